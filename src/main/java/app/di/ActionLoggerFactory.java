/*
 * Dagger factory that yields an ActionLogger by calling utilityModule.provideActionLogger on every
 * get, turning a null result into a NullPointerException with a fixed message before it can reach
 * any injection site.
 */
package app.di;

import com.galneno.data.util.ActionLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActionLoggerFactory implements Factory<ActionLogger> {
	public ActionLoggerFactory(UtilityModule utilityModule) {
		this.utilityModule = utilityModule;
	}

	@Override
	public ActionLogger get() {
		return
				Preconditions.checkNotNull(
						utilityModule.provideActionLogger(),
						"Cannot return null from a non-@Nullable @Provides method");
	}

	private final UtilityModule utilityModule;

	public static Factory<ActionLogger> create(UtilityModule utilityModule) {
		return new ActionLoggerFactory(utilityModule);
	}
}

/*
 * Dagger factory that returns appModule.provideUiViewFactory() as a FontProvider on every get,
 * with no arguments to resolve; a null result throws a NullPointerException with a fixed message.
 */
package app.di;

import com.galneno.gaia.ui.view.FontProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewFactory implements Factory<FontProvider> {
	public ViewFactory(AppModule appModule) {
		this.appModule = appModule;
	}

	@Override
	public FontProvider get() {
		return
				Preconditions.checkNotNull(
						appModule.provideUiViewFactory(),
						"Cannot return null from a non-@Nullable @Provides method");
	}

	private final AppModule appModule;

	public static Factory<FontProvider> create(AppModule appModule) {
		return new ViewFactory(appModule);
	}
}

/*
 * Produces a SessionInfo by passing DeviceInfo and an ActionLogger to
 * UtilityModule.provideActivityLogger, which combines them with the application's Resources taken
 * from the module's AppRoot. Each get() resolves both providers and calls the module again.
 */
package app.di;

import com.galneno.data.util.ActionLogger;
import com.galneno.data.util.resource.DeviceInfo;
import app.auth.SessionInfo;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeviceLoggerFactory implements Factory<SessionInfo> {
  private final UtilityModule utilityModule;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<ActionLogger> actionLoggerProvider;

  public DeviceLoggerFactory(UtilityModule utilityModule,
      Provider<DeviceInfo> deviceInfoProvider, Provider<ActionLogger> actionLoggerProvider) {
    this.utilityModule = utilityModule;
    this.deviceInfoProvider = deviceInfoProvider;
    this.actionLoggerProvider = actionLoggerProvider;
  }

  @Override
  public SessionInfo get() {
    // Device info is resolved before the action logger; a null SessionInfo from the module throws
    // NullPointerException with the message given.
    return Preconditions.checkNotNull(utilityModule.provideActivityLogger(deviceInfoProvider.get(), actionLoggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SessionInfo> create(UtilityModule utilityModule,
      Provider<DeviceInfo> deviceInfoProvider, Provider<ActionLogger> actionLoggerProvider) {
    return new DeviceLoggerFactory(utilityModule, deviceInfoProvider, actionLoggerProvider);
  }
}

/*
 * Supplies DeviceInfo from ResourceProviderModule.provideDeviceInfo, which builds it from an
 * Android Context and an AppInfo, passing the app's internal version as well as the AppInfo
 * itself. Both inputs come from Providers read on each get(), and nothing is cached.
 */
package app.di;

import android.content.Context;

import com.galneno.data.util.resource.AppInfo;
import com.galneno.data.util.resource.DeviceInfo;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceInfoFactory implements Factory<DeviceInfo> {
    private final ResourceProviderModule module;

    private final Provider<Context> context;

    private final Provider<AppInfo> appInfo;

    public DeviceInfoFactory(ResourceProviderModule module,
            Provider<Context> context,
            Provider<AppInfo> appInfo) {
        this.module = module;
        this.context = context;
        this.appInfo = appInfo;
    }

    @Override
    public DeviceInfo get() {
        // The Context is fetched before the AppInfo because arguments are evaluated left to right.
        // A null result throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideDeviceInfo(context.get(), appInfo.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DeviceInfo> create(ResourceProviderModule module,
            Provider<Context> context,
            Provider<AppInfo> appInfo) {
        return new DeviceInfoFactory(module, context, appInfo);
    }
}

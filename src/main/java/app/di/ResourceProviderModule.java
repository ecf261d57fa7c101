/*
 * Holds the methods that AppInfoFactory, AuthenticationApiProviderFactory, DeviceInfoFactory and
 * ForegroundMonitorFactory call from their get(). It keeps the AppRoot given at construction and
 * reads the Application, debug flag and staging flag from it. Each of the four methods constructs
 * a new object per call. ResourceProviderExposed declares accessors for three of the provided
 * types.
 */
package app.di;

import android.content.Context;

import com.galneno.data.authentication.api.AuthenticationApiProvider;
import com.galneno.data.authentication.api.AuthenticationApiProviderImpl;
import com.galneno.data.util.resource.AppInfo;
import com.galneno.data.util.resource.DeviceInfo;
import com.galneno.data.util.resource.ForegroundMonitor;
import com.galneno.data.util.resource.ForegroundMonitorImpl;

import app.di3.AppRoot;
import app.info.AndroidAppInfo;
import app.service.ServiceEnvironmentManager;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ResourceProviderModule {

    private final AppRoot appComponent;

    public ResourceProviderModule(final AppRoot appComponent) {
        this.appComponent = appComponent;
    }

    AppInfo provideAppInfo() {
        // The debug flag is read from the AppRoot at each call, not stored in the module.
        return new AndroidAppInfo(appComponent.getApplication(), appComponent.isDebugMode());
    }

    AuthenticationApiProvider provideAuthenticationApiProvider(
            final ServiceEnvironmentManager serviceEnvironmentManager) {

        // A new interceptor is made on every call. Staging builds log full request and response
        // bodies, and all other builds log nothing.
        final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(
                appComponent.isStagingBuild() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return new AuthenticationApiProviderImpl(serviceEnvironmentManager, loggingInterceptor);
    }

    DeviceInfo provideDeviceInfo(final Context context, final AppInfo appInfo) {
        // The internal version is read from appInfo before construction, and appInfo is also
        // passed whole.
        return new DeviceInfo(context, appInfo.getInternalAppVersion(), appInfo);
    }

    ForegroundMonitor provideForegroundMonitor(final AppRoot activityContract) {
        // This uses the Application of the AppRoot argument, not of the appComponent field.
        return new ForegroundMonitorImpl(activityContract.getApplication());
    }

    /**
     * Declares accessors for the AppInfo, AuthenticationApiProvider and ForegroundMonitor built by
     * this module.
     */
    public interface ResourceProviderExposed {
        AppInfo appInfo();

        AuthenticationApiProvider authenticationApiProvider();

        ForegroundMonitor foregroundMonitor();
    }

}

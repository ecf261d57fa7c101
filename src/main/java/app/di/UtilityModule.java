/*
 * Creates the app's utility objects, mostly from the Android Application held by the AppRoot
 * passed at construction. Methods that need other utilities take them as parameters, so a
 * ConnectivityManagerWrapper feeds NetworkUtils and ResourceUtils feeds the text and plural
 * formatters, and the caller must build those inputs first. UtilityComponent lists the objects
 * exposed to other code.
 */
package app.di;

import android.view.WindowManager;

import app.auth.SessionInfo;
import app.auth.SessionInfoImpl;
import app.di3.AppRoot;
import app.ui.ResourcePluralFormatter;
import app.ui.TableHtmlProcessor;
import app.ui.PluralFormatter;
import app.ui.TextFormatter;
import com.galneno.data.util.ActionLogger;
import com.galneno.data.util.ActionLoggerImpl;
import com.galneno.data.util.connectivity.ConnectivityManagerWrapper;
import com.galneno.data.util.connectivity.ConnectivityManagerWrapperImpl;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.connectivity.NetworkUtilsImpl;
import com.galneno.data.util.resource.DeviceInfo;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.data.util.resource.ResourceUtilsImpl;

/**
 * Module providing utility dependencies.
 */
public final class UtilityModule {

    /**
     * Read on each provider call rather than at construction, so getApplication() is only reached
     * when a method is invoked.
     */
    private final AppRoot appComponent;

    /**
     * Constructor.
     *
     * @param appComponent instance of {@link AppRoot}.
     */
    public UtilityModule(AppRoot appComponent) {
        this.appComponent = appComponent;
    }

    ConnectivityManagerWrapper provideConnectivityManager() {
        // Uses the application context rather than any shorter-lived context.
        return new ConnectivityManagerWrapperImpl(appComponent.getApplication().getApplicationContext());
    }

    SessionInfo provideActivityLogger(DeviceInfo deviceInfo, ActionLogger actionLogger) {
        // Combines the injected DeviceInfo and ActionLogger with the application's Resources.
        return new SessionInfoImpl(deviceInfo, appComponent.getApplication().getResources(), actionLogger);
    }

    TextFormatter provideResourceHelper(ResourceUtils resourceUtils) {
        return new TableHtmlProcessor(resourceUtils);
    }

    NetworkUtils provideNetworkUtils(ConnectivityManagerWrapper connectivityManagerWrapper) {
        return new NetworkUtilsImpl(connectivityManagerWrapper);
    }

    PluralFormatter provideResourceStrings(ResourceUtils resourceUtils) {
        return new ResourcePluralFormatter(resourceUtils);
    }

    ResourceUtils provideResourceUtils(WindowManager windowManager) {
        // Passes the application context, the supplied WindowManager and the app's package name.
        return new ResourceUtilsImpl(
            appComponent.getApplication().getApplicationContext(),
            windowManager,
            appComponent.getApplication().getPackageName());
    }

    ActionLogger provideActionLogger() {
        // Takes no dependencies; each call returns a new ActionLoggerImpl.
        return new ActionLoggerImpl();
    }

    /**
     * Interface exposing the provided utilities.
     */
    public interface UtilityComponent {
        SessionInfo activityLogger();

        ActionLogger actionLogger();

        TextFormatter resourceHelper();

        NetworkUtils networkUtils();

        PluralFormatter resourceStrings();

        ResourceUtils resourceUtils();
    }
}

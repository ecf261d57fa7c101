/*
 * Supplies SettingsPresenter values by handing fifteen dependencies to
 * PresenterFactory.createRoutePresenter. The factory holds one PresenterFactory and one Provider
 * per dependency, set once through the constructor or the static create method. Each get() asks
 * every Provider for a value, builds the presenter through the module, and turns a null result
 * into an exception. Nothing is cached here. Whether callers share a presenter or get a new one
 * per call depends on createRoutePresenter and on the Providers passed in.
 */
package app.injection2;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.AppInfo;
import com.galneno.data.util.resource.ResourceUtils;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import navigation.NavigatorHolder;
import app.service.UserPreferences;
import account.UserAccount;
import app.course.CefrUiLengthCheck;
import settings.SettingsPresenter;
import app.speech2.VoiceTypeLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * As a dagger Factory it is also a javax.inject.Provider<SettingsPresenter>, so it can be passed
 * wherever such a Provider is expected.
 */
public final class ActionProviderFactory implements Factory<SettingsPresenter> {

    /**
     * Held as a plain reference rather than through a Provider, so the same module instance builds
     * every presenter.
     */
    private final PresenterFactory presenterFactory;

    private final Provider<ConnectivityStatusTracker> connectivityStatusTracker;

    private final Provider<SessionInfo> sessionInfo;

    /**
     * ioScheduler and mainScheduler have the same type, Provider<Scheduler>, so only their
     * position separates them. Constructor argument source4 becomes ioScheduler and source5
     * becomes mainScheduler, and createRoutePresenter receives them third and fourth. Swapping the
     * two would still compile.
     */
    private final Provider<Scheduler> ioScheduler;

    private final Provider<Scheduler> mainScheduler;

    private final Provider<NetworkUtils> networkUtils;

    private final Provider<UserSessionManager> userSessionManager;

    private final Provider<AnalyticsListener> analyticsListener;

    private final Provider<UserPreferences> userPreferences;

    private final Provider<ResourceUtils> resourceUtils;

    private final Provider<NavigatorHolder> navigatorHolder;

    private final Provider<UserAccount> userAccount;

    private final Provider<AppInfo> appInfo;

    private final Provider<VoiceTypeLoader> voiceTypeLoader;

    private final Provider<CefrUiLengthCheck> cefrUiLengthCheck;

    private final Provider<LocalizationUtils> localizationUtils;

    /**
     * Stores each argument without a null check, so a null Provider fails only later, when get()
     * dereferences it. Arguments source2 to source16 fill the fields in declaration order, which
     * is also the order createRoutePresenter receives them in.
     */
    public ActionProviderFactory(PresenterFactory presenterFactory,
                                 Provider<ConnectivityStatusTracker> source2,
                                 Provider<SessionInfo> source3,
                                 Provider<Scheduler> source4,
                                 Provider<Scheduler> source5,
                                 Provider<NetworkUtils> source6,
                                 Provider<UserSessionManager> source7,
                                 Provider<AnalyticsListener> source8,
                                 Provider<UserPreferences> source9,
                                 Provider<ResourceUtils> source10,
                                 Provider<NavigatorHolder> source11,
                                 Provider<UserAccount> source12,
                                 Provider<AppInfo> source13,
                                 Provider<VoiceTypeLoader> source14,
                                 Provider<CefrUiLengthCheck> source15,
                                 Provider<LocalizationUtils> source16) {
        this.presenterFactory = presenterFactory;
        this.connectivityStatusTracker = source2;
        this.sessionInfo = source3;
        this.ioScheduler = source4;
        this.mainScheduler = source5;
        this.networkUtils = source6;
        this.userSessionManager = source7;
        this.analyticsListener = source8;
        this.userPreferences = source9;
        this.resourceUtils = source10;
        this.navigatorHolder = source11;
        this.userAccount = source12;
        this.appInfo = source13;
        this.voiceTypeLoader = source14;
        this.cefrUiLengthCheck = source15;
        this.localizationUtils = source16;
    }

    /**
     * Java evaluates the arguments left to right, so each Provider's get() runs in the listed
     * order before createRoutePresenter is called. If one throws, the later Providers are not
     * queried and no presenter is built.
     */
    @Override
    public SettingsPresenter get() {
        // Preconditions.checkNotNull throws a NullPointerException with the message below if
        // createRoutePresenter returns null, so this method never hands null to its caller.
        return Preconditions.checkNotNull(
                presenterFactory.createRoutePresenter(
                        connectivityStatusTracker.get(),
                        sessionInfo.get(),
                        ioScheduler.get(),
                        mainScheduler.get(),
                        networkUtils.get(),
                        userSessionManager.get(),
                        analyticsListener.get(),
                        userPreferences.get(),
                        resourceUtils.get(),
                        navigatorHolder.get(),
                        userAccount.get(),
                        appInfo.get(),
                        voiceTypeLoader.get(),
                        cefrUiLengthCheck.get(),
                        localizationUtils.get()
                ),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    /**
     * Static counterpart of the constructor. It takes the same sixteen arguments in the same order
     * and returns the new factory typed as Factory<SettingsPresenter>.
     */
    public static Factory<SettingsPresenter> create(PresenterFactory module, Provider<ConnectivityStatusTracker> source2,
                                                    Provider<SessionInfo> source3, Provider<Scheduler> source4,
                                                    Provider<Scheduler> source5,
                                                    Provider<NetworkUtils> source6,
                                                    Provider<UserSessionManager> source7,
                                                    Provider<AnalyticsListener> source8,
                                                    Provider<UserPreferences> source9,
                                                    Provider<ResourceUtils> source10,
                                                    Provider<NavigatorHolder> source11,
                                                    Provider<UserAccount> source12,
                                                    Provider<AppInfo> source13,
                                                    Provider<VoiceTypeLoader> source14,
                                                    Provider<CefrUiLengthCheck> source15, Provider<LocalizationUtils> source16) {
        return new ActionProviderFactory(module, source2, source3, source4, source5, source6, source7, source8, source9, source10, source11, source12, source13, source14, source15, source16);
    }
}

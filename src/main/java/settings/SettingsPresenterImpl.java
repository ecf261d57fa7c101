/*
 * Presenter for the settings screen, built on DataLoadingPresenter. loadData fetches the voice
 * type and the voice-enabled flag in parallel and stores each one in a field as it arrives.
 * onDataReady then renders from those fields. onStart, the selection handlers and activate each
 * lead to navigator calls or to publishing toolbar content. navigatorHolder, resourceUtils,
 * uiScheduler, ioScheduler, userSessionManager and analyticsListener are not declared in this
 * class, so they come from the base class.
 */
package settings;

import android.os.Bundle;

import account.UserAccount;
import account.PlaceholderModel;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.AppInfo;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.speech.RSpeechInterfaces;

import app.course.CefrUiLengthCheck;

import navigation.HomeContent;
import navigation.Navigator;
import navigation.NavigatorHolder;
import navigation.ToolbarConfig;

import app.service.UserPreferences;

import presenter.DataLoadingPresenter;

import app.resources2.ColorIds;
import app.resources2.ResourceIdsLarge;

import rx.Scheduler;
import rx.Single;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;

import app.speech2.VoiceTypeLoader;

/**
 * Loads the voice type and the voice-enabled flag, then fills the settings view. All navigation
 * goes through navigatorHolder.withNavigator.
 */
public class SettingsPresenterImpl extends DataLoadingPresenter<SettingsView> implements SettingsPresenter {

    private final UserAccount userAccount;

    private final AppInfo appInfo;

    private final VoiceTypeLoader voiceTypeLoader;

    private final CefrUiLengthCheck cefrUiLengthCheck;

    /**
     * Set by loadData and read by showSettings; null until the voice-type load succeeds.
     */
    private RSpeechInterfaces.VoiceType voiceType;

    /**
     * Set by loadData; stays false until the flag loads.
     */
    private boolean voiceEnabled;

    public SettingsPresenterImpl(final ConnectivityStatusTracker connectivityStatusTracker, final SessionInfo sessionInfo, final Scheduler uiScheduler, final Scheduler ioScheduler,
                                 final NetworkUtils networkUtils, final UserSessionManager sessionManager, final AnalyticsListener eventListener,
                                 final UserPreferences userPreferences, final ResourceUtils resourceUtils, final NavigatorHolder navigatorHolder, final UserAccount userAccount,
                                 final AppInfo appInfo, final VoiceTypeLoader voiceTypeLoader, final CefrUiLengthCheck cefrUiLengthCheck,
                                 final LocalizationUtils localizationUtils) {
        // Shared infrastructure goes to the base class; only the four settings-specific
        // collaborators are kept here.
        super(connectivityStatusTracker, uiScheduler, ioScheduler, resourceUtils, sessionInfo, userPreferences, networkUtils, sessionManager, eventListener, navigatorHolder, localizationUtils);
        this.userAccount = userAccount;
        this.appInfo = appInfo;
        this.voiceTypeLoader = voiceTypeLoader;
        this.cefrUiLengthCheck = cefrUiLengthCheck;
    }

    @Override
    protected Single<Boolean> loadData() {
        // zip emits only after both sources succeed, and each doOnSuccess writes its field before
        // the zipper runs. If either source fails, zip fails, although the other field may already
        // have been written. The emitted Boolean comes from combineVoiceState, while the loaded
        // values reach the view through the fields.
        return Single.zip(
                voiceTypeLoader.loadVoiceType().doOnSuccess(this::setVoiceType),
                cefrUiLengthCheck.checkCefrUiLength().doOnSuccess(this::setVoiceEnabled),
                (voiceType, enabled) -> combineVoiceState(voiceType, enabled)
        );
    }

    private void setVoiceType(final RSpeechInterfaces.VoiceType voiceType) {
        this.voiceType = voiceType;
    }

    private void setVoiceEnabled(final Boolean enabled) {
        this.voiceEnabled = enabled;
    }

    @Override
    protected boolean isDataLoaded() {
        return false;
    }

    @Override
    protected void onDataReady(final Boolean ignore) {
        // The base class handles the ready state first; the view is then filled from the fields
        // set during loading.
        super.onDataReady(ignore);
        withView(this::showSettings);
    }

    @Override
    public void activate() {
        super.activate();
        // Runs after the base activation, and publishes the toolbar title and colours once a
        // navigator is available.
        navigatorHolder.withNavigator((Navigator navigator) -> {
            publishProfileContent(navigator);
        });
    }

    @Override
    public void onStart() {
        // subscribeOn moves the profile load to ioScheduler wherever it sits in the chain.
        // observeOn makes onProfileLoaded and handleError run on uiScheduler, and the subscription
        // is registered through addSubscription.
        addSubscription(userSessionManager.loadUserProfile().observeOn(uiScheduler).subscribeOn(ioScheduler).subscribe(
                this::onProfileLoaded,
                this::handleError
        ));
    }

    @Override
    public void onVoiceSelected() {
        // Opens the user feedback container titled "Profile".
        navigatorHolder.withNavigator((Navigator navigator) -> {
            showProfileFeedback(navigator);
        });
    }

    @Override
    public void onProfileSelected() {
        // Opens voice configuration with its flag set to true.
        navigatorHolder.withNavigator((Navigator navigator) -> {
            showVoiceConfiguration(navigator);
        });
    }

    @Override
    public void onVersionSelected(final String versionName) {
        navigatorHolder.withNavigator((Navigator navigator) -> {
            openUrl(versionName, navigator);
        });
    }

    private void onProfileLoaded(final PlaceholderModel userProfile) {
        // The loaded profile is not read: a sign-out event is recorded, then the authentication
        // screen is shown.
        analyticsListener.onSignOut();
        navigatorHolder.withNavigator((Navigator navigator) -> {
            showAuthentication(navigator);
        });
    }

    private void publishProfileContent(final Navigator navigator) {
        // Builds the toolbar from the localized settings title and the background and title colour
        // ids, then publishes it as optional home content.
        final ToolbarConfig toolbarConfig = new ToolbarConfig(resourceUtils.getString(ResourceIdsLarge.settingsTitle), ColorIds.backgroundColor, ColorIds.titleColor);
        navigator.publishHomeContent(new HomeContent(com.annimon.stream.Optional.of(toolbarConfig), true, null));
    }

    private static void showProfileFeedback(final Navigator navigator) {
        // Only the title is set; the other arguments are null or 0.
        navigator.showUserFeedbackContainer(
                "Profile",
                null,
                null,
                0,
                null,
                null
        );
    }

    private static void showVoiceConfiguration(final Navigator navigator) {
        navigator.showVoiceConfiguration(true, null);
    }

    private static void openUrl(final String link, final Navigator navigator) {
        navigator.openUrl(link);
    }

    private static void showAuthentication(final Navigator navigator) {
        navigator.showAuthentication(null);
    }

    @Override
    public void onCreate(final Bundle arguments, final Bundle savedInstanceState) {
        // The launch event is sent before the base class's onCreate runs.
        analyticsListener.onSettingsLaunched();
        super.onCreate(arguments, savedInstanceState);
    }

    private void showSettings(final SettingsView view) {
        // Reads the fields written during loadData, so it must run only after both loads have
        // succeeded.
        view.showVoiceState(userAccount, voiceEnabled);
        view.showAppVersion(appInfo.getDisplayAppVersion());
        view.showVoiceType(voiceTypeName(voiceType));
    }

    private String voiceTypeName(final RSpeechInterfaces.VoiceType voiceType) {
        // Needs a non-null voiceType, because switching on a null enum throws
        // NullPointerException. FEMALE and MALE map to localized names, and any other constant
        // maps to an empty string.
        switch (voiceType) {
            case FEMALE:
                return resourceUtils.getString(ResourceIdsLarge.femaleVoice);
            case MALE:
                return resourceUtils.getString(ResourceIdsLarge.maleVoice);
            default:
                return "";
        }
    }

    /**
     * Ignores both arguments and always yields true, so the zipped result carries no data.
     */
    private static Boolean combineVoiceState(RSpeechInterfaces.VoiceType voiceType, Boolean voiceEnabled) {
        return true;
    }
}

/*
 * Presenter for the screen where the user picks a voice gender. `loadData` reads the stored voice
 * type and turns it into an `Optional` gender. When loading finishes outside replay mode with a
 * saved choice, it goes straight to mic calibration; otherwise it shows the current choice.
 * `selectGender` updates the choice in memory and on the view. `confirmVoiceSelection` saves the
 * choice off the UI thread and then navigates. `setLessonActivity` must come first, because every
 * navigation passes `activity` along.
 */
package app.voice;

import navigation.Navigator;
import navigation.NavigatorHolder;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.ActivityStepIdentifierModel;
import com.galneno.speech.RSpeechInterfaces;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.service.UserPreferences;
import app.speech2.VoiceTypeLoader;
import app.speech2.VoiceTypeSaver;

import presenter.DataLoadingPresenter;

import rx.Scheduler;
import rx.Single;

import com.annimon.stream.Optional;

public final class VoiceSelectionPresenter extends DataLoadingPresenter<VoiceSelectionView> implements VoiceSelectionContract {

    private final VoiceTypeLoader voiceTypeSource;
    private final VoiceTypeSaver voiceSettingsStore;
    private boolean replayMode;
    private ActivityStepIdentifierModel activity;
    /**
     * This stays null until a load succeeds. An empty `Optional` means loading finished but no
     * supported voice was stored.
     */
    private Optional<Gender> selectedGender;

    public VoiceSelectionPresenter(ConnectivityStatusTracker connectivityStatusTracker, Scheduler scheduler, Scheduler scheduler1, ResourceUtils resourceUtils, SessionInfo sessionInfo, UserPreferences userPreferences, NetworkUtils networkUtils, UserSessionManager userSessionManager, AnalyticsListener analyticsListener, NavigatorHolder navigatorHolder, VoiceTypeLoader voiceTypeLoader, VoiceTypeSaver voiceTypeSaver, LocalizationUtils localizationUtils) {
        super(connectivityStatusTracker, scheduler, scheduler1, resourceUtils, sessionInfo, userPreferences, networkUtils, userSessionManager, analyticsListener, navigatorHolder, localizationUtils);
        this.voiceTypeSource = voiceTypeLoader;
        this.voiceSettingsStore = voiceTypeSaver;
    }

    @Override
    public void setLessonActivity( boolean replayMode,  ActivityStepIdentifierModel activity) {
        this.replayMode = replayMode;
        this.activity = activity;
    }

    @Override
    protected boolean isDataLoaded() {
        // Tests for null rather than for presence, so an empty result still counts as loaded.
        return selectedGender != null;
    }

    @Override
    protected Single<Boolean> loadData() {
        // `selectedGender` is set as a side effect before the result is mapped, so a successful
        // load always reports true.
        return voiceTypeSource
            .loadVoiceType()
            .doOnSuccess( this::storeVoiceType)
            .map(VoiceSelectionPresenter:: alwaysTrue);
    }

    private static Boolean alwaysTrue(@SuppressWarnings("UnusedParameters") RSpeechInterfaces.VoiceType ignored) {
        return true;
    }

    private void storeVoiceType(final RSpeechInterfaces.VoiceType voiceType) {
        // Any voice type other than MALE or FEMALE becomes empty.
        selectedGender = toOptionalGender(voiceType);
    }

    @Override
    protected void onDataReady(Boolean loaded) {
        super.onDataReady(loaded);

        // A false result triggers nothing beyond the base class handling.
        if (loaded) {
            // Outside replay mode an already chosen voice goes straight on to mic calibration
            if (!replayMode && selectedGender.isPresent()) {
                navigatorHolder.withNavigator(this:: applyActivity);
            }
            else {
                // Reached in replay mode or when nothing is stored; the view receives a value that
                // may be empty.
                withView(this:: showSelectedGender);
            }
        }
    }

    private void applyActivity(final  Navigator router) {
        router.showMicCalibration(activity);
    }

    private void showSelectedGender(final VoiceSelectionView view) {
        view.showGender(selectedGender);
    }

    private void applyReplayActivity(final  Navigator router) {
        router.showMicCalibration(activity);
    }

    private void onVoiceSaved() {
        // Replay closes the screen once the save is done; otherwise the flow moves on to mic
        // calibration for `activity`.
        if (replayMode) {
            navigatorHolder.withNavigator(Navigator::finishActivity);
        } else {
            navigatorHolder.withNavigator(this::applyReplayActivity);
        }
    }

    private void onVoiceCancelled() {
        // Without a choice, only replay mode closes the screen; otherwise the user stays to
        // choose.
        if (replayMode) {
            navigatorHolder.withNavigator(Navigator::finishActivity);
        }
    }

    @Override
    public boolean isActive( ) {
        navigatorHolder.withNavigator(Navigator::finishActivity);

        return true;
    }

    @Override
    public boolean isLoading() {
        navigatorHolder.withNavigator(Navigator::finishActivity);

        return true;
    }

    @Override
    public void selectGender( final Gender gender) {
        // The choice lives only in memory until `confirmVoiceSelection` saves it.
        selectedGender = Optional.of(gender);

        withView((VoiceSelectionView view) -> notifyGender(gender, view));
    }

    private static void notifyGender( final Gender gender,  final VoiceSelectionView view) {
        view.showGender(Optional.of(gender));
    }

    @Override
    public void confirmVoiceSelection() {
        // This must run after loading has set `selectedGender`, since the field is null before
        // then.
        selectedGender.ifPresentOrElse(this:: saveGender, this:: onVoiceCancelled);
    }

    private void saveGender(final Gender gender) {
        // The save runs on the IO scheduler and its result is handled on the UI scheduler. The
        // subscription is handed to `addSubscription`, and failures go to `handleError`.
        addSubscription(voiceSettingsStore
            .saveVoiceType(toVoiceType(gender))
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe(this:: onVoiceSaved, this:: handleError));
    }

    private RSpeechInterfaces.VoiceType toVoiceType( final Gender gender) {
        switch (gender) {
            case MALE:
                return RSpeechInterfaces.VoiceType.MALE;
            case FEMALE:
                return RSpeechInterfaces.VoiceType.FEMALE;
            default:
                // `Gender` declares only MALE and FEMALE, so no current constant reaches this
                // branch.
                throw new IllegalArgumentException("User can only choose male or female voice type.");
        }
    }

    private Optional<Gender> toOptionalGender(final RSpeechInterfaces.VoiceType voiceType) {
        switch (voiceType) {
            case MALE:
                return Optional.of(Gender.MALE);
            case FEMALE:
                return Optional.of(Gender.FEMALE);
            default:
                return Optional.empty();
        }
    }
}

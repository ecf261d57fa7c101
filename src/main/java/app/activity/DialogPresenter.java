/*
 * Loads a demonstration step's images and shows them in the view, then completes the step when the
 * reader reaches the end. loadStepData turns each image set into one image through resourceUtils,
 * fetches it through the audio repository under the current sequence's id, decodes it into a
 * bitmap and hands the whole list to the view on the UI scheduler. showDialog submits a no-answer
 * format to the speech engine manager and then finishes the step.
 */
package app.activity;

import android.graphics.Bitmap;

import activity.player.SequenceActivityContract;
import activity.resource.ImageResourceModel;
import activity.resource.ImageResourceSetModel;

import answerformat.AnswerFormat;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.course.GetActivity;
import app.service.UserPreferences;
import app.speech2.MicCalibrationSkipUseCase;
import app.speech2.SpeechAvailabilityChecker;
import app.speech2.SpeechEngineLoader;
import app.ui.BitmapUtils;

import audio.AudioRepository;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.DemonstrationActivityStepModel;
import com.galneno.gaia.support.RxProgressManager;
import com.galneno.gaia.ui.player.fragment.SpeechActivityPlayerFragment;

import java.util.Collections;
import java.util.List;

import navigation.NavigatorHolder;

import rx.Observable;
import rx.Scheduler;
import rx.Single;

/**
 * Presenter of the document step (DocumentPlayerFragment): loads the document's pages, one image
 * per resolution set, and shows them; reaching the end of the document finishes the step.
 */
public class DialogPresenter extends SpeechActivityPlayerFragment<ExampleView, DemonstrationActivityStepModel>
        implements DialogView {

    /**
     * Used only by loadStepData, to fetch each selected image for the current sequence.
     */
    private final AudioRepository audioRepository;

    /**
     * Takes the base's seventeen dependencies plus the audio repository, and passes the seventeen
     * to the base in its own order.
     */
    public DialogPresenter(ConnectivityStatusTracker connectivityStatusTracker,
                           SessionInfo sessionInfo,
                           Scheduler ioScheduler,
                           Scheduler mainScheduler,
                           NetworkUtils networkUtils,
                           UserSessionManager userSessionManager,
                           AnalyticsListener analyticsListener,
                           UserPreferences userPreferences,
                           ResourceUtils resourceUtils,
                           NavigatorHolder navigatorHolder,
                           RxProgressManager progressManager,
                           GetActivity getActivity,
                           SpeechEngineLoader speechEngineLoader,
                           SpeechAvailabilityChecker speechAvailabilityChecker,
                           MicCalibrationSkipUseCase micCalibrationSkipUseCase,
                           SequenceActivityContract contract,
                           LocalizationUtils localizationUtils,
                           AudioRepository audioRepository) {
        // Same argument order for the base as SimplePlayerPresenter.
        super(connectivityStatusTracker, ioScheduler, mainScheduler,
                resourceUtils, sessionInfo, userPreferences,
                networkUtils,
                userSessionManager,
                analyticsListener, navigatorHolder,
                progressManager, contract,
                getActivity,
                speechEngineLoader,
                speechAvailabilityChecker,
                micCalibrationSkipUseCase, localizationUtils);
        this.audioRepository = audioRepository;
    }

    @Override
    protected Single<Boolean> loadStepData(DemonstrationActivityStepModel step) {
        // A step with no image sets still reaches the view with an empty list, so the view is told
        // about the step either way.
        final List<ImageResourceSetModel> sets = step.getImageResources();
        if (sets == null || sets.isEmpty()) {
            withView(view -> view.showImages(Collections.emptyList(), step));
            // Nothing is loaded in this case, so the Single completes at once with true.
            return Single.just(true);
        }
        // concatMap fetches one image at a time in set order, so bitmaps reach the view in the
        // same order as the sets. For example, three sets give a list of three bitmaps in that
        // order. Any failed fetch or decode ends the Single with that error, and showImages is not
        // called.
        return Observable.from(sets)
                .map(resourceUtils::selectImageResource)
                .concatMap(image -> audioRepository.loadImage(image, sequence.getSequenceId()).toObservable())
                .map(BitmapUtils::decodeBitmap)
                .toList()
                .toSingle()
                .observeOn(uiScheduler)
                .map(bitmaps -> {
                    // The view is updated only after observeOn, so showImages runs on the UI
                    // scheduler.
                    withView(view -> view.showImages(bitmaps, step));
                    return true;
                });
    }

    /**
     * The reader has scrolled to the end of the document.
     */
    @Override
    public void showDialog() {
        // A document step is complete once all of it has been viewed (VIEW_ALL): reported as its answer.
        speechEngineManager.submitAnswer(AnswerFormat.NoAnswerFormat.INSTANCE);
        // Runs after the answer has been submitted, so the submission comes before the step is
        // finished.
        finishActivityStep(true, false, false);
    }
}

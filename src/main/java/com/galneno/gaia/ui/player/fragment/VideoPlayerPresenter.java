/*
 * Presents an explanation step by loading its media and handing it to an
 * ActivityDocumentPlayerView through withView. loadStepData shows either locale-chosen images or a
 * video path when the step loads. validateAnswer builds one card: its audio path, its images and
 * its examples, each example becoming a text or table item with an optional loaded jukebox, or
 * only the step video when there is one. Both return a Single that resolves to true once every
 * part has been shown and fails if any part fails. Step changes, and an evaluation received at the
 * last position of the last step, go on through validateAndContinue(false).
 */
package com.galneno.gaia.ui.player.fragment;

import android.graphics.Bitmap;

import activity.player.SequenceActivityContract;
import activity.progress.ActivityProgressRollupModel;
import activity.resource.AudioResourceModel;
import activity.resource.ExampleModel;
import activity.resource.ImageResourceModel;
import activity.resource.TableModel;

import app.activity.ActivityDocumentPlayerView;
import app.activity.DocumentSubmitListener;
import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.course.GetActivity;
import app.service.UserPreferences;
import app.speech2.MicCalibrationSkipUseCase;
import app.speech2.SpeechAvailabilityChecker;
import app.speech2.SpeechEngineLoader;
import app.ui.BitmapUtils;
import app.ui.TextFormatter;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.ExplanationActivityCardModel;
import com.galneno.domain.model.activity.ExplanationActivityStepModel;
import com.galneno.gaia.support.RxProgressManager;

import ea.Jukebox;
import ea.JukeboxPool;
import audio.AudioCache;
import audio.AudioRepository;
import media.LocalizedVideoProvider;
import navigation.NavigatorHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import rx.Observable;
import rx.Scheduler;
import rx.Single;

public class VideoPlayerPresenter extends AbstractSubStepPlayerFragment<ExplanationActivityStepModel,
        ActivityDocumentPlayerView> implements DocumentSubmitListener {

    
    /**
     * Resolves local file paths for the step video and for card audio, keyed by the sequence id.
     */
    private final AudioCache audioCache;
    
    private final LocalizationUtils localizationUtils;
    
    /**
     * Supplies the jukebox that each example with audio is loaded into; see downloadVideo.
     */
    private final JukeboxPool videoDownloader;
    
    /**
     * Parses example text into a TableModel; a null result makes the example a plain text item.
     */
    private final TextFormatter metadataProvider;
    
    /**
     * Loads the bytes of the locale-chosen image list in loadStepData.
     */
    private final LocalizedVideoProvider localizedVideoProvider;

    
    /**
     * audioCache, videoDownloader, metadataProvider and localizedVideoProvider are kept only here
     * and not passed to super; localizationUtils is both passed up and kept in this class's own
     * field.
     */
    public VideoPlayerPresenter(ConnectivityStatusTracker connectivityStatusTracker,
                SessionInfo sessionInfo,
                Scheduler ioScheduler, Scheduler foregroundScheduler,
                NetworkUtils networkUtils, UserSessionManager userSessionManager,
                AnalyticsListener analyticsListener,
                UserPreferences userPreferences, ResourceUtils resourceUtils,
                NavigatorHolder navigatorHolder, RxProgressManager rxProgressManager,
                GetActivity getActivity,
                AudioRepository repository, AudioCache audioCache,
                SpeechEngineLoader speechEngineLoader,
                SpeechAvailabilityChecker speechAvailabilityChecker,
                MicCalibrationSkipUseCase micCalibrationSkipUseCase,
                SequenceActivityContract sequenceActivityContract,
                LocalizationUtils localizationUtils, JukeboxPool videoDownloader,
                TextFormatter metadataProvider, LocalizedVideoProvider localizedVideoProvider) {

        super(connectivityStatusTracker,
                sessionInfo,
            ioScheduler, foregroundScheduler,
            networkUtils, userSessionManager,
            analyticsListener,
            userPreferences, resourceUtils,
            navigatorHolder, rxProgressManager,
            getActivity,
            repository, speechEngineLoader,
            speechAvailabilityChecker, micCalibrationSkipUseCase,
            sequenceActivityContract, localizationUtils);

        this.audioCache = audioCache;
        this.localizationUtils = localizationUtils;
        this.videoDownloader = videoDownloader;
        this.metadataProvider = metadataProvider;
        this.localizedVideoProvider = localizedVideoProvider;
    }

    /**
     * Returns the card count, or 0 before currentActivity is set.
     */
    @Override
    public int getActivityIndex() {
        return currentActivity == null ? 0 :
                currentActivity.explanationCards.size();
    }

    /**
     * slide must be a valid index of currentActivity.explanationCards, and currentActivity must be
     * set; get(slide) runs before the video test, so the card is looked up even when only the
     * video is shown.
     */
    @Override
    public Single<Boolean> validateAnswer(int slide) {

        final ExplanationActivityCardModel model = currentActivity
                .explanationCards.get(slide);

        final AudioResourceModel audioResource = model.audioResource;

        final ImageResourceModel imageResource =
                resourceUtils.selectImageResource(currentActivity
                    .explanationCards.get(slide).imageResourceSet);

        // A step-level video wins over the card: its path is shown and no audio, image or example
        // is loaded. The map comes before observeOn, so onVideoLoadedFromCache runs before the
        // switch to uiScheduler, unlike onVideoLoaded in loadStepData.
        if (currentActivity.videoResource != null) {
            return audioCache.getLocalPath(
                    resourceUtils.selectVideoResource(currentActivity.videoResource),
                            sequence.getSequenceId())
                    .map(this::onVideoLoadedFromCache)
                    .observeOn(uiScheduler)
                    .subscribeOn(ioScheduler);
        }

        // Each load is its own Single in this list; the zip at the end waits for all of them and
        // drops their values.
        final List<Single<?>> items = new ArrayList<>();

        items.add(Single.just(true));

        // Audio is optional; when present, its local path goes to the view's title through
        // applyUrl.
        if (audioResource != null) {
            items.add(
                audioCache.getLocalPath(
                    audioResource,
                    sequence.getSequenceId()
                ).map(this::applyUrl));
        }

        Single<?> imageSingle;

        // loadBytes yields one image's bytes; wrapBytes turns them into a one-element list, so
        // decodeImages gets the same List<byte[]> shape as from localizedVideoProvider.loadAll.
        if (imageResource != null) {
            imageSingle = repository
                .loadBytes(imageResource, sequence.getSequenceId())
                .map(VideoPlayerPresenter::wrapBytes)
                .flatMap(this::decodeImages)
                .map(this::showImages);
        } else {
            // With no image, showImages still runs, with null, so the view is updated either way;
            // fromCallable delays that call until subscription.
            imageSingle = Single.fromCallable(this::showNullImages);
        }

        items.add(imageSingle);
        // A null example list is treated as empty: Observable.from then completes at once, toList
        // emits an empty list, and showItems receives no items.
        List<ExampleModel> examples = model.example;
        if (examples == null) {
            examples = Collections.emptyList();
        }
        // concatMap loads the examples one after another in list order, so showItems gets them in
        // the same order as model.example.
        items.add(
            Observable
                .from(examples)
                .concatMap(this::loadItem)
                .toList()
                .toSingle()
                .doOnSuccess(this::showItems)
                .map(VideoPlayerPresenter::alwaysTrueList)
        );

        // The combined result is always true; any failed part fails the whole Single instead.
        return Single.zip(items, VideoPlayerPresenter::alwaysTrueArray);
    }

    /**
     * Arrays.asList on a byte[] gives a one-element List<byte[]>, not a list of bytes, because a
     * primitive array is not an Object[].
     */
    private static List<byte []> wrapBytes(final byte [] bytes) {
        return Arrays.asList(bytes);
    }

    /**
     * Lets fromCallable call showImages with a null list.
     */
    private Boolean showNullImages() {
        return showImages(null);
    }

    private static Boolean alwaysTrueArray(final Object[] results) {
        return true;
    }

    private static Boolean alwaysTrueList(final List<?> results) {
        return true;
    }

    /**
     * With no audio, the item is built at once with a null jukebox. Otherwise the audio bytes are
     * loaded, given to a jukebox by downloadVideo, and the item is built when that Single emits. A
     * parsed table gives an ExampleItem.Table, anything else an ExampleItem.Text.
     */
    private Observable<ExampleItem> loadItem(ExampleModel example) {
        final AudioResourceModel audioResourceModel = example.getAudioResource();

        final TableModel table = metadataProvider.parseTable(example.getText());

        if (audioResourceModel == null) {
            return table != null ? Observable.just(new ExampleItem.Table(example, null, table)) :
                    Observable.just(new ExampleItem.Text(example, null));
        }

        return repository.loadBytes(audioResourceModel,
                        sequence.getSequenceId()).flatMap(
                videoBytes -> downloadVideo(audioResourceModel, videoBytes))
                .map(jukebox -> createResultItem(table, example, jukebox)).toObservable();
    }

    /**
     * Same Table-or-Text choice as the no-audio branch of loadItem, with the loaded jukebox
     * attached.
     */
    private static ExampleItem createResultItem(TableModel table, ExampleModel example,
            Jukebox jukebox) {
        if (table != null) {
            return new ExampleItem.Table(example, jukebox, table);
        } else {
            return new ExampleItem.Text(example, jukebox);
        }
    }

    /**
     * Passes the audio's mediaUri, its bytes and a jukebox from videoDownloader to postRecording,
     * whose Single supplies the jukebox for the example item.
     */
    private Single<Jukebox> downloadVideo(AudioResourceModel audioResourceModel,
                                 byte[] dataBytes) {
        return postRecording(
            audioResourceModel.mediaUri,
            dataBytes,
            videoDownloader.createJukebox()
        );
    }

    @Override
    public void setScore(int score) {
    }

    /**
     * Chooses what the step shows on load: localized images first, then a video, else nothing.
     * Images are used only when imagesByLocale is non-null and non-empty and getLocalizedMapEntry
     * returns a list; a null from it falls through to the video test.
     */
    @Override
    protected Single<Boolean> loadStepData(ExplanationActivityStepModel activity) {
        final List<ImageResourceModel>
                resourceModels = activity.imagesByLocale != null &&
                !activity.imagesByLocale.isEmpty() ? localizationUtils
                .getLocalizedMapEntry(activity.imagesByLocale) : null;

        if (resourceModels != null) {
            return localizedVideoProvider.loadAll(resourceModels,
                            sequence.getSequenceId())
                    .flatMap(this::decodeImages)
                    .map(this::showImages);
        } else if (activity.videoResource != null) {
            // Here the map follows observeOn, so onVideoLoaded and its view update run on
            // uiScheduler.
            return audioCache.getLocalPath(
                    resourceUtils.selectVideoResource(activity.videoResource),
                            sequence.getSequenceId())
                    .observeOn(uiScheduler)
                    .subscribeOn(ioScheduler)
                    .map(this::onVideoLoaded);
        } else {
            // A step with neither images nor video completes at once with true.
            return Single.just(true);
        }
    }

    /**
     * Returns true even for a null path; showVideo then reports the error instead of failing the
     * Single.
     */
    private Boolean onVideoLoaded(String path) {
        showVideo(path);
        return true;
    }

    /**
     * Same as onVideoLoaded; used by the video branch of validateAnswer.
     */
    private Boolean onVideoLoadedFromCache(String path) {
        showVideo(path);
        return true;
    }

    /**
     * Decodes each byte array in order and drops null results, so the list can be shorter than the
     * input; an empty input gives an empty list.
     */
    private Single<List<Bitmap>> decodeImages(List<byte[]> imageResourceModels) {
        return Observable
                .from(imageResourceModels)
                .map(BitmapUtils::decodeBitmap)
                .filter(Objects::nonNull)
                .toList()
                .toSingle();
    }

    /**
     * Sends the audio path to the view's showTitle and returns true so it can end a map chain.
     */
    private boolean applyUrl(final String url) {
        withView(v -> setVideoUrl(url, v));
        return true;
    }

    private static void setVideoUrl(final String url, final ActivityDocumentPlayerView v) {
        v.showTitle(url);
    }

    /**
     * Every step change, whatever the step or index, goes straight to validateAndContinue(false).
     */
    @Override
    protected void onStepChanged(ExplanationActivityStepModel activityStep, int step) {
        validateAndContinue(false);
    }

    private void showItems(final List<ExampleItem> items) {
        withView(v -> setItems(items, v));
    }

    private static void setItems(final List<ExampleItem> items, final ActivityDocumentPlayerView v)
    {
        v.showItems(items);
    }

    private boolean showImages(final List<Bitmap> images) {
        withView(v -> setImages(images, v));
        return true;
    }

    private static void setImages(final List<Bitmap> images,
        final ActivityDocumentPlayerView v) {
        v.showImages(images);
    }

    /**
     * A null path reports an error and leaves the view untouched; otherwise the view receives the
     * path through showSubtitle.
     */
    private void showVideo(final String videoPath) {
        if (videoPath != null) {
            withView(v -> setVideoPath(videoPath, v));
        } else {
            reportError(new Throwable("Video not downloaded error"));
        }
    }

    private static void setVideoPath(final String videoPath, final ActivityDocumentPlayerView v) {
        v.showSubtitle(videoPath);
    }

    @Override
    public void deactivate() {
        super.deactivate();
    }

    /**
     * super runs first; the step is then continued only at the last position of the last step.
     */
    @Override
    public void onEvaluationReceived(ActivityProgressRollupModel evaluationModel) {
        super.onEvaluationReceived(evaluationModel);
        if (this.isAtLastPosition() && this.isLastStep()) {
            this.validateAndContinue(false);
        }
    }
}

/*
 * Loads one presentation step's video, images and audio in parallel, shows its text parts, and
 * tracks playback positions for a player view. loadStepData builds one background request per
 * media kind present; each request moves its result to the UI thread, where a ready handler hands
 * the path or the decoded bitmaps to the view. The requests are then zipped into one Single that
 * yields true once every request has succeeded. Seek positions for video and audio are kept in
 * fields, saved to and restored from the state Bundle, and passed to the view when a track starts.
 * Player callbacks forward these positions to speechEngineManager, toggle keep-screen-on, and end
 * the step's loading through finishActivityStep.
 */
package app.activity;

import android.graphics.Bitmap;
import android.os.Bundle;

import navigation.NavigatorHolder;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.PresentationActivityStepModel;
import com.galneno.gaia.support.RxProgressManager;
import com.galneno.gaia.ui.player.fragment.SpeechActivityPlayerFragment;

import activity.player.SequenceActivityContract;
import activity.resource.AudioResourceModel;
import activity.resource.ImageResourceModel;
import activity.resource.ImageResourceSetModel;
import activity.resource.VideoResourceSetModel;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.course.GetActivity;
import app.service.UserPreferences;
import app.speech2.MicCalibrationSkipUseCase;
import app.speech2.SpeechAvailabilityChecker;
import app.speech2.SpeechEngineLoader;
import app.ui.BitmapUtils;

import audio.AudioCache;
import audio.AudioRepository;

import media.LocalizedVideoProvider;

import java.util.ArrayList;
import java.util.List;

import rx.Scheduler;
import rx.Single;

import ea.SubtitleTrack;

import com.annimon.stream.Stream;

/**
 * Presenter for PresentationActivityStepModel steps shown through an ActivityPlayerView; it also
 * receives the player callbacks declared by PlayerActivityListener.
 */
public class PlaybackPresenter extends SpeechActivityPlayerFragment<ActivityPlayerView, PresentationActivityStepModel>
    implements PlayerActivityListener {

    private final AudioRepository videoResourceProvider;
    /**
     * Loads the image byte arrays for a step in one batch through loadAll.
     */
    private final LocalizedVideoProvider imageResourceProvider;
    /**
     * Resolves local paths for both the video and the audio resource of a step.
     */
    private final AudioCache mediaResourceProvider;

    /**
     * Bundle keys under which saveState writes and onCreate reads the two seek positions, so both
     * sides must use the same keys.
     */
    private final String videoSeekKey = "video_seek";
    private final String audioSeekKey = "audio_seek";

    /**
     * Set when the step has video or audio; showImages then leaves ending the loading to the media
     * callbacks instead of a timer.
     */
    private boolean hasPendingMedia = false;
    /**
     * Start positions handed to the view when a track starts, video through showAudioTrack and
     * audio through playTrack; 0 starts from the beginning.
     */
    private int videoSeekPosition = 0;
    private int audioSeekPosition = 0;

    /**
     * Filled by setProgress (video) and setMaxProgress (audio) and paired with the matching seek
     * position in speechEngineManager.updateProgress.
     */
    private int savedVideoSeek = 0;
    private int savedAudioSeek = 0;

    public PlaybackPresenter(ConnectivityStatusTracker connectivityStatusTracker, SessionInfo sessionInfo,
        Scheduler uiScheduler,
        Scheduler ioScheduler,
        NetworkUtils networkUtils,
        UserSessionManager userSessionManager,
        AnalyticsListener analyticsManager,
        UserPreferences userPreferences,
        ResourceUtils resourceUtils,
        NavigatorHolder navigatorHolder, RxProgressManager rxProgressManager,
        GetActivity getActivity,
        AudioRepository videoResourceProvider,
        LocalizedVideoProvider imageResourceProvider,
        AudioCache mediaResourceProvider,
        SpeechEngineLoader speechEngineLoader,
        SpeechAvailabilityChecker speechAvailabilityChecker,
        MicCalibrationSkipUseCase micCalibrationSkipUseCase,
        SequenceActivityContract sequenceProgressManager,
        LocalizationUtils localizationUtils
    ) {

        // Shared dependencies go to the superclass in its own parameter order, which differs from
        // this constructor's.
        super(connectivityStatusTracker,
            uiScheduler,
            ioScheduler,
            resourceUtils,
            sessionInfo,
            userPreferences,
            networkUtils,
            userSessionManager,
            analyticsManager,
            navigatorHolder,
            rxProgressManager,
            sequenceProgressManager,
            getActivity,
            speechEngineLoader,
            speechAvailabilityChecker,
            micCalibrationSkipUseCase,
            localizationUtils
        );

        this.videoResourceProvider = videoResourceProvider;
        this.imageResourceProvider = imageResourceProvider;
        this.mediaResourceProvider = mediaResourceProvider;
    }

    @Override
    public void onCreate(Bundle context, Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);

        // A fresh start has no Bundle and keeps both positions at 0; a missing key also yields 0.
        if (savedInstanceState != null) {
            videoSeekPosition = savedInstanceState.getInt(videoSeekKey, 0);
            audioSeekPosition = savedInstanceState.getInt(audioSeekKey, 0);
        }
    }

    @Override
    public void saveState(Bundle outState) {
        // Writes the current positions under the same keys onCreate reads, then lets the
        // superclass add its own state.
        outState.putInt(videoSeekKey, videoSeekPosition);
        outState.putInt(audioSeekKey, audioSeekPosition);
        super.saveState(outState);
    }

    @Override
    public void activate() {
        super.activate();
    }

    @Override
    public void deactivate() {
        super.deactivate();
    }

    @Override
    public void onResume() {
        super.onResume();
        withView(PlaybackPresenter::resumeAudio);
    }

    @Override
    public void onStepLoaded(Boolean result) {
        super.onStepLoaded(result);
    }

    /**
     * Amounts to finishActivityStep(true, true, false); it is only posted from showImages, after a
     * 2000 ms delay.
     */
    private void startLoading() {
        setLoading(true);
    }

    /**
     * Both starting and ending the loading state go through finishActivityStep, with loading as
     * the middle argument and the other two fixed at true and false.
     */
    private void setLoading(boolean loading) {
        finishActivityStep(true, loading, false);
    }

    @Override
    public void onPlayClicked() {
        // Reports the audio pair (savedAudioSeek, audioSeekPosition) and keeps the screen on while
        // playback runs.
        speechEngineManager.updateProgress(savedAudioSeek, audioSeekPosition);
        withView(PlaybackPresenter::enableAudioLoop);
    }

    @Override
    public void setProgress(int playbackDuration) {
        this.savedVideoSeek = playbackDuration;
    }

    @Override
    public void setMaxProgress(int maxProgress) {
        this.savedAudioSeek = maxProgress;
    }

    @Override
    public void showPrevious() {
        // Mirror of onPlayClicked for video: reports savedVideoSeek with videoSeekPosition and
        // keeps the screen on.
        speechEngineManager.updateProgress(savedVideoSeek, videoSeekPosition);
        withView(PlaybackPresenter::enableVideoLoop);
    }

    @Override
    public void setCurrentPage(int currentPosition) {
        // Stores the video position that showVideo later starts from and that saveState persists.
        videoSeekPosition = currentPosition;
    }

    /**
     * A presentation has no pages; nothing is kept.
     */
    @Override
    public void setPageCount(int pageCount) {
    }

    @Override
    public void setAudioPosition(int playbackDuration) {
        // Stores the audio position used by showAudio, showNext and saveState.
        this.audioSeekPosition = playbackDuration;
    }

    @Override
    protected Single<Boolean> loadStepData(PresentationActivityStepModel activity) {
        // One Single per media kind present, so at most three: video, images and audio.
        List<Single<Boolean>> resourcesObservables = new ArrayList<>();

        VideoResourceSetModel videoSet = activity.videoResources;

        if (videoSet != null) {
            // Picks one video from the set through resourceUtils, resolves its local path for this
            // sequence on the IO scheduler, and maps it to onVideoReady on the UI thread.
            resourcesObservables.add(mediaResourceProvider.getLocalPath(resourceUtils.selectVideoResource(videoSet),
                sequence.getSequenceId())
                .observeOn(uiScheduler)
                .subscribeOn(ioScheduler)
                .map(this::onVideoReady));

            // Set while the list is built, before any request is subscribed, so the flag is
            // already in place when images arrive in showImages.
            hasPendingMedia = true;

            SubtitleTrack subs = new SubtitleTrack(activity.subtitleString);

            // Subtitles are passed to view.showTitle only when the parsed track has cues;
            // otherwise the view gets clearFeedback.
            if (subs.hasCues()) {
                withView((view) -> showVideoSource(subs, view));
            } else {
                withView(PlaybackPresenter::resetVideo);
            }
        } else {
            // Without video the view gets showCompletion and then clearFeedback.
            withView(PlaybackPresenter::hideVideoSource);
            withView(PlaybackPresenter::hideVideo);
        }

        List<ImageResourceSetModel> imageSets = activity.imageResources;

        if (imageSets != null && imageSets.size() > 0) {
            // One image is chosen per set, in set order, by resourceUtils.selectImageResource.
            List<ImageResourceModel> images = selectImageResources(activity.imageResources);
            if (images != null && images.size() > 0) {
                // Loads all chosen images in one batch, decodes each byte array to a Bitmap, and
                // hands them to onImagesReady on the UI thread.
                resourcesObservables.add(imageResourceProvider.loadAll(images, sequence.getSequenceId())
                    .observeOn(uiScheduler)
                    .subscribeOn(ioScheduler)
                    .map(PlaybackPresenter::decodeBitmaps)
                    .map(this::onImagesReady));
            } else {
                // No image request is added in this branch, and the view gets hideProgress2.
                handleError(new Exception("Could not find appropriate image resolution"));
                withView(PlaybackPresenter::clearImages);
            }
        } else {
            withView(PlaybackPresenter::hideAllImages);
        }


        AudioResourceModel audioResource = activity.audioResource;
        if (audioResource != null) {
            // Same steps as for video: resolve the local path for the sequence, then run
            // onAudioReady on the UI thread.
            resourcesObservables.add(mediaResourceProvider.getLocalPath(audioResource,
                sequence.getSequenceId()).observeOn(uiScheduler).subscribeOn(ioScheduler).map(this::onAudioReady));
            hasPendingMedia = true;
        } else {
            withView(PlaybackPresenter::clearAudioSource);
        }

        // Plain context text takes precedence over HTML text; with neither, the view is reset.
        if (activity.contextText != null && !activity.contextText.isEmpty()) {
            withView((apv) -> showTitleText(activity, apv));
        } else if (activity.contextHtmlText != null && !activity.contextHtmlText.isEmpty()) {
            withView((apv) -> showSubtitle(activity, apv));
        } else {
            withView(PlaybackPresenter::hideSubtitle);
        }

        // Keywords go to view.showChoices; without them the view gets enableInput.
        if (activity.keywordsText != null && !activity.keywordsText.isEmpty()) {
            withView((apv) -> showTranscript(activity, apv));
        } else {
            withView(PlaybackPresenter::hideTranscript);
        }

        // With no media to load, the step counts as loaded at once.
        if (resourcesObservables.isEmpty()) {
            return Single.just(true);
        }

        // The combiner ignores the individual results; the zip emits true only after every request
        // has emitted, and an error from any one request fails the whole Single.
        return Single.zip(resourcesObservables, PlaybackPresenter::allResourcesLoaded)
            .observeOn(uiScheduler)
            .subscribeOn(ioScheduler);
    }

    private void playVideo(String path) {
        // A null path is reported through handleError, yet onVideoReady still maps it to true, so
        // the zip does not fail on it.
        if (path != null) {
            withView((view) -> showVideo(path, view));
        } else {
            handleError(new Throwable("Video not downloaded error"));
        }
    }

    private void playAudio(String path) {
        if (path != null) {
            withView((view) -> showAudio(path, view));
        } else {
            handleError(new Throwable("Audio not downloaded error"));
        }
    }

    /**
     * Runs as a map step, so the view is started as a side effect while the emitted value stays
     * true.
     */
    private Boolean onVideoReady(String path) {
        playVideo(path);
        return true;
    }

    private void showImages(List<Bitmap> images) {
        withView((view) -> bindImages(images, view));

        // Without video or audio nothing else ends loading, so do it after a delay
        if (!hasPendingMedia) {
            // Example: for a step with only images, startLoading runs about 2000 ms after they are
            // bound; with video or audio present, no timer is posted.
            postDelayed(this::startLoading, 2000);
        }
    }

    private Boolean onImagesReady(List<Bitmap> images) {
        showImages(images);
        return true;
    }

    private Boolean onAudioReady(String path) {
        playAudio(path);
        return true;
    }

    private void showVideo(String path, ActivityPlayerView view) {
        // The video path goes to showAudioTrack together with the video position, so a restored
        // step resumes where it left off.
        view.showAudioTrack(path, videoSeekPosition);
    }

    private void showAudio(String path, ActivityPlayerView view) {
        // The audio starts at audioSeekPosition, which is restored from the Bundle after
        // recreation.
        view.playTrack(path, audioSeekPosition);
    }

    /**
     * Both playAudio (the video ended) and hideControls (the audio ended) stop and clear loading; they differ only in the
     * view callback.
     */
    @Override
    public void playAudio() {
        // Calls showCorrectMark, then finishActivityStep(true, false, false), then turns
        // keep-screen-on off.
        speechEngineManager.showCorrectMark();
        setLoading(false);
        withView(PlaybackPresenter::pauseAudioLoop);
    }

    @Override
    public void showEmpty() {
        // Reports only the video position, without its saved counterpart, and releases
        // keep-screen-on.
        speechEngineManager.setProgressPosition(videoSeekPosition);
        withView(PlaybackPresenter::pauseVideoLoop);
    }

    @Override
    public void showNext() {
        // Same as showEmpty, but for the audio position.
        speechEngineManager.setProgressPosition(audioSeekPosition);
        withView(PlaybackPresenter::stopAudioLoop);
    }

    @Override
    public void hideControls() {
        speechEngineManager.showCorrectMark();
        setLoading(false);
        withView(PlaybackPresenter::stopVideoLoop);
    }

    private List<ImageResourceModel> selectImageResources(List<ImageResourceSetModel> imageResourcess) {
        // The result has one entry per image set, so its size equals the input size.
        return Stream.of(imageResourcess)
            .map(resourceUtils::selectImageResource)
            .collect(com.annimon.stream.Collectors.toList());
    }

    private static void showVideoSource(SubtitleTrack subs, ActivityPlayerView view) {
        view.showTitle(subs);
    }

    private static void clearAudioSource(ActivityPlayerView view) {
        view.showDone();
    }

    private static void hideAllImages(ActivityPlayerView view) {
        view.hideProgress2();
    }

    private static void stopAudioLoop(ActivityPlayerView view) {
        view.setKeepScreenOn(false);
    }

    private static void enableAudioLoop(ActivityPlayerView view) {
        view.setKeepScreenOn(true);
    }

    private static void pauseAudioLoop(ActivityPlayerView view) {
        view.setKeepScreenOn(false);
    }

    private static void pauseVideoLoop(ActivityPlayerView view) {
        view.setKeepScreenOn(false);
    }

    private static void hideTranscript(ActivityPlayerView view) {
        view.enableInput();
    }

    private static void showTranscript(PresentationActivityStepModel activity, ActivityPlayerView view) {
        view.showChoices(activity.keywordsText);
    }

    private static void hideSubtitle(ActivityPlayerView view) {
        view.resetView();
    }

    private static void showSubtitle(PresentationActivityStepModel activity, ActivityPlayerView view) {
        view.showHints(activity.contextHtmlText);
    }

    private static void showTitleText(PresentationActivityStepModel activity, ActivityPlayerView view) {
        view.showOptions(activity.contextText);
    }

    private static void resumeAudio(ActivityPlayerView view) {
        view.showRetry();
    }

    private static void enableVideoLoop(ActivityPlayerView view) {
        view.setKeepScreenOn(true);
    }

    private static void stopVideoLoop(ActivityPlayerView view) {
        view.setKeepScreenOn(false);
    }

    /**
     * Every element is ignored; reaching the combiner already means each request succeeded.
     */
    private static Boolean allResourcesLoaded(Object[] results) {
        return true;
    }

    private static void hideVideo(ActivityPlayerView view) {
        view.clearFeedback();
    }

    private static void resetVideo(ActivityPlayerView view) {
        view.clearFeedback();
    }

    private static void clearImages(ActivityPlayerView view) {
        view.hideProgress2();
    }

    private static void hideVideoSource(ActivityPlayerView view) {
        view.showCompletion();
    }

    private static void bindImages(List<Bitmap> images, ActivityPlayerView view) {
        view.showImages(images);
    }

    private static Bitmap decodeBitmap(byte[] imageBytes) {
        return BitmapUtils.decodeBitmap(imageBytes);
    }

    private static List<Bitmap> decodeBitmaps(List<byte[]> imageData) {
        // Decodes each byte array in order, so the bitmaps keep the order of the loaded images.
        return Stream.of(imageData)
            .map(PlaybackPresenter::decodeBitmap)
            .collect(com.annimon.stream.Collectors.toList());
    }
}

/*
 * Player fragment for presentation steps that shows video with timed subtitles, an audio control,
 * images and text lists, and relays media events to a PlayerActivityListener. The presenter drives
 * the screen through the ActivityPlayerView methods, which mostly fill views and toggle their
 * visibility. The media callbacks registered in onViewReady and playTrack report play, pause,
 * progress and duration back to the presenter. While video plays, an Rx interval polls every 30 ms
 * and updates the subtitle line from the SubtitleTrack given to showTitle. Pausing the video or
 * the fragment stops that polling, and a finished video clears the subtitle and asks the presenter
 * to play audio.
 */
package com.galneno.gaia.ui.player.fragment;

import com.annimon.stream.Stream;
import com.galneno.R;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.galneno.data.util.resource.AppInfo;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.PresentationActivityStepModel;
import com.galneno.gaia.ui.view.AudioControlView;
import com.galneno.gaia.ui.view.RSVideoView;

import app.injection2.FragmentComponent;
import app.activity.ActivityPlayerView;
import app.activity.ActivityView2;
import app.activity.BaseView;
import app.activity.PlayerActivityListener;
import app.resources2.LayoutIds;
import app.sequence.model.SequenceIdentifierModel;
import app.ui.HtmlUtils;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ea.SubtitleTrack;
import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

public class DemonstrationPlayerFragment extends BasePlayerFragment<PresentationActivityStepModel>
        implements ActivityPlayerView {
    @BindView(R.id.scroll_container) ScrollView scrollView;
    @BindView(R.id.video_view) RSVideoView videoView;
    @BindView(R.id.image_view) ImageView imageView;
    @BindView(R.id.image_container_view) FrameLayout imageContainerView;
    @BindView(R.id.audio_player) AudioControlView audioControlView;
    @BindView(R.id.context_text_view) TextView contextTextView;
    @BindView(R.id.keywords_text_view) TextView keywordsTextView;
    @BindView(R.id.subtitle_text_view) TextView subtitleTextView;

    /**
     * Returned by getPresenter and receives every media event from the video and audio views.
     */
    PlayerActivityListener presenter;
    ResourceUtils resourceUtils;
    AppInfo appInfo2;

    /**
     * Subtitle updates are delivered on observeScheduler; the interval subscription is made on
     * subscribeScheduler.
     */
    Scheduler observeScheduler;
    Scheduler subscribeScheduler;

    /**
     * Set by showTitle and cleared by clearFeedback; while null, both updateSubtitle and
     * clearSubtitle return at once.
     */
    private SubtitleTrack subtitles;
    /**
     * Last text written to the subtitle view, used to skip redundant setText calls on each 30 ms
     * tick.
     */
    private String currentSubtitle;

    /**
     * Starts as an empty subscription so unsubscribe can be called before any playback has begun.
     */
    private Subscription positionSubscription = Subscriptions.empty();

    private void clearSubtitle() {
        // With no track set, the subtitle view's text is left untouched.
        if (subtitles == null) {
            return;
        }

        subtitleTextView.setText(null);
        currentSubtitle = null;
    }

    public static BasePlayerFragment newInstance(SequenceIdentifierModel sequenceIdentifierModel, String
            activityId, int startingStep) {
        DemonstrationPlayerFragment inst = new DemonstrationPlayerFragment();
        // The base class packs the sequence, activity id and starting step into the fragment
        // arguments.
        inst.setArguments(BasePlayerFragment.createArguments(sequenceIdentifierModel, activityId, startingStep));
        return inst;
    }

    @Override
    public void onViewReady() {
        // onPlay starts subtitle polling and onPause stops it; progress and duration are passed to
        // the presenter as plain ints.
        videoView.setPlayPauseListener(new RSVideoView.PlayPauseListener() {
            @Override
            public void onPause() {
                presenter.showEmpty();
                positionSubscription.unsubscribe();
            }

            @Override
            public void onProgress(int currentPosition) {
                presenter.setCurrentPage(currentPosition);
            }

            @Override
            public void onPlay() {
                presenter.showPrevious();
                startPositionUpdates();
            }

            @Override
            public void onDurationReady(int maxDuration) {
                presenter.setProgress(maxDuration);
            }
        });
    }


    @Override
    protected BaseView<? extends ActivityView2> getPresenter() {
        return presenter;
    }

    @Override
    protected void injectComponent(FragmentComponent fragmentComponent) {
        fragmentComponent.injectDemonstrationPlayer(this);
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragment_demonstration_player;
    }

    @Override
    public void playTrack(final String audioFile, long position) {
        File file = new File(audioFile);
        audioControlView.setInitialSeek((int) position);
        audioControlView.setAudioFile(file);
        audioControlView.setVisibility(View.VISIBLE);
        // Seek both reports the new position and calls showNext, the same call that a pause makes;
        // stop is ignored.
        audioControlView.setAudioPlaybackListener(new AudioControlView.PlaybackListener() {
            @Override
            public void onPlay(AudioControlView audioControl) {
                presenter.onPlayClicked();
            }

            @Override
            public void onPause(AudioControlView audioControl) {
                presenter.showNext();
            }

            @Override
            public void onStop(AudioControlView audioControl) {
                // no-op
            }

            @Override
            public void onDurationReady(int duration) {
                presenter.setMaxProgress(duration);
            }

            @Override
            public void onProgress(AudioControlView audioControl, int progress, int max) {
                presenter.setAudioPosition(progress);
            }

            @Override
            public void onSeek(AudioControlView audioControlView, int progress, int max) {
                presenter.setAudioPosition(progress);
                presenter.showNext();
            }

            @Override
            public void onCompletion(AudioControlView audioControl) {
                presenter.hideControls();
            }
        });
    }

    @Override
    public void enableInput() {
        keywordsTextView.setVisibility(View.GONE);
    }

    @Override
    public void clearFeedback() {
        // Hiding the view leaves its text in place; with the track set to null, polling no longer
        // changes that text.
        subtitles = null;
        subtitleTextView.setVisibility(View.GONE);
    }

    @Override
    public void showImages(List<Bitmap> images) {
        imageContainerView.setVisibility(View.VISIBLE);
        imageContainerView.removeAllViews();
        // Removing the old children first makes each call replace the shown images instead of
        // appending to them.
        Stream.of(images).forEach(this::addImage);
    }

    @Override
    public void showTitle(SubtitleTrack subtitles) {
        this.subtitles = subtitles;
        subtitleTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onComplete() {
        // The null checks let this run after unbind has cleared the view fields.
        if (videoView != null) {
            videoView.pauseVideo();
        }
        if (audioControlView != null) {
            audioControlView.pause();
        }
    }

    @Override
    public void showAudioTrack(String audioPath, long sequenceStartTime) {
        File file = new File(audioPath);
        // getUriForFile throws IllegalArgumentException unless the file lies under a path that the
        // app's FileProvider authority is configured to serve.
        Uri uri = FileProvider.getUriForFile(getContext(), appInfo2.getFileProviderAuthority(), file);

        // The path is loaded into the video view, and its completion hands over to
        // onVideoCompleted.
        videoView.setVideoURI(uri);
        videoView.setVisibility(View.VISIBLE);
        videoView.setOnCompletionListener(this::onVideoCompleted);
    }

    @Override
    public void hideProgress2() {
        imageContainerView.setVisibility(View.GONE);
    }

    @Override
    public void resetView() {
        contextTextView.setVisibility(View.GONE);
    }

    @Override
    public void showOptions(List<String> options) {
        // Options are separated by a blank line; hints are instead rendered through
        // HtmlUtils.fromHtmlList.
        contextTextView.setText(TextUtils.join("\n\n", options));
        contextTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showHints(List<String> hints) {
        contextTextView.setText(HtmlUtils.fromHtmlList(hints));
        contextTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDone() {
        audioControlView.setVisibility(View.GONE);
    }

    @Override
    public void showChoices(List<String> choices) {
        keywordsTextView.setText(TextUtils.join("\n", choices));
        keywordsTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRetry() {
        // Stub

    }

    @Override
    public void showCompletion() {
        videoView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Media views are released before the base class tears down the view, while the bound
        // fields are still set.
        videoView.release();
        audioControlView.release();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Stops subtitle polling when the fragment pauses; polling starts again only on the
        // video's next onPlay callback.
        positionSubscription.unsubscribe();
        super.onPause();
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    private void onVideoCompleted() {
        clearSubtitle();
        // The subtitle is cleared first so the last line does not stay on screen while audio
        // plays.
        presenter.playAudio();
    }

    private void addImage(Bitmap bitmap) {
        ImageView imageView = new ImageView(getContext());
        imageView.setAdjustViewBounds(true);
        imageView.setImageBitmap(bitmap);
        // Full width, with the height following the bitmap's aspect ratio because of
        // adjustViewBounds; in a FrameLayout, several images overlap each other.
        imageView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                                               ViewGroup.LayoutParams.WRAP_CONTENT));


        imageContainerView.addView(imageView);
    }

    private void startPositionUpdates() {
        // Cancelling first keeps a single polling stream even if onPlay fires repeatedly.
        positionSubscription.unsubscribe();
        // onBackpressureLatest keeps only the newest tick if the observer falls behind, and the
        // filter drops ticks while the video is not playing, so at most about 33 updates a second
        // reach onPositionTick.
        positionSubscription = Observable.interval(30, TimeUnit.MILLISECONDS)
                .onBackpressureLatest()
                .filter(this::isVideoPlaying)
                .observeOn(observeScheduler)
                .subscribeOn(subscribeScheduler)
                .subscribe(this::onPositionTick);
    }

    /**
     * The tick value is ignored; only the current playback state matters.
     */
    private Boolean isVideoPlaying(Long aLong) {
        return videoView.isVideoPlaying();
    }

    private void onPositionTick(Long aLong) {
        updateSubtitle();
    }

    private void updateSubtitle() {
        if (subtitles == null) {
            return;
        }

        String title = subtitles.textAt(videoView.getCurrentPosition());

        // The view is updated only when the text changes: null to "Hi" sets "Hi", "Hi" to "Hi"
        // does nothing, and "Hi" to null clears the line.
        if ((title == null && currentSubtitle != null) ||
                (title != null && !title.equals(currentSubtitle))) {

            subtitleTextView.setText(title);
            currentSubtitle = title;
        }
    }
}

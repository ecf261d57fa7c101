/*
 * Shows one extended speaking step and its expert review inside the player screen. It implements
 * the ActivityScreenView callbacks that display prompt media, recorded audio files and submission
 * results, and it calls back into the presenter for playback and progress states. showReview
 * stores the submission, so the dismiss button can later choose between reopening input and asking
 * the host PlayerActivity for finish options. A tap on the microphone runs checkCompletion, and on
 * success tells the presenter to play.
 */
package com.galneno.gaia.ui.player.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.ActivityScreenView;
import app.activity.ActivityView2;
import app.activity.BaseView;
import app.activity.ScreenView;
import ea.Jukebox;
import app.injection2.FragmentComponent;
import app.models.SubmissionModel;
import app.resources2.LayoutIds;
import app.resources2.WidgetIds;
import app.sequence.model.SequenceIdentifierModel;

import butterknife.BindView;
import butterknife.OnClick;

import com.galneno.data.util.resource.AppInfo;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.ExtendedSpeakingActivityStepModel;
import com.galneno.gaia.ui.player.activity.PlayerActivity;
import com.galneno.gaia.ui.view.AnimatingMicrophoneView;
import com.galneno.gaia.ui.view.AudioControlView;
import com.galneno.gaia.ui.view.AudioProgressButton;
import com.galneno.gaia.ui.view.DismissibleDialog;
import com.galneno.gaia.ui.view.ExpertReviewRecyclerAdapter;
import com.galneno.gaia.ui.view.RSVideoView;

import java.io.File;

import rx.Scheduler;

public class ExtendedSpeakingPlayerFragment extends BasePlayerFragment<ExtendedSpeakingActivityStepModel>
        implements ActivityScreenView {
    @BindView(WidgetIds.audioPromptView)
    LinearLayout audioPromptView;
    @BindView(WidgetIds.textInstructionView)
    TextView textInstructionView;
    @BindView(WidgetIds.transcriptText)
    TextView transcriptText;
    @BindView(WidgetIds.audioProgessButton)
    AudioProgressButton audioProgessButton;
    @BindView(WidgetIds.videoView)
    RSVideoView videoView;
    @BindView(WidgetIds.imagePromptView)
    ImageView imagePromptView;
    @BindView(WidgetIds.inputContainer)
    View inputContainer;
    @BindView(WidgetIds.animatingMicrophoneView)
    AnimatingMicrophoneView animatingMicrophoneView;
    @BindView(WidgetIds.audioControlView)
    AudioControlView audioControlView;
    @BindView(WidgetIds.expertAudioControlView)
    AudioControlView expertAudioControlView;
    @BindView(WidgetIds.userAudioControlView)
    AudioControlView userAudioControlView;
    @BindView(WidgetIds.responseView)
    LinearLayout responseView;
    /**
     * Not bound from the layout; getPresenter returns it, and the playback, feedback and recording
     * callbacks call into it, so it must be set before those callbacks fire.
     */
    ScreenView presenter;
    @BindView(WidgetIds.reviewView)
    LinearLayout reviewView;
    @BindView(WidgetIds.submissionView)
    LinearLayout submissionView;
    @BindView(WidgetIds.expertName)
    TextView expertName;
    @BindView(WidgetIds.expertName2)
    TextView expertName2;
    @BindView(WidgetIds.ungradeableView)
    LinearLayout ungradeableView;
    @BindView(WidgetIds.gradedView)
    LinearLayout gradedView;
    @BindView(WidgetIds.ungradeableReasonText)
    TextView ungradeableReasonText;
    @BindView(WidgetIds.commentText)
    TextView commentText;
    @BindView(WidgetIds.reviewRecyclerView)
    RecyclerView reviewRecyclerView;
    ResourceUtils resourceUtils;
    AppInfo appInfo4;
    Scheduler observeScheduler;
    Scheduler subscribeScheduler;
    private GridLayoutManager reviewLayoutManager;
    private ExpertReviewRecyclerAdapter reviewAdapter;
    /**
     * Last submission shown by showReview; onDismissButtonClicked reads its ungradable flag, so
     * dismissing needs a review to have been shown first.
     */
    private SubmissionModel reviewResult;

    /**
     * Only true triggers presenter.onPlayClicked; false does nothing.
     */
    private void onRecordingResult(Boolean isSuccess) {
        if (isSuccess) {
            presenter.onPlayClicked();
        }
    }

    /**
     * Arguments come from BasePlayerFragment.createArguments with the sequence, step id and
     * position.
     */
    public static BasePlayerFragment newInstance(SequenceIdentifierModel sequenceIdentifierModel,
                                                 String stepId,
                                                 int position) {
        BasePlayerFragment fragment = new ExtendedSpeakingPlayerFragment();
        Bundle args = BasePlayerFragment.createArguments(sequenceIdentifierModel, stepId, position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Swaps the submission panel for the review panel and fills both expert name views. For an
     * ungradable result the comment goes in the reason text. Otherwise the comment goes to the
     * graded panel, and rubric scores, when present, are listed with their score details in a
     * single-column grid. Each call makes a fresh layout manager and adapter.
     */
    private void showReview(SubmissionModel result) {
        reviewResult = result;
        reviewView.setVisibility(View.VISIBLE);
        submissionView.setVisibility(View.GONE);
        expertName.setText(result.gradedBy);
        expertName2.setText(result.gradedBy);
        if (result.ungradable) {
            ungradeableView.setVisibility(View.VISIBLE);
            gradedView.setVisibility(View.GONE);
            ungradeableReasonText.setText(result.comment);
        } else {
            ungradeableView.setVisibility(View.GONE);
            gradedView.setVisibility(View.VISIBLE);
            commentText.setText(result.comment);
            if (result.rubricScores != null) {
                reviewLayoutManager = new GridLayoutManager(getContext(), 1);
                reviewRecyclerView.setLayoutManager(reviewLayoutManager);
                reviewAdapter = new ExpertReviewRecyclerAdapter(getContext());
                reviewAdapter.setData(result.rubricScores, result.scoreDetails);
                reviewRecyclerView.setAdapter(reviewAdapter);
            } else {
                reviewRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Dismissing the feedback dialog hides the presenter's progress.
     */
    private void onFeedbackDismissed(DialogInterface di) {
        presenter.hideProgress();
    }

    @Override
    protected BaseView<? extends ActivityView2> getPresenter() {
        return presenter;
    }


    @Override
    protected int getLayoutId() {
        return LayoutIds.layoutExtendedSpeaking;
    }

    @Override
    protected void injectComponent(FragmentComponent fragmentComponent) {
        fragmentComponent.injectExtendedSpeakingPlayer(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    public void showAudioPlayer(Jukebox jukebox) {
        audioProgessButton.setJukebox(jukebox);
        audioPromptView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showImage(Bitmap image) {
        imagePromptView.setVisibility(View.VISIBLE);
        imagePromptView.setImageBitmap(image);
    }

    /**
     * The path is played in the video view: it is turned into a content Uri through FileProvider
     * using appInfo4's authority, so the file must lie under a path that provider exposes, or
     * getUriForFile throws IllegalArgumentException.
     */
    @Override
    public void showText(String textPath) {
        File videoFile = new File(textPath);

        Uri fileUri = FileProvider.getUriForFile(getContext(), appInfo4.getFileProviderAuthority(), videoFile);
        videoView.setVideoURI(fileUri);
        videoView.setVisibility(View.VISIBLE);
        // Play and pause events are mirrored into the presenter's progress and empty states;
        // duration and progress updates are ignored.
        videoView.setPlayPauseListener(new RSVideoView.PlayPauseListener() {
            @Override
            public void onDurationReady(int duration) {

            }

            @Override
            public void onPause() {
                presenter.showEmpty();
            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onPlay() {
                presenter.showProgress();
            }
        });
    }

    @Override
    public void onViewReady() {

    }

    @Override
    public void setActivity(final ExtendedSpeakingActivityStepModel activityStepModel) {
        super.setActivity(activityStepModel);
        textInstructionView.setText(activityStepModel.prompt);
        final String sampleText = activityStepModel.sampleText;
        // Without sample text, the transcript view keeps whatever text it already had.
        if (sampleText != null) {
            transcriptText.setText(sampleText);
        }
    }

    /**
     * The string is used as a file path and loaded into the main audio control view.
     */
    @Override
    public void showTitle(String result) {
        File audioFile = new File(result);

        audioControlView.setAudioFile(audioFile);

    }

    /**
     * showRetry and showEmptyState are opposites: this one shows input and hides the audio
     * control, while the other hides input, shows the audio control and resets the microphone to
     * waiting.
     */
    @Override
    public void showRetry() {
        inputContainer.setVisibility(View.VISIBLE);
        audioControlView.setVisibility(View.GONE);
    }

    @Override
    public void showCompleted() {
        // Moves the microphone view into its stoppable listening state.
        animatingMicrophoneView.applyState(AnimatingMicrophoneView.ListenPhraseState.LISTEN_PHRASE_STATE_LISTENING_STOPPABLE, 0);
    }

    @Override
    public void showOffline() {

    }

    /**
     * A null submission is ignored; one without gradedOn opens the feedback dialog, and one with
     * it opens the review.
     */
    @Override
    public void showVideo(SubmissionModel videoFile) {
        if (videoFile != null) {
            if (videoFile.gradedOn == null) {
                showFeedbackDialog();
            } else {
                showReview(videoFile);
            }
        }
    }

    /**
     * A new DismissibleDialog is made on each call; dismissing it runs onFeedbackDismissed.
     */
    private void showFeedbackDialog() {
        Dialog feedbackDialog = new DismissibleDialog(getContext());
        feedbackDialog.setOnDismissListener(this::onFeedbackDismissed);
        feedbackDialog.show();
    }

    @Override
    public void showAudioFile(File file) {
        // A null file leaves the expert audio view as it was.
        if (file == null) {
            return;
        }
        expertAudioControlView.setAudioFile(file);
        expertAudioControlView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyState() {
        animatingMicrophoneView.applyState(AnimatingMicrophoneView.ListenPhraseState.LISTEN_PHRASE_STATE_WAITING, 0);
        inputContainer.setVisibility(View.GONE);
        audioControlView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onComplete() {

    }

    /**
     * Needs reviewResult from an earlier showReview. When the result is ungradable, input is shown
     * again. Otherwise input is hidden and the host shows its finish options; the host must be a
     * PlayerActivity, or the cast throws ClassCastException.
     */
    @OnClick(WidgetIds.dismissButton)
    public void onDismissButtonClicked() {
        reviewView.setVisibility(View.GONE);
        submissionView.setVisibility(View.VISIBLE);
        if (reviewResult.ungradable) {
            inputContainer.setVisibility(View.VISIBLE);
        } else {
            inputContainer.setVisibility(View.GONE);
            ((PlayerActivity) getActivity()).showFinishOptions();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick(WidgetIds.animatingMicrophoneView)
    public void onSpeakButtonClicked() {
        // Recording runs on subscribeScheduler and its result is delivered on observeScheduler.
        addSubscription(checkCompletion()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(this::onRecordingResult)
        );
    }

    @Override
    public void showDocument(File file) {
        // Null is ignored; otherwise the response panel and the user audio view are shown with the
        // file.
        if (file == null) {
            return;
        }
        responseView.setVisibility(View.VISIBLE);
        userAudioControlView.setVisibility(View.VISIBLE);
        userAudioControlView.setAudioFile(file);
    }

    /**
     * Releases the video view and all three audio control views before the base class tears the
     * view down.
     */
    @Override
    public void onDestroyView() {
        videoView.release();
        audioControlView.release();
        expertAudioControlView.release();
        userAudioControlView.release();
        super.onDestroyView();
    }
}

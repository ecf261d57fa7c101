/*
 * Shows one extended-writing step: the prompt and optional sample text, optional audio, image and
 * video prompts, and a free-text editor with a live word count, and later an expert's review of
 * the submitted text. The injected presenter drives the screen by calling the ActivityView methods
 * here (showAudioPlayer, showImage, showText, showVideo, showAudioFile). The fragment reports back
 * to it on every text change, on the Done tap and when the pending-review dialog is dismissed. The
 * expertReview field is set by showReview and read by onDismissButtonClicked, so the dismiss
 * button relies on a review having been shown first.
 */
package com.galneno.gaia.ui.player.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galneno.data.util.resource.AppInfo;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.ExtendedWritingActivityStepModel;
import com.galneno.gaia.ui.player.activity.PlayerActivity;
import com.galneno.gaia.ui.view.AudioControlView;
import com.galneno.gaia.ui.view.AudioProgressButton;
import com.galneno.gaia.ui.view.DismissibleDialog;
import com.galneno.gaia.ui.view.ExpertReviewRecyclerAdapter;
import com.galneno.gaia.ui.view.RSVideoView;

import app.activity.ActivityView;
import app.activity.ActivityView2;
import app.activity.BaseView;
import app.activity.ExplanationView;
import app.injection2.FragmentComponent;
import app.models.SubmissionModel;
import app.resources2.LayoutIds;
import app.resources2.ResourceIdsLarge;
import app.resources2.WidgetIds;
import app.sequence.model.SequenceIdentifierModel;

import ea.Jukebox;

import java.io.File;

import javax.inject.Inject;

public class ExtendedWritingPlayerFragment extends BasePlayerFragment<ExtendedWritingActivityStepModel>
    implements ActivityView {

    /**
     * Receives the fragment's callbacks: each edit goes to showTitle, Done goes to showIntro and a
     * dismissed review dialog goes to onCompleted. getPresenter also hands it to the base class.
     */
    @Inject ExplanationView presenter;
    @Inject ResourceUtils resourceUtils;

    @Inject AppInfo appInfo;
    /**
     * Replaced with a new single-column manager each time showReview has rubric scores to list.
     */
    private GridLayoutManager gridLayoutManager;

    @BindView(WidgetIds.textInstructionView) TextView textInstructionView;
    @BindView(WidgetIds.audioPromptView) LinearLayout audioPromptView;
    @BindView(WidgetIds.transcriptText) TextView transcriptText;
    @BindView(WidgetIds.audioProgressButton) AudioProgressButton audioProgessButton;
    @BindView(WidgetIds.videoView) RSVideoView videoView;
    @BindView(WidgetIds.imagePromptView) ImageView imagePromptView;
    @BindView(WidgetIds.inputContainer) View inputContainer;
    @BindView(WidgetIds.editText) EditText editText;
    @BindView(WidgetIds.infoText) TextView infoText;
    @BindView(WidgetIds.doneButton) Button doneButton;

    //Stuff for the expert review
    @BindView(WidgetIds.expertAudioControlView) AudioControlView expertAudioControlView;
    @BindView(WidgetIds.reviewView) LinearLayout reviewView;
    @BindView(WidgetIds.submissionView) LinearLayout submissionView;
    @BindView(WidgetIds.expertName) TextView expertName;
    @BindView(WidgetIds.expertName2) TextView expertName2;
    @BindView(WidgetIds.ungradeableView) LinearLayout ungradeableView;
    @BindView(WidgetIds.gradedView) LinearLayout gradedView;
    @BindView(WidgetIds.ungradeableReasonText) TextView ungradeableReasonText;
    @BindView(WidgetIds.commentText) TextView commentText;
    @BindView(WidgetIds.responseView) LinearLayout responseView;
    @BindView(WidgetIds.reviewRecyclerView) RecyclerView reviewRecyclerView;
    @BindView(WidgetIds.userResponseText) TextView userResponseText;
    @BindView(WidgetIds.userResponseTextScrollview) ScrollView userResponseTextScrollview;

    private ExpertReviewRecyclerAdapter reviewAdapter;

    /**
     * The submission last passed to showReview; its ungradable flag decides what the dismiss
     * button reopens.
     */
    private SubmissionModel expertReview;

    /**
     * The base class's createArguments builds the argument bundle, so the base fragment can read
     * the sequence, lesson and start position back.
     */
    @SuppressWarnings("unchecked")
    public static BasePlayerFragment newInstance(SequenceIdentifierModel sequenceIdentifierModel,
                                                 String lessonId, int activityStart) {
        ExtendedWritingPlayerFragment fragment = new ExtendedWritingPlayerFragment();
        fragment.setArguments(createArguments(sequenceIdentifierModel, lessonId, activityStart));
        return fragment;
    }

    @Override
    public void onDestroyView() {
        // Both media players are released before the base class tears down the view.
        videoView.release();
        expertAudioControlView.release();
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.extendedWritingPlayerFragment;
    }

    @Override
    protected void injectComponent(FragmentComponent fragmentComponent) {
        fragmentComponent.injectExtendedWritingPlayer(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected BaseView<? extends ActivityView2> getPresenter() {
        return presenter;
    }

    @Override
    public void setActivity(ExtendedWritingActivityStepModel activity) {
        // The base class gets the step first. Sample text is set only when present, so a null
        // value leaves the layout's own text in place.
        super.setActivity(activity);
        textInstructionView.setText(activity.prompt);
        String transcript = activity.sampleText;
        if (transcript != null) {
            transcriptText.setText(transcript);
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onViewReady() {
        // The Done key is handled by onEditorAction, which only hides the keyboard; submitting is
        // left to the Done button.
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.setOnEditorActionListener(this::onEditorAction);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {
            }

            // Runs on every keystroke, so the count and the button's visibility always match the
            // current text.
            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
                // Whitespace-only text counts as zero words and keeps the Done button hidden.
                int numWords = countWords(sequence.toString());

                if (numWords < 1) {
                    infoText.setText("");
                    doneButton.setVisibility(View.GONE);
                } else {
                    TextView wordCountView = infoText;
                    Resources res = getResources();
                    // The count is passed to the format string. For example, "  two  words "
                    // counts as 2 and picks the plural string, while "one" picks the singular.
                    String infoString = numWords == 1 ?
                        String.format(res.getString(ResourceIdsLarge.wordCountSingular), numWords) :
                        String.format(res.getString(ResourceIdsLarge.wordCountPlural), numWords);
                    wordCountView.setText(infoString);
                    doneButton.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The full current text goes to the presenter after each change, including the
                // change that empties the field.
                presenter.showTitle(editText.getText().toString());
            }
        });
    }

    /**
     * The button can only be tapped while it is visible, which means at least one word has been
     * typed.
     */
    @OnClick(WidgetIds.doneButton)
    public void onDoneButtonClicked() {
        presenter.showIntro();
    }

    private int countWords(String content) {
        // Leading and trailing whitespace is trimmed before splitting, so a string such as " a  b"
        // gives ["a", "b"] and a count of 2, not a count that includes an empty first token.
        return content == null || content.trim().isEmpty() ? 0 : content.trim().split("\\s+").length; // separate string around whitespace
    }

    /**
     * Returns true only for the Done action, which consumes the event; any other action returns
     * false and keeps the editor's default handling.
     */
    private boolean onEditorAction(TextView textView, int action, KeyEvent keyEvent) {
        if (action == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard(textView);
            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showAudioPlayer(Jukebox jukebox) {
        audioProgessButton.setJukebox(jukebox);
        audioPromptView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showImage(Bitmap bitmap) {
        imagePromptView.setVisibility(View.VISIBLE);
        imagePromptView.setImageBitmap(bitmap);
    }

    /**
     * Turns the file path into a content Uri through the app's FileProvider authority and plays it
     * in the video view. FileProvider throws IllegalArgumentException for a file outside its
     * configured roots.
     */
    @Override
    public void showText(String path) {
        final File cameraImageFile = new File(path);
        Uri videoUri = FileProvider.getUriForFile(getContext(),
            appInfo.getFileProviderAuthority(), cameraImageFile
        );
        videoView.setVideoURI(videoUri);
        videoView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPlaceholder() {
        hideKeyboard(editText);
    }

    /**
     * A null submission changes nothing. A submission with no gradedOn value is still awaiting
     * review and gets the dialog; a graded one gets the review panel.
     */
    @Override
    public void showVideo(SubmissionModel submission) {
        if (submission != null) {
            if (submission.gradedOn == null) {
                showReviewDialog();
            } else {
                showReview(submission);
            }
        }
    }

    /**
     * With no file, the expert audio control stays in whatever visibility it had.
     */
    @Override
    public void showAudioFile(File audioFile) {
        if (audioFile == null) {
            return;
        }
        expertAudioControlView.setAudioFile(audioFile);
        expertAudioControlView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onComplete() {

    }

    /**
     * Swaps the submission area for the review panel and shows the grader's name in both name
     * fields. An ungradable submission shows its comment as the reason. A graded one shows the
     * comment, the rubric list and the user's submitted text.
     */
    @SuppressWarnings("ConstantConditions")
    private void showReview(SubmissionModel submission) {
        expertReview = submission;
        boolean wasUngradeable = submission.ungradable;

        reviewView.setVisibility(View.VISIBLE);
        submissionView.setVisibility(View.GONE);

        expertName.setText(submission.gradedBy);
        expertName2.setText(submission.gradedBy);

        if (wasUngradeable) {
            ungradeableView.setVisibility(View.VISIBLE);
            gradedView.setVisibility(View.GONE);
            ungradeableReasonText.setText(submission.comment);

        } else {
            ungradeableView.setVisibility(View.GONE);
            gradedView.setVisibility(View.VISIBLE);
            commentText.setText(submission.comment);

            // Without rubric scores the list is hidden. Otherwise a new adapter is built on each
            // call from the rubric scores and the score details.
            if (submission.rubricScores != null) {
                gridLayoutManager = new GridLayoutManager(getContext(), 1);
                reviewRecyclerView.setLayoutManager(gridLayoutManager);
                reviewAdapter = new ExpertReviewRecyclerAdapter(getContext());
                reviewAdapter.setData(submission.rubricScores, submission.scoreDetails);
                reviewRecyclerView.setAdapter(reviewAdapter);
            } else {
                reviewRecyclerView.setVisibility(View.GONE);
            }

            responseView.setVisibility(View.VISIBLE);
            userResponseText.setVisibility(View.VISIBLE);
            userResponseText.setText(submission.submissionText);
            userResponseTextScrollview.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns to the submission area. After an ungradable review the input is shown again so the
     * user can rewrite. Otherwise the input is hidden and the host, which must be a PlayerActivity
     * for the cast to succeed, shows its finish options.
     */
    @OnClick(WidgetIds.dismissButton)
    public void onDismissButtonClicked() {
        reviewView.setVisibility(View.GONE);
        submissionView.setVisibility(View.VISIBLE);
        if (expertReview.ungradable) {
            inputContainer.setVisibility(View.VISIBLE);
        } else {
            inputContainer.setVisibility(View.GONE);
            ((PlayerActivity) getActivity()).showFinishOptions();
        }
    }

    /**
     * Any dismissal of this dialog, however it happens, calls the presenter's onCompleted.
     */
    private void showReviewDialog() {
        Dialog dialog = new DismissibleDialog(getContext());
        dialog.setOnDismissListener(this::onReviewDialogDismissed);

        dialog.show();
    }

    private void onReviewDialogDismissed(DialogInterface dialog) {
        presenter.onCompleted();
    }
}

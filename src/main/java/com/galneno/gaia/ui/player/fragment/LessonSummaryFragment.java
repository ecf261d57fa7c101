/*
 * Shows the end-of-lesson summary: a header with the lesson title and completed-activity count, a
 * progress line, a message, a picture and, in one case only, a retry button. showActivity picks
 * one of three states from the SequenceItem's runtime type. A reference item shows the pending
 * state, a test item the scored state, and anything else the incomplete state, which has
 * not-passed, low-completion and passed variants. Each state calls showHeader first and then sets
 * the summary views it needs. The retry button closes the player screen through the presenter of
 * the hosting PlayerActivity.
 */
package com.galneno.gaia.ui.player.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.injection2.BaseFragment;
import app.injection2.FragmentComponent;

import butterknife.BindView;
import butterknife.OnClick;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.gaia.ui.player.activity.PlayerActivity;

import images.ImageLoader;

import ui.binding.Presenter;

import app.objectives.SequenceItem;

import activity.player.PlayerActivityPresenter;

import app.activity.HintPresenter;
import app.activity.HintView;

import activity.progress.SequenceProgressRollupModel;

import app.resources2.ColorIds;
import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.resources2.StringIds;

import app.sequence.model.SequenceIdentifierModel;
import app.sequence.model.SequenceModel;

public class LessonSummaryFragment extends BaseFragment<HintView> implements HintView {
    /**
     * Assigned through injectLessonSummary and returned from getPresenter.
     */
    HintPresenter presenter;

    ResourceUtils resourceUtils;

    ImageLoader imageLoader;

    LocalizationUtils localizationUtils;

    @BindView(3238)
    View topBackgroundView;

    @BindView(2564)
    TextView activitiesTitle;

    @BindView(2975)
    TextView lessonTitle;

    @BindView(3113)
    TextView progressText;

    @BindView(3005)
    TextView messageText;

    @BindView(2942)
    ImageView imageView;

    @BindView(3134)
    Button retryButton;

    /**
     * The id is stored as a Serializable under the "sequence_id" key, the same key the objectives
     * fragment uses.
     */
    public static BaseFragment<HintView> newInstance(final SequenceIdentifierModel sequenceId) {
        final LessonSummaryFragment fragment = new LessonSummaryFragment();
        final Bundle args = new Bundle();
        args.putSerializable("sequence_id", sequenceId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {
    }

    /**
     * Shows the top background and takes the title in the learning language. The count format gets
     * completed and then total, so 3 completed of 5 fills its placeholders with 3 and 5.
     */
    private void showHeader(final SequenceModel sequence, final SequenceProgressRollupModel progress) {
        topBackgroundView.setVisibility(View.VISIBLE);
        lessonTitle.setText(localizationUtils.getTextForLearningLanguage(sequence.localizedTitles));
        String progressText = getString(StringIds.activitiesCompletedFormat, progress.getCompletedActivityCount(), progress.getActivityTotalCount());

        activitiesTitle.setText(progressText);
    }

    public void showPendingState(final SequenceModel sequence, final SequenceProgressRollupModel progress) {
        showHeader(sequence, progress);
        // INVISIBLE hides the progress text but keeps its space in the layout, unlike the GONE
        // used for the retry button.
        this.progressText.setVisibility(View.INVISIBLE);
        this.imageView.setVisibility(View.VISIBLE);
        messageText.setText(StringIds.lessonPendingMessage);
        this.imageView.setBackgroundResource(DrawableIds.summaryIncomplete);
        retryButton.setVisibility(View.GONE);
    }

    public void showIncompleteState(final SequenceModel sequence, final SequenceProgressRollupModel progress) {
        showHeader(sequence, progress);
        this.progressText.setVisibility(View.VISIBLE);
        this.imageView.setVisibility(View.VISIBLE);
        // The not-passed check runs before the low-completion one, so a lesson that is not passed
        // never offers a retry, however low its completion is.
        if (!progress.isPassed()) {
            this.progressText.setText(StringIds.notPassedProgress);
            this.progressText.setTextColor(ContextCompat.getColor(requireContext(), ColorIds.notPassed));
            this.messageText.setText(StringIds.notPassedMessage);
            this.imageView.setBackgroundResource(DrawableIds.summaryIncomplete);
        } else if (progress.isPassedWithLowCompletion()) {
            this.progressText.setText(StringIds.lowCompletionProgress);
            this.progressText.setTextColor(ContextCompat.getColor(requireContext(), ColorIds.lowCompletion));
            this.messageText.setText(StringIds.lowCompletionMessage);
            this.imageView.setBackgroundResource(DrawableIds.summaryRetry);
            retryButton.setVisibility(View.VISIBLE);
            // The button label gets the number of activities still to do: for example, 10 total
            // and 7 completed gives 3.
            retryButton.setText(retryButton.getContext().getString(StringIds.retryRemainingFormat, progress.getActivityTotalCount() - progress.getCompletedActivityCount()));
            // Returns early so the shared line at the end does not hide the retry button this
            // branch just showed.
            return;
        } else {
            this.progressText.setText(StringIds.passedProgress);
            this.progressText.setTextColor(ContextCompat.getColor(requireContext(), ColorIds.passed));
            this.messageText.setText(StringIds.passedMessage);
            this.imageView.setBackgroundResource(DrawableIds.summaryComplete);
        }
        // Reached only by the not-passed and passed branches. It hides any retry button that an
        // earlier call left visible.
        retryButton.setVisibility(View.GONE);
    }

    public void showScoredState(final SequenceModel sequence, final SequenceProgressRollupModel progress, final boolean passed) {
        showHeader(sequence, progress);
        this.progressText.setVisibility(View.VISIBLE);
        // The completion rate is a fraction, scaled to a whole percent and truncated by the int
        // cast, so 0.876 becomes 87. String.format uses the default locale.
        this.progressText.setText(String.format(resourceUtils.getString(StringIds.scorePercentFormat), (int) (progress.getCompletionRate() * 100f)));
        this.progressText.setTextColor(ContextCompat.getColor(requireContext(), ColorIds.score));
        this.imageView.setVisibility(View.VISIBLE);
        // passed is the test item's isTestCompleted flag, passed in by showActivity, not a value
        // read from the progress model.
        if (passed) {
            messageText.setText(StringIds.scoredPassedMessage);
            this.imageView.setBackgroundResource(DrawableIds.summaryComplete);
        } else {
            messageText.setText(StringIds.scoredFailedMessage);
            this.imageView.setBackgroundResource(DrawableIds.summaryRetry);
        }
        retryButton.setVisibility(View.GONE);
    }

    @Override
    public void showActivity(SequenceItem sequenceItem) {
        // Only the TestSequenceItem branch needs a cast, to read its completion flag; the other
        // branches use the base accessors.
        if (sequenceItem instanceof SequenceItem.ReferenceSequenceItem) {
            showPendingState(sequenceItem.getSequenceModel(), sequenceItem.getSequenceProgress());
        } else if (sequenceItem instanceof SequenceItem.TestSequenceItem) {
            SequenceItem.TestSequenceItem test = (SequenceItem.TestSequenceItem) sequenceItem;
            showScoredState(sequenceItem.getSequenceModel(), sequenceItem.getSequenceProgress(), test.isTestCompleted());
        } else {
            showIncompleteState(sequenceItem.getSequenceModel(), sequenceItem.getSequenceProgress());
        }
    }

    @Override
    protected Presenter<HintView> getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.lessonSummaryFragment;
    }

    @Override
    protected void onViewReady() {
    }

    @Override
    protected void injectComponent(final FragmentComponent component) {
        component.injectLessonSummary(this);
    }

    /**
     * Also attached by the view binding's listener. Choosing retry closes the player screen
     * through the player presenter.
     */
    @OnClick(3134)
    void retrySelected() {
        getPlayerController().closeScreen();
    }

    /**
     * Casts the host activity to PlayerActivity, so this fragment must be attached to one.
     * getActivity returns null once the fragment is detached, and this call would then fail.
     */
    public PlayerActivityPresenter getPlayerController() {
        return ((PlayerActivity) getActivity()).getPlayerPresenter();
    }
}

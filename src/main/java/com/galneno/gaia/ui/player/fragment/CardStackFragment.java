/*
 * Abstract player fragment that shows one card at a time inside a holder, along with an "n/count"
 * step indicator and left and right arrows. Subclasses supply the presenter and build each card.
 * The presenter calls setProgress to refresh the indicator and the arrow tint, and calls
 * onAnswerSelected to swap in the card for a step. The three click handlers forward to whatever
 * getPresenter4 returns. CardStackFragment_ViewBinding fills the view fields before any of this
 * runs.
 */
package com.galneno.gaia.ui.player.fragment;

import com.galneno.R;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.ActivityStepModel;

import app.activity.ActivityControlView;
import app.activity.ActivityPresenterView;
import app.activity.SwipeDirection;
import activity.progress.ActivityProgressRollupModel;
import app.resources2.ColorIds;
import app.resources2.DrawableIds;
import app.resources2.LayoutIds;

public abstract class CardStackFragment<T extends ActivityStepModel> extends BasePlayerFragment<T>
        implements ActivityPresenterView<T> {
    @BindView(R.id.toolbarTitle) TextView toolbarTitle;
    @BindView(R.id.close_button) View closeButton;
    @BindView(R.id.steps) TextView indexTextView;
    @BindView(R.id.left_arrow) ImageButton arrowLeft;
    @BindView(R.id.right_arrow) ImageButton arrowRight;
    @BindView(R.id.cards) FrameLayout cardViewHolder;
    @BindView(R.id.progress_container) View progressContainer;

    ResourceUtils resourceUtils;

    /**
     * Called on every click, so it must return a non-null presenter once the view is bound.
     */
    protected abstract ActivityControlView getPresenter4();

    /**
     * Builds the card for one step; the index comes unchanged from onAnswerSelected.
     */
    protected abstract CardView createCardView(T activityStepModel, int index);

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragment_card_stack;
    }

    @Override
    protected void onViewReady() {
        // Stub
    }

    @Override
    public void setProgress(int index, int count) {
        // With exactly one step the progress container is hidden; any other count, zero included,
        // shows it.
        progressContainer.setVisibility(count == 1 ? View.GONE : View.VISIBLE);
        // index is zero-based, so index 2 with count 5 reads "3/5".
        indexTextView.setText(String.format("%d/%d", index + 1, count));
        updateArrows(index, count);
    }

    /**
     * At the first step the left arrow gets the inactive color filter, and at the last step the
     * right arrow does; other positions reload the plain drawable so an earlier tint does not
     * stick.
     */
    private void updateArrows(int index, int count) {
        if (index == 0) {
            Drawable arrow = getResources().getDrawable(DrawableIds.arrow_left);
            arrow.setColorFilter(getResources().getColor(ColorIds.inactive), PorterDuff.Mode.SRC_ATOP);
            arrowLeft.setImageDrawable(arrow);
        } else {
            arrowLeft.setImageResource(DrawableIds.arrow_left);
        }

        // With count 1, index 0 also matches here, so both arrows are tinted.
        if (index == count - 1) {
            Drawable arrow = getResources().getDrawable(DrawableIds.arrow_right);
            arrow.setColorFilter(getResources().getColor(ColorIds.inactive), PorterDuff.Mode.SRC_ATOP);
            arrowRight.setImageDrawable(arrow);
        } else {
            arrowRight.setImageResource(DrawableIds.arrow_right);
        }
    }

    @Override
    public void onAnswerSelected(T activityStep, int index, SwipeDirection swipeDirection) {
        CardView cardView = createCardView(activityStep, index);
        // Clearing first keeps exactly one card in the holder; the swipe direction is not used.
        cardViewHolder.removeAllViews();
        cardViewHolder.addView(cardView);
    }

    @Override
    public void showFeedback(ActivityProgressRollupModel progressRollupModel) {
        // Stub
    }

    /**
     * Each handler is reached through the debounced listeners set by the binding class: close
     * calls showNext, left calls onFinished, right calls onReady.
     */
    @OnClick(R.id.close_button)
    void onCloseClicked() {
        getPresenter4().showNext();
    }

    @OnClick(R.id.left_arrow)
    void onLeftClicked() {
        getPresenter4().onFinished();
    }

    @OnClick(R.id.right_arrow)
    void onRightClicked() {
        getPresenter4().onReady();
    }

}

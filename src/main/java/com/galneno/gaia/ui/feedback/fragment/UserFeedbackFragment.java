/*
 * Shows a free-text feedback form and hands its arguments and the typed text to an injected
 * presenter. newInstance stores six context values in the fragment arguments. initViews reads them
 * back and passes them to presenter.initialize, and the submit click sends the current input text
 * to submitFeedback. While the view exists, a global layout listener on the root resizes the input
 * so it ends just above the submit area inside the visible window, which shrinks it when the soft
 * keyboard covers part of the screen. The listener is added in onViewReady and removed in
 * onDestroyView, and the keyboard is hidden in onStop.
 */
package com.galneno.gaia.ui.feedback.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import feedback.UserFeedbackPresenter;
import feedback.UserFeedbackView;
import app.injection2.BaseFragment;
import app.injection2.FragmentComponent;
import ui.binding.Presenter;
import app.resources2.DimenIds;
import app.resources2.LayoutIds;
import app.resources2.WidgetIds;
import app.ui.KeyboardHider;

public final class UserFeedbackFragment extends BaseFragment implements UserFeedbackView {

    /**
     * The keys here must match those read in initViews. A missing sequence version reads back as
     * 0, and a missing string reads back as null.
     */
    public static UserFeedbackFragment newInstance(String path,
            String courseId,
            String sequenceId,
            int sequenceVersion,
            String activityId,
            String activityStepId) {
        final Bundle args = new Bundle();
        args.putString("key_path", path);
        args.putString("key_course_id", courseId);
        args.putString("key_sequence_id", sequenceId);
        args.putInt("key_sequence_version", sequenceVersion);
        args.putString("key_activity_id", activityId);
        args.putString("key_activity_step_id", activityStepId);
        final UserFeedbackFragment fragment = new UserFeedbackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(WidgetIds.user_feedback_root)
    ConstraintLayout rootView;

    @BindView(WidgetIds.user_feedback_input)
    EditText feedbackInputView;

    UserFeedbackPresenter presenter;

    KeyboardHider keyboardHelper;

    /**
     * Kept so that onDestroyView removes the same instance that registerLayoutListener added. It
     * is null while no view exists.
     */
    private KeyboardLayoutListener layoutListener;

    private void registerLayoutListener() {
        layoutListener = new KeyboardLayoutListener();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onViewReady() {
        registerLayoutListener();
    }

    @Override
    public void onDestroyView() {
        // The listener is removed before the view is torn down, so later layout passes no longer
        // reach an input that is being destroyed.
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        layoutListener = null;
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        // Runs before super.onStop, while getView() still returns the fragment's view to hand to
        // the keyboard helper.
        keyboardHelper.hideKeyboard(getView());
        super.onStop();
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragment_user_feedback;
    }

    @Override
    protected void injectComponent(FragmentComponent injector) {
        injector.injectUserFeedback(this);
    }

    @Override
    protected void initViews() {
        // getArguments() is null for a fragment created without newInstance, and the reads below
        // would then throw.
        final Bundle arguments = getArguments();
        presenter.initialize(
                arguments.getString("key_path"),
                arguments.getString("key_course_id"),
                arguments.getString("key_sequence_id"),
                arguments.getInt("key_sequence_version"),
                arguments.getString("key_activity_id"),
                arguments.getString("key_activity_step_id")
        );
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @OnClick(WidgetIds.user_feedback_submit)
    void onSubmitClicked() {
        // String.valueOf turns a null Editable into the text "null". Otherwise it passes the
        // input's current content, which may be empty.
        presenter.submitFeedback(String.valueOf(feedbackInputView.getText()));
    }

    private final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        /**
         * Starts at 0, so the first layout pass always sets a height unless the computed value is
         * also 0.
         */
        private int previousInputHeight = 0;

        /**
         * Resizes the feedback input to fill the visible area when the keyboard visibility changes
         */
        @Override
        public void onGlobalLayout() {
            final Rect rect = new Rect();
            rootView.getWindowVisibleDisplayFrame(rect);
            final int feedbackInputSpacing = getResources().getDimensionPixelSize(DimenIds.feedback_input_margin)
                    + getResources().getDimensionPixelSize(DimenIds.feedback_submit_height);
            // rect is in screen coordinates, so the input's top is taken on screen too. For example, a
            // visible bottom of 1200 px, an input top of 300 px and spacing of 40 + 120 px give 740 px.
            final int[] inputTop = new int[2];
            feedbackInputView.getLocationOnScreen(inputTop);
            final int inputHeight = rect.bottom - inputTop[1] - feedbackInputSpacing;

            // setLayoutParams requests a new layout, which fires this listener again. Returning
            // when the height is unchanged ends that cycle after one extra pass instead of
            // relaying out without end.
            if (inputHeight == previousInputHeight) {
                return;
            }

            // The cast requires the input's parent to be a ConstraintLayout. Any other parent type
            // throws ClassCastException here.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) feedbackInputView
                    .getLayoutParams();
            layoutParams.height = inputHeight;
            feedbackInputView.setLayoutParams(layoutParams);

            previousInputHeight = inputHeight;
        }
    }
}

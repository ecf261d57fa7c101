/*
 * Shows one numbered button per substep of a multistep activity and reports taps on them through
 * SubstepSelectionListener. updateSteps replaces the step list, the answer state and the current
 * index together and redraws every row. onBindViewHolder hands those values to each ViewHolder,
 * whose bindStep picks the label and colours from the answer state, whether the step is current,
 * whether it has text and whether it is correct.
 */
package com.galneno.gaia.ui.player.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galneno.data.util.resource.ResourceUtils;

import activity.resource.AnswerItem;
import com.galneno.R;

import java.util.ArrayList;
import java.util.List;

/**
 * adapter for displaying multistep activity nav buttons
 */
public class MultistepNavRecyclerAdapter extends RecyclerView.Adapter<MultistepNavRecyclerAdapter.ViewHolder> {
    private final Context context;
    private final ResourceUtils resources;
    private final LayoutInflater inflater;
    private final SubstepSelectionListener listener;
    /**
     * Starts empty, so nothing is shown until updateSteps receives more than one step.
     */
    private List<AnswerItem> steps = new ArrayList<>();
    private AnswerState answerState = AnswerState.ANSWER_STATE_ATTEMPT_1;
    /**
     * Zero-based index of the current substep, compared with each row's position when binding.
     */
    private int currentIndex = 0;

    public MultistepNavRecyclerAdapter(Context context, ResourceUtils resources, SubstepSelectionListener listener) {
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.resources = resources;
    }


    @Override
    public int getItemCount() {
        return steps.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView never reuses
        // one row's holder at a different position.
        return position;
    }

    public AnswerState getAnswerState() {
        return answerState;
    }



    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every row gets the same shared state and current index, so a change to either needs a
        // full rebind.
        holder.bindStep(steps.get(position), position, currentIndex, answerState);
    }


    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.nav_button_item, parent, false);
        return new ViewHolder(view);
    }

    public void updateSteps(List<AnswerItem> steps, AnswerState answerState, int currentSubstep) {
        // Lists of zero or one step are ignored: the previous steps, state and index stay and
        // nothing is redrawn. Example: one step sent after a three-step list still leaves three
        // buttons.
        if (steps.size() > 1) {
            this.currentIndex = currentSubstep;
            this.answerState = answerState;
            this.steps = steps;
            notifyDataSetChanged();
        }
    }

    /**
     * holds one substep nav button
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.nav_button)
        Button button;

        private AnswerState state;
        private int position;
        private AnswerItem step;

        public ViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.nav_button)
        void OnSubstepSelected() {
            // A tap is dropped when no listener was supplied.
            if (listener != null) {
                listener.onSubstepSelected(position);
            }
        }

        public void bindStep(final AnswerItem step, final int position, final int currentSubstep, AnswerState state) {
            this.state = state;
            this.position = position;
            this.step = step;
            String text = step.text;
            boolean correct = step.correct;

            switch (state) {
                case ANSWER_STATE_ATTEMPT_1:
                    // Labels are one-based, so position 0 shows "1".
                    button.setText(String.valueOf(this.position + 1));

                    // The current substep is highlighted, an empty-text step is neutral and a step
                    // with text gets the accent colour. Example: with current index 1, step 0 with
                    // text "a" gets the accent colour and step 1 is highlighted.
                    if (currentSubstep == position) {
                        button.setBackgroundColor(resources.getColor(R.color.highlight_background_color));
                        button.setTextColor(resources.getColor(R.color.accent_color));
                    } else if (text.equals("")) {
                        button.setBackgroundColor(resources.getColor(R.color.neutral_background_color));
                        button.setTextColor(resources.getColor(R.color.neutral_text_color));
                    } else {
                        button.setBackgroundColor(resources.getColor(R.color.accent_color));
                        button.setTextColor(resources.getColor(R.color.accent_text_color));
                    }
                    break;

                // Each button shows only a correct or wrong background, with no number.
                case ANSWER_STATE_TRY_AGAIN:
                    button.setText("");
                    if (correct) {
                        button.setBackground(ContextCompat.getDrawable(context, R.drawable.correct_background));
                    } else {
                        button.setBackground(ContextCompat.getDrawable(context, R.drawable.wrong_background));
                    }
                    break;

                case ANSWER_STATE_ATTEMPT_2:
                    button.setText("");
                    // Correct steps stay marked and unnumbered; the rest are coloured as on the
                    // first attempt, except that the current step uses the neutral text colour.
                    if (correct) {
                        button.setBackground(ContextCompat.getDrawable(context, R.drawable.correct_background));
                    } else {
                        button.setText(String.valueOf(this.position + 1));
                        if (currentSubstep == position) {
                            button.setBackgroundColor(resources.getColor(R.color.highlight_background_color));
                            button.setTextColor(resources.getColor(R.color.neutral_text_color));
                        } else if (text.equals("")) {
                            button.setBackgroundColor(resources.getColor(R.color.neutral_background_color));
                            button.setTextColor(resources.getColor(R.color.neutral_text_color));
                        } else {
                            button.setBackgroundColor(resources.getColor(R.color.accent_color));
                            button.setTextColor(resources.getColor(R.color.accent_text_color));
                        }
                    }
                    break;

                case ANSWER_STATE_FINISHED:
                    button.setText("");
                    // Correct steps show the correct background, and the rest keep their number on
                    // the finished colour.
                    if (correct) {
                        button.setBackground(ContextCompat.getDrawable(context, R.drawable.correct_background));
                    } else {
                        button.setText(String.valueOf(this.position + 1));
                        button.setBackgroundColor(resources.getColor(R.color.finished_background_color));
                        button.setTextColor(resources.getColor(R.color.neutral_text_color));
                    }
                    break;
            }
        }
    }

    /**
     * indicates current state of answer
     */
    public enum AnswerState {
        ANSWER_STATE_ATTEMPT_1,
        ANSWER_STATE_TRY_AGAIN,
        ANSWER_STATE_ATTEMPT_2,
        ANSWER_STATE_FINISHED
    }

    /**
     * interface for listening for clicks on substep navigation panel
     */
    public interface SubstepSelectionListener {
        /**
         * Receives the zero-based position of the tapped button.
         */
        void onSubstepSelected(int position);
    }
}

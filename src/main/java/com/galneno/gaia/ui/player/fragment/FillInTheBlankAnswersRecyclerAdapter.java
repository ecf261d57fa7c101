/*
 * Lists fill-in-the-blank answer choices. Each row shows the answer text, sets that text as the
 * container's description and is coloured to show whether its id is the selected one. A tap sends
 * the answer id to the listener unless clicks are disabled. The owner updates the answers, the
 * selection and the display mode through setters, and each of these setters triggers a full
 * rebind.
 */
package com.galneno.gaia.ui.player.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.FillInTheBlankActivityStepModel.FillInTheBlankAnswer;

import app.activity.DisplayMode;
import app.resources2.ColorIds;
import app.resources2.LayoutIds;
import app.resources2.WidgetIds;
import app.ui.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class FillInTheBlankAnswersRecyclerAdapter
    extends RecyclerView.Adapter<FillInTheBlankAnswersRecyclerAdapter.ViewHolder> {
    private final LayoutInflater inflater;
    private final OnAnswerSelectedListener listener;
    private List<FillInTheBlankAnswer> answers = new ArrayList<>();
    private DisplayMode displayMode = DisplayMode.DISPLAY_MODE_NORMAL;
    /**
     * Read at tap time rather than at bind time, so its setter takes effect without a rebind.
     */
    private boolean clicksDisabled;
    private String selectedAnswer;
    /**
     * Both colours are resolved once, in the constructor, from the shared resource helper.
     */
    private final int selectedColor;
    private final int normalColor;

    public FillInTheBlankAnswersRecyclerAdapter(Context context, ResourceUtils resourceUtils,
                                                OnAnswerSelectedListener onAnswerSelectedListener) {
        listener = onAnswerSelectedListener;
        inflater = LayoutInflater.from(context);
        selectedColor = resourceUtils.getColor(ColorIds.selectedAnswerBackground);
        normalColor = resourceUtils.getColor(ColorIds.answerBackground);
    }

    @Override public int getItemCount() {
        return answers.size();
    }

    @Override public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.bindAnswer(answers.get(i));
    }

    @Override public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = inflater.inflate(LayoutIds.fillInTheBlankAnswerItem, viewGroup, false);
        return new ViewHolder(v);
    }

    /**
     * Keeps the given list itself and clears any selection, since the old id may not exist among
     * the new answers.
     */
    public void setAnswers(List<FillInTheBlankAnswer> answers) {
        this.answers = answers;
        selectedAnswer = null;
        notifyDataSetChanged();
    }

    public void setDisplayMode(DisplayMode displayMode) {
        this.displayMode = displayMode;
        notifyDataSetChanged();
    }

    public void setClicksDisabled(boolean clicksDisabled) {
        this.clicksDisabled = clicksDisabled;
    }

    /**
     * Compared against each answer's id, not its text; null leaves every row in the normal colour.
     */
    public void setSelectedAnswer(String selectedAnswer) {
        this.selectedAnswer = selectedAnswer;
        notifyDataSetChanged();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(WidgetIds.answerText) TextView textView;
        @BindView(WidgetIds.answerContainer) View container;

        private FillInTheBlankAnswer answer;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void onItemClicked(FillInTheBlankAnswer answer, View view) {
            notifyAnswerSelected(answer.getId());
        }

        /**
         * A null listener or disabled clicks make a tap do nothing.
         */
        private void notifyAnswerSelected(String answerId) {
            if (listener != null && !clicksDisabled) {
                listener.onAnswerSelected(answerId);
            }
        }

        public void bindAnswer(FillInTheBlankAnswer answer) {
            this.answer = answer;

            ViewUtils.setDescription(container, answer.getText());
            // For example, with selectedAnswer "b" and rows with ids "a" and "b", only the second
            // row gets selectedColor.
            container.setBackgroundColor((selectedAnswer != null && selectedAnswer.equals(answer.getId()))
                ? selectedColor : normalColor);
            // The click listener is set again on every bind because rows are recycled, so each tap
            // reports the answer the row shows now.
            container.setOnClickListener(view -> onItemClicked(answer, view));
            textView.setText(answer.getText());
        }
    }

    public interface OnAnswerSelectedListener {
        void onAnswerSelected(String answerId);
    }
}

/*
 * RecyclerView adapter that lists dialogue answers, each row showing text and an audio button, and
 * styles the rows by display mode and answer state. Callers set the items, the selected answer,
 * the correct answers and the display mode, and every setter except setClickDisabled triggers a
 * full rebind. bind first resets a row to a dimmed regular style, then highlights it according to
 * the mode. A tap passes the item's id to the listener unless clicks are disabled.
 */
package com.galneno.gaia.ui.player.fragment;

import com.galneno.R;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.gaia.ui.view.AudioProgressButton;
import com.galneno.gaia.ui.view.FontProvider;
import com.galneno.gaia.ui.view.RosettaFontStyle;

import app.activity.DisplayMode;
import app.resources2.ColorIds;
import app.resources2.LayoutIds;
import app.ui.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class DialogueAnswersRecyclerAdapter extends RecyclerView.Adapter<DialogueAnswersRecyclerAdapter.ViewHolder> {

    private final int textColor;

    private final int defaultBackgroundColor;
    /**
     * correctBackgroundColor holds the answer_incorrect color and marks a selected answer that is
     * wrong; correctSelectedColor holds answer_correct.
     */
    private final int correctBackgroundColor;
    private final int correctSelectedColor;
    private final int answerColor;

    private final Typeface regularTypeface;
    private final Typeface boldTypeface;

    private final LayoutInflater inflater;

    private final AnswerListener listener;

    private final ResourceUtils resourceUtils;

    private List<DialogueData> items = new ArrayList<>();

    /**
     * Starts empty, so no row counts as correct until setCorrectAnswers is called.
     */
    private List<String> correctAnswers;
    private DisplayMode displayMode = DisplayMode.DISPLAY_MODE_NORMAL;
    /**
     * Read at tap time rather than bind time, so changing it needs no rebind.
     */
    private boolean clickDisabled;

    /**
     * Compared against DialogueData.id, not against the row text.
     */
    private String selectedAnswer;

    public DialogueAnswersRecyclerAdapter(Context context, ResourceUtils resourceUtils, AnswerListener listener,
                                          FontProvider fontProvider) {
        this.resourceUtils = resourceUtils;
        this.listener = listener;
        inflater = LayoutInflater.from(context);

        correctAnswers = new ArrayList<>();

        textColor = context.getResources().getColor(ColorIds.inactive);

        defaultBackgroundColor = context.getResources().getColor(ColorIds.surface);
        correctBackgroundColor = context.getResources().getColor(ColorIds.answer_incorrect);
        correctSelectedColor = context.getResources().getColor(ColorIds.answer_correct);
        answerColor = context.getResources().getColor(ColorIds.answer_revealed);

        regularTypeface = fontProvider.getTypeface(RosettaFontStyle.REGULAR);
        boldTypeface = fontProvider.getTypeface(RosettaFontStyle.BOLD);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(LayoutIds.answer_item, parent, false);
        return new ViewHolder(itemView);
    }

    public void setCorrectAnswers(List<String> correctAnswers) {
        // A new set of correct answers also forgets the current selection.
        selectedAnswer = null;
        this.correctAnswers = correctAnswers;
        notifyDataSetChanged();
    }

    public void setItems(List<DialogueData> items) {
        // Replacing the items also resets the correct answers and the selection, so results from
        // an earlier list cannot color the new rows.
        this.items = items;
        this.correctAnswers = new ArrayList<>();
        selectedAnswer = null;
        notifyDataSetChanged();
    }

    public void setDisplayMode(DisplayMode displayMode) {
        this.displayMode = displayMode;
        notifyDataSetChanged();
    }

    public void setClickDisabled(boolean clickDisabled) {
        this.clickDisabled = clickDisabled;
    }


    /**
     * Passing null clears the selection, and every row then keeps the dimmed default style.
     */
    public void setSelectedAnswer(String selectedAnswer) {
        this.selectedAnswer = selectedAnswer;
        notifyDataSetChanged();
    }

    public interface AnswerListener {
        void onAnswerSelected(String answer);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.container) View container;
        @BindView(R.id.audio_progress_button) AudioProgressButton audioProgressButton;
        @BindView(R.id.text) TextView textView;

        private DialogueData item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        private void onContainerClicked(DialogueData item, View v) {
            // The listener receives the item's id, not its text.
            selectAnswer(item.id);
        }

        private void selectAnswer(String id) {
            if (listener != null && !clickDisabled) {
                listener.onAnswerSelected(id);
            }
        }

        public void bind(final DialogueData item) {
            ViewUtils.setDescription(container, item.text);
            this.item = item;
            // Every property the switch may change is reset here first, because a recycled holder
            // keeps the style of the row it showed before.
            textView.setAlpha(0.5f);
            textView.setTypeface(regularTypeface);
            textView.setTextColor(resourceUtils.getColor(ColorIds.answer_text));
            container.setBackgroundColor(resourceUtils.getColor(ColorIds.surface));

            switch (displayMode) {
                case DISPLAY_MODE_NORMAL:
                    // Example: with "b" selected in normal mode, row b is drawn at full opacity in
                    // bold and the other rows stay at 0.5 alpha.
                    if (selectedAnswer != null && selectedAnswer.equals(item.id)) {
                        textView.setAlpha(1);
                        textView.setTypeface(boldTypeface);
                    }
                    break;
                case DISPLAY_MODE_RESULT:
                    // Example: with "b" selected and correct answers ["a"], row b gets
                    // correctBackgroundColor and row a keeps the default, so in this mode an
                    // unchosen correct answer is not revealed.
                    if (selectedAnswer != null && selectedAnswer.equals(item.id)) {
                        textView.setTextColor(resourceUtils.getColor(ColorIds.surface));
                        textView.setAlpha(1);
                        textView.setTypeface(boldTypeface);
                        if (correctAnswers.contains(item.id)) {
                            container.setBackgroundColor(correctSelectedColor);
                        } else {
                            container.setBackgroundColor(correctBackgroundColor);
                        }
                    } else {
                        container.setBackgroundColor(defaultBackgroundColor);
                    }

                    break;
                case DISPLAY_MODE_SHOWING_ANSWERS:
                    // In this mode the selection is ignored, and every id in correctAnswers gets
                    // answerColor.
                    if (correctAnswers.contains(item.id)) {
                        textView.setTextColor(resourceUtils.getColor(ColorIds.surface));
                        textView.setAlpha(1);
                        textView.setTypeface(boldTypeface);
                        container.setBackgroundColor(answerColor);
                    } else {
                        container.setBackgroundColor(defaultBackgroundColor);
                    }

                    break;
            }

            // Each bind installs a new lambda that captures the current item, so a recycled holder
            // reports the item it now shows.
            container.setOnClickListener(v -> onContainerClicked(item, v));

            textView.setText(item.text);
            audioProgressButton.setJukebox(item.jukebox);
        }
    }
}

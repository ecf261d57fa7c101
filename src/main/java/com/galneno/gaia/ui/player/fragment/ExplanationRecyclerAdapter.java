/*
 * Feeds a RecyclerView with explanation rows in one of two modes chosen by setItems: a flat list
 * with one row per activity item, or a card list built only from the explanation cards of the
 * first item's step. getItemCount, onBindViewHolder and ItemViewHolder.updateViews all branch on
 * the shared useFlatList flag, so the flag and the items list must change together, which setItems
 * does before notifyDataSetChanged. Every row uses the same layout and ItemViewHolder, and a tap
 * reports the step model and the holder's position to the optional OnItemClickListener.
 */
package com.galneno.gaia.ui.player.fragment;

import com.annimon.stream.Stream;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.ActivityStepModel;
import com.galneno.domain.model.activity.ExplanationActivityCardModel;
import com.galneno.domain.model.activity.ExplanationActivityStepModel;

import activity.resource.LocalizationModel;
import answerformat.SubstepAnswerFormat;
import items.ActivityItem;
import app.resources2.LayoutIds;
import app.resources2.ResourceIdsLarge;
import app.resources2.WidgetIds;
import app.ui.HtmlUtils;
import app.ui.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class ExplanationRecyclerAdapter extends RecyclerView.Adapter<ExplanationRecyclerAdapter.BaseViewHolder> {
    private final ResourceUtils resourceUtils;
    private final OnItemClickListener itemClickListener;
    private final LayoutInflater layoutInflater;
    private final LocalizationUtils localizationUtils;
    /**
     * Starts empty, so before setItems getItemCount takes the card branch and returns 0.
     */
    private List<ActivityItem> items = new ArrayList<>();
    /**
     * True when at least one step lacks explanation cards; recomputed on every setItems call.
     */
    private boolean useFlatList;

    public ExplanationRecyclerAdapter(final Context context,
                                      final ResourceUtils resourceUtils,
                                      final OnItemClickListener onItemClickListener,
                                      final LocalizationUtils localizationUtils) {
        this.resourceUtils = resourceUtils;
        this.itemClickListener = onItemClickListener;
        this.layoutInflater = LayoutInflater.from(context);
        this.localizationUtils = localizationUtils;
    }

    private static ActivityStepModel unwrapStep(ActivityItem step) {
        return step.getStep();
    }

    /**
     * Casts to ExplanationActivityStepModel, so any other step type in the list throws
     * ClassCastException inside setItems.
     */
    private static boolean hasAnswer(ActivityStepModel stepModel) {
        return ((ExplanationActivityStepModel) stepModel).hasExplanationCards();
    }

    @Override
    public int getItemCount() {
        if (useFlatList) {
            return items.size();
        } else {
            // Card mode counts the first item's cards only; for example, two items whose steps
            // have 3 and 5 cards give 3 rows.
            if (items.size() > 0) {
                return ((ExplanationActivityStepModel) items.get(0).getStep()).explanationCards.size();
            } else {
                return 0;
            }
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder viewHolder, int i) {
        // Both branches cast to ItemViewHolder, the only holder type onCreateViewHolder creates.
        if (useFlatList) {
            ((ItemViewHolder) viewHolder).bindStep(items.get(i));
        } else {
            ((ItemViewHolder) viewHolder).bindRowState(buildRowState(i));
        }
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = layoutInflater.inflate(LayoutIds.layoutExplanationItem, viewGroup, false);
        return new ItemViewHolder(view);
    }

    public void setItems(List<ActivityItem> items) {
        this.items = items;
        // One row per step unless every step carries explanation cards
        useFlatList = !Stream.of(items).map(ExplanationRecyclerAdapter::unwrapStep)
                .allMatch(ExplanationRecyclerAdapter::hasAnswer);
        // With an empty list allMatch is vacuously true, so card mode is set and getItemCount
        // returns 0; a full refresh is used because the mode itself may have changed.
        notifyDataSetChanged();
    }

    /**
     * Builds the values for card row number position from the first item's step. The card's notes,
     * localized to the interface language, become stepText, which stays null when notes is null.
     * The row is checked only when the first item's substep score map holds an entry under the
     * card's title whose score is exactly 1.
     */
    private ExplanationRecyclerAdapter.RowState buildRowState(int position) {
        RowState rt = new RowState();
        ActivityItem p = items.get(0);
        rt.step = p;
        rt.position = position;
        ExplanationActivityCardModel card = ((ExplanationActivityStepModel) items.get(0).getStep()).explanationCards.get(position);
        List<LocalizationModel> cardNotes = card.notes;
        if (cardNotes != null) {
            rt.stepText = localizationUtils.getTextForInterfaceLanguage(cardNotes);
        }
        if (p.getProgress() != null && p.getProgress().getSubstepScoreMap() != null) {
            // The map value is cast to SubstepAnswerFormat; a missing key gives null and leaves
            // the row unchecked.
            SubstepAnswerFormat ans = (SubstepAnswerFormat) p.getProgress().getSubstepScoreMap().get(card.cardTitle);
            rt.isChecked = ans != null && ans.getScore() == 1;
        }
        return rt;
    }

    /**
     * Receives the tapped row's step model and the holder's position field; itemClickListener may
     * be null, in which case taps do nothing.
     */
    public interface OnItemClickListener {
        void onItemClick(ExplanationActivityStepModel stepModel, int position);
    }

    public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    public final class ItemViewHolder extends BaseViewHolder {
        @BindView(WidgetIds.container)
        View container;

        @BindView(WidgetIds.stepTextView)
        TextView stepTextView;

        @BindView(WidgetIds.checkmarkImageView)
        ImageView checkmarkImageView;
        /**
         * Per-row state copied in by bindRowState or bindStep and read by updateViews.
         */
        private ActivityItem step;
        private int position;
        private boolean isChecked;
        private String stepText;


        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void onItemClicked(ExplanationActivityStepModel activityStepModel, View view) {
            notifyItemClick(activityStepModel, position);
        }

        private void notifyItemClick(ExplanationActivityStepModel activityStepModel, int pos) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(activityStepModel, pos);
            }
        }

        private void updateViews() {
            final ExplanationActivityStepModel activityStepModel = (ExplanationActivityStepModel) step.getStep();

            // The listener is replaced on every bind, so a recycled holder reports the step of its
            // latest row.
            container.setOnClickListener(view -> onItemClicked(activityStepModel, view));

            // bindStep sets position to 0, so in flat mode both this description and the click
            // position are 0 for every row.
            ViewUtils.setDescription(container, String.valueOf(position));

            if (useFlatList) {
                stepTextView.setText(localizationUtils.getTextForLearningLanguage(activityStepModel.titleLocalizations));
            } else {
                if (stepText == null) {
                    // Card mode without notes falls back to a numbered label: position 2 is
                    // formatted with 3.
                    stepTextView.setText(String.format(resourceUtils.getString(ResourceIdsLarge.stepNumberFormat), position + 1));
                } else {
                    // Card notes are rendered as HTML markup.
                    stepTextView.setText(HtmlUtils.fromHtml(stepText));
                }
            }

            if (isChecked) {
                checkmarkImageView.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the space the checkmark takes in the layout.
                checkmarkImageView.setVisibility(View.INVISIBLE);
            }
        }

        public void bindRowState(RowState row) {
            step = row.step;
            position = row.position;
            isChecked = row.isChecked;
            stepText = row.stepText;
            updateViews();
        }

        /**
         * Flat-mode binding: the row is checked only when progress exists and its overall score
         * equals 1.
         */
        public void bindStep(ActivityItem step) {
            this.step = step;
            this.position = 0;
            isChecked = step.getProgress() != null && step.getProgress().getScore() == 1;
            stepText = null;
            updateViews();
        }
    }

    /**
     * Values for one card-mode row, built by buildRowState and copied into the holder by
     * bindRowState; isChecked stays false when there is no progress or score map.
     */
    private class RowState {
        public ActivityItem step;
        public int position;
        public boolean isChecked = false;
        public String stepText;
    }

    /**
     * Has no bound views, and onCreateViewHolder never creates it.
     */
    public final class SectionViewHolder extends BaseViewHolder {
        protected SectionViewHolder() {
            super(null);
        }
    }

}

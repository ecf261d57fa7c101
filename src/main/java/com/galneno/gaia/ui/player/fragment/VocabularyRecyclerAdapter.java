/*
 * Lists the vocabulary terms of one activity step and marks which terms already have a recorded
 * score. setData stores an ActivityItem, and both the item count and each row are read from its
 * step, cast to VocabularyActivityStepModel. Every bind builds a new VocabularyItem that pairs the
 * term with its lookup in the progress score map. Row clicks pass the term to the
 * OnTermClickListener.
 */
package com.galneno.gaia.ui.player.fragment;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.VocabularyActivityStepModel;
import com.galneno.domain.model.activity.VocabularyItemModel;

import answerformat.SubstepAnswerFormat;
import items.ActivityItem;
import com.galneno.R;
import app.ui.ViewUtils;

public class VocabularyRecyclerAdapter extends RecyclerView.Adapter<VocabularyRecyclerAdapter.ViewHolder> {

    private final ResourceUtils resourceUtils;
    private final OnTermClickListener termListener;

    private final LayoutInflater inflater;
    private ActivityItem data;

    public VocabularyRecyclerAdapter(Context context, ResourceUtils resourceUtils, OnTermClickListener termListener) {
        this.resourceUtils = resourceUtils;
        this.termListener = termListener;

        this.inflater = LayoutInflater.from(context);
    }

    @Override public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(buildItem(position));
    }

    @Override public int getItemCount() {
        // Null data gives an empty list, so the adapter can be attached before setData. The step
        // must be a VocabularyActivityStepModel.
        return data == null ? 0 : ((VocabularyActivityStepModel) data.getStep()).vocabularyItems.size();
    }

    /**
     * Builds the row model again on every bind instead of caching it. If the score map holds the
     * termId with score 1.0, both hasScore and isPerfect are true. With 0.5 only hasScore is true,
     * and with no entry both stay false.
     */
    private VocabularyItem buildItem(int position) {
        VocabularyItem item = new VocabularyItem();
        item.position = position;
        item.term = ((VocabularyActivityStepModel) data.getStep()).vocabularyItems.get(position);

        // Missing progress or a missing score map leaves the item unscored.
        if (data.getProgress() != null && data.getProgress().getSubstepScoreMap() != null) {
            // Scores are keyed by termId, and the stored value is cast to SubstepAnswerFormat.
            SubstepAnswerFormat answer = (SubstepAnswerFormat) data.getProgress().getSubstepScoreMap().get(item.getTermText());
            if (answer != null) {
                item.hasScore = true;
                // Exact float comparison, so only a score of exactly 1.0 counts as perfect.
                item.isPerfect = answer.getScore() == 1.0f;
            }
        }

        return item;
    }

    @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_vocabulary, parent, false);

        return new ViewHolder(view);
    }

    public void setData(ActivityItem data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public interface OnTermClickListener {
        void onTermClick(VocabularyItemModel term);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(2798)
        View container;
        @BindView(3266)
        TextView termTextView;
        @BindView(2663)
        ImageView checkmarkImageView;

        private VocabularyItem item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(VocabularyItem item) {
            this.item = item;

            VocabularyItemModel term = item.term;

            // The listener is set again on each bind so that a click reports the term of the row
            // currently shown, even after the holder is recycled.
            container.setOnClickListener((v) -> onContainerClick(item, v));

            ViewUtils.setDescription(container, term.term);

            // The translation, when present, is rendered as HTML in place of the term, while the
            // description set above always uses the term.
            if (term.translation != null) {
                termTextView.setText(Html.fromHtml(term.translation));
            } else {
                termTextView.setText(term.term);
            }

            // INVISIBLE rather than GONE keeps the row's layout the same whether or not the
            // checkmark shows.
            checkmarkImageView.setVisibility(item.hasScore ? View.VISIBLE : View.INVISIBLE);
        }

        private void onContainerClick(VocabularyItem item, View v) {
            notifyTermClicked(item.term);
        }

        private void notifyTermClicked(VocabularyItemModel term) {
            if (termListener != null) {
                termListener.onTermClick(term);
            }
        }
    }

    private class VocabularyItem {
        public VocabularyItemModel term;
        public int position;
        public boolean hasScore = false;
        public boolean isPerfect = false;

        /**
         * Returns termId, which is the key for the score lookup, not the displayed term.
         */
        public String getTermText() {
            return term.termId;
        }
    }

}

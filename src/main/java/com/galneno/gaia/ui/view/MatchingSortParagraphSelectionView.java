/*
 * Shows a popup list of target paragraphs, one row per paragraph, and reports the one the user
 * taps. setData stores the paragraph and color lists without copying them. The adapter reads both
 * lists on every bind, so refresh must be called after either list or a paragraph's answers
 * change. Each row shows the paragraph text, how many answers it holds, and a background tinted
 * with the color at the same index. A tap passes the row's paragraph to the delegate, if one is
 * set. positionTriangle slides the pointer image to a given horizontal point.
 */
package com.galneno.gaia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.MatchingPromptViewData;
import app.resources2.LayoutIds;
import app.ui.HtmlUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import state.AnswerState;

public final class MatchingSortParagraphSelectionView extends FrameLayout {

    @BindView(3119)
    RecyclerView promptRecyclerView;
    @BindView(3325)
    ImageView triangleImageView;

    private ParagraphSelectionDelegate delegate;
    private MatchingPlayerSortParagraphSelectionRecyclerAdapter adapter;

    /**
     * Must be set through setData before the list lays out, since getItemCount reads its size
     * directly.
     */
    private List<MatchingPromptViewData> paragraphs;
    /**
     * Indexed in parallel with paragraphs: row i takes its tint from colors.get(i), so it needs at
     * least as many entries.
     */
    private List<AnswerState> colors;

    public MatchingSortParagraphSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    @SuppressWarnings("unused")
    public MatchingSortParagraphSelectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        // With a null parent, the inflated root's own layout_ attributes are dropped, and addView
        // gives it FrameLayout's default params.
        View rootView = inflate(context, LayoutIds.matchingSortParagraphSelection, null);
        addView(rootView);

        ButterKnife.bind(this, rootView);

        GridLayoutManager layoutManager = new GridLayoutManager(context, 1);
        promptRecyclerView.setLayoutManager(layoutManager);

        adapter = new MatchingPlayerSortParagraphSelectionRecyclerAdapter(context);
        promptRecyclerView.setAdapter(adapter);
    }

    public void setData(List<MatchingPromptViewData> paragraphs, List<AnswerState> colors) {
        this.paragraphs = paragraphs;
        this.colors = colors;

        refresh();
    }

    /**
     * offset is the popup's left margin in the host. Subtracting it and half the triangle's width
     * gives a left margin that puts the triangle's middle at centerX. Example: centerX 700, width
     * 40 and offset 280 give 700 - 20 - 280 = 400. The params are cast to LinearLayout's, so the
     * triangle's parent must be a LinearLayout.
     */
    public void positionTriangle(int centerX, int offset) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) triangleImageView.getLayoutParams();
        params.setMargins(centerX - (triangleImageView.getWidth() / 2) - offset, 0, 0, 0);

        triangleImageView.setLayoutParams(params);
    }

    public void refresh() {
        adapter.notifyDataSetChanged();
    }

    public void setMatchingSortParagraphSelectionDelegate(ParagraphSelectionDelegate delegate) {
        this.delegate = delegate;
    }

    public class MatchingPlayerSortParagraphSelectionRecyclerAdapter
            extends RecyclerView.Adapter<MatchingPlayerSortParagraphSelectionRecyclerAdapter.ViewHolder> {

        private final LayoutInflater inflater;

        public MatchingPlayerSortParagraphSelectionRecyclerAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.bind(paragraphs.get(position), position);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View layout = inflater.inflate(LayoutIds.matchingSortParagraphSelectionItem, parent, false);
            return new ViewHolder(layout);
        }

        @Override
        public int getItemCount() {
            return paragraphs.size();
        }

        public final class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(2797)
            View containerView;
            @BindView(3118)
            TextView promptCountView;
            @BindView(3121)
            TextView promptTextView;
            @BindView(3000)
            ImageView background;

            /**
             * Holders are reused, so this keeps the paragraph from the latest bind, and a tap
             * reports the one now shown.
             */
            private MatchingPromptViewData paragraph;
            private int position;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            public void bind(MatchingPromptViewData paragraph, int position) {
                this.paragraph = paragraph;
                this.position = position;

                // A non-empty localized string wins and is parsed as HTML; otherwise the plain
                // text is shown as is.
                if (null != paragraph.localizedString && !paragraph.localizedString.isEmpty()) {
                    promptTextView.setText(HtmlUtils.fromHtml(paragraph.localizedString));
                } else {
                    promptTextView.setText(paragraph.text);
                }
                // Counts the answers attached at bind time; the number changes only on the next
                // rebind.
                promptCountView.setText(String.format("%d", paragraph.getAnswers().size()));

                AnswerState state = colors.get(position);
                int tintColor = state.getColor();
                background.setColorFilter(tintColor);
            }

            @OnClick(2797)
            void onClick() {
                if (delegate != null) {
                    delegate.onParagraphSelected(paragraph);
                }
            }
        }
    }

    public interface ParagraphSelectionDelegate {
        void onParagraphSelected(MatchingPromptViewData viewData);
    }
}

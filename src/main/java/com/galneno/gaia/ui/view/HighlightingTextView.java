/*
 * Wraps an inflated text view with two overlay views. One is a full-width band that marks a row,
 * and the other is a narrower block that marks a character range on that row; an optional popup
 * label can also be placed above a range. highlightRange is the main entry point: it reads line
 * and selection geometry from the text's Layout, scrolls that area into view, moves the row band
 * through showRowHighlight, and then places, slides or fades the word block. currentRowTop records
 * where the band sits; it is -1 before the first row is shown and after clearHighlights, and that
 * reset makes the next placement jump instead of animate. rowHeight is taken once from the first
 * highlighted line, and styling comes from XML attributes read during construction.
 */
package com.galneno.gaia.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.resources2.LayoutIds;
import app.resources2.StyleableIds;

import answer.render.TapCallbackMovementMethod;

public final class HighlightingTextView extends FrameLayout {
    /**
     * Size in pixels, applied to the inner text view in initView.
     */
    private float textSize;
    private float lineSpacingMultiplier = 1.0F;
    private int paddingHorizontal;
    private int paddingVertical;
    private int rowHighlightResId;
    private int wordHighlightResId;
    private int popupBackgroundResId;
    private int textColor;
    private int popupTextColor;
    private float popupTextSize;
    /**
     * Pixels the popup is moved left of the range's left edge, before it is clamped to the frame.
     */
    private float horizontalOffset;
    /**
     * Extra space below the last line, included when scrolling to a range near the end of the
     * text.
     */
    private float extraBottomPadding;
    private TextView popupView;
    /**
     * Pixels by which the word block reaches past the range on each side.
     */
    private int wordHighlightInset = 0;
    /**
     * Height of both highlights; it is 0 until highlightRange stores the height of the first line
     * it measures, and is only ever assigned there.
     */
    private int rowHeight = 0;
    /**
     * Top margin of the row band, or -1 when no row is placed; showRowHighlight compares new rows
     * against it.
     */
    private int currentRowTop = -1;

    /**
     * Filled by ButterKnife.bind in initView and looked up by id in the companion binding class.
     */
    @BindView(3290)
    TextView textView;

    @BindView(3146)
    View rowHighlightView;

    @BindView(3365)
    View wordHighlightView;

    public HighlightingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public HighlightingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Start width and margin are read from the current layout params, so the slide begins wherever
     * the block is now and lasts 100 ms.
     */
    private void animateWordHighlight(int top, RectF rect) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) wordHighlightView.getLayoutParams();
        final int startWidth = lp.width;
        final int startLeft = lp.leftMargin;

        Animation animation = new WordMoveAnimation(startWidth, startLeft, top, rect);
        animation.setDuration(100);
        wordHighlightView.startAnimation(animation);
    }

    /**
     * Builds a fresh, unattached label on each call; wrap-content params let it size to its own
     * text.
     */
    private TextView createPopupView(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setBackgroundResource(popupBackgroundResId);
        textView.setTextColor(popupTextColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, popupTextSize);
        textView.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        textView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return textView;
    }

    /**
     * Used when the row band moved, so the block disappears and reappears on the new row instead
     * of sliding.
     */
    private void fadeWordHighlight(int top, RectF rect) {
        Animation animation = new WordFadeAnimation(top, rect);
        animation.setDuration(100);
        wordHighlightView.startAnimation(animation);
    }

    /**
     * The child layout is inflated without a parent and then added; binding must happen before any
     * line below touches textView or the highlight views. Without attributes, the style fields
     * keep their initial values.
     */
    private void initView(Context context, AttributeSet attrs) {
        View view = View.inflate(context, LayoutIds.highlightingTextView, null);
        addView(view);
        ButterKnife.bind(this, view);

        if (attrs != null) {
            readAttributes(attrs);
        }

        textView.setLineSpacing(0, lineSpacingMultiplier);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        textView.setTextColor(textColor);
        // Passes removePopup to the movement method as its callback.
        textView.setMovementMethod(new TapCallbackMovementMethod(this::removePopup));

        rowHighlightView.setBackgroundResource(rowHighlightResId);
        wordHighlightView.setBackgroundResource(wordHighlightResId);
    }

    /**
     * Places the band at full width and rowHeight with no animation; it leaves currentRowTop
     * alone, so the caller must update it.
     */
    private void placeRowHighlight(int top) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) rowHighlightView.getLayoutParams();
        lp.leftMargin = 0;
        lp.rightMargin = 0;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = rowHeight;
        lp.topMargin = top;
        rowHighlightView.setLayoutParams(lp);
    }

    /**
     * rect is in text-layout coordinates, so the text view's left padding is added to map it into
     * this frame.
     */
    private void placeWordHighlight(int top, RectF rect) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) wordHighlightView.getLayoutParams();
        lp.leftMargin = (int) rect.left + textView.getPaddingLeft();
        lp.width = (int) rect.width();
        lp.height = rowHeight;
        lp.topMargin = top;
        wordHighlightView.setLayoutParams(lp);
    }

    /**
     * Reads all values in pixels; a missing resource id stays 0. The TypedArray is recycled in
     * finally even if a lookup throws.
     */
    private void readAttributes(AttributeSet attrs) {
        TypedArray styledAttributes = getContext().getTheme().obtainStyledAttributes(
                attrs, StyleableIds.HighlightingTextView, 0, 0);

        try {
            rowHighlightResId = styledAttributes.getResourceId(StyleableIds.HighlightingTextView_rowHighlightBackground, 0);
            wordHighlightResId = styledAttributes.getResourceId(StyleableIds.HighlightingTextView_wordHighlightBackground, 0);

            // Fallback dimensions here are raw pixel counts, not scaled units.
            textSize = styledAttributes.getDimensionPixelSize(StyleableIds.HighlightingTextView_textSize, 14);
            lineSpacingMultiplier = styledAttributes.getFloat(StyleableIds.HighlightingTextView_lineSpacingMultiplier, 1);
            wordHighlightInset = styledAttributes.getDimensionPixelSize(StyleableIds.HighlightingTextView_wordHighlightInset, 3);

            textColor = styledAttributes.getColor(StyleableIds.HighlightingTextView_textColor, 0xff000000);

            popupBackgroundResId = styledAttributes.getResourceId(StyleableIds.HighlightingTextView_popupBackground, 0);
            popupTextSize = styledAttributes.getDimensionPixelSize(StyleableIds.HighlightingTextView_popupTextSize, 10);
            paddingHorizontal = styledAttributes.getDimensionPixelSize(StyleableIds.HighlightingTextView_paddingHorizontal, 3);
            paddingVertical = styledAttributes.getDimensionPixelSize(StyleableIds.HighlightingTextView_paddingVertical, 3);
            horizontalOffset = styledAttributes.getDimension(StyleableIds.HighlightingTextView_popup_horizontalOffset, 0f);
            popupTextColor = styledAttributes.getColor(StyleableIds.HighlightingTextView_popupTextColor, -1);
            extraBottomPadding = styledAttributes.getDimension(StyleableIds.HighlightingTextView_extraBottomPadding, 0f);
        } finally {
            styledAttributes.recycle();
        }
    }

    /**
     * Uses translation so that the popup's bottom meets the top of the range and its left edge
     * follows the range. When the range does not form one rectangle, for example across a line
     * break, no translation is set and the popup stays at the frame's top-left.
     */
    private void positionPopup(TextView popup, int startIndex, int endIndex) {
        // Bounds of the selected range
        Layout layout = textView.getLayout();
        Path p = new Path();
        layout.getSelectionPath(startIndex, endIndex, p);

        RectF bounds = new RectF();
        if (p.isRect(bounds)) {
            // Measure the popup
            popup.measure(0, 0);
            // measure(0, 0) passes UNSPECIFIED specs, which yields the label's natural size even
            // before it is attached.
            float popupHeight = popup.getMeasuredHeight();
            float popupWidth = popup.getMeasuredWidth();

            // Get left offset from left bound of word - offset can not be negative
            float left = bounds.left + textView.getPaddingLeft() - horizontalOffset;
            left = left < 0 ? 0 : left;

            // If the popup would run past the right edge, shift it left to fit
            left = (left + popupWidth > this.getWidth()) ? this.getWidth() - popupWidth : left;

            // Get top offset, popup appears above word
            float top = bounds.top + textView.getPaddingTop() - popupHeight;

            // Position the popup over the word
            popup.setTranslationX(left);
            // Example: a range top of 120, top padding of 8 and popup height of 40 give a
            // translation of 88, so the popup sits directly above the range.
            popup.setTranslationY(top);
        }
    }

    /**
     * Moves the row highlight view
     *
     * @return true if moved, false if no movement was needed
     */
    private boolean showRowHighlight(int top, boolean animate) {
        rowHighlightView.setVisibility(VISIBLE);
        // The first placement after a reset jumps straight to top without animation, and still
        // counts as a move.
        if (currentRowTop < 0) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) rowHighlightView.getLayoutParams();
            lp.leftMargin = 0;
            lp.rightMargin = 0;
            lp.topMargin = top;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = rowHeight;
            currentRowTop = top;
            rowHighlightView.setLayoutParams(lp);
            return true;
        } else if (currentRowTop == top) {
            // Same row: nothing moves, so highlightRange slides the word block rather than fading
            // it.
            return false;
        }

        // When animating, currentRowTop is left to RowMoveAnimation, which writes it on every
        // frame and reaches top at the end.
        if (animate) {
            Animation rowAnimation = new RowMoveAnimation(currentRowTop, top);
            rowAnimation.setDuration(100);
            rowHighlightView.startAnimation(rowAnimation);
        } else {
            placeRowHighlight(top);
            currentRowTop = top;
        }

        return true;
    }

    /**
     * Unlike clearHighlights, keeps currentRowTop and the popup, so the next highlightRange
     * animates from the old row.
     */
    public void hideHighlights() {
        wordHighlightView.setVisibility(INVISIBLE);
        rowHighlightView.setVisibility(INVISIBLE);
    }

    /**
     * Offsets are character indices into the text; the line holding endIndex decides the row.
     */
    public void highlightRange(int startIndex, int endIndex, boolean animate) {
        // Determine the highlight sizes and position them over the text if they should be shown.
        if (startIndex == 0 && endIndex == 0) {
            wordHighlightView.setVisibility(INVISIBLE);
            rowHighlightView.setVisibility(INVISIBLE);
            return;
        }

        // Any other empty range is treated as a no-op.
        if (startIndex == endIndex) {
            return;
        }

        Layout layout = textView.getLayout();
        final int lineEnd = layout.getLineForOffset(endIndex);

        // Line beyond the end. May be less than this.
        final int lineAfterEnd = lineEnd + 3;
        Rect endRect = new Rect();
        Rect startRect = new Rect();
        layout.getLineBounds(lineEnd, endRect);

        // Stored from the first line measured; all later rows reuse it.
        if (rowHeight <= 0) {
            rowHeight = endRect.height();
        }

        // Handle if the extra line is greater than the total count. Need to bound
        // the range.
        boolean atEndOfText = false;
        final int numberOfLines = layout.getLineCount();
        final int consideredRangeEnd;
        if (lineAfterEnd >= numberOfLines) {
            consideredRangeEnd = numberOfLines - 1;
            atEndOfText = true;
        } else {
            consideredRangeEnd = lineAfterEnd;
        }

        // Joining this later line with the end line makes the scroll request keep the following
        // lines visible too.
        layout.getLineBounds(consideredRangeEnd, startRect);
        if (atEndOfText) {
            startRect.bottom += textView.getPaddingBottom() + extraBottomPadding;
        }

        // Handle scroll requirements. Considering the bottom because we will highlight a full line.
        Rect toScroll = new Rect(startRect);
        toScroll.union(endRect);
        textView.requestRectangleOnScreen(toScroll, false);

        // Place the row highlight.
        int heightAdjust = (int) ((rowHeight - rowHeight / lineSpacingMultiplier) / 2f);
        int row = endRect.top - heightAdjust + textView.getPaddingTop();

        // Must run before the word block so that rowMoved can choose between fading and sliding.
        boolean rowMoved = showRowHighlight(row, animate);

        Path rangePath = new Path();
        layout.getSelectionPath(startIndex, endIndex, rangePath);

        RectF rect = new RectF();
        // Only a range whose selection path is one rectangle gets a word block; otherwise the
        // block keeps its previous visibility and position.
        final boolean isSimpleCase = rangePath.isRect(rect);
        rect.left -= wordHighlightInset;
        rect.right += wordHighlightInset;

        if (isSimpleCase) {
            wordHighlightView.setVisibility(VISIBLE);
            if (animate) {
                // A new row fades the block across; on the same row it slides to the new range.
                if (rowMoved) {
                    fadeWordHighlight(row, rect);
                } else {
                    animateWordHighlight(row, rect);
                }
            } else {
                placeWordHighlight(row, rect);
            }
        }
    }

    public float getLineSpacingMultiplier() {
        return lineSpacingMultiplier;
    }

    /**
     * Does nothing when no popup is shown; clearing the field lets showPopup and clearHighlights
     * call this unconditionally.
     */
    public void removePopup() {
        if (popupView != null) {
            removeView(popupView);
            popupView = null;
        }
    }

    // Removes the highlighter and popup
    public void clearHighlights() {
        // Resetting to -1 makes the next showRowHighlight place the band directly instead of
        // animating it.
        currentRowTop = -1;
        rowHighlightView.setVisibility(INVISIBLE);
        wordHighlightView.setVisibility(INVISIBLE);
        removePopup();
    }

    // Shows the popup with the newly created View then positions it
    public void showPopup(int startIndex, int endIndex, String text) {
        // Keeps at most one popup; it is positioned before being added, relying on measure rather
        // than a layout pass.
        removePopup();
        popupView = createPopupView(text);
        positionPopup(popupView, startIndex, endIndex);
        addView(popupView);
    }

    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        // Changes the text's spacing but not rowHeight, which keeps its first measured value.
        textView.setLineSpacing(0, lineSpacingMultiplier);
    }

    public void setText(SpannableStringBuilder spannableStringBuilder) {
        // Cleared first because the highlight offsets and the popup refer to the previous text.
        clearHighlights();
        textView.setText(spannableStringBuilder);
    }

    public void setText(String text) {
        clearHighlights();
        textView.setText(text);
    }

    @Override
    public void setTextDirection(int textDirection) {
        // Forwards only to the inner text view and skips the frame's own implementation.
        textView.setTextDirection(textDirection);
    }

    public void setTypeface(Typeface tf) {
        textView.setTypeface(tf);
    }

    /**
     * Interpolates the band's top linearly between the two rows, so moving from 100 to 160 gives
     * 130 at time 0.5. Each frame stores the top in currentRowTop, so a later move starts from
     * where the band actually is.
     */
    private final class RowMoveAnimation extends Animation {
        final int endTop;
        final int startTop;

        public RowMoveAnimation(int startTop, int endTop) {
            this.endTop = endTop;
            this.startTop = startTop;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) rowHighlightView.getLayoutParams();
            final int top = (int) (startTop + interpolatedTime * (endTop - startTop));
            lp.leftMargin = 0;
            lp.rightMargin = 0;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = rowHeight;
            lp.topMargin = top;
            rowHighlightView.setLayoutParams(lp);
            currentRowTop = top;
        }
    }

    /**
     * During the first half, alpha falls from 1 to 0 at the old position; past the midpoint the
     * block jumps to rect and alpha rises again. Times 0.25 and 0.75 both give alpha 0.5, but at
     * different places.
     */
    private final class WordFadeAnimation extends Animation {
        private final RectF rect;
        private final int top;

        public WordFadeAnimation(int top, RectF rect) {
            this.top = top;
            this.rect = rect;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // Fade out, then change position, then fade back in.
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) wordHighlightView.getLayoutParams();
            if (interpolatedTime > 0.5f) {
                lp.leftMargin = (int) rect.left + textView.getPaddingLeft();
                lp.width = (int) rect.width();
                lp.height = rowHeight;
                lp.topMargin = top;
                wordHighlightView.setAlpha((interpolatedTime - 0.5f) * 2);
                wordHighlightView.setLayoutParams(lp);
            } else {
                wordHighlightView.setAlpha((0.5f - interpolatedTime) * 2);
            }
        }
    }

    /**
     * Interpolates left margin and width toward the target while the top stays fixed. With a start
     * margin of 100, a target left of 40 and left padding of 10, time 0.5 gives a margin of 75.
     */
    private final class WordMoveAnimation extends Animation {
        private final int startLeftMargin;
        private final int startWidth;
        private final RectF targetRect;
        private final int topMargin;

        public WordMoveAnimation(int startWidth, int startLeftMargin, int topMargin, RectF targetRect) {
            this.startWidth = startWidth;
            this.startLeftMargin = startLeftMargin;
            this.topMargin = topMargin;
            this.targetRect = targetRect;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) wordHighlightView.getLayoutParams();
            lp.leftMargin = (int) (startLeftMargin
                    + interpolatedTime * (targetRect.left + textView.getPaddingLeft() - startLeftMargin));
            lp.width = (int) (startWidth + interpolatedTime * (targetRect.width() - startWidth));
            lp.height = rowHeight;
            lp.topMargin = topMargin;
            wordHighlightView.setLayoutParams(lp);
        }
    }
}

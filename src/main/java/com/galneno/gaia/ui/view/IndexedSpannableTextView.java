/*
 * Keeps spans registered with string ids and, after every draw, recomputes each span's on-screen
 * rectangle from the text Layout, stores it by id and then notifies an optional listener. Span
 * offsets are resolved against the builder passed to setSpannableString. A ClickableImageSpan2 is
 * split into its nested spans, each of which gets its own rectangle. getSpanRect returns null
 * until a draw has recorded the id.
 */
package com.galneno.gaia.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import answer.render.ClickableImageSpan2;
import answer.render.ClickableImageSpan2.NestedSpan;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Text view that records the on-screen bounds of registered spans by id
 */
public final class IndexedSpannableTextView extends FontChangingTextView {
    public Map<Integer, View> views = new LinkedHashMap<>();
    /**
     * Registration order is kept and duplicates are allowed; a repeated id overwrites the earlier
     * rect.
     */
    private final ArrayList<IndexedSpan> spans = new ArrayList<>();

    /**
     * Rects are in this view's coordinates; entries stay until clearSpans is called.
     */
    private final HashMap<String, Rect> rectsById = new HashMap<>();

    private Function0<Unit> listener;
    private SpannableStringBuilder spannableText;

    public IndexedSpannableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexedSpannableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private static final class IndexedSpan {
        public IndexedSpan(Object span, String spanId) {
            this.span = span;
            this.spanId = spanId;
        }

        private Object span;
        private String spanId;

        public final Object getSpan() {
            return span;
        }

        public final String getSpanId() {
            return spanId;
        }
    }

    /**
     * Returns without notifying the listener when no builder has been set through
     * setSpannableString.
     */
    private void layoutSpanRects() {
        if (spannableText == null) {
            return;
        }

        for (IndexedSpan span : spans) {
            int startOffset = spannableText.getSpanStart(span.getSpan());
            int endOffset = spannableText.getSpanEnd(span.getSpan());

            double left = getLayout().getPrimaryHorizontal(startOffset);
            double right = getLayout().getPrimaryHorizontal(endOffset);
            // The line comes from the start offset, so top and bottom follow the line where the
            // span begins.
            int line = getLayout().getLineForOffset(startOffset);

            Rect bounds = new Rect();
            getLayout().getLineBounds(line, bounds);

            // Shift by scroll position and top compound padding
            double scrollOffsetY = getCompoundPaddingTop() - getScrollY();
            bounds.top += (int) scrollOffsetY;
            bounds.bottom += (int) scrollOffsetY;

            // Adjust for line spacing differences
            Layout layout = getLayout();
            int zeroLineAscent = layout.getLineAscent(0);
            int lineAscent = layout.getLineAscent(line);
            int offsetY = lineAscent - zeroLineAscent;

            float add = layout.getSpacingAdd();
            float mult = layout.getSpacingMultiplier();

            float textSize = getTextSize();
            // Removes the spacing the multiplier adds: with multiplier 1.5, text size 40 and no
            // added spacing, the bottom rises by 20 pixels.
            float extraSpace = (mult - 1) * textSize;
            float totalSpace = extraSpace - add;

            bounds.top -= offsetY;
            bounds.bottom -= (int) totalSpace;

            // Shift by left compound padding and horizontal scroll
            bounds.left += (int) (getCompoundPaddingLeft() + left - getScrollX());
            // Width is the horizontal distance between the start and end offsets.
            bounds.right = (int) (bounds.left + right - left);

            ClickableImageSpan2 clickableImageSpan2 = span.getSpan() instanceof ClickableImageSpan2
                    ? (ClickableImageSpan2) span.getSpan()
                    : null;

            if (clickableImageSpan2 != null) {
                int index = 0;
                for (Object item : clickableImageSpan2.getNestedSpans()) {
                    // Nested spans sit side by side: each one after the first starts at the
                    // previous right edge and takes its own width.
                    if (index++ != 0) {
                        bounds.left = bounds.right;
                    }

                    bounds.right = bounds.left + ((NestedSpan) item).getWidth();

                    // Nested spans without an id still advance the position but are not stored;
                    // each stored rect is a copy because bounds keeps changing.
                    if (((NestedSpan) item).getSpanId() != null) {
                        rectsById.put(((NestedSpan) item).getSpanId(), new Rect(bounds));
                    }
                }
            } else {
                rectsById.put(span.getSpanId(), bounds);
            }
        }

        // Called once per draw, after all spans are measured.
        if (listener != null) {
            listener.invoke();
        }
    }

    /**
     * Always returns true, since ArrayList.add does; the rect appears only after the next draw.
     */
    public final boolean addSpan(Object span, String spanId) {
        return spans.add(new IndexedSpan(span, spanId));
    }

    public final Rect getSpanRect(final String spanId) {
        return rectsById.get(spanId);
    }

    public final void clearSpans() {
        spans.clear();
        rectsById.clear();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs after every draw, so the rects follow scrolling and relayout.
        layoutSpanRects();
    }

    public final void setIndexedSpannableListener(Function0<Unit> listener) {
        this.listener = listener;
    }

    public final void setSpannableString(SpannableStringBuilder spannableString) {
        spannableText = spannableString;
        // Selection is turned off, and the text is stored as a spannable buffer.
        super.setTextIsSelectable(false);
        super.setText(spannableString, BufferType.SPANNABLE);
    }
}

/*
 * Replaces a text range with a highlighted block. getSize reserves the text width plus both
 * insets. draw fills a rectangle of that width, outlines it in borderColor, then draws the text
 * after the left inset. Paint color and style are changed only while drawing and are restored for
 * the rest of the line.
 */
package com.galneno.gaia.ui.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Draws a filled highlight behind the text, widened by the insets and reaching from the top of the
 * line (plus topOffset) to its bottom (less bottomOffset), then the text in textColor.
 */
public final class TextHighlightSpan extends ReplacementSpan {
    private final float leftInset;
    private final int highlightColor;
    private final int borderColor;
    private final int textColor;
    private final float bottomOffset;
    private final float topOffset;
    private final float rightInset;

    public TextHighlightSpan(float leftInset, int highlightColor, int borderColor, int textColor,
            float bottomOffset, float topOffset, float rightInset) {
        this.leftInset = leftInset;
        this.highlightColor = highlightColor;
        this.borderColor = borderColor;
        this.textColor = textColor;
        this.bottomOffset = bottomOffset;
        this.topOffset = topOffset;
        this.rightInset = rightInset;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // For example, leftInset 4, text 50.3 and rightInset 4 give 58.3, which rounds to 58.
        return Math.round(leftInset + paint.measureText(text, start, end) + rightInset);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        int color = paint.getColor();
        Paint.Style style = paint.getStyle();
        // Calling getSize makes the highlight exactly as wide as the reserved space, rounded width
        // included.
        RectF rect = new RectF(x, top + topOffset, x + getSize(paint, text, start, end, null), bottom - bottomOffset);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(highlightColor);
        canvas.drawRect(rect, paint);
        // The border uses the Paint's current stroke width, since this span sets none of its own.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(borderColor);
        canvas.drawRect(rect, paint);
        // The caller's style is restored before drawing text, so the text keeps that style and
        // only its color changes to textColor.
        paint.setStyle(style);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + leftInset, y, paint);
        // Only the color needs restoring at this point, because style was restored above and
        // stroke width was never changed.
        paint.setColor(color);
    }
}

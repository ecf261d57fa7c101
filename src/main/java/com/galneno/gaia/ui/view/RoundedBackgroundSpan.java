/*
 * Replaces a text range with a pill: a filled rounded rectangle, an optional outline, then the
 * text on top. getSize reserves the text width plus horizontal padding on both sides. draw
 * recomputes that width, paints the layers in order, and restores the shared Paint afterwards. The
 * line metrics are not changed, so vertical padding can reach outside the line's own top and
 * bottom.
 */
package com.galneno.gaia.ui.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Draws its text on a rounded background with an optional outline, padded on every side. A
 * stroke width of 0 draws no outline.
 */
public final class RoundedBackgroundSpan extends ReplacementSpan {
    private final float radius;
    private final int backgroundColor;
    private final int strokeColor;
    private final int textColor;
    private final float paddingHorizontal;
    private final float paddingVertical;
    private final float strokeWidth;

    public RoundedBackgroundSpan(float radius, int backgroundColor, int strokeColor, int textColor,
            float paddingHorizontal, float paddingVertical, float strokeWidth) {
        this.radius = radius;
        this.backgroundColor = backgroundColor;
        this.strokeColor = strokeColor;
        this.textColor = textColor;
        this.paddingHorizontal = paddingHorizontal;
        this.paddingVertical = paddingVertical;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // For example, 40px of text with paddingHorizontal 8 reserves 56px. fm is left untouched,
        // so the line height ignores paddingVertical.
        return Math.round(paint.measureText(text, start, end) + 2 * paddingHorizontal);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
            int bottom, Paint paint) {
        final float width = paint.measureText(text, start, end) + 2 * paddingHorizontal;
        // The rect runs from paddingVertical above the line top to paddingVertical below its
        // bottom. It uses the same width as getSize, but without rounding.
        final RectF rect = new RectF(x, top - paddingVertical, x + width, bottom + paddingVertical);
        // The layout shares this Paint with the rest of the text, so color, style and stroke width
        // are saved here and put back at the end.
        final int color = paint.getColor();
        final Paint.Style style = paint.getStyle();
        final float stroke = paint.getStrokeWidth();

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // A stroke is centred on the rect edge, so half of strokeWidth falls outside the filled
        // area.
        if (strokeWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        // Shifting by paddingHorizontal places the text inside the padded rect. y is the original
        // baseline, so the text does not move vertically.
        canvas.drawText(text, start, end, x + paddingHorizontal, y, paint);

        paint.setColor(color);
        paint.setStyle(style);
        paint.setStrokeWidth(stroke);
    }
}

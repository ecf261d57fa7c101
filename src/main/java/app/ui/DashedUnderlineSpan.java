/*
 * Draws a run of text in a chosen color with a dashed line under it, either at the layout's x or
 * mirrored against the right edge of the canvas clip. The constructor builds a stroke paint used
 * only for the line, while the text uses the layout's own paint.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.style.ReplacementSpan;

public final class DashedUnderlineSpan extends ReplacementSpan {
    private final float offset;
    private final boolean rightAligned;
    private final Paint paint;

    public DashedUnderlineSpan(
        int color,
        float strokeWidth,
        float dashOnPx,
        float dashOffPx,
        float offset,
        boolean rightAligned) {
        super();
        this.offset = offset;
        this.rightAligned = rightAligned;
        paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        // Dash pattern alternates dashOnPx drawn and dashOffPx skipped pixels, starting at phase
        // zero.
        paint.setPathEffect(new DashPathEffect(new float[]{dashOnPx, dashOffPx}, 0));
        paint.setStrokeWidth(strokeWidth);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // Changes the layout's paint too, so the text itself takes the span color, not just the
        // line.
        paint.setColor(this.paint.getColor());
        int textWidth = (int) paint.measureText(text, start, end);
        float xAdjusted = x;
        if (this.rightAligned) {
            Rect rect = canvas.getClipBounds();
            Path path = new Path();
            // Here x counts in from the clip's right edge: with right 500, x 20 and width 100,
            // text runs from 380 to 480.
            path.moveTo(rect.right - xAdjusted - (float) textWidth, (float) y);
            path.lineTo(rect.right - xAdjusted, (float) y);
            canvas.drawTextOnPath(text.subSequence(start, end).toString(), path, 0.0F, 0.0F, paint);
            xAdjusted = rect.right - xAdjusted - (float) textWidth;
        } else {
            canvas.drawText(text, start, end, xAdjusted, (float) y, paint);
        }

        Path linePath = new Path();
        // The line sits offset pixels below the baseline y and spans the measured text width.
        linePath.moveTo(xAdjusted, (float) y + this.offset);
        linePath.lineTo(xAdjusted + (float) textWidth, (float) y + this.offset);
        canvas.drawPath(linePath, this.paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Width matches draw's measurement; fm is left untouched, so line height comes from the
        // paint.
        return (int) paint.measureText(text, start, end);
    }
}

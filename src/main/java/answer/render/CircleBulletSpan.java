/*
 * Draws a filled circular bullet in a paragraph's leading margin and reserves room for it. The
 * reserved width is the bullet's diameter plus a gap. On hardware-accelerated canvases the circle
 * is drawn from a Path built once and reused by later draws.
 */
package answer.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

import kotlin.jvm.internal.Intrinsics;

public final class CircleBulletSpan implements LeadingMarginSpan {

    private final int radius;
    private final int gap;
    private  Path path;
    public CircleBulletSpan(int radius, int gap) {
        this.radius = radius;
        this.gap = gap;
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        Intrinsics.checkNotNullParameter(text, "text");
        // Margins are drawn for every line of the paragraph, so the bullet appears only on the
        // line where this span begins. The text is cast to Spanned, so it must be spanned text.
        if (((Spanned) text).getSpanStart(this) == start) {
            Paint.Style originalStyle = paint.getStyle();
            paint.setStyle(Paint.Style.FILL);
            float yPosition;
            if (layout != null) {
                // The circle's centre sits one diameter above the line's baseline. Example:
                // baseline 40 and radius 4 give y = 32. Without a layout, it falls back to the
                // midpoint of top and bottom.
                yPosition = (float) layout.getLineBaseline(layout.getLineForOffset(start)) - this.radius * 2.0F;
            } else {
                yPosition = (float) (top + bottom) / 2.0F;
            }

            // The paragraph direction dir moves the centre one radius inward from the margin edge,
            // in whichever direction the text runs.
            float xPosition = (float) x + (float) (dir * this.radius);
            if (canvas.isHardwareAccelerated()) {
                // The path is built around the origin, so the canvas is translated to the bullet
                // position before drawing and restored afterwards.
                if (this.path == null) {
                    Path newPath = new Path();
                    this.path = newPath;
                    newPath.addCircle(0.0F, 0.0F, radius, Path.Direction.CW);
                }

                canvas.save();
                canvas.translate(xPosition, yPosition);
                Path circlePath = this.path;
                Intrinsics.checkNotNull(this.path);
                canvas.drawPath(circlePath, paint);
                canvas.restore();
            } else {
                canvas.drawCircle(xPosition, yPosition, this.radius, paint);
            }

            // The paint is shared with the text drawing, so its original style is put back.
            paint.setStyle(originalStyle);
        }

    }

    @Override
    public int getLeadingMargin(boolean first) {
        // Example: radius 4 and gap 8 reserve 16 pixels on every line, not just the first.
        return 2 * this.radius + this.gap;
    }
}

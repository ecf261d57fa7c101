// stand-in for com.todddavies.components.progressbar.ProgressWheel (Todd-Davies ProgressWheel; not served by the registry)
package com.todddavies.components.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A circular progress wheel: a rim, a filled circle inside it and a bar covering progress of 360. */
public class ProgressWheel extends View {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint contourPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int barColor, rimColor, circleColor, contourColor, textColor;
    private int barLength = 60;
    private int barWidth = 8;
    private int progress = 0;

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Unlike the library, no colours, widths or text are read from attrs, so every colour
        // stays 0, which is transparent, until it is set in code.
        setupPaints();
    }

    public void setBarColor(int color) { barColor = color; }

    public void setRimColor(int color) { rimColor = color; }

    public void setCircleColor(int color) { circleColor = color; }

    public void setContourColor(int color) { contourColor = color; }

    public void setTextColor(int color) { textColor = color; }

    public void setBarLength(int length) { barLength = length; }

    public int getProgress() { return progress; }

    /** Progress in degrees, 0 to 360. */
    public void setProgress(int degrees) {
        progress = degrees;
        postInvalidate();
    }

    /** Applies the colours set so far to the paints. */
    public void setupPaints() {
        barPaint.setColor(barColor);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(barWidth);
        rimPaint.setColor(rimColor);
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStrokeWidth(barWidth);
        circlePaint.setColor(circleColor);
        circlePaint.setStyle(Paint.Style.FILL);
        contourPaint.setColor(contourColor);
        contourPaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(textColor);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float half = barWidth / 2f;
        bounds.set(getPaddingLeft() + half, getPaddingTop() + half, w - getPaddingRight() - half, h - getPaddingBottom() - half);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        setupPaints();
        canvas.drawArc(bounds, 360, 360, false, circlePaint);
        canvas.drawArc(bounds, 360, 360, false, rimPaint);
        canvas.drawArc(bounds, 360, 360, false, contourPaint);
        // Only the arcs are drawn: unlike the library, there is no centred text and no spinning
        // mode.
        canvas.drawArc(bounds, -90, progress, false, barPaint);
    }
}

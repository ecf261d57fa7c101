package com.galneno.gaia.ui.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import app.resources2.StyleableIds;

/**
 * Fills a circle that grows from a chosen point. When forceClipCircle is set and the circle
 * crosses a view edge, the fill is clipped to a rounded rectangle that spans the view.
 */
public final class RevealFillView extends View {

    private final Region clipRegion = new Region();

    private final Path rectPath = new Path();

    private final Region rectRegion = new Region();

    private final Path circlePath = new Path();

    private final Region circleRegion = new Region();

    private final RectF circleBounds = new RectF();

    private int viewWidth;

    private int viewHeight;

    private int borderWidth;

    private int cornerRadius;

    private int revealRadius;

    private long animationDuration = 300;

    private boolean revealOnTouch;

    /**
     * Stays true only when the view is built with null attrs; readAttributes falls back to false
     * whenever attributes are present.
     */
    private boolean forceClipCircle = true;

    private float centerX;

    private float centerY;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final ValueAnimator revealAnimator;

    public RevealFillView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RevealFillView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillPaint.setStrokeWidth(3f);
        fillPaint.setColor(Color.BLACK);

        if (attrs != null) {
            readAttributes(attrs);
        }

        // Fades alpha from 1 to 0. It is built after readAttributes so the XML duration applies,
        // and a later setAnimationDuration does not change it.
        revealAnimator = ValueAnimator.ofFloat(1f, 0f);
        revealAnimator.setDuration(animationDuration);
        revealAnimator.addUpdateListener(animator -> onAlphaUpdate(animator));
    }

    /**
     * Sets the center coordinates and radius of the {@link #circlePath}.
     */
    private void updateCircle() {
        circleBounds.set(centerX - revealRadius, centerY - revealRadius, centerX + revealRadius,
            centerY + revealRadius);
        circlePath.reset();
        circlePath.addOval(circleBounds, Path.Direction.CW);
        circlePath.close();
    }

    /**
     * Generates a {@link #rectPath} with rounded corners and border width.
     */
    private void buildRectPath() {
        final RectF arcRect = new RectF();

        rectPath.reset();

        // The 3f insets equal the paint's 3f stroke width. The path starts on the left edge,
        // borderWidth + 3 above the bottom.
        rectPath.moveTo(0, viewHeight - borderWidth - 3f);

        // Position cursor for topLeft corner arc.
        rectPath.lineTo(0, borderWidth + 3f);
        // Each corner box is cornerRadius + 3 square. For example, borderWidth 4 gives
        // cornerRadius 8 and an 11×11 box.
        arcRect.set(0, 0, cornerRadius + 3f, cornerRadius + 3f);
        rectPath.arcTo(arcRect, 180, 90);

        // Position cursor for topRight corner arc.
        rectPath.lineTo(viewWidth - borderWidth - 3f, 0);
        arcRect.set(viewWidth - cornerRadius - 3f, 0, viewWidth, cornerRadius + 3f);
        rectPath.arcTo(arcRect, 270, 90);

        // Position cursor for bottomRight corner arc.
        rectPath.lineTo(viewWidth, viewHeight - borderWidth - 3f);
        arcRect.set(viewWidth - cornerRadius - 3f, viewHeight - cornerRadius - 3f, viewWidth, viewHeight);
        // The start angles 180, 270, 360 and 90, each sweeping 90°, trace the corners clockwise
        // from top-left to bottom-left.
        rectPath.arcTo(arcRect, 360, 90);

        // Position cursor for bottom left corner arc.
        rectPath.lineTo(borderWidth + 3f, viewHeight);
        arcRect.set(0, viewHeight - cornerRadius - 3f, cornerRadius + 3f, viewHeight);
        rectPath.arcTo(arcRect, 90, 90);
        rectPath.close();
    }

    /**
     * Draw the circle.
     */
    private void drawCircle(Canvas canvas) {
        canvas.drawOval(circleBounds, fillPaint);
    }

    /**
     * Draw the reveal circle clipped into the bounds of the {@link #rectPath}.
     *
     * @param canvas used to draw on.
     */
    private void drawClippedFill(Canvas canvas) {
        // Both regions are clipped by clipRegion, which onSizeChanged sets. Before the first size
        // change it is empty, so nothing is drawn here.
        rectRegion.setPath(rectPath, clipRegion);
        circleRegion.setPath(circlePath, clipRegion);

        // Keeps only the part of the circle that lies inside the rounded rectangle.
        circleRegion.op(rectRegion, Region.Op.INTERSECT);

        final Path circleClippedPath = circleRegion.getBoundaryPath();
        circleClippedPath.close();
        canvas.drawPath(circleClippedPath, fillPaint);
    }

    private void onAlphaUpdate(ValueAnimator animator) {
        setAlpha((float) animator.getAnimatedValue());
    }

    private void onRadiusUpdate(ValueAnimator animator) {
        // The radius animator is built with ofInt, so its value is an Integer. The bounds must be
        // rebuilt before invalidate so onDraw sees the new radius.
        revealRadius = (int) animator.getAnimatedValue();
        updateCircle();
        invalidate();
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray typedArray =
            getContext().getTheme().obtainStyledAttributes(attrs, StyleableIds.RevealFillView, 0, 0);
        try {
            fillPaint.setColor(typedArray.getColor(StyleableIds.RevealFillView_fillColor, Color.BLACK));

            borderWidth = (int) typedArray.getDimension(StyleableIds.RevealFillView_borderWidth, 0);
            // Corner radius is tied to border width. A 4px border gives 8px corners.
            cornerRadius = borderWidth * 2;

            animationDuration = typedArray.getInteger(StyleableIds.RevealFillView_animationDuration, 300);
            revealOnTouch = typedArray.getBoolean(StyleableIds.RevealFillView_revealOnTouch, false);
            forceClipCircle = typedArray.getBoolean(StyleableIds.RevealFillView_forceClipCircle, false);
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * @return true if the radius of the circle extends outside of the defined rect.
     */
    private boolean isCircleOutOfBounds() {
        // With clipping off, the circle is always drawn whole, even past the edges.
        if (!forceClipCircle) {
            return false;
        }

        if (centerX + revealRadius > viewWidth) {
            return true;
        }

        if (centerY + revealRadius > viewHeight) {
            return true;
        }

        if (centerX - revealRadius < 0) {
            return true;
        }

        if (centerY - revealRadius < 0) {
            return true;
        }

        return false;
    }

    /**
     * Starts the reveal animation.
     *
     * @param centerX horizontal center of the reveal circle
     * @param centerY vertical center of the reveal circle
     * @param shrink  if true, animate from max radius to 0
     * @return the animator
     */
    private Animator startReveal(final float centerX, final float centerY, boolean shrink) {
        // Stops a running fade so it cannot lower alpha during the new reveal. Alpha is then reset
        // to 1.
        if (revealAnimator.isRunning()) {
            revealAnimator.cancel();
        }

        setAlpha(1f);

        this.centerX = centerX;
        this.centerY = centerY;

        // Diagonal of the view plus a margin, so the circle covers the view from any center.
        double radius = Math.sqrt(Math.pow(viewWidth, 2) + Math.pow(viewHeight, 2)) + 10;

        // For example, a 300×400 view gives sqrt(250000) + 10 = 510, truncated to int.
        ValueAnimator radiusAnimator;
        // shrink is only ever false in this class, because reveal() is its only caller.
        if (shrink) {
            radiusAnimator = ValueAnimator.ofInt((int) radius, 0);
        } else {
            radiusAnimator = ValueAnimator.ofInt(0, (int) radius);
        }

        radiusAnimator.setDuration(animationDuration);
        // A new radius animator is created on every call and handed to the caller.
        radiusAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        radiusAnimator.addUpdateListener(animator -> onRadiusUpdate(animator));
        radiusAnimator.start();

        return radiusAnimator;
    }

    /**
     * Draw the reveal area out from the provided center point.
     *
     * @param centerX Center X-coordinate for the reveal area.
     * @param centerY Center Y-coordinate for the reveal area.
     * @return Animator for reveal action.
     */
    public Animator reveal(final float centerX, final float centerY) {
        return startReveal(centerX, centerY, false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The region-based clip runs only when clipping is on and the circle crosses an edge.
        // Otherwise a plain oval is drawn.
        if (isCircleOutOfBounds()) {
            drawClippedFill(canvas);
        } else {
            drawCircle(canvas);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The size must be stored before buildRectPath and the clip region are built, since both
        // read it.
        viewWidth = w;
        viewHeight = h;

        final Rect rect = new Rect(0, 0, viewWidth, viewHeight);
        clipRegion.set(rect);

        buildRectPath();
        updateCircle();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!revealOnTouch) {
            return super.onTouchEvent(event);
        }

        // The reveal starts at the release point. The event still goes to super so normal click
        // handling runs.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            reveal(event.getX(), event.getY());
        }

        return super.onTouchEvent(event);
    }

    public void setAnimationDuration(long duration) {
        animationDuration = duration;
    }

    public void setFillColor(int color) {
        fillPaint.setColor(color);
    }

    public void setForceClipCircle(boolean forceClipCircle) {
        this.forceClipCircle = forceClipCircle;
    }
}

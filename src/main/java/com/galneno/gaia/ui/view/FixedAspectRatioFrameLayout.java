/*
 * Frame layout that sizes itself to a fixed width to height ratio, read from XML attributes with a
 * default of 4:3. onMeasure fits the largest box of that ratio inside the offered size and
 * measures the children against it exactly.
 */
package com.galneno.gaia.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.resources2.StyleableIds;

public class FixedAspectRatioFrameLayout extends FrameLayout {
    private int aspectRatioWidth;
    private int aspectRatioHeight;

    public FixedAspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public FixedAspectRatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        final TypedArray arr = context.obtainStyledAttributes(attrs, StyleableIds.fixedAspectRatioFrameLayout);
        this.aspectRatioWidth = arr.getInt(StyleableIds.fixedAspectRatioFrameLayoutAspectRatioWidth, 4);
        this.aspectRatioHeight = arr.getInt(StyleableIds.fixedAspectRatioFrameLayoutAspectRatioHeight, 3);
        arr.recycle();
    }

    public int getAspectRatioHeight() {
        return aspectRatioHeight;
    }

    public int getAspectRatioWidth() {
        return aspectRatioWidth;
    }

    /**
     * Only the sizes of the specs are read, not their modes. At 4:3, an offer of 400 by 600 gives
     * a height of 300, which fits, so the result is 400 by 300. An offer of 800 by 300 would need
     * 600 high, so the width becomes 300 * 4 / 3 = 400 and the result is again 400 by 300. Integer
     * division rounds down, and both ratio values must be nonzero.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int originalWidth = MeasureSpec.getSize(widthMeasureSpec);
        int originalHeight = MeasureSpec.getSize(heightMeasureSpec);

        int calculatedHeight = originalWidth * aspectRatioHeight / aspectRatioWidth;
        int finalWidth, finalHeight;
        if (calculatedHeight > originalHeight) {
            finalWidth = originalHeight * aspectRatioWidth / aspectRatioHeight;
            finalHeight = originalHeight;
        } else {
            finalWidth = originalWidth;
            finalHeight = calculatedHeight;
        }

        super.onMeasure(MeasureSpec.makeMeasureSpec(finalWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY));
    }

    /**
     * A new ratio takes effect at the next measure pass, because nothing here requests a new
     * layout.
     */
    public void setAspectRatioHeight(int aspectRatioHeight) {
        this.aspectRatioHeight = aspectRatioHeight;
    }

    public void setAspectRatioWidth(int aspectRatioWidth) {
        this.aspectRatioWidth = aspectRatioWidth;
    }
}

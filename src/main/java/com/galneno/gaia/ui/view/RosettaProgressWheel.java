/*
 * Wraps a third-party progress wheel so its colors come from app color resources and its progress
 * can be given as a fraction or a percent, both converted to the parent's degree scale out of 360.
 * The constructor applies a default color set. setStyle later swaps in one of three preset color
 * schemes and then calls setupPaints on the parent.
 */
package com.galneno.gaia.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import app.resources2.ColorIds;

import com.todddavies.components.progressbar.ProgressWheel;

public class RosettaProgressWheel extends ProgressWheel {

    /**
     * Colors are applied after the parent constructor returns, so they override whatever the
     * parent read from the layout attributes.
     */
    public RosettaProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyColors();
    }

    private void applyColors() {
        // Only in the layout editor preview is a fixed progress set, so the wheel shows something
        // there.
        if (isInEditMode()) {
            setProgress(180);
        }

        setTextColor(getContext().getResources().getColor(ColorIds.progress_wheel_text));
        setRimColor(getContext().getResources().getColor(ColorIds.progress_wheel_rim));
        setBarColor(getContext().getResources().getColor(ColorIds.progress_wheel_bar));
        setCircleColor(getContext().getResources().getColor(ColorIds.progress_wheel_circle));
        setContourColor(getContext().getResources().getColor(ColorIds.transparent));
        // The bar length is set to zero after the colors.
        setBarLength(0);
    }

    /**
     * The fraction is scaled to degrees and then truncated: 0.25 gives 90, and 0.999 gives 359.64,
     * which becomes 359. Values above 1 give more than 360.
     */
    public void setProgress(float progress) {
        super.setProgress((int) (progress * 360));
    }

    /**
     * Dividing by 100f keeps the math in floating point. For example, 33 gives 118.8, which
     * truncates to 118, whereas integer division would give 0 for any value under 100.
     */
    public void setProgressPercent(int progress) {
        super.setProgress((int) (progress / 100f * 360));
    }

    /**
     * Each case sets all five colors, text, rim, bar, circle and contour. A null style throws
     * NullPointerException at the switch.
     */
    public void setStyle(Style style) {
        switch (style) {
            case COURSE_PROGRESS_STYLE_WHITE_ON_TRANSPARENT:
                setTextColor(getContext().getResources().getColor(ColorIds.white));
                setRimColor(getContext().getResources().getColor(ColorIds.progress_wheel_rim));
                setBarColor(getContext().getResources().getColor(ColorIds.progress_wheel_bar));
                setCircleColor(getContext().getResources().getColor(ColorIds.transparent));
                setContourColor(getContext().getResources().getColor(ColorIds.transparent));
                break;
            case COURSE_PROGRESS_STYLE_BLUE_ON_WHITE:
                setTextColor(getContext().getResources().getColor(ColorIds.blue));
                setRimColor(getContext().getResources().getColor(ColorIds.white));
                setBarColor(getContext().getResources().getColor(ColorIds.blue));
                setCircleColor(getContext().getResources().getColor(ColorIds.white));
                setContourColor(getContext().getResources().getColor(ColorIds.white));
                break;
            case COURSE_PROGRESS_STYLE_WHITE_ON_BLUE:
                setTextColor(getContext().getResources().getColor(ColorIds.white));
                setRimColor(getContext().getResources().getColor(ColorIds.white));
                setBarColor(getContext().getResources().getColor(ColorIds.blue));
                setCircleColor(getContext().getResources().getColor(ColorIds.blue));
                setContourColor(getContext().getResources().getColor(ColorIds.blue));
                break;
        }

        // This runs whichever case matched, so the color changes are followed by the parent's
        // paint setup.
        setupPaints();
    }

    /**
     * The constant order here differs from the switch order, which has no effect because the
     * switch matches by name.
     */
    public enum Style {
        COURSE_PROGRESS_STYLE_WHITE_ON_TRANSPARENT,
        COURSE_PROGRESS_STYLE_WHITE_ON_BLUE,
        COURSE_PROGRESS_STYLE_BLUE_ON_WHITE
    }
}

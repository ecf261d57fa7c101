/*
 * Maps a RosettaFontStyle to the Typeface to draw it with.
 */
package com.galneno.gaia.ui.view;

import android.graphics.Typeface;

public interface FontProvider {
    Typeface getTypeface(RosettaFontStyle rosettaFontStyle);
}

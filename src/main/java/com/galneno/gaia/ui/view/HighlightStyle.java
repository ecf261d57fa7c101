/*
 * Two display states, a plain DEFAULT and HIGHLIGHTED.
 */
package com.galneno.gaia.ui.view;

public enum HighlightStyle {
    DEFAULT,
    HIGHLIGHTED
}

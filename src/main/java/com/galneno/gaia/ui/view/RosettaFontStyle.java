/*
 * Four font styles, each built with a fixed integer id, plus a companion whose fromId turns an id
 * back into a style.
 */
package com.galneno.gaia.ui.view;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum RosettaFontStyle {
    REGULAR(0), MEDIUM(1), BOLD(2), LIGHT(3);

    /**
     * A single shared companion, created with a null marker.
     */
    public static final RosettaFontStyle.Companion companion = new RosettaFontStyle.Companion((DefaultConstructorMarker)null);
    private final int styleId;

    private RosettaFontStyle(int styleId) {
        this.styleId = styleId;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Ids 0 to 3 map to REGULAR, MEDIUM, BOLD and LIGHT in that order, so fromId(2) is BOLD.
         * Any other id, such as 4 or -1, throws IllegalArgumentException rather than returning
         * null.
         */
        public final RosettaFontStyle fromId(int id) {
            RosettaFontStyle style;
            switch(id) {
                case 0:
                    style = RosettaFontStyle.REGULAR;
                    break;
                case 1:
                    style = RosettaFontStyle.MEDIUM;
                    break;
                case 2:
                    style = RosettaFontStyle.BOLD;
                    break;
                case 3:
                    style = RosettaFontStyle.LIGHT;
                    break;
                default:
                    throw new IllegalArgumentException("No RosettaFontStyle with id " + id);
            }

            return style;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

/*
 * Holds one Typeface per RosettaFontStyle and returns the one that matches a given style. Any of
 * the four may be null. Equality treats two null fields as equal, and hashing counts a null field
 * as 0.
 */
package com.galneno.gaia.ui.view;

import android.graphics.Typeface;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class RosettaTypefaceSet {
    private final Typeface regularTypeface;
    private final Typeface mediumTypeface;
    private final Typeface boldTypeface;
    private final Typeface lightTypeface;

    /**
     * Rejects a null style, then returns the field for that style as stored, which may be null.
     */
    public final Typeface getTypeface(RosettaFontStyle fontStyle) {
        Intrinsics.checkNotNullParameter(fontStyle, "fontStyle");
        switch(fontStyle) {
            case REGULAR:
                return this.regularTypeface;
            case MEDIUM:
                return this.mediumTypeface;
            case BOLD:
                return this.boldTypeface;
            case LIGHT:
                return this.lightTypeface;
            // Reached only by a constant not listed above.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Compares field by field with null-safe equals, in the order regular, medium, bold, light.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RosettaTypefaceSet)) {
            return false;
        } else {
            RosettaTypefaceSet that = (RosettaTypefaceSet)other;
            if (!Intrinsics.areEqual(this.regularTypeface, that.regularTypeface)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mediumTypeface, that.mediumTypeface)) {
                return false;
            } else if (!Intrinsics.areEqual(this.boldTypeface, that.boldTypeface)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.lightTypeface, that.lightTypeface);
            }
        }
    }

    @Override
    public int hashCode() {
        // Each step adds the next field's hash and multiplies by 31, except after the last field.
        // With every field null the result is 0, and with only light set it is just light's hash.
        int result = (this.regularTypeface == null ? 0 : this.regularTypeface.hashCode()) * 31;
        result = (result + (this.mediumTypeface == null ? 0 : this.mediumTypeface.hashCode())) * 31;
        result = (result + (this.boldTypeface == null ? 0 : this.boldTypeface.hashCode())) * 31;
        return result + (this.lightTypeface != null ? this.lightTypeface.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RosettaTypefaceSet(regularTypeface=" + this.regularTypeface + ", mediumTypeface=" + this.mediumTypeface + ", boldTypeface=" + this.boldTypeface + ", lightTypeface=" + this.lightTypeface + ")";
    }

    /**
     * Stores the four typefaces as given, without checking any of them for null.
     */
    public RosettaTypefaceSet(Typeface regularTypeface, Typeface mediumTypeface, Typeface boldTypeface, Typeface lightTypeface) {
        this.regularTypeface = regularTypeface;
        this.mediumTypeface = mediumTypeface;
        this.boldTypeface = boldTypeface;
        this.lightTypeface = lightTypeface;
    }
}

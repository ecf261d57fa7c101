/*
 * Immutable holder pairing a required bitmap with an optional answer string, a maximum length and
 * a highlight colour. Equality, hashing and the text form all use the same four fields, so two
 * instances match only when every field matches.
 */
package answer.render;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapInfo {
    private final String answer;
    private final Bitmap bitmap;
    private final int highlightColor;
    private final int maxLength;

    public BitmapInfo(Bitmap bitmap, String answer, int maxLength, int highlightColor) {
        // The bitmap is rejected when null, but the answer is stored as given and may be null.
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        this.bitmap = bitmap;
        this.answer = answer;
        this.maxLength = maxLength;
        this.highlightColor = highlightColor;
    }

    public final String getAnswer() {
        return this.answer;
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final int getHighlightColor() {
        return this.highlightColor;
    }

    public final int getMaxLength() {
        return this.maxLength;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BitmapInfo)) {
            return false;
        }
        BitmapInfo that = (BitmapInfo) other;
        if (!Intrinsics.areEqual(this.bitmap, that.bitmap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.answer, that.answer)) {
            return false;
        }
        if (this.maxLength != that.maxLength) {
            return false;
        }
        return this.highlightColor == that.highlightColor;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the order bitmap, answer, maxLength, highlightColor, multiplying by
        // 31 between steps. A null answer adds 0, which is also why equals compares it with the
        // null-tolerant areEqual.
        int result = this.bitmap.hashCode() * 31;
        String text = this.answer;
        return ((result + (text != null ? text.hashCode() : 0)) * 31 + Integer.hashCode(this.maxLength)) * 31 + Integer.hashCode(this.highlightColor);
    }

    @Override
    public String toString() {
        return "BitmapInfo(bitmap=" + this.bitmap + ", answer=" + this.answer + ", maxLength=" + this.maxLength + ", highlightColor=" + this.highlightColor + ")";
    }
}

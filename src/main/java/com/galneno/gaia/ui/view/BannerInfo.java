/*
 * Immutable value holder for a banner: required plain text, an optional styled text, and two
 * Android resource ids, one for the text color and one for the background. Equality, hashing and
 * the string form all cover the same four fields.
 */
package com.galneno.gaia.ui.view;

import android.text.Spannable;

import kotlin.jvm.internal.Intrinsics;

public final class BannerInfo {
    /**
     * Rejects null text through the Kotlin null check, while spannableText may be null.
     */
    public BannerInfo(String text, Spannable spannableText, int textColorResourceId, int backgroundResourceId) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.spannableText = spannableText;
        this.textColorResourceId = textColorResourceId;
        this.backgroundResourceId = backgroundResourceId;
    }

    public final int getBackgroundResourceId() {
        return this.backgroundResourceId;
    }

    public final Spannable getSpannableText() {
        return this.spannableText;
    }

    public final String getText() {
        return this.text;
    }

    public final int getTextColorResourceId() {
        return this.textColorResourceId;
    }

    private final String text;
    private final Spannable spannableText;
    private final int textColorResourceId;
    private final int backgroundResourceId;

    /**
     * Compares text and spannableText with null-safe equals, then compares the two ids by value.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BannerInfo)) {
            return false;
        } else {
            BannerInfo that = (BannerInfo)other;
            if (!Intrinsics.areEqual(this.text, that.text)) {
                return false;
            } else if (!Intrinsics.areEqual(this.spannableText, that.spannableText)) {
                return false;
            } else if (this.textColorResourceId != that.textColorResourceId) {
                return false;
            } else {
                return this.backgroundResourceId == that.backgroundResourceId;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the fields as ((31*h(text) + h(spannable))*31 + color)*31 + background, with a
        // null spannable counting as 0. For example, text hash 1, no spannable, color 2 and
        // background 3 give ((31 + 0)*31 + 2)*31 + 3 = 29856.
        int temp = this.text.hashCode();
        temp *= 31;
        int spannableHash = 0;

        if (this.spannableText != null) {
            spannableHash = this.spannableText.hashCode();
        }

        temp = (temp + spannableHash) * 31;
        temp += Integer.hashCode(this.textColorResourceId);
        temp = temp * 31 + Integer.hashCode(this.backgroundResourceId);

        return temp;
    }

    @Override
    public String toString() {
        return "BannerInfo(text=" + this.text + ", spannableText=" + this.spannableText + ", textColorResourceId=" + this.textColorResourceId + ", backgroundResourceId=" + this.backgroundResourceId + ")";
    }
}

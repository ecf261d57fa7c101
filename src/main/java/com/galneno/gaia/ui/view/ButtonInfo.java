/*
 * Immutable value describing a button: its label, a background resource id, a text colour resource
 * id and a no-argument click callback. The constructor rejects a null text or callback, while the
 * getters just return the stored values. Equality and hashing cover only the text and the two
 * resource ids, so buttons that differ only in their callback are treated as equal.
 */
package com.galneno.gaia.ui.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ButtonInfo {
    private final int backgroundResourceId;
    private final Function0<Unit> onClickListener;
    private final String text;
    private final int textColorResourceId;

    /**
     * Only text and onClickListener are null-checked; the two ids are plain ints and are stored
     * without any range check.
     */
    public ButtonInfo(String text, int backgroundResourceId, int textColorResourceId, Function0<Unit> onClickListener) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.text = text;
        this.backgroundResourceId = backgroundResourceId;
        this.textColorResourceId = textColorResourceId;
        this.onClickListener = onClickListener;
    }

    public final int getBackgroundResourceId() {
        return this.backgroundResourceId;
    }

    public final Function0<Unit> getOnClickListener() {
        return this.onClickListener;
    }

    public final String getText() {
        return this.text;
    }

    public final int getTextColorResourceId() {
        return this.textColorResourceId;
    }

    // The click listener takes no part in equality.
    @Override
    public boolean equals(Object obj) {
        ButtonInfo other = obj instanceof ButtonInfo ? (ButtonInfo) obj : null;
        // Because text is never null, comparing it with null yields false, so a null or
        // non-ButtonInfo argument is never equal.
        return Intrinsics.areEqual(this.text, other != null ? other.text : null) && other != null && this.backgroundResourceId == other.backgroundResourceId && this.textColorResourceId == other.textColorResourceId;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, which keeps equal buttons on equal hash codes.
        return (((this.text.hashCode() * 31) + Integer.hashCode(this.backgroundResourceId)) * 31) + Integer.hashCode(this.textColorResourceId);
    }

    @Override
    public String toString() {
        // Unlike equals and hashCode, the string form also includes the callback.
        return "ButtonInfo(text=" + this.text + ", backgroundResourceId=" + this.backgroundResourceId + ", textColorResourceId=" + this.textColorResourceId + ", onClickListener=" + this.onClickListener + ")";
    }
}

package com.galneno.gaia.ui.view;

import kd.w_2;
import vd.a_2;
import wd.r_2;

/**
 * Immutable description of one button: label text, background and text colour resource ids, and
 * the value returned as its click listener.
 */
public final class ButtonInfo {
    private final int backgroundResourceId;
    private final a_2<w_2> onClickListener;
    private final String text;
    private final int textColorResourceId;

    public ButtonInfo(String text, int backgroundResourceId, int textColorResourceId, a_2<w_2> onClickListener) {
        r_2.e(text, "text");
        r_2.e(onClickListener, "onClickListener");
        this.text = text;
        this.backgroundResourceId = backgroundResourceId;
        this.textColorResourceId = textColorResourceId;
        this.onClickListener = onClickListener;
    }

    public final int getBackgroundResourceId() {
        return this.backgroundResourceId;
    }

    public final a_2<w_2> getOnClickListener() {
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
        // Null or any non-ButtonInfo becomes null here, and the other != null term then makes the
        // result false.
        ButtonInfo other = obj instanceof ButtonInfo ? (ButtonInfo) obj : null;
        return r_2.a(this.text, other != null ? other.text : null) && other != null && this.backgroundResourceId == other.backgroundResourceId && this.textColorResourceId == other.textColorResourceId;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31, so reordering the terms
        // changes every hash value.
        return (((((this.text.hashCode() * 31) + Integer.hashCode(this.backgroundResourceId)) * 31) + Integer.hashCode(this.textColorResourceId)) * 31) + this.onClickListener.hashCode();
    }

    @Override
    public String toString() {
        return "ButtonInfo(text=" + this.text + ", backgroundResourceId=" + this.backgroundResourceId + ", textColorResourceId=" + this.textColorResourceId + ", onClickListener=" + this.onClickListener + ")";
    }
}

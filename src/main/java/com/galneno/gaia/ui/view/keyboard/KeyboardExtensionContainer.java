/*
 * Frame layout that hosts a dialect-specific on-screen keyboard extension. setup inflates the
 * layout for the dialect, wraps its root ViewGroup in a KeyboardExtension and makes it the only
 * child. setListener then forwards a listener to that extension, or clears it when given null.
 * setListener has an effect only after setup has produced an extension, and setExtensionVisible
 * only toggles the container's visibility.
 */
package com.galneno.gaia.ui.view.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import account.Dialect;

import app.resources2.LayoutIds;

import java.util.LinkedHashMap;
import java.util.Map;

import keyboardextension.KeyboardExtension;
import keyboardextension.KeyboardExtensionListener;
import keyboardextension.KeyboardExtensionsView;
import keyboardextension.ViewGroupKeyboardExtension;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardExtensionContainer extends FrameLayout implements KeyboardExtensionsView {
    private KeyboardExtension keyboardExtension;
    public Map<Integer, View> viewCache;

    public KeyboardExtensionContainer(Context context, AttributeSet attributeSet) {
        // Mask 4 sets only the defStyleAttr bit, so in the next constructor (4 & 2) is 0 and keeps
        // attributeSet, while (4 & 4) is nonzero and replaces defStyleAttr with 0.
        this(context, attributeSet, 0, 4, null);
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public KeyboardExtensionContainer(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public KeyboardExtensionContainer(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.viewCache = new LinkedHashMap<>();
        // In the layout editor preview, the Chickasaw layout is shown so the container is not
        // empty.
        if (isInEditMode()) {
            setup(Dialect.CHICKASAW);
        }
    }

    /**
     * Only Chickasaw and Luiseno have a layout; a null result makes setup leave the container
     * unchanged.
     */
    private final Integer layoutForContentType(Dialect dialect) {
        if (dialect == Dialect.CHICKASAW) {
            return Integer.valueOf(LayoutIds.chickasawKeyboardExtension);
        }
        return dialect == Dialect.LUISENO ? Integer.valueOf(LayoutIds.luisenoKeyboardExtension) : null;
    }

    @Override // keyboardextension.KeyboardExtensionsView
    public void setExtensionVisible(boolean visible) {
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden extension takes up no layout space.
        setVisibility(visible ? 0 : 8);
    }

    public final KeyboardExtension getKeyboardExtension() {
        return this.keyboardExtension;
    }

    public final void setKeyboardExtension(KeyboardExtension keyboardExtension) {
        this.keyboardExtension = keyboardExtension;
    }

    @Override // keyboardextension.KeyboardExtensionsView
    public void setListener(KeyboardExtensionListener keyboardExtensionListener) {
        // A non-null listener is passed to the current extension and null clears it; if setup has
        // not yet built an extension, both cases do nothing and the call is not remembered.
        if (keyboardExtensionListener != null) {
            KeyboardExtension extension = this.keyboardExtension;
            if (extension != null) {
                extension.setListener(keyboardExtensionListener);
                return;
            }
            return;
        }
        KeyboardExtension extension = this.keyboardExtension;
        if (extension != null) {
            extension.clearListener();
        }
    }

    @Override // keyboardextension.KeyboardExtensionsView
    public void setup(Dialect dialect) {
        Intrinsics.checkNotNullParameter(dialect, "contentType");
        Integer layoutForContentType = layoutForContentType(dialect);
        if (layoutForContentType != null) {
            // Inflating with a null parent gives an unattached root view, which addView attaches
            // below.
            View inflate = View.inflate(getContext(), layoutForContentType.intValue(), null);
            // If the inflated root is not a ViewGroup, nothing is replaced and the previous
            // extension stays.
            ViewGroup viewGroup = (ViewGroup) (!(inflate instanceof ViewGroup) ? null : inflate);
            if (viewGroup != null) {
                this.keyboardExtension = new ViewGroupKeyboardExtension(viewGroup);
                // Removing old children first keeps exactly one extension layout inside the
                // container. This method does not pass the earlier listener to the new extension,
                // so setListener must be called again after each setup.
                removeAllViews();
                addView(inflate);
            }
        }
    }
}

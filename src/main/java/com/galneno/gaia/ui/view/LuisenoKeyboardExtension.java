/*
 * Custom LinearLayout that, in either constructor, inflates a fixed layout resource, adds it as a
 * child, and binds ButterKnife-annotated members to views inside it.
 */
package com.galneno.gaia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import app.resources2.LayoutIds;

public class LuisenoKeyboardExtension extends LinearLayout {

    public LuisenoKeyboardExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateKeyboard(context);
    }

    public LuisenoKeyboardExtension(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflateKeyboard(context);
    }

    private void inflateKeyboard(Context context) {
        // Inflating with a null parent drops the layout root's XML layout parameters, so addView
        // applies this LinearLayout's defaults.
        View root = View.inflate(context, LayoutIds.view_luiseno_keyboard_extension, null);
        addView(root);
        ButterKnife.bind(this, root);
    }
}

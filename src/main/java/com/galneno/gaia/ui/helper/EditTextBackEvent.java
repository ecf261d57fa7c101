/*
 * Provides an EditText that applies a font style from its XML attributes and reports presses of
 * the back key made while the keyboard is up. Each constructor resolves a font provider through
 * the application object, stores the attribute set and then applies the typeface read from it.
 * onKeyPreIme calls a registered listener with the current text when the back key is released, and
 * then forwards the event.
 */
package com.galneno.gaia.ui.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.galneno.gaia.ui.view.FontProvider;
import com.galneno.gaia.ui.view.RosettaFontStyle;

import app.di3.AppProvider;
import app.di3.AppRoot;
import component.AppComponent;
import app.resources2.StyleableIds;

import java.util.LinkedHashMap;
import java.util.Map;

import uihelper.OnEditTextImeBackListener;

public final class EditTextBackEvent extends AppCompatEditText {
    public Map<Integer, View> viewCache;
    private final FontProvider fontProvider;
    private final AttributeSet attrs;
    private OnEditTextImeBackListener imeBackListener;

    public EditTextBackEvent(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewCache = new LinkedHashMap<>();
        // fontProvider and attrs must both be assigned before applyTypeface, which reads both
        // fields. Calling it earlier would read null.
        this.fontProvider = resolveFontProvider();
        this.attrs = attrs;
        applyTypeface();
    }

    public EditTextBackEvent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewCache = new LinkedHashMap<>();
        this.fontProvider = resolveFontProvider();
        this.attrs = attrs;
        applyTypeface();
    }

    // Looks up the font provider through the application, if it offers one.
    private FontProvider resolveFontProvider() {
        Context applicationContext = getContext().getApplicationContext();
        AppProvider provider = applicationContext instanceof AppProvider
                ? (AppProvider) applicationContext : null;
        // Each link in the chain may be missing. An application that is not an AppProvider, a null
        // app or a null user session each yield null, and the view then falls back to the default
        // typeface.
        if (provider != null) {
            AppRoot app = provider.provideApp();
            if (app != null) {
                AppComponent dependencies = app.getUserSession();
                if (dependencies != null) {
                    return dependencies.fontProvider();
                }
            }
        }
        return null;
    }

    private void applyTypeface() {
        final TypedArray array = getContext()
                .obtainStyledAttributes(this.attrs, StyleableIds.FontChangingTextView);
        // A missing fontStyle attribute reads as index 0, which fromId maps to a font style like
        // any other index.
        final int typefaceIndex = array
                .getInteger(StyleableIds.FontChangingTextView_fontStyle, 0);

        FontProvider fontProvider = this.fontProvider;
        Typeface typeface = fontProvider != null ?
                fontProvider.getTypeface(RosettaFontStyle.companion.fromId(typefaceIndex)) : null;
        // A null typeface, which happens when no provider was found, makes setTypeface use the
        // platform default.
        this.setTypeface(typeface);
        this.invalidate();
        // The TypedArray is recycled only after its last read, because it returns to a shared pool
        // and must not be used afterwards.
        array.recycle();
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // A back press arrives here as both a down event and an up event. Only the up event
        // notifies the listener, so one press is reported once.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && this.imeBackListener != null) {
                this.imeBackListener.onImeBack(this, String.valueOf(this.getText()));
            }
        }

        // Every key event, back or not, is forwarded to dispatchKeyEvent, and its result becomes
        // this method's result. True means the event is consumed before the input method sees it.
        return this.dispatchKeyEvent(event);
    }

    /**
     * Passing null removes the listener, after which back presses are only forwarded.
     */
    public final void setOnEditTextImeBackListener(OnEditTextImeBackListener listener) {
        this.imeBackListener = listener;
    }
}

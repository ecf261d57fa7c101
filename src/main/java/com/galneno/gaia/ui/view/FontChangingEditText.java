/*
 * Resolves an optional font provider when constructed, walking from the application context as an
 * AppProvider to its app root and user session. It then applies the typeface for this edit text's
 * font style attribute. Any missing step leaves the provider null, and the typeface passed on is
 * then null too.
 */
package com.galneno.gaia.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import component.AppComponent;

import java.util.LinkedHashMap;
import java.util.Map;

import app.resources2.StyleableIds;

import app.di3.AppProvider;
import app.di3.AppRoot;

/**
 * An edit text whose typeface follows its font style attribute, resolved through the font provider
 * of the application, if there is one.
 */
public final class FontChangingEditText extends EditText {

    private final AttributeSet attributeSet;
    private final FontProvider fontManager;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public FontChangingEditText(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FontChangingEditText(final Context context, final AttributeSet attributeSet, final int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        // applyFont reads the attribute set from this field, so it has to be assigned before the
        // call below.
        this.attributeSet = attributeSet;

        final Context applicationContext = context.getApplicationContext();

        AppProvider appProvider = applicationContext instanceof AppProvider ?
                (AppProvider) applicationContext :
                null;

        FontProvider fontProvider = null;
        if (appProvider != null) {
            final AppRoot appRoot = appProvider.provideApp();
            if (appRoot != null) {
                final AppComponent userSession = appRoot.getUserSession();
                if (userSession != null) {
                    fontProvider = userSession.fontProvider();
                }
            }
        }
        // Read only here, so the font is chosen once and is not refreshed if the user session
        // changes later.
        this.fontManager = fontProvider;

        applyFont();
    }

    private void applyFont() {
        final TypedArray fontStyleArray = getContext().obtainStyledAttributes(attributeSet,
                StyleableIds.fontChangingTextView);

        final int defaultStyleId = 0;
        // When the attribute is absent the id is 0, and it still goes through fromId.
        final int fontStyleId = fontStyleArray.getInteger(StyleableIds.fontChangingTextViewFontStyle, defaultStyleId);
        setTypeface(fontManager == null ? null : fontManager.getTypeface(RosettaFontStyle.companion.fromId(fontStyleId)));

        invalidate();

        // The styled attributes are recycled only after setTypeface has used the id.
        fontStyleArray.recycle();
    }

    public final FontProvider getFontManager() {
        return fontManager;
    }
}

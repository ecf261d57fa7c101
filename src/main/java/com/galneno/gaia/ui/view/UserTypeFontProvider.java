package com.galneno.gaia.ui.view;

import android.content.Context;
import android.graphics.Typeface;

import account.Dialect;
import account.FeatureFlags;

import app.resources2.FontIds;

import t.f_2;

import wd.r_2;

/**
 * Chooses a typeface family by the dialect read at construction, then the weight by font style.
 */
public final class UserTypeFontProvider implements FontProvider {
    private final RosettaTypefaceSet defaultFonts;
    private final RosettaTypefaceSet luisenoFonts;
    private final RosettaTypefaceSet ojibweFonts;
    private final Dialect userType;

    public UserTypeFontProvider(Context context, FeatureFlags featureFlags) {
        r_2.e(context, "context");
        r_2.e(featureFlags, "userTypeModel");
        // All three sets are loaded up front, so getTypeface only picks among them; arguments run
        // regular, medium, bold, light.
        this.defaultFonts = new RosettaTypefaceSet(f_2.d(context, FontIds.defaultRegularFont), f_2.d(context, FontIds.defaultMediumFont), f_2.d(context, FontIds.defaultBoldFont), f_2.d(context, FontIds.defaultLightFont));
        this.luisenoFonts = new RosettaTypefaceSet(f_2.d(context, FontIds.luisenoRegularFont), f_2.d(context, FontIds.luisenoMediumFont), f_2.d(context, FontIds.luisenoBoldFont), f_2.d(context, FontIds.luisenoLightFont));
        this.ojibweFonts = new RosettaTypefaceSet(f_2.d(context, FontIds.ojibweRegularFont), f_2.d(context, FontIds.ojibweMediumFont), f_2.d(context, FontIds.ojibweBoldFont), f_2.d(context, FontIds.ojibweLightFont));
        // Read once, so later dialect changes are not seen by this instance.
        this.userType = featureFlags.getDialect();
    }

    @Override // com.galneno.gaia.ui.view.FontProvider
    public Typeface getTypeface(RosettaFontStyle rosettaFontStyle) {
        r_2.e(rosettaFontStyle, "fontStyle");
        Dialect dialect = this.userType;
        RosettaTypefaceSet rosettaTypefaceSet;
        // A null dialect makes this switch throw NullPointerException.
        switch (dialect) {
            case LUISENO:
                rosettaTypefaceSet = this.luisenoFonts;
                break;
            case OJIBWE:
                rosettaTypefaceSet = this.ojibweFonts;
                break;
            // Every dialect other than LUISENO and OJIBWE, including CHICKASAW, gets the default
            // set.
            default:
                rosettaTypefaceSet = this.defaultFonts;
                break;
        }
        return rosettaTypefaceSet.getTypeface(rosettaFontStyle);
    }
}

/*
 * FontProvider that chooses a typeface set by the user's dialect. The constructor loads three
 * four-weight sets from font resources: default, Luiseno and Ojibwe. It also captures the dialect
 * once from the feature flags. Each getTypeface call picks a set from that stored dialect and asks
 * it for the requested style, so dialect changes after construction are not seen.
 */
package com.galneno.gaia.ui.view;

import android.content.Context;
import android.graphics.Typeface;

import account.Dialect;
import account.FeatureFlags;

import app.resources2.FontIds;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.internal.Intrinsics;

public final class UserTypeFontProvider implements FontProvider {
    private final RosettaTypefaceSet defaultFonts;
    private final RosettaTypefaceSet luisenoFonts;
    private final RosettaTypefaceSet ojibweFonts;
    private final Dialect userType;

    public UserTypeFontProvider(Context context, FeatureFlags featureFlags) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(featureFlags, "userTypeModel");
        // All twelve fonts are loaded up front, whatever the dialect, so later lookups do no
        // resource loading.
        this.defaultFonts = new RosettaTypefaceSet(ResourcesCompat.getFont(context, FontIds.defaultRegularFont), ResourcesCompat.getFont(context, FontIds.defaultMediumFont), ResourcesCompat.getFont(context, FontIds.defaultBoldFont), ResourcesCompat.getFont(context, FontIds.defaultLightFont));
        this.luisenoFonts = new RosettaTypefaceSet(ResourcesCompat.getFont(context, FontIds.luisenoRegularFont), ResourcesCompat.getFont(context, FontIds.luisenoMediumFont), ResourcesCompat.getFont(context, FontIds.luisenoBoldFont), ResourcesCompat.getFont(context, FontIds.luisenoLightFont));
        this.ojibweFonts = new RosettaTypefaceSet(ResourcesCompat.getFont(context, FontIds.ojibweRegularFont), ResourcesCompat.getFont(context, FontIds.ojibweMediumFont), ResourcesCompat.getFont(context, FontIds.ojibweBoldFont), ResourcesCompat.getFont(context, FontIds.ojibweLightFont));
        // Read once here; a later change to the flags does not affect this instance.
        this.userType = featureFlags.getDialect();
    }

    @Override // com.galneno.gaia.ui.view.FontProvider
    public Typeface getTypeface(RosettaFontStyle rosettaFontStyle) {
        Intrinsics.checkNotNullParameter(rosettaFontStyle, "fontStyle");
        Dialect dialect = this.userType;
        RosettaTypefaceSet rosettaTypefaceSet;
        // Switching on an enum throws NullPointerException if the stored dialect is null.
        switch (dialect) {
            case LUISENO:
                rosettaTypefaceSet = this.luisenoFonts;
                break;
            case OJIBWE:
                rosettaTypefaceSet = this.ojibweFonts;
                break;
            // Every other dialect, CHICKASAW included, falls back to the default fonts.
            default:
                rosettaTypefaceSet = this.defaultFonts;
                break;
        }
        return rosettaTypefaceSet.getTypeface(rosettaFontStyle);
    }
}

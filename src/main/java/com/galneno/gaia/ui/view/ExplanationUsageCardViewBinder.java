/*
 * Injection helper whose two static methods each store one collaborator directly into a field of
 * an ExplanationUsageCardView.
 */
package com.galneno.gaia.ui.view;

import com.galneno.data.util.LocalizationUtils;

import app.ui.TextFormatter;

public final class ExplanationUsageCardViewBinder {
    public static void bindLocalization(ExplanationUsageCardView explanationUsageCardView, LocalizationUtils localizationUtils) {
        explanationUsageCardView.localizationUtils = localizationUtils;
    }

    /**
     * The TextFormatter is stored in the field named htmlFormatter.
     */
    public static void bindExplanationUsageStyle(ExplanationUsageCardView explanationUsageCardView, TextFormatter textFormatter) {
        explanationUsageCardView.htmlFormatter = textFormatter;
    }
}

/*
 * Writes dependencies straight into package-private fields of the card views, one field per
 * method. No null checks are made here; ViewComponent checks each value before passing it.
 */
package com.galneno.gaia.ui.view;

import com.galneno.data.util.LocalizationUtils;

import app.ui.TextFormatter;

/**
 * Static setters that component.ViewComponent uses to fill the card views' package-private fields.
 */
public final class ViewMembersInjector {

    /**
     * Has only static members, so it is never instantiated.
     */
    private ViewMembersInjector() {
    }

    public static void injectHtmlParser(VocabularyCardView view, TextFormatter htmlParser) {
        view.htmlParser = htmlParser;
    }

    public static void injectHtmlFormatter(ExplanationGrammarCardView view, TextFormatter htmlFormatter) {
        view.htmlFormatter = htmlFormatter;
    }

    public static void injectHtmlFormatter(ExplanationUsageCardView view, TextFormatter htmlFormatter) {
        view.htmlFormatter = htmlFormatter;
    }

    public static void injectLocalizationUtils(ExplanationUsageCardView view, LocalizationUtils localizationUtils) {
        view.localizationUtils = localizationUtils;
    }
}

/*
 * Injection helper that stores a TextFormatter straight into the htmlFormatter field of an
 * ExplanationGrammarCardView.
 */
package com.galneno.gaia.ui.view;

import app.ui.TextFormatter;

public final class ExplanationGrammarCardViewBinder {
    public static void bindExplanationGrammarStyle(ExplanationGrammarCardView explanationGrammarCardView, TextFormatter textFormatter) {
        explanationGrammarCardView.htmlFormatter = textFormatter;
    }
}

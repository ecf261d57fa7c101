/*
 * Injection helper that stores a TextFormatter in the field named htmlParser of a
 * VocabularyCardView.
 */
package com.galneno.gaia.ui.view;

import app.ui.TextFormatter;

public final class VocabularyCardViewBinder {
    public static void bindVocabularyStyle(VocabularyCardView vocabularyCardView, TextFormatter textFormatter) {
        vocabularyCardView.htmlParser = textFormatter;
    }
}

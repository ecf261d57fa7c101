/*
 * Scans the text once and collects each run of non-whitespace characters with the offset where it
 * starts. The two arrays are filled in step, so words[i] begins at offsets[i].
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Words are the runs of text between white space; punctuation stays with its word.
 */
public final class SimpleTokenizer implements TextTokenizer {

    private final String[] words;
    private final int[] offsets;

    public SimpleTokenizer(String text) {
        final List<String> foundWords = new ArrayList<>();
        final List<Integer> foundOffsets = new ArrayList<>();
        int index = 0;
        while (index < text.length()) {
            while (index < text.length() && Character.isWhitespace(text.charAt(index))) {
                index++;
            }
            final int start = index;
            while (index < text.length() && !Character.isWhitespace(text.charAt(index))) {
                index++;
            }
            // Start equals index only when trailing whitespace ended the text, so no empty word is
            // added; empty or all-whitespace text gives two empty arrays. Example: "  Hi, you."
            // gives "Hi," at 2 and "you." at 6.
            if (index > start) {
                foundWords.add(text.substring(start, index));
                foundOffsets.add(start);
            }
        }
        words = foundWords.toArray(new String[0]);
        offsets = new int[foundOffsets.size()];
        for (int i = 0; i < offsets.length; i++) {
            offsets[i] = foundOffsets.get(i);
        }
    }

    @Override
    public String[] getWords() {
        return words;
    }

    @Override
    public int[] getOffsets() {
        return offsets;
    }
}

package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Whitespace tokenizer: every run of non-whitespace characters is one word. Punctuation stays
 * attached to its word, so "Hello, world." gives "Hello," at 0 and "world." at 7.
 */
public final class SimpleTokenizer implements TextTokenizer {
    private final String[] words;
    private final int[] offsets;

    public SimpleTokenizer(String text) {
        List<String> wordList = new ArrayList<>();
        List<Integer> offsetList = new ArrayList<>();
        int index = 0;
        while (index < text.length()) {
            while (index < text.length() && Character.isWhitespace(text.charAt(index))) {
                index++;
            }
            int start = index;
            while (index < text.length() && !Character.isWhitespace(text.charAt(index))) {
                index++;
            }
            if (index > start) {
                wordList.add(text.substring(start, index));
                offsetList.add(start);
            }
        }
        words = wordList.toArray(new String[0]);
        offsets = new int[offsetList.size()];
        for (int i = 0; i < offsets.length; i++) {
            offsets[i] = offsetList.get(i);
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

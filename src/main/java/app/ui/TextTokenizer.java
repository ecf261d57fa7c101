package app.ui;

/**
 * Splits a story text into the words the reading tracker voices, with the character offset at
 * which each word starts.
 */
public interface TextTokenizer {
    String[] getWords();

    int[] getOffsets();
}

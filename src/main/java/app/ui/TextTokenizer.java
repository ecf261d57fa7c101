package app.ui;

/**
 * Splits a text into words, each with the offset in the text where it starts.
 */
public interface TextTokenizer {

    String[] getWords();

    int[] getOffsets();
}

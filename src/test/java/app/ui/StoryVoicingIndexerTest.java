/*
 * Checks that StoryVoicingIndexer maps a word index in the tokenized story text to an index in the
 * voicing's word list, which also holds punctuation. Worked example: the voicing list is Hola,
 * comma, amigo, mio, so text word 1 (amigo) maps to 2 and word 2 (mio) maps to 3, while word 0
 * keeps its index.
 */
package app.ui;

import static org.junit.Assert.assertEquals;

import activity.resource.ReadAloudDataModel;
import activity.resource.WordModel;

import java.util.Arrays;

import org.junit.Test;

/** Read-aloud stories: the tracker counts the voicing's punctuation as words of its own. */
public class StoryVoicingIndexerTest {

    @Test
    public void wordsAfterPunctuationSkipItsTrackerWord() throws Exception {
        // The tokenizer's words and offsets come from the same string the indexer is given, so the
        // offsets line up with that text.
        SimpleTokenizer tokenizer = new SimpleTokenizer("Hola, amigo mio");
        StoryVoicingIndexer indexer = new StoryVoicingIndexer(new ReadAloudDataModel(Arrays.asList(
                new WordModel("Hola", 0f, 0.5f), new WordModel(",", 0.5f, 0.6f),
                new WordModel("amigo", 0.6f, 1f), new WordModel("mio", 1f, 1.5f))),
                "Hola, amigo mio", tokenizer.getWords(), tokenizer.getOffsets());

        assertEquals(0, indexer.toAdjustedIndex(0));
        assertEquals(2, indexer.toAdjustedIndex(1));
        assertEquals(3, indexer.toAdjustedIndex(2));
    }
}

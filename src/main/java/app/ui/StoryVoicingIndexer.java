/*
 * Lines up timed voicing data with a story's text, so that a playback time can be turned into the
 * character range to highlight. The constructor builds a table once, keyed by hundredths of a
 * second, whose entries are start and end character offsets into text taken from wordOffsets and
 * the trimmed words. It also records how many punctuation tokens come before each text word.
 * getWordRange answers time lookups, and toAdjustedIndex converts a text-word index into the
 * voicing's token numbering. The constructor throws if the voicing has no words.
 */
package app.ui;

import android.util.Log;

import activity.resource.ReadAloudDataModel;
import activity.resource.WordModel;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class StoryVoicingIndexer {
  private int[][] wordIndexMap;
  private final ReadAloudDataModel voiceData;
  public final String text;
  public final String[] words;
  public final int[] wordOffsets;
  private final int[] punctuationOffsets;

  public StoryVoicingIndexer(ReadAloudDataModel voiceData, String text, String[] words, int[] wordOffsets) throws Exception {
    super();
    this.voiceData = voiceData;
    this.text = text;
    this.words = words;
    this.wordOffsets = wordOffsets;
    // One slot per text word, filled at the end of buildIndex.
    this.punctuationOffsets = new int[words.length];
    this.buildIndex();
  }

  // Maps every hundredth of a second of the voicing to the text range spoken at that time.
  private final void buildIndex() throws Exception {
    List<WordModel> voicedWords = this.voiceData.words;
    if (voicedWords == null || voicedWords.isEmpty()) {
      throw new Exception("Story voicing has no word data");
    }
    List<WordModel> allWords = this.voiceData.words;
    // Sized from the last token's end, e.g. an end time of 2.5 s gives (int) 250.0 + 1 = 251
    // slots, indices 0 to 250.
    int mapSize = (int) (allWords.get(allWords.size() - 1).endTime * 100.0F) + 1;
    this.wordIndexMap = new int[mapSize][];
    List<Integer> punctuationIndex = new ArrayList<>();
    // maxMsIndex is the slot where the next range starts, currIndex indexes text words, and
    // prevIndex counts voiced tokens other than silence.
    int maxMsIndex = 0;
    int currIndex = 0;
    int prevIndex = 0;

    for (WordModel word : this.voiceData.words) {
      float start = word.startTime;
      int endTime = (int) (word.endTime * 100.0F);
      if (endTime > mapSize) {
        endTime = mapSize;
      }

      // A token ending at or before the current start pulls the start back to its end, so
      // fillRange writes nothing and earlier slots keep their ranges.
      if (maxMsIndex >= endTime) {
        maxMsIndex = endTime;
      }

      // Extra voiced tokens after the text words run out are logged and skipped without moving
      // maxMsIndex.
      if (currIndex >= this.words.length) {
        Log.e("StoryVoicingIndexer", "Error, too many words");
        continue;
      }

      String voicedWord = this.words[currIndex].trim();
      String recognizedWord = word.text;
      int rangeStart;
      int rangeEnd;
      // The silence marker, compared ignoring case, gets an empty range at the upcoming word's
      // offset, and neither counter moves.
      if (recognizedWord.equalsIgnoreCase("!SIL")) {
        rangeStart = this.wordOffsets[currIndex];
        rangeEnd = rangeStart;
      } else if (!Pattern.matches("^\\p{Punct}+|\\p{Punct}+$", recognizedWord)) {
        rangeStart = this.wordOffsets[currIndex];
        // End offset is start plus the trimmed length, e.g. offset 10 and "cat" give 10 to 13.
        rangeEnd = voicedWord.length() + rangeStart;
        ++prevIndex;
        ++currIndex;
      } else {
        rangeStart = this.wordOffsets[currIndex];
        // The punctuation token's position is recorded and prevIndex advances while currIndex does
        // not, leaving an empty range at the next word's offset.
        punctuationIndex.add(Integer.valueOf(prevIndex));
        ++prevIndex;
        rangeEnd = rangeStart;
      }

      this.fillRange(maxMsIndex, endTime, rangeStart, rangeEnd);
      maxMsIndex = endTime;
    }

    int punctuationCount = 0;
    // punctuationOffsets[i] counts the recorded punctuation positions below word i's adjusted
    // position. For example, punctuation at 1 gives 0, 1, 1, and so on.
    for (int wordIndex = 0; wordIndex < this.words.length; wordIndex++) {
      while (punctuationIndex.contains(wordIndex + punctuationCount)) {
        ++punctuationCount;
      }
      this.punctuationOffsets[wordIndex] = punctuationCount;
    }
  }

  /**
   * Every slot from from up to to minus one receives the same array instance; when from is not
   * below to, nothing is written.
   */
  private final void fillRange(int from, int to, int start, int end) {
    for (int[] range = new int[]{start, end}; from < to; ++from) {
      this.wordIndexMap[from] = range;
    }

  }

  /**
   * With punctuation recorded at position 1, word 1 maps to 1 + 1 = 2.
   */
  public final int toAdjustedIndex(int normalIndex) {
    return normalIndex + this.punctuationOffsets[normalIndex];
  }

  public final int[] getWordRange(int index) {
    // The index counts hundredths of a second; lookups past the table give {0, 0}.
    return index >= this.wordIndexMap.length ? new int[]{0, 0} : this.wordIndexMap[index];
  }
}

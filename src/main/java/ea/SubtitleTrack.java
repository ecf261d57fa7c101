/*
 * Parses timed subtitle lines into cues and answers which text shows at a playback time. Cues are
 * sorted by time and indexed into a table of 33 ms buckets, where each entry holds the index of
 * the last cue starting in or before that bucket, so a lookup is one division and one array read.
 */
package ea;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SubtitleTrack {

    private List<String> texts;
    public final int bucketSize = 30;
    private int[] cueIndexByBucket;

    public SubtitleTrack(String subtitleText) {
        parse(subtitleText);
    }

    private int toBucket(int ms) {
        // 1000 / 30 is 33 in integer math, so 100 ms gives bucket 3; division truncates toward
        // zero, so -32 to 32 ms all map to bucket 0.
        return ms / (1000 / bucketSize);
    }

    private void buildIndex(final List<SubtitleCue> cues) {
        if (cues.isEmpty()) {
            cueIndexByBucket = new int[0];
            texts = new ArrayList<>();
            return;
        }

        Collections.sort(cues, new Comparator<SubtitleCue>() {
            @Override
            public int compare(SubtitleCue left, SubtitleCue right) {
                return (new Integer(left.timeMs)).compareTo(right.timeMs);
            }
        });

        int lastCueBucket = toBucket(cues.get(cues.size() - 1).timeMs);
        cueIndexByBucket = new int[lastCueBucket + 1];
        texts = new ArrayList<>();

        int lastCueWrittenIndex = 0;
        for (int i = 0; i < cues.size(); i++) {
            SubtitleCue c = cues.get(i);
            texts.add(c.text);
            int bucket = toBucket(c.timeMs);
            // Buckets before this cue's bucket get the previous cue's index, -1 before the first
            // cue. Example: cues at 0 and 100 ms fall in buckets 0 and 3, so buckets 0 to 2 hold 0
            // and bucket 3 holds 1; of two cues in one bucket the later wins.
            while (lastCueWrittenIndex < bucket) {
                cueIndexByBucket[lastCueWrittenIndex] = i - 1;
                ++lastCueWrittenIndex;
            }
            // The last cue fills the remaining slot, which is only its own bucket since the table
            // ends there.
            if (i == cues.size() - 1) {
                while (lastCueWrittenIndex < cueIndexByBucket.length) {
                    cueIndexByBucket[lastCueWrittenIndex] = i;
                    ++lastCueWrittenIndex;
                }
            }
        }
    }

    private class SubtitleCue {
        final String text;
        final int timeMs;

        private SubtitleCue(final String text, final int timeMs) {
            this.text = text;
            this.timeMs = timeMs;
        }
    }

    private SubtitleCue parseCue(final String line) {
        try {
            // Fixed layout: one leading character, minutes at 1-2, seconds at 4-5, milliseconds at
            // 7-9, text from 11; e.g. [01:02.345]Hi gives 62345 ms and text Hi. Short or
            // non-numeric lines throw and are skipped.
            int m = Integer.parseInt(line.substring(1, 3));
            int s = Integer.parseInt(line.substring(4, 6));
            int ms = Integer.parseInt(line.substring(7, 10));

            String text = line.substring(11);

            return new SubtitleCue(text, ms + s * 1000 + m * 60 * 1000);
        } catch (Exception ignored) {
            Log.e("SubtitleProvider", "Error parsing subtitle " + line);
            return null;
        }
    }

    private void parse(String srt) {
        // Null text leaves texts and the index null, so textAt returns null and hasCues false.
        if (srt == null) return;

        final List<SubtitleCue> cues = new ArrayList<>();

        // Splitting on runs of CR and LF skips blank lines between cues; any line that fails to
        // parse is dropped by the null check below.
        String[] lines = srt.split("[\\r\\n]+");

        if (lines != null && lines.length > 0) {
            for (String line : lines) {
                SubtitleCue cue = parseCue(line);
                if (cue != null) cues.add(cue);
            }
        }

        buildIndex(cues);
    }

    public String textAt(int ms) {
        int bucket = toBucket(ms);
        if (cueIndexByBucket == null || cueIndexByBucket.length == 0) {
            return null;
        }

        // Only times of -33 ms or less give a negative bucket.
        if (bucket < 0) {
            return null;
        } else if (bucket >= cueIndexByBucket.length) {
            // Past the last bucket, the last cue stays showing with no end.
            return texts.get(texts.size() - 1);
        }

        int resultIndex = cueIndexByBucket[bucket];
        // -1 marks times before the first cue.
        if (resultIndex < 0) {
            return null;
        } else {
            return texts.get(resultIndex);
        }
    }

    public boolean hasCues() {
        return texts != null && texts.size() > 0;
    }
}

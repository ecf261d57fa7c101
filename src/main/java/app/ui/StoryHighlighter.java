/*
 * Turns a reading tracker final result into a spannable copy of the story text. Each story word is
 * matched to the tracker's word result through the indexer, classed as missing, incorrect, pause
 * or correct, and given a rounded highlight plus a clickable span. The clickable spans read the
 * shared listener list when tapped, so listeners added after highlight still hear later taps. A
 * pause also puts a pause mark over the character before the word.
 */
package app.ui;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import com.galneno.gaia.ui.view.RoundedBackgroundSpan;
import com.galneno.speech.ReadingTrackerFinalResult;
import com.galneno.speech.ReadingTrackerWordResult;
import com.galneno.speech.ReferenceWord;

import java.util.ArrayList;
import java.util.List;

/**
 * Marks the reading tracker's final result on the story text: a word left out, a word read wrongly
 * and a pause before a word. Tapping a marked word tells the listeners which word and why.
 */
public final class StoryHighlighter {

    public enum SpanType {
        STORY_SPAN_TYPE_CORRECT,
        STORY_SPAN_TYPE_INCORRECT,
        STORY_SPAN_TYPE_MISSING,
        STORY_SPAN_TYPE_PAUSE
    }

    /**
     * A marked range of the story text, end exclusive.
     */
    public static final class Span {
        public final int start;
        public final int end;

        Span(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }

    public interface Listener {
        void onSpanStateChanged(Span span, SpanType type);
    }

    private final StoryVoicingIndexer indexer;
    private final PauseMarkStyle.Config style;
    private final List<Listener> listeners = new ArrayList<>();

    public StoryHighlighter(StoryVoicingIndexer indexer, PauseMarkStyle.Config style) {
        this.indexer = indexer;
        this.style = style;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    /**
     * The tracker counts punctuation as words of its own, so story word i is the tracker's word
     * indexer.toAdjustedIndex(i). With includePassed, words read right are marked too.
     */
    public SpannableStringBuilder highlight(ReadingTrackerFinalResult result, boolean includePassed) {
        final SpannableStringBuilder builder = new SpannableStringBuilder(indexer.text);
        final int resultCount = result.getNumWordResults();
        for (int i = 0; i < indexer.words.length; i++) {
            final int resultIndex = indexer.toAdjustedIndex(i);
            // The result can end before the story does, and the words from here on get no span.
            // Example: with 3 word results, the first story word whose adjusted index is 3 stops
            // the loop.
            if (resultIndex >= resultCount) {
                break;
            }
            final ReadingTrackerWordResult word = result.getWordResult(resultIndex);
            final int start = indexer.wordOffsets[i];
            final Span span = new Span(start, start + indexer.words[i].length());
            final SpanType type;
            // Checked in this order: not spoken, then not passed, then a disfluent silence, else
            // correct; a word read wrongly after a pause therefore counts only as incorrect.
            if (word.getSpoken() == 0) {
                type = SpanType.STORY_SPAN_TYPE_MISSING;
            } else if (word.getPassed() == 0) {
                type = SpanType.STORY_SPAN_TYPE_INCORRECT;
            } else if (word.getSilenceType() == ReferenceWord.SilenceType.DISFLUENT) {
                type = SpanType.STORY_SPAN_TYPE_PAUSE;
            } else {
                type = SpanType.STORY_SPAN_TYPE_CORRECT;
            }
            // The mark replaces the one character just before the word; a word at offset 0 has no
            // such character, so it gets only its highlight.
            if (type == SpanType.STORY_SPAN_TYPE_PAUSE && start > 0) {
                builder.setSpan(new PauseMarkStyle(style), start - 1, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Correct words are marked only when includePassed is set; a pause word is marked
            // either way.
            if (type != SpanType.STORY_SPAN_TYPE_CORRECT || includePassed) {
                markSpan(builder, span, type);
            }
        }
        return builder;
    }

    private void markSpan(SpannableStringBuilder builder, Span span, SpanType type) {
        builder.setSpan(new RoundedBackgroundSpan(style.highlightCornerRadius, style.highlightColor, style.highlightColor,
                style.highlightTextColor, style.highlightPaddingHorizontal, style.highlightPaddingVertical, 0),
                span.start, span.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The span and type are captured when the word is marked, so a tap reports the
                // word's range in the story text, not its index in the tracker's result.
                for (Listener listener : listeners) {
                    listener.onSpanStateChanged(span, type);
                }
            }
        }, span.start, span.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}

package app.ui;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;

import com.galneno.speech.ReadingTrackerFinalResult;
import com.galneno.speech.ReadingTrackerWordResult;
import com.galneno.speech.ReferenceWord;

import java.util.ArrayList;
import java.util.List;

/**
 * Marks a reading-tracker result on the story text: words not read (MISSING), words read wrongly
 * (INCORRECT) and hesitations before a word (PAUSE, a pause mark on the space before it). Tapping
 * a mark tells the listeners which span it is. Word ranges are the character ranges the tracker
 * reports.
 */
public final class StoryHighlighter {

    public enum SpanType {
        STORY_SPAN_TYPE_MISSING,
        STORY_SPAN_TYPE_INCORRECT,
        STORY_SPAN_TYPE_PAUSE
    }

    public static final class Span {
        public final int start;
        public final int end;

        public Span(int start, int end) {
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
     * With markPassed, words read correctly get the highlight colour too, without a tap target.
     */
    public SpannableStringBuilder highlight(ReadingTrackerFinalResult result, boolean markPassed) {
        SpannableStringBuilder builder = new SpannableStringBuilder(indexer.text);
        if (result == null) {
            return builder;
        }
        for (int i = 0; i < result.getNumWordResults(); i++) {
            ReadingTrackerWordResult word = result.getWordResult(i);
            int start = word.getStartIndex();
            int end = start + word.getLength();
            if (start < 0 || end > builder.length() || start >= end) {
                continue;
            }
            if (word.getSpoken() == 0) {
                mark(builder, new Span(start, end), SpanType.STORY_SPAN_TYPE_MISSING);
            } else if (word.getPassed() == 0) {
                mark(builder, new Span(start, end), SpanType.STORY_SPAN_TYPE_INCORRECT);
            } else if (markPassed) {
                builder.setSpan(new ForegroundColorSpan(style.highlightColor), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (word.getSilenceType() == ReferenceWord.SilenceType.DISFLUENT && start > 0
                && Character.isWhitespace(indexer.text.charAt(start - 1)) && style.pauseMark != null) {
                style.pauseMark.setBounds(0, 0, style.pauseMarkSize, style.pauseMarkSize);
                builder.setSpan(new ImageSpan(style.pauseMark), start - 1, start,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                addTapTarget(builder, new Span(start - 1, start), SpanType.STORY_SPAN_TYPE_PAUSE);
            }
        }
        return builder;
    }

    private void mark(SpannableStringBuilder builder, Span span, SpanType type) {
        builder.setSpan(new BackgroundColorSpan(style.highlightColor), span.start, span.end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(style.highlightTextColor), span.start, span.end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        addTapTarget(builder, span, type);
    }

    private void addTapTarget(SpannableStringBuilder builder, Span span, SpanType type) {
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                for (Listener listener : listeners) {
                    listener.onSpanStateChanged(span, type);
                }
            }
        }, span.start, span.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}

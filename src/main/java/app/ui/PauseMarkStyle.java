/*
 * Replaces one character of the story text with a square pause mark drawn at its left edge and
 * centred between the line's top and bottom. Config carries the mark's drawable and size, plus the
 * highlight look that StoryHighlighter uses for flagged words.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

/**
 * Draws the pause mark in place of the space before a word read after a pause.
 */
public final class PauseMarkStyle extends ReplacementSpan {

    private final Config config;

    public PauseMarkStyle(Config config) {
        this.config = config;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The span is as wide as the larger of the mark and the replaced text, so the mark fits
        // its slot: with a 24 px mark and a space measuring 9 px, the span takes 24 px.
        return Math.max(config.pauseMarkSize, Math.round(paint.measureText(text, start, end)));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        final Drawable mark = config.pauseMark;
        // Without a drawable nothing is drawn, yet getSize still reserves the width.
        if (mark == null) {
            return;
        }
        final int left = Math.round(x);
        // Centres the mark vertically: top 0, bottom 40 and size 24 give a mark top of 8.
        final int markTop = (top + bottom - config.pauseMarkSize) / 2;
        mark.setBounds(left, markTop, left + config.pauseMarkSize, markTop + config.pauseMarkSize);
        mark.draw(canvas);
    }

    /**
     * The reading result's look: the pause mark and its size, and the highlight of a flagged word
     * (colours, padding around the word, corner radius).
     */
    public static final class Config {
        public final Drawable pauseMark;
        public final int highlightColor;
        public final int highlightTextColor;
        public final int pauseMarkSize;
        public final int highlightPaddingHorizontal;
        public final int highlightPaddingVertical;
        public final int highlightCornerRadius;

        public Config(Drawable pauseMark, int highlightColor, int highlightTextColor, int pauseMarkSize,
                int highlightPaddingHorizontal, int highlightPaddingVertical, int highlightCornerRadius) {
            this.pauseMark = pauseMark;
            this.highlightColor = highlightColor;
            this.highlightTextColor = highlightTextColor;
            this.pauseMarkSize = pauseMarkSize;
            this.highlightPaddingHorizontal = highlightPaddingHorizontal;
            this.highlightPaddingVertical = highlightPaddingVertical;
            this.highlightCornerRadius = highlightCornerRadius;
        }
    }
}

package app.ui;

import android.graphics.drawable.Drawable;

/**
 * How the read-aloud text marks its results: the pause mark drawn between words and the colours,
 * paddings and corner radius (in pixels) of highlighted words.
 */
public final class PauseMarkStyle {

    private PauseMarkStyle() {
    }

    public static final class Config {
        public final Drawable pauseMark;
        public final int highlightColor;
        public final int highlightTextColor;
        public final int pauseMarkSize;
        public final int paddingHorizontal;
        public final int paddingVertical;
        public final int cornerRadius;

        public Config(Drawable pauseMark, int highlightColor, int highlightTextColor, int pauseMarkSize,
                      int paddingHorizontal, int paddingVertical, int cornerRadius) {
            this.pauseMark = pauseMark;
            this.highlightColor = highlightColor;
            this.highlightTextColor = highlightTextColor;
            this.pauseMarkSize = pauseMarkSize;
            this.paddingHorizontal = paddingHorizontal;
            this.paddingVertical = paddingVertical;
            this.cornerRadius = cornerRadius;
        }
    }
}

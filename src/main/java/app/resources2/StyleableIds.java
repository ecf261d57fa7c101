/*
 * Re-exports generated styleable data for custom views. Each int[] is the attribute set passed to
 * obtainStyledAttributes, and each int is an index into the TypedArray that call returns. An index
 * is meaningful only against the TypedArray obtained with its own view's array, so
 * HighlightingTextView_textSize says nothing about an array read for RevealFillView.
 */
package app.resources2;

/** styleable arrays and attribute indices (the generated com.galneno.R.styleable values) under the names the code uses. */
public final class StyleableIds {
    /**
     * Array and index fields come in pairs named View and View_attr. Indices are taken from R
     * rather than written as literals, since they depend on the array's attribute order.
     */
    public static final int[] AnimatingMicrophoneView = com.galneno.R.styleable.AnimatingMicrophoneView;
    public static final int AnimatingMicrophoneView_size = com.galneno.R.styleable.AnimatingMicrophoneView_size;
    public static final int[] FontChangingTextView = com.galneno.R.styleable.FontChangingTextView;
    public static final int FontChangingTextView_fontStyle = com.galneno.R.styleable.FontChangingTextView_fontStyle;
    /**
     * HighlightingTextView has thirteen index fields, the most of any view here, and each is a
     * position in this same array.
     */
    public static final int[] HighlightingTextView = com.galneno.R.styleable.HighlightingTextView;
    public static final int HighlightingTextView_extraBottomPadding = com.galneno.R.styleable.HighlightingTextView_extraBottomPadding;
    public static final int HighlightingTextView_lineSpacingMultiplier = com.galneno.R.styleable.HighlightingTextView_lineSpacingMultiplier;
    public static final int HighlightingTextView_paddingHorizontal = com.galneno.R.styleable.HighlightingTextView_paddingHorizontal;
    public static final int HighlightingTextView_paddingVertical = com.galneno.R.styleable.HighlightingTextView_paddingVertical;
    public static final int HighlightingTextView_popupBackground = com.galneno.R.styleable.HighlightingTextView_popupBackground;
    public static final int HighlightingTextView_popupTextColor = com.galneno.R.styleable.HighlightingTextView_popupTextColor;
    public static final int HighlightingTextView_popupTextSize = com.galneno.R.styleable.HighlightingTextView_popupTextSize;
    /**
     * popup_horizontalOffset keeps the underscore inside the attribute part, matching the
     * generated name it copies.
     */
    public static final int HighlightingTextView_popup_horizontalOffset = com.galneno.R.styleable.HighlightingTextView_popup_horizontalOffset;
    public static final int HighlightingTextView_rowHighlightBackground = com.galneno.R.styleable.HighlightingTextView_rowHighlightBackground;
    public static final int HighlightingTextView_textColor = com.galneno.R.styleable.HighlightingTextView_textColor;
    public static final int HighlightingTextView_textSize = com.galneno.R.styleable.HighlightingTextView_textSize;
    public static final int HighlightingTextView_wordHighlightBackground = com.galneno.R.styleable.HighlightingTextView_wordHighlightBackground;
    public static final int HighlightingTextView_wordHighlightInset = com.galneno.R.styleable.HighlightingTextView_wordHighlightInset;
    /**
     * The five RevealFillView indices apply only to a TypedArray obtained with this array.
     */
    public static final int[] RevealFillView = com.galneno.R.styleable.RevealFillView;
    public static final int RevealFillView_animationDuration = com.galneno.R.styleable.RevealFillView_animationDuration;
    public static final int RevealFillView_borderWidth = com.galneno.R.styleable.RevealFillView_borderWidth;
    public static final int RevealFillView_fillColor = com.galneno.R.styleable.RevealFillView_fillColor;
    public static final int RevealFillView_forceClipCircle = com.galneno.R.styleable.RevealFillView_forceClipCircle;
    public static final int RevealFillView_revealOnTouch = com.galneno.R.styleable.RevealFillView_revealOnTouch;
    /**
     * This field starts lowercase and its index fields drop the underscore, but they still copy
     * R.styleable.FixedAspectRatioFrameLayout and its _aspectRatioHeight and _aspectRatioWidth
     * entries.
     */
    public static final int[] fixedAspectRatioFrameLayout = com.galneno.R.styleable.FixedAspectRatioFrameLayout;
    public static final int fixedAspectRatioFrameLayoutAspectRatioHeight = com.galneno.R.styleable.FixedAspectRatioFrameLayout_aspectRatioHeight;
    public static final int fixedAspectRatioFrameLayoutAspectRatioWidth = com.galneno.R.styleable.FixedAspectRatioFrameLayout_aspectRatioWidth;
    /**
     * These copy the same two R values as FontChangingTextView and FontChangingTextView_fontStyle
     * above, so either pair reads the same attribute.
     */
    public static final int[] fontChangingTextView = com.galneno.R.styleable.FontChangingTextView;
    public static final int fontChangingTextViewFontStyle = com.galneno.R.styleable.FontChangingTextView_fontStyle;
}

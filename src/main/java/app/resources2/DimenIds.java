/*
 * Collects dimension resource ids in one static holder, so code refers to them by field rather
 * than through R directly. Each field copies only an id from com.galneno.R.dimen. The size itself
 * comes from the resources at runtime, so screen density and resource qualifiers decide the value,
 * not this class. Field names keep the spelling callers use, which mixes camelCase and snake_case.
 */
package app.resources2;

/** dimen resource ids (the generated com.galneno.R.dimen values) under the names the code uses. */
public final class DimenIds {
    /**
     * A renamed or removed dimen resource fails compilation on its line here, while a renamed
     * field breaks its callers instead.
     */
    public static final int answerBorderWidth = com.galneno.R.dimen.answer_border_width;
    public static final int answerBoxSize = com.galneno.R.dimen.answer_box_size;
    public static final int answerMargin = com.galneno.R.dimen.answer_margin;
    public static final int answerSpacing = com.galneno.R.dimen.answer_spacing;
    /**
     * These two fields keep the resource's snake_case spelling as their names, unlike the
     * camelCase fields around them.
     */
    public static final int answer_box_elevation = com.galneno.R.dimen.answer_box_elevation;
    public static final int answer_box_text_size = com.galneno.R.dimen.answer_box_text_size;
    public static final int boxScrollStep = com.galneno.R.dimen.box_scroll_step;
    public static final int bulletIndent = com.galneno.R.dimen.bullet_indent;
    public static final int bulletWidth = com.galneno.R.dimen.bullet_width;
    public static final int button_bar_height = com.galneno.R.dimen.button_bar_height;
    public static final int feedback_input_margin = com.galneno.R.dimen.feedback_input_margin;
    public static final int feedback_submit_height = com.galneno.R.dimen.feedback_submit_height;
    public static final int highlightCornerRadius = com.galneno.R.dimen.highlight_corner_radius;
    public static final int highlightPaddingHorizontal = com.galneno.R.dimen.highlight_padding_horizontal;
    public static final int highlightPaddingVertical = com.galneno.R.dimen.highlight_padding_vertical;
    public static final int highlightStrokeWidth = com.galneno.R.dimen.highlight_stroke_width;
    public static final int objectiveBulletPadding = com.galneno.R.dimen.objective_bullet_padding;
    public static final int objectiveBulletRadius = com.galneno.R.dimen.objective_bullet_radius;
    public static final int paddingHorizontal = com.galneno.R.dimen.padding_horizontal;
    public static final int paddingVertical = com.galneno.R.dimen.padding_vertical;
    public static final int pagedNavigatorArrowPadding = com.galneno.R.dimen.paged_navigator_arrow_padding;
    public static final int pagedNavigatorEdgePadding = com.galneno.R.dimen.paged_navigator_edge_padding;
    /**
     * The values are ids, so comparing two fields compares resources, not sizes; two resources
     * with equal sizes still have different ids.
     */
    public static final int pauseMarkSize = com.galneno.R.dimen.pause_mark_size;
    public static final int playerBarBannerHeight = com.galneno.R.dimen.player_bar_banner_height;
    public static final int playerBarButtonHeight = com.galneno.R.dimen.player_bar_button_height;
    public static final int playerBarButtonSpacing = com.galneno.R.dimen.player_bar_button_spacing;
    public static final int playerBarVerticalPadding = com.galneno.R.dimen.player_bar_vertical_padding;
    public static final int promptMargin = com.galneno.R.dimen.prompt_margin;
    /**
     * radius and strokeWidth have generic names, but each points to one specific resource, radius
     * and stroke_width.
     */
    public static final int radius = com.galneno.R.dimen.radius;
    public static final int selectionViewWidth = com.galneno.R.dimen.selection_view_width;
    public static final int selectionWidth = com.galneno.R.dimen.selection_width;
    public static final int spanLeftInset = com.galneno.R.dimen.span_left_inset;
    public static final int spanRightInset = com.galneno.R.dimen.span_right_inset;
    public static final int strokeWidth = com.galneno.R.dimen.stroke_width;

    /**
     * The constructor is private so the holder cannot be instantiated; callers use only its static
     * fields.
     */
    private DimenIds() {
    }
}

/*
 * Three ways a step can be displayed: normal, showing results, or showing answers.
 */
package app.activity;

public enum DisplayMode {
    DISPLAY_MODE_NORMAL,
    DISPLAY_MODE_RESULT,
    DISPLAY_MODE_SHOWING_ANSWERS
}

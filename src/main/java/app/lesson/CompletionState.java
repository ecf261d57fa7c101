/*
 * The three outcomes a lesson can end with, each paired with a readable label.
 */
package app.lesson;

/**
 * The different states of completion
 */
public enum CompletionState {
    COMPLETED("Completed"),
    CANCELED("Canceled"),
    ERROR("Error");

    private final String label;

    CompletionState(final String label) {
        this.label = label;
    }
}

/*
 * The four ways a user can leave a lesson, each paired with a readable label.
 */
package app.lesson;

public enum ExitReason {
    BACKGROUNDED("Backgrounded"),
    LESSON_EXIT_BUTTON("Lesson Exit Button"),
    END_OF_LESSON("End of Lesson"),
    BACK_BUTTON("Back Button");

    private final String label;

    ExitReason(final String label) {
        this.label = label;
    }
}

/*
 * Statuses for a step or substep, returned by the progress model's status getters.
 */
package activity.progress;

public enum StepStatus {
    CORRECT,
    INCORRECT,
    INCOMPLETE,
    NOT_STARTED
}

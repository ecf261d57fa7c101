/*
 * Four named outcomes an activity can have, from not started through correct.
 */
package activity.progress;

public enum ActivityStatus {
    CORRECT,
    INCORRECT,
    SKIPPED,
    NOT_STARTED
}

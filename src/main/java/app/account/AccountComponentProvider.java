/*
 * Hands out a TrackerState.ActivityStepAttemptPaused through getAccountComponent.
 */
package app.account;

public interface AccountComponentProvider {

    TrackerState.ActivityStepAttemptPaused getAccountComponent();

}

/*
 * An identified object that carries an ActivityStepIdentifier; ProfileNames.getProfileName returns
 * that identifier's course id.
 */
package app.account;

import app.progress6.ActivityStepIdentifier;

public interface ProfileHolder extends Identified {

    ActivityStepIdentifier getProfile();

    final class ProfileNames {

        public static String getProfileName(final ProfileHolder profile) {
            return profile.getProfile().getCourseId();
        }
    }
}

/*
 * Declares how progress listeners are registered. Each can be keyed by a sequence identifier, an
 * activity identifier or a course id, with one add method and one remove method for each kind of
 * key.
 */
package app.progress4;

import app.progress6.ActivityIdentifier;
import app.progress6.SequenceIdentifierModel;

import activity.progress.ActivityProgressRollupModel;
import activity.progress.CourseProgressRollupModel;
import activity.progress.SequenceProgressRollupModel;

public interface ProgressListenerRegistry {

    void addSequenceListener(SequenceIdentifierModel sequenceIdentifierModel, ProgressListener<SequenceProgressRollupModel> listener);

    void addActivityListener(ActivityIdentifier activityIdentifierModel, ProgressListener<ActivityProgressRollupModel> listener);

    /**
     * Each remove takes the key and the listener that were passed to the matching add.
     */
    void removeCourseListener(String courseId, ProgressListener<CourseProgressRollupModel> listener);

    /**
     * Course listeners are keyed by a plain course id string rather than an identifier model.
     */
    void addCourseListener(String courseId, ProgressListener<CourseProgressRollupModel> listener);

    void removeActivityListener(ActivityIdentifier activityIdentifierModel, ProgressListener<ActivityProgressRollupModel> listener);

    void removeSequenceListener(SequenceIdentifierModel sequenceIdentifierModel, ProgressListener<SequenceProgressRollupModel> listener);
    }

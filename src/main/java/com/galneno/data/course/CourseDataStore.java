/*
 * Adds writes to the course source; CourseRepositoryImpl blocks on each save after a remote fetch
 * succeeds, so the stored copy can answer later reads.
 */
package com.galneno.data.course;

import app.course.model.CourseModel;
import app.course.model.CourseSequencesModel;
import app.sequence.model.SequenceActivitiesRawModel;

import java.util.List;

import rx.Single;

public interface CourseDataStore extends CourseDataSource {

    Single<Boolean> saveAssignedCourses(String userId, List<CourseModel> courses);

    Single<Boolean> saveCourseSequences(CourseSequencesModel courseSequencesModel);

    Single<Boolean> saveSequenceActivities(SequenceActivitiesRawModel sequenceActivitiesRawModel);
}

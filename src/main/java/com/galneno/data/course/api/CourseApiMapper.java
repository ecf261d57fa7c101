/*
 * Converts each raw CourseApi response into domain models: course lists, single courses, a
 * course's sequences, sequence activities and submissions. CourseRemoteDataSource applies one of
 * these methods to each response Single, and the overload is chosen by the response type.
 */
package com.galneno.data.course.api;

import app.course.api.ActivitiesQuery;
import app.course.api.AssignCourseMutation;
import app.course.api.AssignedCoursesQuery;
import app.course.api.AvailableCoursesQuery;
import app.course.api.CourseQuery;
import app.course.api.DeleteCoursesMutation;
import app.course.api.SequencesQuery;
import app.course.api.SubmissionsQuery;
import app.course.api.SubmitForExpertGradingMutation;

import app.models.SubmissionModel;

import app.course.model.CourseModel;
import app.course.model.CourseSequencesModel;

import app.sequence.model.SequenceActivitiesRawModel;

import java.util.List;

public interface CourseApiMapper {

    /**
     * In the shown implementation this returns null when the response has no sequence; the course
     * and sequence ids come from the caller, not the response.
     */
    SequenceActivitiesRawModel mapSequenceActivities(
        String courseId,
        String sequenceId,
        ActivitiesQuery.Data dataWrapper
    );

    CourseModel mapCourse(CourseQuery.Data dataWrapper);

    CourseSequencesModel mapCourseSequences(SequencesQuery.SequencesData dataWrapper);

    /**
     * targetLanguage is stored in each model in the slot that the other course mappers fill with
     * the course's CEFR value.
     */
    List<CourseModel> mapAvailableCourses(AvailableCoursesQuery.AvailableCoursesData dataWrapper,
                                          String targetLanguage);

    List<CourseModel> mapAssignCourse(AssignCourseMutation.AssignCourseData dataWrapper);

    List<CourseModel> mapAssignedCourses(AssignedCoursesQuery.AssignedCoursesData dataWrapper);

    List<CourseModel> mapDeleteCourses(DeleteCoursesMutation.Data dataWrapper);

    List<SubmissionModel> mapSubmissions(SubmissionsQuery.SubmissionsData dataWrapper);

    List<SubmissionModel> mapSubmissions(SubmitForExpertGradingMutation.Data dataWrapper);
}

/*
 * Declares the remote calls for course data: a sequence's activities, available, assigned and
 * single courses, a course's sequences, assigning and deleting courses, listing submissions and
 * submitting for expert grading. Each call takes a token and returns an rx Single that emits one
 * raw response object, which CourseRemoteDataSource turns into models through CourseApiMapper.
 */
package com.galneno.data.course.api;

import app.models.ExpertGradingRequest;

import app.course.api.ActivitiesQuery;
import app.course.api.AssignCourseMutation;
import app.course.api.AssignedCoursesQuery;
import app.course.api.AvailableCoursesQuery;
import app.course.api.CourseQuery;
import app.course.api.DeleteCoursesMutation;
import app.course.api.SequencesQuery;
import app.course.api.SubmissionsQuery;
import app.course.api.SubmitForExpertGradingMutation;

import rx.Single;

public interface CourseApi {

    Single<ActivitiesQuery.Data> getActivities(String token, String userId, String sequenceId);

    Single<AssignCourseMutation.AssignCourseData> assignCourse(String token, String courseId, String toId);

    Single<AssignedCoursesQuery.AssignedCoursesData> getAssignedCourses(String token);

    Single<AvailableCoursesQuery.AvailableCoursesData> getAvailableCourses(
        String token,
        String courseId,
        String sequenceId,
        String universalLinkToken
    );

    Single<CourseQuery.Data> getCourse(String token, String courseId);

    Single<SequencesQuery.SequencesData> getSequences(String token, String courseId);

    Single<DeleteCoursesMutation.Data> deleteCourses(String token, String courses);

    /**
     * The response carries the resulting submissions, which the data source maps through the
     * mutation overload of mapSubmissions.
     */
    Single<SubmitForExpertGradingMutation.Data> submitForExpertGrading(
        String token,
        ExpertGradingRequest expertGradingRequest
    );

    Single<SubmissionsQuery.SubmissionsData> getSubmissions(String token);
}

/*
 * Serves course data from the remote API. Each method calls CourseApi and maps the emitted
 * response with CourseApiMapper, so an error from the call passes through the returned Single
 * unchanged. Activity lookups share one raw fetch path, and the injected AuthToken supplies the
 * access token sent with the available-courses request.
 */
package com.galneno.data.course.api;

import app.models.ExpertGradingRequest;
import app.models.SubmissionModel;

import account.AuthToken;

import com.galneno.data.course.CourseDataSource;
import com.galneno.domain.model.activity.ActivityModel;
import com.galneno.domain.model.activity.SequenceActivities;

import app.course.model.CourseModel;
import app.course.model.CourseSequencesModel;

import app.sequence.model.SequenceActivitiesRawModel;

import java.util.List;

import rx.Single;

import com.annimon.stream.Stream;

public final class CourseRemoteDataSource implements CourseDataSource {

    private final CourseApi courseApi;
    private final CourseApiMapper courseApiMapper;
    /**
     * Its accessToken is read on each available-courses request.
     */
    private final AuthToken accessModel;

    public CourseRemoteDataSource(
            final CourseApi courseApi,
            final CourseApiMapper courseApiMapper,
            final AuthToken accessModel
    ) {
        this.courseApi = courseApi;
        this.courseApiMapper = courseApiMapper;
        this.accessModel = accessModel;
    }

    @Override
    public Single<SequenceActivities> getSequenceActivities(
        String token,
        String course,
        String sequenceId
    ) {
        // Drops the unparsed activity strings and keeps only the parsed SequenceActivities.
        return getSequenceActivitiesRaw(token, course, sequenceId)
            .map(SequenceActivitiesRawModel::getSequenceActivitiesModel);
    }

    @Override
    public Single<ActivityModel> getActivity(String token, String course, String sequenceId,
                                             String activityId) {
        // Fetches the whole sequence and returns the first activity whose id equals activityId, or
        // null when none does. If the response had no sequence, the mapper gives null and the
        // method reference throws, so the Single fails with an error.
        return getSequenceActivitiesRaw(token, course, sequenceId)
                .map(SequenceActivitiesRawModel::getSequenceActivitiesModel)
                .map(x -> Stream.of(x.activities)
                        .filter(y -> y.activityId.equals(activityId))
                        .findFirst()
                        .orElse(null));
    }

    @Override
    public Single<SequenceActivitiesRawModel> getSequenceActivitiesRaw(
        String token,
        String course,
        String sequenceId
    ) {
        // Course and sequence ids are handed to the mapper because it copies them into the model
        // rather than reading them from the response.
        return courseApi.getActivities(token, course, sequenceId)
            .map(data -> courseApiMapper.mapSequenceActivities(course, sequenceId, data));
    }

    @Override
    public Single<List<CourseModel>> assignCourse(String token, String to, String course) {
        return courseApi.assignCourse(token, to, course)
            .map(courseApiMapper::mapAssignCourse);
    }

    @Override
    public Single<List<CourseModel>> getAssignedCourses(String token) {
        return courseApi.getAssignedCourses(token)
            .map(courseApiMapper::mapAssignedCourses);
    }

    @Override
    public Single<List<CourseModel>> getAvailableCourses(String token, String language,
                                                         String accountId) {
        return courseApi
                .getAvailableCourses(
                    token,
                    language,
                    accountId,
                    accessModel.accessToken
                )
                .map(x -> courseApiMapper.mapAvailableCourses(x, accountId));
    }

    @Override
    public Single<List<CourseModel>> deleteCourses(String token, String course) {
        return courseApi.deleteCourses(token, course)
                .map(courseApiMapper::mapDeleteCourses);
    }

    @Override
    public Single<CourseModel> getCourse(String token, String course) {
        return courseApi.getCourse(token, course)
                .map(courseApiMapper::mapCourse);
    }

    @Override
    public Single<CourseSequencesModel> getCourseSequences(String token, String course) {
        return courseApi.getSequences(token, course)
                .map(courseApiMapper::mapCourseSequences);
    }

    @Override
    public Single<List<SubmissionModel>> getSubmissions(
            final String token
    ) {
        // Uses the query overload of mapSubmissions, chosen by the response type.
        return courseApi.getSubmissions(token)
                .map(courseApiMapper::mapSubmissions);
    }

    @Override
    public Single<List<SubmissionModel>> submitForExpertGrading(
        final String token,
        final ExpertGradingRequest expertGradingRequest
    ) {
        // The mutation's response is mapped by the other mapSubmissions overload, so the caller
        // receives the submissions returned by the grading request.
        return courseApi.submitForExpertGrading(token, expertGradingRequest)
            .map(courseApiMapper::mapSubmissions);
    }
}

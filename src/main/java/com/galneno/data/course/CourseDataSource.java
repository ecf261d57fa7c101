/*
 * Declares the course operations that a backing source answers asynchronously, each as an RxJava
 * Single taking the user id. CourseRepositoryImpl calls one instance for remote data and a
 * CourseDataStore instance for the local copy, merging or choosing between the two.
 */
package com.galneno.data.course;

import app.course.model.CourseModel;
import app.course.model.CourseSequencesModel;
import app.models.ExpertGradingRequest;
import app.models.SubmissionModel;
import app.sequence.model.SequenceActivitiesRawModel;

import com.galneno.domain.model.activity.ActivityModel;
import com.galneno.domain.model.activity.SequenceActivities;

import java.util.List;

import rx.Single;

public interface CourseDataSource {

    /**
     * Yields the user's course list after the assignment, which CourseRepositoryImpl then saves as
     * the user's assigned courses.
     */
    Single<List<CourseModel>> assignCourse(String userId, String courseId, String production_path);

    Single<List<CourseModel>> deleteCourses(String userId, String courseId);

    Single<ActivityModel> getActivity(String userId, String courseId, String sequenceID, String activityID);

    Single<List<CourseModel>> getAssignedCourses(String userId);

    Single<List<CourseModel>> getAvailableCourses(String userId, String bundleAlias, String promotionCode);

    Single<CourseModel> getCourse(String userId, String courseId);

    Single<CourseSequencesModel> getCourseSequences(String userId, String courseId);

    Single<SequenceActivities> getSequenceActivities(String userId, String courseId, String sequenceId);

    /**
     * Unconverted form of the sequence activities; CourseRepositoryImpl fetches this remotely so
     * it can be saved, then maps it to SequenceActivities.
     */
    Single <SequenceActivitiesRawModel> getSequenceActivitiesRaw(String userId, String courseId, String sequenceId);

    Single<List<SubmissionModel>> getSubmissions(String userId);

    /**
     * Like getSubmissions, yields raw SubmissionModels; CourseRepositoryImpl looks up each one's
     * activity to build pairs.
     */
    Single<List<SubmissionModel>> submitForExpertGrading(String userId, ExpertGradingRequest expertGradingRequest);
}

/*
 * Declares asynchronous course operations keyed by username, most of which also take a token. They
 * cover listing available or assigned courses, fetching a course, its sequences, a sequence's
 * activities or one activity, assigning or deleting courses, and reading or submitting activity
 * submissions for expert grading. Each call returns a Single that emits one result or an error.
 */
package app.service;

import app.course.model.CourseModel;
import app.course.model.CourseSequencesModel;
import app.models.ExpertGradingRequest;

import com.galneno.domain.model.activity.ActivitySubmissionPair;
import com.galneno.domain.model.activity.SequenceActivities;

import java.util.List;

import rx.Single;

public interface CourseService {
    Single<List<CourseModel>> getAvailableCourses(String username, String token, String languageCode);

    Single<List<CourseModel>> getAssignedCourses(String username, boolean includeDefaultCourse);

    Single<CourseModel> getCourse(String username, String token);

    Single<CourseSequencesModel> getCourseSequences(String username, String token);

    /**
     * An activity is addressed by its sequence id and activity id together.
     */
    Single<com.galneno.domain.model.activity.ActivityModel> getActivity(String username, String token, String sequenceId, String activityId);

    Single<SequenceActivities> getSequenceActivities(String username, String token, String sequenceId);

    /**
     * Assigning a course returns a list of courses rather than only the assigned one.
     */
    Single<List<CourseModel>> assignCourse(String username, String token, String courseId);

    Single<List<CourseModel>> deleteCourses(String username, String token);

    /**
     * Unlike most calls, this method and submitForExpertGrading take only a username and no token.
     */
    Single<List<ActivitySubmissionPair>> getSubmissions(String username);

    Single<List<ActivitySubmissionPair>> submitForExpertGrading(String username, ExpertGradingRequest expertGradingRequest);
}

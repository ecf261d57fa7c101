/*
 * Declares lesson operations that parallel the course calls, but most of them drop the username
 * and token and address content by course, sequence and activity ids. It also exposes the learning
 * language, CEFR level, user type, decryption keys, learner feedback and speech settings. Most
 * members return a Single or a Completable.
 */
package app.service;

import account.FeatureFlags;

import app.course.model.CourseModel;
import app.course.model.CourseSequencesModel;
import app.models.ExpertGradingRequest;
import app.models.UserProfile;
import app.sequence.model.SequenceModel;

import com.galneno.domain.model.activity.ActivityModel;
import com.galneno.domain.model.activity.ActivitySubmissionPair;
import com.galneno.domain.model.activity.SequenceActivities;
import com.galneno.speech.RSpeechInterfaces;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.Completable;
import rx.Single;

public interface LessonService {
    Single<List<CourseModel>> getAvailableCourses(String languageCode);

    Single<List<CourseModel>> getAssignedCourses(boolean includeDefaultCourse);

    Single<CourseModel> getCourse(String courseId);

    Single<CourseSequencesModel> getCourseSequences(String courseId);

    Single<SequenceModel> getSequence(String courseId, String sequenceId);

    Single<Locale> getLearningLanguage();

    /**
     * An activity is reached through the full chain of course, sequence and activity ids.
     */
    Single<ActivityModel> getActivity(String courseId, String sequenceId, String activityId);

    Single<SequenceActivities> getSequenceActivities(String courseId, String sequenceId);

    /**
     * Assigning and deleting courses still take an explicit username, unlike the other content
     * calls.
     */
    Single<List<CourseModel>> assignCourse(String username, String courseId);

    Single<List<CourseModel>> deleteCourses(String username);

    Single<List<ActivitySubmissionPair>> getSubmissions();

    Single<List<ActivitySubmissionPair>> submitForExpertGrading(ExpertGradingRequest expertGradingRequest);

    /**
     * The Completable reports only completion or an error and carries no value.
     */
    Completable sendLearnerFeedback(UserProfile userProfile);

    Single<FeatureFlags> getUserType();

    Single<Map<String, String>> getDecryptionKeys();

    Single<String> getCefrLevel();

    /**
     * This member is synchronous, unlike most here. It takes the selected voice type and returns a
     * voice type, which need not equal the argument.
     */
    RSpeechInterfaces.VoiceType getSpeechVoiceType(RSpeechInterfaces.VoiceType selectedVoiceType);

    Completable setSpeechVoiceType(RSpeechInterfaces.VoiceType voiceType);

    /**
     * This is also synchronous. It maps the selected difficulty to the difficulty that is
     * returned.
     */
    RSpeechInterfaces.Difficulty getSpeechDifficulty(RSpeechInterfaces.Difficulty selectedDifficulty);
}

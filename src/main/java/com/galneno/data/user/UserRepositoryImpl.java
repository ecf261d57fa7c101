/*
 * Serves lesson and course data for the current user by forwarding to CourseService, UserApi and
 * UserFeedbackApi. Every CourseService call except getCourse passes accessModel.userId first.
 * getCefrLevel, getLearningLanguage and getUserType wrap accountModel values in Single.just,
 * reading them when the method is called rather than on subscription. Speech settings live in a
 * SharedPreferences file named after the user id: voice type is written as an enum name and read
 * back through VoiceType.fromString, while difficulty is read as an index into
 * Difficulty.values().
 */
package com.galneno.data.user;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import account.AuthToken;
import account.FeatureFlags;
import account.UserAccount;

import activity.resource.ResourceModel;

import app.course.model.CourseModel;
import app.course.model.CourseSequencesModel;
import app.models.ExpertGradingRequest;
import app.models.UserProfile;
import app.sequence.model.SequenceModel;
import app.service.CourseService;
import app.service.LessonService;
import app.service.UserPreferences;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.galneno.data.userfeedback.api.UserFeedbackApi;
import com.galneno.domain.model.activity.ActivityModel;
import com.galneno.domain.model.activity.ActivitySubmissionPair;
import com.galneno.domain.model.activity.SequenceActivities;
import com.galneno.speech.RSpeechInterfaces;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.Completable;
import rx.Single;

/**
 * Implementation of {@link LessonService}.
 */
public final class UserRepositoryImpl implements LessonService {
    private static final String TAG = UserRepositoryImpl.class.getSimpleName();
    /**
     * Public, unlike the other keys, and holds the enum name written by setSpeechVoiceType.
     */
    public static final String KEY_SPEECH_VOICE_TYPE = "speech_voice_type";
    private static final String KEY_USER_VOICE_TYPE = "user_voice_type";
    /**
     * Holds an int index into Difficulty.values(), with -1 meaning no stored choice.
     */
    private static final String KEY_USER_SPEECH_DIFFICULTY = "user_speech_difficulty";
    /**
     * Supplies the userId used for the preference file name and for nearly all backend calls.
     */
    private final AuthToken accessModel;
    /**
     * Source of the CEFR level, locale, feature flags and the userId used by getCourse.
     */
    private final UserAccount accountModel;
    private final CourseService courseRepository;
    /**
     * Opened once in the constructor, so the file name is fixed to the user id given at
     * construction.
     */
    private final SharedPreferences preferences;
    private final UserApi userApi;
    private final UserFeedbackApi userFeedbackApi;
    /**
     * Consulted only for the cached user's voice type when no voice type is stored locally.
     */
    private final UserPreferences preferencesRepository;

    public UserRepositoryImpl(
            @NotNull final Context context,
            @NotNull final AuthToken accessModel,
            @NotNull final UserAccount accountModel,
            @NotNull final CourseService courseRepository,
            @NotNull final UserApi userApi,
            @NotNull final UserFeedbackApi userFeedbackApi,
            @NotNull final UserPreferences preferencesRepository) {
        this.accessModel = accessModel;
        this.accountModel = accountModel;
        this.courseRepository = courseRepository;
        this.userApi = userApi;
        this.userFeedbackApi = userFeedbackApi;
        this.preferencesRepository = preferencesRepository;
        // The preference file is named by accessModel.userId, so speech settings are stored separately
        // for each distinct value.
        preferences = context.getSharedPreferences(accessModel.userId, Context.MODE_PRIVATE);
    }

    @CheckResult
    @Override
    @NonNull
    public Single<List<CourseModel>> assignCourse(@NonNull final String course, @NonNull final String courseId) {
        // The caller supplies only the course fields; the user id always comes from accessModel.
        return courseRepository.assignCourse(accessModel.userId, course, courseId);
    }

    @CheckResult
    @Override
    @NonNull
    public Single<List<CourseModel>> deleteCourses(@NonNull final String coursesIds) {
        // coursesIds is a single string, passed through unchanged.
        return courseRepository.deleteCourses(accessModel.userId, coursesIds);
    }

    @NonNull
    @CheckResult
    @Override
    public Single<ActivityModel> getActivity(
            @NonNull final String course,
            @NonNull final String sequence,
            @NonNull final String activity) {
        return courseRepository.getActivity(accessModel.userId, course, sequence, activity);
    }

    @Override
    @NonNull
    @CheckResult
    public Single<List<CourseModel>> getAssignedCourses(final boolean ilt) {
        return courseRepository.getAssignedCourses(accessModel.userId, ilt);
    }

    @Override
    @NonNull
    @CheckResult
    public Single<List<CourseModel>> getAvailableCourses(@NonNull final String desiredCefrLevel) {
        // A null or empty level falls back to accountModel.cefrLevel, the same value that getCefrLevel
        // emits.
        final String cefrLevel = desiredCefrLevel == null || desiredCefrLevel.isEmpty()
                ? accountModel.cefrLevel
                : desiredCefrLevel;
        // The locale is sent in its string form from getLocaleString, alongside the resolved
        // level.
        return courseRepository.getAvailableCourses(accessModel.userId, accountModel.locale.getLocaleString(), cefrLevel);
    }

    @NonNull
    @CheckResult
    @Override
    public Single<String> getCefrLevel() {
        // Single.just captures the value when getCefrLevel is called, so a subscriber sees that
        // value even if the field changes later.
        return Single.just(accountModel.cefrLevel);
    }

    @Override
    @NonNull
    @CheckResult
    public Single<CourseModel> getCourse(@NonNull final String courseId) {
        // Unlike the other course calls, this one passes accountModel.userId rather than accessModel.userId.
        return courseRepository.getCourse(accountModel.userId, courseId);
    }

    @Override
    @NonNull
    @CheckResult
    public Single<CourseSequencesModel> getCourseSequences(@NonNull final String courseId) {
        return courseRepository.getCourseSequences(accessModel.userId, courseId);
    }

    @Override
    @Nullable
    @CheckResult
    public Single<Map<String, String>> getDecryptionKeys() {
        // The user id is passed as the API's token argument.
        return userApi.getDecryptionKeys(accessModel.userId);
    }

    @NonNull
    @CheckResult
    @Override
    public Single<Locale> getLearningLanguage() {
        // getLocale is read on the call, like the other Single.just values here.
        return Single.just(accountModel.locale.getLocale());
    }

    @NonNull
    @CheckResult
    @SuppressWarnings({"PMD.ExcessiveMethodLength", "PMD.NPathComplexity"})
    public Single<List<ResourceModel>> getResourcesForSequence(
            @NonNull final String courseId, @NonNull final String sequenceId) {
        // Makes the same request as getSequenceActivities but emits only its activity models.
        return courseRepository
                .getSequenceActivities(accessModel.userId, courseId, sequenceId)
                .map(SequenceActivities::getActivityModels);
    }

    @NonNull
    @CheckResult
    @Override
    public Single<SequenceModel> getSequence(
            @NonNull final String courseId, @NonNull final String sequenceId) {
        // Fetches all sequences of the course and picks the first whose sequenceId equals the
        // argument; with no match the Single emits null instead of failing, since RxJava 1 allows
        // null values.
        return getCourseSequences(courseId)
                .map(sequences ->
                        Stream.of(sequences.sequences)
                                .filter(sequence -> sequence.sequenceId.equals(sequenceId))
                                .findFirst()
                                .orElse(null));
    }

    @NonNull
    @CheckResult
    @Override
    public Single<SequenceActivities> getSequenceActivities(
            @NonNull final String courseId, @NonNull final String sequenceId) {
        return courseRepository.getSequenceActivities(accessModel.userId, courseId, sequenceId);
    }

    @CheckResult
    @Override
    public RSpeechInterfaces.Difficulty getSpeechDifficulty(
        @NonNull final RSpeechInterfaces.Difficulty defaultDifficulty) {
        // A missing key reads as -1 and gives defaultDifficulty; any other value selects by
        // ordinal, so 0 gives the first Difficulty constant, and a value outside the constants'
        // range throws ArrayIndexOutOfBoundsException.
        final int difficulty = preferences.getInt(KEY_USER_SPEECH_DIFFICULTY, -1);
        return difficulty == -1
                ? defaultDifficulty
                : RSpeechInterfaces.Difficulty.values()[difficulty];
    }

    @CheckResult
    @Override
    public RSpeechInterfaces.VoiceType getSpeechVoiceType(
            @NonNull final RSpeechInterfaces.VoiceType defaultType) {
        // Once the key is present its value is used, even if it is empty. Otherwise the cached
        // user's voiceType is used when it is non-empty, and defaultType when it is empty or there is no
        // cached user.
        return preferences.contains(KEY_SPEECH_VOICE_TYPE)
                ? RSpeechInterfaces.VoiceType.fromString(preferences.getString(KEY_SPEECH_VOICE_TYPE, ""))
                : Optional.ofNullable(preferencesRepository.getCachedUser())
                .map(session -> session.account)
                .map(account -> account.voiceType)
                .filter(apiType -> !apiType.isEmpty())
                .map(RSpeechInterfaces.VoiceType::fromString)
                .orElse(defaultType);
    }

    @Override
    @NonNull
    @CheckResult
    public Single<List<ActivitySubmissionPair>> getSubmissions() {
        // Submissions are fetched for accessModel.userId only, with no filtering here.
        return courseRepository.getSubmissions(accessModel.userId);
    }

    @NonNull
    @CheckResult
    @Override
    public Single<FeatureFlags> getUserType() {
        // The feature flags serve as the user type and are wrapped as read at call time.
        return Single.just(accountModel.features);
    }

    @CheckResult
    @Override
    public Completable sendLearnerFeedback(@NonNull final UserProfile user) {
        // The profile is sent as given; accessModel plays no part in this call.
        return userFeedbackApi.sendUserFeedback(user);
    }

    @CheckResult
    public Completable setSpeechDifficulty(@NonNull final RSpeechInterfaces.Difficulty difficulty) {
        throw new UnsupportedOperationException("setSpeechDifficulty is TODO");
    }

    @Override
    @CheckResult
    public Completable setSpeechVoiceType(@NonNull final RSpeechInterfaces.VoiceType voiceType) {
        // Nothing is written until the Completable is subscribed; apply then updates the in-memory
        // preferences at once and saves to disk in the background, so a following
        // getSpeechVoiceType sees the new value.
        return Completable.fromAction(() -> preferences
                .edit()
                .putString(KEY_SPEECH_VOICE_TYPE, voiceType.name())
                .apply());
    }

    @Override
    @NonNull
    @CheckResult
    public Single<List<ActivitySubmissionPair>> submitForExpertGrading(@NonNull final ExpertGradingRequest request) {
        // The request is forwarded with accessModel.userId, like getSubmissions.
        return courseRepository.submitForExpertGrading(accessModel.userId, request);
    }
}

package com.galneno.data.course;

import app.course.model.CourseModel;
import app.course.model.CourseSequencesModel;
import app.models.ExpertGradingRequest;
import app.models.SubmissionModel;
import app.sequence.model.SequenceActivitiesRawModel;
import app.service.CourseService;

import com.galneno.domain.model.activity.ActivityModel;
import com.galneno.domain.model.activity.ActivitySubmissionPair;
import com.galneno.domain.model.activity.SequenceActivities;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Scheduler;
import rx.Single;

/**
 * Reads from the remote source and the local store, and writes remote results into the store. When
 * offline is set, getAssignedCourses, getCourse and getSequenceActivities read only the store, and
 * getSubmissions returns an empty list.
 */
public class CourseRepositoryImpl implements CourseService {

	/**
	 * Extra attempts after the first failure, so 2 means at most 3 requests per activity.
	 */
	private static final int RETRY_COUNT = 2;

	private final boolean offline;
	private final CourseDataSource courseRemoteDataSource;
	private final CourseDataStore courseDatabaseDataSource;
	private final Scheduler subscribeScheduler;

	public CourseRepositoryImpl(
		boolean offline,
		CourseDataSource courseRemoteDataSource,
		CourseDataStore courseDatabaseDataSource,
		Scheduler subscribeScheduler) {
		this.offline = offline;
		this.courseRemoteDataSource = courseRemoteDataSource;
		this.courseDatabaseDataSource = courseDatabaseDataSource;
		this.subscribeScheduler = subscribeScheduler;
	}

	private Single<ActivityModel> getActivityOnline(String userId, String courseId, String sequenceID, String activityID){
		return courseRemoteDataSource.getActivity(userId, courseId, sequenceID, activityID);
	}

	private Single<List<CourseModel>> getAssignedCoursesRemoteAndSave(String userId) {
		return courseRemoteDataSource.getAssignedCourses(userId)
			.doOnSuccess(courseModels -> saveUserCourses(userId, courseModels));
	}

	private Single<CourseSequencesModel> getCourseSequencesRemoteAndSave(String userId, String courseId) {
		return courseRemoteDataSource.getCourseSequences(userId, courseId)
			.doOnSuccess(this::saveCourseSequences);
	}

	private Single<SequenceActivitiesRawModel> getSequenceActivitiesRemoteAndSave(
		String userId, String courseId, String sequenceId) {
		return courseRemoteDataSource.getSequenceActivitiesRaw(userId, courseId, sequenceId)
			.doOnSuccess(this::saveSequenceActivities);
	}

	/**
	 * doOnError sits before retry, so every failed attempt is printed, not only the last. A null
	 * activity becomes a null pair. subscribeOn lets each fetch run on the scheduler, so callers
	 * using flatMap can run several at once.
	 */
	private Observable<ActivitySubmissionPair> getSubmissionActivity(String userId, SubmissionModel submissionModel) {
		return getActivityOnline(userId, submissionModel.courseId, submissionModel.sequenceId, submissionModel.activityId)
			.doOnError(Throwable::printStackTrace)
			.retry(RETRY_COUNT)
			.map(activityModel -> activityModel == null ? null : new
					ActivitySubmissionPair(submissionModel, activityModel))
			.toObservable()
			.subscribeOn(subscribeScheduler);
	}

	/**
	 * Called from doOnSuccess. It blocks until the write finishes, so the store is updated before
	 * subscribers get the remote result. The two save methods below work the same way.
	 */
	private void saveCourseSequences(CourseSequencesModel courseSequencesModel) {
		courseDatabaseDataSource.saveCourseSequences(courseSequencesModel)
			.toBlocking()
			.value();
	}

	private void saveSequenceActivities(SequenceActivitiesRawModel sequenceActivitiesRawModel) {
		courseDatabaseDataSource.saveSequenceActivities(sequenceActivitiesRawModel)
			.toBlocking()
			.value();
	}

	private void saveUserCourses(final String userId, List<CourseModel> assignedCourses) {
		courseDatabaseDataSource.saveAssignedCourses(userId, assignedCourses)
			.toBlocking()
			.value();
	}

	/**
	 * Assign a given course to a given user
	 * @param userId the userId to assign the course to
	 * @param courseId the id of the course to assign
	 */
	@Override
	public Single<List<CourseModel>> assignCourse(final String userId, String courseId, String production_path) {
		// Goes remote even when offline. The list the server returns is saved as the user's
		// assigned courses.
		return courseRemoteDataSource.assignCourse(userId, courseId, production_path)
			.doOnSuccess(list -> saveUserCourses(userId, list));
	}

	@Override
	public Single<List<CourseModel>> deleteCourses(String userId, String courseId) {
		return courseRemoteDataSource.deleteCourses(userId, courseId)
			.doOnSuccess(list -> saveUserCourses(userId, list));
	}

	/**
	 * Reads only the local store, whether online or not.
	 */
	@Override
	public Single<ActivityModel> getActivity(String userId, String courseId, String sequenceID, String activityID){
		return courseDatabaseDataSource.getActivity(userId, courseId, sequenceID, activityID);
	}

	/**
	 * Get the list of courses currently assigned to a user
	 * @param userId the userId for the courses
	 * @return an Rx Observable (Single) that returns the list of CourseModels
	 */
	@Override
	public Single<List<CourseModel>> getAssignedCourses(final String userId, boolean refresh) {
		// if offline
		if (offline) {
			// return data from database
			return courseDatabaseDataSource.getAssignedCourses(userId);
		}

		// A refresh skips the store and waits for the remote list. Otherwise, if the store first
		// emits a non-empty list, the remote request is unsubscribed and may never be saved. An
		// error from either source before a match fails the call. Two empty lists give an empty
		// list.
		if (refresh) {
			return getAssignedCoursesRemoteAndSave(userId);
		} else {
			// return the merged results of database and remote, choose first one that arrives that is not null / empty
			return Single.merge(courseDatabaseDataSource.getAssignedCourses(userId), getAssignedCoursesRemoteAndSave
				(userId)).firstOrDefault(new ArrayList<>(), collection -> collection != null && !collection
				.isEmpty()).toSingle();
		}
	}

	/**
	 * Get the list of all available courses.
	 * @param userId the userId for the course
	 * @return an Rx Observable (Single) that returns the list of CourseModels
	 */
	@Override
	public Single<List<CourseModel>> getAvailableCourses(final String userId, String bundle, String orgCode) {
		return courseRemoteDataSource.getAvailableCourses(userId, bundle, orgCode);
	}

	/**
	 * Get the details of a given course
	 * @param courseId the id of the course
	 * @return the details of the course
	 */
	@Override
	public Single<CourseModel> getCourse(final String userId, String courseId) {
		if (offline) {
			return courseDatabaseDataSource.getCourse(userId, courseId);
		}

		// The fetched course is saved as a one-item assigned list; for example, fetching course A
		// saves [A].
		return courseRemoteDataSource.getCourse(userId, courseId)
			.doOnSuccess(courseModel -> {
				List<CourseModel> assignedCourseModels = new ArrayList<>();
				assignedCourseModels.add(courseModel);
				saveUserCourses(userId, assignedCourseModels);
			});
	}

	/**
	 * Get the sequences for a given course
	 * @return sequences
	 */
	@Override
	public Single<CourseSequencesModel> getCourseSequences(final String userId, String courseId) {
		// There is no offline check here. The first non-null result from the store or the remote
		// source wins. If both emit null, first() fails with NoSuchElementException.
		return Single.merge(courseDatabaseDataSource.getCourseSequences(userId, courseId),
				getCourseSequencesRemoteAndSave(userId, courseId))
			.first(sequences -> sequences != null)
			.toSingle();
	}

	/**
	 * Get the activities for a given sequence
	 * @param courseId the id of the course
	 * @param sequenceId the id of the parent sequence
	 * @return all activities in the sequence
	 */
	@Override
	public Single<SequenceActivities> getSequenceActivities(final String userId, String courseId, final String sequenceId) {
		if (offline) {
			return courseDatabaseDataSource.getSequenceActivities(userId, courseId, sequenceId);
		}

		// The raw remote model is saved before conversion, so the store receives the unconverted
		// form. A lesson without activities is not stored, and counts as not found here either.
		return Single.merge(courseDatabaseDataSource.getSequenceActivities(userId, courseId, sequenceId),
				getSequenceActivitiesRemoteAndSave(userId, courseId, sequenceId)
					.map(rawModel -> rawModel.getSequenceActivitiesModel()))
			.first(sequenceActivitiesModel -> sequenceActivitiesModel != null && !sequenceActivitiesModel.activities.isEmpty())
			.toSingle();
	}

	/**
	 * Retrieve's a user's past submission for expert grading
	 * @param userId the id of the user for which to retrieve submissions
	 * @return ActivitySubmissionPair's for all user's past submissions
	 */

	@Override
	public Single<List<ActivitySubmissionPair>> getSubmissions(final String userId) {
		if (offline) {
			// Submissions are not kept in the store, so offline gives an empty list instead of an
			// error.
			return Single.just(new ArrayList<>());
		}
		// flatMap merges the fetches, so the list follows completion order, not server order. Null
		// pairs are dropped. If one fetch still fails after its retries, the whole list fails.
		return courseRemoteDataSource.getSubmissions(userId)
			.toObservable()
			.flatMapIterable(submissionModels -> submissionModels)
			.flatMap(submissionModel -> getSubmissionActivity(userId, submissionModel))
			.filter(pair -> pair != null)
			.toList()
			.toSingle();
	}

	/**
	 * Sends the data of an activity submission for expert grading.
	 * @param userId A String value representing the User for which the submission is being submitted
	 * @param expertGradingRequest An ExpertGradingRequest object containing all necessary fields for the request
	 * @return A Single returning a list of ActivitySubmissionPair's for the submissions returned by the remote source
	 */
	@Override
	public Single<List<ActivitySubmissionPair>> submitForExpertGrading(String userId, ExpertGradingRequest expertGradingRequest) {
		// Goes remote even when offline. As in getSubmissions, the list order follows when each
		// activity fetch completes.
		return courseRemoteDataSource.submitForExpertGrading(userId, expertGradingRequest)
			.toObservable()
			.flatMapIterable(submissionModels -> submissionModels)
			.flatMap(submissionModel -> getSubmissionActivity(userId, submissionModel))
			.filter(pair -> pair != null)
			.toList()
			.toSingle();
	}

}

/*
 * Exposes course, sequence, activity, submission and grading operations as rx Single values, each
 * backed by one Apollo GraphQL query or mutation. Every method follows the same path: build the
 * operation from its arguments, then return a Single whose emitter starts a coroutine that
 * collects the Apollo response flow. The first response's data field is passed to onSuccess, and
 * any exception is passed to onError. Unsubscribing cancels the coroutine through the emitter's
 * cancellation hook. The methods share no mutable state; the only shared object is the injected
 * ApolloClient.
 */
package com.galneno.data.course.api

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.models.ExpertGradingRequest
import app.course.api.ActivitiesQuery
import app.course.api.AssignCourseMutation
import app.course.api.AssignedCoursesQuery
import app.course.api.AvailableCoursesQuery
import app.course.api.CourseQuery
import app.course.api.DeleteCoursesMutation
import app.course.api.SequencesQuery
import app.course.api.SubmissionsQuery
import app.course.api.SubmitForExpertGradingMutation
import rx.Single
import app.telemetry.ActivitySubmission
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.toFlow

/**
 * Runs each GraphQL operation on the IO dispatcher and bridges its response flow into an rx [Single].
 */
class CourseApiImpl(private val apolloClient: ApolloClient) : CourseApi {

    /**
     * Builds the assignment mutation eagerly but sends nothing until the returned Single is
     * subscribed.
     */
    override fun assignCourse(
        userId: String,
        courseId: String,
        cefr: String
    ): Single<AssignCourseMutation.AssignCourseData> {
        // The operation is built once per method call, so every subscription to the returned
        // Single sends these same variables.
        val mutation = AssignCourseMutation
            .newBuilder()
            .setUserId(userId)
            .setCourseId(courseId)
            .setCefr(cefr)
            .build()

        // The fromEmitter block runs on each subscription, so subscribing twice sends the request
        // twice. Each run gets a fresh CoroutineScope with no parent job, so only the cancellation
        // hook below can stop it.
        return Single.fromEmitter { emitter ->
            val job = CoroutineScope(Dispatchers.IO).launch {
                try {
                    // Only the response's data field is forwarded. Any GraphQL errors listed in
                    // the response are not passed to onError by this code.
                    apolloClient.mutate(mutation)
                        .toFlow()
                        .collect { response ->
                            emitter.onSuccess(response.data)
                        }
                } catch (e: Exception) {
                    // Failures from sending, from collecting, and from response.data inside collect
                    // all end up here. Once a value has been delivered, the Single has already
                    // terminated and this error does not reach the subscriber.
                    emitter.onError(e)
                }
            }
            // This is registered after launch. Unsubscribing cancels the job, which stops the flow
            // collection and the request running inside it.
            emitter.setCancellation { job.cancel() }
        }
    }

    /**
     * Uses the same emitter bridge as assignCourse, keyed by both the user id and the course id.
     */
    override fun deleteCourses(
        userId: String,
        courseId: String
    ): Single<DeleteCoursesMutation.Data> {
        val mutation = DeleteCoursesMutation
            .builder()
            .setUserId(userId)
            .setCourseId(courseId)
            .build()

        return Single.fromEmitter { emitter ->
            val job = CoroutineScope(Dispatchers.IO).launch {
                try {
                    apolloClient.mutate(mutation)
                        .toFlow()
                        .collect { response ->
                            emitter.onSuccess(response.data)
                        }
                } catch (e: Exception) {
                    // Cancelling the job raises a CancellationException inside the coroutine. That
                    // exception is an Exception, so this catch also receives it and forwards it to
                    // onError.
                    emitter.onError(e)
                }
            }
            emitter.setCancellation { job.cancel() }
        }
    }

    /**
     * Narrowest of the reads: activities are selected by user, course and sequence together.
     */
    override fun getActivities(
        userId: String,
        courseId: String,
        sequenceId: String
    ): Single<ActivitiesQuery.Data> {
        val query = ActivitiesQuery.builder()
            .userId(userId)
            .courseId(courseId)
            .sequenceId(sequenceId)
            .build()

        return Single.fromEmitter { emitter ->
            val job = CoroutineScope(Dispatchers.IO).launch {
                try {
                    // A Single ends on its first success, so if the flow emitted more than one
                    // response, only the first would reach the subscriber.
                    apolloClient.query(query)
                        .toFlow()
                        .collect { response ->
                            emitter.onSuccess(response.data)
                        }
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            }
            emitter.setCancellation { job.cancel() }
        }
    }

    /**
     * Needs only the user id. The result type is the query's AssignedCoursesData rather than a
     * plain Data class.
     */
    override fun getAssignedCourses(
        userId: String
    ): Single<AssignedCoursesQuery.AssignedCoursesData> {
        // This generated builder uses set-prefixed methods, unlike the queries that call builder()
        // with bare property names.
        val query = AssignedCoursesQuery.newBuilder()
            .setUserId(userId)
            .build()

        return Single.fromEmitter { emitter ->
            val job = CoroutineScope(Dispatchers.IO).launch {
                try {
                    apolloClient.query(query)
                        .toFlow()
                        .collect { response ->
                            emitter.onSuccess(response.data)
                        }
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            }
            emitter.setCancellation { job.cancel() }
        }
    }

    /**
     * The caller's cefrLevel goes into the query's cefr variable. The access token travels as an
     * ordinary query variable, not through the client's headers.
     */
    override fun getAvailableCourses(
        userId: String,
        learningLanguage: String,
        cefrLevel: String,
        accessToken: String
    ): Single<AvailableCoursesQuery.AvailableCoursesData> {
        // All four variables are set on every call. There is no branch for empty strings, so they
        // are sent as given.
        val query = AvailableCoursesQuery.builder()
            .userId(userId)
            .learningLanguage(learningLanguage)
            .cefr(cefrLevel)
            .accessToken(accessToken)
            .build()

        return Single.fromEmitter { emitter ->
            val job = CoroutineScope(Dispatchers.IO).launch {
                try {
                    apolloClient.query(query)
                        .toFlow()
                        .collect { response ->
                            emitter.onSuccess(response.data)
                        }
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            }
            emitter.setCancellation { job.cancel() }
        }
    }

    /**
     * Fetches a single course for a user, using the same subscribe-to-request bridge as the other
     * reads.
     */
    override fun getCourse(
        userId: String,
        courseId: String
    ): Single<CourseQuery.Data> {
        val query = CourseQuery
            .builder()
            .setCourseId(courseId)
            .setUserId(userId)
            .build()

        // The query runs on the IO dispatcher, so the subscriber may receive its result on an IO
        // thread unless it applies its own scheduler.
        return Single.fromEmitter { emitter ->
            val job = CoroutineScope(Dispatchers.IO).launch {
                try {
                    apolloClient.query(query)
                        .toFlow()
                        .collect { response ->
                            emitter.onSuccess(response.data)
                        }
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            }
            emitter.setCancellation { job.cancel() }
        }
    }

    /**
     * Lists the sequences of one course for one user.
     */
    override fun getSequences(
        userId: String,
        courseId: String
    ): Single<SequencesQuery.SequencesData> {
        val query = SequencesQuery.builder()
            .userId(userId)
            .courseId(courseId)
            .build()

        return Single.fromEmitter { emitter ->
            val job = CoroutineScope(Dispatchers.IO).launch {
                try {
                    apolloClient.query(query)
                        .toFlow()
                        .collect { response ->
                            emitter.onSuccess(response.data)
                        }
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            }
            emitter.setCancellation { job.cancel() }
        }
    }

    /**
     * Fetches every submission for a user. The result is filtered only by the user id.
     */
    override fun getSubmissions(userId: String): Single<SubmissionsQuery.SubmissionsData> {
        val query = SubmissionsQuery.builder()
            .userId(userId)
            .build()

        return Single.fromEmitter { emitter ->
            val job = CoroutineScope(Dispatchers.IO).launch {
                try {
                    apolloClient.query(query)
                        .toFlow()
                        .collect { response ->
                            emitter.onSuccess(response.data)
                        }
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            }
            emitter.setCancellation { job.cancel() }
        }
    }

    /**
     * The only method that builds a nested input object before the mutation; userId comes from its
     * own parameter, not from the request model.
     */
    override fun submitForExpertGrading(
        userId: String,
        submissionRequestModel: ExpertGradingRequest
    ): Single<SubmitForExpertGradingMutation.Data> {
        // Copies thirteen fields one for one from the request model into the telemetry
        // ActivitySubmission input. A field added to the request must also be added here, or it is
        // not sent.
        val activitySubmission = ActivitySubmission.builder()
            .activityId(submissionRequestModel.activityId)
            .activityStepId(submissionRequestModel.activityStepId)
            .courseId(submissionRequestModel.courseId)
            .activityType(submissionRequestModel.activityType)
            .learnerName(submissionRequestModel.learnerName)
            .learnerLevel(submissionRequestModel.learnerLevel)
            .learnerLanguage(submissionRequestModel.learnerLanguage)
            .sequenceId(submissionRequestModel.sequenceId)
            .lessonTitle(submissionRequestModel.lessonTitle)
            .product(submissionRequestModel.product)
            .submissionAudioUri(submissionRequestModel.submissionAudioUri)
            .submissionText(submissionRequestModel.submissionText)
            .version(submissionRequestModel.version)
            .build()

        // The submission input is built once, so every subscription resubmits the same values.
        val mutation = SubmitForExpertGradingMutation.builder()
            .userId(userId)
            .submission(activitySubmission)
            .build()

        // Each subscription sends the grading mutation again, so resubscribing after a success
        // sends a second submission.
        return Single.fromEmitter { emitter ->
            val job = CoroutineScope(Dispatchers.IO).launch {
                try {
                    apolloClient.mutate(mutation)
                        .toFlow()
                        .collect { response ->
                            emitter.onSuccess(response.data)
                        }
                } catch (e: Exception) {
                    emitter.onError(e)
                }
            }
            // Cancelling after the mutation has reached the server stops waiting for the reply. It
            // does not undo the submission.
            emitter.setCancellation { job.cancel() }
        }
    }
}

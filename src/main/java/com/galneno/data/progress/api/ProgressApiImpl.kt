/*
 * Wraps Apollo GraphQL course-progress queries and mutations in RxJava Completable and Single
 * types. Each method builds its operation eagerly, then, on subscription, launches a coroutine on
 * the IO dispatcher that collects the Apollo response flow and forwards the result or any
 * exception to the Rx emitter. The methods share only the Apollo client and need no call order.
 */
package com.galneno.data.progress.api

import app.course.api.AddProgressMutation
import app.course.api.AllCourseProgressQuery
import app.course.api.CourseProgressQuery
import app.course.api.RemoveProgressMutation
import app.telemetry.ActivityRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import rx.Completable
import rx.Single
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.toFlow

class ProgressApiImpl(private val apolloClient: ApolloClient) : ProgressApi {

    override fun clearProgress(userId: String): Completable {
        val removeProgressMutation = RemoveProgressMutation.builder()
            .setUserId(userId)
            .build()

        // The mutation is sent only when the Completable is subscribed, not when clearProgress is
        // called.
        return Completable.fromEmitter {
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // The response body is ignored; the arrival of a response is what completes
                    // the Completable.
                    apolloClient.mutate(removeProgressMutation).toFlow().collect { _ ->
                        it.onCompleted()
                    }
                } catch (e: Exception) {
                    // Exceptions thrown while sending or collecting reach subscribers as onError
                    // instead of escaping the coroutine.
                    it.onError(e)
                }
            }
        }
    }

    override fun getCourseProgressSummary(userId: String): Single<CourseProgressQuery.CourseProgressData> {
        val courseProgressQuery = CourseProgressQuery.builder()
            .userId(userId)
            .build()

        return Single.fromEmitter {
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // Each emitted response's data goes to onSuccess; the first call settles the
                    // Single.
                    apolloClient.query(courseProgressQuery).toFlow().collect { response ->
                        it.onSuccess(response.data)
                    }
                } catch (e: Exception) {
                    it.onError(e)
                }
            }
        }
    }

    /**
     * Unlike getCourseProgressSummary, this query is narrowed to one course by both userId and
     * courseId.
     */
    override fun getProgress(userId: String, courseId: String): Single<AllCourseProgressQuery.Data> {
        val courseProgressQuery = AllCourseProgressQuery.builder()
            .userId(userId)
            .courseId(courseId)
            .build()

        return Single.fromEmitter {
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    apolloClient.query(courseProgressQuery).toFlow().collect { response ->
                        it.onSuccess(response.data)
                    }
                } catch (e: Exception) {
                    it.onError(e)
                }
            }
        }
    }

    /**
     * All activity records go into a single mutation as its messages.
     */
    override fun sendProgress(userId: String, progressRequest: List<ActivityRecord>): Completable {
        val addProgressMutation = AddProgressMutation.builder()
            .userId(userId)
            .messages(progressRequest)
            .build()

        return Completable.fromEmitter {
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    apolloClient.mutate(addProgressMutation).toFlow().collect { _ ->
                        it.onCompleted()
                    }
                } catch (e: Exception) {
                    it.onError(e)
                }
            }
        }
    }
}

/*
 * Sends learner feedback as a GraphQL mutation and exposes the outcome as an RxJava 1 Completable.
 * sendUserFeedback first converts the UserProfile into a FeedbackReport with a nested ClientInfo,
 * then builds the mutation. The network call only starts when the Completable is subscribed,
 * inside a coroutine on the IO dispatcher.
 */
package com.galneno.data.userfeedback.api

import account.Profile
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.toFlow
import app.course.api.LearnerFeedbackMutation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.models.UserProfile
import rx.Completable
import app.telemetry.ClientInfo
import app.telemetry.FeedbackReport

class UserFeedbackApiImpl(private val apolloClient: ApolloClient) : UserFeedbackApi {

    override fun sendUserFeedback(learnerFeedbackModel: UserProfile): Completable {
        // The mapping runs here, at call time, so an exception it throws reaches the caller
        // directly rather than going through the Completable.
        val feedbackMutation = LearnerFeedbackMutation.builder()
            .setFeedback(mapToLearnerFeedback(learnerFeedbackModel))
            .build()

        return Completable.fromEmitter { completableEmitter ->
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    apolloClient.mutate(feedbackMutation)
                        .toFlow()
                        .collect {
                            // The response body is ignored: every emitted response completes the
                            // Completable, so only exceptions thrown by the flow reach onError.
                            completableEmitter.onCompleted()
                        }
                } catch (e: Exception) {
                    // Failures thrown while running or collecting the mutation end the Completable
                    // with that same exception.
                    completableEmitter.onError(e)
                }
            }
        }
    }

    /**
     * Copies the fields one to one, by position: UserProfile is built in the order userEmail, description,
     * mobileData, learningLanguage, interfaceLanguage, path, courseId, sequenceId, sequenceVersion, activityId,
     * activityStepId (app/course/SendLearnerFeedback). Only mobileData needs its own conversion.
     */
    private fun mapToLearnerFeedback(learnerFeedbackModel: UserProfile): FeedbackReport {
        return FeedbackReport.builder()
            .userEmail(learnerFeedbackModel.id)
            .description(learnerFeedbackModel.name)
            .mobileData(mapToMobileData(learnerFeedbackModel.profile))
            .learningLanguage(learnerFeedbackModel.email)
            .interfaceLanguage(learnerFeedbackModel.avatarUrl)
            .path(learnerFeedbackModel.locale)
            .courseId(learnerFeedbackModel.timezone)
            .sequenceId(learnerFeedbackModel.country)
            .sequenceVersion(learnerFeedbackModel.age)
            .activityId(learnerFeedbackModel.phone)
            .activityStepId(learnerFeedbackModel.gender)
            .build()
    }

    /**
     * Only the client version and OS are carried over from Profile.
     */
    private fun mapToMobileData(clientInfo: Profile): ClientInfo {
        return ClientInfo.builder()
            .clientVersion(clientInfo.clientVersion)
            .os(clientInfo.os)
            .build()
    }
}

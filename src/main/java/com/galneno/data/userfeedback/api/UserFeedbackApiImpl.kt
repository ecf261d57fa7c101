package com.galneno.data.userfeedback.api

import account.ProgressData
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
        // The mutation is built eagerly, when sendUserFeedback is called rather than on subscribe.
        // A failure while mapping therefore throws from this method and never reaches onError.
        val feedbackMutation = LearnerFeedbackMutation.builder()
            .learnerFeedback(mapToLearnerFeedback(learnerFeedbackModel))
            .build()

        return Completable.fromEmitter { completableEmitter ->
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    apolloClient.mutate(feedbackMutation)
                        .toFlow()
                        .collect {
                            // Completion is signalled for every response the flow emits. The
                            // response body is never read, so only a thrown exception produces
                            // onError.
                            completableEmitter.onCompleted()
                        }
                } catch (e: Exception) {
                    completableEmitter.onError(e)
                }
            }
        }
    }

    /**
     * Copies the fields one to one. Only mobileData needs its own conversion.
     */
    private fun mapToLearnerFeedback(learnerFeedbackModel: UserProfile): FeedbackReport {
        return FeedbackReport.builder()
            .userEmail(learnerFeedbackModel.userEmail)
            .description(learnerFeedbackModel.description)
            .mobileData(mapToMobileData(learnerFeedbackModel.mobileData))
            .learningLanguage(learnerFeedbackModel.learningLanguage)
            .interfaceLanguage(learnerFeedbackModel.interfaceLanguage)
            .path(learnerFeedbackModel.path)
            .courseId(learnerFeedbackModel.courseId)
            .sequenceId(learnerFeedbackModel.sequenceId)
            .sequenceVersion(learnerFeedbackModel.sequenceVersion)
            .activityId(learnerFeedbackModel.activityId)
            .activityStepId(learnerFeedbackModel.activityStepId)
            .build()
    }

    /**
     * Only the client version and OS are carried over from ProgressData.
     */
    private fun mapToMobileData(clientInfo: ProgressData): ClientInfo {
        return ClientInfo.builder()
            .clientVersion(clientInfo.clientVersion)
            .os(clientInfo.os)
            .build()
    }
}

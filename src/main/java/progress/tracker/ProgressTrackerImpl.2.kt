package progress.tracker

import app.course3.CourseProgressDescription
import app.progress6.SequenceIdentifierModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ProgressTrackerImpl {

    private suspend fun courseViewed(courseId: String) {
        val unlock = getSequentialRunner().acquire(courseId)
        unlock {
            getLogger().log("ProgressTrackerImpl", "courseViewed called $courseId with previous state $state")
            setLastMessage(null)

            // Ends any still-active step before the new course starts; the lambda logs that step.
            endStateStatic(false) { profile ->
                logMessage("courseViewed", "called with active activity step $profile.  Should ensure finish/skip/abort called cleanly")
            }
            startCourse(courseId)
        }
    }

    private suspend fun ensureCourseDescriptionReady(forCommunityId: String, onCourseDescriptionReady: (CourseProgressDescription) -> Unit) {
        val unlock = getSequentialRunner().acquire(forCommunityId)
        try {
            // The fetch runs on the IO dispatcher; the callback runs back on the caller's context.
            val result = withContext(getIoDispatcher()) {
                getCourseDescription(forCommunityId)
            }
            unlock {
                onCourseDescriptionReady(result)
                // Launched on its own scope, so this method can return before the pending-count
                // check runs.
                CoroutineScope(getIoDispatcher()).launch {
                    // only the last pending caller clears the cached entry
                    if (getSequentialRunner().pendingCount(forCommunityId) == 1) {
                        getCallbackCache().remove(forCommunityId)
                    }
                }
            }
        } catch (e: Exception) {
            // On failure the callback is never invoked; the error is only logged.
            logMessage("ensureCourseDescriptionReady", "Error getting course description $forCommunityId ${e.message}")
        }
    }


    private suspend fun sequenceViewed(sequence: SequenceIdentifierModel) {
        // Keyed by the course id, so this shares a key with courseViewed for the same course.
        val unlock = getSequentialRunner().acquire(sequence.courseId)
        unlock {

            getLogger().log("ProgressTrackerImpl", "sequenceViewed called $sequence with previous state $state")
            setLastMessage(null)

            endStateStatic(false) { profile ->
                logMessage("sequenceViewed", "called with active activity step $profile.  Should ensure finish/skip/abort called cleanly")
            }
            startSequence(sequence)
        }
    }
}

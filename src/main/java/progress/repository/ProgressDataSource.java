package progress.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import activity.progress.CourseProgressRollupModel;

import app.progress6.BookmarkModel;
import app.progress6.SequenceIdentifierModel;

/**
 * Suspending source for bookmark records and rollup requests. Each Object return is either the
 * result or Kotlin's suspension marker.
 */
public interface ProgressDataSource {
    Object getRecord(Continuation<? super BookmarkModel> continuation);

    /**
     * Looks up one rollup by its id.
     */
    Object getRecordRequest(String id, Continuation<? super CourseProgressRollupModel> continuation);

    Object saveRecord(BookmarkModel bookmarkModel, Continuation<? super Unit> continuation);

    Object saveRecordRequest(CourseProgressRollupModel courseProgressRollupModel, Continuation<? super Unit> continuation);

    Object saveSession(SequenceIdentifierModel sequenceIdentifierModel, Continuation<? super Unit> continuation);
}

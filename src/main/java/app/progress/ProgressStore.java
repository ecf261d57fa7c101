package app.progress;

import app.progress6.BookmarkModel;
import app.progress6.BookmarkedProgressModel;
import app.progress6.OverheadUsageModel;
import app.progress6.ProgressModel;
import app.progress6.SequenceIdentifierModel;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Suspending persistence of progress. Each method delivers its result through the continuation,
 * and the save methods complete with Unit.
 */
public interface ProgressStore {
    Object fetchProgress(BookmarkModel bookmarkModel, Continuation<? super BookmarkedProgressModel> continuation);

    Object saveActivities(List<ProgressModel> list, Continuation<? super Unit> continuation);

    Object saveSequence(SequenceIdentifierModel sequenceIdentifierModel, Continuation<? super Unit> continuation);

    Object saveSequences(List<OverheadUsageModel> list, Continuation<? super Unit> continuation);
}

package progress.repository;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.progress6.BookmarkModel;
import app.progress6.BookmarkedProgressModel;
import app.progress6.OverheadUsageModel;
import app.progress6.ProgressModel;
import app.progress6.SequenceIdentifierModel;

/**
 * Suspending repository for progress events, overhead usage items and keys. Each Object return is
 * either the result or Kotlin's suspension marker, as with any suspend function.
 */
public interface ProgressRepository {
    Object getEvents(Continuation<? super List<ProgressModel>> continuation);

    Object getItems(Continuation<? super List<OverheadUsageModel>> continuation);

    /**
     * Takes a bookmark and yields the matching bookmarked progress.
     */
    Object recordProgress(BookmarkModel bookmarkModel, Continuation<? super BookmarkedProgressModel> continuation);

    Object saveEvent(ProgressModel progressModel, Continuation<? super Unit> continuation);

    Object saveEvents(List<ProgressModel> list, Continuation<? super Unit> continuation);

    Object saveItem(OverheadUsageModel overheadUsageModel, Continuation<? super Unit> continuation);

    Object saveItems(List<OverheadUsageModel> list, Continuation<? super Unit> continuation);

    Object saveKeys(List<String> list, Continuation<? super Unit> continuation);

    Object saveSession(SequenceIdentifierModel sequenceIdentifierModel, Continuation<? super Unit> continuation);

    Object deleteKeys(List<String> list, Continuation<? super Unit> continuation);
}

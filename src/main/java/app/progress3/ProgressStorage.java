package app.progress3;

import activity.progress.CourseProgressRollupModel;

import app.progress6.BookmarkModel;
import app.progress6.SequenceIdentifierModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Bookmark settings are global to the store, sessions are loaded by a string id, and steps are
 * updated by sequence identifier.
 */
public interface ProgressStorage {
    Object getSettings(Continuation<? super BookmarkModel> continuation);

    Object loadSession(String str, Continuation<? super CourseProgressRollupModel> continuation);

    Object saveSettings(BookmarkModel bookmarkModel, Continuation<? super Unit> continuation);

    Object updateSession(CourseProgressRollupModel courseProgressRollupModel, Continuation<? super Unit> continuation);

    Object updateStep(SequenceIdentifierModel sequenceIdentifierModel, Continuation<? super Unit> continuation);
}

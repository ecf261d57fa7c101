package app.progress3;

import activity.progress.CourseProgressRollupModel;

import app.progress6.BookmarkModel;
import app.progress6.SequenceIdentifierModel;

import kd.w_2;

import coroutines.d_2;

/**
 * Bookmark settings are global to the store, sessions are loaded by a string id, and steps are
 * updated by sequence identifier.
 */
public interface ProgressStorage {
    Object getSettings(d_2<? super BookmarkModel> continuation);

    Object loadSession(String str, d_2<? super CourseProgressRollupModel> continuation);

    Object saveSettings(BookmarkModel bookmarkModel, d_2<? super w_2> continuation);

    Object updateSession(CourseProgressRollupModel courseProgressRollupModel, d_2<? super w_2> continuation);

    Object updateStep(SequenceIdentifierModel sequenceIdentifierModel, d_2<? super w_2> continuation);
}

package app.progress3;

import app.course3.CourseProgressDescription;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Progress is keyed by a string id, and each result comes back through the continuation argument.
 */
public interface SequenceProgressStore {
    Object hasPendingSync(String str, Continuation<? super Boolean> continuation);

    Object loadProgress(String str, Continuation<? super CourseProgressDescription> continuation);

    Object saveProgress(CourseProgressDescription courseProgressDescription, Continuation<? super Unit> continuation);
}

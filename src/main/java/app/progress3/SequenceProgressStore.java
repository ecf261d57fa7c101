package app.progress3;

import app.course3.CourseProgressDescription;

import kd.w_2;

import coroutines.d_2;

/**
 * Progress is keyed by a string id, and each result comes back through the continuation argument.
 */
public interface SequenceProgressStore {
    Object hasPendingSync(String str, d_2<? super Boolean> continuation);

    Object loadProgress(String str, d_2<? super CourseProgressDescription> continuation);

    Object saveProgress(CourseProgressDescription courseProgressDescription, d_2<? super w_2> continuation);
}

package progress.repository;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.course3.CourseProgressDescription;

/**
 * Suspending key lookups. Each Object return is either the result or Kotlin's suspension marker.
 */
public interface KeyValueStore {
    Object containsKey(String key, Continuation<? super Boolean> continuation);

    Object fetchFlag(String key, boolean flag, Continuation<? super CourseProgressDescription> continuation);

    Object getKeys(Continuation<? super List<String>> continuation);
}

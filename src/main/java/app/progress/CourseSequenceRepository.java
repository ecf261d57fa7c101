package app.progress;

import app.course3.CourseProgressDescription;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * Suspending lookups; each result arrives through the continuation.
 */
public interface CourseSequenceRepository {
    Object fetchCourseDescription(String courseId, Continuation<? super CourseProgressDescription> continuation);

    Object fetchCourseIds(Continuation<? super List<String>> continuation);
}

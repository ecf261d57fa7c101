package app.progress2;

import app.course3.CourseProgressDescription;

/**
 * Course progress store.
 *
 */
public interface CourseProgressStore {
    /**
     * Returns the {@link CourseProgressDescription} associated with a course id.
     *
     * @param courseId the course id.
     * @return the {@link CourseProgressDescription} associated with the course id.
     */
    CourseProgressDescription getProgress(String courseId);

    /**
     * Check whether the {@link CourseProgressDescription} associated with the given course id exists.
     *
     * @param courseId the course id.
     * @return true if the {@link CourseProgressDescription} exists, false otherwise.
     */
    boolean hasProgress(String courseId);

    /**
     * Saves the given {@link CourseProgressDescription}.
     *
     * @param progress The {@link CourseProgressDescription} to save.
     */
    void saveProgress(CourseProgressDescription progress);
}

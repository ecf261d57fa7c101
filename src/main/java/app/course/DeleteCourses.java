/*
 * Deletes courses by passing the given id string straight to the lesson service and returning its
 * Single of a course list unchanged.
 */
package app.course;

import java.util.List;

import rx.Single;

import app.course.model.CourseModel;
import app.service.LessonService;

public final class DeleteCourses {

    private final LessonService repository;

    public DeleteCourses(LessonService repository) {
        this.repository = repository;
    }

    public Single<List<CourseModel>> deleteCourses(String uniqueIds) {
        return repository.deleteCourses(uniqueIds);
    }
}

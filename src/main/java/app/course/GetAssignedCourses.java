/*
 * Fetches assigned courses by forwarding the Boolean argument unchanged to the lesson service; no
 * default or null check is applied here.
 */
package app.course;

import java.util.List;

import rx.Single;

import app.course.model.CourseModel;
import app.service.LessonService;

public final class GetAssignedCourses {

    private final LessonService repository;

    public GetAssignedCourses(LessonService repository) {
        this.repository = repository;
    }

    public Single<List<CourseModel>> getAssignedCourses(Boolean bool) {
        return repository.getAssignedCourses(bool);
    }
}

/*
 * Lists available courses by forwarding the filter string unchanged to the lesson service and
 * returning its Single; no null or empty check is made here.
 */
package app.course;

import java.util.List;

import rx.Single;

import app.course.model.CourseModel;
import app.service.LessonService;

public final class GetAvailableCourses {

    private final LessonService repository;

    public GetAvailableCourses(LessonService repository) {
        this.repository = repository;
    }

    public Single<List<CourseModel>> getAvailableCourses(String filter) {
        return repository.getAvailableCourses(filter);
    }
}

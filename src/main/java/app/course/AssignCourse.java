/*
 * Use case that redeems an activation code for a user by handing both strings to the lesson
 * service and returning its course list Single unchanged.
 */
package app.course;

import java.util.List;

import rx.Single;

import app.course.model.CourseModel;
import app.service.LessonService;

public final class AssignCourse {

    private final LessonService repository;

    public AssignCourse(LessonService repository) {
        this.repository = repository;
    }

    public Single<List<CourseModel>> assignCourse(String activationCode, String uniqueId) {
        return repository.assignCourse(activationCode,uniqueId);
    }
}

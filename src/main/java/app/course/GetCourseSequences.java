/*
 * Fetches the sequences of one course by passing its unique id straight to the lesson service and
 * returning that Single unchanged.
 */
package app.course;

import rx.Single;

import app.course.model.CourseSequencesModel;
import app.service.LessonService;

public final class GetCourseSequences {

    private final LessonService repository;

    public GetCourseSequences(LessonService repository) {
        this.repository = repository;
    }

    public Single<CourseSequencesModel> getCourseSequences(String uniqueId) {
        return repository.getCourseSequences(uniqueId);
    }
}

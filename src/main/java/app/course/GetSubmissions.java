/*
 * Fetches the list of activity and submission pairs from the lesson service; it takes no arguments
 * and adds no filtering or mapping of its own.
 */
package app.course;

import java.util.List;

import rx.Single;

import com.galneno.domain.model.activity.ActivitySubmissionPair;
import app.service.LessonService;

public final class GetSubmissions {

    private final LessonService repository;

    public GetSubmissions(LessonService repository) {
        this.repository = repository;
    }

    public Single<List<ActivitySubmissionPair>> getSubmissions() {
        return repository.getSubmissions();
    }
}

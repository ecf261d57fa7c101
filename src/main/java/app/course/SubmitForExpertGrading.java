/*
 * Submits an expert grading request to the lesson service and returns its Single of activity and
 * submission pairs; the request is forwarded unchanged, with no checks here.
 */
package app.course;

import java.util.List;

import rx.Single;

import com.galneno.domain.model.activity.ActivitySubmissionPair;
import app.models.ExpertGradingRequest;
import app.service.LessonService;

public final class SubmitForExpertGrading {

    private final LessonService repository;

    public SubmitForExpertGrading(LessonService repository) {
        this.repository = repository;
    }

    public Single<List<ActivitySubmissionPair>> submitForExpertGrading(ExpertGradingRequest request) {
        return repository.submitForExpertGrading(request);
    }
}

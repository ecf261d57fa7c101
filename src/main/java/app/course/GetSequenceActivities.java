/*
 * Fetches the activities of one sequence, given a unique id and a sequence id, by delegating
 * directly to the lesson service and returning its Single.
 */
package app.course;

import com.galneno.domain.model.activity.SequenceActivities;

import rx.Single;

import app.service.LessonService;

public final class GetSequenceActivities {

    private final LessonService repository;

    public GetSequenceActivities(LessonService repository) {
        this.repository = repository;
    }

    public Single<SequenceActivities> getSequenceActivities(String uniqueId, String sequenceId) {
        return repository.getSequenceActivities(uniqueId, sequenceId);
    }
}

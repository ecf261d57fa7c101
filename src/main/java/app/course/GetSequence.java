/*
 * Fetches one sequence by unique id and sequence id, delegating to the lesson service with the
 * arguments in the same order.
 */
package app.course;

import rx.Single;

import app.sequence.model.SequenceModel;
import app.service.LessonService;

public final class GetSequence {

    private final LessonService repository;

    public GetSequence(LessonService repository) {
        this.repository = repository;
    }

    public Single<SequenceModel> getSequence(String uniqueId, String sequenceId) {
        return repository.getSequence(uniqueId, sequenceId);
    }
}

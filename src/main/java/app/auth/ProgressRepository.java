/*
 * Declares storage for progress keyed by course and sequence: streams of
 * SequenceDownloadStatusModel for one course or all courses, a one-shot load for a single
 * sequence, and void writes that save, reset, delete, complete or clear entries.
 */
package app.auth;

import app.sequence.model.SequenceDownloadStatusModel;

import rx.Observable;
import rx.Single;

public interface ProgressRepository {
    Observable<SequenceDownloadStatusModel> observeProgress(String courseId);

    Observable<SequenceDownloadStatusModel> observeAllProgress();

    Single<SequenceDownloadStatusModel> loadProgress(String courseId, String sequenceId);

    void saveProgress(String courseId, String sequenceId);

    void resetProgress(String courseId, String sequenceId);

    void deleteProgress(String courseId, String sequenceId);

    void markCompleted(String courseId, String sequenceId);

    void clear();
}

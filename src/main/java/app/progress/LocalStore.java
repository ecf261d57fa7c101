/*
 * Defers cancelSequenceDownloads inside a Completable, so the cancel runs at subscription and
 * again for each later subscription.
 */
package app.progress;

import app.service.SequenceDownloadService;

import rx.Completable;

/**
 * Drops the running downloads of one sequence.
 */
public final class LocalStore {
    private final SequenceDownloadService sequenceDownloadService;

    public LocalStore(final SequenceDownloadService sequenceDownloadService) {
        this.sequenceDownloadService = sequenceDownloadService;
    }

    public Completable delete(final String sequenceId) {
        // An exception from the service surfaces as the Completable's error.
        return Completable.fromAction(() -> sequenceDownloadService.cancelSequenceDownloads(sequenceId));
    }
}

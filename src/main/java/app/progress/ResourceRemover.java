/*
 * Runs deleteSequenceResources lazily inside a Completable. LocalStore.delete, by contrast, calls
 * cancelSequenceDownloads.
 */
package app.progress;

import app.service.SequenceDownloadService;

import rx.Completable;

/**
 * Deletes the downloaded files of one sequence.
 */
public final class ResourceRemover {
    private final SequenceDownloadService sequenceDownloadService;

    public ResourceRemover(final SequenceDownloadService sequenceDownloadService) {
        this.sequenceDownloadService = sequenceDownloadService;
    }

    public Completable remove(final String sequenceId) {
        // The deletion runs once per subscription, and a thrown exception becomes the
        // Completable's error.
        return Completable.fromAction(() -> sequenceDownloadService.deleteSequenceResources(sequenceId));
    }
}

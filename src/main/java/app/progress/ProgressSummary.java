/*
 * Reads a sequence's download status through Single.fromCallable, so getSequenceDownloadStatus
 * runs at subscription and not when status is called.
 */
package app.progress;

import app.sequence.model.SequenceDownloadStatusModel;
import app.service.SequenceDownloadService;

import rx.Single;

/**
 * The current download status of one sequence's resources.
 */
public final class ProgressSummary {
    private final SequenceDownloadService sequenceDownloadService;

    public ProgressSummary(final SequenceDownloadService sequenceDownloadService) {
        this.sequenceDownloadService = sequenceDownloadService;
    }

    public Single<SequenceDownloadStatusModel> status(final String sequenceId) {
        // Unlike DownloadStatusSource, this yields one value rather than a stream. An exception
        // from the service becomes the Single's error.
        return Single.fromCallable(() -> sequenceDownloadService.getSequenceDownloadStatus(sequenceId));
    }
}

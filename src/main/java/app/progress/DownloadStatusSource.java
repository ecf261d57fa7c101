/*
 * Exposes a sequence's download status as an Observable by passing the id straight to
 * SequenceDownloadService, with no caching or mapping.
 */
package app.progress;

import app.sequence.model.SequenceDownloadStatusModel;
import app.service.SequenceDownloadService;

import rx.Observable;

/**
 * The live download status of one sequence's resources.
 */
public final class DownloadStatusSource {
    private final SequenceDownloadService sequenceDownloadService;

    public DownloadStatusSource(final SequenceDownloadService sequenceDownloadService) {
        this.sequenceDownloadService = sequenceDownloadService;
    }

    public Observable<SequenceDownloadStatusModel> observe(final String sequenceId) {
        // The service's Observable is returned as is, so its subscription behaviour is the
        // service's.
        return sequenceDownloadService.getSequenceDownloadObservble(sequenceId);
    }
}

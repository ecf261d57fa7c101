package app.progress;

import app.service.SequenceDownloadService;

/** The progress tracker of a session (AppComponent.progressTracker), built on the sequence download service. */
public final class ProgressRepository {
    private final SequenceDownloadService sequenceDownloadService;

    public ProgressRepository(SequenceDownloadService sequenceDownloadService) {
        this.sequenceDownloadService = sequenceDownloadService;
    }
}

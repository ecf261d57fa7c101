package app.audio;

import app.service.SequenceDownloadService;

/** The audio download use case of a session, built on the sequence download service. */
public final class AudioDownloader {
    private final SequenceDownloadService sequenceDownloadService;

    public AudioDownloader(SequenceDownloadService sequenceDownloadService) {
        this.sequenceDownloadService = sequenceDownloadService;
    }
}

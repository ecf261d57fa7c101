/*
 * Asks the service whether a sequence's resources are registered, lazily through
 * Single.fromCallable.
 */
package app.progress;

import app.service.SequenceDownloadService;

import rx.Single;

/**
 * Whether a sequence's resources are registered for download.
 */
public final class RegistrationChecker {
    private final SequenceDownloadService sequenceDownloadService;

    public RegistrationChecker(final SequenceDownloadService sequenceDownloadService) {
        this.sequenceDownloadService = sequenceDownloadService;
    }

    public Single<Boolean> check(final String sequenceId) {
        // Each subscription queries the service anew, and nothing is cached here.
        return Single.fromCallable(() -> sequenceDownloadService.isSequenceResourcesRegistered(sequenceId));
    }
}

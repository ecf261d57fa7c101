/*
 * Wraps resource registration in a deferred Completable. download itself calls nothing; the
 * request's id and list go to registerSequenceResources on subscription.
 */
package app.progress;

import activity.resource.ResourceModel;

import app.service.SequenceDownloadService;

import java.util.List;

import rx.Completable;

/**
 * Registers a sequence's resources, so its download can start.
 */
public final class Downloader {
    private final SequenceDownloadService sequenceDownloadService;

    public Downloader(final SequenceDownloadService sequenceDownloadService) {
        this.sequenceDownloadService = sequenceDownloadService;
    }

    public Completable download(final DownloadRequest request) {
        // fromAction runs the call on each subscription, so subscribing twice calls the service
        // twice. A thrown exception becomes the Completable's error.
        return Completable.fromAction(() -> sequenceDownloadService.registerSequenceResources(request.sequenceId, request.resources));
    }

    /**
     * The list reference is stored as given, so the caller's later changes to it are seen when the
     * Completable runs.
     */
    public static final class DownloadRequest {
        public final String sequenceId;
        public final List<ResourceModel> resources;

        public DownloadRequest(final String sequenceId, final List<ResourceModel> resources) {
            this.sequenceId = sequenceId;
            this.resources = resources;
        }
    }
}

/*
 * Tracks resources for each sequence id. Resources are registered for a sequence, and their
 * download status can be read once or observed as it changes. Downloads can be cancelled,
 * individual resources saved, and a sequence's resources deleted.
 */
package app.service;

import activity.resource.ResourceModel;
import app.sequence.model.SequenceDownloadStatusModel;

import java.util.List;

import rx.Observable;
import rx.Single;

public interface SequenceDownloadService {
    boolean isSequenceResourcesRegistered(String sequenceId);
    void registerSequenceResources(String sequenceId, List<ResourceModel> resources);
    SequenceDownloadStatusModel getSequenceDownloadStatus(String sequenceId);
    /**
     * Unlike getSequenceDownloadStatus, this returns a stream that can emit several status updates
     * over time.
     */
    Observable<SequenceDownloadStatusModel> getSequenceDownloadObservble(String sequenceId);
    void cancelSequenceDownloads(String sequenceId);
    void deleteSequenceResources(String sequenceId);
    void saveResource(String sequenceId, ResourceModel resource, byte[] bytes);
    /**
     * Returns a Single with one string for a single resource, rather than a sequence-wide stream.
     */
    Single<String> getSubmissionDownloadObservble(ResourceModel resource, String sequenceId);
}

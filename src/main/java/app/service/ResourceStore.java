/*
 * Maps resources to file names and per-sequence paths, loads resource bytes asynchronously, and
 * cancels a download by URI.
 */
package app.service;

import activity.resource.ResourceModel;

import rx.Single;

public interface ResourceStore {
    String fileNameForResource(ResourceModel resource);
    String getResourcePath(ResourceModel resource, String sequenceId);
    Single<byte[]> getResource(ResourceModel resource, String sequenceId);
    void cancelResourceDownload(String uri);
}

/*
 * Fetches the bytes of a resource for a sequence. It reads a local file when one exists and
 * otherwise downloads through the remote API chosen by the media URI prefix. Each remote download
 * is recorded under its source and sequence ID, so all downloads of a sequence can be cancelled
 * together. Each inner map of sequence IDs to URIs is guarded by synchronizing on that map, while
 * the outer maps are filled only in the constructor. Local file names are the media URI with its
 * slashes turned into colons.
 */
package com.galneno.data.resource;

import android.util.Log;

import activity.resource.ResourceModel;

import com.galneno.data.resource.api.RemoteResourceApi;
import com.galneno.data.resource.fs.ResourceFileManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import rx.Single;

import com.annimon.stream.Stream;

import app.service.ResourceStore;

public final class ResourceRepositoryImpl implements ResourceStore {

    private static String TAG = ResourceRepositoryImpl.class.getSimpleName();

    private enum ResourceSource {
        RESOURCE_SOURCE_BIBLIO,
        RESOURCE_SOURCE_RSA,
        RESOURCE_SOURCE_PUDDLE,
        RESOURCE_SOURCE_PUDDLE_UNENCRYPTED,
        RESOURCE_SOURCE_S3,
        RESOURCE_SOURCE_UNKNOWN
    }

    private static final String LOG_TAG = ResourceRepositoryImpl.class.getSimpleName();

    /**
     * Has no entry for RESOURCE_SOURCE_UNKNOWN, so a lookup for an unrecognised URI returns null
     * and is skipped.
     */
    private final Map<ResourceSource, RemoteResourceApi> remoteResourceApiMap;

    private final ResourceFileManager resourceFileManager;

    /**
     * Maps source to sequence ID to the media URIs downloaded for it; the constructor gives every
     * source an inner map, including UNKNOWN, so a lookup by source never returns null.
     */
    private final Map<ResourceSource, Map<String, Set<String>>> downloadResourcesMap;

    public ResourceRepositoryImpl(RemoteResourceApi bibliogon, RemoteResourceApi rsa, RemoteResourceApi puddle,
                                  RemoteResourceApi puddleUnencrypted,
                                  RemoteResourceApi s3Api,
                                  ResourceFileManager resourceFileManager) {

        this.resourceFileManager = resourceFileManager;

        remoteResourceApiMap = new HashMap<>();
        remoteResourceApiMap.put(ResourceSource.RESOURCE_SOURCE_BIBLIO, bibliogon);
        remoteResourceApiMap.put(ResourceSource.RESOURCE_SOURCE_RSA, rsa);
        remoteResourceApiMap.put(ResourceSource.RESOURCE_SOURCE_PUDDLE, puddle);
        remoteResourceApiMap.put(ResourceSource.RESOURCE_SOURCE_PUDDLE_UNENCRYPTED, puddleUnencrypted);
        remoteResourceApiMap.put(ResourceSource.RESOURCE_SOURCE_S3, s3Api);

        downloadResourcesMap = new HashMap<>();

        Stream.of(ResourceSource.values()).forEach(source -> downloadResourcesMap.put(source, new HashMap<>()));
    }

    /**
     * Creates the sequence's set the first time it is needed; a URI added twice is stored once
     * because the set is a HashSet.
     */
    private void addResourceToMap(String sequenceId, String resource, Map<String, Set<String>> map) {
        synchronized (map) {
            Set<String> resources = map.get(sequenceId);
            if (resources == null) {
                resources = new HashSet<>();
                map.put(sequenceId, resources);
            }
            (resources).add(resource);
        }
    }

    private void cancelSequenceDownloads(String sequenceId) {
        // For each source that has an API, cancels every URI recorded under the sequence and then
        // removes the sequence entry; sources without an API keep their entry.
        Stream.of(downloadResourcesMap).forEach(entry -> {
            RemoteResourceApi api = remoteResourceApiMap.get(entry.getKey());
            Set<String> sequences = entry.getValue().get(sequenceId);
            if (api != null && sequences != null) {
                Stream.of(sequences).forEach(api::cancelDownload);
                removeSequenceFromMap(sequenceId, entry.getValue());
            }
        });
    }

    private Single<byte[]> getRemoteResource(ResourceModel resource, String sequenceId) {
        ResourceSource resourceSource = getResourceSource(resource.mediaUri);
        RemoteResourceApi api = remoteResourceApiMap.get(resourceSource);

        // A download starts only when both the API and the sequence ID are present; otherwise the
        // result is a Single that emits null.
        if (api != null && sequenceId != null) {
            Map<String, Set<String>> map = downloadResourcesMap.get(resourceSource);
            // Recorded before the download starts, so cancelling the sequence can reach this
            // download.
            addResourceToMap(sequenceId, resource.mediaUri, map);
            return api.downloadResource(resource);
        } else if (sequenceId == null) {
            Log.w(TAG, "Missing sequence ID " + resource);
        } else if (api == null) {
            Log.w(TAG, "Unknown resource source " + resourceSource + ":" + resource.mediaUri);
        }
        // An RxJava 1 Single accepts null here, so callers must handle a null byte array.
        return Single.just(null);
    }

    private ResourceSource getResourceSource(String mediaUri) {
        // Prefixes are tested in order. For example, urn:puddle_unencrypted:x does not match
        // urn:puddle: because the character after urn:puddle is an underscore, not a colon, so it
        // falls through to the unencrypted source.
        if (mediaUri.startsWith("urn:biblio:assets/")) {
            return ResourceSource.RESOURCE_SOURCE_BIBLIO;
        } else if (mediaUri.startsWith("urn:rsa:")) {
            return ResourceSource.RESOURCE_SOURCE_RSA;
        } else if (mediaUri.startsWith("urn:puddle:")) {
            return ResourceSource.RESOURCE_SOURCE_PUDDLE;
        } else if (mediaUri.startsWith("urn:unencrypted:") || mediaUri.startsWith("urn:puddle_unencrypted:")) {
            return ResourceSource.RESOURCE_SOURCE_PUDDLE_UNENCRYPTED;
        } else if (mediaUri.startsWith("https://s3.amazonaws.com")) {
            return ResourceSource.RESOURCE_SOURCE_S3;
        } else {
            return ResourceSource.RESOURCE_SOURCE_UNKNOWN;
        }
    }

    private void removeResourceFromMap(String sequenceId, String resource, Map<String, Set<String>> map) {
        synchronized (map) {
            Set<String> resources = map.get(sequenceId);
            if (resources != null) {
                // When the last URI is removed the empty set stays in the map; the sequence key is
                // dropped only by removeSequenceFromMap.
                resources.remove(resource);
            }
        }
    }

    private void removeSequenceFromMap(String sequenceId, Map<String, Set<String>> map) {
        synchronized (map) {
            map.remove(sequenceId);
        }
    }

    @Override
    public void cancelResourceDownload(String mediaUri) {
        ResourceSource resourceSource = getResourceSource(mediaUri);
        RemoteResourceApi api = remoteResourceApiMap.get(resourceSource);

        if (api != null) {
            // Cancels by URI on the matching API; the per-sequence tracking sets are left
            // unchanged here.
            api.cancelDownload(mediaUri);
        }
    }

    /**
     * Returns the media URI of the resource with "/" replaced by ":".
     *
     * @param resource The resource to fetch the filename for.
     * @return The filename of the resource.
     */
    @Override
    public String fileNameForResource(ResourceModel resource) {
        // Each slash becomes a colon, so urn:biblio:assets/a/b.png becomes
        // urn:biblio:assets:a:b.png.
        return resource.mediaUri.replaceAll("/", ":");
    }

    @Override
    public Single<byte[]> getResource(ResourceModel resource, String sequenceId) {
        // defer runs the file check when the Single is subscribed to, not when getResource is
        // called, so a file written in between is found.
        return Single.defer(() -> {
            // A null sequence ID or the literal "none" skips the local lookup and goes straight to
            // the remote path.
            if (sequenceId != null && !sequenceId.equals("none")) {
                String filename = fileNameForResource(resource);
                if (resourceFileManager.resourceExists(sequenceId, filename)) {
                    return resourceFileManager.getResource(sequenceId, filename);
                }
            }
            return getRemoteResource(resource, sequenceId);
        });
    }

    @Override
    public String getResourcePath(ResourceModel resource, String sequenceId) {
        if (resource == null) {
            Log.w(LOG_TAG, "Expected resource missing");
            return null;
        }
        String filename = fileNameForResource(resource);
        // There is no remote fallback, so a resource not yet stored locally gives null; unlike
        // getResource, the sequence ID is passed on without being checked.
        if (resourceFileManager.resourceExists(sequenceId, filename)) {
            return resourceFileManager.resourcePath(sequenceId, filename);
        } else {
            return null;
        }
    }

}

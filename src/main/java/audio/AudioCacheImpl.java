/*
 * Resolves any sequence resource to a local file path: the store's path when it has one, otherwise
 * the fetched bytes written to a new temporary file. The five path methods all return
 * getLocalPath. loadAll fetches several images' bytes and zips them into one list in the images'
 * order.
 */
package audio;

import activity.resource.ImageResourceModel;
import activity.resource.ResourceModel;

import app.service.ResourceStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.Single;
import rx.exceptions.Exceptions;

/**
 * Gives a resource's local path: the downloaded file of the sequence when there is one, else the
 * bytes fetched from the media host written to a temporary file. loadAll gives the bytes of several
 * images, in their order.
 */
public final class AudioCacheImpl implements AudioCache {
    private final ResourceStore resourceStore;

    public AudioCacheImpl(ResourceStore resourceStore) {
        this.resourceStore = resourceStore;
    }

    @Override
    public Single<String> getLocalPath(ResourceModel resource, String key) {
        // Deferred so the store lookup runs on subscription; each subscription writes its own
        // temporary file when the store has no path.
        return Single.defer(() -> {
            String path = resourceStore.getResourcePath(resource, key);
            if (path != null) {
                return Single.just(path);
            }
            return resourceStore.getResource(resource, key).map(bytes -> writeTempFile(resource, bytes));
        });
    }

    @Override
    public Single<String> loadAudio(ResourceModel resource, String key) {
        return getLocalPath(resource, key);
    }

    @Override
    public Single<String> loadPath(ResourceModel resource, String key) {
        return getLocalPath(resource, key);
    }

    @Override
    public Single<String> getFilePath(ResourceModel resource, String key) {
        return getLocalPath(resource, key);
    }

    @Override
    public Single<String> loadVideoPath(ResourceModel resource, String key) {
        return getLocalPath(resource, key);
    }

    @Override
    public Single<List<byte[]>> loadAll(List<ImageResourceModel> images, String key) {
        List<Single<byte[]>> loads = new ArrayList<>();
        for (ImageResourceModel image : images) {
            loads.add(resourceStore.getResource(image, key));
        }
        // An empty image list answers at once with an empty list instead of zipping no sources.
        if (loads.isEmpty()) {
            return Single.just(new ArrayList<>());
        }
        // Zip keeps the order of its sources, and the whole list fails if any one load fails.
        return Single.zip(loads, results -> {
            List<byte[]> bytes = new ArrayList<>();
            for (Object result : results) {
                bytes.add((byte[]) result);
            }
            return bytes;
        });
    }

    private String writeTempFile(ResourceModel resource, byte[] bytes) {
        try {
            if (bytes == null) {
                throw new IOException("No data for " + resource.mediaUri);
            }
            // The suffix is the resource's file name with every character other than letters,
            // digits and dots turned into an underscore: "story 1.mp3" gives ".story_1.mp3".
            File file = File.createTempFile("media", "." + resourceStore.fileNameForResource(resource).replaceAll("[^A-Za-z0-9.]", "_"));
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(bytes);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            // Rethrown unchecked so the mapping Single ends with this error.
            throw Exceptions.propagate(e);
        }
    }
}

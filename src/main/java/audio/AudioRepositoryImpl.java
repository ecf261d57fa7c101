/*
 * Reads a resource's bytes from the resource store. All four read methods return the store's
 * getResource result for the same resource and key, so they differ only in name.
 */
package audio;

import activity.resource.ResourceModel;

import app.service.ResourceStore;

import rx.Single;

/** Reads a resource's bytes through the resource store: the device copy first, else the media host. */
public final class AudioRepositoryImpl implements AudioRepository {
    private final ResourceStore resourceStore;

    public AudioRepositoryImpl(ResourceStore resourceStore) {
        this.resourceStore = resourceStore;
    }

    /**
     * Nothing is cached in this class; each call goes back to the store.
     */
    @Override
    public Single<byte[]> loadBytes(ResourceModel resource, String key) {
        return resourceStore.getResource(resource, key);
    }

    @Override
    public Single<byte[]> load(ResourceModel resource, String key) {
        return loadBytes(resource, key);
    }

    @Override
    public Single<byte[]> download(ResourceModel resource, String key) {
        return loadBytes(resource, key);
    }

    @Override
    public Single<byte[]> loadImage(ResourceModel resource, String key) {
        return loadBytes(resource, key);
    }
}

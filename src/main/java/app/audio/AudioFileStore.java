package app.audio;

import activity.resource.ResourceModel;

import app.service.ResourceStore;

/** The files of a sequence's media resources that are already on the device. */
public final class AudioFileStore {
    private final ResourceStore resourceStore;

    public AudioFileStore(ResourceStore resourceStore) {
        this.resourceStore = resourceStore;
    }

    /** The local path of the resource, or null when it is not on the device. */
    public String getPath(ResourceModel resource, String key) {
        return resourceStore.getResourcePath(resource, key);
    }
}

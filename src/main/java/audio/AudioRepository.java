package audio;

import activity.resource.ResourceModel;

import rx.Single;

/** Reads the bytes of a media resource of a sequence, from the device or the media host. */
public interface AudioRepository {
    Single<byte[]> loadBytes(ResourceModel resource, String key);

    Single<byte[]> load(ResourceModel resource, String key);

    Single<byte[]> download(ResourceModel resource, String key);

    Single<byte[]> loadImage(ResourceModel resource, String key);
}

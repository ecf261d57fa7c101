package audio;

import activity.resource.ResourceModel;

import rx.Single;

/** Gives the local file path of a media resource of a sequence, fetching it first if needed. */
public interface AudioCache {
    Single<String> getLocalPath(ResourceModel resource, String key);

    Single<String> loadAudio(ResourceModel resource, String key);

    Single<String> loadPath(ResourceModel resource, String key);

    Single<String> getFilePath(ResourceModel resource, String key);

    Single<String> loadVideoPath(ResourceModel resource, String key);
}

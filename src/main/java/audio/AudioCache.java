package audio;

import activity.resource.ResourceModel;

import media.LocalizedVideoProvider;

import rx.Single;

/**
 * Gives the local file path of a media resource of a sequence, fetching it first if needed; as a
 * LocalizedVideoProvider it also gives the bytes of a step's localized images.
 */
public interface AudioCache extends LocalizedVideoProvider {
    Single<String> getLocalPath(ResourceModel resource, String key);

    Single<String> loadAudio(ResourceModel resource, String key);

    Single<String> loadPath(ResourceModel resource, String key);

    Single<String> getFilePath(ResourceModel resource, String key);

    Single<String> loadVideoPath(ResourceModel resource, String key);
}

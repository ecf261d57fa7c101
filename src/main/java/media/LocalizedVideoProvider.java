package media;

import java.util.List;

import activity.resource.ImageResourceModel;

import rx.Single;

/**
 * Loads the localized images of an explanation step, all from the media folder named by key.
 * The bytes come back in the order of the given resources.
 */
public interface LocalizedVideoProvider {
    Single<List<byte[]>> loadAll(List<ImageResourceModel> images, String key);
}

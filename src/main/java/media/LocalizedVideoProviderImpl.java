package media;

import java.util.List;

import activity.resource.ImageResourceModel;
import audio.AudioRepository;
import rx.Observable;
import rx.Single;

/**
 * Loads a step's localized images one after another through the media repository, so the bytes
 * come back in the order of the given resources.
 */
public final class LocalizedVideoProviderImpl implements LocalizedVideoProvider {

    private final AudioRepository audioRepository;

    public LocalizedVideoProviderImpl(AudioRepository audioRepository) {
        this.audioRepository = audioRepository;
    }

    @Override
    public Single<List<byte[]>> loadAll(List<ImageResourceModel> images, String key) {
        return Observable.from(images)
                .concatMap(image -> audioRepository.loadImage(image, key).toObservable())
                .toList()
                .toSingle();
    }
}

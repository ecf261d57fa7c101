package media;

import java.util.List;

import activity.resource.ImageResourceModel;
import audio.AudioRepository;

import rx.Observable;
import rx.Single;

/**
 * Loads the localized images one after another through the audio repository (the device copy
 * first, else the media host), so the bytes keep the order of the resources.
 */
public final class RepositoryLocalizedVideoProvider implements LocalizedVideoProvider {
    private final AudioRepository repository;

    public RepositoryLocalizedVideoProvider(AudioRepository repository) {
        this.repository = repository;
    }

    @Override
    public Single<List<byte[]>> loadAll(List<ImageResourceModel> images, String key) {
        return Observable.from(images)
                .concatMap(image -> repository.loadImage(image, key).toObservable())
                .toList()
                .toSingle();
    }
}

/*
 * Loads a sequence image into an ImageView as a Completable. Decoding runs on the io scheduler,
 * from a device file path when the store gives one, else from bytes the repository fetches, and
 * the bitmap is set on the main scheduler. Every running load is held in one shared composite, so
 * clear stops all of them at once, while cancelling one Completable removes only its own load.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import activity.resource.ImageResourceModel;

import app.audio.AudioFileStore;

import audio.AudioRepository;

import images.ImageLoader;

import rx.Completable;
import rx.Scheduler;
import rx.Single;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Decodes an image resource on the io scheduler, from its file on the device when the sequence has
 * it, else from the bytes the repository fetches, and sets it on the view on the main scheduler.
 */
public final class ImageLoaderImpl implements ImageLoader {
    private final AudioRepository audioRepository;
    private final AudioFileStore audioFileStore;
    private final Scheduler ioScheduler;
    private final Scheduler mainScheduler;
    private final CompositeSubscription loads = new CompositeSubscription();

    public ImageLoaderImpl(AudioRepository audioRepository, AudioFileStore audioFileStore,
                           Scheduler ioScheduler, Scheduler mainScheduler) {
        this.audioRepository = audioRepository;
        this.audioFileStore = audioFileStore;
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
    }

    @Override
    public Completable loadImage(ImageResourceModel image, String key, ImageView imageView) {
        return Completable.fromEmitter(emitter -> {
            Subscription load = decode(image, key)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe(bitmap -> {
                        imageView.setImageBitmap(bitmap);
                        emitter.onCompleted();
                    }, emitter::onError);
            // Held so clear can stop it; a load that completes stays in the composite until clear
            // or its cancellation.
            loads.add(load);
            // Removing a subscription from the composite also unsubscribes it, so a cancelled load
            // does not set the view afterwards.
            emitter.setCancellation(() -> loads.remove(load));
        });
    }

    @Override
    public Completable load(ImageResourceModel image, String key, ImageView imageView) {
        return loadImage(image, key, imageView);
    }

    @Override
    public void clear() {
        loads.clear();
    }

    private Single<Bitmap> decode(ImageResourceModel image, String key) {
        // Deferred so the path lookup runs at subscription, on the io scheduler, and not when
        // loadImage is called.
        return Single.defer(() -> {
            String path = audioFileStore.getPath(image, key);
            if (path != null) {
                return Single.just(BitmapFactory.decodeFile(path));
            }
            return audioRepository.loadImage(image, key).map(BitmapUtils::decodeBitmap);
        });
    }
}

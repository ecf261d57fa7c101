package images;

import android.widget.ImageView;

import activity.resource.ImageResourceModel;

import rx.Completable;

/**
 * Loads an image resource of a sequence (or course) into an ImageView. The key names the media
 * folder the resource belongs to.
 */
public interface ImageLoader {
    Completable loadImage(ImageResourceModel image, String key, ImageView imageView);

    Completable load(ImageResourceModel image, String key, ImageView imageView);

    /** Cancels the loads still running. */
    void clear();
}

/*
 * Describes one image file: a media URI fixed to the image resource type, plus its resolution
 * class and file format taken from the nested enums.
 */
package activity.resource;

import androidx.annotation.NonNull;

public final class ImageResourceModel extends ResourceModel {

    @NonNull
    public final ImageResolutionType resolutionType;

    @NonNull
    public final ImageType imageType;

    public ImageResourceModel(@NonNull String mediaUri, @NonNull ImageResolutionType resolutionType, @NonNull ImageType imageType) {
        // The resource type is always image; only resolution and format vary per instance.
        super(mediaUri, ResourceType.RESOURCE_TYPE_IMAGE);
        this.resolutionType = resolutionType;
        this.imageType = imageType;
    }

    @NonNull
    @Override
    public String toString() {
        return "ImageResourceModel{" + "mediaUri='" + mediaUri + '\'' +
                ", resolutionType=" + resolutionType +
                ", imageType=" + imageType +
                '}';
    }

    public enum ImageType {
        IMAGE_TYPE_ANY,
        IMAGE_TYPE_PNG,
        IMAGE_TYPE_JPG
    }

    /**
     * These values are plain labels; nothing in this class interprets them.
     */
    public enum ImageResolutionType {
        RESOLUTION_TYPE_ANY,
        RESOLUTION_TYPE_THUMBNAIL,
        RESOLUTION_TYPE_FULL,
        RESOLUTION_TYPE_320w,
        RESOLUTION_TYPE_640w,
        RESOLUTION_TYPE_1080w
    }
}

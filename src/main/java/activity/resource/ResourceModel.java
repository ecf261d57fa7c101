/*
 * Base type for media items: a URI plus a ResourceType tag. The audio, image and video subclasses
 * each pass their own fixed tag to this constructor.
 */
package activity.resource;

import androidx.annotation.NonNull;

public class ResourceModel {

    @NonNull
    public final String mediaUri;

    @NonNull
    public final ResourceType resourceType;

    public ResourceModel(@NonNull String mediaUri, @NonNull ResourceType resourceType) {
        this.mediaUri = mediaUri;
        this.resourceType = resourceType;
    }

    public enum ResourceType {
        RESOURCE_TYPE_IMAGE,
        RESOURCE_TYPE_AUDIO,
        RESOURCE_TYPE_VIDEO
    }
}

/*
 * Describes one video file: a media URI fixed to the video resource type, plus a resolution class
 * from the nested enum.
 */
package activity.resource;

import androidx.annotation.NonNull;

public final class VideoResourceModel extends ResourceModel {

    @NonNull
    public final VideoResolutionType resolutionType;

    public VideoResourceModel(@NonNull String mediaUri, @NonNull VideoResolutionType resolutionType) {
        // Unlike images, videos carry no file-format field, only a resolution.
        super(mediaUri, ResourceType.RESOURCE_TYPE_VIDEO);
        this.resolutionType = resolutionType;
    }

    @NonNull
    @Override
    public String toString() {
        return "VideoResourceModel{" + "mediaUri='" + mediaUri + '\'' +
                ", resolutionType=" + resolutionType +
                '}';
    }

    public enum VideoResolutionType {
        RESOLUTION_TYPE_ANY,
        RESOLUTION_TYPE_MAX_RES_480,
        RESOLUTION_TYPE_MAX_RES_360
    }
}

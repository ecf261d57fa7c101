/*
 * Wraps a non-null list of video resources as one value; the list is stored by reference, not
 * copied.
 */
package activity.resource;

import androidx.annotation.NonNull;
import java.util.List;

public final class VideoResourceSetModel {

    @NonNull
    public final List<VideoResourceModel> videoResources;

    public VideoResourceSetModel(@NonNull List<VideoResourceModel> videoResources) {
        this.videoResources = videoResources;
    }
}

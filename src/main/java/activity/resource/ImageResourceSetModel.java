/*
 * Wraps a list of image resources as one value; the list is stored by reference, so later changes
 * to it show through this model.
 */
package activity.resource;

import androidx.annotation.NonNull;
import java.util.List;

public final class ImageResourceSetModel {

    public final List<ImageResourceModel> images;

    public ImageResourceSetModel(List<ImageResourceModel> images) {
        this.images = images;
    }

    @NonNull
    @Override
    public String toString() {
        return "ImageResourceSetModel{" +
                "images=" + images +
                '}';
    }
}

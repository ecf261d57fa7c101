/*
 * View contract for a demonstration step, adding one call that shows a list of bitmaps together
 * with the step they belong to.
 */
package app.activity;

import android.graphics.Bitmap;

import com.galneno.domain.model.activity.DemonstrationActivityStepModel;

import java.util.List;

public interface ExampleView extends ActivityView2<DemonstrationActivityStepModel> {

    void showImages(List<Bitmap> bitmapList,
                    DemonstrationActivityStepModel demonstrationStep);
}

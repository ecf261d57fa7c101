/*
 * Image span that a subclass gives a click action; the touch handlers in this package call onClick
 * when a tap hits it.
 */
package answer.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.style.ImageSpan;
import android.view.View;

public abstract class ClickableImageSpan extends ImageSpan {

    public ClickableImageSpan(Context context, Bitmap imageBitmap) {
        super(context, imageBitmap);
    }

    public abstract void onClick(View widget);

}

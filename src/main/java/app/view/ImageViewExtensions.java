/*
 * Scales an ImageView's drawable so it covers the view, centering it horizontally while keeping
 * its top edge at the view's top.
 */
package app.view;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Matrix;
import android.widget.ImageView;


/**
 * Extension functions for ImageView class
 */
public final class ImageViewExtensions {
    public static final void centerCropImage(ImageView imageView) {
        Intrinsics.checkNotNullParameter(imageView, "<this>");
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        // This requires a drawable to be set and the view to be laid out; a zero view width or
        // height makes the scale 0.
        float drawableWidth = imageView.getDrawable().getIntrinsicWidth();
        float drawableHeight = imageView.getDrawable().getIntrinsicHeight();
        float scaleX = imageView.getWidth() / drawableWidth;
        // Taking the larger ratio makes the image cover both dimensions. For example, a 100x200
        // drawable in a 300x300 view gives max(3, 1.5) = 3.
        float scale = Math.max(scaleX, imageView.getHeight() / drawableHeight);
        Matrix matrix = imageView.getImageMatrix();
        // The matrix moves the drawable's center to x=0, scales from the origin, then moves the
        // result to the view's horizontal center.
        matrix.setTranslate(-drawableWidth / 2, 0f);
        matrix.postScale(scale, scale, 0f, 0f);
        matrix.postTranslate(imageView.getWidth() / 2f, 0f);
        imageView.setImageMatrix(matrix);
    }
}

/*
 * Contract for resolving Android resources by id or by name, reading screen and display values,
 * and loading bitmaps and raw text. It also picks one image or video variant from a resource set.
 * In ResourceUtilsImpl, lookups by name return a numeric id, with 0 meaning not found.
 */
package com.galneno.data.util.resource;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import activity.resource.ImageResourceModel;
import activity.resource.ImageResourceSetModel;
import activity.resource.VideoResourceModel;
import activity.resource.VideoResourceSetModel;

public interface ResourceUtils {
    VectorDrawableCompat createVectorDrawable(final int drawableResourceId);

    int getColor(final int colorResourceId);

    int getColorResourceId(final String colorResourceString);

    float getDimension(final int dimensionResourceId);

    float getDisplayDensity();

    int getDrawableResourceId(final String drawableResourceString);

    String getPlural(final int pluralResourceId, final int numItems,
            final Object... formatArgs);

    int getStatusBarHeight();

    String getString(final int stringResourceId);

    String getString(final int stringResourceId, final Object... stringFormatArgs);

    String getString(final String stringResourceString);

    int getStringResourceId(final String stringResourceString);

    Uri getUriFromResource(final int resourceId);

    Bitmap loadBitmap(final int drawableResourceId);

    String loadRawResource(final int resourceId);

    /**
     * ResourceUtilsImpl orders candidates by screen width here, while the smallest-variant method
     * below always prefers the lowest resolution; both return null for a null set or image list.
     */
    ImageResourceModel selectImageResource(final ImageResourceSetModel imageResourceSet);

    ImageResourceModel selectSmallestImageResource(
            final ImageResourceSetModel imageResourceSet);

    VideoResourceModel selectVideoResource(final VideoResourceSetModel videoResourceSet);
}

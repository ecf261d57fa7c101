/*
 * Implements resource access over one Context and its Resources. Name-based lookups search the
 * package passed to the constructor, while getUriFromResource uses the context's own package. The
 * screen size is measured once in the constructor and drives selectImageResource, which walks an
 * ordered list of resolution types and returns the first image whose type is present.
 */
package com.galneno.data.util.resource;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.view.Display;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import activity.resource.ImageResourceModel;
import activity.resource.ImageResourceSetModel;
import activity.resource.VideoResourceModel;
import activity.resource.VideoResourceSetModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import com.annimon.stream.Stream;

public final class ResourceUtilsImpl implements ResourceUtils {
    /**
     * Pixel height returned when the platform status bar dimension cannot be found.
     */
    public static final int DEFAULT_STATUS_BAR_HEIGHT = 76;
    public static final String ID_STATUS_BAR_HEIGHT = "status_bar_height";
    public static final String ANDROID_PACKAGE_NAME = "android";
    private static final String KEY_COLOR = "color";
    private static final String KEY_DRAWABLE = "drawable";
    private static final String KEY_DIMEN = "dimen";
    private static final String KEY_STRING = "string";

    private final Context context;
    private final String packageName;
    private final Resources resources;

    /**
     * Set only by calculateScreenSize during construction, in pixels; later display changes do not
     * update them.
     */
    private int screenWidth;
    private int screenHeight;

    public ResourceUtilsImpl(final Context context,
                             final WindowManager windowManager, final String packageName) {
        this.resources = context.getResources();
        this.context = context;
        this.packageName = packageName;

        calculateScreenSize(windowManager);
    }

    private void calculateScreenSize(final WindowManager windowManager) {
        Display display = windowManager.getDefaultDisplay();
        Point point = new Point();
        // Display.getSize fills the point with the display width and height in pixels.
        display.getSize(point);
        screenWidth = point.x;
        screenHeight = point.y;
    }

    @Override
    public VectorDrawableCompat createVectorDrawable(final int drawableResourceId) {
        return VectorDrawableCompat.create(resources, drawableResourceId, null);
    }

    @Override
    public int getColor(final int colorResourceId) {
        return ContextCompat.getColor(context, colorResourceId);
    }

    @Override
    public int getColorResourceId(final String colorResourceString) {
        // Resources.getIdentifier returns 0 when no color with this name exists in packageName.
        return resources.getIdentifier(colorResourceString, KEY_COLOR, packageName);
    }

    @Override
    public float getDimension(final int dimensionResourceId) {
        return resources.getDimension(dimensionResourceId);
    }

    @Override
    public float getDisplayDensity() {
        // Scale factor of the display; for example, 2.0 when one dp spans two pixels.
        return resources.getDisplayMetrics().density;
    }

    @Override
    public int getDrawableResourceId(final String drawableResourceString) {
        return resources.getIdentifier(drawableResourceString, KEY_DRAWABLE, packageName);
    }

    @Override
    public String getPlural(final int pluralResourceId, final int numItems,
            final Object... formatArgs) {

        // numItems only chooses the plural form; it appears in the text only if it is also passed
        // among formatArgs.
        return context.getResources()
                .getQuantityString(pluralResourceId, numItems, formatArgs);
    }

    @Override
    public int getStatusBarHeight() {
        // Looks the dimension up in the platform's own "android" package, not in packageName.
        int resourceId =
                resources.getIdentifier(ID_STATUS_BAR_HEIGHT, KEY_DIMEN, ANDROID_PACKAGE_NAME);

        // A found id is converted to whole pixels; an id of 0 means the lookup failed, and the
        // fixed fallback is used.
        return resourceId > 0 ?
                resources.getDimensionPixelSize(resourceId) : DEFAULT_STATUS_BAR_HEIGHT;
    }

    @Override
    public String getString(int stringResourceId) {
        return resources.getString(stringResourceId);
    }

    @Override
    public String getString(final int stringResourceId, final Object... stringFormatArgs) {
        return resources.getString(stringResourceId, stringFormatArgs);
    }

    @Override
    public String getString(final String stringResourceString) {
        int stringId = getStringResourceId(stringResourceString);

        // An unknown name yields an empty string instead of the exception that an id of 0 would
        // cause.
        return stringId > 0 ? getString(stringId) : "";
    }

    @Override
    public int getStringResourceId(final String stringResourceString) {
        // Returns 0 when no string with this name exists in packageName; getString(String) relies
        // on that.
        return resources.getIdentifier(stringResourceString, KEY_STRING, packageName);
    }

    public Uri getUriFromResource(int resID) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                context.getPackageName() + "/" + resID);
    }

    @Override
    public Bitmap loadBitmap(int drawableResourceId) {
        // BitmapFactory.decodeResource returns null when the resource cannot be decoded.
        return BitmapFactory.decodeResource(resources, drawableResourceId);
    }

    @Override
    public String loadRawResource(int resourceId) {
        String output = null;
        try {
            // Sizes the buffer from available() and fills it with one read call before copying it
            // into the output stream.
            InputStream inputStream = resources.openRawResource(resourceId);
            byte[] data = new byte[inputStream.available()];
            inputStream.read(data);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            outputStream.write(data);

            outputStream.close();
            inputStream.close();

            // toString decodes the bytes with the platform default charset.
            output = outputStream.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // On an IOException, output stays null, so callers get an empty string rather than null.
        return output == null ? "" : output;
    }

    @Override
    public ImageResourceModel selectImageResource(
            final ImageResourceSetModel imageResourceSet) {
        // A null set or a null image list yields null rather than an exception.
        if (imageResourceSet == null || imageResourceSet.images == null) {
            return null;
        }

        // Preference order depends on screen width: 720 gives 1080w, 640w, 320w; 480 gives 640w,
        // then the larger 1080w before 320w; exactly 320 still takes the first branch.
        List<ImageResourceModel.ImageResolutionType> resolutionTypes = new ArrayList<>();

        if (screenWidth <= 320) {
            resolutionTypes.add(ImageResourceModel.ImageResolutionType.RESOLUTION_TYPE_320w);
            resolutionTypes.add(ImageResourceModel.ImageResolutionType.RESOLUTION_TYPE_640w);
            resolutionTypes.add(ImageResourceModel.ImageResolutionType.RESOLUTION_TYPE_1080w);
        } else if (screenWidth <= 640) {
            resolutionTypes.add(ImageResourceModel.ImageResolutionType.RESOLUTION_TYPE_640w);
            resolutionTypes.add(ImageResourceModel.ImageResolutionType.RESOLUTION_TYPE_1080w);
            resolutionTypes.add(ImageResourceModel.ImageResolutionType.RESOLUTION_TYPE_320w);
        } else {
            resolutionTypes.add(ImageResourceModel.ImageResolutionType.RESOLUTION_TYPE_1080w);
            resolutionTypes.add(ImageResourceModel.ImageResolutionType.RESOLUTION_TYPE_640w);
            resolutionTypes.add(ImageResourceModel.ImageResolutionType.RESOLUTION_TYPE_320w);
        }

        // fallback resolution options if above don't exist
        resolutionTypes.add(ImageResourceModel.ImageResolutionType.RESOLUTION_TYPE_FULL);
        resolutionTypes.add(ImageResourceModel.ImageResolutionType.RESOLUTION_TYPE_ANY);

        // thumbnail as lowest fallback option
        resolutionTypes.add(ImageResourceModel.ImageResolutionType.RESOLUTION_TYPE_THUMBNAIL);

        // Finds the first preferred type that any image in the set carries; images are scanned
        // once per type, so the cost grows with types times images.
        ImageResourceModel.ImageResolutionType selectedResolution = Stream.of(resolutionTypes)
                .filter(
                        type -> Stream.of(imageResourceSet.images)
                                .anyMatch(image -> image.resolutionType == type)
                ).findFirst()
                .orElse(null);

        if (selectedResolution != null) {
            // Returns the first image with that type; get() cannot fail here because the type was
            // just found among the images.
            return Stream.of(imageResourceSet.images)
                    .filter(image -> image.resolutionType == selectedResolution)
                    .findFirst()
                    .get();
        }

        // Reached when no image carries any of the six listed types.
        return null;
    }

    @Override
    public ImageResourceModel selectSmallestImageResource(
            ImageResourceSetModel imageResourceSet) {
        if (imageResourceSet == null || imageResourceSet.images == null) {
            return null;
        }

        // Same search as selectImageResource but with a fixed ascending order that ignores screen
        // size; for example, a set holding 640w and FULL yields the 640w image.
        List<ImageResourceModel.ImageResolutionType> resolutionTypes = new ArrayList<>();
        resolutionTypes.add(ImageResourceModel.ImageResolutionType.RESOLUTION_TYPE_320w);
        resolutionTypes.add(ImageResourceModel.ImageResolutionType.RESOLUTION_TYPE_640w);
        resolutionTypes.add(ImageResourceModel.ImageResolutionType.RESOLUTION_TYPE_1080w);

        // fallback resolution options if above don't exist
        resolutionTypes.add(ImageResourceModel.ImageResolutionType.RESOLUTION_TYPE_FULL);
        resolutionTypes.add(ImageResourceModel.ImageResolutionType.RESOLUTION_TYPE_ANY);

        // thumbnail as lowest fallback option
        resolutionTypes.add(ImageResourceModel.ImageResolutionType.RESOLUTION_TYPE_THUMBNAIL);

        ImageResourceModel.ImageResolutionType selectedResolution = Stream.of(resolutionTypes)
                .filter(
                        type -> Stream.of(imageResourceSet.images)
                                .anyMatch(image -> image.resolutionType == type)
                ).findFirst()
                .orElse(null);

        if (selectedResolution != null) {
            return Stream.of(imageResourceSet.images)
                    .filter(image -> image.resolutionType == selectedResolution)
                    .findFirst()
                    .get();
        }

        return null;
    }

    @Override
    public VideoResourceModel selectVideoResource(
            final VideoResourceSetModel videoResourceSet) {
        // Takes the first entry directly, so videoResourceSet and its videoResources list must be
        // non-null and non-empty.
        return videoResourceSet.videoResources.get(0);
    }
}

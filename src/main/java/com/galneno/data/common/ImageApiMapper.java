/*
 * Turns API image holders from course and course-summary payloads into one flat list of ImageModel
 * objects. Each of the four list methods walks its holders in order, appends every image from the
 * holder's image-array fragment to a local list, then converts each entry through map. The four
 * methods differ only in the holder type they accept.
 */
package com.galneno.data.common;

import app.content.CourseCommon;
import app.content.CourseSummaryCommon;
import app.content.ImageArrayCommon;

import activity.resource.ImageModel;

import java.util.ArrayList;
import java.util.List;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

/**
 * Common mapping for API objects that need to map to {@link ImageModel}
 */
public final class ImageApiMapper {
    /**
     * Order is kept by holder and then by array position: holders with 2 and 3 images give 5
     * models, the first two coming from the first holder.
     */
    public static List<ImageModel> mapCourseCommon(List<CourseCommon.ImageWrapper> courseImages) {
        // The images are gathered here first so the forEach only appends, and the conversion then
        // runs once over the combined list.
        final List<ImageArrayCommon.Image> images = new ArrayList<>();
        Stream.of(courseImages)
                .forEach(imageWrapper -> images.addAll(imageWrapper.getFragments().getImageArrayCommon().getImages()));
        return Stream.of(images)
                .map(image -> map(image))
                .collect(Collectors.toList());
    }

    public static List<ImageModel> mapCourseSummaryCommon(List<CourseSummaryCommon.ImageItem> courseImages) {
        final List<ImageArrayCommon.Image> images = new ArrayList<>();
        Stream.of(courseImages)
                .forEach(imageItem -> images.addAll(imageItem.getFragments().getImageArrayCommon().getImages()));
        return Stream.of(images)
                .map(image -> map(image))
                .collect(Collectors.toList());
    }

    public static List<ImageModel> mapCourseSummaryCommonImages(List<CourseSummaryCommon.Image> images) {
        final List<ImageArrayCommon.Image> resultImages = new ArrayList<>();
        Stream.of(images)
                .forEach(image -> resultImages.addAll(image.getFragments().getImageArrayCommon().getImages()));
        return Stream.of(resultImages)
                .map(image -> map(image))
                .collect(Collectors.toList());
    }

    public static List<ImageModel> mapCourseCommonImages(List<CourseCommon.Image> images) {
        final List<ImageArrayCommon.Image> resultImages = new ArrayList<>();
        Stream.of(images)
                .forEach(image -> resultImages.addAll(image.getFragments().getImageArrayCommon().getImages()));
        return Stream.of(resultImages)
                .map(image -> map(image))
                .collect(Collectors.toList());
    }

    /**
     * Used by all four list methods; each image yields exactly one model carrying its type and
     * media URI.
     */
    public static ImageModel map(ImageArrayCommon.Image image) {
        return new ImageModel(image.getType(), image.getMediaUri());
    }
}

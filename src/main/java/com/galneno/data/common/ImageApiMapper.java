package com.galneno.data.common;

import app.content.CourseCommon;
import app.content.CourseSummaryCommon;
import app.content.ImageArrayCommon;

import activity.resource.ImageModel;

import java.util.ArrayList;
import java.util.List;

import stream.Collectors2;
import stream.ListQuery;

/**
 * Common mapping for API objects that need to map to {@link ImageModel}
 */
public final class ImageApiMapper {
    /**
     * Flattens the images of every wrapper into one list. Wrapper order is kept first, then each
     * image array's own order. The other list mappers below do the same two steps for their own
     * element types.
     */
    public static List<ImageModel> mapCourseCommon(List<CourseCommon.ImageWrapper> courseImages) {
        final List<ImageArrayCommon.Image> images = new ArrayList<>();
        ListQuery.from(courseImages)
                .forEach(imageWrapper -> images.addAll(imageWrapper.getFragments().getImageArray().getImages()));
        return ListQuery.from(images)
                .map(image -> map(image))
                .collect(Collectors2.toList());
    }

    public static List<ImageModel> mapCourseSummaryCommon(List<CourseSummaryCommon.ImageItem> courseImages) {
        final List<ImageArrayCommon.Image> images = new ArrayList<>();
        ListQuery.from(courseImages)
                .forEach(imageItem -> images.addAll(imageItem.getFragments().getImageArray().getImages()));
        return ListQuery.from(images)
                .map(image -> map(image))
                .collect(Collectors2.toList());
    }

    /**
     * Same flattening as mapCourseSummaryCommon, but over summary-level image elements.
     */
    public static List<ImageModel> mapCourseSummaryCommonImages(List<CourseSummaryCommon.Image> images) {
        final List<ImageArrayCommon.Image> resultImages = new ArrayList<>();
        ListQuery.from(images)
                .forEach(image -> resultImages.addAll(image.getFragments().getImageArray().getImages()));
        return ListQuery.from(resultImages)
                .map(image -> map(image))
                .collect(Collectors2.toList());
    }

    public static List<ImageModel> mapCourseCommonImages(List<CourseCommon.Image> images) {
        final List<ImageArrayCommon.Image> resultImages = new ArrayList<>();
        ListQuery.from(images)
                .forEach(image -> resultImages.addAll(image.getFragments().getImageArray().getImages()));
        return ListQuery.from(resultImages)
                .map(image -> map(image))
                .collect(Collectors2.toList());
    }

    /**
     * Only the type and media URI are carried over; any other image fields are dropped.
     */
    public static ImageModel map(ImageArrayCommon.Image image) {
        return new ImageModel(image.getType(), image.getMediaUri());
    }
}

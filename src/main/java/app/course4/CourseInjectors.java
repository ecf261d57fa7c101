/*
 * Static helpers that each write one dependency straight into a field of a
 * SequenceActivityFragment. They do no checks, so a null argument is stored as it is and the
 * previous value is overwritten. The fragment's fields must be visible from this package for these
 * assignments to compile. The methods are independent of each other, so they can be called in any
 * order.
 */
package app.course4;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;

import tracking.ActivityTracker;
import images.ImageLoader;

public final class CourseInjectors {

    public static void injectCallbacks(SequenceActivityFragment fragment,
                                       ActivityTracker resourceHelper) {
        fragment.activityResourceHelper = resourceHelper;
    }

    public static void injectNavigator(SequenceActivityFragment fragment,
                                       ImageLoader imageResourceLoader) {
        fragment.imageResourceLoader = imageResourceLoader;
    }

    public static void injectLocalization(SequenceActivityFragment fragment,
                                          LocalizationUtils localizationUtils) {
        fragment.localizationUtils = localizationUtils;
    }

    public static void injectTracker(SequenceActivityFragment fragment, SequenceActivityPresenterContract presenter) {
        fragment.presenter = presenter;
    }

    public static void injectResources(SequenceActivityFragment fragment,
                                       ResourceUtils resourceUtils) {
        fragment.resourceUtils = resourceUtils;
    }

}

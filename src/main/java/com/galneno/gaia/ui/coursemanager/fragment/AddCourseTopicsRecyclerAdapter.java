/*
 * Shows topic categories as rows in a RecyclerView: the sorted keys of a primary map come first,
 * then the sorted keys of a secondary map, each row with a thumbnail, a course count and, on the
 * first row of each group, a header. setData replaces both maps and rebuilds the row order; each
 * bind looks up a thumbnail from the first course that has images, preferring the primary map, and
 * starts an image load tracked in a shared subscription set. A row click reports its category and
 * whether it sits in the secondary group, and releaseResources cancels outstanding loads.
 */
package com.galneno.gaia.ui.coursemanager.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import activity.resource.ImageModel;
import activity.resource.ImageResourceModel;

import app.course.model.CourseModel;

import app.resources2.ColorIds;
import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.resources2.StringIds;

import app.ui.ViewUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galneno.data.util.resource.ResourceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import images.ImageLoader;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

public class AddCourseTopicsRecyclerAdapter extends RecyclerView.Adapter<AddCourseTopicsRecyclerAdapter.ViewHolder> {
    /**
     * Holds every thumbnail load started by the holders; each rebind removes its holder's earlier
     * load, and releaseResources clears the rest.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private final LayoutInflater inflater;
    private final Context context;
    private final ImageLoader imageLoader;
    private final ResourceUtils resourceUtils;
    private final SelectionListener listener;
    private Map<String, List<CourseModel>> primaryTopics = new HashMap<>();
    private Map<String, List<CourseModel>> secondaryTopics = new HashMap<>();
    /**
     * Row i shows sectionKeys[i]; the primary map's size marks where the secondary rows begin.
     */
    private List<String> sectionKeys = new ArrayList<>();
    /**
     * Filled into the first header's text as its format argument.
     */
    private String selectedCategory;

    public AddCourseTopicsRecyclerAdapter(Context context,
                                          ImageLoader imageLoader,
                                          ResourceUtils resourceUtils,
                                          SelectionListener listener) {
        this.imageLoader = imageLoader;
        this.resourceUtils = resourceUtils;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return position;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.bindCategory(sectionKeys.get(i), i);
    }

    private static ImageModel firstCourse(CourseModel i) {
        return i.images.get(0);
    }

    /**
     * A course can supply a thumbnail only when its images list is non-null and non-empty, which
     * keeps the get(0) calls from failing.
     */
    private static boolean hasLoadedCourses(CourseModel i) {
        return i.images != null && !i.images.isEmpty();
    }

    private static boolean hasLoadedSecondaryCourses(CourseModel i) {
        return i.images != null && !i.images.isEmpty();
    }

    private static ImageModel firstCourseOf(CourseModel i) {
        return i.images.get(0);
    }

    /**
     * Prints the stack trace and records the exception with Firebase Crashlytics; image-load
     * errors end up here.
     */
    private void reportError(Throwable e) {
        e.printStackTrace();
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    /**
     * Clicks are dropped when no listener was given.
     */
    private void notifySelected(String category, boolean forSecondarySection) {
        if (listener != null) {
            listener.onSelect(category, forSecondarySection);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parentView, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        final View view = inflater.inflate(LayoutIds.addCourseTopicItem, parentView, false);
        return new ViewHolder(view);
    }

    public void setData(
            Map<String, List<CourseModel>> primaryTopics,
            Map<String, List<CourseModel>> secondaryTopics,
            String selectedCategory) {
        this.selectedCategory = selectedCategory;
        this.primaryTopics = primaryTopics;
        this.secondaryTopics = secondaryTopics;
        // With primary keys {b, a} and secondary keys {d, c} the rows become [a, b, c, d]; rows 0
        // and 1 are primary, rows 2 and 3 secondary. Sorting uses String natural order, so
        // uppercase names sort before lowercase ones.
        this.sectionKeys = Stream.of(primaryTopics.keySet()).sorted().collect(
                Collectors.toList());
        this.sectionKeys.addAll(Stream.of(secondaryTopics.keySet()).sorted().collect(
                Collectors.toList()));
        // Every row is redrawn, since positions, headers and the secondary boundary can all shift
        // with new maps.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return sectionKeys.size();
    }

    @Override
    public long getItemId(int index) {
        return index;
    }

    /**
     * Find a thumbnail image for a category.
     *
     * @param category The category for which the thumbnail should be retrieved
     * @return ImageModel The first image of the category's courses, or null if none has one
     */
    private ImageModel findThumbnailCourse(String category) {
        ImageModel thumbnailCourse = null;
        // get returns null for a category that only has secondary courses, so the primary stream
        // is built only when a list exists.
        if (primaryTopics.get(category) != null) {
            thumbnailCourse =
                    Stream.of(primaryTopics.get(category)).filter(i -> hasLoadedCourses(i))
                            .findFirst().map(i -> firstCourseOf(i)).orElse(null);
        }

        // If the primary topics didn't have a thumbnail, search the secondary topics
        if (thumbnailCourse == null && secondaryTopics.get(category) != null) {
            thumbnailCourse =
                    Stream.of(secondaryTopics.get(category)).filter(i -> hasLoadedSecondaryCourses(i))
                            .findFirst().map(i -> firstCourse(i)).orElse(null);
        }
        return thumbnailCourse;
    }

    /**
     * Check if an index is a position to display a header for.
     */
    private boolean isHeaderPosition(int index) {
        // With primary keys [a, b], rows 0 and 2 show headers. With an empty primary map both
        // tests hit row 0, which then gets the first header's text although it is a secondary row.
        return index == 0 || index == primaryTopics.size();
    }

    /**
     * Check if an index should display a course from the secondary topic
     */
    private boolean isSecondarySection(int index) {
        // For two primary keys, rows 2 and later are secondary.
        return index >= primaryTopics.size();
    }

    /**
     * Row showing one category with its thumbnail and course count.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Starts already unsubscribed, so the first bindCategory can cancel and remove it without
         * a null check.
         */
        private Subscription loadSubscription = Subscriptions.unsubscribed();
        @BindView(2798)
        View container;
        @BindView(2942)
        ImageView imageView;
        @BindView(2654)
        TextView categoryView;
        @BindView(3074)
        TextView numCoursesView;
        @BindView(2924)
        TextView headerView;
        private String boundCategory;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }


        private void onItemClick(String category, int position, View view) {
            // Uses the position captured at bind time to decide whether the click reports a
            // secondary category.
            notifySelected(category, isSecondarySection(position));
        }

        /**
         * Reached from the subscribe error handler after doOnError has already put the placeholder
         * back.
         */
        private static void onLoadError(AddCourseTopicsRecyclerAdapter adapter, Throwable error) {
            adapter.reportError(error);
        }

        private void onImageError(Throwable t) {
            showPlaceholderImage();
        }

        private static void onImageLoaded() {
        }

        private void showPlaceholderImage() {
            imageView.setImageResource(DrawableIds.topicPlaceholder);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }

        public void bindCategory(String category, int position) {
            // Cancels this holder's earlier image load and drops it from the shared set, so the
            // old load's callbacks no longer run for the category now being bound.
            loadSubscription.unsubscribe();
            subscriptions.remove(loadSubscription);
            ViewUtils.setDescription(container, category);
            this.boundCategory = category;

            // Each bind replaces the listener, capturing this row's category and position.
            container.setOnClickListener((view) -> onItemClick(category, position, view));

            // Set header visibility based on position
            if (isHeaderPosition(position)) {
                // Show header
                headerView.setVisibility(View.VISIBLE);
                // Position 0 shows the topics header with selectedCategory filled in; the other
                // header row, the first secondary one, uses a fixed text.
                if (position == 0) {
                    headerView.setText(resourceUtils.getString(StringIds.topicsHeader, selectedCategory));
                } else {
                    headerView.setText(resourceUtils.getString(StringIds.otherTopicsHeader));
                }
            } else {
                // Hide header
                headerView.setVisibility(View.GONE);
            }

            headerView.setVisibility(isHeaderPosition(position) ? View.VISIBLE : View.GONE);

            ImageModel course = findThumbnailCourse(boundCategory);

            // The placeholder stays, with CENTER_INSIDE, when no thumbnail exists; when one does,
            // the scale type switches to CENTER_CROP once the load is started.
            showPlaceholderImage();
            if (course != null) {
                // Loads the thumbnail-resolution image of the course's media URI into imageView.
                // On failure doOnError restores the placeholder before the error handler reports
                // it; success needs no further work.
                loadSubscription =
                        imageLoader
                                .load(new ImageResourceModel(course.mediaUri,
                                                ImageResourceModel.ImageResolutionType.RESOLUTION_TYPE_THUMBNAIL,
                                                ImageResourceModel.ImageType.IMAGE_TYPE_ANY),
                                        "thumbnail", imageView)
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .doOnError((ex) -> onImageError(ex))
                                .subscribe(
                                        () -> onImageLoaded(),
                                        (ex) -> onLoadError(AddCourseTopicsRecyclerAdapter.this, ex));

                // Tracked in the shared set so releaseResources can cancel it.
                subscriptions.add(loadSubscription);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }

            imageView.setBackgroundResource(ColorIds.topicImageBackground);

            categoryView.setText(category);
            // Secondary rows count courses in the secondary map and primary rows in the primary
            // map, so a category present in both appears twice, each row with its own map's count.
            numCoursesView.setText(isSecondarySection(position) ?
                    resourceUtils.getPlural(StringIds.courseCount, secondaryTopics.get(category).size(), secondaryTopics.get(category).size())
                    :
                    resourceUtils.getPlural(StringIds.courseCount, primaryTopics.get(category).size(), primaryTopics.get(category).size())
            );
        }
    }


    /**
     * Receives the clicked category and whether its row comes after the primary categories.
     */
    public interface SelectionListener {
        void onSelect(String category, boolean fromSecondarySection);
    }


    /**
     * clear unsubscribes every tracked load but leaves the set usable for later binds; the image
     * loader's own clear runs afterwards.
     */
    public void releaseResources() {
        subscriptions.clear();
        imageLoader.clear();
    }
}

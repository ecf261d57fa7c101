/*
 * A RecyclerView adapter for the course home list. It shows one tile per course, then exactly one
 * trailing tile; that tile offers a placement test when placementTestEnabled is set, and adding a
 * course otherwise. setCourses replaces the list and display flags, works out the focus position
 * (the first course whose progress is completed), and redraws every row. Course tiles load
 * thumbnails through imageLoader, and each load is kept in one shared CompositeSubscription so
 * release() can cancel all of them together. Clicks on the tiles are passed to the optional
 * CourseHomeListener.
 */
package com.galneno.gaia.ui.user.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;

import app.course.model.CourseModel;
import items.CourseData;
import images.ImageLoader;
import activity.resource.ImageResourceModel;
import activity.progress.CourseProgressRollupModel;
import activity.progress.SequenceProgressRollupModel;
import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.resources2.ResourceIdsLarge;
import app.ui.PluralFormatter;
import app.ui.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

import com.annimon.stream.Stream;

public final class CourseHomeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view-type values are returned by getItemViewType, and both onCreateViewHolder and
     * onBindViewHolder switch on them, so the three must stay distinct.
     */
    private static final int TYPE_COURSE = 0;
    private static final int TYPE_ADD_COURSE = 1;
    private static final int TYPE_TAKE_PLACEMENT_TEST = 2;

    private final ImageLoader imageLoader;
    private final LayoutInflater layoutInflater;
    private final ResourceUtils resourceUtils;
    private final CourseHomeListener listener;
    private final LocalizationUtils localizationUtils;
    private final PluralFormatter quantityFormatter;

    /**
     * The list is kept by reference from setCourses and is not copied. It starts empty, so before
     * the first setCourses call only the trailing tile is shown.
     */
    private List<CourseData> courses = new ArrayList<>();
    /**
     * Shared by all course holders. Each holder adds its current image load here, and release()
     * cancels every load at once.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private boolean addButtonVisible;
    private boolean hideCefrLevel;
    private boolean placementTestEnabled;
    /**
     * The index of the first completed course, or -1 when no course has completed progress.
     */
    private int focusPosition;

    /**
     * The value of courses.size() as of the last setCourses call.
     */
    private int courseCount;

    public CourseHomeRecyclerAdapter(final Context context, final ImageLoader imageLoader, final ResourceUtils resourceUtils,
                                     final CourseHomeListener listener, LocalizationUtils localizationUtils,
                                     final PluralFormatter quantityFormatter) {
        this.imageLoader = imageLoader;
        this.resourceUtils = resourceUtils;
        this.listener = listener;
        this.layoutInflater = LayoutInflater.from(context);
        this.localizationUtils = localizationUtils;
        this.quantityFormatter = quantityFormatter;
    }

    @Override
    public int getItemViewType(final int position) {
        // The slot just past the last course is the trailing tile. With 3 courses, positions 0 to
        // 2 are courses and position 3 is the trailing tile.
        if (position == courses.size()) {
            return placementTestEnabled ? TYPE_TAKE_PLACEMENT_TEST : TYPE_ADD_COURSE;
        }
        return TYPE_COURSE;
    }

    @Override
    public int getItemCount() {
        // The extra 1 is for the trailing tile. An empty list therefore still has a count of 1.
        return courses.size() + 1;
    }

    @Override
    public long getItemId(final int position) {
        // The id is the position itself, so it names a slot in the list rather than a particular
        // course.
        return position;
    }

    public void release() {
        // CompositeSubscription.clear unsubscribes every image load it holds but leaves the
        // composite usable, so later binds can still add new loads. The image loader is then
        // cleared as well.
        subscriptions.clear();
        imageLoader.clear();
    }

    public int getCourseCount() {
        return courseCount;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The switch uses the same getItemViewType as onCreateViewHolder, so each cast below
        // matches the holder class created for that type.
        switch (getItemViewType(position)) {
            case TYPE_COURSE:
                // Course tile
                ((CourseViewHolder) holder).bind(courses.get(position), hideCefrLevel);
                break;
            case TYPE_ADD_COURSE:
                // Add course tile
                ((AddCourseViewHolder) holder).bind(courses.size() > 0, addButtonVisible);
                break;
            case TYPE_TAKE_PLACEMENT_TEST:
                ((TakePlacementTestViewHolder) holder).bindContent();
                break;
            default:
                throw new NoSuchElementException("No ViewHolder of type " + getItemViewType(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // viewType comes from getItemViewType, so only the three constants are expected here.
        switch (viewType) {
            case TYPE_COURSE: {
                final View view = layoutInflater.inflate(LayoutIds.courseItem, parent, false);
                return new CourseViewHolder(view);
            }
            case TYPE_ADD_COURSE: {
                final View view = layoutInflater.inflate(LayoutIds.addCourseItem, parent, false);
                return new AddCourseViewHolder(view);
            }
            case TYPE_TAKE_PLACEMENT_TEST: {
                final View view = layoutInflater.inflate(LayoutIds.takePlacementTestItem, parent, false);
                return new TakePlacementTestViewHolder(view);
            }
            default:
                throw new NoSuchElementException("No ViewHolder of type " + viewType);
        }
    }

    public void setCourses(final List<CourseData> courses, final boolean addButtonVisible, final boolean hideCefrLevel,
                           final boolean placementTestEnabled) {
        this.courses = courses;
        this.addButtonVisible = addButtonVisible;
        this.hideCefrLevel = hideCefrLevel;
        this.placementTestEnabled = placementTestEnabled;

        // The hasProgress filter has to run before isFinished, because isFinished calls
        // isCompleted on the progress without a null check. Example: progress values [null,
        // started, completed, completed] give a focus position of 2; a list with no completed
        // course gives -1.
        focusPosition = Stream.range(0, courses.size())
                // Only select courses for progress checking
                .filter(this::hasProgress)
                // Find first finished course
                .filter(this::isFinished)
                .findFirst()
                // Otherwise no tile should get focus
                .orElse(-1);

        this.courseCount = courses.size();
        // Every row is redrawn, including the trailing tile, whose type can change when
        // placementTestEnabled changes.
        notifyDataSetChanged();
    }

    private boolean hasProgress(final Integer i) {
        return courses.get(i).getProgress() != null;
    }

    /**
     * Only valid after hasProgress has returned true for the same index.
     */
    private boolean isFinished(final Integer i) {
        return courses.get(i).getProgress().isCompleted();
    }

    public int getFocusPosition() {
        return focusPosition;
    }

    /**
     * Shows one course tile. It remembers the last course bound to it, so rebinding the same
     * course skips reloading the image and texts and refreshes only the progress parts.
     */
    public final class CourseViewHolder extends RecyclerView.ViewHolder {

        @BindView(2798)
        View container;

        @BindView(2942)
        ImageView imageView;

        @BindView(2664)
        ImageView checkmarkView;

        @BindView(2654)
        TextView categoryView;

        @BindView(2655)
        TextView cefrLevelTextView;

        @BindView(3309)
        TextView titleView;

        @BindView(3113)
        TextView progressTextView;

        @BindView(3228)
        TextView startButton;

        /**
         * Starts as an already-unsubscribed placeholder, so the first remove from the shared
         * composite has no live load to cancel.
         */
        private Subscription imageSubscription = Subscriptions.unsubscribed();

        private CourseModel course;
        private CourseProgressRollupModel progress;

        public CourseViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(final CourseData courseData, final boolean hideCefrLevel) {
            // Null on first bind, so a fresh holder always fills its image and titles.
            final boolean courseChanged = course == null || !course.courseId.equals(courseData.getCourseModel().courseId);

            course = courseData.getCourseModel();
            progress = courseData.getProgress();

            // The listener is set again on every bind. It reads the course field when clicked, so
            // a click always targets the course bound most recently.
            startButton.setOnClickListener(this::onStartClicked);

            ViewUtils.setDescription(container, course.courseId);

            // GONE is used instead of INVISIBLE, so a hidden level label takes up no space in the
            // tile.
            cefrLevelTextView.setVisibility(hideCefrLevel ? View.GONE : View.VISIBLE);
            cefrLevelTextView.setText(course.cefrLevel);

            // Image, titles and category are rewritten only when the course id differs from the
            // one last bound here; the progress texts follow every bind.
            if (courseChanged) {
                // Unsubscribe from the previous image subscription if it exists
                subscriptions.remove(imageSubscription);

                // The placeholder is set before any load starts, so a recycled tile does not keep
                // showing the previous course's picture. The placeholder stays when the course has
                // no images.
                showPlaceholderImage();

                // Only the first image of the course is used, and it is requested as a thumbnail.
                if (course.images != null && !course.images.isEmpty()) {
                    ImageResourceModel imageResource = new ImageResourceModel(course.images.get(0).mediaUri,
                            ImageResourceModel.ImageResolutionType.RESOLUTION_TYPE_THUMBNAIL,
                            ImageResourceModel.ImageType.IMAGE_TYPE_ANY);

                    // When the load succeeds, the scale type switches from the placeholder's
                    // CENTER_INSIDE to CENTER_CROP. A failed load is logged through logError and
                    // the placeholder stays.
                    imageSubscription = imageLoader.load(imageResource, "thumbnail", imageView)
                            .subscribe(this::applyCenterCrop, error -> reportError(CourseHomeRecyclerAdapter.this, error));

                    // The load is stored in the shared composite, so release() can cancel it, and
                    // it can be removed when this holder is bound to a different course.
                    subscriptions.add(imageSubscription);
                }

                // The title is shown in the learning language, while the category is shown in the
                // interface language.
                titleView.setText(localizationUtils.getTextForLearningLanguage(course.localizedTitles));
                categoryView.setText(localizationUtils.getTextForInterfaceLanguage(course.localizedTopics));
            }

            // There are three progress states: not started (or no data), completed, and in
            // progress. With no progress data the progress text is empty. With zero completed
            // sequences it shows the plural lesson total, for example a form of LESSONS for 8.
            if (progress == null || progress.getCompletedSequenceCount() == 0) {
                // Course has not been started, or is data is unavailable
                checkmarkView.setVisibility(View.GONE);

                progressTextView.setText(progress == null ? "" : quantityFormatter.getPlural(
                        PluralFormatter.PluralForm.LESSONS, progress.getSequenceTotalCount()));

                startButton.setText(resourceUtils.getString(ResourceIdsLarge.courseStartButton));
            } else if (progress.isCompleted()) {
                // Course has finished
                checkmarkView.setVisibility(View.VISIBLE);

                // Only show a number, since all lessons are finished
                progressTextView.setText(resourceUtils.getString(ResourceIdsLarge.courseCompletedProgress,
                        progress.getSequenceTotalCount()));
                // A finished course shows the checkmark and the total lesson count, and uses the
                // completed button label.
                startButton.setText(resourceUtils.getString(ResourceIdsLarge.courseCompletedButton));
            } else {
                // Course is in progress
                checkmarkView.setVisibility(View.GONE);

                // Count the lessons passed without low completion
                final int completed = (int) Stream
                        .of(progress.getSequenceProgressRollupMap().values())
                        .filter(CourseViewHolder::isLessonCompleted)
                        .count();

                progressTextView.setText(resourceUtils.getString(
                        ResourceIdsLarge.courseProgress, completed, progress.getSequenceTotalCount()));
                startButton.setText(resourceUtils.getString(ResourceIdsLarge.courseContinueButton));
            }
        }

        /**
         * A lesson counts only when it is passed and was not passed with low completion.
         */
        private static boolean isLessonCompleted(final SequenceProgressRollupModel spr) {
            return spr.isPassed() && !spr.isPassedWithLowCompletion();
        }

        private void onStartClicked(final View view) {
            notifyCourseSelected(course);
        }

        private void applyCenterCrop() {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        private void showPlaceholderImage() {
            // CENTER_INSIDE keeps the placeholder drawable from being cropped. applyCenterCrop
            // switches to CENTER_CROP once a real image loads.
            imageView.setImageResource(DrawableIds.placeholder);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }

        private void notifyCourseSelected(final CourseModel course) {
            // When there is no listener, clicks on the start button are ignored.
            if (listener != null) {
                listener.onCourseSelected(course);
            }
        }

        /**
         * The adapter is passed in explicitly because this method is static inside the inner
         * holder class.
         */
        private static void reportError(final CourseHomeRecyclerAdapter courseHomeRecyclerAdapter, final Throwable throwable) {
            courseHomeRecyclerAdapter.logError(throwable);
        }
    }

    /**
     * The trailing tile shown when the placement test is not enabled. Its click action does not
     * depend on bound data, so the listener is attached once in the constructor.
     */
    public final class AddCourseViewHolder extends RecyclerView.ViewHolder {

        @BindView(2576)
        TextView addButton;

        @BindView(3308)
        TextView titleTextView;

        @BindView(2835)
        TextView detailTextView;

        public AddCourseViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
            setupClickListener();
        }

        private void onAddButtonClicked(final View view) {
            if (listener != null) {
                listener.onAddCourseClicked();
            }
        }

        private void setupClickListener() {
            addButton.setOnClickListener(this::onAddButtonClicked);
        }

        /**
         * With no courses, the title uses the takePlacementTestTitle string and the detail uses
         * addFirstCourseDetail. INVISIBLE keeps the button's space, so the tile layout does not
         * shift when adding is not allowed.
         */
        public void bind(boolean hasCourses, boolean isAllowedToAddCourses) {
            if (hasCourses) {
                titleTextView.setText(resourceUtils.getString(ResourceIdsLarge.addCourseTitle));
                detailTextView.setText(resourceUtils.getString(ResourceIdsLarge.addCourseDetail));
            } else {
                titleTextView.setText(resourceUtils.getString(ResourceIdsLarge.takePlacementTestTitle));
                detailTextView.setText(resourceUtils.getString(ResourceIdsLarge.addFirstCourseDetail));
            }
            addButton.setVisibility(isAllowedToAddCourses ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * The trailing tile shown when the placement test is enabled. It has fixed texts and no bound
     * data, and its button reports onTakePlacementTestClicked instead of add-course.
     */
    public final class TakePlacementTestViewHolder extends RecyclerView.ViewHolder {

        @BindView(2576)
        TextView addButton;

        @BindView(3308)
        TextView titleTextView;

        @BindView(2835)
        TextView detailTextView;

        public TakePlacementTestViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
            setupClickListener();
        }

        private void setupClickListener() {
            addButton.setOnClickListener(this::onAddButtonClicked);
        }

        public void bindContent() {
            titleTextView.setText(resourceUtils.getString(ResourceIdsLarge.takePlacementTestTitle));
            detailTextView.setText(resourceUtils.getString(ResourceIdsLarge.takePlacementTestDetail));
        }

        private void onAddButtonClicked(final View view) {
            if (listener != null) {
                listener.onTakePlacementTestClicked();
            }
        }
    }

    /**
     * Receives the three tile actions. The adapter accepts a null listener, and in that case every
     * click is dropped.
     */
    public interface CourseHomeListener {

        void onCourseSelected(final CourseModel course);

        void onAddCourseClicked();

        void onTakePlacementTestClicked();
    }

    /**
     * Errors from image loads are printed and also recorded with Crashlytics as non-fatal
     * exceptions. Nothing is shown to the user.
     */
    private void logError(Throwable error) {
        error.printStackTrace();

        FirebaseCrashlytics.getInstance()
                .recordException(error);
    }


}

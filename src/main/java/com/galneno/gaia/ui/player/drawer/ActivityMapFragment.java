/*
 * Drawer fragment that shows one sequence's title, cover image and completed-activity count.
 * Except for practice sequences, it also shows a clickable map of the sequence's activities. The
 * presenter drives it through the LessonActivityApi methods, and the fragment reports item clicks,
 * the exit button, and the drawer opening or closing back to that presenter.
 * ActivityMapFragmentInjector assigns the dependencies, and the ButterKnife binding class assigns
 * the views. setupDrawer has to be called before the exit button or clearLessons is used, since
 * both close the drawer through the stored DrawerLayout.
 */
package com.galneno.gaia.ui.player.drawer;

import com.annimon.stream.Optional;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;

import items.ActivityWithProgress;
import app.course.model.CourseModel;
import activity.resource.ImageModel;
import activity.resource.ImageResourceModel;
import app.injection2.BaseFragment;
import app.injection2.FragmentComponent;
import lessons.LessonActivityApi;
import lessons.LessonView;
import ui.binding.Presenter;
import activity.progress.ActivityProgressRollupModel;
import activity.progress.SequenceProgressRollupModel;
import com.galneno.R;
import app.activity.ActivityRoute;
import app.sequence.model.SequenceIdentifierModel;
import app.sequence.model.SequenceModel;
import tracking.ActivityTracker;
import images.ImageLoader;
import app.view.ImageViewExtensions;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

import java.util.List;

public final class ActivityMapFragment extends BaseFragment<LessonActivityApi> implements LessonActivityApi {

    /**
     * The id is stored under "sequence_id", the same key initViews reads back, so the two strings
     * must stay in step.
     */
    public static ActivityMapFragment newInstance(final SequenceIdentifierModel sequenceId) {
        final ActivityMapFragment fragment = new ActivityMapFragment();
        final Bundle bundle = new Bundle();
        bundle.putSerializable("sequence_id", sequenceId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * These are left package-private so that ActivityMapFragmentInjector, in the same package, can
     * assign them directly.
     */
    ResourceUtils resourceUtils;
    ActivityTracker titleProvider;
    ImageLoader imageLoader;
    LocalizationUtils localizationUtils;
    LessonView presenter;

    @BindView(R.id.text_title)
    TextView textTitleView;
    @BindView(R.id.text_progress)
    TextView textProgressView;
    @BindView(R.id.activity_recycler_view)
    RecyclerView activityRecyclerView;
    @BindView(R.id.exit_button)
    TextView exitButton;
    @BindView(R.id.sequence_image)
    ImageView imageView;

    private ActivityMapRecyclerAdapter adapter;
    private DrawerLayout drawerLayout;
    private View drawerView;
    private SequenceIdentifierModel sequenceId;

    /**
     * Starts as an already-unsubscribed subscription, so loadFirstImage and onDestroyView can call
     * unsubscribe before any image load has begun without a null check.
     */
    private Subscription subscription = Subscriptions.unsubscribed();

    private void onActivityItemClicked(final ActivityRoute activityRoute) {
        // Only forwards the clicked row's route; the adapter's highlight changes only when
        // setLessonFilter is called.
        presenter.onFilterChanged(activityRoute);
    }

    private void onExitClicked(final View v) {
        // Closes the drawer before notifying the presenter, so it relies on the drawer views
        // stored by setupDrawer.
        clearLessons();
        presenter.onExit();
    }

    // ----- Image loading -----

    private void clearImage() {
        // Success callback of loadThumbnail, run once the loader reports that the image for
        // imageView is done.
        ImageViewExtensions.centerCropImage(imageView);
    }

    private void loadFirstImage(final SequenceModel sequence, final CourseModel course) {
        // Cancels any earlier load so a slow request for a previous sequence cannot finish after
        // this one and overwrite the image.
        subscription.unsubscribe();

        // Prefers the sequence's first image and falls back to the course's first, treating null
        // and empty lists the same. For example, empty sequence images with course images [a, b]
        // pick a, and neither list having images gives null.
        ImageModel imageModel = sequence.images != null && !sequence.images.isEmpty() ? sequence.images.get(0)
                : course.images != null && !course.images.isEmpty() ? course.images.get(0) : null;

        final Optional<ImageModel> optionalImage = Optional.ofNullable(imageModel);
        // The placeholder is set in every case, so it stays in place when there is no image to
        // load.
        setPlaceholderImage();
        optionalImage.ifPresent(modelToLoad -> loadThumbnail(sequence, modelToLoad));
    }

    private void loadThumbnail(final SequenceModel sequenceModel, final ImageModel imageModel) {
        // Requests a thumbnail-resolution image and keeps the subscription, so the next
        // loadFirstImage or onDestroyView can cancel it.
        subscription = imageLoader.loadImage(new ImageResourceModel(imageModel.mediaUri,
                ImageResourceModel.ImageResolutionType.RESOLUTION_TYPE_THUMBNAIL, ImageResourceModel.ImageType.IMAGE_TYPE_ANY), sequenceModel.sequenceId, imageView)
                .subscribe(this::clearImage, this::logError);
    }


    private void setPlaceholderImage() {
        imageView.setImageResource(R.drawable.sequence_placeholder);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }

    // ----- Lifecycle -----

    @Override
    protected void injectComponent(final FragmentComponent component) {
        component.injectActivityMap(this);
    }

    @Override
    protected Presenter<LessonActivityApi> getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activity_map;
    }

    @Override
    protected void initViews() {
        // onViewReady reads sequenceId, so it relies on this having run first; the arguments are
        // the ones set by newInstance.
        sequenceId = (SequenceIdentifierModel) getArguments().getSerializable("sequence_id");
    }

    @Override
    protected void onViewReady() {
        // Practice sequences get no adapter, which is why setLessonFilter, showItems and
        // showProgress check it for null.
        if (!sequenceId.isPractice()) {
            adapter = new ActivityMapRecyclerAdapter(getContext(), resourceUtils, titleProvider,
                    this::onActivityItemClicked, localizationUtils);
            activityRecyclerView.setAdapter(adapter);
        }

        exitButton.setText(sequenceId.isPractice() ? R.string.exit_practice : R.string.exit_lesson);
        exitButton.setOnClickListener(this::onExitClicked);
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending image load so its callbacks do not touch imageView after the view is
        // gone.
        subscription.unsubscribe();
        super.onDestroyView();
    }

    // ----- LessonActivityApi -----

    @Override
    public void setLessonFilter(final ActivityRoute activityRoute) {
        if (adapter != null) {
            adapter.setSelection(activityRoute);
        }
    }

    public void setupDrawer(View drawerView, DrawerLayout drawerLayout) {
        // Both are stored for clearLessons, which closes this drawer.
        this.drawerView = drawerView;
        this.drawerLayout = drawerLayout;
        drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
        // Opening the drawer asks the presenter to show loading, and closing it hides loading;
        // slide and state changes are ignored.
        this.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(final View drawerView, final float slideOffset) {

            }

            @Override
            public void onDrawerOpened(final View drawerView) {
                presenter.showLoading();
            }

            @Override
            public void onDrawerClosed(final View drawerView) {
                presenter.hideLoading();
            }

            @Override
            public void onDrawerStateChanged(final int newState) {

            }
        });
    }

    @Override
    public void clearLessons() {
        // Only closes the drawer; the title, image and list already shown are kept.
        drawerLayout.closeDrawer(drawerView);
    }

    @Override
    public void showLessons(final SequenceModel sequence, final CourseModel course) {
        // Uses the first localized title, so the list needs at least one entry.
        textTitleView.setText(sequence.localizedTitles.get(0).text);
        loadFirstImage(sequence, course);
    }

    @Override
    public void showSummary(final SequenceProgressRollupModel progressRollup) {
        // The completed count is the first format argument and the total the second; 3 done of 10
        // fills them as 3, then 10.
        final String text = String.format(resourceUtils.getString(R.string.activity_progress_format), progressRollup.getCompletedActivityCount(), progressRollup.getActivityTotalCount());
        textProgressView.setText(text);
    }

    @Override
    public void showItems(final List<ActivityWithProgress> activities) {
        if (adapter != null) {
            adapter.setActivities(activities);
        }
    }

    @Override
    public void showProgress(final ActivityProgressRollupModel result) {
        if (adapter != null) {
            adapter.updateResult(result);
        }
    }
}

/*
 * A fragment that shows the sequences of one course in a RecyclerView with sticky headers and
 * routes lesson actions to CourseSequencesPresenter. newInstance puts the course id into the
 * arguments, initViews reads it back, and onViewReady builds the adapter, layout manager, divider
 * and scroll listener, and subscribes to the adapter's navigation events. The presenter then
 * drives the view through showCourseSequence and updateProgress, and both of these use
 * sequenceAdapter, which exists only after onViewReady. onDestroyView releases the adapter and
 * ends the navigation subscription.
 */
package com.galneno.gaia.ui.user.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.brandongogetap.stickyheaders.StickyLayoutManager;
import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;

import items.CourseData;
import coursesequences.CourseSequencesPresenter;
import coursesequences.CourseSequencesView;
import app.course4.CourseSingleton;
import app.auth.DialogPresenter;
import images.ImageLoader;
import app.injection2.BaseFragment;
import app.injection2.FragmentComponent;
import ui.binding.Presenter;
import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.resources2.ResourceIdsLarge;
import app.sequence.model.CourseSequencesModel;
import app.sequence.model.SequenceDownloadStatusModel;
import app.sequence.model.SequenceModel;
import app.ui.PluralFormatter;
import app.ui.TextFormatter;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

import androidx.core.content.res.ResourcesCompat;

@SuppressLint("NonConstantResourceId")
public final class CourseSequencesFragment extends BaseFragment<CourseSequencesView>
        implements CourseSequencesView {

    public static final String TAG = "CourseSequencesFragment";

    /**
     * These collaborators are not set in this class; injectComponent passes the fragment to
     * fragmentComponent.injectCourseSequences to fill them.
     */
    CourseSequencesPresenter presenter;
    ImageLoader imageLoader;
    DialogPresenter dialogHelper;
    ResourceUtils resourceUtils;
    LocalizationUtils localizationUtils;
    PluralFormatter quantityFormatter;
    TextFormatter textFormatter;
    @BindView(3181)
    RecyclerView sequenceRecyclerView;
    @BindView(2813)
    View rootView;

    private CourseSequencesRecyclerAdapter sequenceAdapter;
    private StickyLayoutManager layoutManager;

    private String courseId;

    /**
     * Starts as an already-unsubscribed placeholder and is replaced once onViewReady subscribes to
     * navigation events.
     */
    private Subscription subscription = Subscriptions.unsubscribed();

    /**
     * The course id and the flag are stored under "course_id" and "should_finish_on_back".
     * initViews reads the id back with requireArguments, which throws when no arguments were set.
     */
    public static Fragment newInstance(final String courseId, final boolean shouldFinishOnBack) {
        final Fragment fragment = new CourseSequencesFragment();
        final Bundle args = new Bundle();
        args.putString("course_id", courseId);
        args.putBoolean("should_finish_on_back", shouldFinishOnBack);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Presenter<CourseSequencesView> getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.courseSequencesFragment;
    }

    @Override
    protected void injectComponent(final FragmentComponent fragmentComponent) {
        fragmentComponent.injectCourseSequences(this);
    }

    @Override
    protected void initViews() {
        courseId = requireArguments().getString("course_id");
    }

    @Override
    public void onViewReady() {
        sequenceAdapter = new CourseSequencesRecyclerAdapter(getContext(), imageLoader, resourceUtils,
                new CourseSequencesRecyclerAdapter.LessonActionListener() {

                    @Override
                    public void onLessonLongClicked(final SequenceModel sequenceModel) {
                        // A long press only asks for confirmation. The sequence change is sent to
                        // the presenter only when the user confirms, and cancelling does nothing.
                        dialogHelper.showDialog(
                                getContext(),
                                getString(ResourceIdsLarge.changeSequenceTitle),
                                getString(ResourceIdsLarge.changeSequenceMessage),
                                getString(ResourceIdsLarge.changeSequenceConfirm),
                                getString(ResourceIdsLarge.changeSequenceCancel),
                                () -> confirmSequenceChange(sequenceModel),
                                () -> onCancel());
                    }

                    @Override
                    public void onLessonClicked(final SequenceModel sequenceModel) {
                        // A plain click selects the sequence through the presenter without asking
                        // for confirmation.
                        onSequenceSelected(sequenceModel);
                    }

                    private void confirmSequenceChange(final SequenceModel sequenceModel) {
                        presenter.changeSequence(sequenceModel);
                    }

                    // No cancellation action is required in this case.
                    private static void onCancel() {
                        // No-Op
                    }
                },
                localizationUtils,
                quantityFormatter,
                textFormatter);

        // The sticky layout manager is given the adapter so it can find the header rows.
        layoutManager = new StickyLayoutManager(getContext(), sequenceAdapter);
        sequenceRecyclerView.setLayoutManager(layoutManager);
        sequenceRecyclerView.setAdapter(sequenceAdapter);

        // Each navigation event from the adapter asks the presenter to continue learning, and
        // errors are passed to logError.
        subscription = sequenceAdapter.getNavigationEvents()
                .subscribe(this::onContinueClicked, this::logError);

        // The divider follows the layout manager's orientation. If the themed drawable cannot be
        // loaded, DividerItemDecoration keeps its default divider.
        final DividerItemDecoration separator = new DividerItemDecoration(
                requireContext(), layoutManager.getOrientation());

        final Drawable divider =
                ResourcesCompat.getDrawable(getResources(), DrawableIds.divider,
                        requireContext().getTheme());

        if (divider != null) {
            separator.setDrawable(divider);
        }
        sequenceRecyclerView.addItemDecoration(separator);

        // The adapter gets the first visible position on every scroll step and once more when
        // scrolling stops, so the sticky header matches the row that ends up at the top.
        sequenceRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView,
                                             final int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateStickyHeader();
                }
            }

            @Override
            public void onScrolled(final RecyclerView recyclerView,
                                   final int i, final int i1) {
                updateStickyHeader();
            }

            private void updateStickyHeader() {
                final int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                sequenceAdapter.onScrollPositionChanged(firstVisiblePosition);
            }
        });
    }

    @Override
    public void updateProgress(final SequenceDownloadStatusModel downloadStatus) {
        sequenceAdapter.updateDownloadStatus(downloadStatus);
    }

    @Override
    public void onDestroyView() {
        // The adapter is released and the navigation subscription ended before super.onDestroyView
        // runs.
        sequenceAdapter.release();
        subscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        sequenceRecyclerView.invalidate();
    }

    @Override
    public void showCourseSequence(final CourseSequencesModel sequence, final CourseData courseData,
                                   final boolean hideCefrLevel) {
        sequenceAdapter.setCourseData(sequence, courseData, hideCefrLevel);
        // The root view is made visible only once course data has been passed to the adapter.
        rootView.setVisibility(View.VISIBLE);
    }

    private void onSequenceSelected(final SequenceModel sequenceModel) {
        presenter.selectSequence(sequenceModel);
    }

    private void onContinueClicked(final CourseSingleton event) {
        presenter.continueLearning();
    }
}

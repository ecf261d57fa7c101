/*
 * Shows the user's courses as a horizontally paging list under a tab bar whose tabs jump to
 * sections of that list, and keeps the selected tab and a position label in step with scrolling.
 * The presenter calls showLessons with course data, which rebuilds the tabs and fills the adapter.
 * Scroll events then pick the tab for the first visible item, and tab changes scroll the list
 * back. The adapter lives from onCreate to onDestroy, while the layout manager and listeners are
 * attached in onViewReady and detached in onDestroyView.
 */
package com.galneno.gaia.ui.user.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

import app.course.model.CourseModel;
import app.course4.CourseListPresenter;
import app.course4.CourseListView;
import app.injection2.BaseFragment;
import app.injection2.FragmentComponent;
import app.resources2.LayoutIds;
import app.resources2.ResourceIdsLarge;
import app.ui.PluralFormatter;
import activity.progress.CourseProgressRollupModel;
import ui.binding.ContextView;
import ui.binding.Presenter;

import butterknife.BindView;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;

import items.CourseData;

import images.ImageLoader;

import java.util.List;

import com.annimon.stream.Stream;

public final class CourseHomeFragment extends BaseFragment implements CourseListView {

    CourseListPresenter presenter;

    ResourceUtils resourceUtils;

    LocalizationUtils localizationUtils;

    ImageLoader courseProvider;

    PluralFormatter progressTracker;

    @BindView(2811)
    RecyclerView courseRecyclerView;

    @BindView(3159)
    TextView scrollPositionTextView;

    @BindView(3245)
    TabHost tabHost;

    @BindView(2817)
    View coursesView;

    /**
     * The listener objects are created once and kept, so the same instances can be removed or
     * registered again later.
     */
    private final RecyclerView.OnScrollListener scrollListener = new ScrollListener();
    private final TabHost.OnTabChangeListener tabChangeListener = new TabChangeListener();
    private final CourseHomeRecyclerAdapter.CourseHomeListener adapterListener = new CourseAdapterListener();
    private LinearLayoutManager layoutManager;
    private CourseHomeRecyclerAdapter adapter;

    public static final String TAG = "CourseHomeFragment";

    public static final Fragment newInstance() {
        return new CourseHomeFragment();
    }

    private void onCourseSelected(CourseModel course) {
        this.courseRecyclerView.invalidate();
        this.presenter.onUnitSelected(course);
    }

    private void onAddCourseClicked() {
        this.courseRecyclerView.invalidate();
        this.presenter.onDismiss();
    }

    private void setupRecyclerView() {
        this.layoutManager = new LinearLayoutManager(this.getContext(), LinearLayoutManager.HORIZONTAL, false);
        this.courseRecyclerView.setLayoutManager(this.layoutManager);
        this.courseRecyclerView.setAdapter(this.adapter);
    }

    private void createAdapter() {
        this.adapter = new CourseHomeRecyclerAdapter(this.getContext(), this.courseProvider, this.resourceUtils, this.adapterListener, this.localizationUtils, this.progressTracker);
    }

    private void updateTabForScroll() {
        // findFirstVisibleItemPosition returns -1 when nothing is laid out, for example before
        // courses arrive, and the tab is left unchanged then.
        int position = this.layoutManager.findFirstVisibleItemPosition();
        if (position >= 0) {
            this.selectTabForPosition(position);
        }
    }

    private void setScrollText(String text) {
        // The text is set from a posted runnable, and by the time it runs the view binding may
        // have been cleared and the field set to null.
        if (this.scrollPositionTextView != null) {
            this.scrollPositionTextView.setText(text);
        }
    }

    private void updateScrollPosition(int position) {
        // Formats a one-based position against the course count plus one; for example, position 0
        // with 4 courses passes 1 and 5.
        String text = this.resourceUtils.getString(ResourceIdsLarge.scrollPositionFormat, position + 1, this.adapter.getCourseCount() + 1);
        scrollPositionTextView.post(() -> setScrollText(text));
    }

    private static boolean isCompleted(CourseProgressRollupModel progress) {
        // A course counts as complete when every sequence is done, and a course with 0 of 0
        // sequences also counts.
        return progress.getCompletedSequenceCount() == progress.getSequenceTotalCount();
    }

    private void rebuildTabs(List<CourseData> courses, boolean canAddCourses, boolean ordersCoursesByUnit, boolean placementTestEligible) {
        // The change listener is removed while tabs are cleared and re-added, so building the tabs
        // does not scroll the list; it is restored at the end.
        tabHost.setOnTabChangedListener(null);
        tabHost.clearAllTabs();

        boolean hasCourses = courses != null && courses.size() > 0;
        // withoutNulls skips courses that have no progress, so those courses never make the
        // Completed tab appear.
        boolean hasCompleted = Stream.of(courses).map((course) -> course.getProgress()).withoutNulls()
                .anyMatch((progress) -> isCompleted(progress));

        // The Courses tab appears if there are courses, or if placementTestEligible is set
        // with an empty list.
        if (hasCourses || placementTestEligible) {
            TabHost.TabSpec coursesTabSpec = tabHost.newTabSpec("Courses");
            coursesTabSpec.setContent((tag) -> createCoursesTab(tag));
            coursesTabSpec.setIndicator(new PlaceholderView(getContext(),
                    getResources().getString(ResourceIdsLarge.coursesTabTitle)));

            tabHost.addTab(coursesTabSpec);
        }

        // Tabs are added in the order Courses, Completed, Add. For example, a non-empty list with
        // no completed course, canAddCourses true and placementTestEligible false yields Courses
        // and Add.
        if (hasCompleted && !ordersCoursesByUnit) {
            TabHost.TabSpec completedTabSpec = tabHost.newTabSpec("Completed");
            completedTabSpec.setContent((tag) -> createCompletedTab(tag));
            completedTabSpec.setIndicator(new PlaceholderView(getContext(),
                    getResources().getString(ResourceIdsLarge.completedTabTitle)));
            tabHost.addTab(completedTabSpec);
        }

        if (canAddCourses && !placementTestEligible) {
            TabHost.TabSpec addTabSpec = tabHost.newTabSpec("Add");
            addTabSpec.setContent((tag) -> createAddTab(tag));
            addTabSpec.setIndicator(new PlaceholderView(getContext(),
                    getResources().getString(ResourceIdsLarge.addTabTitle)));
            tabHost.addTab(addTabSpec);
        }

        tabHost.setOnTabChangedListener(tabChangeListener);
    }

    private View createCoursesTab(String tag) {
        // Each tab's content is a blank View; selecting a tab acts only through TabChangeListener
        // scrolling the list.
        View view = new View(getContext());
        return view;
    }

    private View createCompletedTab(String tag) {
        View view = new View(getContext());
        return view;
    }

    private View createAddTab(String tag) {
        View view = new View(getContext());
        return view;
    }

    private void selectTabForPosition(int position) {
        // Detaching the listener keeps this programmatic selection from calling scrollToPosition
        // and fighting the user's scroll.
        tabHost.setOnTabChangedListener(null);

        int courseCount = adapter.getCourseCount();
        int focusPosition = adapter.getFocusPosition();
        String tag;

        // Positions at or past the course count map to Add, and positions from a positive focus
        // position onward map to Completed; the rest map to Courses. With 5 courses and focus 3,
        // position 5 gives Add, 3 gives Completed and 2 gives Courses.
        if (position >= courseCount) {
            tag = "Add";
        } else if (focusPosition > 0 && position >= focusPosition) {
            tag = "Completed";
        } else {
            tag = "Courses";
        }

        tabHost.setCurrentTabByTag(tag);

        tabHost.setOnTabChangedListener(tabChangeListener);
        updateScrollPosition(position);
    }

    @Override
    public void onViewReady() {
        setupRecyclerView();
        // The list stays hidden until showLessons delivers data and makes it visible.
        coursesView.setVisibility(View.INVISIBLE);
        (new PagerSnapHelper()).attachToRecyclerView(this.courseRecyclerView);
        this.courseRecyclerView.addOnScrollListener(this.scrollListener);
        // TabHost.setup must run before rebuildTabs adds any tab.
        this.tabHost.setup();
        updateTabForScroll();
    }

    @Override
    public void showLessons(List<CourseData> courses, boolean canAddCourses, boolean checkCefrUiLength, boolean ordersCoursesByUnit, boolean placementTestEligible) {
        // The tabs are rebuilt before the adapter is refilled, and the tab is synced again
        // afterwards so it matches the new data.
        rebuildTabs(courses, canAddCourses, ordersCoursesByUnit, placementTestEligible);
        adapter.setCourses(courses, canAddCourses, checkCefrUiLength, placementTestEligible);
        coursesView.setVisibility(View.VISIBLE);
        updateTabForScroll();
    }

    @Override
    public void showTitle(String courseId) {
        this.courseRecyclerView.invalidate();
        this.presenter.onCourseChanged(courseId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setHasOptionsMenu(true);
        // The adapter is built here, before any view exists, and survives view recreation;
        // setupRecyclerView attaches it again each time onViewReady runs.
        this.createAdapter();
    }

    @Override
    public void onDestroy() {
        this.adapter = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        this.tabHost.setOnTabChangedListener(null);
        this.courseRecyclerView.removeOnScrollListener(this.scrollListener);
        // The adapter is detached from the RecyclerView before it is released; the adapter object
        // itself stays until onDestroy.
        this.courseRecyclerView.setAdapter(null);
        this.adapter.release();
        this.layoutManager = null;
        super.onDestroyView();
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected Presenter<? extends ContextView> getPresenter() {
        return this.presenter;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragmentCourseHome;
    }

    @Override
    protected void injectComponent(FragmentComponent fragmentComponent) {
        fragmentComponent.injectCourseHomeFragment(this);
    }

    private final class CourseAdapterListener implements CourseHomeRecyclerAdapter.CourseHomeListener {

        @Override
        public void onCourseSelected(CourseModel course) {
            CourseHomeFragment.this.onCourseSelected(course);
        }

        @Override
        public void onAddCourseClicked() {
            // Add-course clicks go to presenter.onRefresh, while placement-test clicks go through
            // the fragment's onAddCourseClicked to presenter.onDismiss.
            CourseHomeFragment.this.presenter.onRefresh();
        }

        @Override
        public void onTakePlacementTestClicked() {
            CourseHomeFragment.this.onAddCourseClicked();
        }
    }

    private final class TabChangeListener implements TabHost.OnTabChangeListener {

        @Override
        public void onTabChanged(String tabId) {
            switch (tabId) {
                case "Add":
                    // Add scrolls to the slot just past the last course, Completed to the focus
                    // position and Courses to the start; other tab ids do nothing.
                    courseRecyclerView.scrollToPosition(adapter.getCourseCount());
                    break;
                case "Completed":
                    courseRecyclerView.scrollToPosition(adapter.getFocusPosition());
                    break;
                case "Courses":
                    courseRecyclerView.scrollToPosition(0);
                    break;
            }
        }
    }

    private final class ScrollListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // The tab is synced both during scrolling and again once the list settles after a
            // snap.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                updateTabForScroll();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            updateTabForScroll();
        }
    }
}

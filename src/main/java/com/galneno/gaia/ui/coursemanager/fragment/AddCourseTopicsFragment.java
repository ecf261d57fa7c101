/*
 * Lists topics in a vertical list with dividers and passes the presenter's topic filter changes
 * back from it. When the presenter calls showFilteredLessons, the fragment asks the presenter for
 * every topic name and, for each one, the lessons under the false and true flags of
 * getLessonsForTopic. It puts these into two maps, leaving out empty ones, and gives them to the
 * adapter together with the CEFR level from the arguments. When a topic is expanded or collapsed
 * in the adapter, the presenter's topic filter is updated.
 */
package com.galneno.gaia.ui.coursemanager.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import javax.inject.Inject;

import com.galneno.data.util.resource.ResourceUtils;

import images.ImageLoader;

import app.course.model.CourseModel;
import app.injection2.BaseFragment;
import app.injection2.FragmentComponent;
import app.lesson.select.FilteredLessonContract;
import app.lesson.select.FilteredLessonView;
import ui.binding.ContextView;
import ui.binding.Presenter;
import app.resources2.DrawableIds;
import app.resources2.LayoutIds;

import com.annimon.stream.Stream;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddCourseTopicsFragment extends BaseFragment implements FilteredLessonView {
    public static final String TAG = "AddCourseTopicsFragment";

    @Inject FilteredLessonContract presenter;
    @Inject ResourceUtils resourceUtils;
    @Inject ImageLoader imageLoader;
    /**
     * Filled in by AddCourseTopicsFragment_ViewBinding from the inflated layout.
     */
    @BindView(2816) RecyclerView courseAddTopicRecyclerView;
    private AddCourseTopicsRecyclerAdapter topicsAdapter;
    private LinearLayoutManager layoutManager;
    private String cefrLevel;

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragmentAddCourseTopics;
    }

    @Override
    protected void injectComponent(FragmentComponent component) {
        component.injectAddCourseTopics(this);

    }

    @Override
    protected void initViews() {
        // Reads the level stored by newInstance; the framework keeps fragment arguments across
        // re-creation, so a rebuilt fragment gets the same value.
        cefrLevel = getArguments().getString("cefr");
    }

    @Override
    protected Presenter<? extends ContextView> getPresenter() {
        return presenter;
    }

    @Override
    protected void onViewReady() {
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        // The adapter reports each expand or collapse as a topic name and flag, which goes to
        // onTopicExpandChanged.
        topicsAdapter = new AddCourseTopicsRecyclerAdapter(getContext(), imageLoader, resourceUtils, (topicName, expanded) -> onTopicExpandChanged(topicName, expanded));

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), layoutManager.getOrientation());
        dividerItemDecoration.setDrawable(getResources().getDrawable(DrawableIds.dividerDrawable));

        courseAddTopicRecyclerView.addItemDecoration(dividerItemDecoration);

        courseAddTopicRecyclerView.setLayoutManager(layoutManager);

        courseAddTopicRecyclerView.setAdapter(topicsAdapter);
    }

    @Override
    public void showFilteredLessons(List<CourseModel> lessons) {
        // Both maps are keyed by topic name and hold that topic's lessons; HashMap keeps no topic
        // order.
        Map primaryTopics = new HashMap<>();
        Map secondaryTopics = new HashMap<>();
        Stream.of(presenter.getTopicNames())
                .forEach(topic -> collectTopics(primaryTopics, secondaryTopics, topic));
        topicsAdapter.setData(primaryTopics, secondaryTopics, cefrLevel);
    }

    public static Fragment newInstance(String cefrLevel) {
        Fragment fragment = new AddCourseTopicsFragment();
        Bundle data = new Bundle();
        data.putString("cefr", cefrLevel);
        fragment.setArguments(data);
        return fragment;
    }

    private void collectTopics(
            Map primaryTopics,
            Map secondaryTopics,
            String topicName
    ) {
        // A topic whose lessons exist only under the true flag ends up only in secondaryTopics; a
        // topic with none under either flag is left out of both maps.
        if (!presenter.getLessonsForTopic(topicName, false).isEmpty())
            primaryTopics.put(topicName, presenter.getLessonsForTopic(topicName, false));
        if (!presenter.getLessonsForTopic(topicName, true).isEmpty())
            secondaryTopics.put(topicName, presenter.getLessonsForTopic(topicName, true));
    }

    private void onTopicExpandChanged(String topicName, boolean expanded) {
        // The new filter comes back later through the presenter, if it calls showFilteredLessons
        // again.
        presenter.setTopicFilter(topicName, expanded);
    }

    @Override
    public void onDestroyView() {
        // Frees what the adapter holds while this view is destroyed, before the base class's own
        // teardown runs.
        topicsAdapter.releaseResources();
        super.onDestroyView();
    }
}

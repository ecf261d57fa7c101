/*
 * Shows the courses that can be added as a one-column list of cards and lets the user toggle them.
 * The injected LessonSelectionPresenter pushes data in through showLessonsAndTopics, which stores
 * the course and selection lists and redraws the adapter. Taps on a card come back through
 * onCourseToggled, which calls the presenter and redraws again. The presenter's lesson source is
 * the CourseSelectionListener given to newInstance or, for a fragment the system rebuilt, the host
 * activity's presenter.
 */
package com.galneno.gaia.ui.coursemanager.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import javax.inject.Inject;

import app.injection2.BaseFragment;
import app.injection2.FragmentComponent;
import app.lesson.select.LessonSelectionPresenter;
import app.lesson.select.LessonSelectionView;
import app.course2.CourseSelectionListener;
import app.course.model.CourseModel;
import app.resources2.LayoutIds;
import app.ui.PluralFormatter;
import app.ui.TextFormatter;
import ui.binding.ContextView;
import ui.binding.Presenter;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.gaia.ui.coursemanager.activity.CourseManagerActivity;

import items.CourseData;

import java.util.ArrayList;
import java.util.List;

public class AddCourseFragment extends BaseFragment implements LessonSelectionView {
    public static final String TAG = "AddCourseFragment";

    @Inject LessonSelectionPresenter presenter;
    @Inject ResourceUtils resourceUtils;
    @Inject LocalizationUtils localizationUtils;
    @Inject PluralFormatter plurals;
    @Inject TextFormatter textFormatter;
    /**
     * Filled in by AddCourseFragment_ViewBinding from the inflated layout, so it is null before
     * binding and after unbind.
     */
    @BindView(2815) RecyclerView courseAddRecyclerView;
    private AddCourseRecyclerAdapter courseAdapter;
    /**
     * Both lists start empty, so refreshAdapter has lists to hand over before the presenter first
     * calls showLessonsAndTopics, which replaces them with the presenter's own list objects.
     */
    private List<CourseData> courses = new ArrayList<>();
    private List<CourseModel> selectedCourses = new ArrayList<>();
    private GridLayoutManager layoutManager;
    /**
     * Set only by newInstance or, for a rebuilt fragment, by onViewReady, because it is not stored
     * in the arguments Bundle.
     */
    private CourseSelectionListener courseFilter;

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragmentAddCourse;
    }

    @Override
    protected void injectComponent(FragmentComponent component) {
        component.injectAddCourse(this);
    }

    @Override
    protected void initViews() {
    }

    @Override
    public void showLessonsAndTopics(List<CourseData> courses, List<CourseModel> selectedCourses) {
        this.courses = courses;
        this.selectedCourses = selectedCourses;
        // courseAdapter is created in onViewReady, so this call needs the view to be ready first.
        refreshAdapter();
    }

    /**
     * The three values go into the arguments Bundle under the keys "topic", "junk" and "cefr", so
     * they survive re-creation, while the listener is set on this instance only.
     */
    public static Fragment newInstance(String topicName, boolean junk, String cefrLevel, CourseSelectionListener courseFilter) {
        AddCourseFragment fragment = new AddCourseFragment();
        Bundle data = new Bundle();
        data.putString("topic", topicName);
        data.putBoolean("junk", junk);
        data.putString("cefr", cefrLevel);
        fragment.setArguments(data);
        fragment.courseFilter = courseFilter;
        return fragment;
    }

    @Override
    protected Presenter<? extends ContextView> getPresenter() {
        return presenter;
    }

    @Override
    protected void onViewReady() {
        // A fragment that the system rebuilt did not come through newInstance: it takes its host's
        // listener, which the host has only once its own onCreate has run.
        if (courseFilter == null) {
            courseFilter = (CourseSelectionListener) ((CourseManagerActivity) getActivity()).getPresenter();
            presenter.setLessonSource(courseFilter);
        }
        // A grid with one span lays the cards out as a single vertical list.
        layoutManager = new GridLayoutManager(getContext(), 1);
        courseAddRecyclerView.setLayoutManager(layoutManager);
        // Taps reported by the adapter come back to onCourseToggled.
        courseAdapter = new AddCourseRecyclerAdapter(getContext(), resourceUtils, localizationUtils, plurals, this::onCourseToggled, textFormatter);
        courseAddRecyclerView.setAdapter(courseAdapter);
    }

    @Override
    public void onCreate(Bundle data) {
        super.onCreate(data);
        // For a fragment made by newInstance this gives the presenter its listener early; for a
        // rebuilt one courseFilter is still null here, and onViewReady sets the source again.
        presenter.setLessonSource(courseFilter);
    }

    /**
     * Chooses between unselectLesson and selectLesson from whether the course is in
     * selectedCourses, then redraws with the presenter's current lessons.
     */
    private void onCourseToggled(CourseData course) {
        if (!selectedCourses.contains(course.getCourseModel()))
            presenter.unselectLesson(course.getCourseModel());
        else presenter.selectLesson(course.getCourseModel());
        refreshAdapter();
    }

    private void refreshAdapter() {
        // Argument order matters: the adapter takes presenter.getLessons() as its selected list
        // and this fragment's selectedCourses as its locked list.
        courseAdapter.updateCourses(courses, presenter.getLessons(), selectedCourses);
    }
}

/*
 * Shows the courses of one level for review before checkout: the presenter pushes rows and a
 * course list through showLessonsAndTopics, and the fragment passes them to a
 * CheckoutRecyclerAdapter with the presenter's lesson list and the level read from its arguments.
 * Pressing a row's button bookmarks that course through the presenter and rebinds the list.
 * onCreate hands the presenter the selection listener and onViewReady builds the grid and adapter;
 * refreshAdapter dereferences that adapter, so rows can only be shown after onViewReady.
 */
package com.galneno.gaia.ui.coursemanager.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.gaia.ui.coursemanager.activity.CourseManagerActivity;

import app.course.model.CourseModel;

import app.course2.CourseSelectionListener;

import app.injection2.BaseFragment;
import app.injection2.FragmentComponent;

import app.lesson.select.ReviewLessonContract;
import app.lesson.select.ReviewLessonView;

import app.resources2.LayoutIds;

import app.ui.PluralFormatter;

import items.CourseData;

import images.ImageLoader;

import ui.binding.ContextView;
import ui.binding.Presenter;

import java.util.ArrayList;
import java.util.List;

public class CheckoutFragment extends BaseFragment implements ReviewLessonView {

    public static final String TAG = CheckoutFragment.class.getSimpleName();

    @BindView(2668)
    RecyclerView checkoutRecyclerView;

    @BindView(3067)
    LinearLayout noCourseView;

    ReviewLessonContract presenter;

    ResourceUtils resourceUtils;

    ImageLoader imageLoader;

    PluralFormatter pluralFormatter;

    LocalizationUtils localizationUtils;

    private CheckoutRecyclerAdapter adapter;
    private GridLayoutManager layoutManager;

    private List<CourseData> checkoutItems = new ArrayList<>();
    private List<CourseModel> courses = new ArrayList<>();
    /**
     * Level string read from the arguments in initViews and shown in every row.
     */
    private String cefr;
    private CourseSelectionListener navigator2;

    /**
     * Rebinding after the bookmark shows the presenter's updated lesson list, which refreshAdapter
     * reads afresh on each call.
     */
    private void onCourseSelected(CourseModel course) {
        presenter.bookmarkLesson(course);
        refreshAdapter();
    }

    /**
     * The level goes into the arguments and survives re-creation. navigator2 is a plain field, so
     * it is null on a fragment re-created from saved state until onViewReady takes the host's.
     */
    public static Fragment newInstance(String cefr, CourseSelectionListener navigator) {
        CheckoutFragment fragment = new CheckoutFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cefr", cefr);
        fragment.setArguments(bundle);
        fragment.navigator2 = navigator;
        return fragment;
    }

    private void refreshAdapter() {
        // The presenter's getLessons list becomes the adapter's cart list, while the cart given to
        // showLessonsAndTopics becomes its started-course list.
        adapter.setData(checkoutItems, presenter.getLessons(), cefr, courses);
    }

    @Override
    public void onViewReady() {
        // A fragment that the system rebuilt did not come through newInstance: it takes its host's
        // listener, which the host has only once its own onCreate has run.
        if (navigator2 == null) {
            navigator2 = (CourseSelectionListener) ((CourseManagerActivity) getActivity()).getPresenter();
            presenter.setLessonSource(navigator2);
        }
        // A single-column grid, so rows stack like a vertical list.
        layoutManager = new GridLayoutManager(getContext(), 1);
        checkoutRecyclerView.setLayoutManager(layoutManager);
        adapter = new CheckoutRecyclerAdapter(getContext(), resourceUtils, 
            (course) -> onCourseSelected(course), localizationUtils, pluralFormatter);
        checkoutRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showLessonsAndTopics(List<CourseData> lessonAndTopics, List<CourseModel> cart) {
        checkoutItems = lessonAndTopics;
        courses = cart;

        // An empty row list shows the no-course view; any rows hide it.
        if (checkoutItems.isEmpty()) {
            noCourseView.setVisibility(View.VISIBLE);
        } else {
            noCourseView.setVisibility(View.GONE);
        }

        refreshAdapter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // For a fragment made by newInstance the listener is already set; for a re-created one
        // this passes null, and onViewReady passes the host's listener later.
        presenter.setLessonSource(navigator2);
    }

    @Override
    protected void initViews() {
        // newInstance puts the level into the arguments, and the system restores them when it
        // re-creates the fragment.
        cefr = getArguments().getString("cefr");
    }

    @Override
    protected Presenter<? extends ContextView> getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.checkoutFragment;
    }

    @Override
    protected void injectComponent(FragmentComponent component) {
        component.injectCheckout(this);
    }
}

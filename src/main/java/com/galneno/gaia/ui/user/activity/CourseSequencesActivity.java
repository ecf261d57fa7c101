/*
 * Hosts the course sequences screen for one course. onCreate reads the "course_id" string extra
 * from the launching Intent and puts a CourseSequencesFragment for that course into the container
 * view. BaseActivity drives the layout, injection and presenter hooks below, and the injected
 * HomePresenter is handed back through getPresenter.
 */
package com.galneno.gaia.ui.user.activity;

import android.os.Bundle;
import android.view.View;

import app.injection.ActivityComponent;
import app.resources2.LayoutIds;
import app.resources2.WidgetIds;

import com.galneno.gaia.core.activity.BaseActivity;
import com.galneno.gaia.ui.user.fragment.CourseSequencesFragment;

import java.util.LinkedHashMap;
import java.util.Map;

import presenter.ActivityPresenter;

import presentation.HomePresenter;

public final class CourseSequencesActivity extends BaseActivity<Object> {

    public static final Companion companion = new Companion();

    public HomePresenter presenter;

    public Map<Integer, View> viewCache;

    public CourseSequencesActivity() {
        super();

        this.viewCache = new LinkedHashMap();
    }

    public static final class Companion {
        private Companion() {
        }
    }

    public final HomePresenter getSequencesPresenter() {
        return this.presenter;
    }

    @Override
    protected int getLayoutResId() {
        return LayoutIds.activityCourseSequences;
    }

    @Override
    protected ActivityPresenter<Object> getPresenter() {
        return this.getSequencesPresenter();
    }

    @Override
    protected void injectDependencies(ActivityComponent activityComponent) {
        activityComponent.injectCourseSequencesActivity(this);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A missing extra stops creation with an IllegalStateException, so callers must always put
        // "course_id" on the Intent.
        String courseId = this.getIntent().getStringExtra("course_id");
        if (courseId == null) {
            throw new IllegalStateException("No courseId provided");
        } else {
            // replace rather than add, so any fragment already in the container is swapped out,
            // and the tag lets the fragment be found again by CourseSequencesFragment.TAG.
            this.getSupportFragmentManager().beginTransaction().replace(WidgetIds.container, CourseSequencesFragment.newInstance(courseId, true), CourseSequencesFragment.TAG).commit();
        }
    }
}

/*
 * Hosts the user feedback screen and logs the context it was opened from. newIntent packs a path,
 * course, sequence, sequence version, activity and activity step into the intent extras under
 * fixed keys. onCreate sets a tinted close icon as the up button and sets the title, then reads
 * those same keys back and hands them to the injected event logger, which also serves as the
 * activity's presenter. The logger must already be injected when onCreate reaches that read.
 */
package com.galneno.gaia.ui.feedback.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.galneno.gaia.core.activity.BaseActivity;

import app.datasource.EventLogger;
import app.injection.ActivityComponent;
import presenter.ActivityPresenter;
import app.resources2.ColorIds;
import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.resources2.ResourceIdsLarge;

public final class UserFeedbackContainerActivity extends BaseActivity {

    /**
     * Each key written here must match the one read in loadFeedbackArgs. A renamed key makes the
     * reading side receive null, or 0 for the sequence version.
     */
    public static Intent newIntent(Context context,
            String path,
            String courseId,
            String sequenceId,
            int sequenceVersion,
            String activityId,
            String activityStepId) {
        Intent intent = new Intent(context, UserFeedbackContainerActivity.class);
        Bundle arguments = new Bundle();
        arguments.putString("KEY_PATH", path);
        arguments.putString("KEY_COURSE_ID", courseId);
        arguments.putString("KEY_SEQUENCE_ID", sequenceId);
        arguments.putInt("KEY_SEQUENCE_VERSION", sequenceVersion);
        arguments.putString("KEY_ACTIVITY_ID", activityId);
        arguments.putString("KEY_ACTIVITY_STEP_ID", activityStepId);
        intent.putExtras(arguments);
        return intent;
    }

    EventLogger presenter;

    @Override
    protected void injectDependencies(ActivityComponent activityComponent) {
        activityComponent.injectUserFeedbackContainer(this);
    }

    @Override
    protected int getLayoutResId() {
        return LayoutIds.activity_user_feedback_container;
    }

    @Override
    protected ActivityPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // SRC_ATOP paints the tint colour over the icon's opaque pixels and keeps its transparent
        // ones, so the close shape stays and only its colour changes. getSupportActionBar()
        // returns null when the theme has no action bar, and these calls would then throw.
        final Drawable closeIcon = getResources().getDrawable(DrawableIds.ic_close);
        closeIcon.setColorFilter(getResources().getColor(ColorIds.close_icon_tint), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(closeIcon);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(ResourceIdsLarge.user_feedback_title);
        // Runs after super.onCreate and the toolbar setup. presenter must already be set here, or
        // logEvent throws a NullPointerException.
        loadFeedbackArgs();
    }

    private void loadFeedbackArgs() {
        final Intent intent = getIntent();
        // getIntExtra falls back to 0 when the version extra is missing, while a missing string
        // extra reaches logEvent as null.
        presenter.logEvent(intent.getStringExtra("KEY_PATH"),
                intent.getStringExtra("KEY_COURSE_ID"),
                intent.getStringExtra("KEY_SEQUENCE_ID"),
                intent.getIntExtra("KEY_SEQUENCE_VERSION", 0),
                intent.getStringExtra("KEY_ACTIVITY_ID"),
                intent.getStringExtra("KEY_ACTIVITY_STEP_ID"));
    }
}

/*
 * Hosts the voice configuration screen. createIntent writes two extras, and onCreate reads them
 * back under the same keys. onCreate then shows a titled toolbar or hides it, depending on the
 * show-only-voice-type flag, and passes both values to the presenter. The presenter is set through
 * injectDependencies and handed to the base class by getPresenter. It must be non-null by the time
 * onCreate reaches initPresenter. The toolbar field must already be bound when onCreate shows or
 * hides it, or the setVisibility calls fail.
 */
package com.galneno.gaia.ui.voiceconfiguration.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.galneno.domain.model.activity.ActivityStepIdentifierModel;
import com.galneno.gaia.core.activity.BaseActivity;

import app.injection.ActivityComponent;
import presenter.ActivityPresenter;
import app.resources2.ColorIds;
import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.resources2.ResourceIdsLarge;
import voiceconfig.VoiceConfigurationPresenter;
import voiceconfig.VoiceConfigurationView;

public final class VoiceConfigurationActivity extends BaseActivity implements VoiceConfigurationView {

    /**
     * Receives the bound toolbar view; its visibility is the only part of it this class changes.
     */
    @BindView(3358)
    View toolbar;

    @BindView(2889)
    View fragmentContainer;

    VoiceConfigurationPresenter presenter;

    private boolean showOnlyVoiceType;
    private ActivityStepIdentifierModel activityStepIdentifier;

    /**
     * The extra keys here must match the strings read in onCreate exactly, or onCreate falls back
     * to its defaults.
     */
    public static Intent createIntent(Context context, boolean showOnlyVoiceType,
                                          ActivityStepIdentifierModel activityStepIdentifier) {
        Intent intent = new Intent(context, VoiceConfigurationActivity.class);
        intent.putExtra("KEY_SHOW_ONLY_VOICE_TYPE", showOnlyVoiceType);
        intent.putExtra("KEY_ACTIVITY_STEP_IDENTIFIER", activityStepIdentifier);
        return intent;
    }

    /**
     * Hands the values captured in onCreate to the presenter, so it must run after both fields are
     * read.
     */
    private void initPresenter() {
        presenter.initialize(showOnlyVoiceType, activityStepIdentifier);
    }

    @Override
    public void showToolbarWithTitle(final String title) {
        // Tints the navigation icon with the primary colour, and SRC_ATOP keeps the icon's shape
        // while replacing its colour.
        final Drawable upArrow = getResources().getDrawable(DrawableIds.toolbarNavigationIcon);
        upArrow.setColorFilter(getResources().getColor(ColorIds.colorPrimary), PorterDuff.Mode.SRC_ATOP);
        // Installs the tinted icon as the up indicator and enables it, so the toolbar shows a back
        // arrow beside the title.
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(title);
        toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideToolbar() {
        toolbar.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The default is true, so an intent without this extra shows the toolbar with the voice
        // type title.
        showOnlyVoiceType = getIntent().getBooleanExtra("KEY_SHOW_ONLY_VOICE_TYPE", true);
        //noinspection ConstantConditions
        activityStepIdentifier = (ActivityStepIdentifierModel) getIntent().getSerializableExtra("KEY_ACTIVITY_STEP_IDENTIFIER");
        // Example: createIntent(context, false, id) hides the toolbar, and true shows it titled
        // with the voice type string.
        if (showOnlyVoiceType) {
            showToolbarWithTitle(getResources().getString(ResourceIdsLarge.voiceTypeTitle));
        } else {
            hideToolbar();
        }

        // Runs after the toolbar choice, so the presenter starts with the view already in its
        // final toolbar state.
        initPresenter();
    }

    @Override
    protected void onStart() {
        // Only delegates to the superclass and adds no behaviour.
        super.onStart();
    }

    @Override
    protected int getLayoutResId() {
        return LayoutIds.activityVoiceConfiguration;
    }

    @Override
    protected ActivityPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void injectDependencies(ActivityComponent activityComponent) {
        // Asks the component to fill this activity's dependencies, which includes the presenter
        // used by initPresenter.
        activityComponent.injectVoiceConfiguration(this);
    }
}

/*
 * Shows a two-option male or female voice choice and a continue button. The view binding fills the
 * views, colours and drawables. Clicks only forward to the presenter, through selectGender or
 * confirmVoiceSelection. showGender redraws the screen from an Optional gender. A present gender
 * checks that option and enables the continue button. An empty one unchecks both options and
 * disables it. initViews reads the arguments written by newInstance and gives them to the
 * presenter.
 */
package com.galneno.gaia.ui.voiceconfiguration.voicetype;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.galneno.domain.model.activity.ActivityStepIdentifierModel;

import app.injection2.BaseFragment;
import app.injection2.FragmentComponent;
import com.annimon.stream.Optional;
import ui.binding.Presenter;
import app.resources2.LayoutIds;
import app.resources2.ResourceIdsLarge;
import app.voice.Gender;
import app.voice.VoiceSelectionContract;
import app.voice.VoiceSelectionView;

public final class VoiceTypeFragment extends BaseFragment
    implements VoiceSelectionView {

    @BindView(2906)
    View maleChoiceButton;

    @BindView(2902)
    View femaleChoiceButton;

    @BindView(2908)
    TextView maleText;

    @BindView(2904)
    TextView femaleText;

    @BindView(2907)
    ImageView maleFigure;

    @BindView(2903)
    ImageView femaleFigure;

    @BindView(2899)
    View continueButton;

    @BindView(2900)
    TextView continueButtonText;

    @BindView(3359)
    View rootView;

    /**
     * Used both as the checked background and as the unchecked text and tint colour, so the two
     * states swap foreground and background.
     */
    @BindColor(997)
    int colorPrimary;
    @BindColor(1338)
    int colorChoiceUnchecked;

    @BindDrawable(2500)
    Drawable checkedButtonDrawable;
    @BindDrawable(2501)
    Drawable uncheckedButtonDrawable;

    /**
     * Package-visible so the injector in this package can assign it.
     */
    VoiceSelectionContract presenter;
    private boolean showOnlyVoiceType;
    private ActivityStepIdentifierModel activityStepIdentifier;

    /**
     * Only the appearance changes here; the button still forwards clicks whether it looks enabled
     * or not. Its label depends on the flag: with showOnlyVoiceType the label follows enabled, and
     * otherwise the default label is always used.
     */
    private void updateContinueButton(final boolean enabled) {
        continueButton.setBackground(enabled ? checkedButtonDrawable : uncheckedButtonDrawable);
        if (showOnlyVoiceType) {
            continueButtonText.setText(getResources().getString(enabled ? ResourceIdsLarge.continueButtonChecked : ResourceIdsLarge.continueButtonUnchecked));
        } else {
            continueButtonText.setText(getResources().getString(ResourceIdsLarge.continueButtonDefault));
        }
        continueButtonText.setTextColor(enabled ? Color.WHITE : colorPrimary);
    }

    private void updateFemaleChoice(final boolean checked) {
        femaleChoiceButton.setBackgroundColor(checked ? colorPrimary : colorChoiceUnchecked);
        femaleText.setTextColor(checked ? Color.WHITE : colorPrimary);
        femaleFigure.setColorFilter(checked ? Color.WHITE : colorPrimary);
    }

    /**
     * Leaves exactly one option checked; any value other than MALE or FEMALE throws.
     */
    private void updateVoiceType(final Gender v) {
        switch (v) {
        case MALE:
            updateMaleChoice(true);
            updateFemaleChoice(false);
            break;
        case FEMALE:
            updateFemaleChoice(true);
            updateMaleChoice(false);
            break;
        default:
            throw new IllegalStateException("Missing switch-case choice for VoiceType");
        }
        // Any chosen gender enables the continue button.
        updateContinueButton(true);
    }

    private void updateMaleChoice(final boolean checked) {
        maleChoiceButton.setBackgroundColor(checked ? colorPrimary : colorChoiceUnchecked);
        maleText.setTextColor(checked ? Color.WHITE : colorPrimary);
        maleFigure.setColorFilter(checked ? Color.WHITE : colorPrimary);
    }

    /**
     * Unchecks both options and disables the continue button, which is the state for an empty
     * Optional.
     */
    private void clearSelection() {
        updateMaleChoice(false);
        updateFemaleChoice(false);
        updateContinueButton(false);
    }

    /**
     * The argument keys must match those read in initViews.
     */
    public static VoiceTypeFragment newInstance(final boolean showOnlyVoiceType,
                                                ActivityStepIdentifierModel activityStepIdentifier) {
        VoiceTypeFragment fragment = new VoiceTypeFragment();

        Bundle args = new Bundle();
        args.putBoolean("KEY_SHOW_ONLY_VOICE_TYPE", showOnlyVoiceType);
        args.putSerializable("KEY_ACTIVITY_STEP_IDENTIFIER", activityStepIdentifier);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void onViewReady() {
    }

    @Override
    public void showGender(final Optional<Gender> gender) {
        // Makes the root visible each time a gender state arrives.
        rootView.setVisibility(View.VISIBLE);
        // Example: Optional.of(FEMALE) calls updateVoiceType(FEMALE), and Optional.empty() calls
        // clearSelection.
        gender.ifPresentOrElse(this::updateVoiceType, this::clearSelection);
    }

    /**
     * Sends a confirm request regardless of the current selection; the presenter decides what
     * happens.
     */
    @OnClick(2899)
    void onButtonClicked() {
        presenter.confirmVoiceSelection();
    }

    @OnClick(2902)
    void onFemaleClicked() {
        presenter.selectGender(Gender.FEMALE);
    }

    @OnClick(2906)
    void onMaleClicked() {
        presenter.selectGender(Gender.MALE);
    }

    @Override
    protected void initViews() {
        // Bundle.getBoolean defaults to false here, while the activity's intent default is true.
        showOnlyVoiceType = getArguments().getBoolean("KEY_SHOW_ONLY_VOICE_TYPE");
        //noinspection ConstantConditions
        activityStepIdentifier = (ActivityStepIdentifierModel) getArguments().getSerializable("KEY_ACTIVITY_STEP_IDENTIFIER");
        // Passes both arguments to the presenter before any selection can be shown.
        presenter.setLessonActivity(showOnlyVoiceType, activityStepIdentifier);
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragmentVoiceType;
    }

    @Override
    protected void injectComponent(FragmentComponent component) {
        component.injectVoiceType(this);
    }
}

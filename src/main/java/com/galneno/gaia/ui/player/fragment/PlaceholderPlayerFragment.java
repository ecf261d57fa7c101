/*
 * Player fragment that shows only the step's activity type as text. newInstance packs the sequence
 * id, payload and attempt number into the arguments, and the injected GenericView presenter
 * reaches the base class through getPresenter.
 */
package com.galneno.gaia.ui.player.fragment;

import android.widget.TextView;

import butterknife.BindView;

import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.ActivityStepModel;

import app.injection2.FragmentComponent;
import app.activity.ActivityView2;
import app.activity.BaseView;
import app.activity.GenericView;
import com.galneno.R;
import app.sequence.model.SequenceIdentifierModel;

import javax.inject.Inject;

/**
 * Placeholder player that only shows the activity's type
 */
public class PlaceholderPlayerFragment extends BasePlayerFragment<ActivityStepModel> {

    @BindView(R.id.player_placeholder_text_view_activity_type)
    TextView activityTypeTextView;

    @Inject
    GenericView presenter;
    @Inject
    ResourceUtils resourceUtils;

    public static BasePlayerFragment newInstance(SequenceIdentifierModel sequenceId,
                                                 String payloadJson, int answerAttempt) {
        BasePlayerFragment fragment = new PlaceholderPlayerFragment();
        fragment.setArguments(BasePlayerFragment.createArguments(sequenceId, payloadJson, answerAttempt));
        return fragment;
    }

    @Override
    public void setActivity(ActivityStepModel activity) {
        // The base class handles the step first; activityTypeTextView must already be bound here,
        // or this line throws.
        super.setActivity(activity);
        activityTypeTextView.setText(activity.activityType.toString());
    }

    @Override
    public void onViewReady() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void injectComponent(FragmentComponent component) {
        // Fills presenter and resourceUtils from the fragment component.
        component.injectPlaceholderPlayer(this);
    }

    @Override
    protected BaseView<? extends ActivityView2> getPresenter() {
        // Casting through the raw BaseView drops the type argument, so at run time only BaseView
        // itself is checked and a presenter of any other type throws ClassCastException here.
        return (BaseView<? extends ActivityView2>) (BaseView) presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.player_placeholder_fragment;
    }

    @Override
    public void onComplete() {
    }


}

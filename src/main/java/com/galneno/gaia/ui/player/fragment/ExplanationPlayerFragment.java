/*
 * Shows an explanation step as a single-column list of items with dividers. The presenter pushes
 * items in through showActivities, which replaces the adapter's contents. Tapping an item sends
 * the item and its index back to presenter.onItemSelected, and refresh asks the presenter to
 * reload. The adapter is created in onViewReady, so showActivities needs that method to have run
 * first.
 */
package com.galneno.gaia.ui.player.fragment;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.ExplanationActivityStepModel;

import java.util.List;

import app.activity.ActivityListListener;
import app.activity.ActivityListView;
import app.activity.ActivityView2;
import app.activity.BaseView;
import items.ActivityItem;
import app.injection2.FragmentComponent;
import com.galneno.R;
import app.sequence.model.SequenceIdentifierModel;

public class ExplanationPlayerFragment extends BasePlayerFragment<ExplanationActivityStepModel> implements ActivityListView {

    @BindView(R.id.explanationRecyclerView)
    RecyclerView explanationRecyclerView;

    /**
     * These fields are not bound to views and are set through injectComponent. onViewReady passes
     * them to the adapter and the callbacks use presenter, so they must be set before then.
     */
    ActivityListListener presenter;
    ResourceUtils resourceUtils;
    LocalizationUtils localizationUtils;

    private ExplanationRecyclerAdapter adapter;
    private GridLayoutManager layoutManager;

    public static BasePlayerFragment newInstance(
            SequenceIdentifierModel identifierModel,
            String activityId,
            int index) {
        ExplanationPlayerFragment fragment = new ExplanationPlayerFragment();
        fragment.setArguments(BasePlayerFragment.createArguments(identifierModel, activityId, index));
        return fragment;
    }

    /**
     * This is the adapter's click callback; it forwards both arguments unchanged.
     */
    private void selectExplanation(ExplanationActivityStepModel explanation, int i) {
        presenter.onItemSelected(explanation, i);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_explanation_player;
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected void onViewReady() {
        layoutManager = new GridLayoutManager(getContext(), 1);
        explanationRecyclerView.setLayoutManager(layoutManager);
        // The divider follows the layout manager's orientation, which is vertical for a
        // GridLayoutManager created with only a span count.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(),
                layoutManager.getOrientation());
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.content_default_divider));
        explanationRecyclerView.addItemDecoration(dividerItemDecoration);
        adapter = new ExplanationRecyclerAdapter(
                getContext(),
                resourceUtils,
                this::selectExplanation,
                localizationUtils);
        explanationRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void injectComponent(FragmentComponent fragmentComponent) {
        fragmentComponent.injectExplanationPlayer(this);
    }

    @Override
    protected BaseView<? extends ActivityView2> getPresenter() {
        return presenter;
    }

    @Override
    public void showActivities(List<ActivityItem> activities) {
        // Depends on adapter, which exists only after onViewReady.
        adapter.setItems(activities);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void refresh() {
        // Needs presenter to be injected already; it only forwards the request.
        presenter.onRefresh();
    }
}

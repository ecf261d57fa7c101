/*
 * Shows a vocabulary activity step as a vertical list. onViewReady sets up a linear layout, a
 * divider decoration and a VocabularyRecyclerAdapter, and the injected presenter sends content
 * through showItem, which replaces the adapter's data. Tapping a term goes back to the presenter
 * through onTermSelected to show its details. The adapter only exists after onViewReady, so
 * showItem relies on that having run.
 */
package com.galneno.gaia.ui.player.fragment;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.VocabularyActivityStepModel;
import com.galneno.domain.model.activity.VocabularyItemModel;

import javax.inject.Inject;

import app.activity.ActivityItemView;
import app.activity.ActivityListView2;
import app.activity.ActivityView2;
import app.activity.BaseView;
import items.ActivityItem;
import app.injection2.FragmentComponent;
import com.galneno.R;
import app.sequence.model.SequenceIdentifierModel;

/**
 * Vocabulary activity player fragment.
 */
public class VocabularyPlayerFragment extends BasePlayerFragment<VocabularyActivityStepModel> implements ActivityItemView {

    @BindView(3357)  RecyclerView vocbaularyRecyclerView;

    @Inject ActivityListView2 presenter;
    @Inject ResourceUtils resourceUtils;

    private VocabularyRecyclerAdapter adapter;

    public VocabularyPlayerFragment() { }

    /**
     * The arguments come from the base class's createArguments and are stored with setArguments.
     */
    public static BasePlayerFragment newInstance(SequenceIdentifierModel sequenceIdentifierModel, String sequenceType, int position) {
        BasePlayerFragment fragment = new VocabularyPlayerFragment();
        fragment.setArguments(createArguments(sequenceIdentifierModel, sequenceType, position));
        return fragment;
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_vocabulary_player;
    }

    @Override protected BaseView<? extends ActivityView2> getPresenter() {
        return presenter;
    }

    @Override protected void onViewReady() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        vocbaularyRecyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(
                getContext(), layoutManager.getOrientation());
        // Replaces the decoration's default divider drawable with the vocabulary divider.
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.vocabulary_divider));
        vocbaularyRecyclerView.addItemDecoration(itemDecoration);

        // Term clicks are routed to onTermSelected, which passes them on to the presenter.
        adapter = new VocabularyRecyclerAdapter(getContext(), resourceUtils, this::onTermSelected);
        vocbaularyRecyclerView.setAdapter(adapter);
    }

    @Override protected void injectComponent(FragmentComponent fragmentComponent) {
        // Fills the @Inject fields presenter and resourceUtils.
        fragmentComponent.injectVocabularyPlayer(this);
    }

    @Override public void showItem(ActivityItem item) {
        adapter.setData(item);
    }

    public void refresh() {
        // Reloading goes through the presenter rather than the adapter.
        presenter.onRefresh();
    }

    @Override public void onComplete() {
        // No action.
    }

    @Override public void onResume() {
        super.onResume();
    }

    @Override protected void initViews() {
        super.initViews();
    }

    private void onTermSelected(VocabularyItemModel term) {
        presenter.showDetails(term);
    }
}

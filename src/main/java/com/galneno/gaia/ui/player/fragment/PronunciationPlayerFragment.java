/*
 * Shows the pronunciation steps of one activity as a vertical list and passes taps and reloads on
 * to its presenter. initViews builds the list and its adapter. The presenter delivers rows through
 * onActivitiesLoaded, and a tapped row comes back through onItemClick to the presenter with the
 * row's text index. The adapter exists only after initViews has run, so loaded items must arrive
 * after the views are set up.
 */
package com.galneno.gaia.ui.player.fragment;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.PronunciationActivityStepModel;

import app.activity.ActivitiesView;
import app.activity.ActivityListView3;
import app.activity.ActivityView2;
import app.activity.BaseView;
import app.injection2.FragmentComponent;
import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.sequence.model.SequenceIdentifierModel;
import items.ActivityItem;

import java.util.List;

public class PronunciationPlayerFragment
    extends BasePlayerFragment<PronunciationActivityStepModel>
    implements ActivitiesView {

  @BindView(3122)
  RecyclerView pronunciationRecyclerView;

  /**
   * Nothing in this class assigns it, yet onItemClick, refresh and getPresenter all read it, so it
   * has to be set from outside before use, for example through the component passed to
   * injectComponent.
   */
  ActivityListView3 presenter;

  ResourceUtils resourceUtils;

  LocalizationUtils localizationUtils;

  private PronunciationRecyclerAdapter adapter;

  /**
   * The inherited createArguments packs the three values into the fragment's arguments bundle, so
   * they are still there when the framework recreates the fragment.
   */
  public static BasePlayerFragment newInstance(final SequenceIdentifierModel sequenceIdentifier,
      final String activityId, final int orderIndex) {
    final BasePlayerFragment fragment = new PronunciationPlayerFragment();
    fragment.setArguments(createArguments(sequenceIdentifier, activityId, orderIndex));
    return fragment;
  }

  private void onItemClick(final PronunciationActivityStepModel stepModel, int orderIndex) {
    presenter.onItemClick(stepModel, orderIndex);
  }

  @Override
  protected void initViews() {
    LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
    pronunciationRecyclerView.setLayoutManager(layoutManager);
    DividerItemDecoration dividerItemDecoration =
        new DividerItemDecoration(getContext(), layoutManager.getOrientation());
    // Replaces the theme's default divider with the app's own drawable between rows.
    dividerItemDecoration.setDrawable(getResources().getDrawable(DrawableIds.divider));
    pronunciationRecyclerView.addItemDecoration(dividerItemDecoration);
    adapter = new PronunciationRecyclerAdapter(getContext(), resourceUtils,
        (activityModel, orderIndex) -> onItemClick(activityModel, orderIndex),
        localizationUtils);
    pronunciationRecyclerView.setAdapter(adapter);
  }

  public void refresh() {
    presenter.onRefresh();
  }

  @Override
  protected BaseView<? extends ActivityView2> getPresenter() {
    return presenter;
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  protected void onViewReady() {
  }

  @Override
  public void onComplete() {
  }

  @Override
  protected int getLayoutId() {
    return LayoutIds.fragmentPronunciationPlayer;
  }

  @Override
  protected void injectComponent(final FragmentComponent fragmentComponent) {
    fragmentComponent.inject(this);
  }

  @Override
  public void onActivitiesLoaded(final List<ActivityItem> items) {
    // Hands the whole list to the adapter, which recomputes its headers and rows and redraws
    // everything.
    this.adapter.setItems(items);
  }
}

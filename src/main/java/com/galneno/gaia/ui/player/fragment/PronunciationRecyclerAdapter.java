/*
 * Lays out pronunciation activities in one of two ways. In sectioned mode each activity gets a
 * header row followed by one row per text; in flat mode each activity gets a single row. setItems
 * picks the mode, recomputes sectionSizes and refreshes the list. getItemCount, getItemViewType
 * and onBindViewHolder then walk sectionSizes to map each adapter position back to an activity and
 * a text index. Rows show the text and a checkmark that reflects the stored score, and a tap
 * reports the step and its text index to the listener.
 */
package com.galneno.gaia.ui.player.fragment;

import com.annimon.stream.Stream;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.ActivityStepModel;
import com.galneno.domain.model.activity.PronunciationActivityStepModel;
import com.galneno.domain.model.activity.PronunciationActivityTextModel;

import activity.progress.StepStatus;
import answerformat.SubstepAnswerFormat;
import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.ui.HtmlUtils;
import app.ui.ViewUtils;
import items.ActivityItem;

import java.util.ArrayList;
import java.util.List;

class PronunciationRecyclerAdapter
    extends RecyclerView.Adapter<PronunciationRecyclerAdapter.BaseViewHolder> {

  private final OnItemClickListener listener;
  private final LayoutInflater inflater;
  private final ResourceUtils resourceUtils;
  private final LocalizationUtils localizationUtils;
  private List<ActivityItem> items = new ArrayList<>();
  /**
   * Row count of each section, not counting the header, rebuilt on every setItems. In flat mode it
   * holds a single entry equal to the number of items.
   */
  private int[] sectionSizes = new int[0];
  /**
   * False only when every item's step reports hasMultipleTexts; it chooses between the flat and
   * the sectioned layout.
   */
  private boolean flatList;

  public PronunciationRecyclerAdapter(final Context context, final ResourceUtils resourceUtils,
      final OnItemClickListener listener, final LocalizationUtils localizationUtils) {
    this.resourceUtils = resourceUtils;
    this.listener = listener;
    this.inflater = LayoutInflater.from(context);
    this.localizationUtils = localizationUtils;
  }

  /**
   * Used for header rows: finds the section's activity and picks its title in the learning
   * language.
   */
  private String getItemText(final int position) {
    PronunciationActivityStepModel model = getItem(position);
    return localizationUtils.getTextForLearningLanguage(model.titleLocalizations);
  }

  private static ActivityStepModel getItemResult(final ActivityItem item) {
    return item.getStep();
  }

  private PronunciationActivityStepModel getItem(final int position) {
    PronunciationActivityStepModel item;
    ActivityItem player = findSectionItem(position);
    item = (PronunciationActivityStepModel) player.getStep();
    return item;
  }

  // Each section takes one header row followed by its step rows.
  private ActivityItem findSectionItem(final int position) {
    // Each pass removes one section's header and rows, and the first section that drives the
    // offset below zero contains the position. With sizes [2, 3], position 4 gives 4-1-2=1 and
    // then 1-1-3=-3, so the second item. A position past the last row returns null.
    int cuurentOffset = position;
    for (int itemIndex = 0; itemIndex < items.size(); itemIndex++) {
      cuurentOffset -= 1;
      cuurentOffset -= sectionSizes[itemIndex];
      if (cuurentOffset < 0) {
        return items.get(itemIndex);
      }
    }
    return null;
  }

  /**
   * Returns the step's hasMultipleTexts flag; setItems uses the sectioned layout only when this
   * holds for all steps.
   */
  private static boolean isItemCompleted(final ActivityStepModel stepResult) {
    return ((PronunciationActivityStepModel) stepResult).hasMultipleTexts();
  }

  /**
   * Collects the data for a non-header row: its activity, its index among that activity's texts,
   * and whether a score is stored for that text.
   */
  private RowState buildRowState(final int position) {
    RowState state = new RowState();

    int itemPosition = getItemIndexInSection(position);
    state.item = findSectionItem(position);
    state.position = itemPosition;

    PronunciationActivityStepModel result = (PronunciationActivityStepModel) state.item
        .getStep();

    PronunciationActivityTextModel text = result.textModels.get(itemPosition);

    // Without a progress object or a score map the row stays unchecked. The score is looked up by
    // the text's key, and only an exact 1.0 counts as correct, so a score of 0.9 shows as checked
    // but incorrect.
    if (state.item.getProgress() != null && state.item.getProgress().getSubstepScoreMap() != null) {
      SubstepAnswerFormat answer = state.item.getProgress().getSubstepScoreMap().get(text.key);
      if (answer != null) {
        state.checked = true;
        state.correct = answer.getScore() == 1.0f;
      }
    }

    return state;
  }

  /**
   * One header per section plus the rows of every section; sizes [2, 3] give 2 + 5 = 7 positions.
   */
  private int countItems() {
    int count = sectionSizes.length;
    count += Stream.range(0, sectionSizes.length)
        .mapToInt(i -> getSectionSize(i)).sum();
    return count;
  }

  /**
   * Subtracts each section's header and then its rows; the first section whose row count exceeds
   * the remaining offset holds the position. With sizes [2, 3], position 4 goes 3, then 1, then 0
   * inside the second section. Header positions and positions past the end return -1.
   */
  private int getItemIndexInSection(final int position) {
    int currentOffset = position;
    for (int i = 0; i < items.size(); i++) {
      currentOffset -= 1;
      if (currentOffset < sectionSizes[i]) {
        return currentOffset;
      }
      currentOffset -= sectionSizes[i];
    }
    return -1;
  }

  /**
   * A position is a header when the offset is exactly zero after removing all whole sections
   * before it; sizes [2, 3] make positions 0 and 3 headers. Flat mode has no headers.
   */
  private boolean isSectionHeader(final int position) {
    if (flatList) {
      return false;
    }
    int currentOffset = position;

    for (int i = 0; i < items.size(); i++) {
      if (currentOffset == 0) {
        return true;
      }

      currentOffset -= 1;

      currentOffset -= sectionSizes[i];
    }
    return false;
  }

  private int getSectionSize(final Integer position) {
    return sectionSizes[position];
  }

  private void updateSectionSize(Integer sectionIndex) {
    PronunciationActivityStepModel result = (PronunciationActivityStepModel) items
        .get(sectionIndex).getStep();
    sectionSizes[sectionIndex] = result.textModels.size();
  }

  private void updateSectionSizes() {
    if (flatList) {
      sectionSizes = new int[1];
      sectionSizes[0] = items.size();
    } else {
      sectionSizes = new int[items.size()];
      Stream.range(0, items.size()).forEach(i -> updateSectionSize(i));
    }
  }

  @Override
  public int getItemCount() {
    if (flatList) {
      return items.size();
    }
    return countItems();
  }

  /**
   * View type 0 is a header and 1 is a text row; onCreateViewHolder relies on the same two values
   * to choose the layout.
   */
  @Override
  public int getItemViewType(final int position) {
    if (isSectionHeader(position)) {
      return 0;
    }

    return 1;
  }

  @Override
  public void onBindViewHolder(final BaseViewHolder holder, final int position) {
    // In flat mode each item is bound at its own position, and bindItem always shows the step's
    // first text.
    if (flatList) {
      ((ItemViewHolder) holder).bindItem(items.get(position));
    } else {
      if (isSectionHeader(position)) {
        ((SectionViewHolder) holder).bindTitle(getItemText(position));
      } else {
        ((ItemViewHolder) holder).bindRowState(buildRowState(position));
      }
    }
  }

  @Override
  public BaseViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
    BaseViewHolder holder;
    View v;
    if (viewType == 0) {
      v = inflater.inflate(LayoutIds.pronunciationSectionItem, parent, false);
      holder = new SectionViewHolder(v);
    } else {
      v = inflater.inflate(LayoutIds.pronunciationStepItem, parent, false);
      holder = new ItemViewHolder(v);
    }
    return holder;
  }

  /**
   * Stores the caller's list itself, not a copy. sectionSizes is computed only here, so a list
   * changed later without calling setItems again leaves the counts out of date. An empty list
   * makes allMatch true, so flatList becomes false and the count is zero.
   */
  public void setItems(final List<ActivityItem> items) {
    this.items = items;
    flatList = !Stream.of(items).map(PronunciationRecyclerAdapter::getItemResult)
        .allMatch(PronunciationRecyclerAdapter::isItemCompleted);
    updateSectionSizes();
    notifyDataSetChanged();
  }

  private class RowState {

    public ActivityItem item;
    public int position;
    public boolean checked = false;
    public boolean correct = false;
  }

  public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(final View itemView) {
      super(itemView);
    }
  }

  public final class SectionViewHolder extends BaseViewHolder {

    @BindView(3308)
    TextView titleTextView;

    public SectionViewHolder(final View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bindTitle(final String title) {
      titleTextView.setText(title);
    }
  }

  public final class ItemViewHolder extends BaseViewHolder {

    @BindView(2798)
    View container;
    @BindView(3232)
    TextView stepTextView;
    @BindView(2663)
    ImageView checkmarkImageView;

    private ActivityItem item;
    private int position;
    private boolean checked;
    private boolean correct;

    public ItemViewHolder(final View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    private void onItemClick(final PronunciationActivityStepModel stepModel, final View v) {
      // Reports the index among the activity's texts, not the adapter position; in flat mode this
      // is always 0.
      notifyListener(stepModel, position);
    }

    private void notifyListener(final PronunciationActivityStepModel stepModel,
        int orderIndex) {
      if (listener != null) {
        listener.onItemClick(stepModel, orderIndex);
      }
    }

    private void bindView() {
      PronunciationActivityStepModel model = (PronunciationActivityStepModel) item.getStep();
      container.setOnClickListener((v) -> ItemViewHolder.this.onItemClick(model, v));

      PronunciationActivityTextModel text = model.textModels.get(position);
      // Plain text also becomes the accessibility description. HTML text is rendered instead, and
      // the description is cleared so a reused row does not keep an earlier one.
      if (text.text != null) {
        ViewUtils.setDescription(container, text.text);
        stepTextView.setText(text.text);
      } else {
        container.setContentDescription(null);
        stepTextView.setText(HtmlUtils.fromHtml(text.htmlText));
      }

      if (checked) {
        checkmarkImageView.setVisibility(View.VISIBLE);
        if (correct) {
          checkmarkImageView.setImageResource(DrawableIds.checkmarkCorrect);
        } else {
          checkmarkImageView.setImageResource(DrawableIds.checkmarkIncorrect);
        }
      } else {
        // INVISIBLE rather than GONE keeps the checkmark's space, so texts stay aligned whether
        // they are scored or not.
        checkmarkImageView.setVisibility(View.INVISIBLE);
      }
    }

    public void bindRowState(final RowState state) {
      this.item = state.item;
      this.position = state.position;
      this.checked = state.checked;
      this.correct = state.correct;
      bindView();
    }

    public void bindItem(final ActivityItem item) {
      this.item = item;
      this.position = 0;
      this.checked = false;
      this.correct = false;
      if (item.getProgress() != null) {
        // Flat rows take their state from the activity's overall progress rather than from
        // per-text scores.
        checked = item.getProgress().isComplete();
        correct = item.getProgress().getStatus() == StepStatus.CORRECT;
      }
      bindView();
    }
  }

  public interface OnItemClickListener {

    void onItemClick(PronunciationActivityStepModel activityModel, int orderIndex);
  }
}

/*
 * Step model for sequencing, always typed ACTIVITY_TYPE_SEQUENCING, which is scored. It holds the
 * prompt items to be put in order, the ids of the correct items and three independent display
 * flags. No argument is checked for null.
 */
package com.galneno.domain.model.activity;

import activity.resource.LocalizationModel;

import java.util.List;

/**
 * Model for sequencing activity step
 */
public final class SequencingActivityStepModel extends ActivityStepModel {

    public final boolean shuffleEnabled;
    public final boolean randomize;
    public final boolean vertical;

    public final List<SequencingActivityStepItemModel> sequencingPromptItems;
    /**
     * Correct item ids held as strings, separate from the item objects.
     */
    public final List<String> correctItemIds;

    public SequencingActivityStepModel(String activityStepId,
                                       List<LocalizationModel> instructions,
                                       boolean shuffleEnabled,
                                       boolean randomize,
                                       boolean vertical,
                                       List<SequencingActivityStepItemModel> sequencingPromptItems,
                                       List<String> correctItemIds) {
        super(activityStepId, ActivityType.ACTIVITY_TYPE_SEQUENCING, instructions);

        this.shuffleEnabled = shuffleEnabled;
        this.randomize = randomize;
        this.vertical = vertical;
        this.sequencingPromptItems = sequencingPromptItems;
        this.correctItemIds = correctItemIds;
    }

    /**
     * Leaves out shuffleEnabled, so two steps differing only in that flag print alike.
     */
    @Override
    public String toString() {
        return "SequencingActivityStepModel{" +
                "activityStepId='" + activityStepId + '\'' +
                ", instructions='" + instructions + '\'' +
                ", randomize=" + randomize +
                ", vertical=" + vertical +
                ", sequencingPromptItems=" + sequencingPromptItems +
                ", correctItemIds=" + correctItemIds +
                '}';
    }
}

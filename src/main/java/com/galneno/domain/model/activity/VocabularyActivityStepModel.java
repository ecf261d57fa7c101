/*
 * Step model for vocabulary, always typed ACTIVITY_TYPE_VOCABULARY, which is unscored. It holds a
 * list of VocabularyItemModel and exposes each item's termId as its item text.
 */
package com.galneno.domain.model.activity;

import activity.resource.LocalizationModel;

import java.util.List;

/**
 * Model for vocabulary activity step
 */
public final class VocabularyActivityStepModel extends BaseActivityStepModel {

    public final List<VocabularyItemModel> vocabularyItems;

    public VocabularyActivityStepModel(String activityStepId,
                                       List<LocalizationModel> instructions,
                                       List<VocabularyItemModel> vocabularyItems) {
        super(activityStepId, ActivityType.ACTIVITY_TYPE_VOCABULARY, instructions);
        this.vocabularyItems = vocabularyItems;
    }

    /**
     * No null or empty guard: a null list throws NullPointerException and a bad position throws
     * from List.get.
     */
    @Override
    public String getItemText(int position) {
        return vocabularyItems.get(position).termId;
    }
}

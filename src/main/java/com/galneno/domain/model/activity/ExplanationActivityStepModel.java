/*
 * Step model for explanations, always typed ACTIVITY_TYPE_EXPLANATION, which is unscored. It holds
 * localized titles and HTML text, a map from string keys to image lists, a video resource set and
 * an ordered list of cards. Through BaseActivityStepModel, the step id and instructions must be
 * non-null, but the other arguments are stored unchecked.
 */
package com.galneno.domain.model.activity;

import activity.resource.ImageResourceModel;
import activity.resource.LocalizationModel;
import activity.resource.VideoResourceSetModel;

import java.util.List;
import java.util.Map;

/**
 * Model for an explanation activity step
 */
public final class ExplanationActivityStepModel extends BaseActivityStepModel {

    public final List<LocalizationModel> titleLocalizations;
    public final Map<String, List<ImageResourceModel>> imagesByLocale;
    public final List<LocalizationModel> htmlTextLocalizations;
    public final VideoResourceSetModel videoResource;
    public final List<ExplanationActivityCardModel> explanationCards;

    /**
     * The localizationModels argument is stored as titleLocalizations, and the card list comes
     * third even though it is declared last among the fields.
     */
    public ExplanationActivityStepModel(String activityStepId,
                                        List<LocalizationModel> instructions,
                                        List<ExplanationActivityCardModel> explanationActivityCardModels,
                                        List<LocalizationModel> localizationModels,
                                        Map<String, List<ImageResourceModel>> imagesByLocale,
                                        List<LocalizationModel> htmlTextLocalizations,
                                        VideoResourceSetModel videoResource) {
        super(activityStepId, ActivityType.ACTIVITY_TYPE_EXPLANATION, instructions);

        this.explanationCards = explanationActivityCardModels;
        this.titleLocalizations = localizationModels;
        this.imagesByLocale = imagesByLocale;
        this.htmlTextLocalizations = htmlTextLocalizations;
        this.videoResource = videoResource;
    }

    /**
     * Returns null when there are no cards. Otherwise it returns the title of the card at
     * position, so an index outside the list throws from List.get.
     */
    @Override
    public String getItemText(int position) {
        return hasExplanationCards() ? explanationCards.get(position).cardTitle : null;
    }

    /**
     * Treats a null list like an empty one, so callers may test this before reading cards.
     */
    public boolean hasExplanationCards() {
        return explanationCards != null && !explanationCards.isEmpty();
    }

    @Override
    public String toString() {
        return "ExplanationActivityStepModel{" +
                "explanationActivityCardModels=" + explanationCards +
                ", titleLocalizations=" + titleLocalizations +
                ", imagesByLocale=" + imagesByLocale +
                ", htmlTextLocalizations=" + htmlTextLocalizations +
                ", activityStepId='" + activityStepId + '\'' +
                ", instructions=" + instructions +
                '}';
    }
}

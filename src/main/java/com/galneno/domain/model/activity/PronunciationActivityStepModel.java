/*
 * Describes one pronunciation step. Unlike the other step models, it extends BaseActivityStepModel
 * and takes instructions as its last constructor argument before passing them up with
 * ACTIVITY_TYPE_PRONUNCIATION. It holds a list of PronunciationActivityTextModel entries, title
 * and rule localizations, and a video resource set. Its getItemText override gives per-position
 * text keys only when the step has more than one text.
 */
package com.galneno.domain.model.activity;

import activity.resource.LocalizationModel;
import activity.resource.VideoResourceSetModel;
import java.util.List;

public final class PronunciationActivityStepModel extends BaseActivityStepModel {
    public final List<PronunciationActivityTextModel> textModels;
    public final List<LocalizationModel> titleLocalizations;
    public final List<LocalizationModel> pronunciationRuleLocalizations;
    public final VideoResourceSetModel videoResources;

    public PronunciationActivityStepModel(
            String activityStepId,
            List<PronunciationActivityTextModel> textModels,
            List<LocalizationModel> titleLocalizations,
            List<LocalizationModel> pronunciationRuleLocalizations,
            VideoResourceSetModel videoResources,
            List<LocalizationModel> instructions
    ) {
        super(activityStepId, ActivityType.ACTIVITY_TYPE_PRONUNCIATION, instructions);
        this.textModels = textModels;
        this.titleLocalizations = titleLocalizations;
        this.pronunciationRuleLocalizations = pronunciationRuleLocalizations;
        this.videoResources = videoResources;
    }

    /**
     * Returns the key of the text at the given position when there are two or more texts, and null
     * otherwise, whatever the position is. For example, with three texts position 1 gives the
     * second text's key. With more than one text, a position outside the list makes List.get
     * throw.
     */
    @Override
    public String getItemText(int position) {
        return hasMultipleTexts() ? textModels.get(position).key : null;
    }

    /**
     * Calls size() on textModels, so a null list throws here and in getItemText.
     */
    public boolean hasMultipleTexts() {
        return textModels.size() > 1;
    }

    @Override
    public String toString() {
        return "PronunciationActivityStepModel{"
                + "activityStepId='" + activityStepId + '\''
                + ", textModels=" + textModels
                + ", titleLocalizations=" + titleLocalizations
                + ", pronunciationRuleLocalizations=" + pronunciationRuleLocalizations
                + ", videoResources=" + videoResources
                + '}';
    }
}

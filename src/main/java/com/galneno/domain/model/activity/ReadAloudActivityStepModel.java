/*
 * Describes one read-aloud step. The constructor passes the id, ACTIVITY_TYPE_READ_ALOUD and the
 * instructions to ActivityStepModel. It stores the text, an sreText string, the audio and image
 * resources and a ReadAloudDataModel, all as given with no null checks. There is no equals or
 * hashCode, so steps compare by identity.
 */
package com.galneno.domain.model.activity;

import activity.resource.AudioResourceModel;
import activity.resource.ImageResourceSetModel;
import activity.resource.LocalizationModel;
import activity.resource.ReadAloudDataModel;
import java.util.List;

public final class ReadAloudActivityStepModel extends ActivityStepModel {

    public final String text;

    public final String sreText;

    public final AudioResourceModel audioResource;

    public final ImageResourceSetModel imageResolutionSet;

    /**
     * Extra data for the step, held as a ReadAloudDataModel alongside the plain text fields.
     */
    public final ReadAloudDataModel readAloudDataModel;

    public ReadAloudActivityStepModel(
            String activityStepId,
            List<LocalizationModel> instructions,
            String text,
            String sreText,
            AudioResourceModel audioResource,
            ImageResourceSetModel imageResolutionSet,
            ReadAloudDataModel readAloudDataModel
    ) {
        super(activityStepId, ActivityType.ACTIVITY_TYPE_READ_ALOUD, instructions);
        this.text = text;
        this.sreText = sreText;
        this.audioResource = audioResource;
        this.imageResolutionSet = imageResolutionSet;
        this.readAloudDataModel = readAloudDataModel;
    }

    /**
     * Reads activityStepId and instructions from the superclass. sreText is not printed.
     */
    @Override
    public String toString() {
        return "ReadAloudActivityStepModel{" +
            "text='" + text + '\'' +
            ", audioResource=" + audioResource +
            ", imageResolutionSet=" + imageResolutionSet +
            ", readAloudDataModel=" + readAloudDataModel +
            ", activityStepId='" + activityStepId + '\'' +
            ", instructions=" + instructions +
            '}';
    }
}

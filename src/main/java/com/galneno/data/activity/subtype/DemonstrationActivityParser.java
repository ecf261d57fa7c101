/*
 * Builds PresentationActivityStepModel objects for demonstration-style steps. Every field is read
 * from the first entry of the step's "content" list and that entry's "additionalContent" list.
 * ActivityParserUtil selects the media from the resource list that ActivityParserImpl collected
 * over the whole activity. Intro activities get only instructions, video and transcript. Other
 * types also get images, the first background audio, plain text, HTML text and keywords. A missing
 * "content" or "additionalContent", or an empty list, throws; ActivityParserImpl catches that and
 * drops the whole activity.
 */
package com.galneno.data.activity.subtype;

import activity.resource.AudioResourceModel;
import activity.resource.ImageResourceSetModel;
import activity.resource.LocalizationModel;
import activity.resource.ResourceModel;
import activity.resource.VideoResourceSetModel;

import com.galneno.data.util.activity.ActivityParserUtil;
import com.galneno.domain.model.activity.PresentationActivityStepModel;

import java.util.List;
import java.util.Map;

public class DemonstrationActivityParser implements ActivitySubtypeParser<PresentationActivityStepModel> {

    private static final String TAG = "DemonstrationActivityParser";

    /**
     * The transcript comes from the first additionalContent entry, so that list must not be empty.
     * The model arguments for images, audio, text, HTML and keywords are passed as null.
     */
    @SuppressWarnings("unchecked")
    private PresentationActivityStepModel parseIntroStep(final Map<String, Object> stepDef, final List<ResourceModel> resources) {
        final String activityStepId = (String) stepDef.get("activityStepId");

        final Map<String, Object> content = ((List<Map<String, Object>>) stepDef.get("content")).get(0);

        final List<Map<String, Object>> additionalContent = (List<Map<String, Object>>) content.get("additionalContent");

        VideoResourceSetModel videoResources = ActivityParserUtil.filterAdditionalContentVideoResources(additionalContent, resources);

        final String transcript = (String) additionalContent.get(0).get("transcript");

        final List<LocalizationModel> instructions = ActivityParserUtil.parseInstructions(stepDef);

        return new PresentationActivityStepModel(
                activityStepId,
                instructions,
                null,
                null,
                videoResources,
                null,
                null,
                null,
                transcript
        );
    }

    /**
     * The step id is read from the map's "activityStepId", the same key ActivityParserImpl reads
     * for the default id. Every field is derived from the single additionalContent list of the
     * first content entry.
     */
    @SuppressWarnings("unchecked")
    private PresentationActivityStepModel parseStep( final Map<String, Object> stepDef, final List<ResourceModel> resources) {
        final String activityStepId = (String) stepDef.get("activityStepId");

        final Map<String, Object> content = ((List<Map<String, Object>>) stepDef.get("content")).get(0);
        final Map<String, Object> term = (Map<String, Object>) content.get("term");

        final List<Map<String, Object>> additionalContent = (List<Map<String, Object>>) content.get("additionalContent");
        final List<LocalizationModel> instructions = ActivityParserUtil.parseInstructions(stepDef);
        final String transcript = (String) additionalContent.get(0).get("transcript");


        VideoResourceSetModel videoResources = ActivityParserUtil.filterAdditionalContentVideoResources(additionalContent, resources);
        List<AudioResourceModel> backgroundAudioResourceSet = ActivityParserUtil.filterAdditionalContentAudioResources(additionalContent, resources);
        List<ImageResourceSetModel> imageResourceSet = ActivityParserUtil.filterImageResources(additionalContent, resources);

        // Only one background audio is kept: the first one selected, or null when there is none.
        final AudioResourceModel audioResource = backgroundAudioResourceSet == null || backgroundAudioResourceSet.isEmpty() ? null : backgroundAudioResourceSet.get(0);

        final List<String> text = ActivityParserUtil.filterTextContext(additionalContent);
        final List<String> html = ActivityParserUtil.filterHtmlTextContext(additionalContent);

        final List<String> keywords = ActivityParserUtil.filterKeywords(additionalContent);

        return new PresentationActivityStepModel(
                activityStepId,
                instructions,
                imageResourceSet,
                audioResource,
                videoResources,
                text,
                html,
                keywords,
                transcript
        );
    }

    /**
     * Branches on the activity-level type string, not the step's type. Only an exact "Intro" takes
     * the reduced path; a null activityType throws NullPointerException, which ActivityParserImpl
     * catches.
     */
    @Override
    @SuppressWarnings("unchecked")
    public PresentationActivityStepModel parseActivityStep(final String activityType, final String defaultId, final List resources, final Map stepDef) {
        if (activityType.equals("Intro")) {
            return parseIntroStep(stepDef, resources);
        } else {
            return parseStep(stepDef, resources);
        }
    }
}

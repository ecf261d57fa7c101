/*
 * Builds an ExtendedSpeakingActivityStepModel from the first entry of the content list, folding
 * its item maps into one prompt text plus at most one video, one image set, and one audio with its
 * transcript. Each item is classified by the first of text, audios, images or videos it carries.
 * Media are resolved against the resources list through ActivityParserUtil.
 */
package com.galneno.data.activity.subtype;

import activity.resource.AudioResourceModel;
import activity.resource.ImageResourceSetModel;
import activity.resource.LocalizationModel;
import activity.resource.ResourceModel;
import activity.resource.VideoResourceSetModel;

import com.galneno.data.util.activity.ActivityParserUtil;
import com.galneno.domain.model.activity.ExtendedSpeakingActivityStepModel;

import java.util.List;
import java.util.Map;

public class ExtendedSpeakingActivityParser implements ActivitySubtypeParser<ExtendedSpeakingActivityStepModel> {

    @Override
    public ExtendedSpeakingActivityStepModel parseActivityStep(String activityTemplateName,
                                                               String activityTemplateVersion,
                                                               List<ResourceModel> resources,
                                                               Map activityDoModel) {

        List<LocalizationModel> instructions = ActivityParserUtil.parseInstructions(activityDoModel);

        // content is a list of lists, and only the first inner list is read.
        List<List<Map<String, Object>>> contentList = (List<List<Map<String, Object>>>) activityDoModel.get("content");
        List<Map<String, Object>> contentListData = contentList.get(0);

        // Starts empty, so a step with no kept text items yields an empty string rather than null.
        String text = "";
        VideoResourceSetModel videoResourceSetModel = null;
        ImageResourceSetModel imageResourceSetModel = null;
        AudioResourceModel audio = null;
        String transcriptText = null;

        for (int i = 0; i < contentListData.size(); i++) {
            Map<String, Object> contentListMap = contentListData.get(i);

            // Items are checked in the order text, audios, images, videos, and only the first
            // matching key is used; a later item of the same kind overwrites earlier media.
            if (contentListMap.get("text") != null) {
                String type = (String) contentListMap.get("type");
                // Items typed example are skipped, and every other text gets a trailing newline,
                // so texts A and B give A, newline, B, newline.
                if (type == null || !type.equals("example")) {
                    text += contentListMap.get("text") + "\n";
                }
            } else if (contentListMap.get("audios") != null) {
                transcriptText = (String) contentListMap.get("transcript");
                final List<Map<String, String>> audios = (List<Map<String, String>>) contentListMap.get("audios");
                final List<AudioResourceModel> audioResources = ActivityParserUtil.filterAudioResources(audios, resources);

                // Only the first resolved audio is kept; the transcript is taken from the same
                // item even when no audio resolves.
                audio = (audioResources != null && !audioResources.isEmpty()) ? audioResources.get(0) : null;

            } else if (contentListMap.get("images") != null) {
                final List<Map<String, ?>> images = (List<Map<String, ?>>) contentListMap.get("images");
                imageResourceSetModel = ActivityParserUtil.filterImageResolutionSet(images, resources);
            } else if (contentListMap.get("videos") != null) {
                final List<VideoResourceSetModel> videos = (List<VideoResourceSetModel>) contentListMap.get("videos");
                videoResourceSetModel = ActivityParserUtil.filterVideoResources(videos, resources);
            }
        }

        // The template version is passed as the first argument, and the template name is not used
        // anywhere in this method.
        return new ExtendedSpeakingActivityStepModel(activityTemplateVersion,
                instructions,
                text,
                videoResourceSetModel,
                imageResourceSetModel,
                audio,
                transcriptText);
    }

}

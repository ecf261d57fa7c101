/*
 * Builds an ExtendedWritingActivityStepModel by collecting prompt text, a video, an image set, and
 * an audio with its transcript from the content list. The shape of the content depends on the
 * template name. For ExtendedWriting, the item maps sit two list levels down inside the first
 * entry. For any other name, each entry is a list whose first element, when it is an ArrayList,
 * holds the item map at its start.
 */
package com.galneno.data.activity.subtype;

import activity.resource.AudioResourceModel;
import activity.resource.ImageResourceSetModel;
import activity.resource.LocalizationModel;
import activity.resource.ResourceModel;
import activity.resource.VideoResourceSetModel;

import com.galneno.data.util.activity.ActivityParserUtil;
import com.galneno.domain.model.activity.ExtendedWritingActivityStepModel;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ExtendedWritingActivityParser implements ActivitySubtypeParser<ExtendedWritingActivityStepModel> {

    @Override
    public ExtendedWritingActivityStepModel parseActivityStep(String activityTemplateName,
                                                              String activityTemplateVersion,
                                                              List<ResourceModel> resources,
                                                              Map activityDoModel) {

        List<LocalizationModel> instructions = ActivityParserUtil.parseInstructions(activityDoModel);

        List<?> contentList = (List<?>) activityDoModel.get("content");

        // For ExtendedWriting, content[0][0] becomes the list of item maps, so the loop below
        // walks those maps.
        if (activityTemplateName.equals("ExtendedWriting")) {
            contentList = (List<?>) ((List<?>) contentList.get(0)).get(0);
        }

        Map<String, Object> contentListData;
        String text = "";
        VideoResourceSetModel videoResourceSetModel = null;
        ImageResourceSetModel imageResourceSetModel = null;
        AudioResourceModel audio = null;
        String transcriptText = null;

        for (int i = 0; i < contentList.size(); i++) {

            if (activityTemplateName.equals("ExtendedWriting")) {
                contentListData = (Map<String, Object>) contentList.get(i);
            } else if (((List<?>) contentList.get(i)).get(0) instanceof ArrayList) {
                contentListData = (Map<String, Object>) ((List<?>) ((List<?>) contentList.get(i)).get(0)).get(0);
            } else {
                contentListData = new LinkedTreeMap<>();
            }

            // Only the first present key among text, audios, images and videos is used for each
            // item, and later media items overwrite earlier ones.
            if (contentListData.get("text") != null) {
                // ExtendedWriting keeps every text, while other templates skip items typed
                // example; each kept text gets a trailing newline.
                if (activityTemplateName.equals("ExtendedWriting")) {
                    text += contentListData.get("text") + "\n";
                } else {
                    String type = (String) contentListData.get("type");
                    if (type == null || !type.equals("example")) {
                        text += contentListData.get("text") + "\n";
                    }
                }
            } else if (contentListData.get("audios") != null) {
                transcriptText = (String) contentListData.get("transcript");
                final List<AudioResourceModel> audioResources = ActivityParserUtil.filterAudioResources((List<Map<String, String>>) contentListData.get("audios"),
                        resources);
                // Only the first resolved audio is kept; the transcript is taken from the same
                // item even when no audio resolves.
                audio = (audioResources != null && !audioResources.isEmpty()) ? audioResources.get(0) : null;

            } else if (contentListData.get("images") != null) {
                final List<Map<String, ?>> images = (List<Map<String, ?>>) contentListData.get("images");

                imageResourceSetModel = ActivityParserUtil.filterImageResolutionSet(images, resources);

            } else if (contentListData.get("videos") != null) {
                final List<VideoResourceSetModel> videos = (List<VideoResourceSetModel>) contentListData.get("videos");

                videoResourceSetModel = ActivityParserUtil.filterVideoResources(videos, resources);
            }
        }

        return new ExtendedWritingActivityStepModel(activityTemplateVersion,
                instructions,
                text,
                videoResourceSetModel,
                imageResourceSetModel,
                audio,
                transcriptText);
    }

}

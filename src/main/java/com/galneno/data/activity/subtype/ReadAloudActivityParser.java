/*
 * Parses a read-aloud step. It scans the first content list for the parts carrying the alignment
 * XML with its audio, the images, and the text. It then parses the alignment XML through
 * ReadAloudDataParser into a ReadAloudDataModel. Any failure in that parse is reported to
 * Crashlytics, logged, and turned into a null result, so callers must handle null.
 */
package com.galneno.data.activity.subtype;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import activity.resource.AudioResourceModel;
import activity.resource.ImageResourceSetModel;
import activity.resource.LocalizationModel;
import activity.resource.ReadAloudDataModel;

import com.galneno.data.activity.subtype.readaloud.ReadAloudDataParser;
import com.galneno.data.util.activity.ActivityParserUtil;
import com.galneno.domain.model.activity.ReadAloudActivityStepModel;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ReadAloudActivityParser implements ActivitySubtypeParser<ReadAloudActivityStepModel> {
    private static final String TAG = "ReadAloudActivityParser";

    private final ReadAloudDataParser readAloudDataParser;

    public ReadAloudActivityParser() {
        readAloudDataParser = new ReadAloudDataParser();
    }

    @Override
    public ReadAloudActivityStepModel parseActivityStep(String type, String id, List resources, Map activityStep) {
        List<LocalizationModel> localizations = ActivityParserUtil.parseInstructions(activityStep);
        List<List<Map>> content = (List<List<Map>>) activityStep.get("content");
        List<Map> listContent = content.get(0);
        // Empty maps stand in for missing parts, so the lookups below return null instead of
        // throwing.
        Map audioAlignControlContent = new HashMap();
        Map imageControlContent = new HashMap();
        Map textControlContent = new HashMap();

        // Each map is tested for all three keys, so one map can fill several roles. When several
        // maps hold the same key, the last one in the list wins.
        for (Map value : listContent) {
            if (value.containsKey("alignmentXmlPrompt")) {
                audioAlignControlContent = value;
            }

            if (value.containsKey("images")) {
                imageControlContent = value;
            }

            if (value.containsKey("text")) {
                textControlContent = value;
            }
        }

        List<AudioResourceModel> audioResourceModels = ActivityParserUtil.filterAudioResources((List<Map>) audioAlignControlContent.get("audios"), resources);
        AudioResourceModel audioResourceModel = audioResourceModels != null && !audioResourceModels.isEmpty() ? audioResourceModels.get(0) : null;
        ImageResourceSetModel imageResourceSetModel = ActivityParserUtil.filterImageResolutionSet((List<Map>) imageControlContent.get("images"), resources);
        String alignmentData = (String) audioAlignControlContent.get("alignmentXmlPrompt");
        String text = (String) textControlContent.get("text");

        ReadAloudDataModel readAloudDataModel;
        try {
            // getBytes uses the platform default charset. toBlocking().value() waits on the
            // calling thread for the parser's single result and rethrows its error into the catch
            // below; a null alignmentData also throws here.
            readAloudDataModel = readAloudDataParser
                    .parseReadAloudData(new ByteArrayInputStream(alignmentData.getBytes()))
                    .toBlocking()
                    .value();
            return new ReadAloudActivityStepModel(
                    id,
                    localizations,
                    text,
                    alignmentData,
                    audioResourceModel,
                    imageResourceSetModel,
                    readAloudDataModel);
        } catch (Exception e) {
            // Crash reporting has its own try, so a failure inside it cannot replace the original
            // error or skip the logging and the null return.
            try {
                FirebaseCrashlytics.getInstance().recordException(e);
            } catch (Exception e1) {
            }
            Log.w(TAG, "Could not fetch alignment data " + id + ":" + alignmentData);
            e.printStackTrace();
            return null;
        }
    }
}

/*
 * Turns activity JSON into an ActivityModel and caches results by activity id for as long as the
 * caller keeps passing the same sequence id. The string overload decodes the JSON with Gson into
 * nested maps and lists, resets the cache when the sequence id changes, and then hands the map to
 * the map overload. That overload first walks the whole tree to collect image, audio and video
 * resources. It then parses each entry of "steps" with a subtype parser that the injected factory
 * picks from the activity type and the step type. Parse failures are logged and reported to
 * Crashlytics, and the caller gets null instead of an exception.
 */
package com.galneno.data.activity;

import android.util.Log;

import androidx.annotation.NonNull;

import activity.resource.AudioResourceModel;
import activity.resource.AudioResourceModel.AudioFormat;
import activity.resource.ImageResourceModel;
import activity.resource.ImageResourceModel.ImageResolutionType;
import activity.resource.ImageResourceModel.ImageType;
import activity.resource.ResourceModel;
import activity.resource.VideoResourceModel;
import activity.resource.VideoResourceModel.VideoResolutionType;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.reflect.TypeToken;
import com.galneno.data.activity.subtype.ActivitySubtypeParser;
import com.galneno.data.activity.subtype.ActivitySubtypeParserFactory;
import com.galneno.data.util.activity.ActivityParserUtil;
import com.galneno.domain.model.activity.ActivityModel;
import com.galneno.domain.model.activity.ActivityStepModel;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.annimon.stream.Stream;

public class ActivityParserImpl implements ActivityParser {
    private static String TAG = "ActivityParserImpl";

    /**
     * Keyed by the raw "activityId" value, so maps without an id share the single null-key slot.
     * Only successful parses are stored, and the whole map is emptied whenever the sequence id
     * changes.
     */
    private final Map<String, ActivityModel> activityCache = new HashMap<>();
    /**
     * Starts as null, so the first string call never matches: it clears the still-empty cache and
     * records its own id.
     */
    private String cacheSequenceId = null;
    /**
     * Chooses the per-step parser; parseStepMap turns a null answer into
     * UnsupportedActivityTypeException.
     */
    private final ActivitySubtypeParserFactory parserFactory;

    public ActivityParserImpl(final ActivitySubtypeParserFactory parserFactory) {
        this.parserFactory = parserFactory;
    }

    /**
     * Reads a list of audio maps and keeps only those with "media_uri"; any non-list input gives
     * an empty list. "type" is mapped by getAudioFormatType. A null type makes that switch throw
     * NullPointerException, and a non-string value throws ClassCastException. Either is caught per
     * entry, so only that entry is dropped and the rest are kept.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    private static List<ResourceModel> extractAudioResources(final Object resourcesDef) {
        final List<ResourceModel> result = new ArrayList<>();
        if (resourcesDef instanceof List) {
            Stream.of((List<Map<String, Object>>) resourcesDef)
                    .forEach(audioMap -> {
                        if (!audioMap.containsKey("media_uri")) {
                            return;
                        }
                        try {
                            final AudioFormat audioFormat = getAudioFormatType((String) audioMap.get("type"));
                            final String url = (String) audioMap.get("media_uri");
                            result.add(new AudioResourceModel(url, audioFormat));
                        } catch (Exception e) {
                            Log.e(TAG, "Error parsing image " + audioMap.get("media_uri"));
                        }
                    });
        }
        return result;
    }

    /**
     * Accepts two entry shapes. An entry with "media_uri" becomes one image whose resolution comes
     * from "type". An entry with "media_uris" becomes one image per URL, each marked
     * RESOLUTION_TYPE_FULL; for example, {"media_uris":["a","b"]} adds two full-resolution images.
     * Because those URLs are added directly to result, a failure partway through a "media_uris"
     * list keeps the images added before it. Entries with neither key are skipped.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    private static List<ResourceModel> extractImageResources(String locale, final Object resourcesDef) {
        final List<ResourceModel> result = new ArrayList<>();
        if (resourcesDef instanceof List) {
            Stream.of((List<Map<String, Object>>) resourcesDef)
                    .forEach(imageMap -> {
                        if (imageMap.containsKey("media_uri")) {
                            try {
                                final ImageResolutionType imageResolutionType = getImageResolutionType((String) imageMap.get("type"));
                                final String url = (String) imageMap.get("media_uri");
                                result.add(new ImageResourceModel(url, imageResolutionType, ImageType.IMAGE_TYPE_ANY));
                            } catch (Exception e) {
                                Log.e(TAG, "Error parsing image " + imageMap.get("media_uri"));
                            }
                        } else if (imageMap.containsKey("media_uris")) {
                            try {
                                final String type = (String) imageMap.get("type");
                                final ImageResolutionType imageResolutionType = ImageResolutionType.RESOLUTION_TYPE_FULL;
                                Stream.of((List<String>) imageMap.get("media_uris"))
                                        .forEach(url -> result.add(new ImageResourceModel(url, imageResolutionType, ImageType.IMAGE_TYPE_ANY)));
                            } catch (Exception e) {
                                Log.e(TAG, "Error parsing image " + imageMap.get("media_uri"));
                            }
                        }
                    });
        }
        return result;
    }

    /**
     * The returned list holds every media item found anywhere in the activity, with each node's
     * own media ahead of its children's. It is passed to every step parser, which picks its own
     * media from it.
     */
    @NonNull
    private static List<ResourceModel> extractResources(final Map activityDef) {
        final List<ResourceModel> resources = new ArrayList<>();
        recursiveExtractResources(activityDef, resources);
        return resources;
    }

    /**
     * Same pattern as the audio extraction: entries without "media_uri" are skipped, "type" goes
     * through getVideoResolutionType, and a failing entry is logged and dropped alone.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    private static List<ResourceModel> extractVideoResources(final Object resourcesDef) {
        final List<ResourceModel> result = new ArrayList<>();
        if (resourcesDef instanceof List) {
            Stream.of((List<Map<String, Object>>) resourcesDef)
                    .forEach(videoMap -> {
                        if (!videoMap.containsKey("media_uri")) {
                            return;
                        }
                        try {
                            final VideoResolutionType videoResolutionType = getVideoResolutionType((String) videoMap.get("type"));
                            final String url = (String) videoMap.get("media_uri");
                            result.add(new VideoResourceModel(url, videoResolutionType));
                        } catch (Exception e) {
                            Log.e(TAG, "Error parsing image " + videoMap.get("media_uri"));
                        }
                    });
        }
        return result;
    }

    /**
     * Only "sound_mp3" is recognised; any other string is logged and becomes AUDIO_FORMAT_ANY, so
     * an unknown format never drops the resource.
     */
    private static AudioFormat getAudioFormatType(String type) {
        switch (type) {
            case "sound_mp3":
                return AudioFormat.AUDIO_FORMAT_MP3;
            default:
                Log.e(TAG, "Error unhandled audio format type " + type);
                return AudioFormat.AUDIO_FORMAT_ANY;
        }
    }

    /**
     * Example: "picture_max_width_640" gives RESOLUTION_TYPE_640w. Any value other than the three
     * widths is logged and becomes RESOLUTION_TYPE_ANY.
     */
    private static ImageResolutionType getImageResolutionType(final String type) {
        switch (type) {
            case "picture_max_width_320":
                return ImageResolutionType.RESOLUTION_TYPE_320w;
            case "picture_max_width_640":
                return ImageResolutionType.RESOLUTION_TYPE_640w;
            case "picture_max_width_1080":
                return ImageResolutionType.RESOLUTION_TYPE_1080w;
            default:
                Log.e(TAG, "Error unhandled image resolution type " + type);
                return ImageResolutionType.RESOLUTION_TYPE_ANY;
        }
    }

    /**
     * Example: "video_mp4_max_res_480" gives RESOLUTION_TYPE_MAX_RES_480; other values are logged
     * and become RESOLUTION_TYPE_ANY.
     */
    private static VideoResolutionType getVideoResolutionType(String type) {
        switch (type) {
            case "video_mp4_max_res_360":
                return VideoResolutionType.RESOLUTION_TYPE_MAX_RES_360;
            case "video_mp4_max_res_480":
                return VideoResolutionType.RESOLUTION_TYPE_MAX_RES_480;
            default:
                Log.e(TAG, "Error unhandled video resolution type " + type);
                return VideoResolutionType.RESOLUTION_TYPE_ANY;
        }
    }

    /**
     * Parses the steps in list order. A step whose parser returns null is logged and skipped. If
     * no step survives, the RuntimeException makes parseActivity return null. A missing "steps"
     * key throws NullPointerException in the loop. An UnsupportedActivityTypeException from any
     * one step aborts the whole activity rather than skipping that step.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    private ActivityModel parseActivityWithSteps(@NonNull final String activityId, @NonNull final List<ResourceModel> resources, @NonNull final Map activityDef) throws UnsupportedActivityTypeException {
        final List bundleLocalization = ActivityParserUtil.parseTitleLocalizations(activityDef);
        final List<Map<String, Object>> activityStepsDef = (List<Map<String, Object>>) activityDef.get("steps");
        final String activityType = (String) activityDef.get("activityType");
        // True only for the exact value "random"; a missing key or any other value gives false.
        final boolean order = activityDef.get("ordering") != null && activityDef.get("ordering").equals("random");
        final List<ActivityStepModel> steps = new ArrayList<>();

        for (final Map<String, Object> activityStepDef : activityStepsDef) {
            final ActivityStepModel step = parseStepMap(activityType, resources, activityStepDef);
            if (step != null) {
                steps.add(step);
            } else {
                Log.w(TAG, "Error parsing activity step " + activityType + ":" + activityId + ":" + activityStepDef.get("activityStepId"));
            }
        }

        if (steps.size() == 0) {
            throw new RuntimeException("No steps found for " + activityType + ":" + activityId);
        }

        return new ActivityModel<>(activityId, resources, bundleLocalization, order, steps);
    }

    /**
     * The factory sees both the activity-level type and the step's own "type". The step's
     * "activityStepId" is passed to the subtype parser as its default id.
     */
    @SuppressWarnings("unchecked")
    private ActivityStepModel parseStepMap(String activityType, List<ResourceModel> resources, Map<String, Object> stepDef) throws UnsupportedActivityTypeException {
        final String type = (String) stepDef.get("type");
        final String defaultId = (String) stepDef.get("activityStepId");

        final ActivitySubtypeParser activitySubtypeParser =  parserFactory.getActivitySubtypeParser(activityType, type);
        if ( activitySubtypeParser == null) {
            throw new UnsupportedActivityTypeException("Unsupported parsing for activity type " + activityType + ":" + type);
        }

        return activitySubtypeParser.parseActivityStep(activityType, defaultId, resources, stepDef);
    }

    /**
     * At each map, the media lists under "images", "audios" and "videos" are extracted. Each
     * element of "overlayImages" is treated as its own image list, and non-list elements yield
     * nothing. After that, every map or list value is visited recursively, so media nested at any
     * depth are found.
     */
    @SuppressWarnings("unchecked")
    private static void recursiveExtractResources(final Map<Object, Object> node, final List<ResourceModel> resources) {
        if (node.containsKey("images")) {
            resources.addAll(extractImageResources((String)node.get("locale"), node.get("images")));
        }
        if (node.containsKey("overlayImages")) {
            Stream.of((List<Map<String, Object>>) node.get("overlayImages"))
                    .forEach(imgDefList -> {
                        resources.addAll(extractImageResources((String)node.get("locale"), imgDefList) );
                    });
        }
        if (node.containsKey("audios")) {
            resources.addAll(extractAudioResources(node.get("audios")));
        }
        if (node.containsKey("videos")) {
            resources.addAll(extractVideoResources(node.get("videos")));
        }

        Stream.of(node).forEach(entry -> {
            if (entry.getValue() instanceof Map) {
                recursiveExtractResources((Map<Object, Object>) entry.getValue(), resources);
            }
            if (entry.getValue() instanceof List){
                recursiveExtractResourcesFromList((List<Object>) entry.getValue(), resources);
            }
        });
    }

    /**
     * A list has no media keys of its own, so this only descends into nested maps and lists;
     * strings, numbers and null are ignored.
     */
    @SuppressWarnings("unchecked")
    private static void recursiveExtractResourcesFromList(List<Object> nodes, List<ResourceModel> resources) {
        Stream.of(nodes)
                .forEach(o -> {
                    if(o instanceof Map) {
                        recursiveExtractResources((Map<Object, Object>) o, resources);
                    }
                    if (o instanceof List) {
                        recursiveExtractResourcesFromList((List<Object>) o, resources);
                    }
                });

    }

    /**
     * The JSON is decoded before the cache is checked, so even a cache hit pays for decoding.
     * Malformed JSON throws from Gson here, outside the try in the map overload, so it reaches the
     * caller instead of producing null. JSON "null" decodes to a null map; the map overload then
     * fails inside its try and returns null.
     */
    @Override
    @SuppressWarnings("unchecked")
    public ActivityModel parseActivity(@NonNull String cacheSequenceId, @NonNull String activityJson) {
        final Gson mapper = new Gson();
        final Map<String, Object> map = (Map<String, Object>) mapper.fromJson(activityJson, new TypeToken<Map>() { }.getType());
        // Cached activities are only valid within one sequence
        if (!cacheSequenceId.equals(this.cacheSequenceId)) {
            this.activityCache.clear();
            this.cacheSequenceId = cacheSequenceId;
        }
        return parseActivity(map);
    }
    /**
     * Can be called directly with an already decoded map. It does not compare sequence ids, so it
     * uses whatever cache the last string call left behind. A cache hit returns the same
     * ActivityModel instance each time.
     */
    public ActivityModel parseActivity(final Map activityDef) {
        try {
            final String activityId = (String) activityDef.get("activityId");
            if (this.activityCache.containsKey(activityId)) {
                return this.activityCache.get(activityId);
            } else {
                // Resources must be collected before the steps are parsed, because step parsers
                // select their media from this list.
                final List<ResourceModel> resources = extractResources(activityDef);
                final ActivityModel activity = parseActivityWithSteps(activityId, resources, activityDef);
                this.activityCache.put(activityId, activity);
                return activity;
            }
        } catch (Exception e) {
            if (activityDef != null) {
                UnsupportedActivityTypeException ut = new UnsupportedActivityTypeException("id:"+activityDef.get("activityId") +", type:"+activityDef.get("activityType"), e);
                FirebaseCrashlytics.getInstance().recordException(ut);
                activityDef.get("activityType");
            }
            Log.e(TAG, "Error parsing activity:" + e.getLocalizedMessage()+":"+activityDef);
            e.printStackTrace();
        } catch (UnsupportedActivityTypeException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            Log.w(TAG, "Error parsing unsupported activity:" +e.getLocalizedMessage()+":"+activityDef);
        }
        // Every failure path ends here, so callers must handle a null result.
        return null;
    }
}

/*
 * Turns loosely typed activity data (raw Lists of Maps, each additional-content entry tagged by
 * its "type" key) into audio, image, video, text, example, localization and success-response
 * models. Most methods find the first entry of a given type, read one of its fields and, for
 * media, pass that field's definitions to filterResources. filterResources keeps the given
 * ResourceModel objects whose mediaUri appears among the definitions' "media_uri" values. Parse
 * failures are mostly caught and turned into null, so callers must treat null as "absent or
 * unparseable". The class holds no state beyond the log tag.
 */
package com.galneno.data.util.activity;

import android.util.Log;

import activity.resource.AudioResourceModel;
import activity.resource.ExampleModel;
import activity.resource.ImageResourceModel;
import activity.resource.ImageResourceSetModel;
import activity.resource.LocalizationModel;
import activity.resource.ResourceModel;
import activity.resource.SuccessResponseModel;
import activity.resource.VideoResourceSetModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

public class ActivityParserUtil {
    private static final String TAG = "ActivityParserUtil";

    private static ImageResourceSetModel createImageResolutionSet(List<ImageResourceModel> images) {
        return new ImageResourceSetModel(images);
    }

    /**
     * Returns the audio resources named by the "audios" field of the first entry typed "audio". If
     * no such entry exists, findFirst().get() throws and the method returns null. An entry without
     * a "type" key also ends in null, because equals is then called on null.
     */
    public static List<AudioResourceModel> filterAdditionalContentAudioResources(List additionalContent, List<ResourceModel> resources) {
        try {
            return filterAudioResources((List) ((Map) Stream.of(additionalContent)
                    .filter(a -> ((Map) a).get("type").equals("audio")).findFirst().get())
                    .get("audios"), resources);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same lookup as the audio variant, but for the first "video" entry and its "videos" field.
     * The result is null when that entry is missing or when no resource matches.
     */
    public static VideoResourceSetModel filterAdditionalContentVideoResources(List additionalContent, List<ResourceModel> resources) {
        try {
            return filterVideoResources((List) ((Map) Stream.of(additionalContent)
                    .filter(a -> ((Map) a).get("type").equals("video")).findFirst().get())
                    .get("videos"), resources);
        } catch (Exception e) {
            return null;
        }
    }

    public static List<AudioResourceModel> filterAudioResources(List defAudio, List<ResourceModel> resources) {
        try {
            return filterResources(defAudio, resources);
        } catch (Exception e) {
            return null;
        }
    }

    public static List<String> filterHtmlTextContext(List context) {
        return getAdditionalContentTextList(context, "context", "htmlText");
    }

    /**
     * Turns an empty match into null, so callers never get an empty set.
     */
    public static ImageResourceSetModel filterImageResolutionSet(List images, List<ResourceModel> resources) {
        List filtered = filterResources(images, resources);
        if (filtered == null || filtered.isEmpty()) return null;
        return new ImageResourceSetModel(filtered);
    }

    /**
     * Looks for an "image" entry first. Only if none exists does it fall back to the first
     * "overlayImage" entry.
     */
    public static List<ImageResourceSetModel> filterImageResources(List additionalContent, List<ResourceModel> resources) {
        try {
            Map m = (Map) Stream.of(additionalContent)
                    .filter(a -> ((Map) a).get("type").equals("image")).findFirst()
                    .orElse(null);

            // The single-image path always returns a one-element list. That element is null when
            // no resource matches, because filterImageResolutionSet returns null for an empty
            // match.
            if (m != null) {
                ImageResourceSetModel images = filterImageResolutionSet((List) m.get("images"),
                        resources);
                List out = new ArrayList();
                out.add(images);
                return out;
            }

            Map map = (Map) Stream.of(additionalContent)
                    .filter(a -> ((Map) a).get("type").equals("overlayImage")).findFirst()
                    .orElse(null);

            if (map == null) return null;

            List overlays = (List) map.get("overlayImages");

            if (overlays == null) return null;

            // Each element of "overlayImages" is itself a list of resource definitions. It yields
            // one set per overlay, in overlay order.
            return (List) Stream.of(overlays)
                    .map(i -> filterResources((List) i, resources))
                    .map(i -> createImageResolutionSet((List) i)).collect(Collectors.toList());

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Collects the "text" of each chunk in the first "keyWords" entry's "contentChunks". Chunks
     * without text add null entries, and a missing entry makes the method return null.
     */
    public static List<String> filterKeywords(List additionalContent) {
        try {
            return (List) Stream.of((List) ((Map) Stream.of(additionalContent)
                    .filter(a -> ((Map) a).get("type").equals("keyWords")).findFirst().get())
                    .get("contentChunks"))
                    .map(c -> ((Map) c).get("text")).collect(Collectors.toList());

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Output keeps the order of resources, not of the definitions, and each resource appears at
     * most once. For example, resources [A,B,C] with definition URIs [C,A,C] give [A,C]. Each
     * resource rescans all definitions, so the cost is resources times definitions. A null
     * definition list returns null, not an empty list.
     */
    public static List filterResources(List resourceDefinition, List<ResourceModel> resources) {
        if (resourceDefinition == null) return null;
        return Stream.of(resources).filter(res ->
                Stream.of(resourceDefinition)
                        .map(a -> (String) ((Map) a).get("media_uri"))
                        .anyMatch(m -> res.mediaUri.equals(m)))
                .collect(Collectors.toList());
    }

    public static List<String> filterTextContext(List context) {
        return getAdditionalContentTextList(context, "context", "text");
    }

    public static VideoResourceSetModel filterVideoResources(List videos, List<ResourceModel> resources) {
        try {

            List f = filterResources(videos, resources);

            if (f == null || f.isEmpty()) return null;

            return new VideoResourceSetModel(f);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Linear scan returning the first resource whose mediaUri equals the argument, or null when
     * none does.
     */
    public static ResourceModel findResourceByMediaUri(String mediaUri, List<ResourceModel> resources) {
        return (ResourceModel) Stream.of(resources)
                .filter(a -> a.mediaUri.equals(mediaUri)).findFirst()
                .orElse(null);
    }

    /**
     * Builds one example per "example" entry, keeping all of them, not only the first.
     */
    public static List<ExampleModel> getAdditionalContentExampleList(
            List additionalContent, List<ResourceModel> resources) {
        try {
            return Stream.of(additionalContent)
                    .filter(a -> ((Map) a).get("type").equals("example"))
                    .map(i -> {
                        Map m = (Map) i;
                        // The "htmlText" key wins whenever it is present, even if its value is
                        // null. "text" is read only when that key is absent.
                        String text = (String) m.get(m.containsKey("htmlText") ? "htmlText" : "text");
                        List<AudioResourceModel> audios = filterAudioResources(
                                (List) m.get("audios"), resources);

                        AudioResourceModel audio = null;
                        // Only the first matching audio is attached. An example without audio
                        // still gets an ExampleModel with a null audio.
                        if (audios != null && !audios.isEmpty()) audio = audios.get(0);
                        return new ExampleModel(text, audio);
                    })
                    .filter(a -> a != null).toList();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Here key is matched against the entry's "type", not used as a field name. The localizations
     * come from that entry's "localizations" list.
     */
    public static List<LocalizationModel> getAdditionalContentLocalizedText(List additionalContent,
                                                                            String key) {
        final Optional first = Stream.of(additionalContent)
                .filter(a -> ((Map) a).get("type").equals(key)).findFirst();

        if (first.isPresent() == false) return null;

        return getLocalizations((List) ((Map) first.get()).get("localizations"));
    }

    public static Map getAdditionalContentOfType(List additionalContent, String type) {
        return (Map) Stream.of(additionalContent)
                .filter(a -> ((Map) a).get("type").equals(type)).findFirst().orElse(null);
    }

    public static String getAdditionalContentText(List additionalContent, String type,
                                                  String field) {

        final Optional map = Stream.of(additionalContent)
                .filter(a -> ((Map) a).get("type").equals(type)).findFirst();

        if (map.isPresent() == false) return null;

        return (String) ((Map) map.get()).get(field);
    }

    /**
     * Unlike the single-value getter, this gathers the field from every entry of the type and
     * drops the entries where it is null.
     */
    public static List<String> getAdditionalContentTextList(List additionalContent, String type,
                                                            String field) {
        try {
            return (List) Stream.of(additionalContent)
                    .filter(a -> ((Map) a).get("type").equals(type))
                    .map(a -> (String) ((Map) a).get(field))
                    .filter(a -> a != null).collect(Collectors.toList());

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null for null input. Otherwise it returns a list in which each localization that
     * fails to parse is logged and skipped, so one bad item does not discard the rest.
     */
    public static List<LocalizationModel> getLocalizations(List localizations) {
        final List<LocalizationModel> out = new ArrayList();

        if (localizations == null) return null;

        Stream.of(localizations).forEach(i -> {
            final Map m = (Map) i;

            try {
                String locale = (String) m.get("locale");

                String text = (String) m.get("text");

                String htmlText = (String) m.get("htmlText");

                // An item is kept if either text form is present. The locale may still be null.
                if (text != null || htmlText != null) {
                    out.add(new LocalizationModel(locale, text, htmlText));
                } else {
                    // Without direct text, take it from the first option
                    text = (String) ((Map) ((List) m.get("options")).get(0)).get("text");
                    // Throws when "options" is missing or empty. The catch below then skips this
                    // item.
                    htmlText = (String) ((Map) ((List) m.get("options")).get(0)).get("htmlText");

                    if (text != null || htmlText != null) {
                        out.add(new LocalizationModel(locale, text, htmlText));
                    }
                }
            } catch (Exception e) {
                Log.e(TAG, "Could not parse localizations " + i);
                e.printStackTrace();
            }
        });

        return out;
    }

    /**
     * Returns null unless both keys exist, the first response element is non-null, and it yields
     * at least one matching audio. Only that first element and its first audio are used.
     */
    private static SuccessResponseModel getSuccessResponseModel(Map r,
                                                                List<ResourceModel> resources) {
        if (!r.containsKey("responseId") || !r.containsKey("response")) return null;

        String responseId = (String) r.get("responseId");

        final List response = (List) r.get("response");

        if (response == null || response.size() <= 0 || response.get(0) == null) return null;

        final List<AudioResourceModel> audios =
                filterAudioResources((List) ((Map) response.get(0)).get("audios"), resources);

        AudioResourceModel audio = null;
        if (audios != null && !audios.isEmpty()) audio = audios.get(0);

        return audio == null ? null : new SuccessResponseModel(responseId, audio);
    }

    /**
     * Reads postProcess.successResponses, dropping entries that can't be turned into a model. The
     * result is null both when the keys are absent and when nothing survives filtering, never an
     * empty list.
     */
    public static List<SuccessResponseModel> getSuccessResponses(Map postProcess,
                                                                 List<ResourceModel> resources) {
        List<SuccessResponseModel> responses;

        if (postProcess.containsKey("postProcess")) {
            final Map p = (Map) postProcess.get("postProcess");

            if (p.containsKey("successResponses")) {

                responses = (List) Stream.of((List) p.get("successResponses"))
                        .map(r -> getSuccessResponseModel((Map) r, resources))
                        .filterNot(a -> a == null).collect(Collectors.toList());
            } else {
                responses = null;
            }
        } else {
            responses = null;
        }

        if (responses != null) {
            if (responses.isEmpty()) {
                responses = null;
            }
        }
        return responses;
    }

    public static List<LocalizationModel> parseInstructions(Map activity) {
        List<LocalizationModel> out;

        try {
            final List instructions = (List) activity.get("instructions");

            if (instructions != null && instructions.size() > 0) {
                // Only the first instructions element is read, and it must itself be a list of
                // localization maps.
                out = ActivityParserUtil.getLocalizations((List) instructions.get(0));
            } else {
                out = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            out = null;
        }
        return out;
    }

    /**
     * Any exception during conversion is printed and yields null, the same result as missing
     * "titles".
     */
    public static List<LocalizationModel> parseTitleLocalizations(Map definition) {
        List<LocalizationModel> out = null;
        try {
            out = getLocalizations((List) definition.get("titles"));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return out;
    }
}

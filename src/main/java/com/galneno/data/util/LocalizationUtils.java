package com.galneno.data.util;

import activity.resource.LocalizationModel;

import java.util.List;
import java.util.Map;

/**
 * Picks the best translation for a locale from a set of localized resources.
 */
public interface LocalizationUtils {
    <T> T getLocalizedMapEntry(Map<String, ? extends T> resourceMap);

    /**
     * Get a locale-appropriate value for a resource content element that should be used in English
     * for analytics
     *
     * @param resources the set of all known translations
     * @return the best translated version of the resources specified, an empty string if there are none.
     */
    String getTextForAnalytics(List<LocalizationModel> resources);

    /**
     * Get a locale-appropriate value for a resource content element that should be in the phone's
     * interface language.
     *
     * @param resources the set of all known translations
     * @return the best translated version of the resources specified, an empty string if there are none.
     */
    String getTextForInterfaceLanguage(List<LocalizationModel> resources);

    /**
     * Same lookup as getTextForInterfaceLanguage, but returns an empty string instead of another
     * locale's text when nothing matches.
     */
    String getTextForInterfaceLanguageNoSubstitutions(List<LocalizationModel> resources);

    /**
     * Get a locale-appropriate value for a resource content element that should be
     * in the course's language.
     *
     * @param resources the set of all known translations
     * @return the best translated version of the resources specified, an empty string if there are none.
     */
    String getTextForLearningLanguage(List<LocalizationModel> resources);

}

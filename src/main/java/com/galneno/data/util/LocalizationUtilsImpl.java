/*
 * Picks the text to show for a resource from a list of translations, or a value from a
 * locale-keyed map, using interface, learning and fallback locales fixed at construction. Every
 * list lookup goes through Companion.getTextForLocale, which ranks each translation against a
 * locale and returns the first exact match at once. Failing that, it returns the best-ranked
 * translation, then retries with the fallback locale, then takes the first non-blank entry. A
 * shared English-only instance serves analytics text. The map lookup tries the device locale key,
 * then the fallback key, then any key starting with "en".
 */
package com.galneno.data.util;

import activity.resource.LocalizationModel;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class LocalizationUtilsImpl implements LocalizationUtils {
    public static final Companion COMPANION = new Companion();
    private static final Locale ANALYTICS_LOCALE = Locale.ENGLISH;
    /**
     * Built with English as both interface and learning locale and with no fallback, so every
     * lookup through it targets English.
     */
    private static final LocalizationUtilsImpl ANALYTICS_LOCALIZER =
            new LocalizationUtilsImpl(ANALYTICS_LOCALE, ANALYTICS_LOCALE, null);
    private final Locale interfaceLocale;
    private final Locale learningLocale;
    private final Locale fallbackLocale;

    public LocalizationUtilsImpl(Locale interfaceLocale, Locale learningLocale,
            Locale fallbackLocale) {
        this.interfaceLocale = interfaceLocale;
        this.learningLocale = learningLocale;
        this.fallbackLocale = fallbackLocale;
    }

    /**
     * Returns the value of the first key starting with "en" in the map's iteration order, so which
     * of "en-GB" and "en-US" wins depends on the map type; with no such key the result is null.
     */
    private <T> T getDefaultLocaleMapEntry(Map<String, ? extends T> resourceMap) {
        String defaultLocale = null;
        for (String key : resourceMap.keySet()) {
            if (StringsKt.startsWith(key, "en", false)) {
                defaultLocale = key;
                break;
            }
        }

        // if we still haven't found our default, return null.
        if (defaultLocale == null) {
            return null;
        }

        return resourceMap.get(defaultLocale);
    }

    /**
     * Builds a key such as "fr-CA", or just "fr" when the locale has no country.
     */
    private String getDeviceLocale() {
        return interfaceLocale.getLanguage() + (StringsKt.isBlank(interfaceLocale.getCountry()) ? ""
                : "-" + interfaceLocale.getCountry());
    }

    /**
     * Always joins language and country with a dash, so a fallback locale with no country gives
     * "de-", and no fallback at all gives "en-US".
     */
    public String getFallbackLocale() {
        if (fallbackLocale != null) {
            return fallbackLocale.getLanguage() + "-" + fallbackLocale.getCountry();
        } else {
            return Locale.US.getLanguage() + "-" + Locale.US.getCountry();
        }
    }

    @Override
    public <T> T getLocalizedMapEntry(Map<String, ? extends T> resourceMap) {
        String currentLocale = getDeviceLocale();

        // Map or default, whether we found it or not, is the best we can do. If we find nothing,
        // we will return null, necessitating checking for null in the calling class
        T defaultLocale = resourceMap.get(getFallbackLocale());
        if (defaultLocale == null) {
            defaultLocale = getDefaultLocaleMapEntry(resourceMap);
        }
        return (T) ((Map) resourceMap).getOrDefault(currentLocale, defaultLocale);
    }

    @Override
    public String getTextForAnalytics(List<LocalizationModel> resources) {
        // No fallback locale is passed, so when no English translation matches, the first
        // non-blank translation in any language is returned.
        return COMPANION.getTextForLocale(ANALYTICS_LOCALE, resources, null, false);
    }

    @Override
    public String getTextForInterfaceLanguage(List<LocalizationModel> resources) {
        return COMPANION.getTextForLocale(interfaceLocale, resources, fallbackLocale, false);
    }

    @Override
    public String getTextForInterfaceLanguageNoSubstitutions(List<LocalizationModel> resources) {
        // avoidSubstitutions skips both the fallback retry and the any-language pick, so a missing
        // interface-language translation yields "".
        return COMPANION.getTextForLocale(interfaceLocale, resources, fallbackLocale, true);
    }

    @Override
    public String getTextForLearningLanguage(List<LocalizationModel> resources) {
        return COMPANION.getTextForLocale(learningLocale, resources, fallbackLocale, false);
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Get a static localization utility singleton that will always return English text
         */
        public final LocalizationUtilsImpl getANALYTICS_LOCALIZER() {
            return ANALYTICS_LOCALIZER;
        }

        /**
         * Keeps the part before the first dash: "pt-BR" gives "pt", and "es" stays "es".
         */
        private final String getLanguageFromLocaleString(
                String localeString) {
            if (StringsKt.contains(localeString, "-", false)) {
                return StringsKt.split(localeString,
                        new String[]{"-"}, false, 0).get(0);
            } else {
                return localeString;
            }
        }

        /**
         * Ranks one translation against a locale. Exact means the locale's "language-COUNTRY"
         * string equals the model's locale. Partial means the model's locale plus a dash prefixes
         * that string, as with "en" for en-US. A language match means the model's language starts
         * with the locale's language, as with "en-GB" for en-US.
         */
        private final LocalizationUtilsImpl.Companion.MatchType getMatchType(
                Locale locale,
                LocalizationModel localizationModel) {
            LocalizationUtilsImpl.Companion.MatchType
                    match = LocalizationUtilsImpl.Companion.MatchType.MISMATCH;
            // For a locale without a country this is, for example, "fr-", so a model "fr" ranks as
            // a partial match and "fr-FR" as a language match.
            String currentLocale = locale.getLanguage() + "-" + locale.getCountry();
            String resourceText = getTextFromLocalizationModel(localizationModel);
            if (currentLocale.equals(localizationModel.locale)) {
                match = LocalizationUtilsImpl.Companion.MatchType.EXACT_MATCH;
            } else if (localizationModel.locale != null) {
                String modelLocale = localizationModel.locale;
                if (StringsKt.startsWith(currentLocale, modelLocale + "-", false)) {
                    match = LocalizationUtilsImpl.Companion.MatchType.PARTIAL_MATCH;
                } else {
                    modelLocale = localizationModel.locale;
                    String localizationLanguage = getLanguageFromLocaleString(modelLocale);
                    String language = locale.getLanguage();
                    if (StringsKt.startsWith(localizationLanguage, language, false)) {
                        match = LocalizationUtilsImpl.Companion.MatchType.LANGUAGE_MATCH;
                    }
                }
            }

            // A null text is not treated as blank and keeps its rank; BLANK still outranks
            // MISMATCH.
            if (match != LocalizationUtilsImpl.Companion.MatchType.MISMATCH
                    && (resourceText != null && StringsKt.isBlank(resourceText))) {
                match = LocalizationUtilsImpl.Companion.MatchType.BLANK;
            }

            return match;
        }

        /**
         * A single pass over the list keeps the best match seen first, because a tie does not
         * replace it. Example: for en-US with models en-GB, en and en-US, the loop keeps en-GB as
         * a language match, replaces it with en as a partial match, then returns en-US on the
         * exact match.
         */
        private final String getTextForLocale(Locale locale,
                List<LocalizationModel> localizationModels, Locale fallbackLocale,
                boolean avoidSubstitutions) {
            // A null list gives "" without trying the fallback.
            if (localizationModels == null) {
                return "";
            } else {
                LocalizationUtilsImpl.Companion.MatchType bestMatch = LocalizationUtilsImpl.Companion.MatchType.MISMATCH;
                LocalizationModel bestMatchModel = null;
                Iterator<LocalizationModel> modelIterator = localizationModels.iterator();

                while (modelIterator.hasNext()) {
                    LocalizationModel localizationModel = modelIterator.next();
                    LocalizationUtilsImpl.Companion.MatchType matchType = getMatchType(locale, localizationModel);
                    if (matchType == LocalizationUtilsImpl.Companion.MatchType.EXACT_MATCH) {
                        return getTextFromLocalizationModel(localizationModel);
                    }

                    if (isBetterThan(matchType, bestMatch)) {
                        bestMatch = matchType;
                        bestMatchModel = localizationModel;
                    }
                }

                if (bestMatch != LocalizationUtilsImpl.Companion.MatchType.MISMATCH
                        && bestMatchModel != null) {
                    return getTextFromLocalizationModel(bestMatchModel);
                } else if (fallbackLocale != null && !avoidSubstitutions) {
                    // Retries with a null fallback, so the recursion goes at most one level deep,
                    // and the retry can still end in the any-language pick.
                    return getTextForLocale(fallbackLocale, localizationModels, null, false);
                } else if (!localizationModels.isEmpty() && !avoidSubstitutions) {
                    // No locale matched: take the first model with non-blank text, else the first model
                    LocalizationModel mismatchModel = null;
                    for (LocalizationModel candidate : localizationModels) {
                        String candidateText = LocalizationUtilsImpl.COMPANION.getTextFromLocalizationModel(candidate);
                        if (candidateText != null && !StringsKt.isBlank(candidateText)) {
                            mismatchModel = candidate;
                            break;
                        }
                    }

                    if (mismatchModel == null) {
                        // Reached only when every model's text is null or blank; the list is
                        // non-empty here, so first() has an element to return.
                        mismatchModel = CollectionsKt.first(localizationModels);
                    }

                    return getTextFromLocalizationModel(mismatchModel);
                }

                // Reached when nothing matched and either substitutions are off or the list is
                // empty.
                return "";
            }
        }

        /**
         * htmlText wins whenever it is non-null, even if blank; otherwise the plain text is
         * returned, which may be null.
         */
        private final String getTextFromLocalizationModel(LocalizationModel localizationModel) {
            String htmlText = localizationModel.htmlText;
            return htmlText == null ? localizationModel.text : htmlText;
        }

        /**
         * A lower ordinal ranks better, so the declaration order of MatchType is the ranking, and
         * reordering its constants changes which translation wins.
         */
        private final boolean isBetterThan(LocalizationUtilsImpl.Companion.MatchType
                lhs, LocalizationUtilsImpl.Companion.MatchType rhs) {
            return lhs.ordinal() < rhs.ordinal();
        }

        public enum MatchType {
            EXACT_MATCH,
            PARTIAL_MATCH,
            LANGUAGE_MATCH,
            BLANK,
            MISMATCH
        }
    }
}

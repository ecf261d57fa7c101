/*
 * Gson model of a language entry inside the ego user. The mapper uses its language code for the
 * LocaleModel and for feature selection, and its level for the user account.
 */
package com.galneno.data.authentication.api;

import com.google.gson.annotations.SerializedName;

public final class EgoLanguageResponseData {
    @SerializedName("egoUser")
    private String egoUser;
    @SerializedName("howChosen")
    private String howChosen;
    @SerializedName("language")
    private String language;
    @SerializedName("level")
    private String level;
    @SerializedName("targetLanguage")
    private String targetLanguage;

    /**
     * Creates EgoLanguage for debug purposes.
     *
     * @return an ego language with en-US language
     */
    public static EgoLanguageResponseData getDebugEgoLanguage() {
        // "en-US" matches none of the mapper's language codes, so a debug user gets NoFeatures
        // unless a product right matches.
        final EgoLanguageResponseData egoLanguageResponseData = new EgoLanguageResponseData();
        egoLanguageResponseData.language = "en-US";
        egoLanguageResponseData.level = "B1";
        egoLanguageResponseData.targetLanguage = "en-US";
        return egoLanguageResponseData;
    }

    public String getEgoUser() {
        return egoUser;
    }

    public String getHowChosen() {
        return howChosen;
    }

    public String getLanguage() {
        return language;
    }

    public String getLevel() {
        return level;
    }

    public String getTargetLanguage() {
        return targetLanguage;
    }
}

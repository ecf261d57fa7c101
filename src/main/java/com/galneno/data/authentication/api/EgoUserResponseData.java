/*
 * Gson model of the ego user profile nested in the authentication response. Fields are set by
 * reflection from the SerializedName keys, and missing keys stay null. The mapper copies most
 * fields into UserAccount, reading the voice type from preferences and the language and level from
 * targetLanguage. A debug factory builds a minimal user.
 */
package com.galneno.data.authentication.api;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;
import java.util.Map;

public final class EgoUserResponseData {

    @SerializedName("_rev")
    private String _rev;
    @SerializedName("creationDate")
    private Date creationDate;
    @SerializedName("email")
    private String email;
    @SerializedName("firstName")
    private String firstName;
    /**
     * JSON key usageGoalMinutes is stored here and returned by getGetUsageGoalMinutes. Boxed
     * Integer, so an absent value stays null rather than 0.
     */
    @SerializedName("usageGoalMinutes")
    private Integer getUsageGoalMinutes;
    @SerializedName("groupGuids")
    private List<String> groupGuids;
    @SerializedName("gui")
    private String gui;
    @SerializedName("interfaceLanguage")
    private String interfaceLanguage;
    @SerializedName("lastName")
    private String lastName;
    @SerializedName("modificationDate")
    private Date modificationDate;
    @SerializedName("namespace")
    private String namespace;
    @SerializedName("organization")
    private String organization;
    @SerializedName("organizationName")
    private String organizationName;
    @SerializedName("originLanguage")
    private String originLanguage;
    /**
     * Free-form string map from which the mapper reads "voiceType"; a null map makes the mapper
     * throw.
     */
    @SerializedName("preferences")
    private Map<String, String> preferences;
    @SerializedName("registrationDate")
    private Date registrationDate;
    @SerializedName("status")
    private String status;
    /**
     * Nested object holding the language code and level the mapper relies on.
     */
    @SerializedName("targetLanguage")
    private EgoLanguageResponseData targetLanguage;
    @SerializedName("termsAndConditionsAcceptDate")
    private Date termsAndConditionsAcceptDate;
    @SerializedName("timezone")
    private String timezone;
    /**
     * Boxed so an absent goal stays null.
     */
    @SerializedName("usageGoalDays")
    private Integer usageGoalDays;

    /**
     * Creates fake ego user for debugging purposes.
     *
     * @return fake ego user with first name 'Barney', last name 'Rubble', and target language is en-US
     */
    public static EgoUserResponseData getDebugEgoUser() {
        // Sets only names and target language; preferences and dates stay null.
        final EgoUserResponseData egoUserResponseData = new EgoUserResponseData();
        egoUserResponseData.firstName = "Barney";
        egoUserResponseData.lastName = "Rubble";
        egoUserResponseData.targetLanguage = EgoLanguageResponseData.getDebugEgoLanguage();
        return egoUserResponseData;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public Integer getGetUsageGoalMinutes() {
        return getUsageGoalMinutes;
    }

    public List<String> getGroupGuids() {
        return groupGuids;
    }

    public String getGui() {
        return gui;
    }

    public String getInterfaceLanguage() {
        return interfaceLanguage;
    }

    public String getLastName() {
        return lastName;
    }

    public Date getModificationDate() {
        return modificationDate;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getOrganization() {
        return organization;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getOriginLanguage() {
        return originLanguage;
    }

    public Map<String, String> getPreferences() {
        return preferences;
    }

    public Date getRegistrationDate() {
        return registrationDate;
    }

    public String getStatus() {
        return status;
    }

    public EgoLanguageResponseData getTargetLanguage() {
        return targetLanguage;
    }

    public Date getTermsAndConditionsAcceptDate() {
        return termsAndConditionsAcceptDate;
    }

    public String getTimezone() {
        return timezone;
    }

    public Integer getUsageGoalDays() {
        return usageGoalDays;
    }

    public String get_rev() {
        return _rev;
    }
}

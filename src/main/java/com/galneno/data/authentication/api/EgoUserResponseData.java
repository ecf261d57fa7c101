package com.galneno.data.authentication.api;

import e8.c_2;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Profile of the authenticated user, with most fields copied into UserAccount by map. Reference
 * and boxed fields stay null when absent from the response.
 */
public final class EgoUserResponseData {

    @c_2("_rev")
    private String _rev;
    @c_2("creationDate")
    private Date creationDate;
    @c_2("email")
    private String email;
    @c_2("firstName")
    private String firstName;
    /**
     * The key is usageGoalMinutes despite the field name. Integer keeps an absent goal as null
     * rather than 0.
     */
    @c_2("usageGoalMinutes")
    private Integer getUsageGoalMinutes;
    @c_2("groupGuids")
    private List<String> groupGuids;
    @c_2("gui")
    private String gui;
    @c_2("interfaceLanguage")
    private String interfaceLanguage;
    @c_2("lastName")
    private String lastName;
    @c_2("modificationDate")
    private Date modificationDate;
    @c_2("namespace")
    private String namespace;
    @c_2("organization")
    private String organization;
    @c_2("organizationName")
    private String organizationName;
    @c_2("originLanguage")
    private String originLanguage;
    /**
     * map reads only the voiceType entry, and a missing key gives a null voice type.
     */
    @c_2("preferences")
    private Map<String, String> preferences;
    @c_2("registrationDate")
    private Date registrationDate;
    @c_2("status")
    private String status;
    @c_2("targetLanguage")
    private EgoLanguageResponseData targetLanguage;
    @c_2("termsAndConditionsAcceptDate")
    private Date termsAndConditionsAcceptDate;
    @c_2("timezone")
    private String timezone;
    @c_2("usageGoalDays")
    private Integer usageGoalDays;

    /**
     * Creates fake ego user for debugging purposes.
     *
     * @return fake ego user with first name 'Barney', last name 'Rubble', and target language is en-US
     */
    public static EgoUserResponseData getDebugEgoUser() {
        // Only names and target language are set; preferences stay null.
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

/*
 * Immutable profile record of one user: identity, organization, language and locale settings, key
 * dates, group ids, usage goals, and the FeatureFlags that decide which course features show. The
 * constructor stores each argument as given, with no checks. EMPTY stands in when no account is
 * loaded.
 */
package account;

import activity.resource.LocaleModel;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class UserAccount implements Serializable {
    /**
     * Placeholder account with NoFeatures, user id "unauthorized", an English locale, empty
     * strings, zero usage goals, and dates taken when the class loads.
     */
    public static final UserAccount EMPTY = new UserAccount(new FeatureFlags.NoFeatures(), "unauthorized", "", new Date(), "", "", "", "", "", new LocaleModel(Locale.ENGLISH), "", "", "", "", new Date(), new Date(), "", new ArrayList<>(), "", new Date(), "", Integer.valueOf(0), Integer.valueOf(0));
    public final Date creationDate;
    public final String organization;
    public final String gui;
    public final Date registrationDate;
    public final FeatureFlags features;
    public final String email;
    public final String lastName;
    public final String firstName;
    public final Date modificationDate;
    public final LocaleModel locale;
    /**
     * Boxed, so a caller may pass null; unboxing such a value throws NullPointerException.
     */
    public final Integer usageGoalDays;
    public final String originLanguage;
    public final String status;
    public final Integer usageGoalMinutes;
    public final String cefrLevel;
    /**
     * Stored by reference, not copied, so later changes made through the caller's list show up
     * here.
     */
    public final List<String> groupGuids;
    public final String organizationName;
    public final String userId;
    public final String namespace;
    public final Date termsAndConditionsAcceptDate;
    public final String interfaceLanguage;
    public final String voiceType;
    public final String clientId;

    /**
     * The parameter order differs from the field declaration order: features comes first, then
     * userId and clientId, and localeModel is stored in locale. Many adjacent parameters are
     * Strings, so callers must keep this order; a swap would still compile.
     */
    public UserAccount(FeatureFlags features, String userId, String clientId, Date registrationDate, String email, String firstName, String lastName, String gui, String interfaceLanguage, LocaleModel localeModel, String originLanguage, String organization, String organizationName, String status, Date creationDate, Date modificationDate, String voiceType, List<String> groupGuids, String namespace, Date termsAndConditionsAcceptDate, String cefrLevel, Integer usageGoalDays, Integer usageGoalMinutes) {
        this.features = features;
        this.userId = userId;
        this.clientId = clientId;
        this.registrationDate = registrationDate;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.gui = gui;
        this.interfaceLanguage = interfaceLanguage;
        this.locale = localeModel;
        this.originLanguage = originLanguage;
        this.organization = organization;
        this.organizationName = organizationName;
        this.status = status;
        this.creationDate = creationDate;
        this.modificationDate = modificationDate;
        this.voiceType = voiceType;
        this.groupGuids = groupGuids;
        this.namespace = namespace;
        this.termsAndConditionsAcceptDate = termsAndConditionsAcceptDate;
        this.cefrLevel = cefrLevel;
        this.usageGoalDays = usageGoalDays;
        this.usageGoalMinutes = usageGoalMinutes;
    }
}

package account;

import activity.resource.LocaleModel;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class UserAccount implements Serializable {
    /**
     * Placeholder account with NoFeatures, status "unauthorized", an English locale, empty
     * strings, zero level and rank, and dates taken when the class loads.
     */
    public static final UserAccount EMPTY = new UserAccount(new FeatureFlags.NoFeatures(), "unauthorized", "", new Date(), "", "", "", "", "", new LocaleModel(Locale.ENGLISH), "", "", "", "", new Date(), new Date(), "", new ArrayList<>(), "", new Date(), "", Integer.valueOf(0), Integer.valueOf(0));
    public final Date birthDate;
    public final String city;
    public final String country;
    public final Date createdDate;
    public final FeatureFlags features;
    public final String firstName;
    public final String languageCode;
    public final String lastName;
    public final Date lastUpdated;
    public final LocaleModel locale;
    public final Integer level;
    public final String phoneNumber;
    public final String postalCode;
    public final Integer rank;
    public final String region;
    public final List<String> roles;
    public final String state;
    public final String status;
    public final String subscriptionId;
    public final Date subscriptionExpiry;
    public final String timeZone;
    public final String token;
    public final String username;

    /**
     * Arguments are stored in the order given; many adjacent parameters share a type, so swapped
     * strings or dates still compile.
     */
    public UserAccount(FeatureFlags features, String status, String username, Date createdDate, String firstName, String lastName, String languageCode, String country, String timeZone, LocaleModel localeModel, String phoneNumber, String city, String state, String postalCode, Date birthDate, Date lastUpdated, String token, List<String> roles, String subscriptionId, Date subscriptionExpiry, String region, Integer level, Integer rank) {
        this.features = features;
        this.status = status;
        this.username = username;
        this.createdDate = createdDate;
        this.firstName = firstName;
        this.lastName = lastName;
        this.languageCode = languageCode;
        this.country = country;
        this.timeZone = timeZone;
        this.locale = localeModel;
        this.phoneNumber = phoneNumber;
        this.city = city;
        this.state = state;
        this.postalCode = postalCode;
        this.birthDate = birthDate;
        this.lastUpdated = lastUpdated;
        this.token = token;
        // The list is stored as passed, not copied, so later changes to the caller's list show up
        // here.
        this.roles = roles;
        this.subscriptionId = subscriptionId;
        this.subscriptionExpiry = subscriptionExpiry;
        this.region = region;
        this.level = level;
        this.rank = rank;
    }
}

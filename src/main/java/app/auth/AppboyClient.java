/*
 * Wraps the Appboy SDK: registers Appboy's activity lifecycle listener on the application when
 * constructed, logs named custom events with an optional course id or percentage property, and
 * copies a UserAccount onto the current Appboy user. Each call looks up the Appboy singleton
 * through the stored application instead of caching it. updateUser switches the Appboy user before
 * writing attributes, because every attribute goes to whichever user is current after changeUser.
 */
package app.auth;

import android.app.Application;

import account.UserAccount;

import activity.resource.LocaleModel;

import app.course.model.CourseModel;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.appboy.Appboy;
import com.appboy.AppboyLifecycleCallbackListener;
import com.appboy.AppboyUser;
import com.appboy.models.outgoing.AppboyProperties;

import java.util.Date;
import java.util.List;

public final class AppboyClient {
    /**
     * Used both for lifecycle registration and as the context for every Appboy.getInstance lookup.
     */
    private Application application;

    /**
     * updateUser checks the result for null and stops when there is no current user.
     */
    private AppboyUser getCurrentUser() {
        return Appboy.getInstance(this.application).getCurrentUser();
    }

    /**
     * Joins with a bare comma, e.g. ["g1", "g2"] becomes "g1,g2" and an empty list becomes an
     * empty string.
     */
    private String joinGroupGuids(List<String> list) {
        return Stream.of(list).collect(Collectors.joining(","));
    }

    /**
     * Registered once per client instance; a second AppboyClient on the same application would
     * register another listener.
     */
    private void registerLifecycleCallbacks() {
        this.application.registerActivityLifecycleCallbacks(new AppboyLifecycleCallbackListener());
    }

    /**
     * Forwards unchanged to logEvent, including a null properties object.
     */
    private void logEventWithProperties(String eventName, AppboyProperties properties) {
        logEvent(eventName, properties);
    }

    /**
     * A null properties object selects the name-only overload rather than passing null to the SDK.
     */
    private void logEvent(String eventName, AppboyProperties properties) {
        if (properties != null) {
            Appboy.getInstance(this.application).logCustomEvent(eventName, properties);
        } else {
            Appboy.getInstance(this.application).logCustomEvent(eventName);
        }
    }

    /**
     * Registration happens during construction, so building the client on a background scheduler
     * also registers the listener there.
     */
    public AppboyClient(Application application) {
        this.application = application;
        registerLifecycleCallbacks();
    }

    /**
     * Course events send the id under the property key "Course Id".
     */
    public void logCourseAdded(CourseModel courseModel) {
        AppboyProperties properties = new AppboyProperties();
        properties.addProperty("Course Id", courseModel.courseId);
        logEvent("AddedCourse", properties);
    }

    public void logCourseCompleted(String courseId) {
        AppboyProperties properties = new AppboyProperties();
        properties.addProperty("Course Id", courseId);
        logEvent("CompletedCourse", properties);
    }

    public void logCoursePercentage(String courseId, float percentage) {
        AppboyProperties properties = new AppboyProperties();
        properties.addProperty("Course Id", courseId);
        // The value is sent as received, with no scaling or range check; e.g. 0.5f and 50f are
        // logged exactly as given.
        properties.addProperty("Percentage", percentage);
        logEvent("CoursePercentageCompleted", properties);
    }

    public void logFirstLaunch() {
        logEventWithProperties("ApplicationFirstLaunch", null);
    }

    public void logHomeScreenLoaded() {
        logEvent("LoadedHomeScreen", null);
    }

    /**
     * Fields are copied one by one, and any field that is null is skipped, leaving the existing
     * Appboy value untouched.
     */
    public void updateUser(UserAccount account) {
        Appboy instance = Appboy.getInstance(application);
        String id = account.userId;
        // A null user id becomes an empty string, so changeUser is still called.
        if (id == null) {
            id = "";
        }
        instance.changeUser(id);
        AppboyUser user = getCurrentUser();
        // With no current user, no profile field or attribute is written.
        if (user == null) {
            return;
        }
        // Email, first name and last name go to the standard profile fields here and again as
        // custom attributes further down.
        String email = account.email;
        if (email != null) {
            user.setEmail(email);
        }
        String firstName = account.firstName;
        if (firstName != null) {
            user.setFirstName(firstName);
        }
        String lastName = account.lastName;
        if (lastName != null) {
            user.setLastName(lastName);
        }
        // The userId attribute is written only for a non-null id, even though changeUser ran with
        // an empty id in that case.
        String userId = account.userId;
        if (userId != null) {
            user.setCustomUserAttribute("userId", userId);
        }
        String clientId = account.clientId;
        if (clientId != null) {
            user.setCustomUserAttribute("client_id", clientId);
        }
        Date registrationDate = account.registrationDate;
        if (registrationDate != null) {
            // Dates are stored as their Date.toString() text through the string attribute
            // overload.
            user.setCustomUserAttribute("registrationDate", registrationDate.toString());
        }
        String emailAttribute = account.email;
        if (emailAttribute != null) {
            user.setCustomUserAttribute("email", emailAttribute);
        }
        String firstNameAttribute = account.firstName;
        if (firstNameAttribute != null) {
            user.setCustomUserAttribute("firstName", firstNameAttribute);
        }
        String gui = account.gui;
        if (gui != null) {
            user.setCustomUserAttribute("gui", gui);
        }
        String interfaceLanguage = account.interfaceLanguage;
        if (interfaceLanguage != null) {
            user.setCustomUserAttribute("interfaceLanguage", interfaceLanguage);
        }
        String lastNameAttribute = account.lastName;
        if (lastNameAttribute != null) {
            user.setCustomUserAttribute("lastName", lastNameAttribute);
        }
        String organization = account.organization;
        if (organization != null) {
            user.setCustomUserAttribute("organization", organization);
        }
        String originLanguage = account.originLanguage;
        if (originLanguage != null) {
            user.setCustomUserAttribute("originLanguage", originLanguage);
        }
        String accountStatus = account.status;
        if (accountStatus != null) {
            user.setCustomUserAttribute("status", accountStatus);
        }
        Date creationDate = account.creationDate;
        if (creationDate != null) {
            user.setCustomUserAttribute("creationDate", creationDate.toString());
        }
        Date modificationDate = account.modificationDate;
        if (modificationDate != null) {
            user.setCustomUserAttribute("modificationDate", modificationDate.toString());
        }
        String voiceType = account.voiceType;
        if (voiceType != null) {
            user.setCustomUserAttribute("voiceType", voiceType);
        }
        String organizationName = account.organizationName;
        if (organizationName != null) {
            user.setCustomUserAttribute("organizationName", organizationName);
        }
        LocaleModel targetLanguage = account.locale;
        if (targetLanguage != null) {
            // Stored under "targetLanguage" using the locale's own string form.
            user.setCustomUserAttribute("targetLanguage", targetLanguage.getLocaleString());
        }
        List<String> groupGuids = account.groupGuids;
        if (groupGuids != null) {
            // Group ids are flattened into one comma-joined string attribute.
            user.setCustomUserAttribute("groupGuids", joinGroupGuids(groupGuids));
        }
        String namespace = account.namespace;
        if (namespace != null) {
            user.setCustomUserAttribute("namespace", namespace);
        }
        Date termsAndConditionsAcceptDate = account.termsAndConditionsAcceptDate;
        if (termsAndConditionsAcceptDate != null) {
            user.setCustomUserAttribute("termsAndConditionsAcceptDate", termsAndConditionsAcceptDate.toString());
        }
        String cefrLevel = account.cefrLevel;
        if (cefrLevel != null) {
            user.setCustomUserAttribute("CEFRLevel", cefrLevel);
        }
        Integer usageGoalDays = account.usageGoalDays;
        if (usageGoalDays != null) {
            // Unboxed so the int attribute overload is used rather than a string.
            user.setCustomUserAttribute("usageGoalDays", usageGoalDays.intValue());
        }
        Integer usageGoalMinutes = account.usageGoalMinutes;
        if (usageGoalMinutes != null) {
            user.setCustomUserAttribute("usageGoalMinutes", usageGoalMinutes.intValue());
        }
    }

    public void logCourseStarted(CourseModel courseModel) {
        AppboyProperties properties = new AppboyProperties();
        properties.addProperty("Course Id", courseModel.courseId);
        logEvent("StartedCourse", properties);
    }
}

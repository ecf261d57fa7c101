/*
 * Builds a LessonSelectionPresenter on demand for Dagger by handing fourteen injected dependencies
 * to PresenterFactory.createHomePresenter. The constructor and the static create method only store
 * the module and the providers, so nothing is resolved at construction. Each get() call pulls one
 * value from every provider, left to right in argument order, and passes them to the module
 * method. It then rejects a null result, so the class holds no presenter between calls.
 */
package app.injection2;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.course.GetAssignedCourses;
import app.course.GetAvailableCourses;
import app.lesson.select.LessonSelectionPresenter;
import app.service.UserPreferences;
import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.gaia.support.RxProgressManager;

import javax.inject.Provider;

import navigation.NavigatorHolder;

import rx.Scheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Implements Dagger's Factory, so callers reach the presenter only through get(). Every field is
 * final and set once in the constructor, so an instance never changes after construction.
 */
public final class ModuleProviderFactoryA implements Factory<LessonSelectionPresenter> {
    /**
     * Module whose createHomePresenter does the actual construction; this class only decides which
     * provider feeds which parameter.
     */
    private final PresenterFactory module;

    private final Provider<ConnectivityStatusTracker> connectivityStatusTrackerProvider;

    private final Provider<SessionInfo> sessionProvider;

    private final Provider<NetworkUtils> networkUtilsProvider;

    /**
     * The io and main scheduler providers have the same type, Provider<Scheduler>, so only their
     * position tells them apart. Swapping them in the constructor, in create or in get() would
     * still compile but would hand each scheduler to the other parameter.
     */
    private final Provider<Scheduler> ioSchedulerProvider;

    private final Provider<Scheduler> mainSchedulerProvider;

    private final Provider<UserSessionManager> dataProvider;

    private final Provider<AnalyticsListener> eventProvider;

    private final Provider<UserPreferences> analyticsProvider;

    private final Provider<ResourceUtils> resourceUtilsProvider;

    private final Provider<NavigatorHolder> contentProvider;

    private final Provider<RxProgressManager> progressManagerProvider;

    private final Provider<GetAvailableCourses> lessonProvider;

    private final Provider<GetAssignedCourses> progressProvider;

    private final Provider<LocalizationUtils> localizationUtilsProvider;

    /**
     * Stores the references without checking them for null. A null module or provider is only
     * noticed later, when get() dereferences it and throws a NullPointerException. The parameter
     * order here must stay in step with create and with the field assignments.
     */
    public ModuleProviderFactoryA(
            PresenterFactory module,
            Provider<ConnectivityStatusTracker> connectivityStatusTrackerProvider,
            Provider<SessionInfo> sessionProvider,
            Provider<NetworkUtils> networkUtilsProvider,
            Provider<Scheduler> ioSchedulerProvider,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<UserSessionManager> dataProvider,
            Provider<AnalyticsListener> eventProvider,
            Provider<UserPreferences> analyticsProvider,
            Provider<ResourceUtils> resourceUtilsProvider,
            Provider<NavigatorHolder> contentProvider,
            Provider<RxProgressManager> progressManagerProvider,
            Provider<GetAvailableCourses> lessonProvider,
            Provider<GetAssignedCourses> progressProvider,
            Provider<LocalizationUtils> localizationUtilsProvider) {
        this.module = module;
        this.connectivityStatusTrackerProvider = connectivityStatusTrackerProvider;
        this.sessionProvider = sessionProvider;
        this.networkUtilsProvider = networkUtilsProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.dataProvider = dataProvider;
        this.eventProvider = eventProvider;
        this.analyticsProvider = analyticsProvider;
        this.resourceUtilsProvider = resourceUtilsProvider;
        this.contentProvider = contentProvider;
        this.progressManagerProvider = progressManagerProvider;
        this.lessonProvider = lessonProvider;
        this.progressProvider = progressProvider;
        this.localizationUtilsProvider = localizationUtilsProvider;
    }

    /**
     * Static entry point that does the same as the constructor. It returns the Factory interface
     * rather than the concrete class, so callers depend only on get().
     */
    public static Factory<LessonSelectionPresenter> create(
            PresenterFactory module,
            Provider<ConnectivityStatusTracker> connectivityStatusTrackerProvider,
            Provider<SessionInfo> sessionProvider,
            Provider<NetworkUtils> networkUtilsProvider,
            Provider<Scheduler> ioSchedulerProvider,
            Provider<Scheduler> mainSchedulerProvider,
            Provider<UserSessionManager> dataProvider,
            Provider<AnalyticsListener> eventProvider,
            Provider<UserPreferences> analyticsProvider,
            Provider<ResourceUtils> resourceUtilsProvider,
            Provider<NavigatorHolder> contentProvider,
            Provider<RxProgressManager> progressManagerProvider,
            Provider<GetAvailableCourses> lessonProvider,
            Provider<GetAssignedCourses> progressProvider,
            Provider<LocalizationUtils> localizationUtilsProvider) {
        return new ModuleProviderFactoryA(
                module,
                connectivityStatusTrackerProvider,
                sessionProvider,
                networkUtilsProvider,
                ioSchedulerProvider,
                mainSchedulerProvider,
                dataProvider,
                eventProvider,
                analyticsProvider,
                resourceUtilsProvider,
                contentProvider,
                progressManagerProvider,
                lessonProvider,
                progressProvider,
                localizationUtilsProvider);
    }

    /**
     * Nothing is fetched at construction, so every call here queries every provider again. Whether
     * a value is new or shared depends on the binding behind its provider, not on this class.
     */
    @Override
    public LessonSelectionPresenter get() {
        // Java evaluates the fourteen arguments left to right. If one provider throws, the later
        // ones are never queried and createHomePresenter is not called. The arguments are
        // positional and must follow the module method's parameter order.
        LessonSelectionPresenter provided =
                module.createHomePresenter(
                        connectivityStatusTrackerProvider.get(),
                        sessionProvider.get(),
                        networkUtilsProvider.get(),
                        ioSchedulerProvider.get(),
                        mainSchedulerProvider.get(),
                        dataProvider.get(),
                        eventProvider.get(),
                        analyticsProvider.get(),
                        resourceUtilsProvider.get(),
                        contentProvider.get(),
                        progressManagerProvider.get(),
                        lessonProvider.get(),
                        progressProvider.get(),
                        localizationUtilsProvider.get());
        // Dagger's checkNotNull returns the presenter unchanged when it is non-null; otherwise it
        // throws a NullPointerException carrying this message. A module method that returns null
        // therefore fails here instead of passing null on to an injection site.
        return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies a CourseSelectionView by calling PresenterModule.provideReviewPresenter with twelve
 * values, one from each injected provider. The constructor and create only store the module and
 * the providers. get pulls every provider in declaration order, hands the values to the module and
 * rejects a null result with an exception. Nothing is cached, so each get call resolves all twelve
 * dependencies again and calls the module again. Two of the providers share the Scheduler type and
 * are told apart only by position: io first, main second.
 */
package app.di;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.gaia.support.RxProgressManager;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.course.AssignCourse;
import app.course.DeleteCourses;
import app.course2.CourseSelectionView;
import app.di3.AppRoot;
import navigation.Navigator;

import javax.inject.Provider;

import rx.Scheduler;

import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;

public final class ProvideLessonEngineFactory implements Factory<CourseSelectionView> {

    private final PresenterModule module;
    /**
     * This field and mainSchedulerProvider have the same type, so swapping their arguments in the
     * constructor or in create still compiles but gives the module the wrong scheduler in each
     * slot.
     */
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<Scheduler> mainSchedulerProvider;
    private final Provider<ResourceUtils> resourceUtilsProvider;
    /**
     * Go by type, not field name: this holds AppRoot, progressProvider holds SessionInfo,
     * audioProvider AnalyticsListener, scoreProvider Navigator, timerProvider UserSessionManager,
     * progressRecordProvider AssignCourse and historyProvider DeleteCourses.
     */
    private final Provider<AppRoot> lessonStoreProvider;
    private final Provider<SessionInfo> progressProvider;
    private final Provider<AnalyticsListener> audioProvider;
    private final Provider<Navigator> scoreProvider;
    private final Provider<UserSessionManager> timerProvider;
    private final Provider<AssignCourse> progressRecordProvider;
    private final Provider<DeleteCourses> historyProvider;
    private final Provider<LocalizationUtils> localizationProvider;
    /**
     * The RxProgressManager provider comes last here, after the LocalizationUtils provider, and
     * get passes its value as the final argument to provideReviewPresenter.
     */
    private final Provider<RxProgressManager> progressManagerProvider;

    /**
     * The parameter order matches the field order and the argument order that get uses for
     * provideReviewPresenter. Any reordering has to be made in the constructor, in create and in
     * get together.
     */
    public ProvideLessonEngineFactory(PresenterModule module,
                                      Provider<Scheduler> ioSchedulerProvider,
                                      Provider<Scheduler> mainSchedulerProvider,
                                      Provider<ResourceUtils> resourceUtilsProvider,
                                      Provider<AppRoot> lessonStoreProvider,
                                      Provider<SessionInfo> progressProvider,
                                      Provider<AnalyticsListener> audioProvider,
                                      Provider<Navigator> scoreProvider,
                                      Provider<UserSessionManager> timerProvider,
                                      Provider<AssignCourse> progressRecordProvider,
                                      Provider<DeleteCourses> historyProvider,
                                      Provider<LocalizationUtils> localizationProvider,
                                      Provider<RxProgressManager> progressManagerProvider) {

        // Fields are assigned with no null checks, so a null provider surfaces only as an
        // exception on the first get.
        this.module = module;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.resourceUtilsProvider = resourceUtilsProvider;
        this.lessonStoreProvider = lessonStoreProvider;
        this.progressProvider = progressProvider;
        this.audioProvider = audioProvider;
        this.scoreProvider = scoreProvider;
        this.timerProvider = timerProvider;
        this.progressRecordProvider = progressRecordProvider;
        this.historyProvider = historyProvider;
        this.localizationProvider = localizationProvider;
        this.progressManagerProvider = progressManagerProvider;
    }

    /**
     * Static entry point that forwards all thirteen arguments to the constructor unchanged and in
     * the same order, returning the result typed as a Factory of CourseSelectionView.
     */
    public static Factory<CourseSelectionView> create(PresenterModule module,
                                                     Provider<Scheduler> ioSchedulerProvider,
                                                     Provider<Scheduler> mainSchedulerProvider,
                                                     Provider<ResourceUtils> resourceUtilsProvider,
                                                     Provider<AppRoot> lessonStoreProvider,
                                                     Provider<SessionInfo> progressProvider,
                                                     Provider<AnalyticsListener> audioProvider,
                                                     Provider<Navigator> scoreProvider,
                                                     Provider<UserSessionManager> timerProvider,
                                                     Provider<AssignCourse> progressRecordProvider,
                                                     Provider<DeleteCourses> historyProvider,
                                                     Provider<LocalizationUtils> localizationProvider,
                                                     Provider<RxProgressManager> progressManagerProvider) {

        return new ProvideLessonEngineFactory(
                module,
                ioSchedulerProvider,
                mainSchedulerProvider,
                resourceUtilsProvider,
                lessonStoreProvider,
                progressProvider,
                audioProvider,
                scoreProvider,
                timerProvider,
                progressRecordProvider,
                historyProvider,
                localizationProvider,
                progressManagerProvider
        );
    }

    @Override
    public CourseSelectionView get() {
        // Each provider's get runs left to right before provideReviewPresenter is entered. If one
        // provider throws, the later ones are not resolved and the module is not called. A null
        // presenter throws NullPointerException with the message below.
        return checkNotNull(
                module.provideReviewPresenter(
                        ioSchedulerProvider.get(),
                        mainSchedulerProvider.get(),
                        resourceUtilsProvider.get(),
                        lessonStoreProvider.get(),
                        progressProvider.get(),
                        audioProvider.get(),
                        scoreProvider.get(),
                        timerProvider.get(),
                        progressRecordProvider.get(),
                        historyProvider.get(),
                        localizationProvider.get(),
                        progressManagerProvider.get()
                ),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}

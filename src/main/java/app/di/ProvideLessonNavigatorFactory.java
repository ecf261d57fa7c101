/*
 * Supplies a SessionPresenter from PresenterModule.provideSessionPresenterAlt, feeding it seven
 * values drawn from injected providers. Construction only stores references, and the work happens
 * in get. get resolves every provider in order, calls the module and rejects a null result with an
 * exception. Each get call repeats all of this, so whether instances are shared between calls
 * depends on the providers, not on this factory.
 */
package app.di;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import navigation.Navigator;
import app.session.SessionPresenter;

import javax.inject.Provider;

import rx.Scheduler;

import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;

public final class ProvideLessonNavigatorFactory implements Factory<SessionPresenter> {

    private final PresenterModule module;
    /**
     * The two Scheduler providers are distinguished only by position: io comes before main in the
     * constructor, in create and in the module call, and swapping them would still compile.
     */
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<Scheduler> mainSchedulerProvider;
    private final Provider<ResourceUtils> resourceUtilsProvider;
    /**
     * Go by type, not field name: this holds SessionInfo, audioProvider holds AnalyticsListener
     * and scoreProvider holds Navigator.
     */
    private final Provider<SessionInfo> lessonApiProvider;
    private final Provider<LocalizationUtils> localizationProvider;
    private final Provider<AnalyticsListener> audioProvider;
    private final Provider<Navigator> scoreProvider;

    /**
     * The LocalizationUtils provider sits between the SessionInfo and AnalyticsListener providers.
     * The same order has to be kept in create and in the argument list in get.
     */
    public ProvideLessonNavigatorFactory(PresenterModule module,
                                         Provider<Scheduler> ioSchedulerProvider,
                                         Provider<Scheduler> mainSchedulerProvider,
                                         Provider<ResourceUtils> resourceUtilsProvider,
                                         Provider<SessionInfo> lessonApiProvider,
                                         Provider<LocalizationUtils> localizationProvider,
                                         Provider<AnalyticsListener> audioProvider,
                                         Provider<Navigator> scoreProvider) {

        // Plain reference copies; nothing is resolved or validated at construction time.
        this.module = module;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.resourceUtilsProvider = resourceUtilsProvider;
        this.lessonApiProvider = lessonApiProvider;
        this.localizationProvider = localizationProvider;
        this.audioProvider = audioProvider;
        this.scoreProvider = scoreProvider;
    }

    public static Factory<SessionPresenter> create(PresenterModule module,
                                                   Provider<Scheduler> ioSchedulerProvider,
                                                   Provider<Scheduler> mainSchedulerProvider,
                                                   Provider<ResourceUtils> resourceUtilsProvider,
                                                   Provider<SessionInfo> lessonApiProvider,
                                                   Provider<LocalizationUtils> localizationProvider,
                                                   Provider<AnalyticsListener> audioProvider,
                                                   Provider<Navigator> scoreProvider) {

        // Forwards the eight arguments unchanged, so create and the constructor always produce
        // equivalent instances.
        return new ProvideLessonNavigatorFactory(
                                      module,
                                      ioSchedulerProvider,
                                      mainSchedulerProvider,
                                      resourceUtilsProvider,
                                      lessonApiProvider,
                                      localizationProvider,
                                      audioProvider,
                                      scoreProvider);
    }

    @Override
    public SessionPresenter get() {
        // Arguments are resolved left to right before the module runs, so a throwing provider
        // stops the later ones. A null presenter throws NullPointerException with the message
        // below.
        return checkNotNull(
                module.provideSessionPresenterAlt(
                        ioSchedulerProvider.get(),
                        mainSchedulerProvider.get(),
                        resourceUtilsProvider.get(),
                        lessonApiProvider.get(),
                        localizationProvider.get(),
                        audioProvider.get(),
                        scoreProvider.get()
                ),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}

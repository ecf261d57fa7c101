/*
 * Supplies a HomePresenter by calling PresenterModule.provideHomePresenter with seven values taken
 * from injected providers. It takes the same provider types, in the same order, as the
 * SessionPresenter factory and differs only in which module method it calls. The constructor and
 * create only store references. get resolves each provider again on every call and rejects a null
 * presenter with an exception.
 */
package app.di;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import presentation.HomePresenter;
import navigation.Navigator;

import javax.inject.Provider;

import rx.Scheduler;

import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;

public final class ProvideLessonSourceFactory implements Factory<HomePresenter> {

    private final PresenterModule module;
    /**
     * io and main Scheduler providers share a type, so only their order, io first, keeps them
     * apart in the constructor, in create and in get.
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
     * The parameter order has to match both the field order and the argument order of
     * provideHomePresenter. A null provider is accepted here and fails only on the first get.
     */
    public ProvideLessonSourceFactory(PresenterModule module,
                                      Provider<Scheduler> ioSchedulerProvider,
                                      Provider<Scheduler> mainSchedulerProvider,
                                      Provider<ResourceUtils> resourceUtilsProvider,
                                      Provider<SessionInfo> lessonApiProvider,
                                      Provider<LocalizationUtils> localizationProvider,
                                      Provider<AnalyticsListener> audioProvider,
                                      Provider<Navigator> scoreProvider) {

        this.module = module;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
        this.resourceUtilsProvider = resourceUtilsProvider;
        this.lessonApiProvider = lessonApiProvider;
        this.localizationProvider = localizationProvider;
        this.audioProvider = audioProvider;
        this.scoreProvider = scoreProvider;
    }

    public static Factory<HomePresenter> create(PresenterModule module,
                                                Provider<Scheduler> ioSchedulerProvider,
                                                Provider<Scheduler> mainSchedulerProvider,
                                                Provider<ResourceUtils> resourceUtilsProvider,
                                                Provider<SessionInfo> lessonApiProvider,
                                                Provider<LocalizationUtils> localizationProvider,
                                                Provider<AnalyticsListener> audioProvider,
                                                Provider<Navigator> scoreProvider) {

        // Passes its arguments through unchanged, so create and the constructor yield equivalent
        // instances.
        return new ProvideLessonSourceFactory(module,
                ioSchedulerProvider,
                mainSchedulerProvider,
                resourceUtilsProvider,
                lessonApiProvider,
                localizationProvider,
                audioProvider,
                scoreProvider);
    }

    @Override
    public HomePresenter get() {
        // Providers are resolved left to right before the module is entered. A null presenter
        // throws NullPointerException with the message below.
        return checkNotNull(
                module.provideHomePresenter(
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

/*
 * Builds a ProgressRepository on each get by pulling one value from each of nine providers and
 * passing them to AppModule.provideCourseResourceProxy. The constructor and create only keep
 * references. get runs the providers left to right, so the GetSequenceActivities provider is
 * resolved first and the main Scheduler provider last. Nothing is cached between calls, and a null
 * repository ends in an exception instead of being returned.
 */
package app.di;

import app.auth.ProgressRepository;
import app.course.GetSequenceActivities;

import app.progress.DownloadStatusSource;
import app.progress.Downloader;
import app.progress.LocalStore;
import app.progress.ProgressSummary;
import app.progress.RegistrationChecker;
import app.progress.ResourceRemover;

import javax.inject.Provider;

import rx.Scheduler;

import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;

/**
 * Supplies a ProgressRepository from AppModule.provideCourseResourceProxy with nine providers. Go
 * by type, not field name: audioProvider holds DownloadStatusSource and scoreProvider Downloader.
 */
public final class ProvideLessonPlayerFactory implements Factory<ProgressRepository> {

    private final AppModule module;
    /**
     * Go by type as well for the other fields: this holds GetSequenceActivities, recorderProvider
     * LocalStore, timerProvider ProgressSummary, pacerProvider RegistrationChecker and
     * feedbackProvider ResourceRemover.
     */
    private final Provider<GetSequenceActivities> lessonStoreProvider;
    private final Provider<DownloadStatusSource> audioProvider;
    private final Provider<LocalStore> recorderProvider;
    private final Provider<Downloader> scoreProvider;
    private final Provider<ProgressSummary> timerProvider;
    private final Provider<RegistrationChecker> pacerProvider;
    private final Provider<ResourceRemover> feedbackProvider;
    /**
     * The two Scheduler providers come last and share a type, so only their position keeps them
     * apart, io before main. Swapping them still compiles.
     */
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<Scheduler> mainSchedulerProvider;

    /**
     * The parameter order is mirrored in the fields, in create and in the arguments to
     * provideCourseResourceProxy. Changing it in one place means changing it in all four.
     */
    public ProvideLessonPlayerFactory(AppModule module, Provider<GetSequenceActivities> lessonStoreProvider,
                                      Provider<DownloadStatusSource> audioProvider,
                                      Provider<LocalStore> recorderProvider,
                                      Provider<Downloader> scoreProvider,
                                      Provider<ProgressSummary> timerProvider,
                                      Provider<RegistrationChecker> pacerProvider,
                                      Provider<ResourceRemover> feedbackProvider,
                                      Provider<Scheduler> ioSchedulerProvider,
                                      Provider<Scheduler> mainSchedulerProvider) {
        // No argument is checked for null here; a null provider fails only when get first
        // dereferences it.
        this.module = module;
        this.lessonStoreProvider = lessonStoreProvider;
        this.audioProvider = audioProvider;
        this.recorderProvider = recorderProvider;
        this.scoreProvider = scoreProvider;
        this.timerProvider = timerProvider;
        this.pacerProvider = pacerProvider;
        this.feedbackProvider = feedbackProvider;
        this.ioSchedulerProvider = ioSchedulerProvider;
        this.mainSchedulerProvider = mainSchedulerProvider;
    }

    /**
     * Static entry point that hands its ten arguments to the constructor unchanged and returns the
     * result typed as a Factory of ProgressRepository.
     */
    public static Factory<ProgressRepository> create(AppModule module, Provider<GetSequenceActivities> lessonStoreProvider,
                                                     Provider<DownloadStatusSource> audioProvider,
                                                     Provider<LocalStore> recorderProvider,
                                                     Provider<Downloader> scoreProvider,
                                                     Provider<ProgressSummary> timerProvider,
                                                     Provider<RegistrationChecker> pacerProvider,
                                                     Provider<ResourceRemover> feedbackProvider,
                                                     Provider<Scheduler> ioSchedulerProvider,
                                                     Provider<Scheduler> mainSchedulerProvider) {
        return new ProvideLessonPlayerFactory(
                                       module,
                                       lessonStoreProvider,
                                       audioProvider,
                                       recorderProvider,
                                       scoreProvider,
                                       timerProvider,
                                       pacerProvider,
                                       feedbackProvider,
                                       ioSchedulerProvider,
                                       mainSchedulerProvider);
    }

    @Override
    public ProgressRepository get() {
        // If any provider throws, the providers after it are not resolved and the module is not
        // called. A null result throws NullPointerException with the message below.
        return checkNotNull(
                module.provideCourseResourceProxy(
                        lessonStoreProvider.get(),
                        audioProvider.get(),
                        recorderProvider.get(),
                        scoreProvider.get(),
                        timerProvider.get(),
                        pacerProvider.get(),
                        feedbackProvider.get(),
                        ioSchedulerProvider.get(),
                        mainSchedulerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

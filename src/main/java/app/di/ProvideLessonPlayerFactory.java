package app.di;

import app.auth.ProgressRepository;
import app.course.GetSequenceActivities;

import app.lesson.Feedback;
import app.lesson.Pacer;
import app.progress.ProgressStore;
import app.lesson.Recorder;
import app.lesson.SettingsStore;
import app.lesson.Timer;

import javax.inject.Provider;

import rx.Scheduler;

import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;

/**
 * Supplies a ProgressRepository from AppModule.provideCourseResourceProxy with nine providers. Go
 * by type, not field name: audioProvider holds ProgressStore and scoreProvider SettingsStore.
 */
public final class ProvideLessonPlayerFactory implements Factory<ProgressRepository> {

    private final AppModule module;
    private final Provider<GetSequenceActivities> lessonStoreProvider;
    private final Provider<ProgressStore> audioProvider;
    private final Provider<Recorder> recorderProvider;
    private final Provider<SettingsStore> scoreProvider;
    private final Provider<Timer> timerProvider;
    private final Provider<Pacer> pacerProvider;
    private final Provider<Feedback> feedbackProvider;
    /**
     * Both Scheduler providers share one type. Io precedes main in every list, and a swap would
     * still compile.
     */
    private final Provider<Scheduler> ioSchedulerProvider;
    private final Provider<Scheduler> mainSchedulerProvider;

    /**
     * Only stores the providers, so nothing is resolved until get().
     */
    public ProvideLessonPlayerFactory(AppModule module, Provider<GetSequenceActivities> lessonStoreProvider,
                                      Provider<ProgressStore> audioProvider,
                                      Provider<Recorder> recorderProvider,
                                      Provider<SettingsStore> scoreProvider,
                                      Provider<Timer> timerProvider,
                                      Provider<Pacer> pacerProvider,
                                      Provider<Feedback> feedbackProvider,
                                      Provider<Scheduler> ioSchedulerProvider,
                                      Provider<Scheduler> mainSchedulerProvider) {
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
     * Argument order must match the constructor exactly. Keep both lists aligned when adding a
     * dependency.
     */
    public static Factory<ProgressRepository> create(AppModule module, Provider<GetSequenceActivities> lessonStoreProvider,
                                                     Provider<ProgressStore> audioProvider,
                                                     Provider<Recorder> recorderProvider,
                                                     Provider<SettingsStore> scoreProvider,
                                                     Provider<Timer> timerProvider,
                                                     Provider<Pacer> pacerProvider,
                                                     Provider<Feedback> feedbackProvider,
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
        // Every call resolves all nine providers left to right, schedulers last, and requests a
        // new repository. A null result is rejected.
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

/*
 * Holds no state: each method turns its arguments, if any, into a newly constructed object and
 * returns it without caching, so any sharing of instances is up to the callers. Most course,
 * speech and submission objects take a LessonService. Download and progress objects take a
 * SequenceDownloadService, sign-in objects an AuthService, and audio objects a ResourceStore; a
 * few take UserPreferences, a ServiceEnvironmentManager or an AudioUploader. The one chain runs
 * from createSpeechConfigUseCase through createSpeechEngineLoader to createDownloadStatusSource,
 * and it is made through parameters rather than direct calls.
 */
package app.di;

import app.auth2.AuthenticateUseCase;
import app.auth2.DecryptionKeysUseCase;
import app.auth2.PlaceholderUseCase;
import app.auth2.RefreshTokenUseCase;
import app.auth2.ServiceEnvironmentListUseCase;
import app.auth2.ServiceEnvironmentUseCase;
import app.auth2.ValidateSsoInfoUseCase;
import audio.AudioCache;
import audio.AudioCacheImpl;
import app.audio.AudioDownloader;
import app.audio.AudioFileStore;
import audio.AudioRepository;
import audio.AudioRepositoryImpl;
import app.course.AssignCourse;
import app.course.CanAddCourses;
import app.course.CanFetchAssignedCourses;
import app.course.CefrUiLengthCheck;
import app.course.DeleteCourses;
import app.course.GetActivity;
import app.course.GetAssignedCourses;
import app.course.GetAvailableCourses;
import app.course.GetContentType;
import app.course.GetCourse;
import app.course.GetCourseSequences;
import app.course.GetSequence;
import app.course.GetSequenceActivities;
import app.course.GetSubmissions;
import app.course.HidesVocabDetail;
import app.course.IsNotQaEnvironment;
import app.course.IsOjibweUser;
import app.course.OrdersCoursesByUnit;
import app.course.PlacementTestEligibility;
import app.course.SendLearnerFeedback;
import app.course.SubmitForExpertGrading;
import app.course.UserRepositoryHolder;
import app.progress.ProgressSummary;
import app.progress.LocalStore;
import app.progress.ProgressRepository;
import app.progress.ResourceRemover;
import app.progress.DownloadStatusSource;
import app.progress.Downloader;
import app.progress.RegistrationChecker;
import app.service.AudioUploader;
import app.service.AuthService;
import app.service.LessonService;
import app.service.ResourceStore;
import app.service.SequenceDownloadService;
import app.service.ServiceEnvironmentManager;
import app.service.UserPreferences;
import app.speech.LocaleLanguageMapper;
import app.speech.LocaleLanguageMapperImpl;
import app.speech.SpeechEngineFactory;
import app.speech2.MicCalibrationPreferences;
import app.speech2.MicCalibrationSkipUseCase;
import app.speech2.SpeechAvailabilityChecker;
import app.speech2.SpeechConfigUseCase;
import app.speech2.SpeechEngineLoader;
import app.speech2.VoiceTypeLoader;
import app.speech2.VoiceTypeSaver;
import app.upload.AudioUploadRepository;

/** Creates the use cases exposed through {@link ServiceGraph}. */
public final class ServiceFactoryModule {

    /**
     * ProvideCacheFactory calls this with the LessonService it resolves on each get.
     */
    AssignCourse createAssignCourse(LessonService lessonService) {
        return new AssignCourse(lessonService);
    }

    /**
     * ProvideSaveFactory calls this with the LessonService it resolves on each get.
     */
    HidesVocabDetail createHidesVocabDetail(LessonService lessonService) {
        return new HidesVocabDetail(lessonService);
    }

    /**
     * ProvideUserFactory calls this with the LessonService it resolves on each get.
     */
    OrdersCoursesByUnit createOrdersCoursesByUnit(LessonService lessonService) {
        return new OrdersCoursesByUnit(lessonService);
    }

    /**
     * Depends on ServiceEnvironmentManager rather than LessonService, as do createServiceEnvironmentUseCase and
     * createServiceEnvironmentListUseCase.
     */
    IsNotQaEnvironment createIsNotQaEnvironment(ServiceEnvironmentManager environmentManager) {
        return new IsNotQaEnvironment(environmentManager);
    }

    /**
     * ServiceGraph exposes the result as getLoggerProvider.
     */
    PlacementTestEligibility createPlacementTestEligibility(LessonService lessonService) {
        return new PlacementTestEligibility(lessonService);
    }

    /**
     * The third argument is always -1, so callers supply only the service and a mapper;
     * createLocaleLanguageMapper can produce that mapper.
     */
    SpeechConfigUseCase createSpeechConfigUseCase(
            LessonService lessonService,
            LocaleLanguageMapper localeLanguageMapper) {
        return new SpeechConfigUseCase(lessonService, localeLanguageMapper, -1);
    }

    /**
     * Needs a SpeechConfigUseCase, so a loader can only be built once createSpeechConfigUseCase's result is
     * obtainable; createDownloadStatusSource in turn needs this loader.
     */
    SpeechEngineLoader createSpeechEngineLoader(
            SpeechEngineFactory speechEngineFactory,
            SpeechConfigUseCase speechConfigUseCase) {
        return new SpeechEngineLoader(speechEngineFactory, speechConfigUseCase);
    }

    /**
     * Pairs with createVoiceTypeSaver; both need only LessonService, and ServiceGraph exposes them
     * as getFilterProvider and getDispatcherProvider.
     */
    VoiceTypeLoader createVoiceTypeLoader(LessonService lessonService) {
        return new VoiceTypeLoader(lessonService);
    }

    GetSubmissions createGetSubmissions(LessonService lessonService) {
        return new GetSubmissions(lessonService);
    }

    /**
     * ServiceGraph exposes the result as getHandlerProvider.
     */
    UserRepositoryHolder createUserRepositoryHolder(LessonService lessonService) {
        return new UserRepositoryHolder(lessonService);
    }

    IsOjibweUser createIsOjibweUser(LessonService lessonService) {
        return new IsOjibweUser(lessonService);
    }

    /**
     * Auth use cases take AuthService; createAuthenticateUseCase and createValidateSsoInfoUseCase
     * follow the same pattern.
     */
    RefreshTokenUseCase createRefreshTokenUseCase(AuthService authService) {
        return new RefreshTokenUseCase(authService);
    }

    /**
     * Like createAudioDownloader, createLocalStore and the progress methods, it needs only the
     * download service.
     */
    Downloader createDownloader(SequenceDownloadService sequenceDownloadService) {
        return new Downloader(sequenceDownloadService);
    }

    /**
     * Needs only a SpeechEngineFactory, while createSpeechEngineLoader also needs a
     * SpeechConfigUseCase.
     */
    SpeechAvailabilityChecker createSpeechAvailabilityChecker(SpeechEngineFactory speechEngineFactory) {
        return new SpeechAvailabilityChecker(speechEngineFactory);
    }

    AudioDownloader createAudioDownloader(SequenceDownloadService sequenceDownloadService) {
        return new AudioDownloader(sequenceDownloadService);
    }

    /**
     * One of the few methods that take two inputs; the UserPreferences comes in alongside the
     * LessonService, and ServiceGraph exposes the result as getMapperProvider.
     */
    SendLearnerFeedback createSendLearnerFeedback(
            LessonService lessonService,
            UserPreferences userPreferences) {
        return new SendLearnerFeedback(lessonService, userPreferences);
    }

    /**
     * Shares its only input type with createMicCalibrationSkipUseCase; both are built from
     * UserPreferences alone.
     */
    MicCalibrationPreferences createMicCalibrationPreferences(UserPreferences userPreferences) {
        return new MicCalibrationPreferences(userPreferences);
    }

    VoiceTypeSaver createVoiceTypeSaver(LessonService lessonService) {
        return new VoiceTypeSaver(lessonService);
    }

    AuthenticateUseCase createAuthenticateUseCase(AuthService authService) {
        return new AuthenticateUseCase(authService);
    }

    /**
     * Takes no inputs, so every call returns an independent instance with nothing passed in.
     */
    PlaceholderUseCase createPlaceholderUseCase() {
        return new PlaceholderUseCase();
    }

    /**
     * Returns LocaleLanguageMapperImpl typed as the LocaleLanguageMapper interface that
     * createSpeechConfigUseCase expects.
     */
    LocaleLanguageMapper createLocaleLanguageMapper() {
        return new LocaleLanguageMapperImpl();
    }

    ValidateSsoInfoUseCase createValidateSsoInfoUseCase(AuthService authService) {
        return new ValidateSsoInfoUseCase(authService);
    }

    SubmitForExpertGrading createSubmitForExpertGrading(LessonService lessonService) {
        return new SubmitForExpertGrading(lessonService);
    }

    /**
     * The only method built from an AudioUploader; ServiceGraph exposes it as getBinderProvider.
     */
    AudioUploadRepository createAudioUploadRepository(AudioUploader audioUploader) {
        return new AudioUploadRepository(audioUploader);
    }

    /**
     * ProvideSessionFactory wraps this method, and ServiceGraph exposes the type as
     * getRecordSetProvider.
     */
    CanFetchAssignedCourses createCanFetchAssignedCourses(LessonService lessonService) {
        return new CanFetchAssignedCourses(lessonService);
    }

    CefrUiLengthCheck createCefrUiLengthCheck(LessonService lessonService) {
        return new CefrUiLengthCheck(lessonService);
    }

    /**
     * ProvideAudioIndexFactory calls this with the SequenceDownloadService it resolves.
     */
    LocalStore createLocalStore(SequenceDownloadService sequenceDownloadService) {
        return new LocalStore(sequenceDownloadService);
    }

    /**
     * Shares its input with createServiceEnvironmentListUseCase, but the two return different
     * types, exposed as getReaderProvider and getConfigProvider.
     */
    ServiceEnvironmentUseCase createServiceEnvironmentUseCase(ServiceEnvironmentManager environmentManager) {
        return new ServiceEnvironmentUseCase(environmentManager);
    }

    RegistrationChecker createRegistrationChecker(SequenceDownloadService sequenceDownloadService) {
        return new RegistrationChecker(sequenceDownloadService);
    }

    /**
     * A separate type from CanFetchAssignedCourses even though both are built from the same
     * LessonService.
     */
    GetAssignedCourses createGetAssignedCourses(LessonService lessonService) {
        return new GetAssignedCourses(lessonService);
    }

    CanAddCourses createCanAddCourses(LessonService lessonService) {
        return new CanAddCourses(lessonService);
    }

    /**
     * Another of the objects built from the download service alone.
     */
    ResourceRemover createResourceRemover(SequenceDownloadService sequenceDownloadService) {
        return new ResourceRemover(sequenceDownloadService);
    }

    /**
     * Also receives a SpeechEngineLoader, which chains it to createSpeechEngineLoader and, through that, to
     * createSpeechConfigUseCase; DownloadStatusSource itself reads only the download service.
     */
    DownloadStatusSource createDownloadStatusSource(SequenceDownloadService sequenceDownloadService, SpeechEngineLoader speechEngineLoader) {
        return new DownloadStatusSource(sequenceDownloadService);
    }

    ProgressRepository createProgressRepository(SequenceDownloadService sequenceDownloadService) {
        return new ProgressRepository(sequenceDownloadService);
    }

    GetActivity createGetActivity(LessonService lessonService) {
        return new GetActivity(lessonService);
    }

    GetAvailableCourses createGetAvailableCourses(LessonService lessonService) {
        return new GetAvailableCourses(lessonService);
    }

    GetContentType createGetContentType(LessonService lessonService) {
        return new GetContentType(lessonService);
    }

    GetCourseSequences createGetCourseSequences(LessonService lessonService) {
        return new GetCourseSequences(lessonService);
    }

    /**
     * ServiceGraph returns GetCourse from both getHolderProvider and getClientProvider. This
     * method and createGetCourseUseCase build identical objects, and nothing here ties either
     * getter to either method.
     */
    GetCourse createGetCourse(LessonService lessonService) {
        return new GetCourse(lessonService);
    }

    GetSequence createGetSequence(LessonService lessonService) {
        return new GetSequence(lessonService);
    }

    /**
     * The get-course use case of the presenters: the same app.course.GetCourse that createGetCourse
     * builds, as a second binding.
     */
    GetCourse createGetCourseUseCase(LessonService lessonService) {
        return new GetCourse(lessonService);
    }

    /**
     * Built from LessonService, like most of the course methods.
     */
    DecryptionKeysUseCase createDecryptionKeysUseCase(LessonService lessonService) {
        return new DecryptionKeysUseCase(lessonService);
    }

    MicCalibrationSkipUseCase createMicCalibrationSkipUseCase(UserPreferences userPreferences) {
        return new MicCalibrationSkipUseCase(userPreferences);
    }

    /**
     * The three audio objects below all wrap a ResourceStore, such as the one
     * AppModule.provideResourceRepository builds in ProvideResourceSourceFactory.
     */
    AudioCache createAudioCache(ResourceStore resourceStore) {
        return new AudioCacheImpl(resourceStore);
    }

    /**
     * Returns AudioRepositoryImpl typed as AudioRepository. ActivityModule.createLessonPresenter
     * takes this type along with an AudioFileStore.
     */
    AudioRepository createAudioRepository(ResourceStore resourceStore) {
        return new AudioRepositoryImpl(resourceStore);
    }

    /**
     * The file store that ActivityModule.createLessonPresenter takes next to the AudioRepository.
     */
    AudioFileStore createAudioFileStore(ResourceStore resourceStore) {
        return new AudioFileStore(resourceStore);
    }

    GetSequenceActivities createGetSequenceActivities(LessonService lessonService) {
        return new GetSequenceActivities(lessonService);
    }

    /**
     * Built from the download service, like createProgressRepository, but it is a separate type.
     */
    ProgressSummary createProgressSummary(SequenceDownloadService sequenceDownloadService) {
        return new ProgressSummary(sequenceDownloadService);
    }

    DeleteCourses createDeleteCourses(LessonService lessonService) {
        return new DeleteCourses(lessonService);
    }

    /**
     * ProvideSceneFactory calls this with the ServiceEnvironmentManager it resolves on each get.
     */
    ServiceEnvironmentListUseCase createServiceEnvironmentListUseCase(ServiceEnvironmentManager environmentManager) {
        return new ServiceEnvironmentListUseCase(environmentManager);
    }

    /**
     * Getter names do not follow the create method names, so match them by return type. For
     * example, getCacheProvider returns AssignCourse, built by createAssignCourse, and
     * getWriterProvider returns ValidateSsoInfoUseCase, built by createValidateSsoInfoUseCase.
     */
    public interface ServiceGraph {
        CanFetchAssignedCourses getRecordSetProvider();

        ValidateSsoInfoUseCase getWriterProvider();

        CanAddCourses getItemSetProvider();

        AuthenticateUseCase getSerializerProvider();

        PlaceholderUseCase getValidatorProvider();

        AssignCourse getCacheProvider();

        AudioUploadRepository getBinderProvider();

        GetAssignedCourses getProgressSetProvider();

        CefrUiLengthCheck getAnswerSetProvider();

        PlacementTestEligibility getLoggerProvider();

        MicCalibrationPreferences getHandlerMapProvider();

        SpeechAvailabilityChecker getExecutorProvider();

        MicCalibrationSkipUseCase getResolverProvider();

        VoiceTypeSaver getDispatcherProvider();

        SubmitForExpertGrading getBufferProvider();

        SendLearnerFeedback getMapperProvider();

        /**
         * Backed by createAudioCache, which returns an AudioCacheImpl.
         */
        AudioCache getDecoderPoolProvider();

        GetSubmissions getTimerProvider();

        /**
         * Backed by createServiceEnvironmentListUseCase; ProvideSceneFactory produces the same
         * type.
         */
        ServiceEnvironmentListUseCase getConfigProvider();

        /**
         * Returns the loader from createSpeechEngineLoader, so obtaining it also requires a
         * SpeechConfigUseCase and a SpeechEngineFactory.
         */
        SpeechEngineLoader getCursorMapperProvider();

        AudioDownloader getEncoderProvider();

        OrdersCoursesByUnit getQuestionSetProvider();

        VoiceTypeLoader getFilterProvider();

        /**
         * Returns ProgressRepository, which createProgressRepository builds; createProgressSummary builds
         * ProgressSummary, a different type.
         */
        ProgressRepository getFormatterProvider();

        GetContentType getProcessorProvider();

        DeleteCourses getLinkSetProvider();

        GetAvailableCourses getQueueProvider();

        /**
         * Returns the only ServiceGraph type built from a ServiceEnvironmentManager by
         * createIsNotQaEnvironment.
         */
        IsNotQaEnvironment getScoreSetProvider();

        GetActivity getIndexProvider();

        ServiceEnvironmentUseCase getReaderProvider();

        HidesVocabDetail getPageSetProvider();

        GetCourseSequences getTokenSetProvider();

        /**
         * Backed by createAudioFileStore, one of the three audio objects built from ResourceStore.
         */
        AudioFileStore getDecoderProvider();

        IsOjibweUser getCounterProvider();

        /**
         * Backed by createAudioRepository, which returns an AudioRepositoryImpl.
         */
        AudioRepository getReaderPoolProvider();

        UserRepositoryHolder getHandlerProvider();

        /**
         * Returns the same type as getClientProvider.
         */
        GetCourse getHolderProvider();

        GetSequenceActivities getStoreProvider();

        /**
         * Backed by createRefreshTokenUseCase, one of the three methods that take AuthService.
         */
        RefreshTokenUseCase getSessionProvider();

        /**
         * Backed by createGetSequence, which is distinct from createGetSequenceActivities behind
         * getStoreProvider.
         */
        GetSequence getPropertyProvider();

        GetCourse getClientProvider();
    }
}

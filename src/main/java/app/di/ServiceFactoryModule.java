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
     * Every method here constructs a new object on each call and keeps no state, so any sharing of
     * instances must come from how the caller scopes them, not from this module. Most use cases
     * depend only on LessonService; the exceptions are noted where they occur.
     */
    AssignCourse createTokenSet(LessonService lessonService) {
        return new AssignCourse(lessonService);
    }

    HidesVocabDetail createAnswerSet(LessonService lessonService) {
        return new HidesVocabDetail(lessonService);
    }

    OrdersCoursesByUnit createHintSet(LessonService lessonService) {
        return new OrdersCoursesByUnit(lessonService);
    }

    /**
     * Depends on ServiceEnvironmentManager rather than LessonService, as do createLinkSet and
     * createConfig.
     */
    IsNotQaEnvironment createScoreSet(ServiceEnvironmentManager environmentManager) {
        return new IsNotQaEnvironment(environmentManager);
    }

    PlacementTestEligibility createProgressSet(LessonService lessonService) {
        return new PlacementTestEligibility(lessonService);
    }

    /**
     * The third constructor argument is fixed at -1 for every SpeechConfigUseCase built here;
     * callers cannot pass a different value through this method.
     */
    SpeechConfigUseCase createCursor(
            LessonService lessonService,
            LocaleLanguageMapper localeLanguageMapper) {
        return new SpeechConfigUseCase(lessonService, localeLanguageMapper, -1);
    }

    /**
     * Needs a SpeechConfigUseCase, so a loader can only be built once createCursor's result is
     * obtainable; createChannel in turn needs this loader.
     */
    SpeechEngineLoader createMapper(
            SpeechEngineFactory speechEngineFactory,
            SpeechConfigUseCase speechConfigUseCase) {
        return new SpeechEngineLoader(speechEngineFactory, speechConfigUseCase);
    }

    VoiceTypeLoader createFilter(LessonService lessonService) {
        return new VoiceTypeLoader(lessonService);
    }

    GetSubmissions createTimer(LessonService lessonService) {
        return new GetSubmissions(lessonService);
    }

    UserRepositoryHolder createCounter(LessonService lessonService) {
        return new UserRepositoryHolder(lessonService);
    }

    IsOjibweUser createLogger(LessonService lessonService) {
        return new IsOjibweUser(lessonService);
    }

    /**
     * Auth use cases take AuthService; createParser and createValidator follow the same pattern.
     */
    RefreshTokenUseCase createReader(AuthService authService) {
        return new RefreshTokenUseCase(authService);
    }

    /**
     * The progress and audio download objects are built on SequenceDownloadService instead of
     * LessonService.
     */
    Downloader createWriter(SequenceDownloadService sequenceDownloadService) {
        return new Downloader(sequenceDownloadService);
    }

    SpeechAvailabilityChecker createBuffer(SpeechEngineFactory speechEngineFactory) {
        return new SpeechAvailabilityChecker(speechEngineFactory);
    }

    AudioDownloader createEncoder(SequenceDownloadService sequenceDownloadService) {
        return new AudioDownloader(sequenceDownloadService);
    }

    SendLearnerFeedback createRouter(
            LessonService lessonService,
            UserPreferences userPreferences) {
        return new SendLearnerFeedback(lessonService, userPreferences);
    }

    MicCalibrationPreferences createHandler(UserPreferences userPreferences) {
        return new MicCalibrationPreferences(userPreferences);
    }

    VoiceTypeSaver createSerializer(LessonService lessonService) {
        return new VoiceTypeSaver(lessonService);
    }

    AuthenticateUseCase createParser(AuthService authService) {
        return new AuthenticateUseCase(authService);
    }

    /**
     * Takes no dependencies, so it can be built before any service exists.
     */
    PlaceholderUseCase createPlaceholderUseCase() {
        return new PlaceholderUseCase();
    }

    /**
     * Declared to return the interface, so consumers depend on LocaleLanguageMapper; this is the
     * one place here that names the implementation.
     */
    LocaleLanguageMapper createLocaleResolver() {
        return new LocaleLanguageMapperImpl();
    }

    ValidateSsoInfoUseCase createValidator(AuthService authService) {
        return new ValidateSsoInfoUseCase(authService);
    }

    SubmitForExpertGrading createHolder(LessonService lessonService) {
        return new SubmitForExpertGrading(lessonService);
    }

    AudioUploadRepository createBinder(AudioUploader audioUploader) {
        return new AudioUploadRepository(audioUploader);
    }

    CanFetchAssignedCourses createRecordSet(LessonService lessonService) {
        return new CanFetchAssignedCourses(lessonService);
    }

    CefrUiLengthCheck createQuestionSet(LessonService lessonService) {
        return new CefrUiLengthCheck(lessonService);
    }

    LocalStore createStreamReader(SequenceDownloadService sequenceDownloadService) {
        return new LocalStore(sequenceDownloadService);
    }

    ServiceEnvironmentUseCase createLinkSet(ServiceEnvironmentManager environmentManager) {
        return new ServiceEnvironmentUseCase(environmentManager);
    }

    RegistrationChecker createStreamWriter(SequenceDownloadService sequenceDownloadService) {
        return new RegistrationChecker(sequenceDownloadService);
    }

    GetAssignedCourses createPageSet(LessonService lessonService) {
        return new GetAssignedCourses(lessonService);
    }

    CanAddCourses createItemSet(LessonService lessonService) {
        return new CanAddCourses(lessonService);
    }

    ResourceRemover createSocket(SequenceDownloadService sequenceDownloadService) {
        return new ResourceRemover(sequenceDownloadService);
    }

    /**
     * Also receives a SpeechEngineLoader, which chains it to createMapper and, through that, to
     * createCursor; DownloadStatusSource itself reads only the download service.
     */
    DownloadStatusSource createChannel(SequenceDownloadService sequenceDownloadService, SpeechEngineLoader speechEngineLoader) {
        return new DownloadStatusSource(sequenceDownloadService);
    }

    ProgressRepository createConnector(SequenceDownloadService sequenceDownloadService) {
        return new ProgressRepository(sequenceDownloadService);
    }

    GetActivity createStore(LessonService lessonService) {
        return new GetActivity(lessonService);
    }

    GetAvailableCourses createCache(LessonService lessonService) {
        return new GetAvailableCourses(lessonService);
    }

    GetContentType createIndex(LessonService lessonService) {
        return new GetContentType(lessonService);
    }

    GetCourseSequences createQueue(LessonService lessonService) {
        return new GetCourseSequences(lessonService);
    }

    GetCourse createList(LessonService lessonService) {
        return new GetCourse(lessonService);
    }

    GetSequence createMap(LessonService lessonService) {
        return new GetSequence(lessonService);
    }

    /**
     * The get-course use case of the presenters: the same app.course.GetCourse that createList
     * builds, as a second binding.
     */
    GetCourse createClient(LessonService lessonService) {
        return new GetCourse(lessonService);
    }

    DecryptionKeysUseCase createSession(LessonService lessonService) {
        return new DecryptionKeysUseCase(lessonService);
    }

    MicCalibrationSkipUseCase createResolver(UserPreferences userPreferences) {
        return new MicCalibrationSkipUseCase(userPreferences);
    }

    /**
     * The three audio storage objects share one ResourceStore parameter; whether they get the same
     * store instance depends on how ResourceStore is provided.
     */
    AudioCache createDecoder(ResourceStore resourceStore) {
        return new AudioCacheImpl(resourceStore);
    }

    AudioRepository createReaderPool(ResourceStore resourceStore) {
        return new AudioRepositoryImpl(resourceStore);
    }

    AudioFileStore createBufferPool(ResourceStore resourceStore) {
        return new AudioFileStore(resourceStore);
    }

    GetSequenceActivities createProcessor(LessonService lessonService) {
        return new GetSequenceActivities(lessonService);
    }

    ProgressSummary createFormatter(SequenceDownloadService sequenceDownloadService) {
        return new ProgressSummary(sequenceDownloadService);
    }

    DeleteCourses createExecutor(LessonService lessonService) {
        return new DeleteCourses(lessonService);
    }

    ServiceEnvironmentListUseCase createConfig(ServiceEnvironmentManager environmentManager) {
        return new ServiceEnvironmentListUseCase(environmentManager);
    }

    /**
     * Getter names do not follow the create method names, so match them by return type. For
     * example, getCacheProvider returns AssignCourse, built by createTokenSet, and
     * getWriterProvider returns ValidateSsoInfoUseCase, built by createValidator.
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

        AudioCache getDecoderPoolProvider();

        GetSubmissions getTimerProvider();

        ServiceEnvironmentListUseCase getConfigProvider();

        /**
         * Returns the loader from createMapper, so obtaining it also requires a
         * SpeechConfigUseCase and a SpeechEngineFactory.
         */
        SpeechEngineLoader getCursorMapperProvider();

        AudioDownloader getEncoderProvider();

        OrdersCoursesByUnit getQuestionSetProvider();

        VoiceTypeLoader getFilterProvider();

        /**
         * Returns ProgressRepository, which createConnector builds; createFormatter builds
         * ProgressSummary, a different type.
         */
        ProgressRepository getFormatterProvider();

        GetContentType getProcessorProvider();

        DeleteCourses getLinkSetProvider();

        GetAvailableCourses getQueueProvider();

        IsNotQaEnvironment getScoreSetProvider();

        GetActivity getIndexProvider();

        ServiceEnvironmentUseCase getReaderProvider();

        HidesVocabDetail getPageSetProvider();

        GetCourseSequences getTokenSetProvider();

        AudioFileStore getDecoderProvider();

        IsOjibweUser getCounterProvider();

        AudioRepository getReaderPoolProvider();

        UserRepositoryHolder getHandlerProvider();

        GetCourse getHolderProvider();

        GetSequenceActivities getStoreProvider();

        RefreshTokenUseCase getSessionProvider();

        GetSequence getPropertyProvider();

        GetCourse getClientProvider();
    }
}

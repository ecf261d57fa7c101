/*
 * Builds the app's data-layer objects from a signed-in session, a service environment and runtime
 * flags. Most provide methods construct a new object from their arguments and this module's four
 * fields. Factory classes such as RemoteResourceApiFactory call these methods so that one result
 * feeds the next: the HttpLoggingInterceptor goes into the OkHttpClients, the ApolloClient into
 * the GraphQL APIs, and the remote APIs into the resource repository. Network clients take the
 * bearer token from signInDataModel.access, either on each request or once when they are built.
 */
package app.di;

import android.content.Context;

import com.galneno.data.activity.ActivityParser;
import com.galneno.data.activity.ActivityParserImpl;
import com.galneno.data.activity.subtype.ActivitySubtypeParserFactory;
import com.galneno.data.activity.subtype.ActivitySubtypeParserFactoryImpl;
import com.galneno.data.authentication.AuthenticationApiMapper;
import com.galneno.data.authentication.api.AuthenticationApiProvider;
import com.galneno.data.course.CourseDataSource;
import com.galneno.data.course.CourseDataStore;
import com.galneno.data.course.CourseRepositoryImpl;
import com.galneno.data.course.DebugCourseRepositoryImpl;
import com.galneno.data.course.api.CourseApi;
import com.galneno.data.course.api.CourseApiImpl;
import com.galneno.data.course.api.CourseApiMapper;
import com.galneno.data.course.api.CourseApiMapperImpl;
import com.galneno.data.course.api.CourseRemoteDataSource;
import com.galneno.data.course.database.CourseDatabaseDataSource;
import com.galneno.data.course.database.CourseDbMapper;
import com.galneno.data.course.database.CourseDbMapperImpl;
import com.galneno.data.course.database.DaoMaster;
import com.galneno.data.course.resource.CourseFileManagerImpl;
import com.galneno.data.progress.api.ProgressApi;
import com.galneno.data.progress.api.ProgressApiImpl;
import com.galneno.data.resource.ResourceDecrypter;
import com.galneno.data.resource.ResourceDecrypterImpl;
import com.galneno.data.resource.ResourceRepositoryImpl;
import com.galneno.data.resource.api.BiblioResourceApiImpl;
import com.galneno.data.resource.api.PuddleResourceApiImpl;
import com.galneno.data.resource.api.RemoteResourceApi;
import com.galneno.data.resource.api.RsaResourceApiImpl;
import com.galneno.data.resource.api.S3ResourceApiImpl;
import com.galneno.data.resource.fs.ResourceFileManager;
import com.galneno.data.upload.UploadApi;
import com.galneno.data.upload.UploadApiMapper;
import com.galneno.data.upload.UploadApiMapperImpl;
import com.galneno.data.upload.UploadManagerImpl;
import com.galneno.data.user.AuthenticationClient;
import com.galneno.data.user.AuthenticationClientImpl;
import com.galneno.data.user.AuthenticationRepositoryImpl;
import com.galneno.data.user.UserApi;
import com.galneno.data.user.UserApiImpl;
import com.galneno.data.user.UserRepositoryImpl;
import com.galneno.data.userfeedback.api.UserFeedbackApi;
import com.galneno.data.userfeedback.api.UserFeedbackApiImpl;
import com.galneno.data.util.ActionLogger;
import com.galneno.data.util.GaiaDatabaseOpenHelper;
import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.LocalizationUtilsImpl;
import com.galneno.data.util.resource.AppInfo;
import com.galneno.gaia.support.RxProgressManager;
import com.galneno.gaia.ui.view.FontProvider;
import com.galneno.gaia.ui.view.UserTypeFontProvider;

import app.auth.ProgressRepository;
import app.auth2.DecryptionKeysUseCase;
import app.auth.CourseDownloadScheduler;
import app.auth.WorkManagerDownloadScheduler;
import app.auth.DefaultCourseResourceProxy;
import app.course.GetSequenceActivities;
import app.progress.DownloadStatusSource;
import app.progress.Downloader;
import app.progress.LocalStore;
import app.progress.ProgressSummary;
import app.progress.RegistrationChecker;
import app.progress.ResourceRemover;
import app.info.FeatureFlags;
import app.di3.AppRoot;
import app.logging.ErrorReporter;
import account.AuthToken;
import account.UserAccount;
import account.UserSession;
import app.progress3.ProgressManagerFactory;
import app.progress6.ProgressConfigurationModel;
import app.progress6.ProgressManagerOptions;
import app.service.AuthService;
import app.service.SequenceDownloadService;
import app.service.CourseService;
import app.service.UserPreferences;
import app.service.ResourceStore;
import app.service.ServiceEnvironmentManager;
import app.service.AudioUploader;
import app.service.LessonService;
import app.util.CoroutineDispatchers;
import progress.ProgressCallbacks;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import com.apollographql.apollo.ApolloClient;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import androidx.work.WorkManager;

import org.greenrobot.greendao.database.Database;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Scheduler;

public final class AppModule {

    private static final String TAG = AppModule.class.getSimpleName();

    /**
     * The return types match provide methods in this class, for example ProgressRepository from
     * provideCourseResourceProxy and ProgressCallbacks from provideProgressManager; the getter
     * names differ from the provider names.
     */
    public interface AppDependencies {
        RxProgressManager getRxProgressManager();

        CourseDownloadScheduler getCourseResourceLoader();

        FontProvider getUiViewFactory();

        ProgressRepository getCourseResourceProxy();

        LocalizationUtils getLocalizationUtils();

        UserAccount getAccountModel();

        ProgressCallbacks getProgressManager();
    }

    private final AppRoot gaiaApplicationHelper;
    private final ServiceEnvironmentManager serviceEnvironmentProvider;
    /**
     * Holds the access token, user id and account used by most providers; the Puddle interceptors
     * read its access field on every request, while provideApolloClient reads it only once.
     */
    private final UserSession signInDataModel;
    /**
     * Flags read here: enabled sets the HTTP log level, locked selects the debug course
     * repository, and visible is passed to the course database source.
     */
    private final FeatureFlags runtimeConfiguration;

    public AppModule(
            ServiceEnvironmentManager serviceEnvironmentProvider,
            UserSession signInDataModel,
            FeatureFlags runtimeConfiguration,
            AppRoot gaiaApplicationHelper
    ) {
        this.serviceEnvironmentProvider = serviceEnvironmentProvider;
        // Runs before the fields are assigned, so it reads the parameter directly; the environment
        // manager receives the account's features before any provider can ask it for a service
        // environment.
        this.serviceEnvironmentProvider.updateUserType(signInDataModel.account.features);
        this.signInDataModel = signInDataModel;
        this.runtimeConfiguration = runtimeConfiguration;
        this.gaiaApplicationHelper = gaiaApplicationHelper;
    }

    public final UserAccount getAccountModel() {
        return signInDataModel.account;
    }

    /**
     * Because the comparison uses Objects.equals, both a missing session and the UNAUTHORIZED
     * token make this false; the Puddle and Apollo clients call it to decide whether to add the
     * bearer header.
     */
    public final boolean isAuthenticated() {
        return signInDataModel != null &&
                !Objects.equals(signInDataModel.access, AuthToken.UNAUTHORIZED);
    }

    /**
     * Builds the client for encrypted Puddle resources against resourcesDataUrl;
     * loadDecryptionKeys is called once, here, at build time, not on each request.
     */
    public final RemoteResourceApi provideAuthenticatedPuddleResourceApi(HttpLoggingInterceptor loggingInterceptor, ResourceDecrypter resourceDecrypter, DecryptionKeysUseCase getDecryptionKeysUseCase) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request originalRequest = chain.request();
                        // Rebuilds the request with its own method and body, so the only
                        // difference from the original is the header added below.
                        okhttp3.Request.Builder builder = originalRequest.newBuilder().method(originalRequest.method(), originalRequest.body());

                        // Evaluated on every request against the current signInDataModel.access;
                        // addHeader appends rather than replaces, so a request that already
                        // carries Authorization would carry two.
                        if (isAuthenticated()) {
                            builder.addHeader("Authorization", "Bearer " + signInDataModel.access.accessToken);
                        }

                        return chain.proceed(builder.build());
                    }
                })
                .readTimeout(90, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .build();

        return new PuddleResourceApiImpl(
                serviceEnvironmentProvider.getServiceEnvironment().resourcesDataUrl,
                client,
                resourceDecrypter,
                getDecryptionKeysUseCase.loadDecryptionKeys()
        );
    }

    /**
     * Uses the same token-adding client as the encrypted Puddle API, but targets lotusAssetsUrl
     * and passes null for both the decrypter and the keys.
     */
    public final RemoteResourceApi providePuddleUnencryptedResourceApi(HttpLoggingInterceptor loggingInterceptor) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request originalRequest = chain.request();
                        okhttp3.Request.Builder builder = originalRequest.newBuilder().method(originalRequest.method(), originalRequest.body());

                        if (isAuthenticated()) {
                            builder.addHeader("Authorization", "Bearer " + signInDataModel.access.accessToken);
                        }

                        return chain.proceed(builder.build());
                    }
                })
                .readTimeout(90, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .build();

        return new PuddleResourceApiImpl(
                serviceEnvironmentProvider.getServiceEnvironment().lotusAssetsUrl,
                client,
                null,
                null
        );
    }

    public final ResourceDecrypter provideResourceDecrypter() {
        return new ResourceDecrypterImpl();
    }

    /**
     * The constructor receives the encrypted Puddle API before the unencrypted one, the reverse of
     * this method's parameter order, so any rewiring by position must follow the constructor's
     * order.
     */
    public final ResourceStore provideResourceRepository(
            RemoteResourceApi biblioResourceApi,
            RemoteResourceApi rsaResourceApi,
            RemoteResourceApi puddleUnencryptedResourceApi,
            RemoteResourceApi puddleResourceApi,
            RemoteResourceApi s3ResourceApi,
            ResourceFileManager resourceFileManager) {
        return new ResourceRepositoryImpl(
                biblioResourceApi,
                rsaResourceApi,
                puddleResourceApi,
                puddleUnencryptedResourceApi,
                s3ResourceApi,
                resourceFileManager
        );
    }

    /**
     * The Rsa client, like the Biblio one, has only the logging interceptor and sends no
     * Authorization header; its base URL comes from getMediaHandlerUrl.
     */
    public final RemoteResourceApi provideRsaResourceApi(HttpLoggingInterceptor loggingInterceptor) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .readTimeout(90, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .build();

        return new RsaResourceApiImpl(
                serviceEnvironmentProvider.getServiceEnvironment().getMediaHandlerUrl(),
                client
        );
    }

    /**
     * Wraps the given ProgressCallbacks, for example the one built by provideProgressManager.
     */
    public final RxProgressManager provideRxProgressManager(ProgressCallbacks progressManager) {
        return new RxProgressManager(progressManager);
    }

    /**
     * No base URL is given here; UnauthenticatedInterceptor forwards each request with no header
     * added.
     */
    public final RemoteResourceApi provideS3ResourceApi(HttpLoggingInterceptor loggingInterceptor) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .addInterceptor(new UnauthenticatedInterceptor())
                .readTimeout(90, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .build();

        return new S3ResourceApiImpl(client);
    }

    public final UploadApi provideUploadApi(HttpLoggingInterceptor loggingInterceptor) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request originalRequest = chain.request();
                        okhttp3.Request.Builder builder = originalRequest.newBuilder().method(originalRequest.method(), originalRequest.body());

                        // Added without the isAuthenticated check that the Puddle clients use, so
                        // every upload request carries a Bearer header built from whatever
                        // signInDataModel.access holds at that moment.
                        builder.addHeader("Authorization", "Bearer " + signInDataModel.access.accessToken);

                        return chain.proceed(builder.build());
                    }
                })
                .readTimeout(90, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .build();

        // Retrofit resolves UploadApi's paths against gaiaServerUrl, adapts calls to RxJava types
        // and converts bodies with Gson.
        Retrofit retrofit = new retrofit2.Retrofit.Builder()
                .client(client)
                .baseUrl(serviceEnvironmentProvider.getServiceEnvironment().gaiaServerUrl)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        return retrofit.create(UploadApi.class);
    }

    public final UploadApiMapper provideUploadApiMapper() {
        return new UploadApiMapperImpl();
    }

    public final AudioUploader provideUploadManager(UploadApi uploadApi, UploadApiMapper uploadApiMapper) {
        return new UploadManagerImpl(uploadApi, uploadApiMapper);
    }

    /**
     * The user, feedback, course and progress APIs all share the ApolloClient passed in, so they
     * send the headers it fixed when it was built.
     */
    public final UserApi provideUserApi(ApolloClient apolloClient) {
        return new UserApiImpl(apolloClient);
    }

    public final UserFeedbackApi provideUserFeedbackApi(ApolloClient apolloClient) {
        return new UserFeedbackApiImpl(apolloClient);
    }

    /**
     * Passes signInDataModel.access and account as they are when this method runs, together with
     * the course repository and the two Apollo-backed APIs.
     */
    public final LessonService provideUserRepository(Context context, CourseService courseRepository, UserApi userApi,
                                        UserFeedbackApi userFeedbackApi, UserPreferences preferencesRepository) {
        return new UserRepositoryImpl(
                context,
                signInDataModel.access,
                signInDataModel.account,
                courseRepository,
                userApi,
                userFeedbackApi,
                preferencesRepository
        );
    }

    public final ActivityParser provideActivityParser(ActivitySubtypeParserFactory parserFactory) {
        return new ActivityParserImpl(parserFactory);
    }

    public final ActivitySubtypeParserFactory provideActivitySubtypeParserFactory() {
        return new ActivitySubtypeParserFactoryImpl();
    }

    /**
     * The headers are fixed when this method runs: the Bearer string is built once, so a client
     * created while unauthenticated never sends Authorization, and one created with a token keeps
     * that token.
     */
    public final ApolloClient provideApolloClient() {
        final Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        headers.put("Content-Type", "application/json");

        if (isAuthenticated()) {
            headers.put("Authorization", "Bearer " + signInDataModel.access.accessToken);
        }

        return ApolloClient.builder()
                .serverUrl(serviceEnvironmentProvider.getServiceEnvironment().graphQlUrl)
                .okHttpClient(new OkHttpClient.Builder().addInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        // header() replaces any existing value with the same name, so these three
                        // headers override the ones the request already had.
                        builder.header(header.getKey(), header.getValue());
                    }
                    return chain.proceed(builder.build());
                }).build())
                .build();
    }

    public final AuthenticationClient provideAuthenticationClient(
            AuthenticationApiProvider authenticationApiProvider,
            AuthenticationApiMapper authenticationApiMapper
    ) {
        return new AuthenticationClientImpl(authenticationApiProvider.getAuthenticationApi(), authenticationApiMapper);
    }

    public final AuthService provideAuthenticationRepository(AuthenticationClient authenticationClient) {
        return new AuthenticationRepositoryImpl(authenticationClient);
    }

    /**
     * Like Rsa, this client has no auth interceptor; its base URL is assetsUrl.
     */
    public final RemoteResourceApi provideBiblioResourceApi(HttpLoggingInterceptor loggingInterceptor) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .readTimeout(90, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .build();

        return new BiblioResourceApiImpl(
                serviceEnvironmentProvider.getServiceEnvironment().assetsUrl,
                client
        );
    }

    public final CourseApi provideCourseApi(ApolloClient apolloClient) {
        return new CourseApiImpl(apolloClient);
    }

    /**
     * The API mapper and the database mapper are both built around the same ActivityParser
     * instance passed in.
     */
    public final CourseApiMapper provideCourseApiMapper(ActivityParser activityParser) {
        return new CourseApiMapperImpl(activityParser);
    }

    public final CourseDataStore provideCourseDataStore(Database database, CourseDbMapper courseDbMapper) {
        return new CourseDatabaseDataSource(database, courseDbMapper, runtimeConfiguration.visible);
    }

    public final CourseDbMapper provideCourseDbMapper(ActivityParser activityParser) {
        return new CourseDbMapperImpl(activityParser);
    }

    public final SequenceDownloadService provideCourseFileManager(ResourceFileManager resourceFileManager, ResourceStore resourceRepository) {
        return new CourseFileManagerImpl(resourceFileManager, resourceRepository);
    }

    public final CourseDataSource provideCourseRemoteDataSource(CourseApi courseApi, CourseApiMapper courseApiMapper) {
        // Receives the access object once, at build time.
        return new CourseRemoteDataSource(courseApi, courseApiMapper, signInDataModel.access);
    }

    public final CourseService provideCourseRepository(
            CourseDataSource courseRemoteDataSource,
            CourseDataStore courseDatabaseDataSource,
            ActivityParser activityParser,
            Context context,
            Scheduler backgroundScheduler) {
        // When runtimeConfiguration is non-null and locked, the debug repository is built from
        // context and parser only, and the remote source, database source and scheduler go unused;
        // otherwise isLoggedIn() is read once here and passed in.
        return runtimeConfiguration != null && runtimeConfiguration.locked ?
                new DebugCourseRepositoryImpl(
                        context,
                        activityParser
                ) :
                new CourseRepositoryImpl(
                        signInDataModel.isLoggedIn(),
                        courseRemoteDataSource,
                        courseDatabaseDataSource,
                        backgroundScheduler
                );
    }

    public final ProgressRepository provideCourseResourceProxy(
            GetSequenceActivities sequenceActivities,
            DownloadStatusSource downloadStatusSource,
            LocalStore localStore,
            Downloader downloader,
            ProgressSummary statusProvider,
            RegistrationChecker registrationChecker,
            ResourceRemover resourceRemover,
            Scheduler backgroundScheduler,
            Scheduler uiScheduler) {
        return new DefaultCourseResourceProxy(
                sequenceActivities,
                downloadStatusSource,
                localStore,
                downloader,
                statusProvider,
                registrationChecker,
                resourceRemover,
                backgroundScheduler,
                uiScheduler);
    }

    /**
     * Uses the process-wide WorkManager obtained from context; the scheduler receives it along
     * with the proxy built by provideCourseResourceProxy.
     */
    public final CourseDownloadScheduler provideCourseResourceLoader(Context context,
                                                        ProgressRepository courseResourceProxy) {
        final WorkManager workManager = WorkManager.getInstance(context);
        return new WorkManagerDownloadScheduler(workManager, courseResourceProxy);
    }

    /**
     * Errors sent through ErrorReporter.report end up in actionLogger.log(throwable); the
     * tag-and-message variant below goes through the same ActionLogger.
     */
    public final ErrorReporter provideExceptionLogger(ActionLogger actionLogger) {
        return new ActionLoggerExceptionLogger(actionLogger);
    }

    public final CoroutineDispatchers provideExternalLogger(ActionLogger actionLogger) {
        return new ActionLoggerTagLogger(actionLogger);
    }

    /**
     * The font choice depends on account.features, the same value the constructor passed to the
     * environment manager.
     */
    public final FontProvider provideUiViewFactory() {
        return new UserTypeFontProvider(
                gaiaApplicationHelper.getApplication(),
                signInDataModel.account.features
        );
    }

    /**
     * createAllTables with ifNotExists set to true issues CREATE TABLE IF NOT EXISTS, so existing
     * tables and rows are kept and only missing tables are created on the writable "progress"
     * database.
     */
    public final Database provideDatabase(Context context) {
        Database db = new GaiaDatabaseOpenHelper(context, "progress", 11).getWritableDb();
        DaoMaster.createAllTables(db, true);

        return db;
    }

    /**
     * The arguments are, in order, the device default locale, the account's locale and Locale.US.
     */
    public final LocalizationUtils provideLocalizationUtils() {
        return new LocalizationUtilsImpl(Locale.getDefault(),
                signInDataModel.account.locale.getLocale(), Locale.US);
    }

    /**
     * BODY logs the headers and bodies of every call and NONE logs nothing; because this
     * interceptor runs before the auth interceptors, the logged request does not show the
     * Authorization header they add.
     */
    public final HttpLoggingInterceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(runtimeConfiguration.enabled ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return loggingInterceptor;
    }

    public final ProgressApi provideProgressApi(ApolloClient apolloClient) {
        return new ProgressApiImpl(apolloClient);
    }

    /**
     * The config copies the user id, token and GraphQL URL as they are now and sets a user agent
     * of "Gaia Android/" followed by the internal app version; the third options value is 60000 +
     * 30000 = 90000 ms.
     */
    public final ProgressCallbacks provideProgressManager(AppInfo appInfo, CoroutineDispatchers externalLogger, ErrorReporter exceptionLogger) {
        ProgressConfigurationModel config = new ProgressConfigurationModel(
                signInDataModel.access.userId,
                signInDataModel.access.accessToken,
                serviceEnvironmentProvider.getServiceEnvironment().graphQlUrl,
                "Gaia Android/" + appInfo.getInternalAppVersion(),
                false
        );
        // Concurrency, network timeout and cache size are set; mask 2|16|32 keeps the defaults of
        // the database timeout, nullRollupIfNoProgress and maxLogLevel.
        ProgressManagerOptions options = new ProgressManagerOptions(
                10,
                0L,
                TimeUnit.MINUTES.toMillis(1) + TimeUnit.SECONDS.toMillis(30),
                100,
                false,
                null,
                2 | 16 | 32,
                null
        );

        // Built with the Application from gaiaApplicationHelper rather than an injected Context,
        // and with null in the fifth position between the two loggers.
        return ProgressManagerFactory.companion.createProgressManager(
                gaiaApplicationHelper.getApplication(),
                config,
                options,
                externalLogger,
                null,
                exceptionLogger
        );
    }

}

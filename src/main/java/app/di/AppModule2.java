/*
 * Supplies app-wide objects: Android system services looked up from a Context, a Gson set up for
 * FeatureFlags subtypes, and preference, session, connectivity, analytics and speech objects. The
 * AppRoot given to the constructor yields the Application that serves as Context and as the source
 * of Resources and preferences, and AuthSession receives the AppRoot itself. Providers link
 * through parameter types: providePreferencesRepository takes a Gson, the type provideGson
 * returns, and provideServiceEnvironment takes UserPreferences. Most providers construct a new
 * object per call, while the system-service, Context and Resources providers hand back existing
 * platform objects.
 */
package app.di;

import android.content.Context;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.telephony.TelephonyManager;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import app.auth.AnalyticsListener;
import app.auth.AnalyticsTracker;
import app.auth.AuthComponentFactory;
import app.auth.AuthEnvironmentResolver;
import app.auth.AuthSession;
import app.auth.DialogPresenter;
import app.auth.PermissionDialogPresenter;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.auth2.ServiceEnvironmentUseCase;
import app.di3.AppRoot;
import app.service.ServiceEnvironmentManager;
import app.service.UserPreferences;
import app.speech.RSpeechEngineFactory;
import app.speech.SpeechEngineFactory;
import app.ui.BoundsProvider;
import app.ui.BoundsProviderImpl;

import account.FeatureFlags;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galneno.data.authentication.AuthenticationApiMapper;
import com.galneno.data.authentication.AuthenticationApiMapperImpl;
import com.galneno.data.common.ServiceEnvironmentProviderImpl;
import com.galneno.data.preferences.PreferencesRepositoryImpl;
import com.galneno.data.resource.fs.ResourceFileManager;
import com.galneno.data.resource.fs.ResourceFileManagerImpl;
import com.galneno.data.util.ActionLogger;
import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.LocalizationUtilsImpl;
import com.google.gson.typeadapters.RuntimeTypeAdapterFactory;
import com.galneno.data.util.connectivity.ConnectivityStatusTracker;
import com.galneno.data.util.connectivity.ConnectivityStatusTrackerImpl;
import com.galneno.data.util.connectivity.NetworkUtils;
import com.galneno.data.util.resource.AppInfo;
import com.galneno.data.util.resource.DeviceInfo;
import com.galneno.gaia.core.AppLifecycleObserver;

import java.util.Locale;

import rx.Scheduler;

public final class AppModule2 {
	/**
	 * Passed as both locale arguments of LocalizationUtilsImpl in provideLocalizationUtils;
	 * nothing in this module reads the device locale.
	 */
	private static final Locale LOCALE = Locale.ENGLISH;

	/**
	 * Returns the listener given to the constructor whenever it is non-null, ignoring every
	 * parameter; otherwise each call builds a new AnalyticsTracker from the Application, the two
	 * schedulers (subscribe first) and the app, localization and device info, so two calls yield
	 * two separate trackers.
	 */
	AnalyticsListener provideLifecycleTracker(
			Scheduler subscribeScheduler,
			Scheduler observeScheduler,
			AppInfo appInfo,
			LocalizationUtils localizationUtils,
			DeviceInfo deviceInfo
	) {

		if (analyticsListener != null) {
			return analyticsListener;
		}

		return new AnalyticsTracker(
				appRoot.getApplication(),
				subscribeScheduler,
				observeScheduler,
				appInfo,
				localizationUtils,
				deviceInfo
		);
	}

	/**
	 * Returns the AppRoot passed at construction, the same one whose Application backs
	 * provideAppContext and provideResources.
	 */
	AppRoot getApplicationComponent() {
		return appRoot;
	}


	private final AppRoot appRoot;
	/**
	 * May be null, in which case provideLifecycleTracker builds AnalyticsTracker instances instead
	 * of returning it.
	 */
	private final AnalyticsListener analyticsListener;

	public AppModule2(AppRoot appRoot, AnalyticsListener analyticsListener) {
		this.appRoot = appRoot;
		this.analyticsListener = analyticsListener;
	}

	/**
	 * getSystemService returns Object, so the cast fixes the type; the other system-service
	 * providers follow the same pattern.
	 */
	AudioManager provideAudioManager(Context context) {
		return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
	}

	AuthenticationApiMapper provideAuthMapper() {
		return new AuthenticationApiMapperImpl();
	}

	ConnectivityStatusTracker provideConnectivityTracker(Context context, NetworkUtils networkUtils, Scheduler subscribeScheduler) {
		return new ConnectivityStatusTrackerImpl(context, networkUtils, subscribeScheduler);
	}

	/**
	 * The Application serves as Context, so objects given it are tied to the app's lifetime rather
	 * than an Activity's.
	 */
	Context provideAppContext() {
		return appRoot.getApplication();
	}

	DialogPresenter provideSessionStore() {
		return new PermissionDialogPresenter();
	}

	AuthComponentFactory provideSettingsStore() {
		return new AuthEnvironmentResolver();
	}

	Gson provideGson() {
		// Registers each FeatureFlags subtype so Gson writes a type label beside the fields and
		// reads the matching concrete class back; of(Class) uses the label field "type" and
		// registerSubtype(Class) the simple class name. Serializing an unregistered subtype or
		// reading an unknown label throws JsonParseException, so each new subtype needs its own
		// line here.
		RuntimeTypeAdapterFactory<FeatureFlags> oss =
				RuntimeTypeAdapterFactory.of(FeatureFlags.class)
						.registerSubtype(FeatureFlags.NoFeatures.class)
						.registerSubtype(FeatureFlags.LimitedFeatures.class)
						.registerSubtype(FeatureFlags.SpeechOnlyFeatures.class)
						.registerSubtype(FeatureFlags.ChickasawFeatures.class)
						.registerSubtype(FeatureFlags.LuisenoFeatures.class)
						.registerSubtype(FeatureFlags.OjibweFeatures.class);

		// Only this adapter factory is added, so every other type gets Gson's default handling.
		return new GsonBuilder().registerTypeAdapterFactory(oss).create();
	}

	InputMethodManager provideInputMethodManager(Context context) {
		return (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
	}


	/**
	 * The observer reports to whichever AnalyticsListener is injected. The declared return type
	 * stays androidx.lifecycle.LifecycleObserver.
	 */
	androidx.lifecycle.LifecycleObserver provideLifecycleObserver(AnalyticsListener tracker) {
		return new AppLifecycleObserver(tracker);
	}

	LocalizationUtils provideLocalizationUtils() {
		return new LocalizationUtilsImpl(LOCALE, LOCALE, null);
	}

	MediaRecorder provideMediaRecorder() {
		return new MediaRecorder();
	}

	UserPreferences providePreferencesRepository(Gson mapper) {
		return new PreferencesRepositoryImpl(appRoot.getApplication(), mapper);
	}

	ResourceFileManager provideResourceFileManager(Context context) {
		return new ResourceFileManagerImpl(context);
	}

	Resources provideResources() {
		return appRoot.getApplication().getResources();
	}

	/**
	 * isDebugBuild() is read once here, so the built provider keeps the flag value seen at
	 * construction.
	 */
	ServiceEnvironmentManager provideServiceEnvironment(UserPreferences preferences, AppInfo appInfo) {
		return new ServiceEnvironmentProviderImpl(preferences, appInfo.isDebugBuild());
	}

	/**
	 * The two Scheduler parameters share a type and are told apart only by position; they reach
	 * AuthSession in the same order, after the AppRoot taken from the field rather than injected.
	 */
	UserSessionManager provideCourseRepository(Scheduler subscribeScheduler, Scheduler
																		 observeScheduler,
																 AnalyticsListener tracker,
																 ActionLogger actionLogger,
																 NetworkUtils networkUtils,
																 UserPreferences preferences,
																 ServiceEnvironmentUseCase serviceEnvironment,
																 ConnectivityStatusTracker connectivityTracker) {
		return new AuthSession(appRoot, subscribeScheduler, observeScheduler, tracker, actionLogger,
				networkUtils, preferences, serviceEnvironment, connectivityTracker);
	}

	/**
	 * isSessionActive() is sampled once when the factory is built, so a later change in session
	 * state does not reach this instance through this argument.
	 */
	SpeechEngineFactory provideAudioRecorder(Context context, SessionInfo sessionInfo) {
		return new RSpeechEngineFactory(context, sessionInfo.isSessionActive());
	}

	TelephonyManager provideTelephonyManager(Context context) {
		return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
	}

	BoundsProvider provideViewModelFactory() {
		return new BoundsProviderImpl();
	}

	WindowManager provideWindowManager(Context context) {
		return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
	}


	/**
	 * Accessors for dependants; the return type, not the name, tells what each gives: gson()
	 * returns a DialogPresenter, lifecycleObserver() an AnalyticsListener, lifecycleProvider() an
	 * AuthComponentFactory and appInfo() the AppRoot.
	 */
	public interface AppComponent {
		ServiceEnvironmentManager serviceEnvironment();

		ConnectivityStatusTracker connectivityTracker();

		AppRoot appInfo();

		ResourceFileManager resourceFileManager();

		AuthComponentFactory lifecycleProvider();

		AuthenticationApiMapper authMapper();

		MediaRecorder mediaRecorder();

		SpeechEngineFactory audioRecorder();

		Context appContext();

		DialogPresenter gson();

		UserSessionManager courseRepository();

		BoundsProvider viewModelFactory();

		UserPreferences preferencesRepository();

		AnalyticsListener lifecycleObserver();

		InputMethodManager inputMethodManager();
	}
}

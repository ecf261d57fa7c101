/*
 * Supplies objects bound to one Fragment. The Fragment given to the constructor backs the activity
 * tracker, the deep-link factory, the navigator holder and the activity provider, while the other
 * providers wrap injected services such as schedulers, the input method manager and an action
 * logger. Every provider except getFragment builds a new object per call.
 */
package app.di;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import audio.AudioRepository;
import app.audio.AudioFileStore;
import app.auth.DialogPresenter;
import app.auth.MicrophonePermissionRequester;
import app.info.FeatureFlags;
import ea.JukeboxPool;
import ea.JukeboxSequencer;
import ea.MediaJukeboxPool;
import ea.RxJukeboxSequencer;
import tracking.ActivityTracker;
import app.ui.ActivityTrackerImpl;
import images.ImageLoader;
import app.ui.ImageLoaderImpl;
import navigation.DeepLinkProviderFactory;
import navigation.FragmentDeepLinkProviderFactory;
import navigation.FragmentNavigatorHolder;
import navigation.Navigator;
import navigation.NavigatorHolder;
import app.service.UserPreferences;
import app.ui.ImmKeyboardHider;
import app.ui.KeyboardHider;

import com.galneno.data.util.ActionLogger;

import presenter.ActivityProvider;
import presenter.FragmentActivityProvider;

import rx.Scheduler;

public final class FragmentModule {

	private final Fragment fragment;
	private final FeatureFlags featureFlags;

	public FragmentModule(Fragment fragment, FeatureFlags featureFlags) {
		this.fragment = fragment;
		this.featureFlags = featureFlags;
	}

	/**
	 * Reads fragment.getContext() at call time; while the Fragment is not attached that is null,
	 * and null is what ActivityTrackerImpl then receives.
	 */
	ActivityTracker provideDialogFactory() {
		return new ActivityTrackerImpl(fragment.getContext());
	}

	DeepLinkProviderFactory provideFragmentSupport() {
		return new FragmentDeepLinkProviderFactory(fragment);
	}


	ImageLoader provideScheduledTasks(
			AudioRepository audioRepository,
			AudioFileStore audioFileStore,
			Scheduler subscribeScheduler,
			Scheduler observeScheduler) {
		return new ImageLoaderImpl(audioRepository, audioFileStore, subscribeScheduler, observeScheduler);
	}


	JukeboxSequencer provideIoExecutor(Scheduler subscribeScheduler) {
		return new RxJukeboxSequencer(subscribeScheduler);
	}


	JukeboxPool provideLogWriter(Context context, ActionLogger actionLogger) {
		return new MediaJukeboxPool(context, actionLogger);
	}

	KeyboardHider provideKeyboardHelper(InputMethodManager inputMethodManager) {
		return new ImmKeyboardHider(inputMethodManager);
	}


	MicrophonePermissionRequester provideLessonNavigator(DialogPresenter presenter, UserPreferences preferencesRepository, NavigatorHolder host) {
		// host.get().get() is evaluated once, here, and cast to Navigator, so a navigator
		// installed later is not seen by this requester, and an object of another type throws
		// ClassCastException at this point.
		return new MicrophonePermissionRequester(presenter, preferencesRepository, (Navigator) host.get().get());
	}


	ActivityProvider provideActivityProvider() {
		// Passes a method reference rather than the current Activity, so the Activity is read
		// whenever FragmentActivityProvider invokes it, not at this call, and it may be null while
		// the Fragment is detached.
		return new FragmentActivityProvider(fragment::getActivity);
	}


	NavigatorHolder provideFragmentHost() {
		return new FragmentNavigatorHolder(fragment);
	}

	/**
	 * Returns the FeatureFlags given to the constructor, unchanged and not copied.
	 */
	FeatureFlags getFragment() {
		return featureFlags;
	}
}

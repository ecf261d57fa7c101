/*
 * Builds activity-level objects around the one BaseActivity passed to the constructor, covering
 * tracking, deep links, navigation, audio-backed image loading and player factories. The methods
 * never call one another; where a result needs another, it comes in as a parameter. So a Navigator
 * from createRouter must exist before createNavigator can wrap it, and createRouter takes a
 * FragmentManager such as the one createSupportFragmentManager returns. Every method except
 * createSupportFragmentManager constructs a new object per call. ActivityGraph exposes three
 * results under names that differ from the method names.
 */
package app.di;

import android.app.Activity;
import androidx.fragment.app.FragmentManager;
import app.audio.AudioFileStore;
import audio.AudioRepository;
import app.auth.AuthComponentFactory;
import app.info.FeatureFlags;
import app.player.ActivityPlayerFactory;
import app.player.DefaultActivityPlayerFactory;
import app.service.ServiceEnvironmentManager;
import tracking.ActivityTracker;
import app.ui.ActivityTrackerImpl;
import images.ImageLoader;
import app.ui.ImageLoaderImpl;
import activity.player.SequenceActivityContract;
import activity.player.SequenceActivityPresenter;
import com.galneno.gaia.core.activity.BaseActivity;
import navigation.ActivityDeepLinkProvider;
import navigation.BehaviorHomeContentStore;
import navigation.DeepLinkProvider;
import navigation.HomeContentStore;
import navigation.Navigator;
import navigation.NavigatorImpl;
import presenter.ActivityProvider;
import presenter.ActivityProviderImpl;
import rx.Scheduler;

public final class ActivityModule {
    /**
     * Set once in the constructor; every activity-bound result here uses it.
     */
    private final BaseActivity activity;
    private final FeatureFlags navigationProvider;

    public ActivityModule(BaseActivity activity, FeatureFlags navigationProvider) {
        this.activity = activity;
        this.navigationProvider = navigationProvider;
    }

    /**
     * Widens the BaseActivity to Activity for the method reference in createLazyActivity.
     */
    private Activity getActivity() {
        return activity;
    }

    ActivityTracker createBackStack() {
        return new ActivityTrackerImpl(activity);
    }

    DeepLinkProvider createToolbarPresenter() {
        return new ActivityDeepLinkProvider(activity);
    }

    /**
     * Returns the activity's own manager rather than a new one, so repeated calls share its state.
     */
    FragmentManager createSupportFragmentManager() {
        return activity.getSupportFragmentManager();
    }

    HomeContentStore createViewModelFactory() {
        return new BehaviorHomeContentStore();
    }

    /**
     * Both schedulers have the same type, so swapping the io and main-thread arguments would still
     * compile.
     */
    ImageLoader createLessonPresenter(
            AudioRepository audioRepository,
            AudioFileStore audioFileStore,
            Scheduler ioScheduler,
            Scheduler mainThreadScheduler) {
        return new ImageLoaderImpl(audioRepository, audioFileStore, ioScheduler, mainThreadScheduler);
    }

    SequenceActivityContract createNavigator(Navigator navigator) {
        return new SequenceActivityPresenter(navigator);
    }

    ActivityPlayerFactory createSoundPlayer() {
        return new DefaultActivityPlayerFactory();
    }

    ActivityProvider createLazyActivity() {
        return new ActivityProviderImpl(this::getActivity);
    }

    Navigator createRouter(
            FragmentManager fragmentManager,
            ServiceEnvironmentManager environmentProvider,
            AuthComponentFactory authConfigFactory,
            HomeContentStore homeContentStore,
            ActivityPlayerFactory cardStackFactory
    ) {
        return new NavigatorImpl(
                activity,
                fragmentManager,
                environmentProvider,
                authConfigFactory,
                homeContentStore,
                cardStackFactory
        );
    }

    public interface ActivityGraph {
        Navigator getRouter();
        DeepLinkProvider getBackStack();
        SequenceActivityContract getNavigator();
    }
}

/*
 * Builds ProgressPresenter instances for Dagger: the constructor stores a PresenterModule and ten
 * providers, and each get resolves all ten in parameter order and passes the results to
 * presenterModule.provideProgressPresenter. Nothing is cached here, so whether two gets share a
 * presenter or any dependency depends on the module and the providers. A null from the module
 * becomes a NullPointerException with a fixed message, so it never reaches an injection site.
 * create does nothing beyond calling the constructor.
 */
package app.di;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.di3.AppRoot;
import navigation.HomeContentStore;
import navigation.Navigator;
import presentation.ProgressPresenter;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

public final class ContentRepositoryFactory implements Factory<ProgressPresenter> {
	/**
	 * Providers are stored without being called, so building the factory resolves nothing; each
	 * dependency is first looked up when get runs.
	 */
	public ContentRepositoryFactory(
			PresenterModule presenterModule,
			Provider<Scheduler> subscribeSchedulerProvider,
			Provider<Scheduler> observeSchedulerProvider,
			Provider<ResourceUtils> resourceUtilsProvider,
			Provider<AppRoot> appRootProvider,
			Provider<SessionInfo> sessionInfoProvider,
			Provider<AnalyticsListener> analyticsListenerProvider,
			Provider<Navigator> navigatorProvider,
			Provider<UserSessionManager> userSessionManagerProvider,
			Provider<HomeContentStore> homeContentStoreProvider,
			Provider<LocalizationUtils> localizationUtilsProvider) {
		this.presenterModule = presenterModule;
		this.subscribeSchedulerProvider = subscribeSchedulerProvider;
		this.observeSchedulerProvider = observeSchedulerProvider;
		this.resourceUtilsProvider = resourceUtilsProvider;
		this.appRootProvider = appRootProvider;
		this.sessionInfoProvider = sessionInfoProvider;
		this.analyticsListenerProvider = analyticsListenerProvider;
		this.navigatorProvider = navigatorProvider;
		this.userSessionManagerProvider = userSessionManagerProvider;
		this.homeContentStoreProvider = homeContentStoreProvider;
		this.localizationUtilsProvider = localizationUtilsProvider;
	}

	@Override
	public ProgressPresenter get() {
		// The provider calls run left to right and must line up with the parameter order of
		// provideProgressPresenter; the two Scheduler providers share a type, so swapping them
		// would still compile while passing the observe scheduler where the subscribe one is
		// expected.
		return
				Preconditions.checkNotNull(
						presenterModule.provideProgressPresenter(
								subscribeSchedulerProvider.get(),
								observeSchedulerProvider.get(),
								resourceUtilsProvider.get(),
								appRootProvider.get(),
								sessionInfoProvider.get(),
								analyticsListenerProvider.get(),
								navigatorProvider.get(),
								userSessionManagerProvider.get(),
								homeContentStoreProvider.get(),
								localizationUtilsProvider.get()),
						"Cannot return null from a non-@Nullable @Provides method");
	}

	private final PresenterModule presenterModule;
	/**
	 * Feeds the first Scheduler argument and is told apart from observeSchedulerProvider only by
	 * position.
	 */
	private final Provider<Scheduler> subscribeSchedulerProvider;
	private final Provider<Scheduler> observeSchedulerProvider;
	private final Provider<ResourceUtils> resourceUtilsProvider;
	private final Provider<AppRoot> appRootProvider;
	private final Provider<SessionInfo> sessionInfoProvider;
	private final Provider<AnalyticsListener> analyticsListenerProvider;
	private final Provider<Navigator> navigatorProvider;
	private final Provider<UserSessionManager> userSessionManagerProvider;
	private final Provider<HomeContentStore> homeContentStoreProvider;
	private final Provider<LocalizationUtils> localizationUtilsProvider;

	/**
	 * Static equivalent of the constructor, taking the same eleven arguments in the same order.
	 */
	public static Factory<ProgressPresenter> create(
			PresenterModule presenterModule,
			Provider<Scheduler> subscribeSchedulerProvider,
			Provider<Scheduler> observeSchedulerProvider,
			Provider<ResourceUtils> resourceUtilsProvider,
			Provider<AppRoot> appRootProvider,
			Provider<SessionInfo> sessionInfoProvider,
			Provider<AnalyticsListener> analyticsListenerProvider,
			Provider<Navigator> navigatorProvider,
			Provider<UserSessionManager> userSessionManagerProvider,
			Provider<HomeContentStore> homeContentStoreProvider,
			Provider<LocalizationUtils> localizationUtilsProvider) {
		return new ContentRepositoryFactory(
				presenterModule,
				subscribeSchedulerProvider,
				observeSchedulerProvider,
				resourceUtilsProvider,
				appRootProvider,
				sessionInfoProvider,
				analyticsListenerProvider,
				navigatorProvider,
				userSessionManagerProvider,
				homeContentStoreProvider,
				localizationUtilsProvider);
	}
}

/*
 * Dagger factory for CourseDownloadScheduler: each get resolves a Context and then a
 * ProgressRepository and passes them to appModule.provideCourseResourceLoader, turning a null
 * result into a NullPointerException with a fixed message.
 */
package app.di;

import android.content.Context;

import app.auth.CourseDownloadScheduler;
import app.auth.ProgressRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseProviderFactory implements Factory<CourseDownloadScheduler> {
	public DatabaseProviderFactory(
			AppModule appModule,
			Provider<Context> contextProvider,
			Provider<ProgressRepository> settingsProvider) {
		this.appModule = appModule;
		this.contextProvider = contextProvider;
		this.settingsProvider = settingsProvider;
	}

	@Override
	public CourseDownloadScheduler get() {
		return
				Preconditions.checkNotNull(
						appModule.provideCourseResourceLoader(contextProvider.get(), settingsProvider.get()),
						"Cannot return null from a non-@Nullable @Provides method");
	}

	private final AppModule appModule;
	private final Provider<Context> contextProvider;
	/**
	 * Supplies the ProgressRepository that is the second argument of provideCourseResourceLoader,
	 * resolved anew on every get.
	 */
	private final Provider<ProgressRepository> settingsProvider;

	public static Factory<CourseDownloadScheduler> create(
			AppModule appModule,
			Provider<Context> contextProvider,
			Provider<ProgressRepository> settingsProvider) {
		return new DatabaseProviderFactory(appModule, contextProvider, settingsProvider);
	}
}

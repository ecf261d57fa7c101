/*
 * Keeps only the module and a LessonService provider and caches nothing, so whether consecutive
 * gets share one LessonService, or one use case, depends entirely on that provider and on
 * createDecryptionKeysUseCase.
 */
package app.di;

import app.auth2.DecryptionKeysUseCase;
import app.service.LessonService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for DecryptionKeysUseCase. It is built by serviceFactoryModule.createDecryptionKeysUseCase from
 * a LessonService resolved on each get.
 */
public final class ProgressRepositoryFactory implements Factory<DecryptionKeysUseCase> {
	/**
	 * Stores the provider without calling it, so no LessonService is resolved while the factory is
	 * being wired.
	 */
	public ProgressRepositoryFactory(
			ServiceFactoryModule serviceFactoryModule,
			Provider<LessonService> lessonServiceProvider) {
		this.serviceFactoryModule = serviceFactoryModule;
		this.lessonServiceProvider = lessonServiceProvider;
	}

	@Override
	public DecryptionKeysUseCase get() {
		// A null from createDecryptionKeysUseCase throws NullPointerException here.
		return
				Preconditions.checkNotNull(
						serviceFactoryModule.createDecryptionKeysUseCase(lessonServiceProvider.get()),
						"Cannot return null from a non-@Nullable @Provides method");
	}

	private final ServiceFactoryModule serviceFactoryModule;
	private final Provider<LessonService> lessonServiceProvider;

	/**
	 * Static entry point equivalent to the constructor, taking the same two arguments in the same
	 * order.
	 */
	public static Factory<DecryptionKeysUseCase> create(
			ServiceFactoryModule serviceFactoryModule,
			Provider<LessonService> lessonServiceProvider) {
		return new ProgressRepositoryFactory(serviceFactoryModule, lessonServiceProvider);
	}
}

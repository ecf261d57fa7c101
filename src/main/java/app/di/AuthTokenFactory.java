package app.di;

import app.service.LessonService;
import app.usecase.GetCourseUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for GetCourseUseCase. It is built by serviceFactoryModule.createClient from a
 * LessonService that is resolved on every get.
 */
public final class AuthTokenFactory implements Factory<GetCourseUseCase> {
	public AuthTokenFactory(
			ServiceFactoryModule serviceFactoryModule,
			Provider<LessonService> lessonServiceProvider) {
		this.serviceFactoryModule = serviceFactoryModule;
		this.lessonServiceProvider = lessonServiceProvider;
	}

	@Override
	public GetCourseUseCase get() {
		// A null from createClient fails here with NullPointerException.
		return
				Preconditions.checkNotNull(
						serviceFactoryModule.createClient(lessonServiceProvider.get()),
						"Cannot return null from a non-@Nullable @Provides method");
	}

	private final ServiceFactoryModule serviceFactoryModule;
	private final Provider<LessonService> lessonServiceProvider;

	public static Factory<GetCourseUseCase> create(
			ServiceFactoryModule serviceFactoryModule,
			Provider<LessonService> lessonServiceProvider) {
		return new AuthTokenFactory(serviceFactoryModule, lessonServiceProvider);
	}
}

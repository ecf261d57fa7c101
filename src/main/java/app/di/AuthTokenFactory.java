package app.di;

import app.service.LessonService;
import app.course.GetCourse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for GetCourse. It is built by serviceFactoryModule.createGetCourseUseCase from a
 * LessonService that is resolved on every get.
 */
public final class AuthTokenFactory implements Factory<GetCourse> {
	public AuthTokenFactory(
			ServiceFactoryModule serviceFactoryModule,
			Provider<LessonService> lessonServiceProvider) {
		this.serviceFactoryModule = serviceFactoryModule;
		this.lessonServiceProvider = lessonServiceProvider;
	}

	@Override
	public GetCourse get() {
		// A null from createGetCourseUseCase fails here with NullPointerException.
		return
				Preconditions.checkNotNull(
						serviceFactoryModule.createGetCourseUseCase(lessonServiceProvider.get()),
						"Cannot return null from a non-@Nullable @Provides method");
	}

	private final ServiceFactoryModule serviceFactoryModule;
	private final Provider<LessonService> lessonServiceProvider;

	public static Factory<GetCourse> create(
			ServiceFactoryModule serviceFactoryModule,
			Provider<LessonService> lessonServiceProvider) {
		return new AuthTokenFactory(serviceFactoryModule, lessonServiceProvider);
	}
}

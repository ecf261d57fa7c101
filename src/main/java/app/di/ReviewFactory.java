/*
 * Dagger factory for VoiceTypeSaver that, on each get, resolves a LessonService and passes it to
 * serviceFactoryModule.createVoiceTypeSaver; a null from that call throws a NullPointerException
 * with a fixed message, so no null reaches an injection site.
 */
package app.di;

import app.service.LessonService;
import app.speech2.VoiceTypeSaver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewFactory implements Factory<VoiceTypeSaver> {
	public ReviewFactory(
			ServiceFactoryModule serviceFactoryModule,
			Provider<LessonService> lessonServiceProvider) {
		this.serviceFactoryModule = serviceFactoryModule;
		this.lessonServiceProvider = lessonServiceProvider;
	}

	@Override
	public VoiceTypeSaver get() {
		return
				Preconditions.checkNotNull(
						serviceFactoryModule.createVoiceTypeSaver(lessonServiceProvider.get()),
						"Cannot return null from a non-@Nullable @Provides method");
	}

	private final ServiceFactoryModule serviceFactoryModule;
	/**
	 * Not cached; resolved on every get.
	 */
	private final Provider<LessonService> lessonServiceProvider;

	public static Factory<VoiceTypeSaver> create(
			ServiceFactoryModule serviceFactoryModule,
			Provider<LessonService> lessonServiceProvider) {
		return new ReviewFactory(serviceFactoryModule, lessonServiceProvider);
	}
}

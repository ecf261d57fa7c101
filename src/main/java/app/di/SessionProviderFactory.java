package app.di;

import app.course.SendLearnerFeedback;
import app.service.LessonService;
import app.service.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for SendLearnerFeedback. It keeps no built instance, so every get call goes back
 * to module.createSendLearnerFeedback with freshly resolved dependencies.
 */
public final class SessionProviderFactory implements Factory<SendLearnerFeedback> {
	public SessionProviderFactory(
			ServiceFactoryModule module,
			Provider<LessonService> lessonServiceProvider,
			Provider<UserPreferences> userPreferencesProvider) {
		this.module = module;
		this.lessonServiceProvider = lessonServiceProvider;
		this.userPreferencesProvider = userPreferencesProvider;
	}

	@Override
	public SendLearnerFeedback get() {
		// A null from createSendLearnerFeedback is rejected here with a NullPointerException carrying the
		// message below, so it never reaches an injection site.
		return
				Preconditions.checkNotNull(
						module.createSendLearnerFeedback(lessonServiceProvider.get(), userPreferencesProvider.get()),
						"Cannot return null from a non-@Nullable @Provides method");
	}

	private final ServiceFactoryModule module;
	private final Provider<LessonService> lessonServiceProvider;
	private final Provider<UserPreferences> userPreferencesProvider;

	public static Factory<SendLearnerFeedback> create(
			ServiceFactoryModule module,
			Provider<LessonService> lessonServiceProvider,
			Provider<UserPreferences> userPreferencesProvider) {
		return new SessionProviderFactory(module, lessonServiceProvider, userPreferencesProvider);
	}
}

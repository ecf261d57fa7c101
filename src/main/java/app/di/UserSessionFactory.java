/*
 * Builds the LessonService through AppModule.provideUserRepository from an Android Context, a
 * CourseService, the UserApi, the UserFeedbackApi and UserPreferences. The two API arguments are
 * of the types built by UserApiProviderFactory and UserFeedbackApiFactory, and the resulting
 * LessonService type is what the ServiceFactoryModule-based factories in this package take.
 */
package app.di;

import android.content.Context;

import app.service.CourseService;
import app.service.LessonService;
import app.service.UserPreferences;
import com.galneno.data.user.UserApi;
import com.galneno.data.userfeedback.api.UserFeedbackApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserSessionFactory implements Factory<LessonService> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CourseService> configProvider;

  private final Provider<UserApi> userApiProvider;

  private final Provider<UserFeedbackApi> userFeedbackApiProvider;

  private final Provider<UserPreferences> appInfoProvider;

  public UserSessionFactory(AppModule module, Provider<Context> contextProvider,
      Provider<CourseService> configProvider, Provider<UserApi> userApiProvider,
      Provider<UserFeedbackApi> userFeedbackApiProvider,
      Provider<UserPreferences> appInfoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.userApiProvider = userApiProvider;
    this.userFeedbackApiProvider = userFeedbackApiProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public LessonService get() {
    // Providers are resolved left to right in constructor order on each call, so any provider that
    // creates its value lazily does so here; a null LessonService throws NullPointerException.
    return Preconditions.checkNotNull(module.provideUserRepository(contextProvider.get(), configProvider.get(), userApiProvider.get(), userFeedbackApiProvider.get(), appInfoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LessonService> create(AppModule module, Provider<Context> contextProvider,
      Provider<CourseService> configProvider, Provider<UserApi> userApiProvider,
      Provider<UserFeedbackApi> userFeedbackApiProvider,
      Provider<UserPreferences> appInfoProvider) {
    return new UserSessionFactory(module, contextProvider, configProvider, userApiProvider, userFeedbackApiProvider, appInfoProvider);
  }
}

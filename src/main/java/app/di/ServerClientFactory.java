/*
 * Supplies a SpeechEngineFactory by calling AppModule2.provideAudioRecorder with an Android
 * Context and a SessionInfo. Both providers are read on every get(), and the result is not cached
 * here.
 */
package app.di;

import android.content.Context;

import app.auth.SessionInfo;
import app.speech.SpeechEngineFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServerClientFactory implements Factory<SpeechEngineFactory> {
  private final AppModule2 module;

  private final Provider<Context> contextProvider;

  private final Provider<SessionInfo> activityLoggerProvider;

  public ServerClientFactory(AppModule2 module, Provider<Context> contextProvider,
      Provider<SessionInfo> activityLoggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.activityLoggerProvider = activityLoggerProvider;
  }

  @Override
  public SpeechEngineFactory get() {
    // The Context is resolved before the SessionInfo; a null from the module throws
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideAudioRecorder(contextProvider.get(), activityLoggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpeechEngineFactory> create(AppModule2 module,
      Provider<Context> contextProvider, Provider<SessionInfo> activityLoggerProvider) {
    return new ServerClientFactory(module, contextProvider, activityLoggerProvider);
  }
}

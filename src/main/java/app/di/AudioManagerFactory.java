/*
 * Hands out the platform AudioManager that AppModule2.provideAudioManager makes from a Context
 * taken from contextProvider.
 */
package app.di;

import android.content.Context;
import android.media.AudioManager;

public final class AudioManagerFactory implements dagger.internal.Factory<AudioManager> {
  private final AppModule2 module;

  private final javax.inject.Provider<Context> contextProvider;

  public AudioManagerFactory(AppModule2 module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static dagger.internal.Factory<AudioManager> create(AppModule2 module, javax.inject.Provider<Context> contextProvider) {
    return new AudioManagerFactory(module, contextProvider);
  }

  /**
   * The Context is fetched and the module method invoked on every call, with nothing cached here;
   * a null AudioManager triggers a NullPointerException.
   */
  @Override public AudioManager get() {
    return dagger.internal.Preconditions.checkNotNull(module.provideAudioManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

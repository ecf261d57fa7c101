package app.di;

import android.content.Context;
import android.media.AudioManager;

/**
 * Supplies AudioManager from AppModule2.provideAudioManager, passing it the Context from
 * contextProvider.
 */
public final class AudioManagerFactory implements sc.b_2<AudioManager> {
  private final AppModule2 module;

  private final jd.a_2<Context> contextProvider;

  public AudioManagerFactory(AppModule2 module, jd.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static sc.b_2<AudioManager> create(AppModule2 module, jd.a_2<Context> contextProvider) {
    return new AudioManagerFactory(module, contextProvider);
  }

  /**
   * The Context is fetched fresh on each call rather than stored at construction.
   */
  @Override public AudioManager get() {
    return sc.d_2.c(module.provideAudioManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

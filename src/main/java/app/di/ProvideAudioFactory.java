/*
 * Yields an AuthComponentFactory from AppModule2.provideSettingsStore on every get, and turns a
 * null result into a NullPointerException with the stated message.
 */
package app.di;

import app.auth.AuthComponentFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideAudioFactory implements Factory<AuthComponentFactory> {
  private final AppModule2 module;

  public ProvideAudioFactory(AppModule2 module) {
    this.module = module;
  }

  public static Factory<AuthComponentFactory> create(AppModule2 module) {    return new ProvideAudioFactory(module);
  }

  @Override
  public AuthComponentFactory get() {  return Preconditions.checkNotNull(module.provideSettingsStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

package app.di;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSettingsFactory implements Factory<Gson> {
  private final AppModule2 module;

  public ProvideSettingsFactory(AppModule2 module) {
    this.module = module;
  }

  public static Factory<Gson> create(AppModule2 module) {    return new ProvideSettingsFactory(module);
  }

  /**
   * The Gson comes from provideGson; a null result throws NullPointerException rather than
   * being injected.
   */
  @Override
  public Gson get() {  return Preconditions.checkNotNull(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

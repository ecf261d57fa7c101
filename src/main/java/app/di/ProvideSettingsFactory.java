package app.di;

import app.json.JsonMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSettingsFactory implements Factory<JsonMapper> {
  private final AppModule2 module;

  public ProvideSettingsFactory(AppModule2 module) {
    this.module = module;
  }

  public static Factory<JsonMapper> create(AppModule2 module) {    return new ProvideSettingsFactory(module);
  }

  /**
   * The JsonMapper comes from provideGson; a null result throws NullPointerException rather than
   * being injected.
   */
  @Override
  public JsonMapper get() {  return Preconditions.checkNotNull(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

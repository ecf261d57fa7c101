/*
 * Supplies the ActivityParser from AppModule.provideActivityParser, building a new result on every
 * get.
 */
package app.di;

import com.galneno.data.activity.ActivityParser;
import com.galneno.data.activity.subtype.ActivitySubtypeParserFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideActivityParserFactory implements Factory<ActivityParser> {
  private final AppModule module;

  private final Provider<ActivitySubtypeParserFactory> provider;

  public ProvideActivityParserFactory(AppModule module, Provider<ActivitySubtypeParserFactory> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static Factory<ActivityParser> create(AppModule module, Provider<ActivitySubtypeParserFactory> provider) {    return new ProvideActivityParserFactory(module, provider);
  }

  /**
   * get resolves the ActivitySubtypeParserFactory first and passes it to provideActivityParser.
   * ProvideSubtypeParserFactory produces that type from an AppModule, so it can serve as this
   * provider.
   */
  @Override
  public ActivityParser get() {  return Preconditions.checkNotNull(module.provideActivityParser(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

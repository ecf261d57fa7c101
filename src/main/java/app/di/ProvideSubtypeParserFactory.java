/*
 * Supplies the ActivitySubtypeParserFactory from AppModule.provideActivitySubtypeParserFactory,
 * which takes no inputs. ProvideActivityParserFactory reads this type from its provider before
 * calling provideActivityParser, so the parser depends on this result.
 */
package app.di;

import com.galneno.data.activity.subtype.ActivitySubtypeParserFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSubtypeParserFactory implements Factory<ActivitySubtypeParserFactory> {
  private final AppModule module;

  public ProvideSubtypeParserFactory(AppModule module) {
    this.module = module;
  }

  public static Factory<ActivitySubtypeParserFactory> create(AppModule module) {    return new ProvideSubtypeParserFactory(module);
  }

  @Override
  public ActivitySubtypeParserFactory get() {  return Preconditions.checkNotNull(module.provideActivitySubtypeParserFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

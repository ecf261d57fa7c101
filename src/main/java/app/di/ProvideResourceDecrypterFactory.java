/*
 * Supplies ResourceDecrypter from AppModule.provideResourceDecrypter, which takes no arguments, so
 * this factory holds no providers; each get calls the module again and null-checks the result.
 */
package app.di;

import com.galneno.data.resource.ResourceDecrypter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideResourceDecrypterFactory implements Factory<ResourceDecrypter> {
  private final AppModule module;

  public ProvideResourceDecrypterFactory(AppModule module) {
    this.module = module;
  }

  public static Factory<ResourceDecrypter> create(AppModule module) {    return new ProvideResourceDecrypterFactory(module);
  }

  @Override
  public ResourceDecrypter get() {  return Preconditions.checkNotNull(module.provideResourceDecrypter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

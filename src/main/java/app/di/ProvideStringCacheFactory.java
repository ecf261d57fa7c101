/*
 * Supplies the UserAccount returned by AppModule.getAccountModel, calling it on every get with no
 * inputs and throwing NullPointerException with the stated message when the account is null.
 */
package app.di;

import account.UserAccount;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideStringCacheFactory implements Factory<UserAccount> {
  private final AppModule module;

  public ProvideStringCacheFactory(AppModule module) {
    this.module = module;
  }

  public static Factory<UserAccount> create(AppModule module) {    return new ProvideStringCacheFactory(module);
  }

  @Override
  public UserAccount get() {  return Preconditions.checkNotNull(module.getAccountModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

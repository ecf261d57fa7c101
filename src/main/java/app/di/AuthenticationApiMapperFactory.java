/*
 * Returns the AuthenticationApiMapper built by AppModule2.provideAuthMapper, which takes no
 * arguments, so the only state kept is the module reference.
 */
package app.di;

import com.galneno.data.authentication.AuthenticationApiMapper;

public final class AuthenticationApiMapperFactory implements dagger.internal.Factory<AuthenticationApiMapper> {
  private final AppModule2 module;

  public AuthenticationApiMapperFactory(AppModule2 module) {
    this.module = module;
  }

  public static dagger.internal.Factory<AuthenticationApiMapper> create(AppModule2 module) {
    return new AuthenticationApiMapperFactory(module);
  }

  /**
   * Each call invokes the module method afresh; a null result causes a NullPointerException.
   */
  @Override public AuthenticationApiMapper get() {
    return dagger.internal.Preconditions.checkNotNull(module.provideAuthMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

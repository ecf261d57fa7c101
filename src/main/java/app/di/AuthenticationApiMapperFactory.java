package app.di;

import com.galneno.data.authentication.AuthenticationApiMapper;

/**
 * Supplies AuthenticationApiMapper from AppModule2.provideAuthMapper. It needs no providers and
 * calls the module on every get().
 */
public final class AuthenticationApiMapperFactory implements sc.b_2<AuthenticationApiMapper> {
  private final AppModule2 module;

  public AuthenticationApiMapperFactory(AppModule2 module) {
    this.module = module;
  }

  public static sc.b_2<AuthenticationApiMapper> create(AppModule2 module) {
    return new AuthenticationApiMapperFactory(module);
  }

  @Override public AuthenticationApiMapper get() {
    return sc.d_2.c(module.provideAuthMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

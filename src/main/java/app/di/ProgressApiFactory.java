package app.di;

import com.galneno.data.progress.api.ProgressApi;

/**
 * Supplies ProgressApi from AppModule.provideProgressApi, passing it whatever sessionProvider
 * yields.
 */
public final class ProgressApiFactory implements sc.b_2<ProgressApi> {
  private final AppModule module;

  private final jd.a_2<y1.b_2> sessionProvider;

  public ProgressApiFactory(AppModule module, jd.a_2<y1.b_2> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  public static sc.b_2<ProgressApi> create(AppModule module,
      jd.a_2<y1.b_2> sessionProvider) {
    return new ProgressApiFactory(module, sessionProvider);
  }

  /**
   * sessionProvider is queried on every call, before provideProgressApi runs.
   */
  @Override public ProgressApi get() {
    return sc.d_2.c(module.provideProgressApi(sessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

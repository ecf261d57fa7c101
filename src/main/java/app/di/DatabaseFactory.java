package app.di;

import android.content.Context;

import org.greenrobot.greendao.database.a_2;

/**
 * Supplies the greendao a_2 from AppModule.provideDatabase.
 */
public final class DatabaseFactory implements sc.b_2<a_2> {
  private final AppModule module;

  private final jd.a_2<Context> contextProvider;

  public DatabaseFactory(AppModule module, jd.a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static sc.b_2<a_2> create(AppModule module, jd.a_2<Context> contextProvider) {
    return new DatabaseFactory(module, contextProvider);
  }

  /**
   * The Context is fetched from contextProvider on every call, before provideDatabase runs.
   */
  @Override public a_2 get() {
    return sc.d_2.c(module.provideDatabase(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

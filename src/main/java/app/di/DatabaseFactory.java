/*
 * Keeps the AppModule and a Context provider so that the Database is created only when get runs.
 */
package app.di;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

/**
 * Supplies the greendao Database from AppModule.provideDatabase.
 */
public final class DatabaseFactory implements dagger.internal.Factory<Database> {
  private final AppModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public DatabaseFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static dagger.internal.Factory<Database> create(AppModule module, javax.inject.Provider<Context> contextProvider) {
    return new DatabaseFactory(module, contextProvider);
  }

  /**
   * Each call fetches the Context and calls provideDatabase again; sharing one database across
   * calls is left to the module, and a null result throws a NullPointerException.
   */
  @Override public Database get() {
    return dagger.internal.Preconditions.checkNotNull(module.provideDatabase(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

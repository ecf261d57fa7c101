/*
 * Supplies a JukeboxPool to Dagger through FragmentModule's provideLogWriter, passing it a Context
 * and an ActionLogger taken from the two providers. Both providers are asked again on each get, so
 * how those providers are scoped decides whether instances are shared.
 */
package app.di;

import android.content.Context;

import ea.JukeboxPool;

import com.galneno.data.util.ActionLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EventLoggerFactory implements Factory<JukeboxPool> {
  private final Provider<ActionLogger> actionLoggerProvider;
  private final Provider<Context> contextProvider;
  private final FragmentModule module;

  public EventLoggerFactory(FragmentModule module, Provider<Context> contextProvider, Provider<ActionLogger> actionLoggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.actionLoggerProvider = actionLoggerProvider;
  }

  public static Factory<JukeboxPool> create(FragmentModule module, Provider<Context> contextProvider, Provider<ActionLogger> actionLoggerProvider) {
    return new EventLoggerFactory(module, contextProvider, actionLoggerProvider);
  }

  @Override public JukeboxPool get() {
    // Context is fetched before ActionLogger because Java evaluates arguments left to right. A
    // null result from provideLogWriter throws NullPointerException and never reaches callers.
    return Preconditions.checkNotNull(module.provideLogWriter(contextProvider.get(), actionLoggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}

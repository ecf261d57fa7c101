/*
 * Dependency-injection factory that builds a PerfStarter from seven injected providers. The
 * constructor or create stores the providers; each call to get then asks every provider for its
 * current instance, in field order, and hands them to newInstance, which passes them positionally
 * to the PerfStarter constructor. No instance is cached here, so whether repeated get calls share
 * objects depends on the providers themselves.
 */
package app.perf;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import i3.g_2;
import dagger.internal.Factory;

/**
 * Holds providers rather than values, so resolving each dependency is deferred until get is
 * called.
 */
public final class PerfConfigProvider implements b_2<PerfStarter> {
    private final javax.inject.Provider<b6.c_2> clock;
    private final javax.inject.Provider<g7.b_2<com.google.firebase.remoteconfig.c_2>> remoteConfigProvider;
    private final javax.inject.Provider<h7.d_2> settingsProvider;
    private final javax.inject.Provider<g7.b_2<g_2>> installationsProvider;
    private final javax.inject.Provider<RemoteConfigManager> remoteConfigManager;
    private final javax.inject.Provider<com.google.firebase.perf.config.a_2> perfConfigResolver;
    private final javax.inject.Provider<SessionManager> sessionManager;

    @Override
    public PerfStarter get() {
        // Providers are resolved left to right in this order, so one with side effects runs before
        // those after it; an exception from any provider propagates and no PerfStarter is built.
        return newInstance(this.clock.get(), this.remoteConfigProvider.get(), this.settingsProvider.get(), this.installationsProvider.get(), this.remoteConfigManager.get(), this.perfConfigResolver.get(), this.sessionManager.get());
    }

    public PerfConfigProvider(javax.inject.Provider<b6.c_2> clock, javax.inject.Provider<g7.b_2<com.google.firebase.remoteconfig.c_2>> remoteConfigProvider, javax.inject.Provider<h7.d_2> settingsProvider, javax.inject.Provider<g7.b_2<g_2>> installationsProvider, javax.inject.Provider<RemoteConfigManager> remoteConfigManager, javax.inject.Provider<com.google.firebase.perf.config.a_2> perfConfigResolver, javax.inject.Provider<SessionManager> sessionManager) {
        this.clock = clock;
        this.remoteConfigProvider = remoteConfigProvider;
        this.settingsProvider = settingsProvider;
        this.installationsProvider = installationsProvider;
        this.remoteConfigManager = remoteConfigManager;
        this.perfConfigResolver = perfConfigResolver;
        this.sessionManager = sessionManager;
    }

    /**
     * Static alternative to the constructor, with identical argument order.
     */
    public static PerfConfigProvider create(javax.inject.Provider<b6.c_2> clock, javax.inject.Provider<g7.b_2<com.google.firebase.remoteconfig.c_2>> remoteConfigProvider, javax.inject.Provider<h7.d_2> settingsProvider, javax.inject.Provider<g7.b_2<g_2>> installationsProvider, javax.inject.Provider<RemoteConfigManager> remoteConfigManager, javax.inject.Provider<com.google.firebase.perf.config.a_2> perfConfigResolver, javax.inject.Provider<SessionManager> sessionManager) {
        return new PerfConfigProvider(clock, remoteConfigProvider, settingsProvider, installationsProvider, remoteConfigManager, perfConfigResolver, sessionManager);
    }

    /**
     * Builds a PerfStarter directly from already-resolved values, skipping the providers; argument
     * order must match the PerfStarter constructor.
     */
    public static PerfStarter newInstance(b6.c_2 clock, g7.b_2<com.google.firebase.remoteconfig.c_2> remoteConfigProvider, h7.d_2 settingsProvider, g7.b_2<g_2> installationsProvider, RemoteConfigManager remoteConfigManager, com.google.firebase.perf.config.a_2 perfConfigResolver, SessionManager sessionManager) {
        return new PerfStarter(clock, remoteConfigProvider, settingsProvider, installationsProvider, remoteConfigManager, perfConfigResolver, sessionManager);
    }
}

/*
 * Dependency component that builds a PerfStarter from a single PerfModule. Builder.setModule
 * stores the module, and build checks that it was set before constructing the component.
 * initialize asks one static module method per dependency for a Provider. The seven providers then
 * feed PerfConfigProvider.create, whose result is wrapped by DoubleCheck.provider and read through
 * getPerformanceManager.
 */
package perf.di;

import app.perf.PerfConfigProvider;
import app.perf.PerfStarter;

import errors.Clock;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import deferred.Deferred;

import settings.Settings;

import installations.Installations;

import providers.Provider;

import perf.modules.ClockModule;
import perf.modules.InstallationsModule;
import perf.modules.PerfConfigResolverModule;
import perf.modules.PerfModule;
import perf.modules.RemoteConfigManagerModule;
import perf.modules.RemoteConfigProviderModule;
import perf.modules.SessionManagerModule;
import perf.modules.SettingsModule;

import inject.DoubleCheck;
import inject.Preconditions;

public final class PerfComponent implements PerfComponentApi {
    private Provider<Clock> clock;
    private Provider<Deferred<com.google.firebase.remoteconfig.c_2>> remoteConfigProvider;
    private Provider<Settings> settingsProvider;
    private Provider<Deferred<Installations>> installationsProvider;
    private Provider<RemoteConfigManager> remoteConfigManager;
    private Provider<com.google.firebase.perf.config.a_2> perfConfigResolver;
    private Provider<SessionManager> sessionManager;
    private Provider<PerfStarter> perfStarter;

    private PerfComponent(PerfModule perfModule) {
        initialize(perfModule);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * PerfConfigProvider.create receives the field values, so all seven providers must be assigned
     * before perfStarter is built from them.
     */
    private void initialize(final PerfModule perfModuleParam) {
        this.clock = ClockModule.provideClock(perfModuleParam);
        this.remoteConfigProvider = RemoteConfigProviderModule.provideRemoteConfigProvider(perfModuleParam);
        this.settingsProvider = SettingsModule.provideSettings(perfModuleParam);
        this.installationsProvider = InstallationsModule.provideInstallations(perfModuleParam);
        this.remoteConfigManager = RemoteConfigManagerModule.provideRemoteConfigManager(perfModuleParam);
        this.perfConfigResolver = PerfConfigResolverModule.providePerfConfigResolver(perfModuleParam);
        this.sessionManager = SessionManagerModule.provideSessionManager(perfModuleParam);
        // Only the starter provider passes through DoubleCheck.provider; the others are kept as
        // the module methods returned them.
        this.perfStarter = DoubleCheck.provider(PerfConfigProvider.create(this.clock, this.remoteConfigProvider, this.settingsProvider, this.installationsProvider, this.remoteConfigManager, this.perfConfigResolver, this.sessionManager));
    }

    @Override
    public PerfStarter getPerformanceManager() {
        // Each call asks the wrapped provider; the component holds no PerfStarter field of its
        // own.
        return this.perfStarter.get();
    }

    /**
     * The only way to obtain a component, because the constructor is private; builder() creates
     * one.
     */
    public static final class Builder {
        private PerfModule perfModule;

        private Builder() {
        }

        public PerfComponentApi build() {
            // Checks that setModule supplied a module before the component is constructed.
            Preconditions.checkBuilderRequirement(this.perfModule, PerfModule.class);
            return new PerfComponent(this.perfModule);
        }

        public Builder setModule(PerfModule perfModule) {
            this.perfModule = Preconditions.checkNotNull(perfModule);
            return this;
        }
    }
}

/*
 * Supplies a TelephonyManager by passing a Context from its provider to
 * AppModule2.provideTelephonyManager. Each get call repeats the lookup and the module call, and a
 * null result is rejected with NullPointerException rather than returned.
 */
package app.di;

import android.content.Context;
import android.telephony.TelephonyManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;

public final class ProvideTelephonyManagerFactory implements Factory<TelephonyManager> {

    private final AppModule2 module;
    private final Provider<Context> contextProvider;

    public ProvideTelephonyManagerFactory(AppModule2 module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static Factory<TelephonyManager> create(AppModule2 module, Provider<Context> contextProvider) {
        return new ProvideTelephonyManagerFactory(module, contextProvider);
    }

    @Override
    public TelephonyManager get() {
        // The Context is resolved before the module is entered.
        return checkNotNull(module.provideTelephonyManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies Android Resources from AppModule2.provideResources, with no inputs. get() calls the
 * module on every use.
 */
package app.di;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourcesFactory implements Factory<Resources> {
    private final AppModule2 module;

    public ResourcesFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public Resources get() {
        // A null Resources throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideResources(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Resources> create(AppModule2 module) {
        return new ResourcesFactory(module);
    }
}

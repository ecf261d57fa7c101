/*
 * Supplies ResourceFileManager by passing the Android Context from its Provider to
 * AppModule2.provideResourceFileManager. Each get() fetches the Context and calls the module
 * again, caching nothing.
 */
package app.di;

import android.content.Context;

import com.galneno.data.resource.fs.ResourceFileManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResourceFileManagerFactory implements Factory<ResourceFileManager> {
    private final AppModule2 module;

    private final Provider<Context> context;

    public ResourceFileManagerFactory(AppModule2 module, Provider<Context> context) {
        this.module = module;
        this.context = context;
    }

    @Override
    public ResourceFileManager get() {
        // A null manager throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideResourceFileManager(context.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ResourceFileManager> create(AppModule2 module,
            Provider<Context> context) {
        return new ResourceFileManagerFactory(module, context);
    }
}

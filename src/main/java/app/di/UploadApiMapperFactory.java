/*
 * Supplies UploadApiMapper from AppModule.provideUploadApiMapper, with no inputs. get() calls the
 * module each time, and create() only wraps the constructor.
 */
package app.di;

import com.galneno.data.upload.UploadApiMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadApiMapperFactory implements Factory<UploadApiMapper> {
    private final AppModule module;

    public UploadApiMapperFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public UploadApiMapper get() {
        // A null mapper from the module throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideUploadApiMapper(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UploadApiMapper> create(AppModule module) {
        return new UploadApiMapperFactory(module);
    }
}

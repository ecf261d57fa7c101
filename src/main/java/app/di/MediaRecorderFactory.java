/*
 * Supplies an Android MediaRecorder from AppModule2.provideMediaRecorder. Nothing is held here, so
 * whether get() returns a new recorder is up to the module.
 */
package app.di;

import android.media.MediaRecorder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaRecorderFactory implements Factory<MediaRecorder> {
    private final AppModule2 module;

    public MediaRecorderFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public MediaRecorder get() {
        // A null recorder triggers NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideMediaRecorder(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MediaRecorder> create(AppModule2 module) {
        return new MediaRecorderFactory(module);
    }
}

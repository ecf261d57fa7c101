/*
 * Builds LibraryVersion components: create fixes the name and version immediately, while
 * createForAndroid leaves the version to a lambda that reads a Context from the container.
 */
package app.versioninfo;

import android.content.Context;

import f6.q_2;

public class VersionInfoRegistrar {
    public static f6.d_2<?> create(String libraryName, String version) {
        return f6.d_2.i(LibraryVersion.create(libraryName, version), LibraryVersion.class);
    }

    public static f6.d_2<?> createForAndroid(
            final String libraryName, final VersionExtractor<Context> versionExtractor) {
        return f6.d_2.j(LibraryVersion.class)
                .b(q_2.j(Context.class))
                .f(
                        container -> {
                            // The version is extracted only when this lambda runs, from the
                            // Context the container supplies, not when createForAndroid is called.
                            Context applicationContext = (Context) container.a(Context.class);
                            return LibraryVersion.create(libraryName, versionExtractor.extract(applicationContext));
                        })
                .d();
    }

    public interface VersionExtractor<T> {
        String extract(T t);
    }

}

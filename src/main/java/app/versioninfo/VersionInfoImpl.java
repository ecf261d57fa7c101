/*
 * Produces a user-agent string from library name/version pairs: the injected set is formatted once
 * in the constructor, and each getUserAgent call appends whatever LibraryVersionStore holds at
 * that moment. create pulls the LibraryVersion set from the container together with the store
 * singleton, and component refers to that factory.
 */
package app.versioninfo;

import f6.q_2;

import java.util.Iterator;
import java.util.Set;

public class VersionInfoImpl implements VersionInfo {
    private final String userAgent;
    private final LibraryVersionStore store;

    VersionInfoImpl(Set<LibraryVersion> versions, LibraryVersionStore store) {
        String uA = buildUserAgent(versions);
        this.userAgent = uA;
        this.store = store;
    }

    public static f6.d_2<VersionInfo> component() {
        return f6.d_2.c(VersionInfo.class)
                .b(q_2.l(LibraryVersion.class))
                .f(VersionInfoImpl::create)
                .d();
    }

    private static VersionInfo create(f6.e_2 container) {
        // ask the provider for implementers of interface LibraryVersion
        Set<LibraryVersion> libraryVersions = container.d(LibraryVersion.class);
        LibraryVersionStore store = LibraryVersionStore.getInstance();
        return new VersionInfoImpl(libraryVersions, store);
    }

    // Typical user agent is "lib1/1.3.4 lib2/3.0"
    private static String buildUserAgent(Set<LibraryVersion> versions) {
        StringBuilder sb = new StringBuilder();
        for (Iterator<LibraryVersion> it = versions.iterator(); it.hasNext(); ) {
            LibraryVersion lib = it.next();
            sb.append(lib.getLibraryName());
            sb.append('/');
            sb.append(lib.getVersion());
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    public String getUserAgent() {
        // With a cached "lib1/1.3.4" and a stored version named x at 2, this returns "lib1/1.3.4
        // x/2"; if the cached part is empty, the result starts with a space.
        if (store.getVersions().isEmpty()) {
            return this.userAgent;
        }
        return this.userAgent + ' ' + buildUserAgent(this.store.getVersions());
    }
}

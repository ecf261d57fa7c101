/*
 * Holds a URL and forwards opening a connection and string conversion to it.
 */
package app.util2;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

/**
 * Wraps a {@link URL} object.
 */
public class UrlWrapper {
    private final URL url;

    public UrlWrapper(URL url) {
        this.url = url;
    }

    /**
     * Each call opens a new URLConnection from the wrapped URL. The returned connection is not yet
     * connected.
     */
    public URLConnection openConnection() throws IOException {
        return url.openConnection();
    }

    @Override
    public String toString() {
        return url.toString();
    }
}

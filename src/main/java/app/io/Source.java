/*
 * Contract for a closeable byte source that reads into an okio `Buffer` and exposes a `Timeout`.
 */
package app.io;

import java.io.Closeable;
import java.io.IOException;

public interface Source extends Closeable {

    public long read(final okio.Buffer sink, final long byteCount);

    public okio.Timeout timeout();

    @Override
    public void close() throws IOException;

}

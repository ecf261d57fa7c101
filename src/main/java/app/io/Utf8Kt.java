/*
 * Converts between `String` and byte arrays as UTF-8; on decoding, malformed sequences become
 * replacement characters.
 */
package app.io;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class Utf8Kt {
    public static final byte[] toUtf8Bytes(String $this$asUtf8ToByteArray) {
        byte[] bytes = $this$asUtf8ToByteArray.getBytes(Charsets.UTF_8);
        return bytes;
    }

    public static final String bytesToUtf8String(byte[] bytes) {
        Charset charset = Charsets.UTF_8;
        return new String(bytes, charset);
    }
}

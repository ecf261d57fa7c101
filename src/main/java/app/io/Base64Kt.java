/*
 * Encodes a byte array as Base64 text with a chosen 64-symbol alphabet. Whole 3-byte groups are
 * handled first, then one or two leftover bytes are padded with '='. Empty input gives an empty
 * string.
 */
package app.io;

public final class Base64Kt {
    /**
     * Indexed by a 6-bit value from 0 to 63; the two alphabets differ only in their last two
     * symbols.
     */
    private static final byte[] standardAlphabet = ByteSequence.Companion.fromUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").internalArray();
    private static final byte[] urlSafeAlphabet = ByteSequence.Companion.fromUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_").internalArray();

    public static final String encodeBase64(byte[] $this$encodeBase64, byte[] map) {
        // Every started group of three bytes yields four characters; for example, 5 bytes give 8.
        byte[] base64Bytes = new byte[(($this$encodeBase64.length + 2) / 3) * 4];
        // The largest multiple of 3 that fits; for 5 bytes this is 3, leaving 2 for the tail.
        int length = $this$encodeBase64.length - ($this$encodeBase64.length % 3);
        int inputIndex = 0;
        int outputIndex = 0;
        while (inputIndex < length) {
            int s2 = inputIndex + 1;
            byte b1 = $this$encodeBase64[inputIndex];
            int s3 = s2 + 1;
            byte b2 = $this$encodeBase64[s2];
            inputIndex = s3 + 1;
            byte b3 = $this$encodeBase64[s3];
            int s4 = outputIndex + 1;
            // The `& 255` stops sign extension, which would otherwise turn a negative byte into a
            // negative index. For example, bytes 0x4D 0x61 0x6E give indices 19, 22, 5, 46, which
            // is "TWFu" in the standard alphabet.
            base64Bytes[outputIndex] = map[(b1 & 255) >> 2];
            outputIndex = s4 + 1;
            base64Bytes[s4] = map[((b1 & 3) << 4) | ((b2 & 255) >> 4)];
            s4 = outputIndex + 1;
            base64Bytes[outputIndex] = map[((b2 & 15) << 2) | ((b3 & 255) >> 6)];
            outputIndex = s4 + 1;
            base64Bytes[s4] = map[b3 & 63];
        }
        // A single leftover byte gives two symbols plus "==", and two leftover bytes give three
        // symbols plus "=". For example, the one byte 0x4D gives indices 19 and 16, which is
        // "TQ==".
        switch ($this$encodeBase64.length - length) {
            case 1: {
                byte b1 = $this$encodeBase64[inputIndex];
                int s = outputIndex + 1;
                base64Bytes[outputIndex] = map[(b1 & 255) >> 2];
                int s2 = s + 1;
                base64Bytes[s] = map[(b1 & 3) << 4];
                // 61 is the ASCII code of '='.
                base64Bytes[s2 + 1] = base64Bytes[s2] = (byte) 61;
                break;
            }
            case 2: {
                byte b1 = $this$encodeBase64[inputIndex];
                byte b2 = $this$encodeBase64[inputIndex + 1];
                int s = outputIndex + 1;
                base64Bytes[outputIndex] = map[(b1 & 255) >> 2];
                int s2 = s + 1;
                base64Bytes[s] = map[((b1 & 3) << 4) | ((b2 & 255) >> 4)];
                base64Bytes[s2] = map[(b2 & 15) << 2];
                base64Bytes[s2 + 1] = (byte) 61;
                break;
            }
        }
        return Utf8Kt.bytesToUtf8String(base64Bytes);
    }

    public static String encodeBase64$default(byte[] $this$encodeBase64, byte[] map, int mask, Object marker) {
        // When bit 1 of `mask` is set, the standard alphabet replaces `map`.
        return encodeBase64($this$encodeBase64, (mask & 1) != 0 ? standardAlphabet : map);
    }

}

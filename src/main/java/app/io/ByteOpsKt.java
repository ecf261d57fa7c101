/*
 * Byte helpers used by the IO code: range comparison, bounds checking, byte-order reversal for
 * ints and shorts, and conversion to hex strings.
 */
package app.io;

import app.hex.HexChars;

public final  class ByteOpsKt {

    /**
     * Compares element by element with no bounds checks of its own. A `byteCount` of 0 returns
     * true.
     */
    public static final boolean rangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        int index = 0;
        for (; index < byteCount; ++index) {
            if (a[index + aOffset] != b[index + bOffset]) {
                return false;
            }
        }
            return true;

    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // ORing the two values tests both signs in a single comparison. Writing `size - offset <
        // byteCount` avoids the overflow that `offset + byteCount` could cause.
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }

    }

    public static final  int reverseIntBytes(int value) {
        // Swaps the four bytes end for end; for example, 0x11223344 becomes 0x44332211.
        return  (-16777216 & (value & 255) << 24) | (16777215 & value >>> 24) | (value & 16711680) >>> 8 | (value & '\uff00') << 8;

    }

    public static final short reverseShortBytes(short value) {
        // Masking to 16 bits stops sign extension before the swap; for example, 0x1234 becomes
        // 0x3412.
        int unsigned = value & '\uffff';
        return (short)(((unsigned & 255) << 8) | ((65280 & unsigned) >>> 8));

    }

    public static final String toHexByte(byte value) {
        // Produces two digits, high nibble first. Masking after the shift keeps a negative byte
        // such as -1 at index 15 for both digits.
        return new String(new char[]{HexChars.digits()[0xf & value >> 4], HexChars.digits()[value & 0xf]});
    }

    public static final String toHexInt(int value) {
        // Zero needs a special case because the leading-zero loop would otherwise strip every
        // digit.
        if (value == 0) {
            return "0";
        } else {
            char[] digits =new char[]{HexChars.digits()[(value >> 28) & 0xf], HexChars.digits()[(value >> 24) & 0xf], HexChars.digits()[(value >> 20) & 0xf],
                    HexChars.digits()[(value >> 16) & 0xf], HexChars.digits()[(value >> 12) & 0xf], HexChars.digits()[(value >> 8) & 0xf], HexChars.digits()[(value >> 4) & 0xf],
                    HexChars.digits()[0xf & value >> 0]};
            int start = 0;
            int length;
            // Skip leading zero digits
            for (length = digits.length; start < length && digits[start] == 48; ++start) {
            }
                // Keeps the digits after the last leading '0' (code 48); for example, 0x1F yields
                // just its last two digits.
                return new String(digits, start, length - start);
        }
    }
}

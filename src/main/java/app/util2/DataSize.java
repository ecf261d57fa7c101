/*
 * Units of data size, each holding its byte multiplier and converting a count into kilobytes.
 */
package app.util2;

public enum DataSize {
    TERABYTES(1024L * 1024L * 1024L * 1024L) { },
    GIGABYTES(1024L * 1024L * 1024L) { },
    MEGABYTES(1024L * 1024L) { },
    KILOBYTES(1024L) { },
    BYTES(1L) { };

    long bytes;

    DataSize(long bytes) {
        this.bytes = bytes;
    }

    /**
     * Multiplies before dividing, so MEGABYTES.convert(3) = 3*1048576/1024 = 3072.
     * BYTES.convert(500) truncates to 0.
     */
    public long convert(long duration) {
        return duration * this.bytes / KILOBYTES.bytes;
    }
}

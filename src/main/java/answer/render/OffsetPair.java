/*
 * Immutable pair of start and end offsets; nothing here checks that start does not exceed end.
 */
package answer.render;

final class OffsetPair {
    private final int end;
    private final int start;

    public OffsetPair(int start, int end) {
        this.start = start;
        this.end = end;
    }

    public final int getEnd() {
        return this.end;
    }

    public final int getStart() {
        return this.start;
    }
}

package app.lesson;

/**
 * Counts sent with a "viewed" analytics event: a total and two counts out of it.
 */
public class ViewedProperties {
    private final int total;
    private final int firstCount;
    private final int secondCount;

    public ViewedProperties(final int total, final int firstCount, final int secondCount) {
        this.total = total;
        this.firstCount = firstCount;
        this.secondCount = secondCount;
    }

    /**
     * A rate from 0 to 1 as a whole percentage.
     */
    protected final int scale(final float rate) {
        return Math.round(rate * 100);
    }

    public final int getTotal() {
        return total;
    }

    public final int getFirstCount() {
        return firstCount;
    }

    public final int getSecondCount() {
        return secondCount;
    }
}

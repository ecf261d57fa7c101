package answer.render;

/**
 * Size of a rendered answer and the offset at which its box starts.
 */
final class TextMeasurement {
    private final float width;
    private final float height;
    private final float start;

    TextMeasurement(float width, float height, float start) {
        this.width = width;
        this.height = height;
        this.start = start;
    }

    public final float getWidth() {
        return width;
    }

    public final float getHeight() {
        return height;
    }

    public final float getStart() {
        return start;
    }
}

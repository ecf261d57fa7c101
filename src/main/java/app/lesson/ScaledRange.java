/*
 * `ViewedProperties` subclass that also stores the result of the inherited `scale` applied to a
 * float.
 */
package app.lesson;

public final class ScaledRange extends ViewedProperties {
    private final int scaled;

    public ScaledRange(final float scaled, final int width, final int height, final int number) {
        super(width, height, number);
        this.scaled = scale(scaled);
    }
}

package app.util2;

import java.util.NoSuchElementException;

/**
 * Represents an object which may or may not be present.
 */
public final class Optional<T> {

    /**
     * Null marks the empty state; the private constructors keep a non-null value only when
     * present, so get and isPresent just test for null.
     */
    private final T value;

    /**
     * Creates an empty Optional.
     */
    private Optional() {
        this.value = null;
    }

    /**
     * Creates an Optional with the given value.
     *
     * @param value value for optional. should not be null.
     */
    private Optional(T value) {
        // Rejecting null here means of(null) throws instead of returning empty; ofNullable and
        // empty() are the only ways to get an empty Optional.
        if (value == null) {
            throw new NullPointerException("value for optional is empty.");
        }

        this.value = value;
    }

    /**
     * @return an empty Optional.
     */
    public static <T> Optional<T> empty() {
        return new Optional<T>();
    }

    /**
     * @param value possibly null value
     * @return an Optional containing {@code value} if it is non-null, otherwise empty.
     */
    public static <T> Optional<T> ofNullable(T value) {
        if (value == null) {
            return Optional.empty();
        }

        return Optional.of(value);
    }

    /**
     * Return an Optional with the given value.
     *
     * @param value an non-null value.
     * @return Optional with the given value.
     */
    public static <T> Optional<T> of(T value) {
        return new Optional<T>(value);
    }

    /**
     * If a value is present in this {@link Optional}, returns the value, otherwise throws
     * {@link NoSuchElementException}.
     *
     * @return the value held by this {@code Optional}
     * @throws NoSuchElementException if there is no value present
     */
    public T get() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    /**
     * @return {@code true} if there is a value present, otherwise {@code false}.
     */
    public boolean isPresent() {
        return value != null;
    }

}

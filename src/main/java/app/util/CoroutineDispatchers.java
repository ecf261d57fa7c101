package app.util;

/**
 * Receives error messages of the progress library, tagged by their source, for the app log.
 */
public interface CoroutineDispatchers {

    void reportError(String tag, String message);

    /**
     * The course mapper reports its warnings under this name; they take the same way.
     */
    default void warn(String tag, String message) {
        reportError(tag, message);
    }
}

package app.util;

/**
 * Receives error messages of the progress library, tagged by their source, for the app log.
 */
public interface CoroutineDispatchers {

    void reportError(String tag, String message);
}

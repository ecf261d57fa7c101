/*
 * Unchecked exception that parseOrThrow raises for input that cannot be parsed.
 */
package app.time;

public final class InvalidFormatException extends RuntimeException {
    public InvalidFormatException(String str) {
        super(str);
    }
}

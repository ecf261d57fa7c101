/*
 * Checked exception base. Its public constructors reject a null or empty message:
 * Preconditions.checkNotEmpty throws IllegalArgumentException. The deprecated no-argument
 * constructor skips that check.
 */
package errors;

import com.google.android.gms.common.internal.Preconditions;

public class MessageException extends Exception {
    @Deprecated
    protected MessageException() {
    }

    public MessageException(String message) {
        super(message);
        Preconditions.checkNotEmpty(message, "Detail message must not be empty");
    }

    public MessageException(String message, Throwable cause) {
        super(message, cause);
        Preconditions.checkNotEmpty(message, "Detail message must not be empty");
    }
}

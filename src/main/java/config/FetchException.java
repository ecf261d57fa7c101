/*
 * Base of fetch failures; MessageException enforces that the message is non-empty.
 */
package config;

import errors.MessageException;

public class FetchException extends MessageException {
    public FetchException(String message) {
        super(message);
    }

    public FetchException(String message, Throwable cause) {
        super(message, cause);
    }
}

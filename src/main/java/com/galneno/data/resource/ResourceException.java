/*
 * An unchecked exception that wraps failures in resource decryption and parsing, with an optional
 * message.
 */
package com.galneno.data.resource;

public class ResourceException extends RuntimeException {

    public static final String DEFAULT_MESSAGE = "Resource exception";

    private static final long serialVersionUID = 1L;

    public ResourceException(String message) {
        super(message);
    }

    public ResourceException(Throwable cause) {
        super(cause);
    }

    /**
     * Takes the cause first, but passes the message and then the cause to RuntimeException.
     */
    public ResourceException(Throwable cause, String message) {
        super(message, cause);
    }
}

/*
 * Fetch failure that also carries a caller-supplied HTTP status code, read through getStatusCode.
 * The non-empty message rule still applies.
 */
package config;

public class HttpStatusException extends FetchException {
    private final int statusCode;

    public HttpStatusException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public HttpStatusException(int statusCode, String message, Throwable cause) {
        super(message, cause);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return this.statusCode;
    }
}

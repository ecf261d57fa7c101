/*
 * Checked exception carrying a numeric error code, with two shared instances for the no-connection
 * and unknown cases.
 */
package app.auth3;

public class AuthException extends Exception {

    public static final AuthException NO_INTERNET_ERROR = new AuthException(1000, "No Internet Connection");
    public static final AuthException UNKNOWN_ERROR = new AuthException(999, "Unknown Error");

    private final int errorCode;

    public AuthException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    /**
     * Compares codes, not identity, so any instance built with code 1000 also counts.
     */
    public boolean isNoInternetError() {
        return errorCode == NO_INTERNET_ERROR.errorCode;
    }

}

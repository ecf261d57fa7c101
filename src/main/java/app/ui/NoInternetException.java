/*
 * Unchecked exception whose message always prefixes the superclass message with a no-connection
 * notice.
 */
package app.ui;

public final class NoInternetException extends RuntimeException {
  @Override
  public String getMessage() {
    String message = super.getMessage();
    return "No internet connection: " + message;
  }
}

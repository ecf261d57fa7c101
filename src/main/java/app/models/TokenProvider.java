/*
 * Exposes a token as a String; the type parameter T is not referenced by getToken.
 */
package app.models;

public interface TokenProvider <T> {
    String getToken();
}

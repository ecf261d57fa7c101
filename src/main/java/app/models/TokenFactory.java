/*
 * Turns a raw token string into an object of a TokenProvider type chosen by the implementer.
 */
package app.models;

public interface TokenFactory<T extends TokenProvider> {
    T createToken(String token);
}

/*
 * Turns a wrapped scalar into a value of type T.
 */
package graphql;

public interface ValueResolver<T> {
  T resolve(ScalarValue<?> value);
}

/*
 * Supplies an operation's name as a string.
 */
package graphql;

public interface OperationName {
    public String name();
}

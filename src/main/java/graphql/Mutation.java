/*
 * Marker subtype of Operation for mutations; it adds no members.
 */
package graphql;

public interface Mutation<D extends Operation.Variables, T, V extends Operation.DefaultOperation> extends Operation<D, T, V> {
}

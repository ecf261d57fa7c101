/*
 * Dialects a FeatureFlags preset can carry; DEFAULT is used when none is given.
 */
package account;

public enum Dialect {
    DEFAULT,
    LUISENO,
    OJIBWE,
    CHICKASAW
}

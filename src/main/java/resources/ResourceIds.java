/*
 * Holds one integer resource id as a compile-time constant, inlined wherever it is used.
 */
package resources;

public final class ResourceIds {
    public static final int resourceId = 2131689474;
}

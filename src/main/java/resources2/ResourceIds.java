/*
 * Holds one integer ID constant, a compile-time value that callers inline.
 */
package resources2;

public final class ResourceIds {
  public static final int ID = 2131296693;
}

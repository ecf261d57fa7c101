/*
 * Holds two fixed integer view ids, assigned once in the static initializer.
 */
package app.auth3;

public final class AuthResourceIds {

    public static final int AUTH_VIEW_ID_PRIMARY;
    public static final int AUTH_VIEW_ID_SECONDARY;

    static {
        AUTH_VIEW_ID_PRIMARY = 2131492903;
        AUTH_VIEW_ID_SECONDARY = 2131492904;
    }

}

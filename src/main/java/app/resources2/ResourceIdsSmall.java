/*
 * Holds two literal ids and two com.galneno.R.plurals aliases as static int constants.
 */
package app.resources2;

public final class ResourceIdsSmall {
    public static final int resId7f0f0000 = 2131689472;

    public static final int resId7f0f0001 = 2131689473;

    public static final int resIdSmallA = com.galneno.R.plurals.activities_count;

    public static final int resIdSmallB = com.galneno.R.plurals.lessons_count;
}

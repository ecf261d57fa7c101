/*
 * Keeps four literal ids and four aliases of com.galneno.R.style entries as static int constants.
 */
package app.resources2;

public final class ResourceIdsMisc {
    public static final int resId7f1201a3 = 2131886499;

    public static final int resId7f1201a8 = 2131886504;

    public static final int resId7f1201b6 = 2131886518;

    public static final int resId7f1202f1 = 2131886833;

    /**
     * These read style ids from R.style, so they track the build's ids, while the literals above
     * do not.
     */
    public static final int progressDialogTheme = com.galneno.R.style.ProgressDialogTheme;

    public static final int loadingDialogTheme = com.galneno.R.style.LoadingDialogTheme;
    public static final int pageNumberDefault = com.galneno.R.style.PageNumberDefault;
    public static final int pageNumberSelected = com.galneno.R.style.PageNumberSelected;
}

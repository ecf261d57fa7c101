/*
 * Holds eight int constants: four literal values, ascending from 2130772005 to 2130772010 with no
 * repeats, and four aliases of animation entries in the generated R class.
 */
package app.resources2;

public final class AttrIds {
    public static final int attrA = 2130772005;

    public static final int attrB = 2130772006;

    public static final int attrC = 2130772009;

    public static final int attrD = 2130772010;

    // part3
    public static final int enter = com.galneno.R.anim.enter;
    public static final int exit = com.galneno.R.anim.exit;
    public static final int popEnter = com.galneno.R.anim.pop_enter;
    public static final int popExit = com.galneno.R.anim.pop_exit;
}

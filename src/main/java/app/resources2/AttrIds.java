package app.resources2;

/**
 * Compile-time constants: callers hold copies, so changed values need caller recompilation.
 */
public final class AttrIds {
    public static final int attrA = 2130772005;

    public static final int attrB = 2130772006;

    public static final int attrC = 2130772009;

    public static final int attrD = 2130772010;
}

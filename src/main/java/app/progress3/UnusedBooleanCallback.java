package app.progress3;

import kd.w_2;

import vd.l_2;

import wd.s_2;

/**
 * A shared, stateless one-argument callback used right after a new database is opened.
 */
final class UnusedBooleanCallback extends s_2 implements l_2 {
    public static final UnusedBooleanCallback INSTANCE = new UnusedBooleanCallback();

    UnusedBooleanCallback() {
        super(1);
    }

    public final void handleResult(boolean z) {
    }

    @Override
    public Object g(Object obj) {
        // The cast rejects a non-Boolean argument with ClassCastException and a null argument with
        // NullPointerException.
        handleResult(((Boolean) obj).booleanValue());
        return w_2.a;
    }
}

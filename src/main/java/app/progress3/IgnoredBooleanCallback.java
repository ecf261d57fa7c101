package app.progress3;

import kd.w_2;

import vd.l_2;

import wd.s_2;

/**
 * A shared, stateless one-argument callback used when an already-open database is reused.
 */
final class IgnoredBooleanCallback extends s_2 implements l_2 {
    public static final IgnoredBooleanCallback INSTANCE = new IgnoredBooleanCallback();

    IgnoredBooleanCallback() {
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

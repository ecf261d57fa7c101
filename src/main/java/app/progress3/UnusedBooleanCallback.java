/*
 * A single shared one-argument Kotlin function that unboxes a Boolean, ignores it and returns
 * Unit; ProgressDatabaseHolder passes it after it opens a new database.
 */
package app.progress3;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class UnusedBooleanCallback extends Lambda implements Function1 {
    public static final UnusedBooleanCallback INSTANCE = new UnusedBooleanCallback();

    UnusedBooleanCallback() {
        super(1);
    }

    public final void handleResult(boolean z) {
    }

    @Override
    public Object invoke(Object obj) {
        handleResult(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}

/*
 * Stateless singleton Kotlin function that takes a Throwable, checks it is not null and writes a
 * fixed error line under the RxProgressManager log tag. RxProgressManager uses it for failures
 * from onAdsLoaded, so the notifier stays null.
 */
package com.galneno.gaia.support;

import android.util.Log;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ProgressNotifierListenerErrorLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {
    /**
     * One shared instance is enough because the object holds no state.
     */
    public static final ProgressNotifierListenerErrorLogger INSTANCE = new ProgressNotifierListenerErrorLogger();

    ProgressNotifierListenerErrorLogger() {
        // An arity of 1 matches the single Throwable argument of Function1.
        super(1);
    }

    @Override
    public Unit invoke(Throwable p1) {
        handle(p1);
        return Unit.INSTANCE;
    }

    public final void handle(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Log.e("RxProgressManager", "Unable to get progress notifier");
    }
}

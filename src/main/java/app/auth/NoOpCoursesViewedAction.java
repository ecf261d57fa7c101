/*
 * Stateless Function0 singleton whose invocation does nothing and returns Unit; AnalyticsTracker
 * queues it for courses-viewed events.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpCoursesViewedAction extends Lambda implements Function0 {

    public static final NoOpCoursesViewedAction INSTANCE = new NoOpCoursesViewedAction();

    NoOpCoursesViewedAction() {
        super(0);
    }

    public final void run() {
    }

    @Override
    public Object invoke() {
        this.run();
        return Unit.INSTANCE;
    }
}

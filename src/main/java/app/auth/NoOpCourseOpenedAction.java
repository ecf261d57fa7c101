/*
 * Stateless Function0 singleton whose invocation does nothing and returns Unit; AnalyticsTracker
 * queues it for course-opened events.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpCourseOpenedAction extends Lambda implements Function0 {

    public static final NoOpCourseOpenedAction INSTANCE = new NoOpCourseOpenedAction();

    NoOpCourseOpenedAction() {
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

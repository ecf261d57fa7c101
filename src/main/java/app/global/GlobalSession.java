package app.global;

public final class GlobalSession {
    public static final GlobalSession INSTANCE =
        new GlobalSession();
    public static final androidx.test.espresso.idling.CountingIdlingResource GLOBAL_STATE = new androidx.test.espresso.idling.CountingIdlingResource("GLOBAL");

    private GlobalSession() {}

    /**
     * decrement() runs only while isIdleNow() is false, so repeated calls do not repeat it.
     */
    public final void start() {
        if (!GLOBAL_STATE.isIdleNow())
            GLOBAL_STATE.decrement();
    }

    public final void stop() {
        // Runs increment() every time, whatever isIdleNow() returns.
        GLOBAL_STATE.increment();
    }
}

package app.global;

public final class GlobalSession {
    public static final GlobalSession INSTANCE =
        new GlobalSession();
    public static final u0.a_2 GLOBAL_STATE = new u0.a_2("GLOBAL");

    private GlobalSession() {}

    /**
     * a() runs only while c() is false, so repeated calls do not repeat it.
     */
    public final void start() {
        if (!GLOBAL_STATE.c())
            GLOBAL_STATE.a();
    }

    public final void stop() {
        // Runs b() every time, whatever c() returns.
        GLOBAL_STATE.b();
    }
}

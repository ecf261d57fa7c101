/*
 * Forwards the interface callback a to the static PerfStarter.onAppStateCallback and keeps no
 * state.
 */
package app.perf;

public final class PerfForegroundListener implements com.google.firebase.perf.application.a_2.a_3 {
    @Override
    public void a() {
        PerfStarter.onAppStateCallback();
    }
}

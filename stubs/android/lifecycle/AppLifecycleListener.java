// Stand-in for the app-state library's listener (an AppStateListener-style interface, not served by the registry): told when the whole app goes to the background or comes back.
package lifecycle;

public interface AppLifecycleListener {
    void onAppDidEnterForeground();

    void onAppDidEnterBackground();
}

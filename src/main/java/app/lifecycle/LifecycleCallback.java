package app.lifecycle;

/**
 * Something that follows a screen's pause and resume.
 */
public interface LifecycleCallback {

    void onPause();

    void onResume();
}

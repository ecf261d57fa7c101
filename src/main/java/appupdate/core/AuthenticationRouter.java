package appupdate.core;

/**
 * Receives the activity results of the screen that started the update flow.
 */
public interface AuthenticationRouter {
    void handleActivityResult(int requestCode, int resultCode);
}

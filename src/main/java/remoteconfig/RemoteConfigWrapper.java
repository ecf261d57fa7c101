package remoteconfig;

/**
 * The remote settings the update check reads. Firebase Remote Config is not served here, so the
 * in-app default applies: no update is required.
 */
public class RemoteConfigWrapper {
    public boolean isUpdateRequired() {
        return false;
    }
}

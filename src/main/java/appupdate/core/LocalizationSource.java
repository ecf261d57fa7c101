package appupdate.core;

import rx.Observable;

/**
 * The in-app update check: checkForUpdate starts it, getUpdateStates reports where it stands.
 */
public interface LocalizationSource extends AuthenticationRouter {
    void checkForUpdate();

    Observable<AppUpdateState> getUpdateStates();
}

package appupdate.core;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Used where Play in-app updates are off: every check reports that there is nothing to install.
 */
public final class NoOpAppUpdateWrapper implements LocalizationSource {
    private final BehaviorSubject<AppUpdateState> states = BehaviorSubject.create((AppUpdateState) AppUpdateState.NoUpdate.INSTANCE);

    @Override
    public void checkForUpdate() {
        finish(AppUpdateState.UpToDate.INSTANCE);
    }

    // The outcome reaches those observing now; later observers see NoUpdate, with nothing left to do.
    private void finish(AppUpdateState outcome) {
        states.onNext(outcome);
        states.onNext(AppUpdateState.NoUpdate.INSTANCE);
    }

    @Override
    public Observable<AppUpdateState> getUpdateStates() {
        return states.asObservable();
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode) {
    }
}

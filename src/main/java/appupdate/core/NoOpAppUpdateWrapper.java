package appupdate.core;

import android.os.Handler;
import android.os.Looper;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Used where Play in-app updates are off: every check reports, on the main thread as Play's answer
 * comes, that there is nothing to install.
 */
public final class NoOpAppUpdateWrapper implements LocalizationSource {
    private final BehaviorSubject<AppUpdateState> states = BehaviorSubject.create((AppUpdateState) AppUpdateState.NoUpdate.INSTANCE);

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private boolean checking;

    @Override
    public void checkForUpdate() {
        mainThread.post(() -> {
            checking = true;
            answer();
        });
    }

    // The gate subscribes on a background thread after starting the check: the answer waits for it.
    private void answer() {
        if (checking && states.hasObservers()) {
            checking = false;
            finish(AppUpdateState.UpToDate.INSTANCE);
        }
    }

    // The outcome reaches those observing now; later observers see NoUpdate, with nothing left to do.
    private void finish(AppUpdateState outcome) {
        states.onNext(outcome);
        states.onNext(AppUpdateState.NoUpdate.INSTANCE);
    }

    @Override
    public Observable<AppUpdateState> getUpdateStates() {
        return Observable.create((Observable.OnSubscribe<AppUpdateState>) subscriber -> {
            states.asObservable().unsafeSubscribe(subscriber);
            mainThread.post(this::answer);
        });
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode) {
    }
}

/*
 * Wraps Play's update check for one activity and reports the outcome through a BehaviorSubject
 * that starts at NoUpdate. checkForUpdate asks Play for update info. The answer either starts the
 * immediate flow, whose result the activity must pass back through handleActivityResult, or ends
 * at once with UpToDate or Failed.
 */
package appupdate.core;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import remoteconfig.RemoteConfigWrapper;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Asks Play for an update. An update that remote config marks as required is installed through the
 * immediate flow; anything else lets the app go on.
 */
public final class PlayAppUpdateWrapper implements LocalizationSource {
    /**
     * Ties the immediate flow's activity result back to this wrapper; results with other request
     * codes are ignored.
     */
    static final int UPDATE_REQUEST_CODE = 4711;

    private final AppUpdateManager appUpdateManager;
    private final RemoteConfigWrapper remoteConfigWrapper;
    private final Activity activity;
    private final BehaviorSubject<AppUpdateState> states = BehaviorSubject.create((AppUpdateState) AppUpdateState.NoUpdate.INSTANCE);

    public PlayAppUpdateWrapper(AppUpdateManager appUpdateManager, RemoteConfigWrapper remoteConfigWrapper, Activity activity) {
        this.appUpdateManager = appUpdateManager;
        this.remoteConfigWrapper = remoteConfigWrapper;
        this.activity = activity;
    }

    @Override
    public void checkForUpdate() {
        appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(this::onUpdateInfo)
                .addOnFailureListener(e -> finish(AppUpdateState.Failed.INSTANCE));
    }

    private void onUpdateInfo(AppUpdateInfo info) {
        int availability = info.updateAvailability();
        boolean required = remoteConfigWrapper.isUpdateRequired();
        // An immediate update Play reports as developer-triggered and in progress resumes even if
        // remote config no longer requires it, while an available update that is not required ends
        // as UpToDate.
        if ((availability == UpdateAvailability.UPDATE_AVAILABLE && required)
                || availability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            if (info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                try {
                    appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, activity, UPDATE_REQUEST_CODE);
                    // No state is emitted when the flow starts; what follows comes from
                    // handleActivityResult.
                    return;
                } catch (IntentSender.SendIntentException e) {
                    finish(AppUpdateState.Failed.INSTANCE);
                    return;
                }
            }
        }
        // Also reached when the immediate type is not allowed, so a required update that Play
        // cannot force lets the app go on.
        finish(AppUpdateState.UpToDate.INSTANCE);
    }

    // The outcome reaches those observing now; later observers see NoUpdate, with nothing left to do.
    private void finish(AppUpdateState outcome) {
        states.onNext(outcome);
        states.onNext(AppUpdateState.NoUpdate.INSTANCE);
    }

    @Override
    public Observable<AppUpdateState> getUpdateStates() {
        // Because finish ends with NoUpdate, a subscriber that arrives after a check receives
        // NoUpdate, not the outcome.
        return states.asObservable();
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode) {
        // A required update that was cancelled or failed is asked for again.
        if (requestCode == UPDATE_REQUEST_CODE && resultCode != Activity.RESULT_OK) {
            states.onNext(AppUpdateState.UpdateRequired.INSTANCE);
        }
    }
}

/*
 * Runs one microphone (RECORD_AUDIO) permission request at a time and reports the outcome as a
 * Single<Boolean>. requestMicrophone checks the current state when subscribed. If a system request
 * is needed it issues one and returns a Single backed by a fresh ReplaySubject, which
 * onRequestPermissionsResult later resolves, possibly after a rationale or settings dialog shown
 * through DialogPresenter. permissionRequestState tracks the active stage and
 * permissionRequestInProgress whether a dialog is on screen, so a repeat call during a request
 * joins the pending result. The host Activity or Fragment must forward its
 * onRequestPermissionsResult callback here.
 */
package app.auth;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import navigation.Navigator;

import java.util.concurrent.TimeUnit;

import rx.Single;
import rx.functions.Action0;
import rx.subjects.ReplaySubject;

import app.service.UserPreferences;

public final class MicrophonePermissionRequester {

    /**
     * Minimum gap between rationale dialogs: 30 minutes, that is 1,800,000 ms.
     */
    public static final long askIntervalMillis = TimeUnit.MINUTES.toMillis(30);

    /**
     * Stages of a running permission request.
     */
    private static final class PermissionRequestState {
        static final int NONE = 0;
        static final int REQUESTING = 1;
        static final int RATIONALE = 2;
        static final int SETTINGS_PROMPT = 3;
    }

    @NonNull
    private final DialogPresenter dialogPresenter;
    @NonNull
    private final UserPreferences userPreferences;
    @NonNull
    private final Navigator navigator;
    @NonNull
    private final String permission = Manifest.permission.RECORD_AUDIO;
    /**
     * Request code sent with every request; a result carrying another code counts as not granted.
     */
    private final int requestCode = 1010;

    /**
     * Set once a permission result arrives on this instance; from then on requestMicrophone no
     * longer issues new system requests, alongside the persisted flag in UserPreferences.
     */
    private boolean permissionAsked;
    private boolean rationaleShouldBeShown = true;
    /**
     * Time the rationale dialog was last shown; it starts at 0, so the first interval check
     * passes.
     */
    private long permissionRequestTimestamp;

    /**
     * True while a rationale or settings dialog is showing; cleared when the system request is
     * issued or the request finishes.
     */
    private boolean permissionRequestInProgress;

    /**
     * Carries the current request's result. A ReplaySubject replays it to subscribers arriving
     * after finishRequest, and a new one is made for each new system request because a completed
     * subject takes no more values.
     */
    private ReplaySubject<Boolean> permissionRequestSubject = ReplaySubject.create();

    private int permissionRequestState = PermissionRequestState.NONE;

    public MicrophonePermissionRequester(@NonNull DialogPresenter dialogPresenter,
                                         @NonNull UserPreferences userPreferences,
                                         @NonNull Navigator navigator) {
        this.dialogPresenter = dialogPresenter;
        this.userPreferences = userPreferences;
        this.navigator = navigator;
    }

    public boolean shouldShowRationale(@Nullable Activity activity) {
        // Both the system hint and the local flag must allow it.
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) && rationaleShouldBeShown;
    }

    private void showRationale(@NonNull Activity activity, @NonNull Action0 onPositiveClick, @NonNull Action0 onNegativeClick) {
        permissionRequestInProgress = true;
        permissionRequestTimestamp = System.currentTimeMillis();
        permissionRequestState = PermissionRequestState.RATIONALE;
        dialogPresenter.showRetry(
                activity, onNegativeClick, onPositiveClick);
    }

    private void showSettingsPrompt(
            @NonNull Activity activity,
            @NonNull Action0 onPositiveClick,
            @NonNull Action0 onNegativeClick) {
        permissionRequestInProgress = true;
        permissionRequestState = PermissionRequestState.SETTINGS_PROMPT;
        dialogPresenter.showConfirm(activity, onNegativeClick, onPositiveClick);
    }

    private void markAskedForPermission() {
        userPreferences.setAskedForMicrophonePermission(true);
        permissionAsked = true;
    }

    private void requestPermissionFromRationale(@NonNull Activity activity, @Nullable Fragment fragment) {
        requestPermission(activity, fragment);
    }

    private void onRationaleDeclined() {
        finishRequest(false);
    }

    private void onSettingsDeclined() {
        finishRequest(false);
    }

    private void onSettingsDeclinedNavigate() {
        finishRequest(false);
        navigator.openAppSettings();
    }

    private void requestPermissionAfterSettings(@NonNull Activity activity, @Nullable Fragment fragment) {
        requestPermission(activity, fragment);
    }

    private void onRationaleDismissed() {
        finishRequest(false);
    }

    private void onSettingsDismissed() {
        finishRequest(false);
    }

    private void onSettingsDismissedNavigate() {
        finishRequest(false);
        navigator.openAppSettings();
    }

    @NonNull
    private Single<Boolean> checkAndRequestPermission(
            @Nullable Activity activity,
            @Nullable Fragment fragment) {

        // A request already underway returns the pending result. If no dialog is showing in
        // RATIONALE or SETTINGS_PROMPT, that dialog is shown again; in REQUESTING nothing is shown
        // and the caller waits for the system result.
        if (permissionRequestState != PermissionRequestState.NONE) {
            if (!permissionRequestInProgress) {
                switch (permissionRequestState) {
                    case PermissionRequestState.RATIONALE:
                        showRationale(
                                activity,
                                () -> requestPermissionAfterSettings(activity, fragment),
                                this::onRationaleDismissed
                        );
                        break;
                    case PermissionRequestState.SETTINGS_PROMPT:
                        showSettingsPrompt(
                                activity,
                                this::onSettingsDismissed,
                                this::onSettingsDismissedNavigate
                        );
                        break;
                }
            }

            return getResultSingle();

        } else if (activity == null) {
            // Without an activity nothing can be asked, so the answer is false.
            return Single.just(false);
        } else if (hasPermission(activity)) {
            return Single.just(true);
        } else if (shouldRequestPermission(activity)) {
            requestPermission(activity, fragment);
            // The system result arrives later through onRequestPermissionsResult, so the subject
            // replaced after issuing the request is the one that receives it.
            permissionRequestSubject = ReplaySubject.create();
            return getResultSingle();
        } else {
            // Permission is missing and shouldRequestPermission rules out another system request,
            // so the answer is false without any dialog.
            return Single.just(false);
        }
    }

    /**
     * The stage becomes REQUESTING with no dialog marked, so a repeat call meanwhile just waits;
     * with a fragment the result goes to the fragment's own callback.
     */
    private void requestPermission(@NonNull Activity activity, @Nullable Fragment fragment) {
        permissionRequestInProgress = false;
        permissionRequestState = PermissionRequestState.REQUESTING;
        String[] permissions = {permission};
        if (fragment == null) {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        } else {
            fragment.requestPermissions(permissions, requestCode);
        }
    }

    /**
     * Resets the stage, then emits one value and completes the subject so any waiting Single
     * resolves.
     */
    private void finishRequest(boolean value) {
        permissionRequestInProgress = false;
        permissionRequestState = PermissionRequestState.NONE;
        permissionRequestSubject.onNext(value);
        permissionRequestSubject.onCompleted();
    }

    @NonNull
    private Single<Boolean> getResultSingle() {
        return permissionRequestSubject.toSingle();
    }

    /**
     * Checks whether the system permission dialog may still be shown for the microphone.
     *
     * @return TRUE if the permission may be requested, FALSE otherwise
     */
    public boolean shouldRequestPermission(@Nullable Activity activity) {
        // True when the system would show a rationale or the app never asked before, and this
        // instance has had no result yet. Example: with nothing stored it gives true; after one
        // answer on this instance permissionAsked is true, so it gives false.
        return (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) ||
                !userPreferences.hasAskedForMicrophonePermission()) && !permissionAsked;
    }

    /**
     * Checks if permission is granted for microphone usage.
     */
    public boolean hasPermission(@NonNull Context context) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Provides implementation of onRequestPermissionsResult from Activity or Fragment.
     */
    public void onRequestPermissionsResult(
            @Nullable Activity activity,
            @Nullable Fragment fragment,
            int requestCodeFromPermission,
            @NonNull String permissionsFromArgs[],
            @NonNull int[] grantResults) {

        // An interrupted request delivers empty arrays. The pending request ends as denied.
        if (grantResults.length == 0) {
            finishRequest(false);
            return;
        }

        // Any real answer counts as asked, both in preferences and for this instance.
        markAskedForPermission();

        boolean granted = requestCode == requestCodeFromPermission && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;

        if (!granted) {
            // On denial, a rationale is offered when the system allows it and more than 30 minutes
            // passed since the last one; accepting it issues the system request again. Example: a
            // denial 10 minutes after a rationale skips this branch.
            if (shouldShowRationale(activity) && isAskIntervalElapsed()) {
                showRationale(activity, () -> requestPermissionFromRationale(activity, fragment), this::onRationaleDeclined);
                return;
            }

            // When the system no longer shows a rationale, as after the user chose not to be asked
            // again, the settings prompt is offered; one of its buttons also opens app settings,
            // and both end the request as denied.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                showSettingsPrompt(activity, this::onSettingsDeclined, this::onSettingsDeclinedNavigate);
                return;
            }
        }

        // Reached when granted, or when denied while the system still allows a rationale that was
        // shown too recently; that case ends as false.
        finishRequest(granted);
    }

    @NonNull
    public Single<Boolean> requestMicrophone(@Nullable Activity activity, @Nullable Fragment fragment) {
        // Deferred so the state check runs at subscription time rather than when this method is
        // called.
        return Single.defer(() -> checkAndRequestPermission(activity, fragment));
    }

    private boolean isAskIntervalElapsed() {
        // Strictly greater: exactly 30 minutes after the last rationale still counts as too soon.
        return System.currentTimeMillis() - permissionRequestTimestamp > askIntervalMillis;
    }
}

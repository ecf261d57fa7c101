/*
 * Base for step player fragments. It carries the sequence, activity and step index through the
 * arguments Bundle, and it turns the shared view callbacks into alert dialogs or view visibility
 * changes. It also gates readiness on microphone permission. createArguments writes the keys that
 * initViews reads, so a fragment must be created with those arguments. permissionRequester must be
 * set before isActive, checkCompletion or a permission result is handled.
 */
package com.galneno.gaia.ui.player.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import rx.Single;

import app.activity.ActivityView2;
import app.auth.MicrophonePermissionRequester;
import app.injection2.BaseFragment;
import app.resources2.ResourceIdsLarge;
import app.sequence.model.SequenceIdentifierModel;
import com.galneno.domain.model.activity.ActivityStepModel;

public abstract class BasePlayerFragment<T extends ActivityStepModel> extends BaseFragment implements ActivityView2<T> {
    protected SequenceIdentifierModel sequenceIdentifier;

    protected String activityId;

    protected int activityStepIndex;

    MicrophonePermissionRequester permissionRequester;

    protected static Bundle createArguments(SequenceIdentifierModel sequenceIdentifier, String activityId,
                                            int activityStepIndex) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("sequence_id", sequenceIdentifier);
        arguments.putString("activity_id", activityId);
        arguments.putInt("activity_step_index", activityStepIndex);
        return arguments;
    }

    @Override
    protected void initViews() {
        // getArguments is expected to be non-null; the reads use the keys written by
        // createArguments, and a missing step index reads as 0.
        sequenceIdentifier = (SequenceIdentifierModel) getArguments().getSerializable("sequence_id");
        activityId = getArguments().getString("activity_id");
        activityStepIndex = getArguments().getInt("activity_step_index");
    }

    @Override
    public void onPause() {
        // hideKeyboard needs the fragment's view, so this expects the view to exist at pause; the
        // keyboard goes before the superclass pauses.
        hideKeyboard(getView());
        super.onPause();
    }

    protected void hideKeyboard(final View view) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 hides the keyboard whether it was shown explicitly or implicitly.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public boolean isActive() {
        FragmentActivity activity = getActivity();
        // False when detached from an activity; otherwise true only if microphone permission is
        // already granted.
        return activity != null && permissionRequester.hasPermission(activity);
    }

    @Override
    public void showProgress() {
        // Showing and hiding progress both use alert dialogs with the same title and different
        // messages.
        showAlert(getResources().getString(ResourceIdsLarge.dialogTitle), getResources().getString(ResourceIdsLarge.progressMessage));
    }

    @Override
    public void onUpdate() {
        // Hides the whole fragment view; setActivity makes it visible again.
        getView().setVisibility(View.GONE);
    }

    @Override
    public Single<Boolean> checkCompletion() {
        // Detached gives false, held permission gives true at once, and otherwise the Single from
        // requestMicrophone decides.
        FragmentActivity activity = getActivity();
        if (activity  == null) {
            return Single.just(false);
        } else if (permissionRequester.hasPermission(activity)) {
            return Single.just(true);
        } else {
            return permissionRequester.requestMicrophone(activity, this);
        }
    }

    @Override
    public void setActivity(T activity) {
        // Only restores visibility; the step model is not used here.
        getView().setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        showAlert(getResources().getString(ResourceIdsLarge.dialogTitle), getResources().getString(ResourceIdsLarge.hideProgressMessage));
    }

    @Override
    public void showError() {
        showAlert(getResources().getString(ResourceIdsLarge.errorTitle), getResources().getString(ResourceIdsLarge.errorMessage));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarded together with this fragment, matching the requestMicrophone call made in
        // checkCompletion.
        permissionRequester
            .onRequestPermissionsResult(getActivity(), this, requestCode, permissions, grantResults);
    }
}

/*
 * Declares the dialog contract used from the auth package: plain messages, retry or cancel, yes or
 * no confirmation, and a fully custom dialog with titled buttons and callbacks.
 */
package app.auth;

import android.content.Context;

import rx.functions.Action0;

public interface DialogPresenter {

    void showMessage(Context context, String title, String message);

    void showRetry(Context context, Action0 onRetry, Action0 onCancel);

    void showConfirm(Context context, Action0 onYes, Action0 onNo);

    void showDialog(
            Context context,
            String title,
            String message,
            String positiveAction,
            String negativeAction,
            Action0 onPositive,
            Action0 onNegative
    );
}

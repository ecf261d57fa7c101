/*
 * Implements DialogPresenter with MaterialDialog builders: a plain message dialog, a two-button
 * confirm dialog with caller labels, and two fixed-text permission dialogs whose buttons run
 * caller actions. Each public method first checks the context: null skips the dialog, and the
 * permission dialogs are also skipped when the context is an AppCompatActivity that is finishing.
 * showRetry builds the settings-style dialog and showConfirm the denied-style one, reordering
 * their action arguments on the way so each button runs the action named for it in the public
 * signature.
 */
package app.auth;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.resources2.ColorIds;
import app.resources2.ResourceIdsLarge;

import com.galneno.data.util.resource.StringUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import rx.functions.Action0;

public class PermissionDialogPresenter implements DialogPresenter {

    /**
     * Runs the action only when the condition holds; used so the optional title and message are
     * set only when non-empty.
     */
    private void runIf(boolean condition, @NonNull Action0 action) {
        if (condition) {
            action.call();
        }
    }

    /**
     * A null action is tolerated by doing nothing.
     */
    private void runAction(@Nullable Action0 action) {
        if (action != null) {
            action.call();
        }
    }

    private void runIfNotNull(@Nullable Context context, @NonNull Action0 action) {
        if (context != null) {
            action.call();
        }
    }

    /**
     * Guards the permission dialogs: on a finishing activity no dialog appears, and then the
     * caller's actions never run.
     */
    private void runIfActive(@Nullable Context context, @NonNull Action0 action) {
        if (context != null && !isActivityFinishing(context)) {
            action.call();
        }
    }

    /**
     * Contexts other than AppCompatActivity count as active, since only that type is checked for
     * finishing.
     */
    private boolean isActivityFinishing(@NonNull Context context) {
        if (context instanceof AppCompatActivity) {
            return ((AppCompatActivity) context).isFinishing();
        }
        return false;
    }

    @NonNull
    private MaterialDialog.Builder createDialogBuilder(@NonNull Context context) {
        // All dialogs share one color for both positive and negative buttons.
        return new MaterialDialog.Builder(context)
                .negativeColorRes(ColorIds.dialogColor)
                .positiveColorRes(ColorIds.dialogColor);
    }

    private void showTextDialog(
            @NonNull Context context,
            @Nullable String title,
            @Nullable String message) {

        // The positive button with its fixed label is always present; title and message are added
        // only when StringUtils reports them non-empty.
        MaterialDialog.Builder builder = createDialogBuilder(context);
        runIf(!StringUtils.isEmpty(title), () -> setPrimaryText(builder, title));
        runIf(!StringUtils.isEmpty(message), () -> setSecondaryText(builder, message));
        builder.positiveText(ResourceIdsLarge.resIdUpperT)
                .show();
    }

    private void buildConfirmDialog(@NonNull Context context,
                                    @NonNull String title,
                                    @NonNull String message,
                                    @NonNull String positiveLabel,
                                    @NonNull String negativeLabel,
                                    @NonNull Action0 onPositiveClick,
                                    @NonNull Action0 onNegativeClick) {

        // cancelable(false) stops back presses and outside taps from closing it, so the dialog
        // closes through one of its two buttons, each running its action.
        createDialogBuilder(context)
                .title(title)
                .content(message)
                .positiveText(positiveLabel)
                .negativeText(negativeLabel)
                .onPositive((dialog, which) -> onPositiveClick(onPositiveClick, dialog, which))
                .onNegative((dialog, which) -> onNegativeClick(onNegativeClick, dialog, which))
                .cancelable(false)
                .show();
    }

    private void buildSettingsDialog(
            @NonNull Context context,
            @NonNull Action0 onPositiveClick,
            @NonNull Action0 onNeutralClick) {

        // Cancelling through back or an outside tap runs the negative action, so dismissing
        // matches pressing the negative button.
        createDialogBuilder(context)
                .content(ResourceIdsLarge.resIdUpperP)
                .title(ResourceIdsLarge.resIdUpperO)
                .positiveText(ResourceIdsLarge.resIdUpperL)
                .onPositive((dialog, which) -> onSettingsPositive(onPositiveClick, dialog, which))
                .negativeText(ResourceIdsLarge.resIdUpperM)
                .onNegative((dialog, which) -> onNeutralClick(onNeutralClick, dialog, which))
                .cancelListener(dialog -> onCancelClick(onNeutralClick, dialog))
                .show();
    }

    private void buildDeniedDialog(@NonNull Context context,
                                  @NonNull Action0 onPositiveClick,
                                  @NonNull Action0 onNeutralClick) {

        // Cancelling runs the positive action, so dismissing this dialog resolves the same way as
        // the positive button.
        createDialogBuilder(context)
                .content(ResourceIdsLarge.resIdUpperN)
                .title(ResourceIdsLarge.resIdUpperO)
                .positiveText(ResourceIdsLarge.resIdUpperT)
                .onPositive((dialog, which) -> onDeniedPositive(onPositiveClick, dialog, which))
                .negativeText(ResourceIdsLarge.resIdUpperW0)
                .onNegative((dialog, which) -> onDeniedNegative(onNeutralClick, dialog, which))
                .cancelListener(dialog -> onDeniedCancel(onPositiveClick, dialog))
                .onAny((dialog, which) -> runIf(which == DialogAction.NEUTRAL, () -> onDeniedNeutral(onPositiveClick, dialog, which)))
                .show();
    }

    private static void setPrimaryText(@NonNull MaterialDialog.Builder builder, @NonNull String title) {
        builder.title(title);
    }

    private static void setSecondaryText(@NonNull MaterialDialog.Builder builder, @NonNull String message) {
        builder.content(message);
    }

    @Override
    public void showMessage(@Nullable Context context,
                            @Nullable String title, @Nullable String message) {
        // Only a null context is checked here; unlike the permission dialogs, a finishing activity
        // is not.
        runIfNotNull(context, () -> showTextDialog(context, title, message));
    }

    @Override
    public void showDialog(@Nullable Context context,
                           @NonNull String title,
                           @NonNull String message,
                           @NonNull String positiveLabel,
                           @NonNull String negativeLabel,
                           @NonNull Action0 onPositiveClick,
                           @NonNull Action0 onNegativeClick) {

        // As with showMessage, only a null context suppresses the dialog.
        runIfNotNull(context, () -> buildConfirmDialog(
                context, title, message, positiveLabel, negativeLabel, onPositiveClick, onNegativeClick));
    }

    @Override
    public void showConfirm(@Nullable Context context,
                 @NonNull Action0 onNegativeClick,
                 @NonNull Action0 onPositiveClick) {
        // Arguments arrive negative first and are handed to buildDeniedDialog positive first,
        // keeping each button on its named action.
        runIfActive(context, () -> buildDeniedDialog(context, onPositiveClick, onNegativeClick));
    }

    @Override
    public void showRetry(@Nullable Context context,
                          @NonNull Action0 onNegativeClick,
                          @NonNull Action0 onPositiveClick) {

        // Same reordering as showConfirm, here into the settings-style dialog.
        runIfActive(context, () -> buildSettingsDialog(context, onPositiveClick, onNegativeClick));
    }

    /**
     * The click handlers ignore the dialog and button they receive and only run the stored action.
     */
    private void onPositiveClick(@NonNull Action0 onPositiveClick, MaterialDialog dialog, DialogAction which) {
        runAction(onPositiveClick);
    }

    private void onNegativeClick(@NonNull Action0 onNegativeClick, MaterialDialog dialog, DialogAction which) {
        runAction(onNegativeClick);
    }

    private void onNeutralClick(@NonNull Action0 onNeutralClick, MaterialDialog dialog, DialogAction which) {
        runAction(onNeutralClick);
    }

    private void onCancelClick(@NonNull Action0 onNeutralClick, DialogInterface dialog) {
        runAction(onNeutralClick);
    }

    private void onSettingsPositive(@NonNull Action0 onPositiveClick, MaterialDialog dialog, DialogAction which) {
        runAction(onPositiveClick);
    }

    private void onDeniedPositive(@NonNull Action0 onPositiveClick, MaterialDialog dialog, DialogAction which) {
        runAction(onPositiveClick);
    }

    private void onDeniedNegative(@NonNull Action0 onNegativeClick, MaterialDialog dialog, DialogAction which) {
        runAction(onNegativeClick);
    }

    private void onDeniedCancel(@NonNull Action0 onNeutralClick, DialogInterface dialog) {
        runAction(onNeutralClick);
    }

    private void onDeniedNeutral(@NonNull Action0 onNeutralClick, MaterialDialog dialog, DialogAction which) {
        runAction(onNeutralClick);
    }
}

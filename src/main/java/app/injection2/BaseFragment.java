/*
 * Serves as the base for fragments that act as the view of their own presenter. onCreate injects
 * dependencies through a FragmentComponent built on first use. onCreateView inflates the subclass
 * layout and binds its views. onViewCreated registers the subclass presenter with the injected
 * ActivityProvider, attaches this fragment as its view and starts it. Pause and resume switch that
 * ActivityProvider off and on, replace the CompositeSubscription that addSubscription feeds, and
 * notify the LifecycleCallbacks; onDestroyView then releases the dialog, the helper pool, the
 * presenter and the view bindings.
 */
package app.injection2;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.auth.AnalyticsListener;
import app.auth.DialogPresenter;
import app.auth.SessionInfo;
import app.info.FeatureFlags;
import ea.JukeboxPool;
import app.lifecycle.LifecycleCallback;
import app.resources2.LayoutIds;
import app.resources2.ResourceIdsMisc;
import app.service.UserPreferences;
import com.annimon.stream.Stream;
import ui.ActivityBaseView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galneno.data.util.ActionLogger;
import com.galneno.data.util.resource.AppInfo;
import com.galneno.gaia.core.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import presenter.ActivityProvider;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import ui.binding.Presenter;
import ui.binding.PresenterFactory;

/**
 * T is the view type the presenter expects; onViewCreated hands this fragment to the presenter as
 * T through an unchecked cast, so a subclass must itself implement T.
 */
public abstract class BaseFragment<T extends ActivityBaseView> extends Fragment implements ActivityBaseView {

    /**
     * Each callback here is notified in list order on every onPause and onResume.
     */
    private final List<LifecycleCallback> lifecycleCallbacks = new ArrayList<>();

    /**
     * At most one loading dialog is held; null means none is held, and the next showLoadingDialog
     * builds a new one.
     */
    private AlertDialog loadingDialog;
    private Unbinder unbinder;

    /**
     * Fields default to null, so none of these may be used before onCreate has run
     * injectComponent.
     */
    @Inject DialogPresenter alertHelper;
    @Inject JukeboxPool lifecycleHelper;
    @Inject ActivityProvider stateController;
    @Inject ActionLogger actionLogger;
    @Inject AnalyticsListener navigator;
    @Inject SessionInfo eventBus;
    @Inject UserPreferences analytics;
    @Inject AppInfo appInfo;
    @Inject FeatureFlags windowState;

    /**
     * Replaced rather than reused: onPause unsubscribes and nulls it and onResume creates a new
     * one, because an unsubscribed CompositeSubscription at once unsubscribes anything later added
     * to it.
     */
    CompositeSubscription subscriptions = new CompositeSubscription();

    private FragmentComponent component;

    /**
     * Built on the first call and reused for the life of this fragment; the host activity must be
     * attached and must be a BaseActivity, or the cast throws.
     */
    protected FragmentComponent getComponent() {
        if (component == null) {
            component =
                    PresenterFactory.createFragmentPresenter(this,
                            ((BaseActivity) getActivity()).getAppComponent());
        }
        return component;
    }

    protected abstract void injectComponent(FragmentComponent coreComponent);

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract Presenter getPresenter();

    protected abstract void onViewReady();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before onCreateView, so initViews and onViewCreated can use the
        // injected fields.
        injectComponent(getComponent());
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater,
                                   final ViewGroup container,
                                   final Bundle savedInstanceState) {
        final View view = inflater.inflate(getLayoutId(), container, false);
        // Views are bound before initViews, so subclasses find their bound views already set;
        // attachToRoot is false because the fragment manager adds the view itself.
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        Log.v("Gaia", getClass().getSimpleName() + ": onDestroyView");
        // Teardown order: dialog, helper pool, then the presenter, with unbinding after deactivate
        // so bound views are still set while it runs.
        dismissDialog();
        releaseLifecycle();
        getPresenter().deactivate();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        Log.v("Gaia", getClass().getSimpleName() + ": onPause");
        FirebaseCrashlytics.getInstance().log("Fragment paused " + getClass().getSimpleName());
        // State handling stops before subscriptions are cancelled and the callbacks are told.
        stateController.deactivate();
        subscriptions.unsubscribe();
        // Null marks the paused state; addSubscription drops anything offered until onResume
        // creates a new set.
        subscriptions = null;
        Stream.of(lifecycleCallbacks).forEach(LifecycleCallback::onPause);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keep-screen-on flag is only ever switched on here; this method never clears it.
        if (windowState != null && windowState.skippable) {
            setKeepScreenOn(true);
        }

        Log.v("Gaia", getClass().getSimpleName() + ": onResume");
        FirebaseCrashlytics.getInstance().log("Fragment resumed " + getClass().getSimpleName());
        // Resume runs in reverse of onPause: callbacks first, then a new subscription set if none
        // is held, then the state controller.
        Stream.of(lifecycleCallbacks).forEach(LifecycleCallback::onResume);
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
        }
        stateController.activate();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Runs after super, so the presenter writes its entries into the same bundle the framework
        // has already filled.
        getPresenter().onSaveFragmentState(outState);
    }

    @Override
    public void onViewCreated(final View view,
            final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Presenter<T> presenter = getPresenter();
        // The presenter is registered and given its view before onCreate runs; getArguments() is
        // null when no arguments were set.
        stateController.register(presenter);
        presenter.attachView((T) this);
        presenter.onCreate(getArguments(), savedInstanceState);
        // The subclass hook runs last, after the presenter has started.
        onViewReady();
    }

    private void releaseLifecycle() {
        lifecycleHelper.releaseAll();
    }

    protected void addSubscription(final Subscription subscription) {
        // The field is read once so the null check and the add use the same object; while paused,
        // the subscription is neither stored nor unsubscribed, so it remains the caller's to
        // handle.
        final CompositeSubscription compositeSubscription = subscriptions;
        if (compositeSubscription == null) {
            return;
        }
        compositeSubscription.add(subscription);
    }

    @Override
    public void showAlert(final String title, final String message) {
        alertHelper.showMessage(getContext(), title, message);
    }

    @Override
    public void onDataLoaded() {
        // Nothing
    }

    @Override
    public void onPresenterActivated() {
        // Nothing
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showLoadingDialog() {
        final LayoutInflater inflater = LayoutInflater.from(getContext());
        // While a dialog is held, repeated calls do nothing, so a second showLoading never stacks
        // dialogs.
        if (loadingDialog == null) {
            final View view = inflater.inflate(LayoutIds.loadingDialog, null);
            final AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), ResourceIdsMisc.loadingDialogTheme);
            builder.setView(view);
            final AlertDialog dialog = builder.create();
            // Touches outside the dialog are ignored, while a back-key cancel goes to
            // onDialogCancelled.
            dialog.show();
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnCancelListener(this::onDialogCancelled);
            loadingDialog = dialog;
        }
    }

    @Override
    public void setKeepScreenOn(final boolean enable) {
        final Activity activity = getActivity();
        // Does nothing when the fragment is detached and getActivity() returns null.
        if (activity != null) {
            if (enable) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
    }

    @Override
    public void hideLoading() {
        dismissDialog();
    }

    public boolean handleBackPress() {
        FirebaseCrashlytics.getInstance()
                .log("On system back " + getClass().getSimpleName());
        // Returns the presenter's isActive() unchanged, after logging the event.
        return getPresenter().isActive();
    }

    public boolean handleToolbarBack() {
        FirebaseCrashlytics.getInstance()
                .log("On toolbar back " + getClass().getSimpleName());
        // Unlike handleBackPress, this answers with the presenter's isLoading() rather than
        // isActive().
        return getPresenter().isLoading();
    }

    private void onDialogCancelled(final DialogInterface dialogInterface) {
        // The boolean from handleBackPress is discarded.
        handleBackPress();
    }

    @Override
    public void dismissDialog() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // The listener is cleared and the field nulled even when the dialog was no longer
            // showing, so the next showLoadingDialog builds a new dialog.
            loadingDialog.setOnCancelListener(null);
            loadingDialog = null;
        }
    }

    protected void logError(final Throwable throwable) {
        // Stack traces print only in debug builds; actionLogger receives every throwable in any
        // build.
        if (appInfo.isDebugBuild()) {
            throwable.printStackTrace();
        }
        actionLogger.log(throwable);
    }
}

/*
 * Base for screens that pairs each activity with an ActivityPresenter and wires it to the injected
 * ActivityProvider. onCreate injects dependencies from a lazily built ActivityComponent, sets the
 * layout, binds views, registers and attaches the presenter and passes it the intent extras and
 * saved state; resume and pause activate and deactivate the provider, and destroy detaches the
 * presenter. One AlertDialog slot is shared by the progress and loading dialogs, and back or up
 * presses go to the fragment manager first.
 */
package com.galneno.gaia.core.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.auth3.AuthException;
import app.auth.DialogPresenter;
import app.di3.AppProvider;
import app.di3.AppRoot;
import app.injection.ActivityComponent;
import app.resources2.LayoutIds;
import app.resources2.ResourceIdsMisc;
import app.resources2.WidgetIds;
import app.ui.FragmentUtils;
import com.galneno.auth.AuthenticationResponse;
import com.galneno.data.util.ActionLogger;
import navigation.Navigator;
import presenter.ActivityPresenter;
import presenter.ActivityProvider;
import ui.binding.Presenter;
import ui.binding.PresenterFactory;
import com.galneno.view.BaseView;

public abstract class BaseActivity<T> extends AppCompatActivity implements BaseView {

  /**
   * Filled by ActivityMemberInjector, so these package-private fields stay null until its setters
   * run.
   */
  ActivityProvider activityLifecycle;
  protected Navigator presenter;
  DialogPresenter dialogHelper;
  ActionLogger actionLogger;
  FragmentManager fragmentManager;

  protected Toolbar toolbar;

  /**
   * Single slot for whichever progress or loading dialog is showing; while it is non-null, neither
   * show method builds another.
   */
  private AlertDialog progressDialog;
  private ActivityComponent presenterComponent;

  private Unbinder unbinder;

  /**
   * Cancelling the progress dialog, e.g. with the back key, is handled as a back press for the
   * screen.
   */
  private void onProgressCancelled(DialogInterface dialog) {
    onBackPressed();
  }

  @Override
  public boolean onSupportNavigateUp() {
    if (FragmentUtils.handleNavigateUp(fragmentManager)) {
      return true;
    }
    return super.onSupportNavigateUp();
  }

  @Override
  public void showProgressDialog() {
    LayoutInflater layoutInflater = LayoutInflater.from(getContext());

    // If a dialog already exists, this call does nothing, even when the existing one is the
    // loading dialog.
    if (progressDialog == null) {
      @LayoutRes int id = LayoutIds.progressDialog;
      @SuppressLint("InflateParams")
      View progressView = layoutInflater.inflate(id, null);

      @StyleRes int resId = ResourceIdsMisc.progressDialogTheme;
      AlertDialog.Builder progressDialogBuilder = new AlertDialog.Builder(getContext(), resId);
      progressDialogBuilder.setView(progressView);

      AlertDialog alertDialog = progressDialogBuilder.create();
      alertDialog.show();
      alertDialog.setCanceledOnTouchOutside(false);
      alertDialog.setOnCancelListener(this::onProgressCancelled);
      progressDialog = alertDialog;
    }
  }

@Override
public void showLoadingDialog() {
    LayoutInflater layoutInflater = LayoutInflater.from(getContext());

    // Unlike the progress dialog, this one can't be cancelled at all, so it gets no cancel
    // listener and closes only through a dismiss call.
    if (progressDialog == null) {
        @LayoutRes int id = LayoutIds.loadingDialog;
        @SuppressLint("InflateParams")
        View progressView = layoutInflater.inflate(id, null);

        @StyleRes int resId = ResourceIdsMisc.loadingDialogTheme;
        AlertDialog.Builder progressDialogBuilder = new AlertDialog.Builder(getContext(), resId);
        progressDialogBuilder.setView(progressView);

        AlertDialog alertDialog = progressDialogBuilder.create();
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        progressDialog = alertDialog;
    }
}

  @Override
  public void dismissProgressDialog() {
    if (progressDialog != null) {
      if (progressDialog.isShowing()) {
        progressDialog.dismiss();
      }
      // The listener is cleared and the slot emptied so the next show call builds a fresh dialog.
      progressDialog.setOnCancelListener(null);
      progressDialog = null;
    }
  }

  @Override
  public void dismissAlertDialog() {
    if (progressDialog != null) {
      if (progressDialog.isShowing()) {
        progressDialog.dismiss();
      }
      progressDialog.setOnCancelListener(null);
      progressDialog = null;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // 1001: result of the authentication screen
    if (requestCode == 1001) {
      // A null intent is reported as a cancellation; when the extras hold neither a response nor
      // an error, the presenter is not called at all.
      if (data == null) {
        getPresenter().onAuthenticationCancelled();
      } else {
        AuthenticationResponse response =
            data.getExtras().getParcelable("response");
        AuthException error = (AuthException) data.getExtras().getSerializable("error");

        if (response != null) {
          getPresenter().onAuthenticationSucceeded(response);
        } else if (error != null) {
          getPresenter().onAuthenticationFailed(error);
        }
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onBackPressed() {
    // Fragments get the first chance to consume back; only when FragmentUtils reports it unhandled
    // does the activity's default back run.
    if (!FragmentUtils.handleBackPressed(fragmentManager)) {
      super.onBackPressed();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must come first, since activityLifecycle is used a few lines below and would be
    // null otherwise.
    injectDependencies(getPresenterComponent());
    setContentView(getLayoutResId());

    // The toolbar is optional; layouts without the toolbar id skip the action bar setup.
    toolbar = findViewById(WidgetIds.toolbar);
    if (toolbar != null) {
      setSupportActionBar(toolbar);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    unbinder = ButterKnife.bind(this, this);

    // Order matters: the presenter is registered with the lifecycle provider and gets its view
    // before onCreate, so it can use the view during its own setup.
    Presenter p = getPresenter();
    activityLifecycle.register(p);
    p.attachView(this);
    p.onCreate(getIntent().getExtras(), savedInstanceState);
  }

  @Override
  protected void onDestroy() {
    // The dialog is dismissed before the window goes away, then the presenter loses its view and
    // the view bindings are released.
    dismissProgressDialog();
    super.onDestroy();
    getPresenter().detachView();
    unbinder.unbind();
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Deactivate and activate pair with pause and resume, so the provider is active only while the
    // screen is in the foreground.
    activityLifecycle.deactivate();
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Each resume logs a screen entry named by the concrete subclass's simple name.
    actionLogger.log(ActionLogger.UserAction.ENTER_SCREEN, "%s", getClass().getSimpleName());

    activityLifecycle.activate();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    getPresenter().onSaveState(outState);
  }

  protected abstract ActivityPresenter<T> getPresenter();

  protected abstract void injectDependencies(ActivityComponent activityComponent);

  @LayoutRes
  protected abstract int getLayoutResId();

  /**
   * Built once on first use and cached, so injection and any later callers share the same
   * component.
   */
  public ActivityComponent getPresenterComponent() {
    if (presenterComponent == null) {
      presenterComponent = PresenterFactory.createActivityPresenter(this, getAppComponent());
    }
    return presenterComponent;
  }

  @Override
  public void resetPresenterState() {
    presenter.showAuthentication(null);
  }

  protected void logError(Throwable throwable) {
    throwable.printStackTrace();
    FirebaseCrashlytics.getInstance().recordException(throwable);
  }

  public AppRoot getAppComponent() {
    return ((AppProvider) getApplication()).provideApp();
  }

  @Override
  public void showMessage(String title, String message) {
    dialogHelper.showMessage(this, title, message);
  }

  @Override
  public Context getContext() {
    return this;
  }
}

/*
 * Runs the course manager screen. Three fragments (topics, add course, checkout) take turns in one
 * container, and the shared header and checkout bar are restyled to match whichever one is on top.
 * The presenter drives the screen through the CourseSelectionDetailsView callbacks, and the show
 * methods push fragments onto the back stack. A back stack listener, registered only between
 * onResume and onPause, records the top fragment in currentFragment, which updateViewsForFragment
 * and updateCheckoutBar read to pick visibility, colors and backgrounds. A language thumbnail
 * loads through an Rx subscription that is replaced for each new language and cancelled on
 * destroy.
 */
package com.galneno.gaia.ui.coursemanager.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import app.course2.CourseSelectionDetailsView;
import app.course2.CourseSelectionListener;
import app.course2.CourseSelectionView;
import app.injection.ActivityComponent;
import app.resources2.AttrIds;
import app.resources2.ColorIds;
import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.resources2.ResourceIdsLarge;
import app.resources2.WidgetIds;
import app.ui.FragmentUtils;
import app.view.ImageViewExtensions;
import activity.resource.ImageResourceModel;
import com.galneno.gaia.core.activity.BaseActivity;
import presenter.ActivityPresenter;
import images.ImageLoader;
import com.galneno.gaia.ui.coursemanager.fragment.AddCourseFragment;
import com.galneno.gaia.ui.coursemanager.fragment.AddCourseTopicsFragment;
import com.galneno.gaia.ui.coursemanager.fragment.CheckoutFragment;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;

public class CourseManagerActivity extends BaseActivity
    implements CourseSelectionDetailsView {

  private static final String INTENT_KEY_CEFR = "cefr";
  private static final String INTENT_KEY_NUM_USER_COURSES = "num_user_courses";

  @BindView(WidgetIds.headerView) FrameLayout headerView;
  @BindView(WidgetIds.imageView) ImageView imageView;
  @BindView(WidgetIds.imageViewOverlay) View imageViewOverlay;
  @BindView(WidgetIds.titleView) TextView titleView;
  @BindView(WidgetIds.cefrTextView) TextView cefrTextView;
  @BindView(WidgetIds.checkoutCount) TextView checkoutCount;
  @BindView(WidgetIds.checkoutArrow) ImageView checkoutArrow;
  @BindView(WidgetIds.courseAddedText) TextView courseAddedText;
  @BindView(WidgetIds.checkoutContainer) RelativeLayout checkoutContainer;
  @BindView(WidgetIds.doneButton) Button doneButton;
  @BindView(WidgetIds.cancelButton) Button cancelButton;
  @BindView(WidgetIds.backButton) ImageButton backButton;
  @BindView(WidgetIds.checkoutWidget) CardView checkoutWidget;
  @BindView(WidgetIds.bottomBar) RelativeLayout bottomBar;

  /**
   * These three fields are package-private because CourseManagerActivityInjector sets them from
   * outside; fragmentManager has to be set before onCreate commits the first fragment.
   */
  ImageLoader imageLoader;
  CourseSelectionView presenter;

  FragmentManager fragmentManager;

  /**
   * Null until the back stack first changes, so every instanceof check on it is false before then.
   */
  private Fragment currentFragment;
  private Fragment topicsFragment;
  private Fragment addCourseFragment;
  private Fragment checkoutFragment;

  private String cefr;

  /**
   * Starts as an already-unsubscribed subscription so showLanguage and onDestroy can call
   * unsubscribe without a null check.
   */
  private Subscription thumbnailSubscription = Subscriptions.unsubscribed();

  /**
   * onCreate reads the cefr extra back under the same key.
   */
  public static Intent createIntent(final Context context, final String cefr, final int numCourses) {
    final Intent i = new Intent(context, CourseManagerActivity.class);
    final Bundle b = new Bundle();
    b.putString(INTENT_KEY_CEFR, cefr);
    b.putInt(INTENT_KEY_NUM_USER_COURSES, numCourses);
    i.putExtras(b);
    return i;
  }

  /**
   * Added in onResume and removed in onPause, so back stack changes made while paused don't
   * restyle the header.
   */
  private final FragmentManager.OnBackStackChangedListener backStackListener =
      CourseManagerActivity.this::updateCurrentFragment;

  // Treats the last fragment in the manager as the one currently shown.
  private void updateCurrentFragment() {
    final FragmentManager fs = getSupportFragmentManager();
    if (fs != null) {
      // With fragments A then B in the manager, count is 2 and index 1 picks B; an empty list
      // leaves currentFragment as it was and skips the restyle.
      int count = fs.getFragments().size();
      if (count == 0) {
        return;
      }
      currentFragment = fs.getFragments().get(count - 1);
      updateViewsForFragment();
    }
  }

  /**
   * A failed load falls back to the default thumbnail; the subscriber in showLanguage logs the
   * error separately.
   */
  private void onThumbnailError(Throwable ignored) {
    refreshView();
  }

  private void onThumbnailLoaded() {
    // Replaces the CENTER_INSIDE scaling set by refreshView before the helper crops the loaded
    // image.
    imageView.setScaleType(ImageView.ScaleType.MATRIX);
    ImageViewExtensions.centerCropImage(imageView);
  }

  private void updateCheckoutBar() {
    // The active background and the added-course label show only on the add-course screen when the
    // presenter reports at least one available course; every other case gets the plain background.
    if (currentFragment instanceof AddCourseFragment
        && presenter.getAvailableCourses().size() > 0) {
      courseAddedText.setVisibility(View.VISIBLE);
      checkoutContainer.setBackground(
          getResources().getDrawable(DrawableIds.checkoutContainerActiveBackground));
    } else {
      courseAddedText.setVisibility(View.GONE);
      checkoutContainer.setBackground(
          getResources().getDrawable(DrawableIds.checkoutContainerBackground));
    }
  }

  private void updateViewsForFragment() {
    boolean isAddCourseFragment = currentFragment instanceof AddCourseFragment;
    cefrTextView.setVisibility(isAddCourseFragment ? View.VISIBLE : View.GONE);
    imageView.setVisibility(isAddCourseFragment ? View.VISIBLE : View.GONE);
    imageViewOverlay.setVisibility(isAddCourseFragment ? View.VISIBLE : View.GONE);
    // On the add-course screen the header takes its own color and the title text takes the default
    // header background color, so the two colors swap roles.
    headerView.setBackgroundColor(getResources().getColor(
        isAddCourseFragment ? ColorIds.addCourseHeaderBackground : ColorIds.defaultHeaderBackground));
    titleView.setTextColor(getResources().getColor(
        isAddCourseFragment ? ColorIds.defaultHeaderBackground : ColorIds.defaultTitleText));
    backButton.setVisibility(isAddCourseFragment ? View.VISIBLE : View.GONE);
    // Only the topics screen sets its title here; the add-course and checkout titles come from
    // showAddCourseFragment, showCheckoutFragment and showSelectedCount.
    if (currentFragment instanceof AddCourseTopicsFragment) {
      titleView.setText(getResources().getString(
          ResourceIdsLarge.addCourseTopicsTitle));
    }
    updateCheckoutBar();
    // The bottom bar is hidden only on the checkout screen.
    bottomBar.setVisibility(currentFragment instanceof CheckoutFragment
        ? View.GONE : View.VISIBLE);
  }

  public int getContainerId() {
    return WidgetIds.fragmentContainer;
  }

  /**
   * A count of 3 writes "3" into the checkout badge; the title is reformatted with the count only
   * while checkout is on top.
   */
  @Override public void showSelectedCount(final int count) {
    if (currentFragment instanceof CheckoutFragment) {
      titleView.setText(getResources().getString(ResourceIdsLarge.checkoutTitle, count));
    }
    checkoutCount.setText(String.valueOf(count));
    updateCheckoutBar();
  }

  public void showAddCourseFragment(final String cefr, final String courseTitle,
      final boolean isCourseSelected) {
    // The add-course header shows the image and cefr label instead of a title, so the title is
    // cleared.
    titleView.setText("");
    // The presenter is passed as the listener, so it must also implement CourseSelectionListener
    // or the cast throws ClassCastException.
    addCourseFragment = AddCourseFragment.newInstance(courseTitle, isCourseSelected, cefr,
        (CourseSelectionListener) presenter);
    final FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.setCustomAnimations(AttrIds.enter,
        AttrIds.exit,
        AttrIds.popEnter,
        AttrIds.popExit);
    transaction.replace(getContainerId(), addCourseFragment, AddCourseFragment.TAG);
    // Kept on the back stack so back returns to the previous screen; the back stack listener then
    // updates currentFragment and the header.
    transaction.addToBackStack(null);
    transaction.commit();
  }

  public void showCheckoutFragment() {
    // The title is set here from the presenter's count because currentFragment isn't the checkout
    // fragment until the back stack listener runs, and showSelectedCount skips the title until
    // then.
    titleView.setText(getResources().getString(ResourceIdsLarge.checkoutTitle, presenter.getSelectedCount()));
    checkoutArrow.setImageResource(DrawableIds.checkoutArrowSelected);
    // Uses the cefr read from the launch intent in onCreate.
    checkoutFragment = CheckoutFragment.newInstance(cefr, (CourseSelectionListener) presenter);
    final FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.replace(getContainerId(), checkoutFragment, CheckoutFragment.TAG);
    transaction.addToBackStack(null);
    transaction.commit();
  }

  @Override public void showSelectionMode(final boolean isSelectionMode) {
    checkoutArrow.setImageResource(
        isSelectionMode ? DrawableIds.checkoutArrowSelected : DrawableIds.checkoutArrowDefault);
  }

  @Override public void showCefr(final String cefr) {
    titleView.setText(cefr);
  }

  @OnClick(WidgetIds.checkoutWidget)
  public void checkoutClicked() {
    presenter.onToggleModeClicked();
  }

  @Override public void showLanguage(final ImageResourceModel language) {
    // Cancels any earlier load first, so a slower previous image can't land after this one.
    thumbnailSubscription.unsubscribe();
    if (language != null) {
      thumbnailSubscription =
          imageLoader.loadImage(language, "thumbnail",
              imageView)
              .subscribeOn(AndroidSchedulers.mainThread())
              .doOnError(ignored -> {
                onThumbnailError(ignored);
              })
              .subscribe(this::onThumbnailLoaded, this::logError);
    } else {
      // No language means the default thumbnail.
      refreshView();
    }
  }

  @Override public void showEmptyState(final boolean enable) {
    doneButton.setEnabled(enable);
  }

  @OnClick(WidgetIds.backButton)
  public void onBackClicked() {
    onBackPressed();
  }

  @OnClick(WidgetIds.cancelButton)
  public void onCancelClicked() {
    // The cancel button forwards to the presenter's onDoneClicked, while the done button forwards
    // to onSaveClicked.
    presenter.onDoneClicked();
  }

  @Override protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The view fields and fragmentManager are used right after super.onCreate, so binding and
    // injection have to be finished by then.
    cefr = getIntent().getStringExtra(INTENT_KEY_CEFR);
    cefrTextView.setText(cefr);
    // On re-creation the system has put the fragments back, so the topics are not added over them.
    if (savedInstanceState == null) {
      topicsFragment = AddCourseTopicsFragment.newInstance(cefr);
      FragmentUtils.commitFragment(fragmentManager, topicsFragment, AddCourseTopicsFragment.TAG,
          getContainerId(), null);
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Stops a pending thumbnail load from writing into this activity's image view after destroy.
    thumbnailSubscription.unsubscribe();
  }

  @OnClick(WidgetIds.doneButton)
  public void onDoneClicked() {
    presenter.onSaveClicked();
  }

  @Override public void onPause() {
    getSupportFragmentManager().removeOnBackStackChangedListener(backStackListener);
    super.onPause();
  }

  @Override public void onResume() {
    super.onResume();
    getSupportFragmentManager().addOnBackStackChangedListener(backStackListener);
  }

  @Override public void refreshView() {
    // Shows the default thumbnail centered without cropping; onThumbnailLoaded changes the scale
    // type again for loaded images.
    imageView.setImageResource(DrawableIds.defaultThumbnail);
    imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
  }

  @Override public ActivityPresenter getPresenter() {
    return presenter;
  }

  @Override protected int getLayoutResId() {
    return LayoutIds.courseManagerActivity;
  }

  @Override protected void injectDependencies(final ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }
}

/*
 * Plays one sequence: the identifier arrives as a serializable intent extra, is read in onCreate
 * and handed to presenter5, which then drives the screen through the PlayerActivityView callbacks.
 * Most callbacks build a PlayerBarFrame of banner, buttons and secondary-button state and pass it
 * to showDialog or showDelayedDialog. Those cancel the bar animation held in subscription and
 * start a new one on playerActivityBar. When an animation completes, the container's bottom
 * padding follows the bar height while bottomPaddingEnabled is true, and an optional follow-up
 * action runs, which lets one frame chain into a second. Button handlers return null in place of
 * Unit and forward the tap to presenter5, while a left drawer holds an ActivityMapFragment and,
 * while resumed, a back-stack listener refreshes the topmost player fragment.
 */
package com.galneno.gaia.ui.player.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.ActivityModel;
import com.galneno.gaia.core.activity.BaseActivity;
import com.galneno.gaia.ui.player.drawer.ActivityMapFragment;
import com.galneno.gaia.ui.player.fragment.ExplanationPlayerFragment;
import com.galneno.gaia.ui.player.fragment.PronunciationPlayerFragment;
import com.galneno.gaia.ui.player.fragment.VocabularyPlayerFragment;
import com.galneno.gaia.ui.view.BannerInfo;
import com.galneno.gaia.ui.view.ButtonInfo;
import com.galneno.gaia.ui.view.LessonProgressBar;
import com.galneno.gaia.ui.view.PlayerActivityBarView;
import com.galneno.gaia.ui.view.PlayerBarFrame;
import com.galneno.gaia.ui.view.SecondaryButtonState;

import app.auth.DialogPresenter;

import app.sequence.model.SequenceIdentifierModel;

import app.resources2.ColorIds;
import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.resources2.StringIds;
import app.resources2.WidgetIds;

import kotlin.Unit;

import activity.player.PlayerActivityPresenter;
import activity.player.PlayerActivityView;

import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

import app.injection2.BaseFragment;
import app.player.ActivityPlayerFactory;
import tracking.ActivityTracker;
import app.injection.ActivityComponent;
import presenter.ActivityPresenter;
import answerformat.AnswerFormat;
import activity.progress.SequenceProgressRollupModel;

/** Activity for playing a sequence. */
public final class PlayerActivity extends BaseActivity implements PlayerActivityView {

  /**
   * One-second delay that showDelayedRetryDialog passes to animateDelayed before swapping in its
   * second frame.
   */
  private static final Long DELAY_MILLIS = 1_000L;

  ResourceUtils resourceUtils;

  DialogPresenter dialogHelper2;

  @BindView(3096)
  PlayerActivityBarView playerActivityBar;

  @BindView(2567)
  View activityContainerView;

  @BindView(3106)
  LessonProgressBar progressBar;

  @BindView(2852)
  DrawerLayout drawerLayout;

  @BindView(3002)
  View menuButton;

  @BindView(3313)
  TextView toolbarTitle;

  @BindView(3312)
  TextView toolbarSubtitle;

  @BindView(3098)
  View skipButton;

  @BindView(2910)
  FrameLayout fullscreenFragmentContainer;

  @BindView(2851)
  FrameLayout drawerContainer;

  @BindView(2954)
  TextView instructionTextView;

  @BindView(3097)
  TextView numberOfSteps;

  Scheduler scheduler;

  ActivityPlayerFactory navigator;

  LocalizationUtils localizationUtils;

  ActivityTracker eventTracker;

  /**
   * Used only to look up the tagged root fragment on restore; other fragment work here goes
   * through getSupportFragmentManager().
   */
  FragmentManager fragmentManager3;

  PlayerActivityPresenter presenter5;

  private SequenceIdentifierModel sequenceId;

  private ActivityMapFragment activityMapFragment;

  private BaseFragment rootFragment;

  /**
   * Written by setLoading and read when a bar animation completes; while true the container is
   * padded by the bar's displayed height.
   */
  private boolean bottomPaddingEnabled = true;

  /**
   * Handle of the bar animation in flight; it starts already unsubscribed, so the first
   * unsubscribe in showDialogWithAction or onDestroy does nothing, and every new animation cancels
   * the previous one before replacing it.
   */
  private Subscription subscription = Subscriptions.unsubscribed();
  /**
   * Set by showAnswerForm and read by goToNextActivity, so it is null until showAnswerForm has
   * run.
   */
  private AnswerFormat currentActivity;

  /**
   * Held in a field so that onPause removes the same listener instance that onResume added.
   */
  private final FragmentManager.OnBackStackChangedListener backStackListener =
      this::onBackStackChanged;

  /**
   * @param sequenceIdentifier the identifier of the sequence to play
   * @return intent for opening PlayerActivity
   */
  public static Intent createIntent(
      Context context, SequenceIdentifierModel sequenceIdentifier) {
    final Intent intent = new Intent(context, PlayerActivity.class);
    // onCreate reads this back with getSerializableExtra under the same key and casts it to
    // SequenceIdentifierModel.
    intent.putExtra("sequence_id", sequenceIdentifier);
    return intent;
  }

  /**
   * Text is the localized prefix, a space, then the instructions in the interface language, and
   * the bold span starts right after the prefix, so the space and instructions are bold but the
   * prefix is not. Example: a 5-character prefix and 10 characters of instructions give 16
   * characters with bold over offsets 5 to 16. A null activity gives null.
   */
  private Spannable buildActivityText(ActivityModel activity) {
    if (activity != null) {
      SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
      String instructionsHeader = getResources().getString(StringIds.activityPrefix);
      spannableStringBuilder.append(instructionsHeader);
      spannableStringBuilder.append(" ");
      spannableStringBuilder.append(
          localizationUtils.getTextForInterfaceLanguage(activity.instructions));
      spannableStringBuilder.setSpan(
          new StyleSpan(Typeface.BOLD), instructionsHeader.length(), spannableStringBuilder.length(), 0);
      return spannableStringBuilder;
    }
    return null;
  }

  /**
   * Takes the last entry of getFragments(), the list of fragments currently added, and passes it
   * to notifyFragmentBack.
   */
  private void onBackStackChanged() {
    final FragmentManager supportFragmentManager3 = getSupportFragmentManager();
    if (supportFragmentManager3 != null) {
      // An empty list returns early, so get(size - 1) never reads index -1.
      final int backStackEntryCount = supportFragmentManager3.getFragments().size();
      if (backStackEntryCount == 0) {
        return;
      }
      final Fragment fragment =
          supportFragmentManager3.getFragments().get(backStackEntryCount - 1);
      notifyFragmentBack(fragment);
    }
  }

  @Override
  public void setSoundEnabled(boolean soundEnabled) {
    // INVISIBLE rather than GONE keeps the skip button's space in the layout while sound is off.
    skipButton.setVisibility(soundEnabled ? View.VISIBLE : View.INVISIBLE);
  }

  /**
   * Chooses one of three flows: not complete and unable to move next shows a single continue
   * button; complete, with either value of canMoveNext, runs the completion flow; otherwise the
   * next flow runs. The details banner is built only for a non-null activity and stays null
   * otherwise.
   */
  @Override
  public void showActivityState(
      boolean isComplete, boolean canMoveNext, ActivityModel activity) {
    BannerInfo bannerInfo = null;
    if (activity != null) {
      bannerInfo = new BannerInfo("", buildActivityText(activity), ColorIds.textColorDark, DrawableIds.bannerBackgroundDetails);
    }
    if (!isComplete && !canMoveNext) {
      showDialog(new PlayerBarFrame(true, new ButtonInfo(getResources().getString(StringIds.continueButton),
          DrawableIds.buttonBackgroundPrimary, ColorIds.textColorLight,
          this::continueAfterSuccess), null, null, bannerInfo));
    } else if (isComplete) {
      final BannerInfo finalInfo = bannerInfo;
      showCompleteDialog(finalInfo, this::onContinueNext);
    } else {
      final BannerInfo finalInfo = bannerInfo;
      showNextDialog(finalInfo, this::onContinueAlt);
    }
  }

  /**
   * Continue handler for the blocked case; it calls presenter5.onBack and returns null in place of
   * Unit.
   */
  private Unit continueAfterSuccess() {
    presenter5.onBack();
    return null;
  }

  /**
   * Runs in two steps: it first animates a message banner with the error-styled secondary button
   * and no primary button, and once that animation ends it shows the same banner with a restart
   * button.
   */
  @Override
  public void showMessage(String message) {
    final BannerInfo bannerInfo =
        new BannerInfo(message, null, ColorIds.textColorLight, DrawableIds.bannerBackgroundMessage);
    showDialogWithAction(new PlayerBarFrame(true, null, null,
            new SecondaryButtonState(DrawableIds.secondaryButtonDrawableError), bannerInfo),
        () -> showRestartDialog(bannerInfo));
  }

  private void showRestartDialog(BannerInfo bannerInfo) {
    showDialog(new PlayerBarFrame(true, new ButtonInfo(getResources().getString(StringIds.restartButton),
            DrawableIds.buttonBackgroundPrimary, ColorIds.textColorLight, this::restartActivity), null,
            null, bannerInfo));
  }

  /**
   * Restart button handler; it asks the presenter for showLessonFinished.
   */
  private Unit restartActivity() {
    presenter5.showLessonFinished();
    return null;
  }

  /**
   * Same two-step flow as showMessage, but the second frame comes from showRetryDialog and carries
   * an exit button instead of restart.
   */
  @Override
  public void showTitle(String message) {
    final BannerInfo bannerInfo = new BannerInfo(message, null, ColorIds.textColorLight, DrawableIds.bannerBackgroundMessage);
    showDialogWithAction(new PlayerBarFrame(true, null, null,
            new SecondaryButtonState(DrawableIds.secondaryButtonDrawableError), bannerInfo),
        () -> showRetryDialog(bannerInfo));
  }

  /**
   * Turns an Rx Action0 into a continue button, using doAction to adapt it to the Unit-returning
   * callback the button takes.
   */
  private void showActionDialog(Action0 action, BannerInfo bannerInfo) {
    showDialog(new PlayerBarFrame(true, new ButtonInfo(getResources().getString(StringIds.continueButton),
            DrawableIds.buttonBackgroundPrimary, ColorIds.textColorLight,
        () -> doAction(action)), null, null, bannerInfo));
  }

  private static Unit doAction(Action0 action) {
    action.call();
    return null;
  }

  /**
   * Passed to showNextDialog by showActivityState; the continue tap ends in presenter5.onBack.
   */
  private void onContinueAlt() {
    presenter5.onBack();
  }

  /**
   * Passed to showCompleteDialog by showActivityState; the continue tap ends in presenter5.onBack.
   */
  private void onContinueNext() {
    presenter5.onBack();
  }

  /**
   * Two buttons and no banner: the secondary replay button calls presenter5.showNextActivity and
   * the primary dismiss button calls presenter5.onBack.
   */
  @Override
  public void showNextButton() {
    showDialog(new PlayerBarFrame(true,
            new ButtonInfo(getResources().getString(StringIds.replayButton),
                DrawableIds.buttonBackgroundSecondary, ColorIds.textColorPrimary,
                this::replayActivity),
            new ButtonInfo(getResources().getString(StringIds.dismissButton),
                DrawableIds.buttonBackgroundPrimary, ColorIds.textColorLight,
                this::dismissDialog), null, null));
  }

  private Unit replayActivity() {
    presenter5.showNextActivity();
    return null;
  }

  private Unit dismissDialog() {
    presenter5.onBack();
    return null;
  }

  /**
   * A single finish button; finishLesson stops playback before calling onBack.
   */
  @Override
  public void showCompletion() {
    showDialog(new PlayerBarFrame(true, new ButtonInfo(getResources().getString(StringIds.finishButton),
        DrawableIds.buttonBackgroundPrimary, ColorIds.textColorLight,
        this::finishLesson), null, null, null));
  }

  /**
   * Opens the same left drawer that the menu button opens.
   */
  @Override
  public void showSummary() {
    drawerLayout.openDrawer(Gravity.LEFT);
  }

  @Override
  public void hideCompletion() {
    // Hides the text that showErrorMessage makes visible.
    instructionTextView.setVisibility(View.GONE);
  }

  /**
   * A single button whose label depends on the muted flag; tapping it calls presenter5.hideLoading
   * through repeatStep.
   */
  @Override
  public void setMuted(boolean muted) {
    Resources resources = getResources();
    int messageId = muted ? StringIds.mutedButton : StringIds.unmutedButton;
    PlayerBarFrame frame = new PlayerBarFrame(true,
            new ButtonInfo(resources.getString(messageId),
                DrawableIds.buttonBackgroundPrimary, ColorIds.textColorLight,
                this::repeatStep), null, null, null);
    showDialog(frame);
  }

  private Unit repeatStep() {
    presenter5.hideLoading();
    return null;
  }

  /**
   * Exit button (pauseMedia) and continue button (showCorrectFeedback) under a details banner that
   * is null when activity is null.
   */
  @Override
  public void showActivityDetails(ActivityModel activity) {
    BannerInfo bannerInfo = null;
    if (activity != null) {
      bannerInfo = new BannerInfo("", buildActivityText(activity), ColorIds.textColorDark, DrawableIds.bannerBackgroundDetails);
    }
    showDialog(new PlayerBarFrame(true, new ButtonInfo(getResources().getString(StringIds.exitButton),
            DrawableIds.buttonBackgroundSecondary, ColorIds.textColorPrimary,
        this::exitLesson), new ButtonInfo(getResources().getString(StringIds.continueButton),
            DrawableIds.buttonBackgroundPrimary, ColorIds.textColorLight,
        this::continueLesson), null, bannerInfo));
  }

  private Unit exitLesson() {
    presenter5.pauseMedia();
    return null;
  }

  private Unit continueLesson() {
    presenter5.showCorrectFeedback();
    return null;
  }

  @Override
  public void showErrorMessage(String error) {
    instructionTextView.setVisibility(View.VISIBLE);
    instructionTextView.setText(error);
  }

  /**
   * currentActivityIndex is zero-based, so index 2 of 5 activities is formatted with 3 and 5.
   */
  @Override
  public void setProgress(int activityCount, int currentActivityIndex) {
    numberOfSteps.setVisibility(View.VISIBLE);
    numberOfSteps.setText(getString(StringIds.stepsFormat, currentActivityIndex + 1, activityCount));
  }

  @Override
  public void hideControls() {
    numberOfSteps.setVisibility(View.GONE);
  }

  /**
   * showCompleted wins over showNext, and with both false a plain continue button appears. In all
   * three paths the final button tap calls presenter5.showCorrectFeedback. In the completed path
   * the completion banner is passed in as the second-frame banner as well, so it stays on the bar.
   */
  @Override
  public void setControlsVisible(boolean showCompleted, boolean showNext) {
    if (showCompleted) {
      BannerInfo completeInfo = new BannerInfo(getString(StringIds.completeBanner), null,
          ColorIds.textColorLight, DrawableIds.bannerBackgroundComplete);
      showCompleteDialog(completeInfo, this::resumeAfterComplete);
    } else if (showNext) {
      BannerInfo next = new BannerInfo(getString(StringIds.nextBanner), null,
          ColorIds.textColorDark, DrawableIds.bannerBackgroundNext);
      showNextDialog(next, this::resumeAfterNext);
    } else {
      showDialog(new PlayerBarFrame(true, new ButtonInfo(getResources().getString(StringIds.continueButton),
          DrawableIds.buttonBackgroundPrimary, ColorIds.textColorLight,
          this::continueAfterInstruction), null, null, null));
    }
  }

  private Unit continueAfterInstruction() {
    presenter5.showCorrectFeedback();
    return null;
  }

  private void resumeAfterNext() {
    presenter5.showCorrectFeedback();
  }

  private void resumeAfterComplete() {
    presenter5.showCorrectFeedback();
  }

  private void showRetryDialog(BannerInfo bannerInfo) {
    showDialog(new PlayerBarFrame(true, new ButtonInfo(getResources().getString(StringIds.exitButton),
            DrawableIds.buttonBackgroundPrimary, ColorIds.textColorLight,
            this::exitAfterAction), null, null, bannerInfo));
  }

  /**
   * Shows the given button again under a new banner through animateDelayed, after DELAY_MILLIS.
   */
  private void showDelayedRetryDialog(ButtonInfo backInfo, BannerInfo bannerInfo) {
    showDelayedDialog(new PlayerBarFrame(true, backInfo, null, null, bannerInfo), DELAY_MILLIS);
  }

  private Unit exitAfterAction() {
    presenter5.pauseMedia();
    return null;
  }

  public void showFinishOptions() {
    showDialog(new PlayerBarFrame(true, new ButtonInfo(getResources().getString(StringIds.continueButton),
        DrawableIds.buttonBackgroundPrimary, ColorIds.textColorLight,
        this::closeFinishOptions), null, null, null));
  }

  private Unit closeFinishOptions() {
    presenter5.onBack();
    return null;
  }

  /**
   * Only records the flag; it takes effect the next time a bar animation completes in
   * applyPaddingAndRun.
   */
  @Override
  public void setLoading(boolean loading) {
    bottomPaddingEnabled = loading;
  }

  /**
   * Entering fullscreen animates to PlayerBarFrame.EMPTY through the normal path. Leaving it hides
   * the banner immediately and clears the container padding without any animation.
   */
  @Override
  public void setFullscreen(boolean isFullscreen) {
    if (isFullscreen) {
      showDialog(PlayerBarFrame.EMPTY);
    } else {
      playerActivityBar.hideBannerImmediately();
      activityContainerView.setPadding(0, 0, 0, 0);
    }
  }

  /**
   * The positive choice runs the caller's callback, while the negative choice runs doNothing, so
   * no action follows it here.
   */
  @Override
  public void showExitDialog(Action0 callback) {
    dialogHelper2.showDialog(this,
        resourceUtils.getString(StringIds.exitDialogTitle),
        resourceUtils.getString(StringIds.exitDialogMessage),
        resourceUtils.getString(StringIds.exitDialogPositive),
        resourceUtils.getString(StringIds.exitDialogNegative),
        callback,
        PlayerActivity::doNothing);
  }

  private static void doNothing() {
  }

  @Override
  public void showReplay() {
    showDialog(new PlayerBarFrame(true, new ButtonInfo(getResources().getString(StringIds.exitButton),
            DrawableIds.buttonBackgroundSecondary, ColorIds.textColorPrimary,
            this::exitLessonAgain), new ButtonInfo(getResources().getString(StringIds.finishButton),
            DrawableIds.buttonBackgroundPrimary, ColorIds.textColorLight,
            this::finishSession), null, null));
  }

  /**
   * Finish button handler for showReplay; unlike finishLesson it does not call onBack.
   */
  private Unit finishSession() {
    // the recording is tracked as finished before the step is tracked as in review
    presenter5.showHintDialog();
    presenter5.stopPlayback();
    return null;
  }

  private Unit exitLessonAgain() {
    presenter5.pauseMedia();
    return null;
  }

  /**
   * Only the three player fragment types are refreshed; any other fragment, including the map
   * fragment, is ignored.
   */
  void notifyFragmentBack(final Fragment fragment) {
    if (fragment instanceof PronunciationPlayerFragment) {
      ((PronunciationPlayerFragment) fragment).refresh();
    } else if (fragment instanceof VocabularyPlayerFragment) {
      ((VocabularyPlayerFragment) fragment).refresh();
    } else if (fragment instanceof ExplanationPlayerFragment) {
      ((ExplanationPlayerFragment) fragment).refresh();
    }
  }

  private Unit goToNextActivity() {
    presenter5.showAnswerFormat(currentActivity);
    return null;
  }

  private Unit finishLesson() {
    presenter5.stopPlayback();
    presenter5.onBack();
    return null;
  }

  /**
   * The format is stored before the bar is shown, so the finish button's goToNextActivity hands
   * this same format back to the presenter.
   */
  @Override
  public void showAnswerForm(AnswerFormat nextAnswerFormat) {
    currentActivity = nextAnswerFormat;
    showDialog(new PlayerBarFrame(true, new ButtonInfo(getResources().getString(StringIds.finishButton),
        DrawableIds.buttonBackgroundPrimary, ColorIds.textColorLight,
        this::goToNextActivity), null, null, null));
  }

  /**
   * isReviewOfCompletedSequence is a boxed Boolean that is unboxed by the if, so a null argument
   * throws NullPointerException.
   */
  @Override
  public void showHeader(String header, String level, Boolean isReviewOfCompletedSequence) {
    toolbarTitle.setText(header);
    if (isReviewOfCompletedSequence) {
      toolbarSubtitle.setVisibility(View.VISIBLE);
      toolbarSubtitle.setText(level);
    } else {
      toolbarSubtitle.setVisibility(View.GONE);
    }
  }

  public PlayerActivityPresenter getPlayerPresenter() {
    return presenter5;
  }

  /**
   * Returns the view id of the fullscreen fragment container; the layout resource comes from
   * getLayoutResId.
   */
  public int getLayoutId() {
    return WidgetIds.fullscreenFragmentContainer;
  }

  /**
   * The first frame shows the completion banner with the complete-styled secondary button and no
   * primary button. When it finishes animating, showActionDialog replaces it with a continue
   * button that runs action under the given banner.
   */
  private void showCompleteDialog(BannerInfo bannerInfo, Action0 action) {
    BannerInfo completeInfo = new BannerInfo(getString(StringIds.completeBanner), null,
        ColorIds.textColorLight, DrawableIds.bannerBackgroundComplete);
    showDialogWithAction(
        new PlayerBarFrame(true, null, null,
            new SecondaryButtonState(DrawableIds.secondaryButtonDrawableComplete), completeInfo), () -> showActionDialog(action, bannerInfo));
  }

  /**
   * The first frame shows the next banner with a continue button that runs action. When that
   * animation ends, the same button object is animated again under the given banner after a
   * one-second delay.
   */
  private void showNextDialog(BannerInfo bannerInfo, Action0 action) {
    BannerInfo next = new BannerInfo(getString(StringIds.nextBanner), null,
        ColorIds.textColorDark, DrawableIds.bannerBackgroundNext);
    final ButtonInfo buttonInfo = new ButtonInfo(getResources().getString(StringIds.continueButton),
            DrawableIds.buttonBackgroundPrimary, ColorIds.textColorLight,
            () -> doAction(action));
    // The same button stays on the bar once the next banner has been shown
    showDialogWithAction(
        new PlayerBarFrame(true, buttonInfo, null, null, next),
        () -> showDelayedRetryDialog(buttonInfo, bannerInfo));
  }

  /**
   * Reuses a map fragment the manager already holds in the drawer container and adds a new one
   * only when none is found, so a recreated activity does not get a second map. setupDrawer runs
   * in both cases.
   */
  private void setupActivityMap() {
    final FragmentManager supportFragmentManager = getSupportFragmentManager();
    activityMapFragment =
        (ActivityMapFragment) supportFragmentManager.findFragmentById(WidgetIds.drawerContainer);
    if (activityMapFragment == null) {
      activityMapFragment = ActivityMapFragment.newInstance(sequenceId);
      final FragmentTransaction transaction = supportFragmentManager.beginTransaction();
      transaction.add(WidgetIds.drawerContainer, activityMapFragment, null);
      transaction.commit();
    }
    activityMapFragment.setupDrawer(drawerContainer, drawerLayout);
  }

  private void setupMenuButton() {
    menuButton.setOnClickListener(this::onMenuClicked);
  }

  private void onMenuClicked(final View view) {
    drawerLayout.openDrawer(Gravity.LEFT);
  }

  /**
   * The view binding calls this for skip button taps; it asks the presenter to hideSummary.
   */
  @OnClick(3098)
  public void onSkipClicked() {
    presenter5.hideSummary();
  }

  /**
   * sequenceId has to be read before setupActivityMap, which passes it to
   * ActivityMapFragment.newInstance, and it is handed to the presenter last.
   */
  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Intent intent = getIntent();
    sequenceId = (SequenceIdentifierModel) intent.getSerializableExtra("sequence_id");

    // A null bundle means a fresh start with nothing to restore; otherwise the root fragment is
    // looked up by its tag.
    if (savedInstanceState == null) {
      initialStateNoop();
    } else {
      restoreRootFragment();
    }

    setupActivityMap();
    setupMenuButton();

    presenter5.setSequenceIdentifier(sequenceId);
  }

  private void initialStateNoop() {
    // no op
  }

  @Override
  protected void onDestroy() {
    // Cancels any bar animation still running, so its completion callback does not run after
    // destruction.
    subscription.unsubscribe();
    super.onDestroy();
  }

  /**
   * Each share is a count divided by the total as a float, times 100, truncated; for example, 3
   * completed of 7 gives 42. Because the three shares are truncated separately, their sum can be
   * below 100. With a total of 0 the division yields Infinity or NaN, which the int cast turns
   * into Integer.MAX_VALUE or 0.
   */
  @Override
  public void showAudioState(
      boolean hasPerformedPronunciation,
      SequenceProgressRollupModel sequenceProgressRollupModel) {
    final int correctProgressPercent =
        (int)
            (100
                * (sequenceProgressRollupModel.getCompletedActivityCount()
                    / (float) sequenceProgressRollupModel.getActivityTotalCount()));
    final int userAttemptedProgressPercent =
        (int)
            (100
                * (sequenceProgressRollupModel.getIncorrectActivityCount()
                    / (float) sequenceProgressRollupModel.getActivityTotalCount()));
    final int notAttemptedProgressPercent =
        (int)
            (100
                * (sequenceProgressRollupModel.getSkippedActivityCount()
                    / (float) sequenceProgressRollupModel.getActivityTotalCount()));
    progressBar.updateProgress(
        hasPerformedPronunciation,
        correctProgressPercent,
        userAttemptedProgressPercent,
        notAttemptedProgressPercent);
  }

  @Override
  public void onBackPressed() {
    // super is not called, so back never finishes the activity directly; the presenter's
    // showLoading decides what follows.
    presenter5.showLoading();
  }

  @Override
  protected int getLayoutResId() {
    return LayoutIds.activityPlayer;
  }

  private void restoreRootFragment() {
    // The cast result is null when no fragment carries the tag.
    rootFragment = (BaseFragment) fragmentManager3.findFragmentByTag("rootFragment");
  }

  @Override
  public void onPause() {
    // Paired with onResume, the listener is only registered while the activity is resumed.
    getSupportFragmentManager().removeOnBackStackChangedListener(backStackListener);
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    getSupportFragmentManager().addOnBackStackChangedListener(backStackListener);
  }

  private void showDialog(PlayerBarFrame frame) {
    showDialogWithAction(frame, null);
  }

  /**
   * A closed frame clears the padding before animating, while an open frame's padding is only set
   * when the animation completes. Unsubscribing first ensures that only the latest frame's
   * completion runs, so a superseded frame's follow-up action is dropped.
   */
  private void showDialogWithAction(PlayerBarFrame frame, Action0 action) {
    if (!frame.getOpen()) {
      activityContainerView.setPadding(0, 0, 0, 0);
    }
    subscription.unsubscribe();
    // On error the stack trace is printed and the follow-up action does not run.
    subscription = playerActivityBar.animate2(frame).subscribe(() -> onActionDone(action), this::logError2);
  }

  private void showDelayedDialog(PlayerBarFrame frame, Long millis) {
    showDelayedDialogWithAction(frame, null, millis);
  }

  /**
   * Same padding and cancellation steps as showDialogWithAction, but the bar waits millis before
   * animating.
   */
  private void showDelayedDialogWithAction(PlayerBarFrame frame, Action0 action, Long millis) {
    if (!frame.getOpen()) {
      activityContainerView.setPadding(0, 0, 0, 0);
    }
    subscription.unsubscribe();
    subscription =
        playerActivityBar
            .animateDelayed(frame, millis)
            .subscribe(() -> onDelayedActionDone(action), this::logError2);
  }

  private void onActionDone(Action0 action) {
    applyPaddingAndRun(action);
  }

  private void onDelayedActionDone(Action0 action) {
    applyPaddingAndRun(action);
  }

  /**
   * Padding is applied before the action runs, so a chained frame starts from the padded layout;
   * with bottomPaddingEnabled false the current padding is left unchanged.
   */
  private void applyPaddingAndRun(Action0 action) {
    if (bottomPaddingEnabled) {
      activityContainerView.setPadding(0, 0, 0, playerActivityBar.getDisplayedHeight());
    }

    if (action != null) {
      action.call();
    }
  }

  private void logError2(Throwable error) {
    error.printStackTrace();
  }

  @Override
  protected void injectDependencies(ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }

  @Override
  protected ActivityPresenter getPresenter() {
    return presenter5;
  }
}

/*
 * Runs a read-aloud exercise with three tabs, read, listen and speak, each showing the same text
 * in its own highlighting view. Through the ReadingResultView callbacks the presenter pushes text,
 * timed audio, highlights, scores, images and the speech engine into the views. Events from the
 * audio and reading-tracker controls, and button taps, go back to presenter methods. initViews
 * must run before any tab change so the tabs exist, and onDestroyView releases both audio
 * controls.
 */
package com.galneno.gaia.ui.player.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.ReadAloudActivityStepModel;
import com.galneno.gaia.ui.view.AnimatingMicrophoneView;
import com.galneno.gaia.ui.view.AudioControlView;
import com.galneno.gaia.ui.view.HighlightingTextView;
import com.galneno.gaia.ui.view.ReadingTrackerAudioControlView;
import com.galneno.speech.RSpeechImpl;
import com.galneno.speech.ReadingTrackerFinalResult;
import com.galneno.speech.ReadingTrackerUpdateResult;

import app.activity.ActivityView2;
import app.activity.BaseActivityFragment;
import app.activity.BaseView;
import app.activity.ReadingPracticeView;
import app.activity.ReadingResultView;
import app.injection2.FragmentComponent;
import app.resources2.ColorIds;
import app.resources2.DimenIds;
import app.resources2.LayoutIds;
import app.resources2.StringIds;
import app.resources2.WidgetIds;
import app.sequence.model.SequenceIdentifierModel;
import app.ui.PauseMarkStyle;

import java.io.File;

public class ReadAloudPlayerFragment extends BaseActivityFragment<ReadAloudActivityStepModel,
    Float> implements ReadingResultView {

  @BindView(2600)
  AudioControlView audioControlView;
  @BindView(3124)
  HighlightingTextView readHighlightView;
  @BindView(3205)
  HighlightingTextView speakHighlightView;
  @BindView(2986)
  HighlightingTextView listenHighlightView;
  @BindView(2582)
  AnimatingMicrophoneView animatingMicrophoneView;

  @BindView(3245)
  TabHost tabHost;

  @BindView(3210)
  TextView speakTextView;

  @BindView(3203)
  ReadingTrackerAudioControlView readingTrackerAudioControlView;

  @BindView(3206)
  ImageView speakImageView;

  @BindView(3208)
  View speakRecordContainer;

  @BindView(3207)
  View speakPlaybackContainer;

  @BindView(3125)
  ImageView readImageView;

  @BindView(3209)
  AnimatingMicrophoneView speakResultView;

  @BindDrawable(2346)
  Drawable pauseMarkDrawable;

  /**
   * Nothing in this class assigns it, yet callbacks, taps and tab changes all read it, so it has
   * to be set from outside first, for example through the component passed to injectComponent.
   */
  ReadingPracticeView presenter;

  ResourceUtils resourceUtils;

  private String currentText;

  /**
   * Tabs are identified by their localized titles. The microphone is enabled only while the
   * current tab's tag equals the speak title, which works because initViews uses that same string
   * as the speak tab's tag.
   */
  private void onTabChanged(final String tabId) {
    presenter.setMicrophoneEnabled(tabId.equals(getResources().getString(StringIds.speakTabTitle)));
  }

  public static BasePlayerFragment newInstance(final SequenceIdentifierModel sequenceIdentifier,
      final String activityId, final int orderIndex) {
    final BasePlayerFragment fragment = new ReadAloudPlayerFragment();
    fragment.setArguments(createArguments(sequenceIdentifier, activityId, orderIndex));
    return fragment;
  }

  @Override
  public void showText(final String text) {
    // The same passage goes into all three tabs, so switching tabs keeps the text.
    currentText = text;
    readHighlightView.setText(text);
    listenHighlightView.setText(text);
    speakHighlightView.setText(text);
  }

  @Override
  public void showTimedText(String audioPath, long audioSeek) {

    File file = new File(audioPath);

    // Each tracker callback goes to one presenter method and replaces any earlier listener; start
    // and end offsets pass through unchanged.
    readingTrackerAudioControlView.setAudioPlaybackListener(
        new ReadingTrackerAudioControlView.PlaybackListener() {
          @Override
          public void onPlaybackStarted(
              ReadingTrackerAudioControlView readingTrackerAudioControlView) {
            presenter.showError();
          }

          @Override
          public void onPlaybackStopped(
              ReadingTrackerAudioControlView readingTrackerAudioControlView) {
            presenter.showEnd();
          }

          @Override
          public void onPlaybackComplete(
              ReadingTrackerAudioControlView readingTrackerAudioControlView) {
            presenter.refreshList();
          }

          @Override
          public void onPlaybackUpdate(
              ReadingTrackerAudioControlView readingTrackerAudioControlView, int start,
              ReadingTrackerUpdateResult result) {
            presenter.showUpdate(start, result);
          }

          @Override
          public void onSeekCompleted(
              ReadingTrackerAudioControlView readingTrackerAudioControlView, int start, int end) {
            presenter.showHighlight(start, end);
          }
        });

    // audioSeek is narrowed to int, so only its low 32 bits reach the player.
    audioControlView.setInitialSeek((int) audioSeek);
    audioControlView.setAudioFile(file);
    // Playback events of the listen player go to the presenter; onDurationReady is empty, so the
    // duration is not used here.
    audioControlView.setAudioPlaybackListener(new AudioControlView.PlaybackListener() {
      @Override
      public void onPlay(final AudioControlView view) {
        presenter.showStart();
      }

      @Override
      public void onProgress(AudioControlView view, int start, int end) {
        presenter.showProgress(start, end);
      }

      @Override
      public void onPause(final AudioControlView view) {
        presenter.showSpinner();
      }

      @Override
      public void onStop(final AudioControlView view) {
        presenter.showRecording();
      }

      @Override
      public void onSeek(final AudioControlView view, int start, int end) {
        presenter.showScore(start, end);
      }

      @Override
      public void onCompletion(final AudioControlView view) {
        presenter.hideSpinner();
      }

      @Override
      public void onDurationReady(int duration) {
      }
    });
  }

  @Override
  public void onDestroyView() {
    // Both audio controls are released before the superclass handles the view's destruction, while
    // these fields still refer to the views.
    audioControlView.release();
    readingTrackerAudioControlView.release();
    super.onDestroyView();
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  /**
   * The microphone and the speak text share one action, so tapping either one calls the
   * presenter's showLoading.
   */
  @OnClick(2582)
  public void onSpeakButtonClicked() {
    presenter.showLoading();
  }

  @OnClick(3210)
  public void onSpeakTextClicked() {
    presenter.showLoading();
  }

  @Override
  public void setRecording(boolean recording) {
    // The flag goes straight to the tab strip's enabled state.
    tabHost.getTabWidget().setEnabled(recording);
  }

  @Override
  public void resetView() {
    listenHighlightView.hideHighlights();
  }

  /**
   * Marks a character range in the listen tab's text as correct or incorrect.
   */
  @Override
  public void showAnswer(final int start, final int end, final boolean isCorrect) {
    listenHighlightView.highlightRange(start, end, isCorrect);
  }

  @Override
  public void showPhraseResult(int start, int end, String text) {
    speakHighlightView.showPopup(start, end, text);
  }

  @Override
  protected void onViewReady() {
  }

  @Override
  protected void initViews() {
    // A TabHost found by ID rather than hosted by a TabActivity needs setup before addTab.
    tabHost.setup();

    // Each tab uses the same localized title as both its tag and its indicator, and onTabChanged
    // later compares against that tag.
    TabHost.TabSpec tabSpec = tabHost.newTabSpec(getResources().getString(StringIds.readTabTitle));
    tabSpec.setContent(WidgetIds.readTabContent);
    tabSpec.setIndicator(getResources().getString(StringIds.readTabTitle));
    tabHost.addTab(tabSpec);

    tabSpec = tabHost.newTabSpec(getResources().getString(StringIds.listenTabTitle));
    tabSpec.setContent(WidgetIds.listenTabContent);
    tabSpec.setIndicator(getResources().getString(StringIds.listenTabTitle));
    tabHost.addTab(tabSpec);

    tabSpec = tabHost.newTabSpec(getResources().getString(StringIds.speakTabTitle));
    tabSpec.setContent(WidgetIds.speakTabContent);
    tabSpec.setIndicator(getResources().getString(StringIds.speakTabTitle));
    tabHost.addTab(tabSpec);
    tabHost.setOnTabChangedListener((tabId) -> ReadAloudPlayerFragment.this.onTabChanged(tabId));
  }

  @Override
  public void showRetry() {
  }

  @Override
  protected BaseView<? extends ActivityView2> getPresenter() {
    return presenter;
  }

  @Override
  public void showHighlightedText(final SpannableStringBuilder text) {
    speakHighlightView.setText(text);
  }

  @Override
  public void showWaiting() {
    speakHighlightView.hideHighlights();
  }

  @Override
  public void showFinalResult(final ReadingTrackerFinalResult result) {
    // The main microphone goes back to its waiting state, while the separate result view shows the
    // score. A final score of 0.87 becomes 8.7 and is truncated to 8; a null result shows 0.
    animatingMicrophoneView.applyState(
        AnimatingMicrophoneView.ListenPhraseState.LISTEN_PHRASE_STATE_WAITING,
        0);
    int score = 0;
    if (result != null) {
      score = (int) (result.getScore().get_final() * 10f);
    }
    speakResultView.applyState(
        AnimatingMicrophoneView.ListenPhraseState.LISTEN_PHRASE_STATE_RESULT,
        score);
  }

  @Override
  public void showWordScore(final int start, final int end, final boolean exact) {
    speakHighlightView.highlightRange(start, end, exact);
  }

  @Override
  public void setAnswerSelectionLocked(boolean locked) {
  }

  @Override
  public void showIdle() {
    animatingMicrophoneView.applyState(
        AnimatingMicrophoneView.ListenPhraseState.LISTEN_PHRASE_STATE_LISTENING,
        0);
  }

  @Override
  public PauseMarkStyle.Config getPrompt() {
    // Combines the pause-mark drawable with highlight colours and pixel dimensions, all read again
    // from resources on each call.
    return new PauseMarkStyle.Config(pauseMarkDrawable, getResources().getColor(ColorIds.highlight),
        getResources().getColor(ColorIds.highlightText),
        getResources().getDimensionPixelSize(DimenIds.pauseMarkSize),
        getResources().getDimensionPixelSize(DimenIds.highlightPaddingHorizontal),
        getResources().getDimensionPixelSize(DimenIds.highlightPaddingVertical),
        getResources().getDimensionPixelSize(DimenIds.highlightCornerRadius));
  }

  @Override
  public void hideRetry() { }

  @Override
  public void showBitmap(Bitmap bitmap) {
    // The same bitmap appears in both the speak and the read tab.
    speakImageView.setImageBitmap(bitmap);
    speakImageView.setVisibility(View.VISIBLE);
    readImageView.setImageBitmap(bitmap);
    readImageView.setVisibility(View.VISIBLE);
  }

  @Override
  public void showEmpty() { }

  @Override
  public void showAnswerState(Float progress, boolean fromUser) {
  }

  @Override
  public void onComplete() { }

  @Override
  protected int getLayoutId() {
    return LayoutIds.fragmentReadAloudPlayer;
  }

  @Override
  protected void injectComponent(FragmentComponent fragmentComponent) {
    fragmentComponent.inject(this);
  }

  @Override
  public void showSpeechEngine(RSpeechImpl impl) {
    // The engine is passed to the tracker view even when it is null. With no engine the record
    // container is shown; with one, the playback container replaces it.
    readingTrackerAudioControlView.setSpeechEngine(impl);
    if (impl == null) {
      speakRecordContainer.setVisibility(View.VISIBLE);
      speakPlaybackContainer.setVisibility(View.GONE);
    } else {
      speakRecordContainer.setVisibility(View.GONE);
      speakPlaybackContainer.setVisibility(View.VISIBLE);
    }
  }
}

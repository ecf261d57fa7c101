/*
 * Declares a read-aloud speech view with Float values. It shows scores, progress, highlights, a
 * spinner, tracker updates, and start, recording, end and error states, and it toggles the
 * microphone.
 */
package app.activity;

import com.galneno.speech.ReadingTrackerUpdateResult;

public interface ReadingPracticeView
  extends SpeechRecordView<ReadingResultView, Float> {

  void showScore(int score, int totalScore);

  void setMicrophoneEnabled(boolean enabled);

  void showHighlight(int index, int length);

  void hideSpinner();

  void showProgress(int total, int progress);

  void showSpinner();

  void showLoading();

  void refreshList();

  void showUpdate(int index, ReadingTrackerUpdateResult update);

  void showStart();

  void showError();

  void showRecording();

  void showEnd();
}

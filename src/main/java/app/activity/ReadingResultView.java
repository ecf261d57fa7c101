/*
 * Declares the read-aloud result view, a player view with Float answers over read-aloud steps. It
 * shows final tracker results, an image, and plain, timed or highlighted text. It also shows
 * phrase, answer and word scores and idle, waiting and recording states. It receives the speech
 * engine and supplies a pause mark config through getPrompt.
 */
package app.activity;

import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;

import com.galneno.domain.model.activity.ReadAloudActivityStepModel;
import com.galneno.speech.RSpeechImpl;
import com.galneno.speech.ReadingTrackerFinalResult;

import app.ui.PauseMarkStyle;

public interface ReadingResultView extends PlayerView<ReadAloudActivityStepModel, Float> {

  void showFinalResult(ReadingTrackerFinalResult finalSpeechResult);

  void showBitmap(Bitmap bitmapResource);

  void showSpeechEngine(RSpeechImpl engine);

  void resetView();

  void showIdle();

  void showText(String text);

  void showTimedText(String text, long time);

  void showPhraseResult(int rank, int point, String fullText);

  void showAnswer(int i, int index, boolean enabled);

  void showHighlightedText(SpannableStringBuilder formatedText);

  void setRecording(boolean result);

  PauseMarkStyle.Config getPrompt();

  void showWaiting();

  void showWordScore(int index, int score, boolean enabled);
}

/*
 * View contract for a pronunciation step shown as a document: loading and error states, enabling
 * input, and showing a Jukebox, an image and a final phrase-listening result.
 */
package app.activity;

import android.graphics.Bitmap;

import com.galneno.domain.model.activity.PronunciationActivityStepModel;
import com.galneno.speech.ListenForPhrasesFinalResult;

import ea.Jukebox;

public interface DocumentActivityView extends ActivityPresenterView<PronunciationActivityStepModel> {
  void showError2();

  void hideLoading();

  void setEnabled(boolean isEnabled);

  void showLoading();

  void showVideo(Jukebox jukebox);

  void showImage(Bitmap image);

  void showResult(ListenForPhrasesFinalResult result);
}

/*
 * Reports speech availability by reinitializing the speech engine factory with the given context
 * and returning the factory's Single unchanged.
 */
package app.speech2;

import android.content.Context;

import app.speech.SpeechEngineFactory;

import rx.Single;

public class SpeechAvailabilityChecker {
  final SpeechEngineFactory speechEngineFactory;

  public SpeechAvailabilityChecker(SpeechEngineFactory speechEngineFactory) {
    this.speechEngineFactory = speechEngineFactory;
  }

  public Single<Boolean> isSpeechAvailable(Context context) {
    return speechEngineFactory.reinitialize(context);
  }
}

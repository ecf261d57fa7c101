/*
 * Loads the speech configuration, then hands it to the factory's createEngine, so engine creation
 * waits for the configuration and fails if loading it fails.
 */
package app.speech2;

import com.galneno.speech.RSpeechImpl;

import app.speech.SpeechEngineFactory;

import rx.Single;

public class SpeechEngineLoader {
  private final SpeechEngineFactory speechEngineFactory;
  private final SpeechConfigUseCase speechConfigUseCase;

  public SpeechEngineLoader(
      SpeechEngineFactory speechEngineFactory,
      SpeechConfigUseCase speechConfigUseCase) {
    this.speechEngineFactory = speechEngineFactory;
    this.speechConfigUseCase = speechConfigUseCase;
  }

  public Single<RSpeechImpl> loadSpeechEngine() {
    return speechConfigUseCase.loadSpeechConfig().flatMap(speechEngineFactory::createEngine);
  }
}

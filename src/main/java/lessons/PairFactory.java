package lessons;

import pairs.SpeechEngineResult;

import functional.BiFactory;

import items.ActivityWithProgress;

public final class PairFactory implements BiFactory {

  @Override
  public final Object create(int t, Object u) {
    // u must be an ActivityWithProgress, or the cast throws ClassCastException.
    return new SpeechEngineResult<>(t, (ActivityWithProgress) u);
  }
}

/*
 * Exposes native constants as interface fields. Each one is read once through a sonicJNI getter
 * when the interface is first initialized, so the native methods must be linked by then.
 */
package com.galneno.speech;

public interface sonicConstants {
  /**
   * Because they are computed at runtime, these are not compile-time constants and cannot be used
   * as switch case labels.
   */
  public final static int SRE_DEFAULT_SAMPLE_RATE = sonicJNI.SRE_DEFAULT_SAMPLE_RATE_get();
  public final static int AUDIO_METADATA_SPECTROGRAM = sonicJNI.AUDIO_METADATA_SPECTROGRAM_get();
  public final static int AUDIO_METADATA_PITCH = sonicJNI.AUDIO_METADATA_PITCH_get();
  public final static int AUDIO_METADATA_ENERGY = sonicJNI.AUDIO_METADATA_ENERGY_get();
  public final static int AUDIO_METADATA_FEATURES = sonicJNI.AUDIO_METADATA_FEATURES_get();
  public final static int AUDIO_METADATA_FORMANTS = sonicJNI.AUDIO_METADATA_FORMANTS_get();
  public final static int AUDIO_METADATA_PHONEPROBS = sonicJNI.AUDIO_METADATA_PHONEPROBS_get();
  /**
   * Sentinels that mark invalid hypothesis fields; compare against these fields rather than
   * literal numbers, since their values come from native code.
   */
  public final static double HYPOTHESIS_INVALID_LIKELIHOOD = sonicJNI.HYPOTHESIS_INVALID_LIKELIHOOD_get();
  public final static double HYPOTHESIS_INVALID_TIME = sonicJNI.HYPOTHESIS_INVALID_TIME_get();
  public final static int HYPOTHESIS_INVALID_SCORE = sonicJNI.HYPOTHESIS_INVALID_SCORE_get();
  public final static int HYPOTHESIS_INVALID_BOOL = sonicJNI.HYPOTHESIS_INVALID_BOOL_get();
  public final static int HYPOTHESIS_INVALID_IDX = sonicJNI.HYPOTHESIS_INVALID_IDX_get();
  public final static double HYPOTHESIS_INVALID_RATE = sonicJNI.HYPOTHESIS_INVALID_RATE_get();
  public final static int SAMPLE_RATE_ANY = sonicJNI.SAMPLE_RATE_ANY_get();
  /**
   * The only string constant; like the numbers, it is fetched from native code at initialization.
   */
  public final static String SOUNDTYPE_DESC_UNDEFINED = sonicJNI.SOUNDTYPE_DESC_UNDEFINED_get();
}

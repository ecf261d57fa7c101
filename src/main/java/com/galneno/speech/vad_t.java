/*
 * Defines the voice-activity states as a typesafe enum whose numbers come from native getters when
 * the class loads. swigValue gives a state's number, and swigToEnum maps a number back to its
 * constant.
 */
package com.galneno.speech;

/**
 * Voice activity states returned by sonic.sre_process_recognition; each takes its number from
 * native code.
 */
public final class vad_t {
  public final static vad_t VAD_NONE = new vad_t("VAD_NONE", sonicJNI.VAD_NONE_get());
  public final static vad_t VAD_BEGIN = new vad_t("VAD_BEGIN", sonicJNI.VAD_BEGIN_get());
  public final static vad_t VAD_END = new vad_t("VAD_END", sonicJNI.VAD_END_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The fast path uses the number as an array index, which works when the native values are 0, 1,
   * 2 in declaration order. Otherwise it falls back to a linear scan, and a number matching no
   * state throws.
   */
  public static vad_t swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + vad_t.class + " with value " + swigValue);
  }

  private vad_t(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * The array order must match the native values for swigToEnum's index lookup to hit.
   */
  private static vad_t[] swigValues = { VAD_NONE, VAD_BEGIN, VAD_END };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

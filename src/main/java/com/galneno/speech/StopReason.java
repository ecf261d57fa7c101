/*
 * Maps a fixed set of native stop-reason codes to Java constants and back. Each constant takes the
 * next integer from swigNext as it is built, so in declaration order they are numbered 0 through
 * 6. swigToEnum turns an integer received from native code into its constant, and swigValue goes
 * the other way.
 */
package com.galneno.speech;

/** Defines the possible stop reasons for an utterance. Used by both speech and noise detection */
public final class StopReason {
  public final static StopReason STOP_REASON_NONE = new StopReason("STOP_REASON_NONE");
  public final static StopReason STOP_REASON_MANUAL = new StopReason("STOP_REASON_MANUAL");
  public final static StopReason STOP_REASON_AUTO = new StopReason("STOP_REASON_AUTO");
  public final static StopReason STOP_REASON_SILENCE_TIMEOUT = new StopReason("STOP_REASON_SILENCE_TIMEOUT");
  public final static StopReason STOP_REASON_DURATION_TIMEOUT = new StopReason("STOP_REASON_DURATION_TIMEOUT");
  public final static StopReason STOP_REASON_MIC_ISSUE = new StopReason("STOP_REASON_MIC_ISSUE");
  public final static StopReason STOP_REASON_MIC_START_ISSUE = new StopReason("STOP_REASON_MIC_START_ISSUE");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the array slot at the value's index first, which hits whenever values match positions,
   * and otherwise scans every entry. For example, 3 returns STOP_REASON_SILENCE_TIMEOUT, while -1
   * or 7 find nothing and throw IllegalArgumentException.
   */
  public static StopReason swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + StopReason.class + " with value " + swigValue);
  }

  private StopReason(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets an explicit value and moves the counter past it, so later one-argument constructors
   * continue numbering from there.
   */
  private StopReason(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private StopReason(String swigName, StopReason swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static StopReason[] swigValues = { STOP_REASON_NONE, STOP_REASON_MANUAL, STOP_REASON_AUTO, STOP_REASON_SILENCE_TIMEOUT, STOP_REASON_DURATION_TIMEOUT, STOP_REASON_MIC_ISSUE, STOP_REASON_MIC_START_ISSUE };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

/*
 * Maps calibration outcome codes between Java and native code as a fixed set of four constants,
 * each holding a name and an int value. The first constant takes its value from the native side,
 * and each later constant takes one more than the previous one through the shared swigNext
 * counter. swigToEnum turns a native int back into the matching constant.
 */
package com.galneno.speech;

public final class AudioQualityCalibrationResult {
  public final static AudioQualityCalibrationResult CALIBRATION_RESULT_OK = new AudioQualityCalibrationResult("CALIBRATION_RESULT_OK", sonicJNI.CALIBRATION_RESULT_OK_get());
  public final static AudioQualityCalibrationResult CALIBRATION_RESULT_TOO_LOUD = new AudioQualityCalibrationResult("CALIBRATION_RESULT_TOO_LOUD");
  public final static AudioQualityCalibrationResult CALIBRATION_RESULT_TOO_SOFT = new AudioQualityCalibrationResult("CALIBRATION_RESULT_TOO_SOFT");
  public final static AudioQualityCalibrationResult CALIBRATION_RESULT_NO_SIGNAL = new AudioQualityCalibrationResult("CALIBRATION_RESULT_NO_SIGNAL");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static AudioQualityCalibrationResult swigToEnum(int swigValue) {
    // Fast path: when the values run contiguously from zero, the int is its own index, so 2
    // returns swigValues[2]. Otherwise a linear scan finds the value, and an unknown value throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + AudioQualityCalibrationResult.class + " with value " + swigValue);
  }

  private AudioQualityCalibrationResult(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private AudioQualityCalibrationResult(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Resets the counter so the next name-only constant gets swigValue+1. If the native value of
    // OK is n, then TOO_LOUD, TOO_SOFT and NO_SIGNAL become n+1, n+2 and n+3.
    swigNext = swigValue+1;
  }

  private AudioQualityCalibrationResult(String swigName, AudioQualityCalibrationResult swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * The fast path in swigToEnum checks each slot's own value, so it works only while this array
   * order matches the value order.
   */
  private static AudioQualityCalibrationResult[] swigValues = { CALIBRATION_RESULT_OK, CALIBRATION_RESULT_TOO_LOUD, CALIBRATION_RESULT_TOO_SOFT, CALIBRATION_RESULT_NO_SIGNAL };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

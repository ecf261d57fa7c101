/*
 * Wraps a native audio quality result whose mic score, distortion percentage, SNR estimate and
 * calibration outcome are read and written through JNI on every accessor call, with no copy kept
 * in Java. Wrappers made by either public constructor own the native object and stay registered
 * with SonicObjectCache until delete frees it.
 */
package com.galneno.speech;

public class AudioQualityResult {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected AudioQualityResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if(cMemoryOwn) {
      SonicObjectCache.addInstance(this, swigCPtr);
    }
  }

  public static long getCPtr(AudioQualityResult obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // The pointer check makes a second delete, or a finalize after an explicit delete, do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_AudioQualityResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void destroy() {
    delete();
  }

  public AudioQualityResult() {
    this(sonicJNI.new_AudioQualityResult__SWIG_0(), true);
  }

  /**
   * Copy constructor: passes the source's native pointer, or 0 when arg0 is null, and owns the
   * native object that the call returns.
   */
  public AudioQualityResult(AudioQualityResult arg0) {
    this(sonicJNI.new_AudioQualityResult__SWIG_1(AudioQualityResult.getCPtr(arg0), arg0), true);
  }

  public void setMicScore(float value) {
    sonicJNI.AudioQualityResult_micScore_set(swigCPtr, this, value);
  }

  public float getMicScore() {
    return sonicJNI.AudioQualityResult_micScore_get(swigCPtr, this);
  }

  public void setAudioDistortionPercentage(int value) {
    sonicJNI.AudioQualityResult_audioDistortionPercentage_set(swigCPtr, this, value);
  }

  public int getAudioDistortionPercentage() {
    return sonicJNI.AudioQualityResult_audioDistortionPercentage_get(swigCPtr, this);
  }

  public void setSnrEstimate(float value) {
    sonicJNI.AudioQualityResult_snrEstimate_set(swigCPtr, this, value);
  }

  public float getSnrEstimate() {
    return sonicJNI.AudioQualityResult_snrEstimate_get(swigCPtr, this);
  }

  public void setCalibrationResult(AudioQualityCalibrationResult value) {
    // The enum crosses JNI as its int value, and a null value throws NullPointerException before
    // the native call.
    sonicJNI.AudioQualityResult_calibrationResult_set(swigCPtr, this, value.swigValue());
  }

  public AudioQualityCalibrationResult getCalibrationResult() {
    // swigToEnum throws IllegalArgumentException if the native field holds a code that matches no
    // constant.
    return AudioQualityCalibrationResult.swigToEnum(sonicJNI.AudioQualityResult_calibrationResult_get(swigCPtr, this));
  }

}

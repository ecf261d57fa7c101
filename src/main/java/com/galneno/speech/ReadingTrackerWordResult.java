/*
 * Wraps a native per-word reading result holding the word's text, position and scoring fields. An
 * instance either owns a new native object or, through the protected constructor, only views one
 * owned elsewhere. Delete frees memory only in the owning case. Each field access is a direct
 * sonicJNI call on swigCPtr, so values are never cached in Java.
 */
package com.galneno.speech;

public class ReadingTrackerWordResult {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Ownership decides both registration with SonicObjectCache here and whether delete later frees
   * the native memory.
   */
  protected ReadingTrackerWordResult(long cPtr, boolean cMemoryOwn) {
    if (cMemoryOwn) SonicObjectCache.addInstance(this, cPtr);
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ReadingTrackerWordResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Idempotent: after the first call swigCPtr is 0, so repeated calls from destroy and finalize do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_ReadingTrackerWordResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void destroy() { delete(); }

  protected void finalize() {
    delete();
  }

  public ReadingTrackerWordResult() {
    this(sonicJNI.new_ReadingTrackerWordResult__SWIG_0(), true);
  }

  /**
   * Builds a new owned native object from the argument's native object; a null argument is sent as
   * pointer 0.
   */
  public ReadingTrackerWordResult(ReadingTrackerWordResult result) {
    this(sonicJNI.new_ReadingTrackerWordResult__SWIG_1(ReadingTrackerWordResult.getCPtr(result), result), true);
  }

  public int getLength() {
    return sonicJNI.ReadingTrackerWordResult_length_get(swigCPtr, this);
  }

  public int getPassed() {
    return sonicJNI.ReadingTrackerWordResult_passed_get(swigCPtr, this);
  }

  public int getScore() {
    return sonicJNI.ReadingTrackerWordResult_score_get(swigCPtr, this);
  }

  public float getSilenceGap() {
    return sonicJNI.ReadingTrackerWordResult_silenceGap_get(swigCPtr, this);
  }

  /**
   * The native side stores an int, which SilenceType.swigToEnum maps back to the Java enum
   * constant.
   */
  public ReferenceWord.SilenceType getSilenceType() {
    return ReferenceWord.SilenceType.swigToEnum(sonicJNI.ReadingTrackerWordResult_silenceType_get(swigCPtr, this));
  }

  public int getSpoken() {
    return sonicJNI.ReadingTrackerWordResult_spoken_get(swigCPtr, this);
  }

  public int getStartIndex() {
    return sonicJNI.ReadingTrackerWordResult_startIndex_get(swigCPtr, this);
  }

  public String getText() {
    return sonicJNI.ReadingTrackerWordResult_text_get(swigCPtr, this);
  }

  public void setLength(int value) {
    sonicJNI.ReadingTrackerWordResult_length_set(swigCPtr, this, value);
  }

  public void setPassed(int value) {
    sonicJNI.ReadingTrackerWordResult_passed_set(swigCPtr, this, value);
  }

  public void setScore(int value) {
    sonicJNI.ReadingTrackerWordResult_score_set(swigCPtr, this, value);
  }

  public void setSilenceGap(float value) {
    sonicJNI.ReadingTrackerWordResult_silenceGap_set(swigCPtr, this, value);
  }

  /**
   * value.swigValue() is evaluated before the native call, so a null value throws
   * NullPointerException and the field is not changed.
   */
  public void setSilenceType(ReferenceWord.SilenceType value) {
    sonicJNI.ReadingTrackerWordResult_silenceType_set(swigCPtr, this, value.swigValue());
  }

  public void setSpoken(int value) {
    sonicJNI.ReadingTrackerWordResult_spoken_set(swigCPtr, this, value);
  }

  public void setStartIndex(int value) {
    sonicJNI.ReadingTrackerWordResult_startIndex_set(swigCPtr, this, value);
  }

  public void setText(String value) {
    sonicJNI.ReadingTrackerWordResult_text_set(swigCPtr, this, value);
  }

}

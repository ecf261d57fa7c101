/*
 * Wraps a native score record with three float fields, accuracy, pronunciation and _final, each
 * read and written through JNI on every call. The public constructors give an owned native object,
 * and delete frees it once.
 */
package com.galneno.speech;

public class ReadingTrackerScore {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ReadingTrackerScore(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if (cMemoryOwn) {
      SonicObjectCache.addInstance(this, cPtr);
    }
  }

  public ReadingTrackerScore() {
    this(sonicJNI.new_ReadingTrackerScore__SWIG_0(), true);
  }

  public ReadingTrackerScore(ReadingTrackerScore r) {
    this(sonicJNI.new_ReadingTrackerScore__SWIG_1(ReadingTrackerScore.getCPtr(r), r), true);
  }

  /**
   * A null argument maps to 0, so it reaches native code, such as the second constructor, as a
   * zero pointer.
   */
  public static long getCPtr(ReadingTrackerScore obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Zeroing the pointer makes later calls no-ops. Only an owning wrapper clears its
   * SonicObjectCache entry and frees native memory.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_ReadingTrackerScore(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  public void destroy() {
    delete();
  }

  public void setAccuracy(float value) {
    sonicJNI.ReadingTrackerScore_accuracy_set(swigCPtr, this, value);
  }

  public float getAccuracy() {
    return sonicJNI.ReadingTrackerScore_accuracy_get(swigCPtr, this);
  }

  public void setPronunciation(float value) {
    sonicJNI.ReadingTrackerScore_pronunciation_set(swigCPtr, this, value);
  }

  public float getPronunciation() {
    return sonicJNI.ReadingTrackerScore_pronunciation_get(swigCPtr, this);
  }

  public void set_final(float value) {
    sonicJNI.ReadingTrackerScore__final_set(swigCPtr, this, value);
  }

  public float get_final() {
    return sonicJNI.ReadingTrackerScore__final_get(swigCPtr, this);
  }

}

/*
 * Wraps a native pause-data record in a Java object that holds its pointer and an ownership flag.
 * The four int fields are read and written through JNI on every call, and nothing is cached on the
 * Java side. Objects made by the public constructors own their native copy and are registered with
 * SonicObjectCache. delete frees that copy once and zeroes the pointer, and both finalize and
 * destroy go through it.
 */
package com.galneno.speech;

public class ReadingTrackerPauseData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Only an owning wrapper is passed to SonicObjectCache. This matches delete, which clears the
   * cache entry only while it still owns the object.
   */
  protected ReadingTrackerPauseData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if (cMemoryOwn) {
      SonicObjectCache.addInstance(this, cPtr);
    }
  }

  public ReadingTrackerPauseData() {
    this(sonicJNI.new_ReadingTrackerPauseData__SWIG_0(), true);
  }

  public ReadingTrackerPauseData(ReadingTrackerPauseData r) {
    this(sonicJNI.new_ReadingTrackerPauseData__SWIG_1(ReadingTrackerPauseData.getCPtr(r), r), true);
  }

  public static long getCPtr(ReadingTrackerPauseData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * After the first call the pointer is zero, so later calls do nothing. A non-owning wrapper only
   * drops its pointer and never frees native memory.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_ReadingTrackerPauseData(swigCPtr);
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

  public void setOmitted(int value) {
    sonicJNI.ReadingTrackerPauseData_omitted_set(swigCPtr, this, value);
  }

  public int getOmitted() {
    return sonicJNI.ReadingTrackerPauseData_omitted_get(swigCPtr, this);
  }

  public void setDisfluent(int value) {
    sonicJNI.ReadingTrackerPauseData_disfluent_set(swigCPtr, this, value);
  }

  public int getDisfluent() {
    return sonicJNI.ReadingTrackerPauseData_disfluent_get(swigCPtr, this);
  }

  public void setPunctuation(int value) {
    sonicJNI.ReadingTrackerPauseData_punctuation_set(swigCPtr, this, value);
  }

  public int getPunctuation() {
    return sonicJNI.ReadingTrackerPauseData_punctuation_get(swigCPtr, this);
  }

  public void setFluent(int value) {
    sonicJNI.ReadingTrackerPauseData_fluent_set(swigCPtr, this, value);
  }

  public int getFluent() {
    return sonicJNI.ReadingTrackerPauseData_fluent_get(swigCPtr, this);
  }

}

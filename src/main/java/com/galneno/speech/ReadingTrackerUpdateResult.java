/*
 * Wraps a native update result whose fields are read and written through JNI on every call:
 * metadata, words per minute, word start index and length, and energy. Owning wrappers come from
 * the public constructors and are freed by delete. Wrappers built with ownership false, as the
 * session getters build them, never free native memory: delete only zeroes their pointer.
 */
package com.galneno.speech;

public class ReadingTrackerUpdateResult {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * The ownership flag decides two things: whether the wrapper is registered with the cache here,
   * and whether delete later frees the native object.
   */
  protected ReadingTrackerUpdateResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if (cMemoryOwn) {
      SonicObjectCache.addInstance(this, cPtr);
    }
  }

  public ReadingTrackerUpdateResult() {
    this(sonicJNI.new_ReadingTrackerUpdateResult__SWIG_0(), true);
  }

  public ReadingTrackerUpdateResult(ReadingTrackerUpdateResult r) {
    this(sonicJNI.new_ReadingTrackerUpdateResult__SWIG_1(ReadingTrackerUpdateResult.getCPtr(r), r), true);
  }

  public static long getCPtr(ReadingTrackerUpdateResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_ReadingTrackerUpdateResult(swigCPtr);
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

  public void setMetaData(MetaDataUpdateResults value) {
    // The value's pointer and wrapper are passed together; a null value arrives at native code as
    // pointer 0.
    sonicJNI.ReadingTrackerUpdateResult_metaData_set(swigCPtr, this, MetaDataUpdateResults.getCPtr(value), value);
  }

  public MetaDataUpdateResults getMetaData() {
    // A zero pointer maps to null; any other pointer is wrapped with ownership false, so the
    // returned object takes no ownership of the native metadata.
    long cPtr = sonicJNI.ReadingTrackerUpdateResult_metaData_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MetaDataUpdateResults(cPtr, false);
  }

  public void setWordCountPerMinute(float value) {
    sonicJNI.ReadingTrackerUpdateResult_wordCountPerMinute_set(swigCPtr, this, value);
  }

  public float getWordCountPerMinute() {
    return sonicJNI.ReadingTrackerUpdateResult_wordCountPerMinute_get(swigCPtr, this);
  }

  public void setWordLength(int value) {
    sonicJNI.ReadingTrackerUpdateResult_wordLength_set(swigCPtr, this, value);
  }

  public int getWordLength() {
    return sonicJNI.ReadingTrackerUpdateResult_wordLength_get(swigCPtr, this);
  }

  public void setWordStartIndex(int value) {
    sonicJNI.ReadingTrackerUpdateResult_wordStartIndex_set(swigCPtr, this, value);
  }

  public int getWordStartIndex() {
    return sonicJNI.ReadingTrackerUpdateResult_wordStartIndex_get(swigCPtr, this);
  }

  public void setEnergy(float value) {
    sonicJNI.ReadingTrackerUpdateResult_energy_set(swigCPtr, this, value);
  }

  public float getEnergy() {
    return sonicJNI.ReadingTrackerUpdateResult_energy_get(swigCPtr, this);
  }

}

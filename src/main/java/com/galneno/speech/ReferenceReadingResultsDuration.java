/*
 * Wraps a native duration record that holds two float fields, articulation seconds and total
 * seconds. Each getter and setter reads or writes the native field directly, so nothing is cached
 * on the Java side. delete() frees the native record at most once, and finalize() and destroy()
 * both go through it.
 */
package com.galneno.speech;

public class ReferenceReadingResultsDuration extends OptionalNode {
  /**
   * Address of the native record as this class's own type; set to zero by delete().
   */
  private transient long swigCPtr;

  public ReferenceReadingResultsDuration() {
    this(sonicJNI.new_ReferenceReadingResultsDuration__SWIG_0(), true);
  }

  public ReferenceReadingResultsDuration(float _articulation_seconds, float _total_seconds) {
    this(
        sonicJNI.new_ReferenceReadingResultsDuration__SWIG_1(_articulation_seconds, _total_seconds),
        true);
  }

  protected ReferenceReadingResultsDuration(long cPtr, boolean cMemoryOwn) {
    // The base class gets the address converted by the upcast call, while this class keeps the
    // unconverted address for its own native calls.
    super(sonicJNI.ReferenceReadingResultsDuration_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ReferenceReadingResultsDuration obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public void destroy() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        // Ownership is cleared before the native free, so a later delete() or finalize() skips the
        // free instead of repeating it.
        swigCMemOwn = false;
        sonicJNI.delete_ReferenceReadingResultsDuration(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public float getArticulation_seconds() {
    return sonicJNI.ReferenceReadingResultsDuration_articulation_seconds_get(swigCPtr, this);
  }

  public float getTotal_seconds() {
    return sonicJNI.ReferenceReadingResultsDuration_total_seconds_get(swigCPtr, this);
  }

  public void setArticulation_seconds(float value) {
    sonicJNI.ReferenceReadingResultsDuration_articulation_seconds_set(swigCPtr, this, value);
  }

  public void setTotal_seconds(float value) {
    sonicJNI.ReferenceReadingResultsDuration_total_seconds_set(swigCPtr, this, value);
  }
}

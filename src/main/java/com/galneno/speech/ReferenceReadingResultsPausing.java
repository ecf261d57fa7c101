/*
 * Wraps a native record of four int counters: disfluent, fluent, omitted and punctuation pauses.
 * The four-argument constructor takes them in that order and builds a native record that this
 * wrapper owns. The accessors go straight to the native fields. delete() releases the record, and
 * finalize() and destroy() both call it.
 */
package com.galneno.speech;

public class ReferenceReadingResultsPausing extends OptionalNode {
  private transient long swigCPtr;

  public ReferenceReadingResultsPausing() {
    this(sonicJNI.new_ReferenceReadingResultsPausing__SWIG_0(), true);
  }

  public ReferenceReadingResultsPausing(int _num_disfluent,
      int _num_fluent,
      int _num_omitted,
      int _num_punctuation) {
    // Arguments pass through in the declared order, so swapping two int parameters at a call site
    // compiles but fills the wrong counters.
    this(sonicJNI.new_ReferenceReadingResultsPausing__SWIG_1(_num_disfluent, _num_fluent, _num_omitted, _num_punctuation), true);
  }

  protected ReferenceReadingResultsPausing(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.ReferenceReadingResultsPausing_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ReferenceReadingResultsPausing obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public void destroy() {
    delete();
  }

  /**
   * Synchronized so that an explicit delete() and the finalizer cannot both pass the nonzero check
   * and free the same record twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The cache entry for this address is removed before the native free, so the cache holds
        // no entry for a freed address.
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_ReferenceReadingResultsPausing(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public int getNum_disfluent() {
    // Passing this along with the address keeps the wrapper reachable for the whole native call,
    // so finalize() cannot free the record while it is being read.
    return sonicJNI.ReferenceReadingResultsPausing_num_disfluent_get(swigCPtr, this);
  }

  public int getNum_fluent() {
    return sonicJNI.ReferenceReadingResultsPausing_num_fluent_get(swigCPtr, this);
  }

  public int getNum_omitted() {
    return sonicJNI.ReferenceReadingResultsPausing_num_omitted_get(swigCPtr, this);
  }

  public int getNum_punctuation() {
    return sonicJNI.ReferenceReadingResultsPausing_num_punctuation_get(swigCPtr, this);
  }

  public void setNum_disfluent(int value) {
    sonicJNI.ReferenceReadingResultsPausing_num_disfluent_set(swigCPtr, this, value);
  }

  public void setNum_fluent(int value) {
    sonicJNI.ReferenceReadingResultsPausing_num_fluent_set(swigCPtr, this, value);
  }

  public void setNum_omitted(int value) {
    sonicJNI.ReferenceReadingResultsPausing_num_omitted_set(swigCPtr, this, value);
  }

  public void setNum_punctuation(int value) {
    sonicJNI.ReferenceReadingResultsPausing_num_punctuation_set(swigCPtr, this, value);
  }
}

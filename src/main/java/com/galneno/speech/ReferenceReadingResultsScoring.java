/*
 * Wraps a native scoring record of six floats: acceptance, accuracy, overall score, pausing,
 * quality and rate. Construction allocates the native record with this wrapper as its owner, and
 * the protected constructor can also wrap an existing address without owning it. Every accessor
 * reads or writes the live native field. delete() runs in a fixed order: clear the cache entry,
 * drop ownership, free the native record, zero the address, and then call the base class.
 */
package com.galneno.speech;

public class ReferenceReadingResultsScoring extends OptionalNode {
  private transient long swigCPtr;

  public ReferenceReadingResultsScoring() {
    this(sonicJNI.new_ReferenceReadingResultsScoring__SWIG_0(), true);
  }

  public ReferenceReadingResultsScoring(float _acceptance,
      float _accuracy,
      float _overall_score,
      float _pausing,
      float _quality,
      float _rate) {
    // All six values are passed as floats in declaration order; a call with arguments in a
    // different order still compiles but stores each score in the wrong field.
    this(sonicJNI.new_ReferenceReadingResultsScoring__SWIG_1(_acceptance, _accuracy, _overall_score, _pausing, _quality, _rate), true);
  }

  protected ReferenceReadingResultsScoring(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.ReferenceReadingResultsScoring_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ReferenceReadingResultsScoring obj) {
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
   * When the wrapper does not own the record, for example one built with cMemoryOwn false, the
   * native memory is left alone and only the address is zeroed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_ReferenceReadingResultsScoring(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The base class's delete() runs even when this layer had nothing to free, so calling delete()
    // again still reaches the base class.
    super.delete();
  }

  public float getAcceptance() {
    return sonicJNI.ReferenceReadingResultsScoring_acceptance_get(swigCPtr, this);
  }

  public float getAccuracy() {
    return sonicJNI.ReferenceReadingResultsScoring_accuracy_get(swigCPtr, this);
  }

  public float getOverall_score() {
    return sonicJNI.ReferenceReadingResultsScoring_overall_score_get(swigCPtr, this);
  }

  public float getPausing() {
    return sonicJNI.ReferenceReadingResultsScoring_pausing_get(swigCPtr, this);
  }

  public float getQuality() {
    return sonicJNI.ReferenceReadingResultsScoring_quality_get(swigCPtr, this);
  }

  public float getRate() {
    return sonicJNI.ReferenceReadingResultsScoring_rate_get(swigCPtr, this);
  }

  public void setAcceptance(float value) {
    sonicJNI.ReferenceReadingResultsScoring_acceptance_set(swigCPtr, this, value);
  }

  public void setAccuracy(float value) {
    sonicJNI.ReferenceReadingResultsScoring_accuracy_set(swigCPtr, this, value);
  }

  public void setOverall_score(float value) {
    sonicJNI.ReferenceReadingResultsScoring_overall_score_set(swigCPtr, this, value);
  }

  public void setPausing(float value) {
    sonicJNI.ReferenceReadingResultsScoring_pausing_set(swigCPtr, this, value);
  }

  public void setQuality(float value) {
    sonicJNI.ReferenceReadingResultsScoring_quality_set(swigCPtr, this, value);
  }

  public void setRate(float value) {
    sonicJNI.ReferenceReadingResultsScoring_rate_set(swigCPtr, this, value);
  }
}

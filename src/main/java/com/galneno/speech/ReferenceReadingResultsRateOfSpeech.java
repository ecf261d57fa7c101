/*
 * Wraps a native record of four float rate values, pcar, pcps, wcar and wcpm, reached through a
 * stored native address. The constructors create a native record that this wrapper owns. The
 * getters and setters pass the address and the wrapper to the native accessors. delete() frees the
 * record once and zeroes the address, then hands off to the base class's delete().
 */
package com.galneno.speech;

public class ReferenceReadingResultsRateOfSpeech extends OptionalNode {
  private transient long swigCPtr;

  public ReferenceReadingResultsRateOfSpeech() {
    this(sonicJNI.new_ReferenceReadingResultsRateOfSpeech__SWIG_0(), true);
  }

  public ReferenceReadingResultsRateOfSpeech(float _pcar, float _pcps, float _wcar, float _wcpm) {
    // The four floats are passed positionally in the order pcar, pcps, wcar, wcpm, so the Java
    // parameter order must match the native constructor.
    this(sonicJNI.new_ReferenceReadingResultsRateOfSpeech__SWIG_1(_pcar, _pcps, _wcar, _wcpm), true);
  }

  protected ReferenceReadingResultsRateOfSpeech(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.ReferenceReadingResultsRateOfSpeech_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ReferenceReadingResultsRateOfSpeech obj) {
    // A null wrapper maps to address zero, so callers can pass an absent object into native calls
    // without a separate null check.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    // Runs only when the collector reclaims the wrapper, so native memory may stay allocated until
    // then unless delete() or destroy() is called first.
    delete();
  }

  public void destroy() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_ReferenceReadingResultsRateOfSpeech(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Called after this class's own address is zeroed, so the base class releases its own state
    // only once this layer has finished.
    super.delete();
  }

  public float getPcar() {
    return sonicJNI.ReferenceReadingResultsRateOfSpeech_pcar_get(swigCPtr, this);
  }

  public float getPcps() {
    return sonicJNI.ReferenceReadingResultsRateOfSpeech_pcps_get(swigCPtr, this);
  }

  public float getWcar() {
    return sonicJNI.ReferenceReadingResultsRateOfSpeech_wcar_get(swigCPtr, this);
  }

  public float getWcpm() {
    return sonicJNI.ReferenceReadingResultsRateOfSpeech_wcpm_get(swigCPtr, this);
  }

  public void setPcar(float value) {
    sonicJNI.ReferenceReadingResultsRateOfSpeech_pcar_set(swigCPtr, this, value);
  }

  public void setPcps(float value) {
    sonicJNI.ReferenceReadingResultsRateOfSpeech_pcps_set(swigCPtr, this, value);
  }

  public void setWcar(float value) {
    sonicJNI.ReferenceReadingResultsRateOfSpeech_wcar_set(swigCPtr, this, value);
  }

  public void setWcpm(float value) {
    sonicJNI.ReferenceReadingResultsRateOfSpeech_wcpm_set(swigCPtr, this, value);
  }
}

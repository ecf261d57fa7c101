/*
 * Wraps a native scoring record that holds seven double-valued fields, and each getter and setter
 * forwards to a matching sonicJNI entry using the stored native address. A constructor stores the
 * address and an ownership flag. delete, destroy or finalize then hands the record to the native
 * delete at most once, and only if this wrapper owns it.
 */
package com.galneno.speech;

public class LanguageFrameScoring {
  /**
   * Native address of the wrapped record. Zero means there is no record, either because getCPtr
   * was given null or because delete has already run.
   */
  private transient long swigCPtr;
  /**
   * True when delete must call the native delete. Wrappers built with false only drop the address.
   */
  protected transient boolean swigCMemOwn;

  protected LanguageFrameScoring(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    // Only owned objects are passed to SonicObjectCache.addInstance, which matches the
    // clearInstance call inside the owned branch of delete.
    if(cMemoryOwn)
      SonicObjectCache.addInstance(this, cPtr);
  }

  public LanguageFrameScoring() {
    this(sonicJNI.new_LanguageFrameScoring__SWIG_0(), true);
  }

  public LanguageFrameScoring(LanguageFrameScoring other) {
    // getCPtr yields zero when other is null, so a null argument reaches the native copy as a zero
    // address.
    this(sonicJNI.new_LanguageFrameScoring__SWIG_1(getCPtr(other), other), true);
  }

  public static long getCPtr(LanguageFrameScoring obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // A second call finds zero here and does nothing, so delete, destroy and finalize may all run
    // on one object.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        // The flag is cleared before the native delete, so a later call cannot reach the native
        // delete a second time.
        swigCMemOwn = false;
        sonicJNI.delete_LanguageFrameScoring(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void destroy() {
    delete();
  }

  protected void finalize() {
    delete();
  }

  public void setTransposition(double value) {
    sonicJNI.LanguageFrameScoring_transposition_set(swigCPtr, this, value);
  }

  public double getTransposition() {
    return sonicJNI.LanguageFrameScoring_transposition_get(swigCPtr, this);
  }

  public void setDeletions(double value) {
    sonicJNI.LanguageFrameScoring_deletions_set(swigCPtr, this, value);
  }

  public double getDeletions() {
    return sonicJNI.LanguageFrameScoring_deletions_get(swigCPtr, this);
  }

  public void setSubstitution(double value) {
    sonicJNI.LanguageFrameScoring_substitution_set(swigCPtr, this, value);
  }

  public double getSubstitution() {
    return sonicJNI.LanguageFrameScoring_substitution_get(swigCPtr, this);
  }

  public void setInsertion(double value) {
    sonicJNI.LanguageFrameScoring_insertion_set(swigCPtr, this, value);
  }

  public double getInsertion() {
    return sonicJNI.LanguageFrameScoring_insertion_get(swigCPtr, this);
  }

  public void setFalseStart(double value) {
    sonicJNI.LanguageFrameScoring_falseStart_set(swigCPtr, this, value);
  }

  public double getFalseStart() {
    return sonicJNI.LanguageFrameScoring_falseStart_get(swigCPtr, this);
  }

  public void setSelfCorrection(double value) {
    sonicJNI.LanguageFrameScoring_selfCorrection_set(swigCPtr, this, value);
  }

  public double getSelfCorrection() {
    return sonicJNI.LanguageFrameScoring_selfCorrection_get(swigCPtr, this);
  }

  public void setCadence(double value) {
    sonicJNI.LanguageFrameScoring_cadence_set(swigCPtr, this, value);
  }

  public double getCadence() {
    return sonicJNI.LanguageFrameScoring_cadence_get(swigCPtr, this);
  }

}

/*
 * Wraps a native record of three int word counts: repeated, spoken and total. The Java object
 * stores only a native address. Every getter and setter forwards that address, with the wrapper
 * itself, to a native accessor. Native memory is freed by delete(), which destroy() and finalize()
 * also call, and only when the wrapper owns the record.
 */
package com.galneno.speech;

public class ReferenceReadingResultsWordCounts extends OptionalNode {
  private transient long swigCPtr;

  public ReferenceReadingResultsWordCounts() {
    this(sonicJNI.new_ReferenceReadingResultsWordCounts__SWIG_0(), true);
  }

  public ReferenceReadingResultsWordCounts(int _num_repeated, int _num_spoken, int _num_total) {
    // Takes the counts in the order repeated, spoken, total and creates a record that this wrapper
    // owns.
    this(sonicJNI.new_ReferenceReadingResultsWordCounts__SWIG_1(_num_repeated, _num_spoken, _num_total), true);
  }

  protected ReferenceReadingResultsWordCounts(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.ReferenceReadingResultsWordCounts_SWIGUpcast(cPtr), cMemoryOwn);
    // The base class receives the upcast address and the ownership flag, and this class keeps the
    // original address.
    swigCPtr = cPtr;
  }

  public static long getCPtr(ReferenceReadingResultsWordCounts obj) {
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
        swigCMemOwn = false;
        sonicJNI.delete_ReferenceReadingResultsWordCounts(swigCPtr);
      }
      // The address is zeroed even for a non-owning wrapper, so after delete() this wrapper no
      // longer refers to a record it never freed.
      swigCPtr = 0;
    }
    super.delete();
  }

  public int getNum_repeated() {
    return sonicJNI.ReferenceReadingResultsWordCounts_num_repeated_get(swigCPtr, this);
  }

  public int getNum_spoken() {
    return sonicJNI.ReferenceReadingResultsWordCounts_num_spoken_get(swigCPtr, this);
  }

  public int getNum_total() {
    return sonicJNI.ReferenceReadingResultsWordCounts_num_total_get(swigCPtr, this);
  }

  public void setNum_repeated(int value) {
    sonicJNI.ReferenceReadingResultsWordCounts_num_repeated_set(swigCPtr, this, value);
  }

  public void setNum_spoken(int value) {
    sonicJNI.ReferenceReadingResultsWordCounts_num_spoken_set(swigCPtr, this, value);
  }

  public void setNum_total(int value) {
    sonicJNI.ReferenceReadingResultsWordCounts_num_total_set(swigCPtr, this, value);
  }
}

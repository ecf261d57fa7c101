/*
 * Wraps a native list of word hypotheses, delegating size, capacity, element access and mutation
 * to sonicJNI. Conversion to and from Java arrays is built on add and get. Ownership follows the
 * same rule as WordHypothesis: owning lists register with SonicObjectCache and are freed once by
 * delete.
 */
package com.galneno.speech;

/**
 * WordHypothesisList -- a list of WordHypotheses
 */
public class WordHypothesisList {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected WordHypothesisList(long cPtr, boolean cMemoryOwn) {
    if (cMemoryOwn) SonicObjectCache.addInstance(this, cPtr);
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(WordHypothesisList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The flag is cleared before the native free and the pointer zeroed afterwards, so a second call
   * is a no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      SonicObjectCache.clearInstance(swigCPtr);
      swigCMemOwn = false;
      sonicJNI.delete_WordHypothesisList(swigCPtr);
    }
    swigCPtr = 0;
  }

  public void destroy() {
    delete();
  }

  protected void finalize() {
    delete();
  }

  public WordHypothesisList() {
    this(sonicJNI.new_WordHypothesisList__SWIG_0(), true);
  }

  public long size() {
    return sonicJNI.WordHypothesisList_size(swigCPtr, this);
  }

  public boolean isEmpty() {
    return sonicJNI.WordHypothesisList_isEmpty(swigCPtr, this);
  }

  public WordHypothesisList(long n) {
    this(sonicJNI.new_WordHypothesisList__SWIG_1(n), true);
  }

  public long capacity() {
    return sonicJNI.WordHypothesisList_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    sonicJNI.WordHypothesisList_reserve(swigCPtr, this, n);
  }

  public void clear() {
    sonicJNI.WordHypothesisList_clear(swigCPtr, this);
  }

  public void add(WordHypothesis s) {
    sonicJNI.WordHypothesisList_add(swigCPtr, this, WordHypothesis.getCPtr(s), s);
  }

  public WordHypothesis get(int position) {
    // Elements come back as non-owning views of the list's storage, so deleting one does not free
    // it; no bounds check is done on the Java side.
    return new WordHypothesis(sonicJNI.WordHypothesisList_get(swigCPtr, this, position), false);
  }

  public void set(int position, WordHypothesis val) {
    sonicJNI.WordHypothesisList_set(swigCPtr, this, position, WordHypothesis.getCPtr(val), val);
  }

  /**
   * Adds each array element in order to a new owning list. An empty array gives an empty list, and
   * a null array throws NullPointerException from the loop.
   */
  public static WordHypothesisList createNewFromArray(WordHypothesis[] array) {
    WordHypothesisList ret = new WordHypothesisList();
    for (WordHypothesis w : array) {
      ret.add(w);
    }

    return ret;
  }

  public WordHypothesis[] toArray() {
    // The native size is a long and is narrowed to int for the array length and the indexing.
    int size = (int) size();
    WordHypothesis[] output = new WordHypothesis[size];
    for (int i = 0; i < size; ++i) {
      // Each entry is a view returned by get, so the array stays tied to this list's native
      // storage.
      output[i] = get(i);
    }

    return output;
  }
}

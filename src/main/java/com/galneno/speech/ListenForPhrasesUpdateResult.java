/*
 * Holds one update result from a phrase-listening session: metadata, a response string, per-word
 * results and an energy value. Each is read and written through native field accessors. An
 * instance owns its native struct when made by a public constructor. When
 * ListenForPhrasesSession.getUpdateResult returns one, it is a view that does not own the struct.
 */
package com.galneno.speech;

public class ListenForPhrasesUpdateResult {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ListenForPhrasesUpdateResult(long cPtr, boolean cMemoryOwn) {
    // Only owning instances go into SonicObjectCache. This matches delete, which calls
    // clearInstance only when it owns the struct.
    if (cMemoryOwn) SonicObjectCache.addInstance(this, cPtr);
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public ListenForPhrasesUpdateResult() {
    this(sonicJNI.new_ListenForPhrasesUpdateResult__SWIG_0(), true);
  }

  public ListenForPhrasesUpdateResult(ListenForPhrasesUpdateResult orig) {
    // Makes a new owned native copy of orig's struct.
    this(sonicJNI.new_ListenForPhrasesUpdateResult__SWIG_1(ListenForPhrasesUpdateResult.getCPtr(orig), orig), true);
  }

  public static long getCPtr(ListenForPhrasesUpdateResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Unlike the session classes, this class has no superclass to chain to. A repeated call finds
   * swigCPtr zero and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_ListenForPhrasesUpdateResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void destroy() {
    delete();
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public MetaDataUpdateResults getMetaData() {
    long cPtr = sonicJNI.ListenForPhrasesUpdateResult_metaData_get(swigCPtr, this);
    // A zero pointer becomes null. Otherwise the wrapper points into this struct's field and does
    // not own it.
    return (cPtr == 0) ? null : new MetaDataUpdateResults(cPtr, false);
  }

  public void setMetaData(MetaDataUpdateResults value) {
    sonicJNI.ListenForPhrasesUpdateResult_metaData_set(swigCPtr, this, MetaDataUpdateResults.getCPtr(value), value);
  }

  public String getResponse() {
    return sonicJNI.ListenForPhrasesUpdateResult_response_get(swigCPtr, this);
  }

  public void setResponse(String value) {
    sonicJNI.ListenForPhrasesUpdateResult_response_set(swigCPtr, this, value);
  }

  public int getNumWordUpdateResults() {
    return sonicJNI.ListenForPhrasesUpdateResult_getNumWordUpdateResults(swigCPtr, this);
  }

  public WordUpdateResult getWordUpdateResult(int index) {
    // The index goes to native code unchecked, and the wrapper does not own the element it refers
    // to.
    return new WordUpdateResult(sonicJNI.ListenForPhrasesUpdateResult_getWordUpdateResult(swigCPtr, this, index), false);
  }

  public SWIGTYPE_p_std__vectorT_WordUpdateResult_t getWordUpdateResults() {
    long cPtr = sonicJNI.ListenForPhrasesUpdateResult_wordUpdateResults_get(swigCPtr, this);
    // A zero pointer becomes null; the vector wrapper does not own the field.
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__vectorT_WordUpdateResult_t(cPtr, false);
  }

  public void setWordUpdateResults(SWIGTYPE_p_std__vectorT_WordUpdateResult_t value) {
    sonicJNI.ListenForPhrasesUpdateResult_wordUpdateResults_set(swigCPtr, this, SWIGTYPE_p_std__vectorT_WordUpdateResult_t.getCPtr(value));
  }

  public float getEnergy() {
    return sonicJNI.ListenForPhrasesUpdateResult_energy_get(swigCPtr, this);
  }

  public void setEnergy(float value) {
    sonicJNI.ListenForPhrasesUpdateResult_energy_set(swigCPtr, this, value);
  }

}

/*
 * Wraps a native update result that carries a response string, a float energy, token indices,
 * metadata and a collection of per-word results. Plain fields are read and written through paired
 * sonicJNI entries. Nested objects come back as wrappers built with ownership false, so deleting
 * them never frees native memory. Word results are reached either as the whole native vector
 * handle or one at a time by count and index.
 */
package com.galneno.speech;

public class LanguageFrameUpdateResult {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected LanguageFrameUpdateResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if(cMemoryOwn)
      SonicObjectCache.addInstance(this, cPtr);
  }

  public LanguageFrameUpdateResult() {
    this(sonicJNI.new_LanguageFrameUpdateResult__SWIG_0(), true);
  }

  public LanguageFrameUpdateResult(LanguageFrameUpdateResult other) {
    this(sonicJNI.new_LanguageFrameUpdateResult__SWIG_1(getCPtr(other), other), true);
  }

  public static long getCPtr(LanguageFrameUpdateResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // A zero address means already deleted, so later calls fall through without touching native
    // code.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        // Cleared before the native delete so a concurrent or repeated call cannot free twice. The
        // method is synchronized for the same reason.
        swigCMemOwn = false;
        sonicJNI.delete_LanguageFrameUpdateResult(swigCPtr);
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

  public void setResponse(String value) {
    sonicJNI.LanguageFrameUpdateResult_response_set(swigCPtr, this, value);
  }

  public String getResponse() {
    return sonicJNI.LanguageFrameUpdateResult_response_get(swigCPtr, this);
  }

  public void setEnergy(float value) {
    sonicJNI.LanguageFrameUpdateResult_energy_set(swigCPtr, this, value);
  }

  public float getEnergy() {
    return sonicJNI.LanguageFrameUpdateResult_energy_get(swigCPtr, this);
  }

  public void addLastTokenIndex(int index) {
    sonicJNI.LanguageFrameUpdateResult_addLastTokenIndex(swigCPtr, this, index);
  }

  public void setLastUtteredTokenIndex(int value) {
    sonicJNI.LanguageFrameUpdateResult_lastUtteredTokenIndex_set(swigCPtr, this, value);
  }

  public int getLastUtteredTokenIndex() {
    return sonicJNI.LanguageFrameUpdateResult_lastUtteredTokenIndex_get(swigCPtr, this);
  }

  public void setMetaData(MetaDataUpdateResults value) {
    sonicJNI.LanguageFrameUpdateResult_metaData_set(swigCPtr, this, MetaDataUpdateResults.getCPtr(value), value);
  }

  public MetaDataUpdateResults getMetaData() {
    long cPtr = sonicJNI.LanguageFrameUpdateResult_metaData_get(swigCPtr, this);
    // A zero from native becomes null. Otherwise the wrapper does not own the metadata.
    return (cPtr == 0) ? null : new MetaDataUpdateResults(cPtr, false);
  }

  public void setWordUpdateResults(SWIGTYPE_p_std__vectorT_WordUpdateResult_t value) {
    // Only the raw address of value crosses to native, and a null value passes zero.
    sonicJNI.LanguageFrameUpdateResult_wordUpdateResults_set(swigCPtr, this, SWIGTYPE_p_std__vectorT_WordUpdateResult_t.getCPtr(value));
  }

  public SWIGTYPE_p_std__vectorT_WordUpdateResult_t getWordUpdateResults() {
    long cPtr = sonicJNI.LanguageFrameUpdateResult_wordUpdateResults_get(swigCPtr, this);
    // Follows the same null-on-zero rule as getMetaData.
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__vectorT_WordUpdateResult_t(cPtr, false);
  }

  public int getNumWordUpdateResults() {
    // Use this as the bound for getWordUpdateResult, because the index there is passed through
    // unchecked on the Java side.
    return sonicJNI.LanguageFrameUpdateResult_getNumWordUpdateResults(swigCPtr, this);
  }

  public WordUpdateResult getWordUpdateResult(int index) {
    // There is no zero check, so the result is always a non-owning wrapper, whatever address
    // native returns.
    return new WordUpdateResult(sonicJNI.LanguageFrameUpdateResult_getWordUpdateResult(swigCPtr, this, index), false);
  }

}

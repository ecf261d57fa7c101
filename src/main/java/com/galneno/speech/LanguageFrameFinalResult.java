/*
 * Wraps a native final result for a language frame, covering per-word results, response text,
 * rubric and raw scores, the pass flag, audio quality, total time, stop reason and metadata. Each
 * value is read or written through a sonicJNI call with swigCPtr. Nested structures come back as
 * non-owning wrappers that view fields of this object, while both public constructors and toXML
 * build wrappers with ownership true. Owning wrappers register in SonicObjectCache and are freed
 * once by delete(), which destroy() and finalize() also reach.
 */
package com.galneno.speech;

public class LanguageFrameFinalResult {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected LanguageFrameFinalResult(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;

    if (swigCMemOwn) {
      SonicObjectCache.addInstance(this, cPtr);
    }

    swigCPtr = cPtr;
  }

  public static long getCPtr(LanguageFrameFinalResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Later calls see swigCPtr at 0 and do nothing. The flag is cleared before the native delete, so
   * the object is freed at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_LanguageFrameFinalResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Deletes the existing JNI existing object associated with the java wrapper
   *
   * @see #delete()
   */
  public void destroy() {
    delete();
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public int getNumWordFinalResults() {
    return sonicJNI.LanguageFrameFinalResult_getNumWordFinalResults(swigCPtr, this);
  }

  /**
   * idx is passed through without a Java-side check. The result is wrapped with ownership false
   * and, unlike the field getters below, without testing for a zero pointer.
   */
  public WordFinalResult getWordFinalResult(int idx) {
    return new WordFinalResult(
        sonicJNI.LanguageFrameFinalResult_getWordFinalResult(swigCPtr, this, idx), false);
  }

  public void setResponse(String value) {
    sonicJNI.LanguageFrameFinalResult_response_set(swigCPtr, this, value);
  }

  public String getResponse() {
    return sonicJNI.LanguageFrameFinalResult_response_get(swigCPtr, this);
  }

  public void setRubricScore(double value) {
    sonicJNI.LanguageFrameFinalResult_rubricScore_set(swigCPtr, this, value);
  }

  public double getRubricScore() {
    return sonicJNI.LanguageFrameFinalResult_rubricScore_get(swigCPtr, this);
  }

  public void setSreRawScore(int value) {
    sonicJNI.LanguageFrameFinalResult_sreRawScore_set(swigCPtr, this, value);
  }

  public int getSreRawScore() {
    return sonicJNI.LanguageFrameFinalResult_sreRawScore_get(swigCPtr, this);
  }

  public void setSaveSoundLogID(String value) {
    sonicJNI.LanguageFrameFinalResult_saveSoundLogID_set(swigCPtr, this, value);
  }

  public String getSaveSoundLogID() {
    return sonicJNI.LanguageFrameFinalResult_saveSoundLogID_get(swigCPtr, this);
  }

  public void setPassed(boolean value) {
    sonicJNI.LanguageFrameFinalResult_passed_set(swigCPtr, this, value);
  }

  public boolean getPassed() {
    return sonicJNI.LanguageFrameFinalResult_passed_get(swigCPtr, this);
  }

  public void setWordFinalResults(SWIGTYPE_p_std__vectorT_WordFinalResult_t value) {
    sonicJNI.LanguageFrameFinalResult_wordFinalResults_set(
        swigCPtr, this, SWIGTYPE_p_std__vectorT_WordFinalResult_t.getCPtr(value));
  }

  public SWIGTYPE_p_std__vectorT_WordFinalResult_t getWordFinalResults() {
    long cPtr = sonicJNI.LanguageFrameFinalResult_wordFinalResults_get(swigCPtr, this);
    // A zero pointer gives null. Otherwise the result is a non-owning view of the vector field
    // inside this result.
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__vectorT_WordFinalResult_t(cPtr, false);
  }

  public void setAudioQuality(AudioQualityResult value) {
    sonicJNI.LanguageFrameFinalResult_audioQuality_set(
        swigCPtr, this, AudioQualityResult.getCPtr(value), value);
  }

  public AudioQualityResult getAudioQuality() {
    long cPtr = sonicJNI.LanguageFrameFinalResult_audioQuality_get(swigCPtr, this);
    return (cPtr == 0) ? null : new AudioQualityResult(cPtr, false);
  }

  public void setTotalMS(int value) {
    sonicJNI.LanguageFrameFinalResult_totalMS_set(swigCPtr, this, value);
  }

  public int getTotalMS() {
    return sonicJNI.LanguageFrameFinalResult_totalMS_get(swigCPtr, this);
  }

  public void setStopReason(StopReason value) {
    // A null value throws NullPointerException at swigValue(). The enum is stored as its int code.
    sonicJNI.LanguageFrameFinalResult_stopReason_set(swigCPtr, this, value.swigValue());
  }

  public StopReason getStopReason() {
    // swigToEnum maps the stored int code back to a StopReason constant.
    return StopReason.swigToEnum(sonicJNI.LanguageFrameFinalResult_stopReason_get(swigCPtr, this));
  }

  public void setMetaData(MetaDataFinalResults value) {
    sonicJNI.LanguageFrameFinalResult_metaData_set(
        swigCPtr, this, MetaDataFinalResults.getCPtr(value), value);
  }

  public MetaDataFinalResults getMetaData() {
    long cPtr = sonicJNI.LanguageFrameFinalResult_metaData_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MetaDataFinalResults(cPtr, false);
  }

  public SWIGTYPE_p_XMLNode toXML() {
    // Passes true as the ownership flag for the wrapper around the returned XML node.
    return new SWIGTYPE_p_XMLNode(sonicJNI.LanguageFrameFinalResult_toXML(swigCPtr, this), true);
  }

  public LanguageFrameFinalResult(LanguageFrameFinalResult a) {
    // Builds a native copy of a; a null a is sent as pointer 0 through getCPtr. The copy is owned
    // by this wrapper and registered in the cache.
    this(sonicJNI.new_LanguageFrameFinalResult__SWIG_1(getCPtr(a), a), true);
  }

  public LanguageFrameFinalResult() {
    this(sonicJNI.new_LanguageFrameFinalResult__SWIG_0(), true);
  }
}

/*
 * Wraps the final result of a reading-tracker run behind a long handle and forwards each field
 * read and write to sonicJNI. It uses the same ownership scheme as the other wrappers: instances
 * that own their object are registered in SonicObjectCache and released on delete; borrowed ones
 * only drop the handle. Sub-results such as score, metrics, pause data, metadata and audio quality
 * come back as non-owning views, or null when the handle is 0. Per-word results can be read as a
 * whole vector through getWords, or one at a time by index through getNumWordResults and
 * getWordResult.
 */
package com.galneno.speech;

public class ReadingTrackerFinalResult {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected ReadingTrackerFinalResult(long cPtr, boolean cMemoryOwn) {
    if (cMemoryOwn) {
      SonicObjectCache.addInstance(this, cPtr);
    }
    
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(ReadingTrackerFinalResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Setting swigCMemOwn to false and zeroing swigCPtr makes repeated calls, including the one from
   * finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_ReadingTrackerFinalResult(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void destroy()
  {
    this.delete();
  }

  public ReadingTrackerFinalResult() {
    this(sonicJNI.new_ReadingTrackerFinalResult__SWIG_0(), true);
  }

  /**
   * Copy constructor: builds a new object from other's handle and owns it, independently of other.
   */
  public ReadingTrackerFinalResult(ReadingTrackerFinalResult other) {
    this(sonicJNI.new_ReadingTrackerFinalResult__SWIG_1(ReadingTrackerFinalResult.getCPtr(other), other), true);
  }

  public ReadingTrackerScore getScore() {
    long cPtr = sonicJNI.ReadingTrackerFinalResult_score_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ReadingTrackerScore(cPtr, false);
  }

  public ReadingTrackerMetrics getMetrics() {
    long cPtr = sonicJNI.ReadingTrackerFinalResult_metrics_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ReadingTrackerMetrics(cPtr, false);
  }

  /**
   * The stored int is turned back into a StopReason through swigToEnum; setStopReason does the
   * reverse with swigValue.
   */
  public StopReason getStopReason() {
    return StopReason.swigToEnum(sonicJNI.ReadingTrackerFinalResult_stopReason_get(swigCPtr, this));
  }

  public ReadingTrackerPauseData getPauseData() {
    long cPtr = sonicJNI.ReadingTrackerFinalResult_pauseData_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ReadingTrackerPauseData(cPtr, false);
  }

  public SWIGTYPE_p_std__vectorT_ReadingTrackerWordResult_t getWords() {
    long cPtr = sonicJNI.ReadingTrackerFinalResult_words_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__vectorT_ReadingTrackerWordResult_t(cPtr, false);
  }

  /**
   * Count of per-word results; use it to bound the index passed to getWordResult.
   */
  public int getNumWordResults() {
    return sonicJNI.ReadingTrackerFinalResult_getNumWordResults(swigCPtr, this);
  }

  /**
   * Each call wraps its result with ownership true, so every returned ReadingTrackerWordResult is
   * separate and is released by its own delete or finalizer.
   */
  public ReadingTrackerWordResult getWordResult(int pos) {
    return new ReadingTrackerWordResult(sonicJNI.ReadingTrackerFinalResult_getWordResult(swigCPtr, this, pos), true);
  }

  public MetaDataFinalResults getMetaData() {
    long cPtr = sonicJNI.ReadingTrackerFinalResult_metaData_get(swigCPtr, this);
    return (cPtr == 0) ? null : new MetaDataFinalResults(cPtr, false);
  }

  public AudioQualityResult getAudioQuality() {
    long cPtr = sonicJNI.ReadingTrackerFinalResult_audioQuality_get(swigCPtr, this);
    return (cPtr == 0) ? null : new AudioQualityResult(cPtr, false);
  }
  
  public String getSaveSoundLogID() {
	return sonicJNI.ReadingTrackerFinalResult_saveSoundLogID_get(swigCPtr, this);
  }

  public void setScore(ReadingTrackerScore vale) {
    sonicJNI.ReadingTrackerFinalResult_score_set(swigCPtr, this, ReadingTrackerScore.getCPtr(vale), vale);
  }

  public void setMetrics(ReadingTrackerMetrics value) {
    sonicJNI.ReadingTrackerFinalResult_metrics_set(swigCPtr, this, ReadingTrackerMetrics.getCPtr(value), value);
  }

  /**
   * A null value throws NullPointerException at swigValue() before anything reaches sonicJNI.
   */
  public void setStopReason(StopReason value) {
    sonicJNI.ReadingTrackerFinalResult_stopReason_set(swigCPtr, this, value.swigValue());
  }

  public void setPauseData(ReadingTrackerPauseData value) {
    sonicJNI.ReadingTrackerFinalResult_pauseData_set(swigCPtr, this, ReadingTrackerPauseData.getCPtr(value), value);
  }

  /**
   * Only the vector's handle is passed here, while the other setters also pass the wrapper object.
   */
  public void setWords(SWIGTYPE_p_std__vectorT_ReadingTrackerWordResult_t value) {
    sonicJNI.ReadingTrackerFinalResult_words_set(swigCPtr, this, SWIGTYPE_p_std__vectorT_ReadingTrackerWordResult_t.getCPtr(value));
  }

  public void setMetaData(MetaDataFinalResults value) {
    sonicJNI.ReadingTrackerFinalResult_metaData_set(swigCPtr, this, MetaDataFinalResults.getCPtr(value), value);
  }

  public void setAudioQuality(AudioQualityResult value) {
    sonicJNI.ReadingTrackerFinalResult_audioQuality_set(swigCPtr, this, AudioQualityResult.getCPtr(value), value);
  }
  
  public void setSaveSoundLogID(String id) {
	sonicJNI.ReadingTrackerFinalResult_saveSoundLogID_set(swigCPtr, this, id);
  }

}

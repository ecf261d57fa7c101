/*
 * Wraps a set of reading-tracker metrics behind a long handle: counts of spoken and total words,
 * speaking and total milliseconds, and a words-per-minute rate. Each getter and setter is a single
 * sonicJNI call on swigCPtr. Both public constructors create owned objects that are registered in
 * SonicObjectCache and released by delete. Instances built with ownership false, as
 * ReadingTrackerFinalResult.getMetrics builds them, only drop their handle on delete.
 */
package com.galneno.speech;

public class ReadingTrackerMetrics {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected ReadingTrackerMetrics(long cPtr, boolean cMemoryOwn) {
    if (cMemoryOwn) {
      SonicObjectCache.addInstance(this, cPtr);
    }
    
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(ReadingTrackerMetrics obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * After this runs swigCPtr is 0, so the getters and setters below then pass handle 0 to
   * sonicJNI.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_ReadingTrackerMetrics(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void destroy()
  {
    this.delete();
  }

  public ReadingTrackerMetrics() {
    this(sonicJNI.new_ReadingTrackerMetrics__SWIG_0(), true);
  }

  /**
   * Copy constructor: other's values go into a new object that this wrapper owns.
   */
  public ReadingTrackerMetrics(ReadingTrackerMetrics other) {
    this(sonicJNI.new_ReadingTrackerMetrics__SWIG_1(ReadingTrackerMetrics.getCPtr(other), other), true);
  }
  
  public int getSpeakingMS() {
    return sonicJNI.ReadingTrackerMetrics_speakingMS_get(swigCPtr, this);
  }

  public int getSpokenWordCount() {
    return sonicJNI.ReadingTrackerMetrics_spokenWordCount_get(swigCPtr, this);
  }

  /**
   * Returned as a float rather than being derived here from the word and time counts, so it stays
   * whatever value was stored.
   */
  public float getWordCountPerMinute() {
	    return sonicJNI.ReadingTrackerMetrics_wordCountPerMinute_get(swigCPtr, this);
	  }

  public int getTotalMS() {
    return sonicJNI.ReadingTrackerMetrics_totalMS_get(swigCPtr, this);
  }

  public int getTotalWordCount() {
    return sonicJNI.ReadingTrackerMetrics_totalWordCount_get(swigCPtr, this);
  }
  
  public void setSpeakingMS(int value) {
    sonicJNI.ReadingTrackerMetrics_speakingMS_set(swigCPtr, this, value);
  }

  public void setSpokenWordCount(int value) {
    sonicJNI.ReadingTrackerMetrics_spokenWordCount_set(swigCPtr, this, value);
  }

  /**
   * Sets the rate on its own; changing the word counts or times does not update it through this
   * wrapper.
   */
  public void setWordCountPerMinute(float value) {
	    sonicJNI.ReadingTrackerMetrics_wordCountPerMinute_set(swigCPtr, this, value);
	  }

  public void setTotalMS(int value) {
    sonicJNI.ReadingTrackerMetrics_totalMS_set(swigCPtr, this, value);
  }

  public void setTotalWordCount(int value) {
    sonicJNI.ReadingTrackerMetrics_totalWordCount_set(swigCPtr, this, value);
  }

}

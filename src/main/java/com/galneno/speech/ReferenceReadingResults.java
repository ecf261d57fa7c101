/*
 * Groups a native reading-results object made of five sub-records: duration, pausing, rate of
 * speech, scoring and word counts. Each getter wraps its member's pointer without ownership and
 * returns null for 0. Each setter passes both the pointer and the Java wrapper to the native
 * assignment. Owned instances are freed through delete, destroy or finalize, and the whole object
 * can also be filled from or written into an XML node.
 */
package com.galneno.speech;

public class ReferenceReadingResults {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Registers with SonicObjectCache only when owning, which is true for the public constructor and
   * false for the wrapper returned by Reference.getReadingResults.
   */
  protected ReferenceReadingResults(long cPtr, boolean cMemoryOwn) {
    if (cMemoryOwn) SonicObjectCache.addInstance(this, cPtr);
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ReferenceReadingResults obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native object once if owned, then zeroes swigCPtr so any repeat call does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_ReferenceReadingResults(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void destroy() { delete(); }

  protected void finalize() {
    delete();
  }

  public ReferenceReadingResults() {
    this(sonicJNI.new_ReferenceReadingResults(), true);
  }

  /**
   * Built with ownership false, so the result never frees the duration record; a 0 pointer becomes
   * null.
   */
  public ReferenceReadingResultsDuration getDuration() {
    long cPtr = sonicJNI.ReferenceReadingResults_duration_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ReferenceReadingResultsDuration(cPtr, false);
  }

  public ReferenceReadingResultsPausing getPausing() {
    long cPtr = sonicJNI.ReferenceReadingResults_pausing_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ReferenceReadingResultsPausing(cPtr, false);
  }

  public ReferenceReadingResultsRateOfSpeech getRateOfSpeech() {
    long cPtr = sonicJNI.ReferenceReadingResults_rateOfSpeech_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ReferenceReadingResultsRateOfSpeech(cPtr, false);
  }

  public ReferenceReadingResultsScoring getScoring() {
    long cPtr = sonicJNI.ReferenceReadingResults_scoring_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ReferenceReadingResultsScoring(cPtr, false);
  }

  public ReferenceReadingResultsWordCounts getWordCounts() {
    long cPtr = sonicJNI.ReferenceReadingResults_wordCounts_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ReferenceReadingResultsWordCounts(cPtr, false);
  }

  /**
   * The wrapper travels with its pointer to stay reachable during the native assignment; a null
   * value sends 0.
   */
  public void setDuration(ReferenceReadingResultsDuration value) {
    sonicJNI.ReferenceReadingResults_duration_set(swigCPtr, this, ReferenceReadingResultsDuration.getCPtr(value), value);
  }

  public void setPausing(ReferenceReadingResultsPausing value) {
    sonicJNI.ReferenceReadingResults_pausing_set(swigCPtr, this, ReferenceReadingResultsPausing.getCPtr(value), value);
  }

  public void setRateOfSpeech(ReferenceReadingResultsRateOfSpeech value) {
    sonicJNI.ReferenceReadingResults_rateOfSpeech_set(swigCPtr, this, ReferenceReadingResultsRateOfSpeech.getCPtr(value), value);
  }

  public void setScoring(ReferenceReadingResultsScoring value) {
    sonicJNI.ReferenceReadingResults_scoring_set(swigCPtr, this, ReferenceReadingResultsScoring.getCPtr(value), value);
  }

  public void setWordCounts(ReferenceReadingResultsWordCounts value) {
    sonicJNI.ReferenceReadingResults_wordCounts_set(swigCPtr, this, ReferenceReadingResultsWordCounts.getCPtr(value), value);
  }

  /**
   * Fills this existing native object from the node; a null node is passed as pointer 0.
   */
  public void fromXML(SWIGTYPE_p_XMLNode node) {
    sonicJNI.ReferenceReadingResults_fromXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(node));
  }

  /**
   * Writes into the caller's node rather than returning a new one, unlike Reference.toXML.
   */
  public void toXML(SWIGTYPE_p_XMLNode node) {
    sonicJNI.ReferenceReadingResults_toXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(node));
  }

}

/*
 * Wraps a native reference text made of a word vector plus metrics and reading results, with XML
 * import and export. Sub-objects come back as non-owning wrappers, so deleting them never frees
 * what they point to. toXML instead wraps the returned node with its flag set to true. The
 * lifecycle follows the shared pattern: an owned pointer registered with SonicObjectCache and
 * released by delete or finalize.
 */
package com.galneno.speech;

public class Reference {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Reference(long cPtr, boolean cMemoryOwn) {
    if (cMemoryOwn) SonicObjectCache.addInstance(this, cPtr);
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Reference obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_Reference(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void destroy() { delete(); }

  protected void finalize() {
    delete();
  }

  public Reference() {
    this(sonicJNI.new_Reference(), true);
  }

  public void fromXML(SWIGTYPE_p_XMLNode node) {
    sonicJNI.Reference_fromXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(node));
  }

  /**
   * Non-owning wrapper around the metrics member, or null when the native side returns 0.
   */
  public ReferenceMetrics getMetrics() {
    long cPtr = sonicJNI.Reference_metrics_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ReferenceMetrics(cPtr, false);
  }

  public int getNumWords() {
    return sonicJNI.Reference_getNumWords(swigCPtr, this);
  }

  public ReferenceReadingResults getReadingResults() {
    long cPtr = sonicJNI.Reference_readingResults_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ReferenceReadingResults(cPtr, false);
  }

  /**
   * Unlike the member getters, a 0 pointer is not turned into null here; the result is always a
   * non-owning ReferenceWord.
   */
  public ReferenceWord getWord(int index) {
    return new ReferenceWord(sonicJNI.Reference_getWord(swigCPtr, this, index), false);
  }

  public SWIGTYPE_p_std__vectorT_ReferenceWord_t getWords() {
    long cPtr = sonicJNI.Reference_words_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__vectorT_ReferenceWord_t(cPtr, false);
  }

  public boolean isEmpty() {
    return sonicJNI.Reference_isEmpty(swigCPtr, this);
  }

  public void setMetrics(ReferenceMetrics value) {
    sonicJNI.Reference_metrics_set(swigCPtr, this, ReferenceMetrics.getCPtr(value), value);
  }

  public void setReadingResults(ReferenceReadingResults value) {
    sonicJNI.Reference_readingResults_set(swigCPtr, this, ReferenceReadingResults.getCPtr(value), value);
  }

  /**
   * Only the vector's pointer is passed, not its Java wrapper, and a null value sends 0.
   */
  public void setWords(SWIGTYPE_p_std__vectorT_ReferenceWord_t value) {
    sonicJNI.Reference_words_set(swigCPtr, this, SWIGTYPE_p_std__vectorT_ReferenceWord_t.getCPtr(value));
  }

  /**
   * The wrapper is created with true as its second argument, unlike the false used for the member
   * getters.
   */
  public SWIGTYPE_p_XMLNode toXML() {
    return new SWIGTYPE_p_XMLNode(sonicJNI.Reference_toXML(swigCPtr, this), true);
  }

  public String toXMLString() {
    return sonicJNI.Reference_toXMLString(swigCPtr, this);
  }

}

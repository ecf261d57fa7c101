/*
 * Holds a native hypothesis with accept, likelihood and score fields, each read and written
 * through sonicJNI, and copies it to or from an XML node. Unlike the subclass wrappers, it is a
 * root type: it keeps its own ownership flag, registers owned instances in SonicObjectCache, and
 * its delete calls no parent.
 */
package com.galneno.speech;

public class GradedHypothesis {
  private transient long swigCPtr;
  /**
   * True only while this wrapper is responsible for freeing the native object.
   */
  protected transient boolean swigCMemOwn;

  public GradedHypothesis() {
    this(sonicJNI.new_GradedHypothesis__SWIG_0(), true);
  }

  public GradedHypothesis(int accept, float likelihood) {
    this(sonicJNI.new_GradedHypothesis__SWIG_2(accept, likelihood), true);
  }

  public GradedHypothesis(int accept, float likelihood, int score) {
    this(sonicJNI.new_GradedHypothesis__SWIG_1(accept, likelihood, score), true);
  }

  protected GradedHypothesis(long cPtr, boolean cMemoryOwn) {
    // Only owned instances enter the cache, which matches delete, since delete clears the cache
    // entry only when it owns the object.
    if (cMemoryOwn) SonicObjectCache.addInstance(this, cPtr);
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GradedHypothesis obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Adds this object&#39;s contents to the XML node.
   */
  public void addToXML(SWIGTYPE_p_XMLNode parent) {
    sonicJNI.GradedHypothesis_addToXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(parent));
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);

        // The flag is cleared before the native free, and swigCPtr is zeroed after it. Any later
        // delete, for example from finalize after destroy, is then a no-op.
        swigCMemOwn = false;
        sonicJNI.delete_GradedHypothesis(swigCPtr);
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

  /**
   * Initializes this object with values from the XML node.
   */
  public void fromXML(SWIGTYPE_p_XMLNode node) {
    sonicJNI.GradedHypothesis_fromXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(node));
  }

  public int getAccept() {
    return sonicJNI.GradedHypothesis_accept_get(swigCPtr, this);
  }

  public float getLikelihood() {
    return sonicJNI.GradedHypothesis_likelihood_get(swigCPtr, this);
  }

  public int getScore() {
    return sonicJNI.GradedHypothesis_score_get(swigCPtr, this);
  }

  public void setAccept(int value) {
    sonicJNI.GradedHypothesis_accept_set(swigCPtr, this, value);
  }

  public void setLikelihood(float value) {
    sonicJNI.GradedHypothesis_likelihood_set(swigCPtr, this, value);
  }

  public void setScore(int value) {
    sonicJNI.GradedHypothesis_score_set(swigCPtr, this, value);
  }

}

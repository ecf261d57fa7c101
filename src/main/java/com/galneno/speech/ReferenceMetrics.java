/*
 * Wraps a native metrics object whose readability block can be read, replaced, or loaded from and
 * written to an XML node. Owned instances are registered with SonicObjectCache and freed by
 * delete, destroy or finalize.
 */
package com.galneno.speech;

public class ReferenceMetrics {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ReferenceMetrics(long cPtr, boolean cMemoryOwn) {
    if (cMemoryOwn) SonicObjectCache.addInstance(this, cPtr);
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ReferenceMetrics obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Idempotent, because swigCPtr is zeroed after the first call; only owned objects reach the
   * native delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_ReferenceMetrics(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void destroy() { delete(); }

  protected void finalize() {
    delete();
  }

  public ReferenceMetrics() {
    this(sonicJNI.new_ReferenceMetrics(), true);
  }

  /**
   * Returns a non-owning wrapper, or null when the native side gives 0; deleting the result never
   * frees the readability block.
   */
  public ReferenceMetricsReadability getReadability() {
    long cPtr = sonicJNI.ReferenceMetrics_readability_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ReferenceMetricsReadability(cPtr, false);
  }

  /**
   * Passes the Java wrapper with its pointer so it stays reachable during the call; null sends
   * pointer 0.
   */
  public void setReadability(ReferenceMetricsReadability value) {
    sonicJNI.ReferenceMetrics_readability_set(swigCPtr, this, ReferenceMetricsReadability.getCPtr(value), value);
  }

  public void fromXML(SWIGTYPE_p_XMLNode node) {
    sonicJNI.ReferenceMetrics_fromXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(node));
  }

  public void toXML(SWIGTYPE_p_XMLNode node) {
    sonicJNI.ReferenceMetrics_toXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(node));
  }

}

/*
 * Wraps a native readability record of three float scores, ari, cli and lix, as a subclass of
 * OptionalNode. The constructor hands the base class the pointer converted by
 * ReferenceMetricsReadability_SWIGUpcast and keeps its own pointer for field access. delete
 * releases this class's pointer before calling super.delete().
 */
package com.galneno.speech;

public class ReferenceMetricsReadability extends OptionalNode {
  /**
   * Pointer to the derived native object, used for every field access; the base class is given the
   * upcast pointer instead.
   */
  private transient long swigCPtr;

  protected ReferenceMetricsReadability(long cPtr, boolean cMemoryOwn) {
    // The upcast must happen inside the super call because Java requires super to come first, so
    // swigCPtr is set only afterwards.
    super(sonicJNI.ReferenceMetricsReadability_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ReferenceMetricsReadability obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * swigCMemOwn is the field inherited from OptionalNode, so clearing it here is also what
   * super.delete() sees afterwards.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_ReferenceMetricsReadability(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void destroy() { delete(); }

  protected void finalize() {
    delete();
  }

  public ReferenceMetricsReadability() {
    this(sonicJNI.new_ReferenceMetricsReadability__SWIG_0(), true);
  }

  /**
   * Creates an owned native record with all three scores set at once, instead of calling the three
   * setters.
   */
  public ReferenceMetricsReadability(float ari, float cli, float lix) {
    this(sonicJNI.new_ReferenceMetricsReadability__SWIG_1(ari, cli, lix), true);
  }

  public float getAri() {
    return sonicJNI.ReferenceMetricsReadability_ari_get(swigCPtr, this);
  }

  public float getCli() {
    return sonicJNI.ReferenceMetricsReadability_cli_get(swigCPtr, this);
  }

  public float getLix() {
    return sonicJNI.ReferenceMetricsReadability_lix_get(swigCPtr, this);
  }

  public void setAri(float value) {
    sonicJNI.ReferenceMetricsReadability_ari_set(swigCPtr, this, value);
  }

  public void setCli(float value) {
    sonicJNI.ReferenceMetricsReadability_cli_set(swigCPtr, this, value);
  }

  public void setLix(float value) {
    sonicJNI.ReferenceMetricsReadability_lix_set(swigCPtr, this, value);
  }

}

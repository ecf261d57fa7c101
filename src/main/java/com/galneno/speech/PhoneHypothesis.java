/*
 * Wraps a native phone hypothesis that holds text, a UTF-32 text pointer, an alignment and a
 * grading. It offers field getters and setters plus XML read and write.
 */
package com.galneno.speech;

public class PhoneHypothesis {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Creates and owns a new native hypothesis, which stays registered in the object cache until
   * delete.
   */
  public PhoneHypothesis() {
    this(sonicJNI.new_PhoneHypothesis(), true);
  }

  protected PhoneHypothesis(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if (swigCMemOwn)
      SonicObjectCache.addInstance(this, swigCPtr);
  }

  public static long getCPtr(PhoneHypothesis obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The native object is freed only when this wrapper owns it. A non-owning wrapper just drops its
   * pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_PhoneHypothesis(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void destroy() {
    this.delete();
  }

  @SuppressWarnings("deprecation")
  @Override
  protected void finalize() {
    this.delete();
  }

  public void fromXML(SWIGTYPE_p_XMLNode node) {
    sonicJNI.PhoneHypothesis_fromXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(node));
  }

  public AlignedHypothesis getAlignment() {
    // A zero pointer means there is no alignment and yields null. Otherwise the wrapper is a view
    // that does not own the native field, and grading follows the same rule.
    long cPtr = sonicJNI.PhoneHypothesis_alignment_get(swigCPtr, this);
    return (cPtr == 0) ? null : new AlignedHypothesis(cPtr, false);
  }

  public GradedHypothesis getGrading() {
    long cPtr = sonicJNI.PhoneHypothesis_grading_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GradedHypothesis(cPtr, false);
  }

  public String getText() {
    return sonicJNI.PhoneHypothesis_text_get(swigCPtr, this);
  }

  public SWIGTYPE_p_char32_t getU32Text() {
    // This wrapper is created as owning, unlike the alignment and grading views.
    return new SWIGTYPE_p_char32_t(sonicJNI.PhoneHypothesis_u32Text_get(swigCPtr, this), true);
  }

  public void setAlignment(AlignedHypothesis value) {
    // Passing null sends a zero pointer, since getCPtr maps null to 0.
    sonicJNI.PhoneHypothesis_alignment_set(swigCPtr, this, AlignedHypothesis.getCPtr(value), value);
  }

  public void setGrading(GradedHypothesis value) {
    sonicJNI.PhoneHypothesis_grading_set(swigCPtr, this, GradedHypothesis.getCPtr(value), value);
  }

  public void setText(String value) {
    sonicJNI.PhoneHypothesis_text_set(swigCPtr, this, value);
  }

  public void setU32Text(SWIGTYPE_p_char32_t value) {
    sonicJNI.PhoneHypothesis_u32Text_set(swigCPtr, this, SWIGTYPE_p_char32_t.getCPtr(value));
  }


    public void toXML(SWIGTYPE_p_XMLNode node) {
    sonicJNI.PhoneHypothesis_toXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(node));
  }

}

/*
 * Wraps a native word-hypothesis record behind a raw pointer held as a long. Every getter, setter
 * and XML call forwards that pointer, together with the wrapper itself, to sonicJNI. An instance
 * either owns the native memory or is only a view of it. An owner is registered with
 * SonicObjectCache and freed by delete; a view never frees anything. Nested objects such as the
 * window, grading, alignment and phone sequence come back as non-owning views, so deleting one of
 * them never frees the record's data.
 */
package com.galneno.speech;

public class WordHypothesis {
  /**
   * Address of the native object; zero means there is no object, either because none was set or
   * because delete has already released it.
   */
  private transient long swigCPtr;
  /**
   * True only while this wrapper is responsible for freeing the native object; it is cleared
   * before the native delete so that a second delete skips the release.
   */
  protected transient boolean swigCMemOwn;

  protected WordHypothesis(long cPtr, boolean cMemoryOwn) {
    // Only owning wrappers are registered in SonicObjectCache under their pointer; delete removes
    // that same entry.
    if (cMemoryOwn) SonicObjectCache.addInstance(this, cPtr);
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(WordHypothesis obj) {
    // A null wrapper maps to pointer 0, which is what the native calls receive for a missing
    // argument.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so that two threads, or a thread and the finalizer, cannot both pass the check
   * and free the memory twice. Because the flag is cleared and the pointer zeroed, repeat calls do
   * nothing, and a non-owning view only has its pointer zeroed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0 && swigCMemOwn) {
      SonicObjectCache.clearInstance(swigCPtr);
      swigCMemOwn = false;
      sonicJNI.delete_WordHypothesis(swigCPtr);
    }
    swigCPtr = 0;
  }

  public void destroy() {
    delete();
  }

  /**
   * Runs when the garbage collector reclaims the wrapper, freeing native memory for owners that
   * were never deleted explicitly.
   */
  protected void finalize() {
    delete();
  }

  public WordHypothesis() {
    // Allocates a fresh native record and takes ownership of it.
    this(sonicJNI.new_WordHypothesis(), true);
  }

  public void fromXML(SWIGTYPE_p_XMLNode n) {
    // Hands the node's native pointer across; a null node is passed as 0.
    sonicJNI.WordHypothesis_fromXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(n));
  }

  public void setText(String value) {
    sonicJNI.WordHypothesis_text_set(swigCPtr, this, value);
  }

  public String getText() {
    return sonicJNI.WordHypothesis_text_get(swigCPtr, this);
  }

  public void setExpected(SWIGTYPE_p_std__u32string value) {
    sonicJNI.WordHypothesis_expected_set(
        swigCPtr, this, SWIGTYPE_p_std__u32string.getCPtr(value));
  }

  public SWIGTYPE_p_std__u32string getExpected() {
    // Ownership is true here, unlike the other object getters, so the returned wrapper frees that
    // native string when it is deleted or finalized.
    return new SWIGTYPE_p_std__u32string(sonicJNI.WordHypothesis_expected_get(swigCPtr, this), true);
  }

  public void setPl_align(String value) {
    sonicJNI.WordHypothesis_pl_align_set(swigCPtr, this, value);
  }

  public String getPl_align() {
    return sonicJNI.WordHypothesis_pl_align_get(swigCPtr, this);
  }

  public void setU32pl_align(SWIGTYPE_p_std__u32string value) {
    sonicJNI.WordHypothesis_u32pl_align_set(
        swigCPtr, this, SWIGTYPE_p_std__u32string.getCPtr(value));
  }

  public SWIGTYPE_p_std__u32string getU32pl_align() {
    return new SWIGTYPE_p_std__u32string(sonicJNI.WordHypothesis_u32pl_align_get(swigCPtr, this), true);
  }

  public void setResponse_idx(int value) {
    sonicJNI.WordHypothesis_response_idx_set(swigCPtr, this, value);
  }

  public int getResponse_idx() {
    return sonicJNI.WordHypothesis_response_idx_get(swigCPtr, this);
  }

  public void setWindow(ReadingTrackerWindow value) {
    // Passes the Java wrapper along with its pointer; a null value becomes pointer 0.
    sonicJNI.WordHypothesis_window_set(swigCPtr, this, ReadingTrackerWindow.getCPtr(value), value);
  }

  public ReadingTrackerWindow getWindow() {
    long cPtr = sonicJNI.WordHypothesis_window_get(swigCPtr, this);
    // A zero pointer yields null; otherwise the result is a view with ownership false, so deleting
    // it leaves the record's window untouched.
    return (cPtr == 0) ? null : new ReadingTrackerWindow(cPtr, false);
  }

  public void setResponse_word_idx(int value) {
    sonicJNI.WordHypothesis_response_word_idx_set(swigCPtr, this, value);
  }

  public int getResponse_word_idx() {
    return sonicJNI.WordHypothesis_response_word_idx_get(swigCPtr, this);
  }

  public void setIs_filler(int value) {
    sonicJNI.WordHypothesis_is_filler_set(swigCPtr, this, value);
  }

  public int getIs_filler() {
    return sonicJNI.WordHypothesis_is_filler_get(swigCPtr, this);
  }

  public void setIs_spoken(boolean value) {
    sonicJNI.WordHypothesis_is_spoken_set(swigCPtr, this, value);
  }

  public boolean getIs_spoken() {
    return sonicJNI.WordHypothesis_is_spoken_get(swigCPtr, this);
  }

  public void setPhone_sequence(SWIGTYPE_p_std__vectorT_PhoneHypothesis_t value) {
    sonicJNI.WordHypothesis_phone_sequence_set(
        swigCPtr, this, SWIGTYPE_p_std__vectorT_PhoneHypothesis_t.getCPtr(value));
  }

  public SWIGTYPE_p_std__vectorT_PhoneHypothesis_t getPhone_sequence() {
    long cPtr = sonicJNI.WordHypothesis_phone_sequence_get(swigCPtr, this);
    // Same view rule as the window: null for a zero pointer, otherwise non-owning.
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__vectorT_PhoneHypothesis_t(cPtr, false);
  }

  public void toXML(SWIGTYPE_p_XMLNode n) {
    sonicJNI.WordHypothesis_toXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(n));
  }

  public void setGrading(GradedHypothesis value) {
    sonicJNI.WordHypothesis_grading_set(swigCPtr, this, GradedHypothesis.getCPtr(value), value);
  }

  public GradedHypothesis getGrading() {
    long cPtr = sonicJNI.WordHypothesis_grading_get(swigCPtr, this);
    return (cPtr == 0) ? null : new GradedHypothesis(cPtr, false);
  }

  public void setAlignment(AlignedHypothesis value) {
    sonicJNI.WordHypothesis_alignment_set(
        swigCPtr, this, AlignedHypothesis.getCPtr(value), value);
  }

  public AlignedHypothesis getAlignment() {
    long cPtr = sonicJNI.WordHypothesis_alignment_get(swigCPtr, this);
    return (cPtr == 0) ? null : new AlignedHypothesis(cPtr, false);
  }
}

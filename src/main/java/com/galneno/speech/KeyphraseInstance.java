/*
 * Wraps a native keyphrase record behind a long pointer, and each getter and setter forwards that
 * pointer and this wrapper to a sonicJNI call. A wrapper built with ownership registers itself in
 * SonicObjectCache and frees the native object in delete(), which both destroy() and finalize()
 * reach. Non-owning wrappers, such as the ones returned for nested fields, only drop their
 * pointer.
 */
package com.galneno.speech;

public class KeyphraseInstance {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Only owning wrappers are registered, so the clearInstance call in delete() always follows an
   * earlier addInstance.
   */
  protected KeyphraseInstance(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;

    if (swigCMemOwn) {
      SonicObjectCache.addInstance(this, cPtr);
    }

    swigCPtr = cPtr;
  }

  public static long getCPtr(KeyphraseInstance obj) {
    // A null wrapper maps to pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Calling this more than once is harmless: after the first call swigCPtr is 0, so a later call
   * from destroy() or finalize() does nothing. The ownership flag is cleared before the native
   * delete, so the object is freed at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_KeyphraseInstance(swigCPtr);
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

  public void fromHypothesis(Hypothesis flat_hyp, SWIGTYPE_p_int phone2wordMapping) {
    sonicJNI.KeyphraseInstance_fromHypothesis(
        swigCPtr,
        this,
        Hypothesis.getCPtr(flat_hyp),
        flat_hyp,
        SWIGTYPE_p_int.getCPtr(phone2wordMapping));
  }

  public void setText(String value) {
    sonicJNI.KeyphraseInstance_text_set(swigCPtr, this, value);
  }

  public String getText() {
    return sonicJNI.KeyphraseInstance_text_get(swigCPtr, this);
  }

  public void setResponse_idx(int value) {
    sonicJNI.KeyphraseInstance_response_idx_set(swigCPtr, this, value);
  }

  public int getResponse_idx() {
    return sonicJNI.KeyphraseInstance_response_idx_get(swigCPtr, this);
  }

  public void setIs_filler(boolean value) {
    sonicJNI.KeyphraseInstance_is_filler_set(swigCPtr, this, value);
  }

  public boolean getIs_filler() {
    return sonicJNI.KeyphraseInstance_is_filler_get(swigCPtr, this);
  }

  public void setWords(WordHypothesisList value) {
    sonicJNI.KeyphraseInstance_words_set(swigCPtr, this, WordHypothesisList.getCPtr(value), value);
  }

  public WordHypothesisList getWords() {
    long cPtr = sonicJNI.KeyphraseInstance_words_get(swigCPtr, this);
    // A zero pointer gives null. Otherwise the result is a non-owning view of this object's words
    // field, and deleting it leaves the native field in place.
    return (cPtr == 0) ? null : new WordHypothesisList(cPtr, false);
  }

  public void setAlignment(AlignedHypothesis value) {
    sonicJNI.KeyphraseInstance_alignment_set(
        swigCPtr, this, AlignedHypothesis.getCPtr(value), value);
  }

  public AlignedHypothesis getAlignment() {
    long cPtr = sonicJNI.KeyphraseInstance_alignment_get(swigCPtr, this);
    return (cPtr == 0) ? null : new AlignedHypothesis(cPtr, false);
  }

  /** Create a new KeyphraseInstance object. */
  public KeyphraseInstance() {
    this(sonicJNI.new_KeyphraseInstance(), true);
  }
}

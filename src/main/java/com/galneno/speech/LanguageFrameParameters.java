/*
 * Wraps native language-frame parameters: a vector of tokens, filled through addToken and emptied
 * by clear(), plus a scoring object. The getters return non-owning views of these fields. The
 * constructors create native objects that the wrapper owns, registers in SonicObjectCache and
 * frees once through delete().
 */
package com.galneno.speech;

public class LanguageFrameParameters {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected LanguageFrameParameters(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;

    if (swigCMemOwn) {
      SonicObjectCache.addInstance(this, cPtr);
    }

    swigCPtr = cPtr;
  }

  public static long getCPtr(LanguageFrameParameters obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * After the first call swigCPtr is 0, so repeated calls through destroy() or finalize() do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_LanguageFrameParameters(swigCPtr);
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

  public void addToken(String s_value, int weight, double multiplier) {
    // The string, weight and multiplier are forwarded exactly as given, with no range check on the
    // Java side.
    sonicJNI.LanguageFrameParameters_addToken(
        swigCPtr, this, s_value, weight, multiplier);
  }

  public void clear() {
    sonicJNI.LanguageFrameParameters_clear(swigCPtr, this);
  }

  public void setTokens(SWIGTYPE_p_std__vectorT_LanguageFrameToken_t value) {
    sonicJNI.LanguageFrameParameters_tokens_set(
        swigCPtr, this, SWIGTYPE_p_std__vectorT_LanguageFrameToken_t.getCPtr(value));
  }

  public SWIGTYPE_p_std__vectorT_LanguageFrameToken_t getTokens() {
    long cPtr = sonicJNI.LanguageFrameParameters_tokens_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__vectorT_LanguageFrameToken_t(cPtr, false);
  }

  public void setScoring(LanguageFrameScoring value) {
    sonicJNI.LanguageFrameParameters_scoring_set(
        swigCPtr, this, LanguageFrameScoring.getCPtr(value), value);
  }

  public LanguageFrameScoring getScoring() {
    long cPtr = sonicJNI.LanguageFrameParameters_scoring_get(swigCPtr, this);
    // A zero pointer gives null. Otherwise the result is a view onto this object's scoring field,
    // and deleting it leaves that field in place.
    return (cPtr == 0) ? null : new LanguageFrameScoring(cPtr, false);
  }

  public LanguageFrameParameters(LanguageFrameParameters a) {
    // Builds a native copy of a; a null a is sent as pointer 0 through getCPtr.
    this(sonicJNI.new_LanguageFrameParameters__SWIG_1(getCPtr(a), a), true);
  }

  public LanguageFrameParameters() {
    this(sonicJNI.new_LanguageFrameParameters__SWIG_0(), true);
  }
}

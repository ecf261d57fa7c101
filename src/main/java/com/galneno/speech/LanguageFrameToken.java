/*
 * Wraps a native token that holds text, an integer word type and a double weight. Its default,
 * field-wise and copying constructors each produce an owned native object. Accessors forward to
 * sonicJNI with the stored address, and delete frees the token at most once when it is owned.
 */
package com.galneno.speech;

public class LanguageFrameToken {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected LanguageFrameToken(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if(cMemoryOwn)
      SonicObjectCache.addInstance(this, cPtr);
  }

  public LanguageFrameToken() {
    this(sonicJNI.new_LanguageFrameToken__SWIG_0(), true);
  }

  public LanguageFrameToken(String text, int wordType, double weight) {
    // Creates a native token from the three values and owns it. Registration happens in the
    // protected constructor.
    this(sonicJNI.new_LanguageFrameToken__SWIG_1(text, wordType, weight), true);
  }

  public LanguageFrameToken(LanguageFrameToken other) {
    // A null other gives a zero address to the native copy.
    this(sonicJNI.new_LanguageFrameToken__SWIG_2(getCPtr(other), other), true);
  }

  public static long getCPtr(LanguageFrameToken obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // A zero address means the token was already deleted, so repeated calls are harmless.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_LanguageFrameToken(swigCPtr);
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

  public String getText() {
    return sonicJNI.LanguageFrameToken_getText(swigCPtr, this);
  }

  public void setText(String text) {
    sonicJNI.LanguageFrameToken_setText(swigCPtr, this, text);
  }

  public void setWordType(int value) {
    sonicJNI.LanguageFrameToken_wordType_set(swigCPtr, this, value);
  }

  public int getWordType() {
    return sonicJNI.LanguageFrameToken_wordType_get(swigCPtr, this);
  }

  public void setWeight(double value) {
    sonicJNI.LanguageFrameToken_weight_set(swigCPtr, this, value);
  }

  public double getWeight() {
    return sonicJNI.LanguageFrameToken_weight_get(swigCPtr, this);
  }

  /**
   * The key comes straight from native code. Nothing on the Java side derives it from text or word
   * type.
   */
  public String getKey() {
    return sonicJNI.LanguageFrameToken_getKey(swigCPtr, this);
  }

}

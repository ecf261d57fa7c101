/*
 * Wraps a native word-update result holding the current and original text, a pass flag, a
 * pronunciation score and a count, all read and written through sonicJNI. The copy constructor
 * creates a new owning native object from another one. Ownership and release follow the same
 * pattern as the other wrappers, through SonicObjectCache and a single native delete.
 */
package com.galneno.speech;

public class WordUpdateResult {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected WordUpdateResult(long cPtr, boolean cMemoryOwn) {
    if (cMemoryOwn) SonicObjectCache.addInstance(this, cPtr);
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(WordUpdateResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // The flag is cleared before the native free and the pointer zeroed afterwards, so repeat
    // calls and the later finalize do nothing.
    if (swigCPtr != 0 && swigCMemOwn) {
      SonicObjectCache.clearInstance(swigCPtr);
      swigCMemOwn = false;
      sonicJNI.delete_WordUpdateResult(swigCPtr);
    }
    swigCPtr = 0;
  }

  public void destroy() {
    delete();
  }

  protected void finalize() {
    delete();
  }

  public WordUpdateResult() {
    this(sonicJNI.new_WordUpdateResult__SWIG_0(), true);
  }

  public WordUpdateResult(WordUpdateResult other) {
    // getCPtr turns a null argument into pointer 0 before the native copy; the result is always
    // owned by the new wrapper.
    this(sonicJNI.new_WordUpdateResult__SWIG_1(getCPtr(other), other), true);
  }

  public void setText(String value) {
    sonicJNI.WordUpdateResult_text_set(swigCPtr, this, value);
  }

  public String getText() {
    return sonicJNI.WordUpdateResult_text_get(swigCPtr, this);
  }

  public void setOriginalText(String value) {
    sonicJNI.WordUpdateResult_originalText_set(swigCPtr, this, value);
  }

  public String getOriginalText() {
    return sonicJNI.WordUpdateResult_originalText_get(swigCPtr, this);
  }

  public void setPassed(boolean value) {
    sonicJNI.WordUpdateResult_passed_set(swigCPtr, this, value);
  }

  public boolean getPassed() {
    return sonicJNI.WordUpdateResult_passed_get(swigCPtr, this);
  }

  public void setPronunciationScore(int value) {
    sonicJNI.WordUpdateResult_pronunciationScore_set(swigCPtr, this, value);
  }

  public int getPronunciationScore() {
    return sonicJNI.WordUpdateResult_pronunciationScore_get(swigCPtr, this);
  }

  public void setCount(int value) {
    sonicJNI.WordUpdateResult_count_set(swigCPtr, this, value);
  }

  public int getCount() {
    return sonicJNI.WordUpdateResult_count_get(swigCPtr, this);
  }

  public void clear() {
    sonicJNI.WordUpdateResult_clear(swigCPtr, this);
  }

  /**
   * addScore, calculateAverage and clear only forward to native code; the Java side keeps no
   * running totals of its own.
   */
  public void addScore(boolean pass, int p_score) {
    sonicJNI.WordUpdateResult_addScore(swigCPtr, this, pass, p_score);
  }

  public void calculateAverage() {
    sonicJNI.WordUpdateResult_calculateAverage(swigCPtr, this);
  }

  public boolean isEmpty() {
    return sonicJNI.WordUpdateResult_isEmpty(swigCPtr, this);
  }

  public void set(String text, String originalText, boolean passed, int pronunciationScore) {
    sonicJNI.WordUpdateResult_set__SWIG_0(swigCPtr, this, text, originalText, passed, pronunciationScore);
  }

  /**
   * The shorter overloads call separate native entry points, so any value for the omitted fields
   * is decided there.
   */
  public void set(String text, String originalText, boolean passed) {
    sonicJNI.WordUpdateResult_set__SWIG_1(swigCPtr, this, text, originalText, passed);
  }

  public void set(String text, String originalText) {
    sonicJNI.WordUpdateResult_set__SWIG_2(swigCPtr, this, text, originalText);
  }

}

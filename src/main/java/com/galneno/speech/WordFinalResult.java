/*
 * Wraps a native per-word result extending WordUpdateResult with begin and end times in
 * milliseconds and a spoken flag, each read and written straight through sonicJNI field accessors
 * with no copy kept in Java.
 */
package com.galneno.speech;

@SuppressWarnings("unchecked")
public class WordFinalResult extends WordUpdateResult {
  private transient long swigCPtr;

  public WordFinalResult() {
    this(sonicJNI.new_WordFinalResult__SWIG_0(), true);
  }

  protected WordFinalResult(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.WordFinalResult_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public WordFinalResult(WordFinalResult source) {
    // Builds a new, owned native copy from source's address; a null source passes address 0.
    this(sonicJNI.new_WordFinalResult__SWIG_1(WordFinalResult.getCPtr(source), source), true);
  }

  public static long getCPtr(WordFinalResult obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void clear() {
    sonicJNI.WordFinalResult_clear(swigCPtr, this);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);swigCMemOwn = false;
        sonicJNI.delete_WordFinalResult(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Base cleanup runs after this type's own object is released.
    super.delete();
  }

  public void destroy() {
    delete();
  }

  @Override
  protected void finalize() {
    delete();
  }

  public int getBeginTimeMS() {
    return sonicJNI.WordFinalResult_beginTimeMS_get(swigCPtr, this);
  }

  public int getEndTimeMS() {
    return sonicJNI.WordFinalResult_endTimeMS_get(swigCPtr, this);
  }

  public boolean getIsSpoken() {
    return sonicJNI.WordFinalResult_isSpoken_get(swigCPtr, this);
  }

  public void setBeginTimeMS(int value) {
    // The value is stored as given; no ordering between begin and end is enforced here.
    sonicJNI.WordFinalResult_beginTimeMS_set(swigCPtr, this, value);
  }

  public void setEndTimeMS(int value) {
    sonicJNI.WordFinalResult_endTimeMS_set(swigCPtr, this, value);
  }

  public void setIsSpoken(boolean value) {
    sonicJNI.WordFinalResult_isSpoken_set(swigCPtr, this, value);
  }

}

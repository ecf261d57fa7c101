/*
 * Wraps a native language-model vocabulary. Words are added as strings, and the size, the
 * sentence-boundary indices and the entries are read back by int index; each call forwards
 * swigCPtr and this wrapper to sonicJNI. Owning wrappers register in SonicObjectCache and are
 * freed once through delete(), which destroy() and finalize() share.
 */
package com.galneno.speech;

public class LMVocabulary {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected LMVocabulary(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;

    if (swigCMemOwn) {
      SonicObjectCache.addInstance(this, cPtr);
    }

    swigCPtr = cPtr;
  }

  public static long getCPtr(LMVocabulary obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * A second call finds swigCPtr at 0 and returns at once. A non-owning wrapper only zeroes its
   * pointer and frees nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_LMVocabulary(swigCPtr);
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

  public void addWord(String word) {
    sonicJNI.LMVocabulary_addWord(swigCPtr, this, word);
  }

  public int getLMIndex(int index) {
    return sonicJNI.LMVocabulary_getLMIndex(swigCPtr, this, index);
  }

  public int getSize() {
    return sonicJNI.LMVocabulary_getSize(swigCPtr, this);
  }

  public int getBeginSentenceLMIndex() {
    return sonicJNI.LMVocabulary_getBeginSentenceLMIndex(swigCPtr, this);
  }

  public int getEndSentenceLMIndex() {
    return sonicJNI.LMVocabulary_getEndSentenceLMIndex(swigCPtr, this);
  }

  public String getVocabularyEntry(int index) {
    return sonicJNI.LMVocabulary_getVocabularyEntry(swigCPtr, this, index);
  }
}

/*
 * Wraps a native word position made of a word index, a character index and a character length,
 * with the same pointer-and-ownership lifecycle as the other wrappers. Each public constructor
 * creates an owned native object. The shorter constructors call distinct native constructors with
 * fewer values, so the omitted fields take the native defaults. Fields are read and written
 * through sonicJNI, and XML conversion works on a node passed in by pointer.
 */
package com.galneno.speech;

public class ReadingTrackerWordIndex {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Registration with SonicObjectCache happens only for owning wrappers; views returned by
   * ReadingTrackerWindow getters skip it.
   */
  protected ReadingTrackerWordIndex(long cPtr, boolean cMemoryOwn) {
    if (cMemoryOwn) SonicObjectCache.addInstance(this, cPtr);
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ReadingTrackerWordIndex obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees the native object only when this wrapper owns it; a wrapper obtained from a
   * ReadingTrackerWindow getter just drops its pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_ReadingTrackerWordIndex(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void destroy() { delete(); }

  protected void finalize() {
    delete();
  }

  public ReadingTrackerWordIndex() {
    this(sonicJNI.new_ReadingTrackerWordIndex__SWIG_0(), true);
  }

  public ReadingTrackerWordIndex(int wordIndex, int charIndex, int charLen) {
    this(sonicJNI.new_ReadingTrackerWordIndex__SWIG_1(wordIndex, charIndex, charLen), true);
  }

  public ReadingTrackerWordIndex(int wordIndex, int charIndex) {
    this(sonicJNI.new_ReadingTrackerWordIndex__SWIG_2(wordIndex, charIndex), true);
  }

  public ReadingTrackerWordIndex(int wordIndex) {
    this(sonicJNI.new_ReadingTrackerWordIndex__SWIG_3(wordIndex), true);
  }

  public int getChar_index() {
    return sonicJNI.ReadingTrackerWordIndex_char_index_get(swigCPtr, this);
  }

  public int getChar_len() {
    return sonicJNI.ReadingTrackerWordIndex_char_len_get(swigCPtr, this);
  }

  public int getWord_index() {
    return sonicJNI.ReadingTrackerWordIndex_word_index_get(swigCPtr, this);
  }

  public void setChar_index(int value) {
    sonicJNI.ReadingTrackerWordIndex_char_index_set(swigCPtr, this, value);
  }

  public void setChar_len(int value) {
    sonicJNI.ReadingTrackerWordIndex_char_len_set(swigCPtr, this, value);
  }

  public void setWord_index(int value) {
    sonicJNI.ReadingTrackerWordIndex_word_index_set(swigCPtr, this, value);
  }

  public void fromXML(SWIGTYPE_p_XMLNode node) {
    sonicJNI.ReadingTrackerWordIndex_fromXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(node));
  }

  /**
   * childName goes to the native call together with the node, and a null node is sent as pointer
   * 0.
   */
  public void toXML(SWIGTYPE_p_XMLNode node, String childName) {
    sonicJNI.ReadingTrackerWordIndex_toXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(node), childName);
  }

}

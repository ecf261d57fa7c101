/*
 * Wraps a native reading-tracker window behind a Java handle, where a long pointer and an
 * ownership flag decide whether this wrapper frees the native memory. Public constructors create
 * and own a new native object, while the protected constructor also wraps pointers handed out
 * elsewhere without owning them. Every accessor passes swigCPtr and this to sonicJNI, so all state
 * lives on the native side and nothing is cached in Java. Once delete runs, directly or through
 * destroy or finalize, the pointer is 0 and any later accessor call sends 0 to the native side.
 */
package com.galneno.speech;

public class ReadingTrackerWindow {
  /**
   * Address of the native window; it is 0 after delete has run.
   */
  private transient long swigCPtr;
  /**
   * True only when this wrapper must free the native object; wrappers returned for begin, curr and
   * end are built with false.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Only owning wrappers are registered with SonicObjectCache, which matches delete clearing the
   * entry only when ownership is held.
   */
  protected ReadingTrackerWindow(long cPtr, boolean cMemoryOwn) {
    if (cMemoryOwn) SonicObjectCache.addInstance(this, cPtr);
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null maps to 0, so a null argument reaches the native call as a null pointer instead of
   * throwing here.
   */
  public static long getCPtr(ReadingTrackerWindow obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The first call frees an owned object, and because swigCPtr is then 0, every later call does
   * nothing. Ownership is dropped before the native delete, and a non-owning wrapper just forgets
   * its pointer without freeing anything.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_ReadingTrackerWindow(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void destroy() { delete(); }

  /**
   * Lets garbage collection free an owned native object that was never deleted; calling delete
   * explicitly releases it sooner.
   */
  protected void finalize() {
    delete();
  }

  public ReadingTrackerWindow() {
    this(sonicJNI.new_ReadingTrackerWindow__SWIG_0(), true);
  }

  public ReadingTrackerWindow(float accuracy) {
    this(sonicJNI.new_ReadingTrackerWindow__SWIG_1(accuracy), true);
  }

  public float getAccuracy() {
    return sonicJNI.ReadingTrackerWindow_accuracy_get(swigCPtr, this);
  }

  /**
   * The result is built with ownership false, so deleting or collecting it never frees the
   * window's begin index; a 0 pointer from the native side becomes null.
   */
  public ReadingTrackerWordIndex getBegin() {
    long cPtr = sonicJNI.ReadingTrackerWindow_begin_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ReadingTrackerWordIndex(cPtr, false);
  }

  public ReadingTrackerWordIndex getCurr() {
    long cPtr = sonicJNI.ReadingTrackerWindow_curr_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ReadingTrackerWordIndex(cPtr, false);
  }

  public ReadingTrackerWordIndex getEnd() {
    long cPtr = sonicJNI.ReadingTrackerWindow_end_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ReadingTrackerWordIndex(cPtr, false);
  }

  public boolean getIsPresent() {
    return sonicJNI.ReadingTrackerWindow_isPresent_get(swigCPtr, this);
  }

  public float getPcar() {
    return sonicJNI.ReadingTrackerWindow_pcar_get(swigCPtr, this);
  }

  public float getPcps() {
    return sonicJNI.ReadingTrackerWindow_pcps_get(swigCPtr, this);
  }

  public float getWcar() {
    return sonicJNI.ReadingTrackerWindow_wcar_get(swigCPtr, this);
  }

  public float getWcpm() {
    return sonicJNI.ReadingTrackerWindow_wcpm_get(swigCPtr, this);
  }

  public void reset() {
    sonicJNI.ReadingTrackerWindow_reset(swigCPtr, this);
  }

  public void setAccuracy(float value) {
    sonicJNI.ReadingTrackerWindow_accuracy_set(swigCPtr, this, value);
  }

  /**
   * The Java argument is passed along with its pointer, which keeps it reachable for the length of
   * the native call; a null value sends pointer 0.
   */
  public void setBegin(ReadingTrackerWordIndex value) {
    sonicJNI.ReadingTrackerWindow_begin_set(swigCPtr, this, ReadingTrackerWordIndex.getCPtr(value), value);
  }

  public void setCurr(ReadingTrackerWordIndex value) {
    sonicJNI.ReadingTrackerWindow_curr_set(swigCPtr, this, ReadingTrackerWordIndex.getCPtr(value), value);
  }

  public void setEnd(ReadingTrackerWordIndex value) {
    sonicJNI.ReadingTrackerWindow_end_set(swigCPtr, this, ReadingTrackerWordIndex.getCPtr(value), value);
  }

  public void setIsPresent(boolean value) {
    sonicJNI.ReadingTrackerWindow_isPresent_set(swigCPtr, this, value);
  }

  public void setPcar(float value) {
    sonicJNI.ReadingTrackerWindow_pcar_set(swigCPtr, this, value);
  }

  public void setPcps(float value) {
    sonicJNI.ReadingTrackerWindow_pcps_set(swigCPtr, this, value);
  }

  public void setWcar(float value) {
    sonicJNI.ReadingTrackerWindow_wcar_set(swigCPtr, this, value);
  }

  public void setWcpm(float value) {
    sonicJNI.ReadingTrackerWindow_wcpm_set(swigCPtr, this, value);
  }

  /**
   * A separate native method rather than a field setter, so whatever it updates is decided on the
   * native side.
   */
  public void setWordErrorRate(float wordErrorRate) {
    sonicJNI.ReadingTrackerWindow_setWordErrorRate(swigCPtr, this, wordErrorRate);
  }

  public void fromXML(SWIGTYPE_p_XMLNode node) {
    sonicJNI.ReadingTrackerWindow_fromXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(node));
  }

  public void toXML(SWIGTYPE_p_XMLNode node) {
    sonicJNI.ReadingTrackerWindow_toXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(node));
  }

  public String toXMLString() {
    return sonicJNI.ReadingTrackerWindow_toXMLString(swigCPtr, this);
  }

}

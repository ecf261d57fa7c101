/*
 * Wraps a native aligned-hypothesis object whose begin and end times are read and written through
 * sonicJNI calls that each pass the stored pointer and this wrapper. Instances created with
 * ownership are registered in SonicObjectCache and must be released through delete, which destroy
 * and finalize both reach.
 */
package com.galneno.speech;

public class AlignedHypothesis {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  /**
   * Only owning wrappers go into SonicObjectCache, so delete has a matching cache entry to clear
   * only when it will also free native memory.
   */
  protected AlignedHypothesis(long cPtr, boolean cMemoryOwn) {
    if (cMemoryOwn) {
      SonicObjectCache.addInstance(this, cPtr);
    }
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  public AlignedHypothesis() {
    this(sonicJNI.new_AlignedHypothesis__SWIG_0(), true);
  }
  
  public AlignedHypothesis(float startTime, float endTime) {
    this(sonicJNI.new_AlignedHypothesis__SWIG_1(startTime, endTime), true);
  }
  
  /**
   * Yields 0 for a null wrapper, so native calls receive a zero pointer instead of a Java
   * exception.
   */
  public static long getCPtr(AlignedHypothesis obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public void addToXML(SWIGTYPE_p_XMLNode xmlNode) {
    sonicJNI.AlignedHypothesis_addToXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(xmlNode));
  }
  
  /**
   * Clears the cache entry before the native free, and zeroes the pointer even for non-owning
   * wrappers, so a second call or a later finalize does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        SonicObjectCache.clearInstance(swigCPtr);
        sonicJNI.delete_AlignedHypothesis(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void destroy() {
    delete();
  }
  
  @Override
  protected void finalize() {
    delete();
  }

  public void fromXML(SWIGTYPE_p_XMLNode xmlNode) {
    sonicJNI.AlignedHypothesis_fromXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(xmlNode));
  }
  
  public float getBTime() {
    return sonicJNI.AlignedHypothesis_bTime_get(swigCPtr, this);
  }

  public float getETime() {
    return sonicJNI.AlignedHypothesis_eTime_get(swigCPtr, this);
  }

  public float getLength() {
    return sonicJNI.AlignedHypothesis_getLength(swigCPtr, this);
  }

  public void setBTime(float b) {
    sonicJNI.AlignedHypothesis_bTime_set(swigCPtr, this, b);
  }

  public void setETime(float e) {
    sonicJNI.AlignedHypothesis_eTime_set(swigCPtr, this, e);
  }
}

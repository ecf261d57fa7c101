/*
 * Wraps a native sound format, keeping its address in swigCPtr and reading or writing the type and
 * sample rate through sonicJNI. The three public constructors and createPCM_S16 all pass true, so
 * those instances own their native object, while the protected constructor also lets other classes
 * build non-owning views.
 */
package com.galneno.speech;

public class SoundFormat {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected SoundFormat(long cPtr, boolean cMemoryOwn) {
    if (cMemoryOwn) {
      SonicObjectCache.addInstance(this, cPtr);
    }
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public SoundFormat() {
    this(sonicJNI.new_SoundFormat__SWIG_2(), true);
  }

  public SoundFormat(SoundType type) {
    this(sonicJNI.new_SoundFormat__SWIG_1(SoundType.getCPtr(type), type), true);
  }

  public SoundFormat(SoundType type, int sampleRate) {
    this(sonicJNI.new_SoundFormat__SWIG_0(SoundType.getCPtr(type), type, sampleRate), true);
  }

  public static SoundFormat createPCM_S16() {
  	return new SoundFormat(sonicJNI.SoundFormat_createPCM_S16(), true);
  }

  public static long getCPtr(SoundFormat obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Frees at most once: zeroing swigCPtr makes later calls, including the one from finalize, do
   * nothing, and a non-owning view is only detached, never freed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_SoundFormat(swigCPtr);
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

  public SoundType getType() {
    return new SoundType(sonicJNI.SoundFormat_getType(swigCPtr, this), false);
  }

  public int sampleRate() {
    return sonicJNI.SoundFormat_sampleRate(swigCPtr, this);
  }

  public void setSampleRate(int value) {
    sonicJNI.SoundFormat_setSampleRate(swigCPtr, this, value);
  }

  public void setType(SoundType value) {
    sonicJNI.SoundFormat_setType(swigCPtr, this, SoundType.getCPtr(value), value);
  }

}

/*
 * Wraps a native task that saves a sound log; its three constructors map to native overloads that
 * take an engine and optionally a prefix and a Logger. Every constructor owns the native object,
 * and none of them connects a director. After construction the identifiers can be set, the task
 * run with customRun, and getSaveSoundLogID and getProgress read back.
 */
package com.galneno.speech;

public class OnlineSaveSoundLogTask extends SaveSoundLogTask {
  private transient long swigCPtr;

  protected OnlineSaveSoundLogTask(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the upcast address, while swigCPtr keeps the address for this class.
    super(sonicJNI.OnlineSaveSoundLogTask_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public OnlineSaveSoundLogTask(SpeechEngine engine) {
    this(sonicJNI.new_OnlineSaveSoundLogTask__SWIG_2(SpeechEngine.getCPtr(engine), engine), true);
  }

  public OnlineSaveSoundLogTask(SpeechEngine engine, String prefix) {
    this(sonicJNI.new_OnlineSaveSoundLogTask__SWIG_1(SpeechEngine.getCPtr(engine), engine, prefix), true);
  }

  public OnlineSaveSoundLogTask(SpeechEngine engine, String prefix, Logger log) {
    // A null log is passed as address 0.
    this(sonicJNI.new_OnlineSaveSoundLogTask__SWIG_0(SpeechEngine.getCPtr(engine), engine, prefix, Logger.getCPtr(log), log), true);
  }

  public static long getCPtr(OnlineSaveSoundLogTask obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // Frees the native object only when this wrapper owns it, then always clears the pointer so
    // later calls do nothing natively.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_OnlineSaveSoundLogTask(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void destroy() {
    delete();
  }

  public void setSoundLogIdentifiers(String prefix, String suffix) {
    sonicJNI.OnlineSaveSoundLogTask_setSoundLogIdentifiers(swigCPtr, this, prefix, suffix);
  }

  public void customRun() {
    // Unlike the director-based tasks, this method always makes the single native call and never
    // checks the runtime class.
    sonicJNI.OnlineSaveSoundLogTask_customRun(swigCPtr, this);
  }

  public String getSaveSoundLogID() {
    return sonicJNI.OnlineSaveSoundLogTask_getSaveSoundLogID(swigCPtr, this);
  }

  public float getProgress() {
    return sonicJNI.OnlineSaveSoundLogTask_getProgress(swigCPtr, this);
  }

  protected void finalize() 
  {
      delete();
  }

}

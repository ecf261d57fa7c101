/*
 * Wraps a native model-loading session built from an engine, a model descriptor and a priority,
 * and exposes its progress as a float. Release follows the same owned-handle pattern as the other
 * session wrappers, and construction connects it as a director so native code can call back into
 * Java.
 */
package com.galneno.speech;

public class LoadModelSession extends SpeechSession {
  private transient long swigCPtr;

  protected LoadModelSession(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.LoadModelSession_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(LoadModelSession obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_LoadModelSession(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public LoadModelSession(SpeechEngine engine, SpeechModelDescriptor descriptor, int prio) {
    this(sonicJNI.new_LoadModelSession(SpeechEngine.getCPtr(engine), engine, SpeechModelDescriptor.getCPtr(descriptor), descriptor, prio), true);
    // Runs after this(...), so the handle and ownership flag it passes are already set.
    sonicJNI.LoadModelSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public float getProgress() {
    return sonicJNI.LoadModelSession_getProgress(swigCPtr, this);
  }

  public void destroy() {
    delete();
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.LoadModelSession_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.LoadModelSession_change_ownership(this, swigCPtr, true);
  }

}

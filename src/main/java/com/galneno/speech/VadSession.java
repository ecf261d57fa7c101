/*
 * Wraps a native voice-activity session built on ListenSession for one engine, reporting whether
 * the user is speaking now or has spoken at all. getListenTask and setRecognitionMode can be
 * overridden in Java and reached from native code through the director connected in the
 * constructor.
 */
package com.galneno.speech;

@SuppressWarnings("unchecked")
public class VadSession extends ListenSession {
  private transient long swigCPtr;

  protected VadSession(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.VadSession_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public VadSession(SpeechEngine theEngine) {
    this(sonicJNI.new_VadSession(SpeechEngine.getCPtr(theEngine), theEngine), true);
    sonicJNI.VadSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long getCPtr(VadSession obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);swigCMemOwn = false;
        sonicJNI.delete_VadSession(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void destroy() {
    delete();
  }

  @Override
  protected void finalize() {
    delete();
  }

  protected SWIGTYPE_p_ListenTask getListenTask() {
    // The exact class calls the virtual native method; a subclass calls the explicit variant to
    // reach the base body without re-entering its own override.
    long cPtr = (getClass() == VadSession.class) ? sonicJNI.VadSession_getListenTask(swigCPtr, this) : sonicJNI.VadSession_getListenTaskSwigExplicitVadSession(swigCPtr, this);
    // Address zero becomes null; otherwise the wrapper is non-owning, so deleting it never frees
    // the session's task.
    return (cPtr == 0) ? null : new SWIGTYPE_p_ListenTask(cPtr, false);
  }

  public boolean getUserHasSpoken() {
    return sonicJNI.VadSession_getUserHasSpoken(swigCPtr, this);
  }

  public boolean getUserIsSpeaking() {
    return sonicJNI.VadSession_getUserIsSpeaking(swigCPtr, this);
  }

  protected void setRecognitionMode(Task theTask) {
    if (getClass() == VadSession.class) sonicJNI.VadSession_setRecognitionMode(swigCPtr, this, Task.getCPtr(theTask), theTask); else sonicJNI.VadSession_setRecognitionModeSwigExplicitVadSession(swigCPtr, this, Task.getCPtr(theTask), theTask);
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    // Ownership drops first, so delete leaves the native session alive.
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.VadSession_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.VadSession_change_ownership(this, swigCPtr, true);
  }

}

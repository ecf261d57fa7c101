/*
 * Wraps a native microphone-access session derived from SpeechSession and connected as a director,
 * so Java subclasses can override getAccessStatus and getDialogShowed. Each getter dispatches on
 * the runtime class: the exact class uses the normal native call and subclasses use the explicit
 * base version. Ownership can move between Java and native code, and a director disconnect drops
 * the wrapper without freeing native memory.
 */
package com.galneno.speech;

public class CheckMicAccessSession extends SpeechSession {
  private transient long swigCPtr;
  
  protected CheckMicAccessSession(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.CheckMicAccessSession_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(CheckMicAccessSession obj) {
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
        sonicJNI.delete_CheckMicAccessSession(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void destroy() {
    delete();
  }

  public CheckMicAccessSession(SpeechEngine engine) {
    this(sonicJNI.new_CheckMicAccessSession(SpeechEngine.getCPtr(engine), engine), true);
    // Connecting after construction ties the new native object back to this Java instance, using
    // the pointer and ownership flag just set.
    sonicJNI.CheckMicAccessSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public String getAccessStatus() {
    // Comparing getClass instead of using instanceof sends every subclass down the explicit path,
    // including a subclass that overrides nothing.
    return (getClass() == CheckMicAccessSession.class) ? sonicJNI.CheckMicAccessSession_getAccessStatus(swigCPtr, this) : sonicJNI.CheckMicAccessSession_getAccessStatusSwigExplicitCheckMicAccessSession(swigCPtr, this);
  }

  public String getDialogShowed() {
    return (getClass() == CheckMicAccessSession.class) ? sonicJNI.CheckMicAccessSession_getDialogShowed(swigCPtr, this) : sonicJNI.CheckMicAccessSession_getDialogShowedSwigExplicitCheckMicAccessSession(swigCPtr, this);
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // After release, delete only zeroes the pointer and leaves freeing the object to native code.
    sonicJNI.CheckMicAccessSession_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    // After taking ownership, delete frees the native object.
    swigCMemOwn = true;
    sonicJNI.CheckMicAccessSession_change_ownership(this, swigCPtr, true);
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

}

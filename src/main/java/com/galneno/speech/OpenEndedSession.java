/*
 * Wraps a native open-ended listening session built from an engine and a StringList of words. The
 * constructor creates and owns the native object, then connects a director so native calls to
 * setRecognitionMode and getListenTask can reach Java overrides. Both methods pick the explicit
 * base entry point whenever the runtime class is a subclass. delete frees the native object at
 * most once and then always runs ListenSession.delete.
 */
package com.galneno.speech;

public class OpenEndedSession extends ListenSession {
  private transient long swigCPtr;

  protected OpenEndedSession(long cPtr, boolean cMemoryOwn)
  {
    // The superclass gets the upcast address and the same ownership flag.
    super(sonicJNI.OpenEndedSession_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(OpenEndedSession o) {
    return (o == null) ? 0 : o.swigCPtr;
  }

  public synchronized void delete() {

    if (swigCPtr != 0)
    {
        if (swigCMemOwn)
        {
            SonicObjectCache.clearInstance(swigCPtr);
            swigCMemOwn = false;
            sonicJNI.delete_OpenEndedSession(swigCPtr);
        }
        swigCPtr = 0;
    }
    super.delete();
}

  public void destroy() {
    delete();
  }

  public OpenEndedSession(SpeechEngine e, StringList words) {
    this(sonicJNI.new_OpenEndedSession(SpeechEngine.getCPtr(e), e, StringList.getCPtr(words), words), true);
    // Connects only after this(...) has stored swigCPtr and the ownership flag.
    sonicJNI.OpenEndedSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  protected void setRecognitionMode(Task t) {
    // A subclass that calls super.setRecognitionMode reaches the explicit variant, so the base
    // native code runs instead of dispatching back to the override.
    if (getClass() == OpenEndedSession.class) sonicJNI.OpenEndedSession_setRecognitionMode(swigCPtr, this, Task.getCPtr(t), t); else sonicJNI.OpenEndedSession_setRecognitionModeSwigExplicitOpenEndedSession(swigCPtr, this, Task.getCPtr(t), t);
  }

  protected SWIGTYPE_p_ListenTask getListenTask() {
    // A zero address returns null; a nonzero address gets a non-owning wrapper, which never frees
    // the task.
    long cPtr = (getClass() == OpenEndedSession.class) ? sonicJNI.OpenEndedSession_getListenTask(swigCPtr, this) : sonicJNI.OpenEndedSession_getListenTaskSwigExplicitOpenEndedSession(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_ListenTask(cPtr, false);
  }

  protected void swigDirectorDisconnect() {
    // Ownership is cleared before delete, so the native object is not freed and only the pointers
    // are zeroed.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // After this call, delete and finalize no longer free the native session, and the native side
    // records the change too.
    sonicJNI.OpenEndedSession_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.OpenEndedSession_change_ownership(this, swigCPtr, true);
  }

  protected void finalize() 
  {
      delete();
  }

}

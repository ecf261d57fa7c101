/*
 * Java handle for a native listen session bound to a grammar string given at construction,
 * exposing that grammar and the session's response. The constructor creates an owned native
 * session and connects this object for callbacks. The protected getListenTask and
 * setRecognitionMode choose their native call by runtime class, so subclass overrides can still
 * reach the base behaviour. delete frees this level's native object and then hands on to
 * ListenSession.
 */
package com.galneno.speech;

public class GrammarSession extends ListenSession {
  private transient long swigCPtr;

  protected GrammarSession(long cPtr, boolean memoryOwn) {
    super(sonicJNI.GrammarSession_SWIGUpcast(cPtr), memoryOwn);
    swigCPtr = cPtr;
  }

  public GrammarSession(SpeechEngine engine, String grammar) {
    this(sonicJNI.new_GrammarSession(SpeechEngine.getCPtr(engine), engine, grammar), true);
    // Connecting follows the delegated constructor so that swigCPtr and swigCMemOwn are already
    // set when the object is linked for callbacks.
    sonicJNI.GrammarSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long getCPtr(GrammarSession obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);

        swigCMemOwn = false;
        // The cache entry is removed before the single native free, and super.delete then runs
        // with ownership already cleared.
        sonicJNI.delete_GrammarSession(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void destroy() {
    delete();
  }

  protected void finalize() {
    delete();
  }

  public String getGrammar() {
    return sonicJNI.GrammarSession_getGrammar(swigCPtr, this);
  }

  protected SWIGTYPE_p_ListenTask getListenTask() {
    // A null native task gives null; otherwise the wrapper does not own the task, so discarding it
    // frees nothing.
    long cPtr = (getClass() == GrammarSession.class) ? sonicJNI.GrammarSession_getListenTask(swigCPtr, this) : sonicJNI.GrammarSession_getListenTaskSwigExplicitGrammarSession(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_ListenTask(cPtr, false);
  }

  public String getResponse() {
    return sonicJNI.GrammarSession_getResponse(swigCPtr, this);
  }

  protected void setRecognitionMode(Task task) {
    if (getClass() == GrammarSession.class) sonicJNI.GrammarSession_setRecognitionMode(swigCPtr, this, Task.getCPtr(task), task); else sonicJNI.GrammarSession_setRecognitionModeSwigExplicitGrammarSession(swigCPtr, this, Task.getCPtr(task), task);
  }

  protected void swigDirectorDisconnect() {
    // Ownership is dropped first, so delete only zeroes the handles without freeing the native
    // session.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.GrammarSession_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.GrammarSession_change_ownership(this, swigCPtr, true);
  }

  public void withAutoStopEnabled(boolean value) {
    sonicJNI.GrammarSession_withAutoStopEnabled(swigCPtr, this, value);
  }

}

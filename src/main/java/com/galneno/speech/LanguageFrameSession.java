/*
 * Wraps a native listening session built from an engine and parameters, and layers it on
 * ListenSession through a separate address for the derived type. The public constructor creates
 * the native session and then connects this Java object to it. The three protected hooks choose
 * their native entry by whether the runtime class is exactly this one. Result accessors return
 * wrappers built without ownership, and ownership of the session itself can be switched with
 * swigReleaseOwnership and swigTakeOwnership.
 */
package com.galneno.speech;

public class LanguageFrameSession extends ListenSession {
  /**
   * Address of the session as this derived type. The base class keeps the upcast address in its
   * own field.
   */
  private transient long swigCPtr;

  protected LanguageFrameSession(long cPtr, boolean cMemoryOwn) {
    // The base receives the address converted to its own type, while this class keeps the
    // original.
    super(sonicJNI.LanguageFrameSession_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public LanguageFrameSession(SpeechEngine engine, LanguageFrameParameters parameters) {
    this(sonicJNI.new_LanguageFrameSession(SpeechEngine.getCPtr(engine), engine, LanguageFrameParameters.getCPtr(parameters), parameters), true);
    // This runs after this(...) because it needs swigCPtr and swigCMemOwn to be set already.
    sonicJNI.LanguageFrameSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long getCPtr(LanguageFrameSession obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_LanguageFrameSession(swigCPtr);
      }
      swigCPtr = 0;
    }
    // When the session was owned, swigCMemOwn is already false at this point. The base delete
    // therefore only zeroes its address and skips its own native delete and cache clearing.
    super.delete();
  }

  public void destroy() {
    delete();
  }

  protected void finalize() {
    delete();
  }

  protected void setRecognitionMode(Task task) {
    // A subclass gets the explicit entry, which in director wrappers runs the native base
    // behaviour rather than dispatching back into Java. This keeps an override that calls super
    // from recursing.
    if (getClass() == LanguageFrameSession.class) sonicJNI.LanguageFrameSession_setRecognitionMode(swigCPtr, this, Task.getCPtr(task), task); else sonicJNI.LanguageFrameSession_setRecognitionModeSwigExplicitLanguageFrameSession(swigCPtr, this, Task.getCPtr(task), task);
  }

  protected void addCustomSessionData(SWIGTYPE_p_XMLNode parameter) {
    if (getClass() == LanguageFrameSession.class) sonicJNI.LanguageFrameSession_addCustomSessionData(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(parameter)); else sonicJNI.LanguageFrameSession_addCustomSessionDataSwigExplicitLanguageFrameSession(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(parameter));
  }

  protected SWIGTYPE_p_ListenTask getListenTask() {
    long cPtr = (getClass() == LanguageFrameSession.class) ? sonicJNI.LanguageFrameSession_getListenTask(swigCPtr, this) : sonicJNI.LanguageFrameSession_getListenTaskSwigExplicitLanguageFrameSession(swigCPtr, this);
    // A zero address gives null rather than a wrapper around nothing.
    return (cPtr == 0) ? null : new SWIGTYPE_p_ListenTask(cPtr, false);
  }

  public void withScoreThreshold(int threshold) {
    sonicJNI.LanguageFrameSession_withScoreThreshold(swigCPtr, this, threshold);
  }

  public void withAutoStopEnabled(boolean enabled) {
    sonicJNI.LanguageFrameSession_withAutoStopEnabled(swigCPtr, this, enabled);
  }

  public LanguageFrameFinalResult getFinalResult() {
    // The result is built with ownership false, so deleting it never frees native memory. No zero
    // check is made here, unlike getListenTask.
    return new LanguageFrameFinalResult(sonicJNI.LanguageFrameSession_getFinalResult(swigCPtr, this), false);
  }

  public String getPhrase() {
    return sonicJNI.LanguageFrameSession_getPhrase(swigCPtr, this);
  }

  public boolean isResultAvailable() {
    return sonicJNI.LanguageFrameSession_isResultAvailable(swigCPtr, this);
  }

  public LanguageFrameUpdateResult getUpdateResult() {
    return new LanguageFrameUpdateResult(sonicJNI.LanguageFrameSession_getUpdateResult(swigCPtr, this), false);
  }

  protected void swigDirectorDisconnect() {
    // Clearing ownership first makes delete drop both addresses without calling either native
    // delete.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.LanguageFrameSession_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.LanguageFrameSession_change_ownership(this, swigCPtr, true);
  }

}

package com.galneno.speech;

public class SpeechSession extends SerialTask {
  private transient long swigCPtr;

  protected SpeechSession(long cPtr, boolean cMemoryOwn) {
    // The base wrapper gets the upcast pointer to its own part, while swigCPtr keeps the session
    // pointer. The two addresses may differ.
    super(sonicJNI.SpeechSession_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

/// Pass client specific data to set in session node data field
/// Multiple calls to this function will cause the data to be appended (as \t delimited)
/// \param data Client info to set
  public void withClientData(String data) {
    sonicJNI.SpeechSession_withClientData(swigCPtr, this, data);
  }

  public SpeechSession(SpeechEngine session, String name, boolean updatesLastRecoTimes, boolean TeardownEnabled) {
    this(sonicJNI.new_SpeechSession__SWIG_0(SpeechEngine.getCPtr(session), session, name, updatesLastRecoTimes, TeardownEnabled), true);
    // This needs swigCPtr set by this(...). It makes native calls to overridable methods reach
    // Java subclasses.
    sonicJNI.SpeechSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

/// Constructor
/// \param session Speech engine in which to create this session
/// \param name Name of the session, used to identify its associated audio and data in respeaking/history and in debug logs
  public SpeechSession(SpeechEngine session, String name, boolean updatesLastRecoTimes) {
    this(sonicJNI.new_SpeechSession__SWIG_1(SpeechEngine.getCPtr(session), session, name, updatesLastRecoTimes), true);
    sonicJNI.SpeechSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long getCPtr(SpeechSession obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The inherited ownership flag is already false when super.delete() runs, so the native session
   * is freed once here and not again through the base pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_SpeechSession(swigCPtr);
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

/// Empty out the audio buffer
/// \postcondition The audio buffer is empty, and further release fragments will be ignored until the speech session is reset
/// \param t Task in which this function is called
  protected void clearAudioBuffer(Task t) {
    // This is protected, but it still dispatches to the explicit native variant for subclasses so
    // an overriding super call stays non-recursive.
    if (getClass() == SpeechSession.class) sonicJNI.SpeechSession_clearAudioBuffer(swigCPtr, this, Task.getCPtr(t), t); else sonicJNI.SpeechSession_clearAudioBufferSwigExplicitSpeechSession(swigCPtr, this, Task.getCPtr(t), t);
  }

/// Create XML node that contains session data
/// \postcondition Returned node contains all session info associated with this
///                task
/// \returns XML node that contains data for this utterance
  public SWIGTYPE_p_XMLNode createSessionDataNode() {
    // The wrapper owns the returned node, so deleting or finalizing it frees the native node.
    return new SWIGTYPE_p_XMLNode(sonicJNI.SpeechSession_createSessionDataNode(swigCPtr, this), true);
  }

/// Add session data
/// \param d Data node for this utterance
/// \postcondition Append the content of the XML node
  protected void addSessionData(SWIGTYPE_p_XMLNode d) {
    if (getClass() == SpeechSession.class) sonicJNI.SpeechSession_addSessionData(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(d)); else sonicJNI.SpeechSession_addSessionDataSwigExplicitSpeechSession(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(d));
  }

  public String getSaveSoundLogID() {
    return sonicJNI.SpeechSession_getSaveSoundLogID(swigCPtr, this);
  }

  public void setEnableSetLastTeardownTime(boolean enable) {
    sonicJNI.SpeechSession_setEnableSetLastTeardownTime(swigCPtr, this, enable);
  }

/// Return soundlog object
/// \returns the sound log
  public SoundLog getSoundLog() {
    // A wrapper is always created, with no zero check, and it does not own the sound log. Its
    // lifetime stays tied to this session.
    return new SoundLog(sonicJNI.SpeechSession_getSoundLog(swigCPtr, this), false);
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.SpeechSession_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.SpeechSession_change_ownership(this, swigCPtr, true);
  }

}

/*
 * Wraps a native listening session behind a 64-bit handle. Each public constructor creates the
 * native object, takes ownership of it, and then connects it as a director so native code can call
 * back into this Java object. Getters read results such as the hypothesis, stop reason, frame
 * energies and metadata. The with* methods pass settings straight to native code. Most overridable
 * getters pick a native entry point by runtime class. destroy and finalize both route through one
 * synchronized delete, which releases this level and then SpeechSession.
 */
package com.galneno.speech;

public class ListenSession extends SpeechSession {
  /**
   * Handle to the native ListenSession; the superclass keeps its own upcast handle, and 0 here
   * means it has already been released.
   */
  private transient long swigCPtr;

  protected ListenSession(long cPtr, boolean cMemoryOwn) {
    // The upcast handle goes to SpeechSession while this class keeps the raw one, so each level
    // calls native code with a pointer of its own type.
    super(sonicJNI.ListenSession_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ListenSession obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Releases this level first, then the superclass. Ownership is cleared before the native delete
   * and the handle is zeroed after it, so a second call (for example destroy followed by finalize)
   * finds 0 and frees nothing. super.delete() also sees swigCMemOwn already false.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The cache entry keyed by this handle is dropped before the native object is freed.
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_ListenSession(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ListenSession(SpeechEngine engine, String confirmationSound) {
    this(sonicJNI.new_ListenSession__SWIG_2(SpeechEngine.getCPtr(engine), engine, confirmationSound), true);
    // Connecting the director must follow this(...), because it needs the handle and ownership
    // flag that constructor just set.
    sonicJNI.ListenSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public ListenSession(SpeechEngine engine, String confirmationSound, boolean isWordCheckMode) {
    this(sonicJNI.new_ListenSession__SWIG_1(SpeechEngine.getCPtr(engine), engine, confirmationSound, isWordCheckMode), true);
    sonicJNI.ListenSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public ListenSession(SpeechEngine engine, String confirmationSound, boolean isWordCheckMode, boolean isCustomTask) {
    this(sonicJNI.new_ListenSession__SWIG_0(SpeechEngine.getCPtr(engine), engine, confirmationSound, isWordCheckMode, isCustomTask), true);
    sonicJNI.ListenSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  protected void addCustomSessionData(SWIGTYPE_p_XMLNode sessionData) {
    // On the exact class the native method is dispatched normally; for a subclass the Explicit
    // variant runs the native ListenSession implementation directly, so a Java override that calls
    // super does not loop back into itself.
    if (getClass() == ListenSession.class) sonicJNI.ListenSession_addCustomSessionData(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(sessionData)); else sonicJNI.ListenSession_addCustomSessionDataSwigExplicitListenSession(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(sessionData));
  }

  protected void addSessionData(SWIGTYPE_p_XMLNode sessionData) {
    if (getClass() == ListenSession.class) sonicJNI.ListenSession_addSessionData(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(sessionData)); else sonicJNI.ListenSession_addSessionDataSwigExplicitListenSession(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(sessionData));
  }

  public SoundObject detachSoundObject() {
    long cPtr = sonicJNI.ListenSession_detachSoundObject(swigCPtr, this);
    // A 0 handle becomes null; otherwise the wrapper is built with ownership false, so it is not
    // marked as owning the native SoundObject.
    return (cPtr == 0) ? null : new SoundObject(cPtr, false);
  }

  public audio_quality_t getAudioQuality() {
    return new audio_quality_t((getClass() == ListenSession.class) ? sonicJNI.ListenSession_getAudioQuality(swigCPtr, this) : sonicJNI.ListenSession_getAudioQualitySwigExplicitListenSession(swigCPtr, this), false);
  }

  public Hypothesis getHypothesis() {
    return new Hypothesis((getClass() == ListenSession.class) ? sonicJNI.ListenSession_getHypothesis(swigCPtr, this) : sonicJNI.ListenSession_getHypothesisSwigExplicitListenSession(swigCPtr, this), false);
  }

  public float getLastFrameEnergy() {
    return (getClass() == ListenSession.class) ? sonicJNI.ListenSession_getLastFrameEnergy(swigCPtr, this) : sonicJNI.ListenSession_getLastFrameEnergySwigExplicitListenSession(swigCPtr, this);
  }

  public float getMeanFrameEnergy() {
    return (getClass() == ListenSession.class) ? sonicJNI.ListenSession_getMeanFrameEnergy(swigCPtr, this) : sonicJNI.ListenSession_getMeanFrameEnergySwigExplicitListenSession(swigCPtr, this);
  }

  public String getMetadata() {
    return (getClass() == ListenSession.class) ? sonicJNI.ListenSession_getMetadata(swigCPtr, this) : sonicJNI.ListenSession_getMetadataSwigExplicitListenSession(swigCPtr, this);
  }

  public int getMetadataFlags() {
    // Unlike most getters here, this always calls the plain native method, whatever the runtime
    // class.
    return sonicJNI.ListenSession_getMetadataFlags(swigCPtr, this);
  }

  public SWIGTYPE_p_Metadata getMetadataObj() {
    long cPtr = sonicJNI.ListenSession_getMetadataObj(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_Metadata(cPtr, false);
  }

  public String getMicAccessDialogShowed() {
    return (getClass() == ListenSession.class) ? sonicJNI.ListenSession_getMicAccessDialogShowed(swigCPtr, this) : sonicJNI.ListenSession_getMicAccessDialogShowedSwigExplicitListenSession(swigCPtr, this);
  }

  public String getMicAccessStatus() {
    return (getClass() == ListenSession.class) ? sonicJNI.ListenSession_getMicAccessStatus(swigCPtr, this) : sonicJNI.ListenSession_getMicAccessStatusSwigExplicitListenSession(swigCPtr, this);
  }

  public SoundObject getSoundObject() {
    return new SoundObject(sonicJNI.ListenSession_getSoundObject(swigCPtr, this), false);
  }

  protected SWIGTYPE_p_ListenTask getListenTask() {
    long cPtr = sonicJNI.ListenSession_getListenTask(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_ListenTask(cPtr, false);
  }

  public StopReason getStopReason() {
    return StopReason.swigToEnum((getClass() == ListenSession.class) ? sonicJNI.ListenSession_getStopReason(swigCPtr, this) : sonicJNI.ListenSession_getStopReasonSwigExplicitListenSession(swigCPtr, this));
  }

  public boolean hasHypothesis() {
    return (getClass() == ListenSession.class) ? sonicJNI.ListenSession_hasHypothesis(swigCPtr, this) : sonicJNI.ListenSession_hasHypothesisSwigExplicitListenSession(swigCPtr, this);
  }

  protected void setRecognitionMode(Task recognizer) {
    // Uses the same class-based choice of native entry point as addCustomSessionData.
    if (getClass() == ListenSession.class) sonicJNI.ListenSession_setRecognitionMode(swigCPtr, this, Task.getCPtr(recognizer), recognizer); else sonicJNI.ListenSession_setRecognitionModeSwigExplicitListenSession(swigCPtr, this, Task.getCPtr(recognizer), recognizer);
  }

  /**
   * Timeouts here are in milliseconds, while withDuration takes whole seconds.
   */
  public void withBeginOfSpeechTimeout(int beginOfSpeechTimeoutInMilliseconds) {
    sonicJNI.ListenSession_withBeginOfSpeechTimeout(swigCPtr, this, beginOfSpeechTimeoutInMilliseconds);
  }

  public void withDefaultPromptSound() {
    sonicJNI.ListenSession_withDefaultPromptSound__SWIG_0(swigCPtr, this);
  }

  public void withDefaultPromptSound(float volume) {
    sonicJNI.ListenSession_withDefaultPromptSound__SWIG_1(swigCPtr, this, volume);
  }

  public void withDuration(int seconds) {
    sonicJNI.ListenSession_withDuration(swigCPtr, this, seconds);
  }

  public void withEndOfSpeechTimeout(int endOfSpeechTimeoutInMilliseconds) {
    sonicJNI.ListenSession_withEndOfSpeechTimeout(swigCPtr, this, endOfSpeechTimeoutInMilliseconds);
  }

  public void withMetadata(int flags) {
    sonicJNI.ListenSession_withMetadata(swigCPtr, this, flags);
  }

  public void withPromptSound(Task handle) {
    sonicJNI.ListenSession_withPromptSound(swigCPtr, this, Task.getCPtr(handle), handle);
  }

  public void destroy() {
    delete();
  }

  protected void swigDirectorDisconnect() {
    // Clears ownership first, so the delete that follows only zeroes the handle and does not free
    // the native object.
    swigCMemOwn = false;
    delete();
  }

  /**
   * Changes only who frees the native object: the Java flag decides whether delete frees it, and
   * the native side is told the same value.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.ListenSession_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.ListenSession_change_ownership(this, swigCPtr, true);
  }

}

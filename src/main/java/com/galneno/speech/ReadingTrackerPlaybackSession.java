/*
 * Java face of a native playback session that extends ReadingTrackerSession. It is built from an
 * engine, a sentence, a hypothesis and either metadata text or a SoundObject. Each constructor
 * creates a native object that this wrapper owns, then connects it as a director so native virtual
 * calls can reach Java overrides. Every overridable query chooses its native entry by runtime
 * class: the exact class takes the virtual entry, and a Java subclass takes the explicit one. One
 * ownership flag is shared with the superclasses, and delete runs from this level down to the
 * base.
 */
package com.galneno.speech;

public class ReadingTrackerPlaybackSession extends ReadingTrackerSession {
  /**
   * Shadows the superclass pointer fields: this one is typed as the playback session, while each
   * superclass keeps its own upcast pointer.
   */
  private transient long swigCPtr;

  /**
   * The superclass receives the pointer converted by the native upcast, because a base-class
   * pointer need not equal the derived one; this class keeps the original.
   */
  protected ReadingTrackerPlaybackSession(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.ReadingTrackerPlaybackSession_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ReadingTrackerPlaybackSession obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The inherited flag is cleared before super.delete(), so an owned object is freed only once,
   * here. Example: for an owned session, this level clears the cache entry, sets the flag to false
   * and deletes natively; ReadingTrackerSession.delete then sees no ownership, skips its native
   * delete and only zeroes its own pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_ReadingTrackerPlaybackSession(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
  public void destroy() {
    delete();
  }

  @Override
  protected void finalize() {
    delete();
  }

  public ReadingTrackerPlaybackSession(SpeechEngine engine, String sentence, String metaData, Hypothesis hypothesis) {
    this(sonicJNI.new_ReadingTrackerPlaybackSession__SWIG_1(SpeechEngine.getCPtr(engine), engine, sentence, metaData, Hypothesis.getCPtr(hypothesis), hypothesis), true);
    // Connecting must come after the delegating constructor, because it needs the pointer and
    // ownership flag that constructor stored.
    sonicJNI.ReadingTrackerPlaybackSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public ReadingTrackerPlaybackSession(SpeechEngine engine, String sentence, SoundObject so, Hypothesis hypothesis) {
    // Same as the metadata overload, except the audio comes from a SoundObject whose pointer and
    // wrapper are passed together.
    this(sonicJNI.new_ReadingTrackerPlaybackSession__SWIG_0(SpeechEngine.getCPtr(engine), engine, sentence, SoundObject.getCPtr(so), so, Hypothesis.getCPtr(hypothesis), hypothesis), true);
    sonicJNI.ReadingTrackerPlaybackSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  @SuppressWarnings("final")
  @Override
  public StopReason getStopReason() {
    // When getClass() is exactly this class, the virtual native entry is used. For a Java
    // subclass, the explicit entry runs this class's native implementation directly. Under SWIG's
    // director scheme this keeps a subclass that calls super from being dispatched back into its
    // own override in a loop. The native int is mapped to Java through StopReason.swigToEnum.
    return StopReason.swigToEnum(((getClass() == ReadingTrackerPlaybackSession.class) ?sonicJNI.ReadingTrackerPlaybackSession_getStopReason(swigCPtr, this):sonicJNI.ReadingTrackerPlaybackSession_getStopReasonSwigExplicitReadingTrackerPlaybackSession(swigCPtr, this)));
  }

  @SuppressWarnings("final")
  @Override
  public audio_quality_t getAudioQuality() {
    // This wrapper, and the result wrappers returned below, are built with ownership false, so
    // they take no ownership of the native object they point to.
    return new audio_quality_t(((getClass() == ReadingTrackerPlaybackSession.class) ?sonicJNI.ReadingTrackerPlaybackSession_getAudioQuality(swigCPtr, this):sonicJNI.ReadingTrackerPlaybackSession_getAudioQualitySwigExplicitReadingTrackerPlaybackSession(swigCPtr, this)), false);
  }

  @SuppressWarnings("final")
  @Override
  public float getLastFrameEnergy() {
    return ((getClass() == ReadingTrackerPlaybackSession.class) ?sonicJNI.ReadingTrackerPlaybackSession_getLastFrameEnergy(swigCPtr, this):sonicJNI.ReadingTrackerPlaybackSession_getLastFrameEnergySwigExplicitReadingTrackerPlaybackSession(swigCPtr, this));
  }

  @SuppressWarnings("final")
  @Override
  public float getMeanFrameEnergy() {
    return ((getClass() == ReadingTrackerPlaybackSession.class) ?sonicJNI.ReadingTrackerPlaybackSession_getMeanFrameEnergy(swigCPtr, this):sonicJNI.ReadingTrackerPlaybackSession_getMeanFrameEnergySwigExplicitReadingTrackerPlaybackSession(swigCPtr, this));
  }

  @SuppressWarnings("final")
  @Override
  public String getMetadata() {
    return ((getClass() == ReadingTrackerPlaybackSession.class) ?sonicJNI.ReadingTrackerPlaybackSession_getMetadata(swigCPtr, this):sonicJNI.ReadingTrackerPlaybackSession_getMetadataSwigExplicitReadingTrackerPlaybackSession(swigCPtr, this));
  }

  @SuppressWarnings("final")
  @Override
  public ReadingTrackerFinalResult getFinalResult() {
    return new ReadingTrackerFinalResult(((getClass() == ReadingTrackerPlaybackSession.class) ?sonicJNI.ReadingTrackerPlaybackSession_getFinalResult(swigCPtr, this):sonicJNI.ReadingTrackerPlaybackSession_getFinalResultSwigExplicitReadingTrackerPlaybackSession(swigCPtr, this)), false);
  }

  @SuppressWarnings("final")
  @Override
  public Hypothesis getHypothesis() {
    return new Hypothesis(((getClass() == ReadingTrackerPlaybackSession.class) ?sonicJNI.ReadingTrackerPlaybackSession_getHypothesis(swigCPtr, this):sonicJNI.ReadingTrackerPlaybackSession_getHypothesisSwigExplicitReadingTrackerPlaybackSession(swigCPtr, this)), false);
  }

  @SuppressWarnings("final")
  @Override
  public ReadingTrackerUpdateResult getUpdateResult() {
    return new ReadingTrackerUpdateResult(((getClass() == ReadingTrackerPlaybackSession.class) ?sonicJNI.ReadingTrackerPlaybackSession_getUpdateResult(swigCPtr, this):sonicJNI.ReadingTrackerPlaybackSession_getUpdateResultSwigExplicitReadingTrackerPlaybackSession(swigCPtr, this)), false);
  }

  /**
   * The three timing getters are declared here rather than overridden, yet they still branch on
   * runtime class like the overrides.
   */
  public int getCurrentTimeMS() {
    return (getClass() == ReadingTrackerPlaybackSession.class) ?sonicJNI.ReadingTrackerPlaybackSession_getCurrentTimeMS(swigCPtr, this):sonicJNI.ReadingTrackerPlaybackSession_getCurrentTimeMSSwigExplicitReadingTrackerPlaybackSession(swigCPtr, this);
  }

  public int getTotalTimeMS() {
    return (getClass() == ReadingTrackerPlaybackSession.class) ?sonicJNI.ReadingTrackerPlaybackSession_getTotalTimeMS(swigCPtr, this):sonicJNI.ReadingTrackerPlaybackSession_getTotalTimeMSSwigExplicitReadingTrackerPlaybackSession(swigCPtr, this);
  }

  public int getStartTimeMS() {
    return (getClass() == ReadingTrackerPlaybackSession.class) ?sonicJNI.ReadingTrackerPlaybackSession_getStartTimeMS(swigCPtr, this):sonicJNI.ReadingTrackerPlaybackSession_getStartTimeMSSwigExplicitReadingTrackerPlaybackSession(swigCPtr, this);
  }

  /**
   * Returns nothing; it passes startTime to the native session through the same class-based
   * branch.
   */
  public void withStartTimeMS(int startTime) {
    if (getClass() == ReadingTrackerPlaybackSession.class) sonicJNI.ReadingTrackerPlaybackSession_withStartTimeMS(swigCPtr, this, startTime); else sonicJNI.ReadingTrackerPlaybackSession_withStartTimeMSSwigExplicitReadingTrackerPlaybackSession(swigCPtr, this, startTime);
  }

  @SuppressWarnings("final")
  @Override
  public int interrupt() {
    return ((getClass() == ReadingTrackerPlaybackSession.class) ?sonicJNI.ReadingTrackerPlaybackSession_interrupt(swigCPtr, this):sonicJNI.ReadingTrackerPlaybackSession_interruptSwigExplicitReadingTrackerPlaybackSession(swigCPtr, this));
  }

  @SuppressWarnings("final")
  @Override
  protected SWIGTYPE_p_ListenTask getListenTask() {
    long cPtr = ((getClass() == ReadingTrackerPlaybackSession.class) ?sonicJNI.ReadingTrackerPlaybackSession_getListenTask(swigCPtr, this):sonicJNI.ReadingTrackerPlaybackSession_getListenTaskSwigExplicitReadingTrackerPlaybackSession(swigCPtr, this));
    // A zero native pointer becomes null; any other pointer is wrapped without ownership.
    return (cPtr == 0) ? null : new SWIGTYPE_p_ListenTask(cPtr, false);
  }

  @SuppressWarnings("final")
  @Override
  public void setRecognitionMode(Task task) {
    // Public here although ReadingTrackerSession declares it protected; the task's pointer and its
    // wrapper are passed together.
    if (getClass() == ReadingTrackerPlaybackSession.class) sonicJNI.ReadingTrackerPlaybackSession_setRecognitionMode(swigCPtr, this, Task.getCPtr(task), task); else sonicJNI.ReadingTrackerPlaybackSession_setRecognitionModeSwigExplicitReadingTrackerPlaybackSession(swigCPtr, this, Task.getCPtr(task), task);
  }

  @SuppressWarnings("final")
  @Override
  public boolean hasHypothesis() {
    return ((getClass() == ReadingTrackerPlaybackSession.class) ?sonicJNI.ReadingTrackerPlaybackSession_hasHypothesis(swigCPtr, this):sonicJNI.ReadingTrackerPlaybackSession_hasHypothesisSwigExplicitReadingTrackerPlaybackSession(swigCPtr, this));
  }

  @SuppressWarnings("final")
  @Override
  public boolean isResultAvailable() {
    return ((getClass() == ReadingTrackerPlaybackSession.class) ?sonicJNI.ReadingTrackerPlaybackSession_isResultAvailable(swigCPtr, this):sonicJNI.ReadingTrackerPlaybackSession_isResultAvailableSwigExplicitReadingTrackerPlaybackSession(swigCPtr, this));
  }

  @SuppressWarnings("final")
  @Override
  public String getMicAccessStatus() {
    return ((getClass() == ReadingTrackerPlaybackSession.class) ?sonicJNI.ReadingTrackerPlaybackSession_getMicAccessStatus(swigCPtr, this):sonicJNI.ReadingTrackerPlaybackSession_getMicAccessStatusSwigExplicitReadingTrackerPlaybackSession(swigCPtr, this));
  }

  @SuppressWarnings("final")
  @Override
  public String getMicAccessDialogShowed() {
    return ((getClass() == ReadingTrackerPlaybackSession.class) ?sonicJNI.ReadingTrackerPlaybackSession_getMicAccessDialogShowed(swigCPtr, this):sonicJNI.ReadingTrackerPlaybackSession_getMicAccessDialogShowedSwigExplicitReadingTrackerPlaybackSession(swigCPtr, this));
  }

  /**
   * Ownership is cleared first, so the delete that follows drops the pointers without freeing the
   * native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Updates both the Java flag and the native side; after this, delete and finalize no longer free
   * the native object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.ReadingTrackerPlaybackSession_change_ownership(this, swigCPtr, false);
  }

  /**
   * Reverses swigReleaseOwnership, so delete will again free the native object.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.ReadingTrackerPlaybackSession_change_ownership(this, swigCPtr, true);
  }

}

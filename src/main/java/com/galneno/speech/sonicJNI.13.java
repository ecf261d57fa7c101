package com.galneno.speech;

/**
 * Static entry points that native code calls to forward virtual calls into Java overrides. The
 * first argument is always the Java object whose override runs, and each method only forwards to
 * it and converts arguments and results. Native code finds these methods by name and JNI
 * signature, so renaming one or changing a parameter or return type breaks that lookup at runtime,
 * not at compile time.
 */
public class sonicJNI {

  /**
   * The millisecond value is passed through unchanged. No range or sign check happens here.
   */
  public static void SwigDirector_PlaySoundTask_setStartTimeMS(PlaySoundTask task1, int jStartTimeMS) {
    task1.setStartTimeMS(jStartTimeMS);
  }

  public static void SwigDirector_PlaySoundTask_startPlaying(PlaySoundTask task1) {
    task1.startPlaying();
  }

  public static void SwigDirector_PlaySoundTask_taskStartedHook(PlaySoundTask task1) {
    task1.taskStartedHook();
  }

  public static void SwigDirector_PlaySoundTask_taskInterruptedHook(PlaySoundTask task1) {
    task1.taskInterruptedHook();
  }

  public static void SwigDirector_PlaySoundTask_taskUpdatedHook(PlaySoundTask task1) {
    task1.taskUpdatedHook();
  }

  public static void SwigDirector_PlaySoundTask_taskEndedHook(PlaySoundTask task1) {
    task1.taskEndedHook();
  }

  public static void SwigDirector_PlaySoundTask_taskSucceededHook(PlaySoundTask task1) {
    task1.taskSucceededHook();
  }

  public static void SwigDirector_PlaySoundTask_taskErroredHook(PlaySoundTask task1) {
    task1.taskErroredHook();
  }

  /**
   * Unlike the Task callbacks, this does not map a zero pointer to null. The override always
   * receives a wrapper, possibly around address 0. The false flag makes the wrapper borrow the
   * native node rather than own it.
   */
  public static void SwigDirector_ReadingTrackerListenSession_addCustomSessionData(ReadingTrackerListenSession session, long cXmlNode) {
    session.addCustomSessionData(new SWIGTYPE_p_XMLNode(cXmlNode, false));
  }

  public static void SwigDirector_ReadingTrackerListenSession_addSessionData(ReadingTrackerListenSession session, long cXmlNode) {
    session.addSessionData(new SWIGTYPE_p_XMLNode(cXmlNode, false));
  }

  /**
   * A zero native pointer becomes null, so overrides must accept a null task. A non-zero pointer
   * gets a fresh wrapper on every call, created with false so the Java side does not take
   * ownership. Two calls for the same native task therefore give two distinct Java objects, and
   * identity comparison between them fails.
   */
  public static void SwigDirector_ReadingTrackerListenSession_addTask(ReadingTrackerListenSession session, long cTask) {
    session.addTask(cTask == 0L ? null : new Task(cTask, false));
  }

  public static void SwigDirector_ReadingTrackerListenSession_clearAudioBuffer(ReadingTrackerListenSession session, long cTask) {
    session.clearAudioBuffer(cTask == 0L ? null : new Task(cTask, false));
  }

  public static void SwigDirector_ReadingTrackerListenSession_customRun(ReadingTrackerListenSession session) {
    session.customRun();
  }

  /**
   * Only the raw native address of the returned Java wrapper crosses back to native code.
   * Ownership of that object is not transferred by this call.
   */
  public static long SwigDirector_ReadingTrackerListenSession_getAudioQuality(ReadingTrackerListenSession session) {
    return audio_quality_t.getCPtr(session.getAudioQuality());
  }

  public static long SwigDirector_ReadingTrackerListenSession_getFinalResult(ReadingTrackerListenSession session) {
    return ReadingTrackerFinalResult.getCPtr(session.getFinalResult());
  }

  public static long SwigDirector_ReadingTrackerListenSession_getHypothesis(ReadingTrackerListenSession session) {
    return Hypothesis.getCPtr(session.getHypothesis());
  }

  public static float SwigDirector_ReadingTrackerListenSession_getLastFrameEnergy(ReadingTrackerListenSession session) {
    return session.getLastFrameEnergy();
  }

  public static long SwigDirector_ReadingTrackerListenSession_getListenTask(ReadingTrackerListenSession session) {
    return SWIGTYPE_p_ListenTask.getCPtr(session.getListenTask());
  }

  public static float SwigDirector_ReadingTrackerListenSession_getMeanFrameEnergy(ReadingTrackerListenSession session) {
    return session.getMeanFrameEnergy();
  }

  public static String SwigDirector_ReadingTrackerListenSession_getMetadata(ReadingTrackerListenSession session) {
    return session.getMetadata();
  }

  /**
   * Strings go back to native code as returned, including null, with no conversion or default
   * applied here.
   */
  public static String SwigDirector_ReadingTrackerListenSession_getMicAccessDialogShowed(ReadingTrackerListenSession session) {
    return session.getMicAccessDialogShowed();
  }

  public static String SwigDirector_ReadingTrackerListenSession_getMicAccessStatus(ReadingTrackerListenSession session) {
    return session.getMicAccessStatus();
  }

  /**
   * The enum crosses as its numeric value. If the override returns null, swigValue() throws
   * NullPointerException inside the upcall.
   */
  public static int SwigDirector_ReadingTrackerListenSession_getStopReason(ReadingTrackerListenSession session) {
    return session.getStopReason().swigValue();
  }

  public static long SwigDirector_ReadingTrackerListenSession_getUpdateResult(ReadingTrackerListenSession session) {
    return ReadingTrackerUpdateResult.getCPtr(session.getUpdateResult());
  }

  public static boolean SwigDirector_ReadingTrackerListenSession_hasHypothesis(ReadingTrackerListenSession session) {
    return session.hasHypothesis();
  }

  /**
   * The int result reaches native code unchanged. Its meaning is defined by the native caller.
   */
  public static int SwigDirector_ReadingTrackerListenSession_interrupt(ReadingTrackerListenSession session) {
    return session.interrupt();
  }

  public static boolean SwigDirector_ReadingTrackerListenSession_isResultAvailable(ReadingTrackerListenSession session) {
    return session.isResultAvailable();
  }

  public static void SwigDirector_ReadingTrackerListenSession_onTaskComplete(ReadingTrackerListenSession session) {
    session.onTaskComplete();
  }

  /**
   * The error code is forwarded as received, with no mapping or validation.
   */
  public static void SwigDirector_ReadingTrackerListenSession_onTaskError(ReadingTrackerListenSession session, int jErrorCode) {
    session.onTaskError(jErrorCode);
  }

  public static void SwigDirector_ReadingTrackerListenSession_onTaskInterrupt(ReadingTrackerListenSession session) {
    session.onTaskInterrupt();
  }

  /**
   * Same zero-to-null mapping as addTask. The updated task is seen through a new borrowing wrapper
   * each time.
   */
  public static void SwigDirector_ReadingTrackerListenSession_onTaskUpdate(ReadingTrackerListenSession session, long cTask) {
    session.onTaskUpdate(cTask == 0L ? null : new Task(cTask, false));
  }

  public static void SwigDirector_ReadingTrackerListenSession_setRecognitionMode(ReadingTrackerListenSession session, long cTask) {
    session.setRecognitionMode(cTask == 0L ? null : new Task(cTask, false));
  }

  public static void SwigDirector_ReadingTrackerListenSession_taskEndedHook(ReadingTrackerListenSession session) {
    session.taskEndedHook();
  }

  public static void SwigDirector_ReadingTrackerListenSession_taskErroredHook(ReadingTrackerListenSession session) {
    session.taskErroredHook();
  }

  public static void SwigDirector_ReadingTrackerListenSession_taskInterruptedHook(ReadingTrackerListenSession session) {
    session.taskInterruptedHook();
  }

  public static void SwigDirector_ReadingTrackerListenSession_taskStartedHook(ReadingTrackerListenSession session) {
    session.taskStartedHook();
  }

  public static void SwigDirector_ReadingTrackerListenSession_taskSucceededHook(ReadingTrackerListenSession session) {
    session.taskSucceededHook();
  }

  public static void SwigDirector_ReadingTrackerListenSession_taskUpdatedHook(ReadingTrackerListenSession session) {
    session.taskUpdatedHook();
  }

  /**
   * The playback session uses the same conversions as the listen session above. Only the
   * time-related methods below are specific to it.
   */
  public static void SwigDirector_ReadingTrackerPlaybackSession_addCustomSessionData(ReadingTrackerPlaybackSession session, long cXmlNode) {
    session.addCustomSessionData(new SWIGTYPE_p_XMLNode(cXmlNode, false));
  }

  public static void SwigDirector_ReadingTrackerPlaybackSession_addSessionData(ReadingTrackerPlaybackSession session, long cXmlNode) {
    session.addSessionData(new SWIGTYPE_p_XMLNode(cXmlNode, false));
  }

  public static void SwigDirector_ReadingTrackerPlaybackSession_addTask(ReadingTrackerPlaybackSession session, long cTask) {
    session.addTask(cTask == 0L ? null : new Task(cTask, false));
  }

  public static void SwigDirector_ReadingTrackerPlaybackSession_clearAudioBuffer(ReadingTrackerPlaybackSession session, long cTask) {
    session.clearAudioBuffer(cTask == 0L ? null : new Task(cTask, false));
  }

  public static void SwigDirector_ReadingTrackerPlaybackSession_customRun(ReadingTrackerPlaybackSession session) {
    session.customRun();
  }

  public static long SwigDirector_ReadingTrackerPlaybackSession_getAudioQuality(ReadingTrackerPlaybackSession session) {
    return audio_quality_t.getCPtr(session.getAudioQuality());
  }

  /**
   * Times cross as 32-bit signed milliseconds. The largest value, 2147483647 ms, is about 24.8
   * days, and anything beyond that cannot be represented here.
   */
  public static int SwigDirector_ReadingTrackerPlaybackSession_getCurrentTimeMS(ReadingTrackerPlaybackSession session) {
    return session.getCurrentTimeMS();
  }

  public static long SwigDirector_ReadingTrackerPlaybackSession_getFinalResult(ReadingTrackerPlaybackSession session) {
    return ReadingTrackerFinalResult.getCPtr(session.getFinalResult());
  }

  public static long SwigDirector_ReadingTrackerPlaybackSession_getHypothesis(ReadingTrackerPlaybackSession session) {
    return Hypothesis.getCPtr(session.getHypothesis());
  }

  public static float SwigDirector_ReadingTrackerPlaybackSession_getLastFrameEnergy(ReadingTrackerPlaybackSession session) {
    return session.getLastFrameEnergy();
  }

  public static long SwigDirector_ReadingTrackerPlaybackSession_getListenTask(ReadingTrackerPlaybackSession session) {
    return SWIGTYPE_p_ListenTask.getCPtr(session.getListenTask());
  }

  public static float SwigDirector_ReadingTrackerPlaybackSession_getMeanFrameEnergy(ReadingTrackerPlaybackSession session) {
    return session.getMeanFrameEnergy();
  }

  public static String SwigDirector_ReadingTrackerPlaybackSession_getMetadata(ReadingTrackerPlaybackSession session) {
    return session.getMetadata();
  }

  public static String SwigDirector_ReadingTrackerPlaybackSession_getMicAccessDialogShowed(ReadingTrackerPlaybackSession session) {
    return session.getMicAccessDialogShowed();
  }

  public static String SwigDirector_ReadingTrackerPlaybackSession_getMicAccessStatus(ReadingTrackerPlaybackSession session) {
    return session.getMicAccessStatus();
  }

  public static int SwigDirector_ReadingTrackerPlaybackSession_getStartTimeMS(ReadingTrackerPlaybackSession session) {
    return session.getStartTimeMS();
  }

  public static int SwigDirector_ReadingTrackerPlaybackSession_getStopReason(ReadingTrackerPlaybackSession session) {
    return session.getStopReason().swigValue();
  }

  public static int SwigDirector_ReadingTrackerPlaybackSession_getTotalTimeMS(ReadingTrackerPlaybackSession session) {
    return session.getTotalTimeMS();
  }

  public static long SwigDirector_ReadingTrackerPlaybackSession_getUpdateResult(ReadingTrackerPlaybackSession session) {
    return ReadingTrackerUpdateResult.getCPtr(session.getUpdateResult());
  }

  public static boolean SwigDirector_ReadingTrackerPlaybackSession_hasHypothesis(ReadingTrackerPlaybackSession session) {
    return session.hasHypothesis();
  }

  public static int SwigDirector_ReadingTrackerPlaybackSession_interrupt(ReadingTrackerPlaybackSession session) {
    return session.interrupt();
  }

  public static boolean SwigDirector_ReadingTrackerPlaybackSession_isResultAvailable(ReadingTrackerPlaybackSession session) {
    return session.isResultAvailable();
  }

  public static void SwigDirector_ReadingTrackerPlaybackSession_onTaskComplete(ReadingTrackerPlaybackSession session) {
    session.onTaskComplete();
  }

  public static void SwigDirector_ReadingTrackerPlaybackSession_onTaskError(ReadingTrackerPlaybackSession session, int jErrorCode) {
    session.onTaskError(jErrorCode);
  }

  public static void SwigDirector_ReadingTrackerPlaybackSession_onTaskInterrupt(ReadingTrackerPlaybackSession session) {
    session.onTaskInterrupt();
  }

  public static void SwigDirector_ReadingTrackerPlaybackSession_onTaskUpdate(ReadingTrackerPlaybackSession session, long cTask) {
    session.onTaskUpdate(cTask == 0L ? null : new Task(cTask, false));
  }

  public static void SwigDirector_ReadingTrackerPlaybackSession_setRecognitionMode(ReadingTrackerPlaybackSession session, long cTask) {
    session.setRecognitionMode(cTask == 0L ? null : new Task(cTask, false));
  }

  public static void SwigDirector_ReadingTrackerPlaybackSession_taskEndedHook(ReadingTrackerPlaybackSession session) {
    session.taskEndedHook();
  }

  public static void SwigDirector_ReadingTrackerPlaybackSession_taskErroredHook(ReadingTrackerPlaybackSession session) {
    session.taskErroredHook();
  }

  public static void SwigDirector_ReadingTrackerPlaybackSession_taskInterruptedHook(ReadingTrackerPlaybackSession session) {
    session.taskInterruptedHook();
  }

  public static void SwigDirector_ReadingTrackerPlaybackSession_taskStartedHook(ReadingTrackerPlaybackSession session) {
    session.taskStartedHook();
  }

  public static void SwigDirector_ReadingTrackerPlaybackSession_taskSucceededHook(ReadingTrackerPlaybackSession session) {
    session.taskSucceededHook();
  }

  public static void SwigDirector_ReadingTrackerPlaybackSession_taskUpdatedHook(ReadingTrackerPlaybackSession session) {
    session.taskUpdatedHook();
  }

  /**
   * No value is sent back to native code, so only the effect on the session matters.
   */
  public static void SwigDirector_ReadingTrackerPlaybackSession_withStartTimeMS(ReadingTrackerPlaybackSession session, int jStartTimeMS) {
    session.withStartTimeMS(jStartTimeMS);
  }

  /**
   * The base session repeats the listen session's conversions: borrowing wrappers, zero task
   * pointers to null, and enum and object results as raw values.
   */
  public static void SwigDirector_ReadingTrackerSession_addCustomSessionData(ReadingTrackerSession session, long cXmlNode) {
    session.addCustomSessionData(new SWIGTYPE_p_XMLNode(cXmlNode, false));
  }

  public static void SwigDirector_ReadingTrackerSession_addSessionData(ReadingTrackerSession session, long cXmlNode) {
    session.addSessionData(new SWIGTYPE_p_XMLNode(cXmlNode, false));
  }

  public static void SwigDirector_ReadingTrackerSession_addTask(ReadingTrackerSession session, long cTask) {
    session.addTask(cTask == 0L ? null : new Task(cTask, false));
  }

  public static void SwigDirector_ReadingTrackerSession_clearAudioBuffer(ReadingTrackerSession session, long cTask) {
    session.clearAudioBuffer(cTask == 0L ? null : new Task(cTask, false));
  }

  public static void SwigDirector_ReadingTrackerSession_customRun(ReadingTrackerSession session) {
    session.customRun();
  }

  public static long SwigDirector_ReadingTrackerSession_getAudioQuality(ReadingTrackerSession session) {
    return audio_quality_t.getCPtr(session.getAudioQuality());
  }

  public static long SwigDirector_ReadingTrackerSession_getFinalResult(ReadingTrackerSession session) {
    return ReadingTrackerFinalResult.getCPtr(session.getFinalResult());
  }

  public static long SwigDirector_ReadingTrackerSession_getHypothesis(ReadingTrackerSession session) {
    return Hypothesis.getCPtr(session.getHypothesis());
  }

  public static float SwigDirector_ReadingTrackerSession_getLastFrameEnergy(ReadingTrackerSession session) {
    return session.getLastFrameEnergy();
  }

  public static long SwigDirector_ReadingTrackerSession_getListenTask(ReadingTrackerSession session) {
    return SWIGTYPE_p_ListenTask.getCPtr(session.getListenTask());
  }

  public static float SwigDirector_ReadingTrackerSession_getMeanFrameEnergy(ReadingTrackerSession session) {
    return session.getMeanFrameEnergy();
  }

  public static String SwigDirector_ReadingTrackerSession_getMetadata(ReadingTrackerSession session) {
    return session.getMetadata();
  }

  public static String SwigDirector_ReadingTrackerSession_getMicAccessDialogShowed(ReadingTrackerSession session) {
    return session.getMicAccessDialogShowed();
  }

  public static String SwigDirector_ReadingTrackerSession_getMicAccessStatus(ReadingTrackerSession session) {
    return session.getMicAccessStatus();
  }

  public static int SwigDirector_ReadingTrackerSession_getStopReason(ReadingTrackerSession session) {
    return session.getStopReason().swigValue();
  }

  public static long SwigDirector_ReadingTrackerSession_getUpdateResult(ReadingTrackerSession session) {
    return ReadingTrackerUpdateResult.getCPtr(session.getUpdateResult());
  }

  public static boolean SwigDirector_ReadingTrackerSession_hasHypothesis(ReadingTrackerSession session) {
    return session.hasHypothesis();
  }

  public static int SwigDirector_ReadingTrackerSession_interrupt(ReadingTrackerSession session) {
    return session.interrupt();
  }

  public static boolean SwigDirector_ReadingTrackerSession_isResultAvailable(ReadingTrackerSession session) {
    return session.isResultAvailable();
  }

  public static void SwigDirector_ReadingTrackerSession_onTaskComplete(ReadingTrackerSession session) {
    session.onTaskComplete();
  }

  public static void SwigDirector_ReadingTrackerSession_onTaskError(ReadingTrackerSession session, int jErrorCode) {
    session.onTaskError(jErrorCode);
  }

  public static void SwigDirector_ReadingTrackerSession_onTaskInterrupt(ReadingTrackerSession session) {
    session.onTaskInterrupt();
  }

  public static void SwigDirector_ReadingTrackerSession_onTaskUpdate(ReadingTrackerSession session, long cTask) {
    session.onTaskUpdate(cTask == 0L ? null : new Task(cTask, false));
  }

  public static void SwigDirector_ReadingTrackerSession_setRecognitionMode(ReadingTrackerSession session, long cTask) {
    session.setRecognitionMode(cTask == 0L ? null : new Task(cTask, false));
  }

  public static void SwigDirector_ReadingTrackerSession_taskEndedHook(ReadingTrackerSession session) {
    session.taskEndedHook();
  }

  public static void SwigDirector_ReadingTrackerSession_taskErroredHook(ReadingTrackerSession session) {
    session.taskErroredHook();
  }

  public static void SwigDirector_ReadingTrackerSession_taskInterruptedHook(ReadingTrackerSession session) {
    session.taskInterruptedHook();
  }

  public static void SwigDirector_ReadingTrackerSession_taskStartedHook(ReadingTrackerSession session) {
    session.taskStartedHook();
  }

  public static void SwigDirector_ReadingTrackerSession_taskSucceededHook(ReadingTrackerSession session) {
    session.taskSucceededHook();
  }

  public static void SwigDirector_ReadingTrackerSession_taskUpdatedHook(ReadingTrackerSession session) {
    session.taskUpdatedHook();
  }

  public static void SwigDirector_SaveSoundLogTask_customRun(SaveSoundLogTask task) {
    task.customRun();
  }

  public static void SwigDirector_SaveSoundLogTask_taskStartedHook(SaveSoundLogTask task) {
    task.taskStartedHook();
  }

  public static void SwigDirector_SaveSoundLogTask_taskEndedHook(SaveSoundLogTask task) {
    task.taskEndedHook();
  }

  public static void SwigDirector_SaveSoundLogTask_taskSucceededHook(SaveSoundLogTask task) {
    task.taskSucceededHook();
  }

  public static void SwigDirector_SaveSoundLogTask_taskInterruptedHook(SaveSoundLogTask task) {
    task.taskInterruptedHook();
  }

  public static void SwigDirector_SaveSoundLogTask_taskErroredHook(SaveSoundLogTask task) {
    task.taskErroredHook();
  }

  public static void SwigDirector_SaveSoundLogTask_taskUpdatedHook(SaveSoundLogTask task) {
    task.taskUpdatedHook();
  }

  /**
   * As with the sessions, the interrupt result is returned to native code without interpretation.
   */
  public static int SwigDirector_SaveSoundLogTask_interrupt(SaveSoundLogTask task) {
    return task.interrupt();
  }

  /**
   * The id string is passed to the override exactly as received.
   */
  public static void SwigDirector_SaveSoundLogTask_saveSoundLog(SaveSoundLogTask task, String jSaveSoundLogID) {
    task.saveSoundLog(jSaveSoundLogID);
  }

  public static String SwigDirector_SaveSoundLogTask_getSaveSoundLogID(SaveSoundLogTask task) {
    return task.getSaveSoundLogID();
  }

  public static void SwigDirector_SerialTask_customRun(SerialTask task) {
    task.customRun();
  }

  public static void SwigDirector_SerialTask_taskStartedHook(SerialTask task) {
    task.taskStartedHook();
  }

  public static void SwigDirector_SerialTask_taskEndedHook(SerialTask task) {
    task.taskEndedHook();
  }

  public static void SwigDirector_SerialTask_taskSucceededHook(SerialTask task) {
    task.taskSucceededHook();
  }

  public static void SwigDirector_SerialTask_taskInterruptedHook(SerialTask task) {
    task.taskInterruptedHook();
  }

  public static void SwigDirector_SerialTask_taskErroredHook(SerialTask task) {
    task.taskErroredHook();
  }

  public static void SwigDirector_SerialTask_taskUpdatedHook(SerialTask task) {
    task.taskUpdatedHook();
  }

  /**
   * The serial task receives child updates with the same zero-to-null task mapping.
   */
  public static void SwigDirector_SerialTask_onTaskUpdate(SerialTask task, long cTask) {
    task.onTaskUpdate(cTask == 0L ? null : new Task(cTask, false));
  }

  public static void SwigDirector_SerialTask_onTaskComplete(SerialTask task) {
    task.onTaskComplete();
  }

  public static void SwigDirector_SerialTask_onTaskInterrupt(SerialTask task) {
    task.onTaskInterrupt();
  }

  public static void SwigDirector_SerialTask_onTaskError(SerialTask task, int jErrorCode) {
    task.onTaskError(jErrorCode);
  }

  /**
   * A zero pointer adds null, so the override decides how to treat a missing task.
   */
  public static void SwigDirector_SerialTask_addTask(SerialTask task, long cTask) {
    task.addTask(cTask == 0L ? null : new Task(cTask, false));
  }

  public static int SwigDirector_SerialTask_interrupt(SerialTask task) {
    return task.interrupt();
  }

  /**
   * The local holds the wrapper only until its native address is taken. The address alone is what
   * native code receives.
   */
  public static long SwigDirector_SpeechEngineBase_getActiveLanguageModel(SpeechEngineBase engine) {
    LanguageModelReference ref = engine.getActiveLanguageModel();

    return LanguageModelReference.getCPtr(ref);
  }

  /**
   * The numeric suffix distinguishes native overloads. This variant carries the extra float
   * argument, and __SWIG_1 omits it. Both must stay routed to the matching Java overload.
   */
  public static long SwigDirector_SpeechEngineBase_createNGramLanguageModelFromFile__SWIG_0(SpeechEngineBase engine, String path, float value) {
    LanguageModelReference ref = engine.createNGramLanguageModelFromFile(path, value);

    return LanguageModelReference.getCPtr(ref);
  }

  /**
   * Overload without the float argument. It is not forwarded to the two-argument Java method with
   * a filled-in value.
   */
  public static long SwigDirector_SpeechEngineBase_createNGramLanguageModelFromFile__SWIG_1(SpeechEngineBase engine, String path) {
    LanguageModelReference ref = engine.createNGramLanguageModelFromFile(path);

    return LanguageModelReference.getCPtr(ref);
  }

  /**
   * Binary-file counterpart of the overload pair above, with the same __SWIG_0/__SWIG_1 split.
   */
  public static long SwigDirector_SpeechEngineBase_createNGramLanguageModelFromBinary__SWIG_0(SpeechEngineBase engine, String path, float value) {
    LanguageModelReference ref = engine.createNGramLanguageModelFromBinary(path, value);

    return LanguageModelReference.getCPtr(ref);
  }

  public static long SwigDirector_SpeechEngineBase_createNGramLanguageModelFromBinary__SWIG_1(SpeechEngineBase engine, String path) {
    LanguageModelReference ref = engine.createNGramLanguageModelFromBinary(path);

    return LanguageModelReference.getCPtr(ref);
  }

  public static long SwigDirector_SpeechEngineBase_getLogger(SpeechEngineBase engine) {
    return Logger.getCPtr(engine.getLogger());
  }

  public static long SwigDirector_SpeechEngineBase_createGetSpeechModelTask(SpeechEngineBase engine, long cSpeechModelDescriptor) {
    // The descriptor is wrapped without a zero check, so the override receives a borrowing wrapper
    // even for address 0.
    return GetSpeechModelTask.getCPtr(engine.createGetSpeechModelTask(new SpeechModelDescriptor(cSpeechModelDescriptor, false)));
  }

  public static void SwigDirector_SpeechEngineBase_destroyGetSpeechModelTask(SpeechEngineBase engine, long cGetSpeechModelTask) {
    // The wrapper is created with false, so building it frees nothing. Any destruction happens
    // only in the override. A zero pointer arrives as null.
    engine.destroyGetSpeechModelTask(cGetSpeechModelTask == 0L ? null : new GetSpeechModelTask(cGetSpeechModelTask, false));
  }
}

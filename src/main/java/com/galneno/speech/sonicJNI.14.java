package com.galneno.speech;

/**
 * Static entry points that native code calls back into when a C++ virtual method is overridden by
 * a Java subclass. Native code finds each one through JNI by its exact name and signature, so
 * renaming a method or changing its parameter types breaks that upcall. Each method converts raw
 * native addresses (passed as long) into Java proxies, forwards to the override on self, and
 * converts any object result back to an address.
 */
public class sonicJNI {

  public static long SwigDirector_SpeechEngineBase_getSpeechModelProvider(SpeechEngineBase self) {
    // Only the raw address of the returned proxy goes back to native code. The returned object
    // must stay valid on the native side after this call, because no Java-side reference travels
    // with the address.
    return SpeechModelProvider.getCPtr(self.getSpeechModelProvider());
  }

  /**
   * A zero address becomes Java null instead of a proxy around address 0. The second constructor
   * argument false is the SWIG flag that marks the proxy as not owning the native Task. Because it
   * does not own the Task, collecting the proxy never deletes it.
   */
  public static void SwigDirector_SpeechEngineBase_onTaskCreated(SpeechEngineBase self, long jarg1) {
    self.onTaskCreated(jarg1 == 0L ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_SpeechEngineBase_setLogger(SpeechEngineBase self, long jarg1) {
    self.setLogger(jarg1 == 0L ? null : new Logger(jarg1, false));
  }

  public static void SwigDirector_SpeechEngineBase_setSpeechModelProvider(SpeechEngineBase self, long jarg1) {
    self.setSpeechModelProvider(jarg1 == 0L ? null : new SpeechModelProvider(jarg1, false));
  }

  public static void SwigDirector_SpeechEngine_activateSession(SpeechEngine self, long jarg1) {
    self.activateSession(jarg1 == 0L ? null : new SpeechSession(jarg1, false));
  }

  /**
   * addRef and removeRef are forwarded unchanged and unpaired. Each native call reaches the
   * override exactly once, so any count the override keeps must match native calls one for one.
   */
  public static void SwigDirector_SpeechEngine_addRef(SpeechEngine self) {
    self.addRef();
  }

  public static long SwigDirector_SpeechEngine_createCalibrateSession(SpeechEngine self) {
    return CalibrateSession.getCPtr(self.createCalibrateSession());
  }

  public static long SwigDirector_SpeechEngine_createCheckMicAccessSession(SpeechEngine self) {
    return CheckMicAccessSession.getCPtr(self.createCheckMicAccessSession());
  }

  public static long SwigDirector_SpeechEngine_createDefaultPlayPromptSoundTask(SpeechEngine self, String jarg1) {
    return PlaySoundTask.getCPtr(self.createDefaultPlayPromptSoundTask(jarg1));
  }

  public static long SwigDirector_SpeechEngine_createEnergySession(SpeechEngine self) {
    return EnergySession.getCPtr(self.createEnergySession());
  }

  public static long SwigDirector_SpeechEngine_createGetSpeechModelTask(SpeechEngine self, long jarg1) {
    // Unlike the pointer arguments elsewhere, the descriptor is wrapped without a zero check. The
    // override therefore never receives null here, even for a zero address.
    return GetSpeechModelTask.getCPtr(self.createGetSpeechModelTask(new SpeechModelDescriptor(jarg1, false)));
  }

  public static long SwigDirector_SpeechEngine_createGrammarSession(SpeechEngine self, String jarg1) {
    return GrammarSession.getCPtr(self.createGrammarSession(jarg1));
  }

  public static long SwigDirector_SpeechEngine_createHTTPRequestTask(SpeechEngine self, String jarg1) {
    return HTTPRequestTask.getCPtr(self.createHTTPRequestTask(jarg1));
  }

  public static long SwigDirector_SpeechEngine_createLanguageFrameSession(SpeechEngine self, long jarg1) {
    return LanguageFrameSession.getCPtr(self.createLanguageFrameSession(new LanguageFrameParameters(jarg1, false)));
  }

  public static long SwigDirector_SpeechEngine_createListenForKeyphrasesSession(SpeechEngine self, long jarg1) {
    return ListenForKeyphrasesSession.getCPtr(self.createListenForKeyphrasesSession(new StringList(jarg1, false)));
  }

  public static long SwigDirector_SpeechEngine_createListenForOnePhraseSession(SpeechEngine self, String jarg1) {
    return ListenForOnePhraseSession.getCPtr(self.createListenForOnePhraseSession(jarg1));
  }

  public static long SwigDirector_SpeechEngine_createListenForPhrasesSession(SpeechEngine self, long jarg1) {
    return ListenForPhrasesSession.getCPtr(self.createListenForPhrasesSession(new StringList(jarg1, false)));
  }

  public static long SwigDirector_SpeechEngine_createListenForSyllableSession(SpeechEngine self, String jarg1, String jarg2) {
    return ListenForSyllableSession.getCPtr(self.createListenForSyllableSession(jarg1, jarg2));
  }

  public static long SwigDirector_SpeechEngine_createLoadModelSession(SpeechEngine self, long jarg1, int jarg2) {
    return LoadModelSession.getCPtr(self.createLoadModelSession(new SpeechModelDescriptor(jarg1, false), jarg2));
  }

  public static long SwigDirector_SpeechEngine_createMultiTimer(SpeechEngine self, String jarg1) {
    return MultiTimerTask.getCPtr(self.createMultiTimer(jarg1));
  }

  /**
   * The __SWIG_0 and __SWIG_1 suffixes separate native overloads that JNI cannot tell apart by
   * name. This variant passes the float through.
   */
  public static long SwigDirector_SpeechEngine_createNGramLanguageModelFromBinary__SWIG_0(SpeechEngine self, String jarg1, float jarg2) {
    return LanguageModelReference.getCPtr(self.createNGramLanguageModelFromBinary(jarg1, jarg2));
  }

  /**
   * This variant has no float argument. The one-argument Java overload is called, so whatever
   * value that overload uses applies instead.
   */
  public static long SwigDirector_SpeechEngine_createNGramLanguageModelFromBinary__SWIG_1(SpeechEngine self, String jarg1) {
    return LanguageModelReference.getCPtr(self.createNGramLanguageModelFromBinary(jarg1));
  }

  public static long SwigDirector_SpeechEngine_createNGramLanguageModelFromFile__SWIG_0(SpeechEngine self, String jarg1, float jarg2) {
    return LanguageModelReference.getCPtr(self.createNGramLanguageModelFromFile(jarg1, jarg2));
  }

  public static long SwigDirector_SpeechEngine_createNGramLanguageModelFromFile__SWIG_1(SpeechEngine self, String jarg1) {
    return LanguageModelReference.getCPtr(self.createNGramLanguageModelFromFile(jarg1));
  }

  public static long SwigDirector_SpeechEngine_createOpenEndedSession(SpeechEngine self, long jarg1) {
    return OpenEndedSession.getCPtr(self.createOpenEndedSession(new StringList(jarg1, false)));
  }

  public static long SwigDirector_SpeechEngine_createOpenEndedSubwordsSession(SpeechEngine self, String jarg1) {
    return OpenEndedSubwordsSession.getCPtr(self.createOpenEndedSubwordsSession(jarg1));
  }

  /**
   * All three createPlaySoundSession upcalls receive a bare long. The entry name alone decides
   * whether the address is read as a SoundObject, SoundFragment or ListenSession, so swapping the
   * suffixes would reinterpret the memory as the wrong type.
   */
  public static long SwigDirector_SpeechEngine_createPlaySoundSession__SWIG_0(SpeechEngine self, long jarg1) {
    return PlaySoundSession.getCPtr(self.createPlaySoundSession(jarg1 == 0L ? null : new SoundObject(jarg1, false)));
  }

  public static long SwigDirector_SpeechEngine_createPlaySoundSession__SWIG_1(SpeechEngine self, long jarg1) {
    return PlaySoundSession.getCPtr(self.createPlaySoundSession(jarg1 == 0L ? null : new SoundFragment(jarg1, false)));
  }

  public static long SwigDirector_SpeechEngine_createPlaySoundSession__SWIG_2(SpeechEngine self, long jarg1) {
    return PlaySoundSession.getCPtr(self.createPlaySoundSession(jarg1 == 0L ? null : new ListenSession(jarg1, false)));
  }

  public static long SwigDirector_SpeechEngine_createPlaySoundTask__SWIG_0(SpeechEngine self, long jarg1) {
    return PlaySoundTask.getCPtr(self.createPlaySoundTask(jarg1 == 0L ? null : new SoundFragment(jarg1, false)));
  }

  public static long SwigDirector_SpeechEngine_createPlaySoundTask__SWIG_1(SpeechEngine self, String jarg1) {
    return PlaySoundTask.getCPtr(self.createPlaySoundTask(jarg1));
  }

  public static long SwigDirector_SpeechEngine_createReadingTrackerPlaybackSession__SWIG_0(SpeechEngine self, String jarg1, long jarg2, long jarg3) {
    // The SoundObject may be null when its address is zero. The Hypothesis is always wrapped
    // without a check, so it is never null.
    return ReadingTrackerPlaybackSession.getCPtr(self.createReadingTrackerPlaybackSession(jarg1,
        jarg2 == 0L ? null : new SoundObject(jarg2, false), new Hypothesis(jarg3, false)));
  }

  public static long SwigDirector_SpeechEngine_createReadingTrackerPlaybackSession__SWIG_1(SpeechEngine self, String jarg1, String jarg2, long jarg3) {
    // The Hypothesis is wrapped with no zero check, as in the overload above; only the two string
    // arguments differ from it.
    return ReadingTrackerPlaybackSession.getCPtr(self.createReadingTrackerPlaybackSession(jarg1, jarg2,
        new Hypothesis(jarg3, false)));
  }

  public static long SwigDirector_SpeechEngine_createReadingTrackerSession(SpeechEngine self, String jarg1, boolean jarg2) {
    return ReadingTrackerSession.getCPtr(self.createReadingTrackerSession(jarg1, jarg2));
  }

  public static long SwigDirector_SpeechEngine_createSaveSoundLogTask(SpeechEngine self) {
    return SaveSoundLogTask.getCPtr(self.createSaveSoundLogTask());
  }

  public static long SwigDirector_SpeechEngine_createTimer(SpeechEngine self, String jarg1) {
    return TimerTask.getCPtr(self.createTimer(jarg1));
  }

  public static long SwigDirector_SpeechEngine_createUnzipLocalResourceTask(SpeechEngine self, long jarg1, String jarg2, String jarg3, String jarg4) {
    return UnzipLocalResourceTask.getCPtr(self.createUnzipLocalResourceTask(new SpeechModelDescriptor(jarg1, false),
        jarg2, jarg3, jarg4));
  }

  public static long SwigDirector_SpeechEngine_createUnzipSpeechModelTask(SpeechEngine self, String jarg1, String jarg2) {
    return UnzipSpeechModelTask.getCPtr(self.createUnzipSpeechModelTask(jarg1, jarg2));
  }

  public static long SwigDirector_SpeechEngine_createVadSession(SpeechEngine self) {
    return VadSession.getCPtr(self.createVadSession());
  }

  /**
   * Every upcall builds a fresh proxy. The session passed here is a different Java object from the
   * one given to activateSession or onSessionCreated for the same native session. Identity checks
   * (==) or identity-keyed maps will not match it; compare by native address instead.
   */
  public static void SwigDirector_SpeechEngine_deactivateSession(SpeechEngine self, long jarg1) {
    self.deactivateSession(jarg1 == 0L ? null : new SpeechSession(jarg1, false));
  }

  public static void SwigDirector_SpeechEngine_destroyGetSpeechModelTask(SpeechEngine self, long jarg1) {
    self.destroyGetSpeechModelTask(jarg1 == 0L ? null : new GetSpeechModelTask(jarg1, false));
  }

  public static void SwigDirector_SpeechEngine_destroyHTTPRequestTask(SpeechEngine self, long jarg1) {
    self.destroyHTTPRequestTask(jarg1 == 0L ? null : new HTTPRequestTask(jarg1, false));
  }

  public static void SwigDirector_SpeechEngine_destroyMultiTimer(SpeechEngine self, long jarg1) {
    self.destroyMultiTimer(jarg1 == 0L ? null : new MultiTimerTask(jarg1, false));
  }

  public static void SwigDirector_SpeechEngine_destroyPlaySoundTask(SpeechEngine self, long jarg1) {
    // The proxy is non-owning, so dropping it frees nothing. Any release of the native task
    // happens only through what the override itself does.
    self.destroyPlaySoundTask(jarg1 == 0L ? null : new PlaySoundTask(jarg1, false));
  }

  public static void SwigDirector_SpeechEngine_destroySaveSoundLogTask(SpeechEngine self, long jarg1) {
    self.destroySaveSoundLogTask(jarg1 == 0L ? null : new SaveSoundLogTask(jarg1, false));
  }

  public static void SwigDirector_SpeechEngine_destroyTimer(SpeechEngine self, long jarg1) {
    self.destroyTimer(jarg1 == 0L ? null : new TimerTask(jarg1, false));
  }

  public static void SwigDirector_SpeechEngine_destroyUnzipLocalResourceTask(SpeechEngine self, long jarg1) {
    self.destroyUnzipLocalResourceTask(jarg1 == 0L ? null : new UnzipLocalResourceTask(jarg1, false));
  }

  public static void SwigDirector_SpeechEngine_destroyUnzipSpeechModelTask(SpeechEngine self, long jarg1) {
    self.destroyUnzipSpeechModelTask(jarg1 == 0L ? null : new UnzipSpeechModelTask(jarg1, false));
  }

  public static long SwigDirector_SpeechEngine_getActiveLanguageModel(SpeechEngine self) {
    return LanguageModelReference.getCPtr(self.getActiveLanguageModel());
  }

  public static long SwigDirector_SpeechEngine_getAudioEnumerator(SpeechEngine self) {
    return AudioEnumerator.getCPtr(self.getAudioEnumerator());
  }

  public static long SwigDirector_SpeechEngine_getLogger(SpeechEngine self) {
    return Logger.getCPtr(self.getLogger());
  }

  public static long SwigDirector_SpeechEngine_getMicrophone(SpeechEngine self) {
    return AudioDevice.getCPtr(self.getMicrophone());
  }

  public static long SwigDirector_SpeechEngine_getSpeechModelProvider(SpeechEngine self) {
    return SpeechModelProvider.getCPtr(self.getSpeechModelProvider());
  }

  public static void SwigDirector_SpeechEngine_onSessionCreated(SpeechEngine self, long jarg1) {
    self.onSessionCreated(jarg1 == 0L ? null : new SpeechSession(jarg1, false));
  }

  public static void SwigDirector_SpeechEngine_onTaskCreated(SpeechEngine self, long jarg1) {
    self.onTaskCreated(jarg1 == 0L ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_SpeechEngine_removeRef(SpeechEngine self) {
    self.removeRef();
  }

  public static void SwigDirector_SpeechEngine_setLogger(SpeechEngine self, long jarg1) {
    self.setLogger(jarg1 == 0L ? null : new Logger(jarg1, false));
  }

  public static void SwigDirector_SpeechEngine_setSpeechModelProvider(SpeechEngine self, long jarg1) {
    self.setSpeechModelProvider(jarg1 == 0L ? null : new SpeechModelProvider(jarg1, false));
  }

  public static long SwigDirector_SpeechModelProvider_createPlatformGetSpeechModelTask(SpeechModelProvider self, long jarg1) {
    return GetSpeechModelTask.getCPtr(self.createPlatformGetSpeechModelTask(new SpeechModelDescriptor(jarg1, false)));
  }

  public static String SwigDirector_SpeechModelProvider_getConfigDir(SpeechModelProvider self) {
    return self.getConfigDir();
  }

  public static String SwigDirector_SpeechModelProvider_getIdentifier(SpeechModelProvider self) {
    return self.getIdentifier();
  }

  public static void SwigDirector_SpeechModelProvider_setIdentifier(SpeechModelProvider self, String jarg1) {
    self.setIdentifier(jarg1);
  }

  public static void SwigDirector_SpeechSession_addSessionData(SpeechSession self, long jarg1) {
    // The XML node has no Java class of its own, so it arrives as an opaque SWIG pointer type. It
    // is wrapped without a zero check and is never null.
    self.addSessionData(new SWIGTYPE_p_XMLNode(jarg1, false));
  }

  public static void SwigDirector_SpeechSession_addTask(SpeechSession self, long jarg1) {
    self.addTask(jarg1 == 0L ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_SpeechSession_clearAudioBuffer(SpeechSession self, long jarg1) {
    self.clearAudioBuffer(jarg1 == 0L ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_SpeechSession_customRun(SpeechSession self) {
    self.customRun();
  }

  /**
   * The int returned by the override is handed straight back to native code as the interrupt
   * result, with no translation.
   */
  public static int SwigDirector_SpeechSession_interrupt(SpeechSession self) {
    return self.interrupt();
  }

  public static void SwigDirector_SpeechSession_onTaskComplete(SpeechSession self) {
    self.onTaskComplete();
  }

  public static void SwigDirector_SpeechSession_onTaskError(SpeechSession self, int jarg1) {
    // The error code arrives as a plain int and is passed on unchanged.
    self.onTaskError(jarg1);
  }

  public static void SwigDirector_SpeechSession_onTaskInterrupt(SpeechSession self) {
    self.onTaskInterrupt();
  }

  public static void SwigDirector_SpeechSession_onTaskUpdate(SpeechSession self, long jarg1) {
    self.onTaskUpdate(jarg1 == 0L ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_SpeechSession_taskEndedHook(SpeechSession self) {
    self.taskEndedHook();
  }

  public static void SwigDirector_SpeechSession_taskErroredHook(SpeechSession self) {
    self.taskErroredHook();
  }

  public static void SwigDirector_SpeechSession_taskInterruptedHook(SpeechSession self) {
    self.taskInterruptedHook();
  }

  public static void SwigDirector_SpeechSession_taskStartedHook(SpeechSession self) {
    self.taskStartedHook();
  }

  public static void SwigDirector_SpeechSession_taskSucceededHook(SpeechSession self) {
    self.taskSucceededHook();
  }

  public static void SwigDirector_SpeechSession_taskUpdatedHook(SpeechSession self) {
    self.taskUpdatedHook();
  }

  /**
   * The two strings are passed through as received; no null or empty check is applied to them.
   */
  public static void SwigDirector_StringLogger_processLogMessage(StringLogger self, String jarg1, int jarg2, String jarg3) {
    // The log level crosses JNI as an int and is mapped back to the SRELogLevel enum before the
    // override sees it.
    self.processLogMessage(jarg1, SRELogLevel.swigToEnum(jarg2), jarg3);
  }

  public static void SwigDirector_TimerTask_customRun(TimerTask self) {
    self.customRun();
  }

  public static int SwigDirector_TimerTask_interrupt(TimerTask self) {
    return self.interrupt();
  }

  public static void SwigDirector_TimerTask_reset(TimerTask self) {
    self.reset();
  }

  public static void SwigDirector_TimerTask_taskEndedHook(TimerTask self) {
    self.taskEndedHook();
  }

  public static void SwigDirector_TimerTask_taskErroredHook(TimerTask self) {
    self.taskErroredHook();
  }

  public static void SwigDirector_TimerTask_taskInterruptedHook(TimerTask self) {
    self.taskInterruptedHook();
  }

  public static void SwigDirector_TimerTask_taskStartedHook(TimerTask self) {
    self.taskStartedHook();
  }

  public static void SwigDirector_TimerTask_taskSucceededHook(TimerTask self) {
    self.taskSucceededHook();
  }

  public static void SwigDirector_TimerTask_taskUpdatedHook(TimerTask self) {
    self.taskUpdatedHook();
  }

  public static long SwigDirector_UnzipLocalResourceTask_createUnzipTask(UnzipLocalResourceTask self) {
    // The unzip task created by the override is returned only as an address. Pairing it with
    // destroyUnzipTask is left to the override.
    return UnzipSpeechModelTask.getCPtr(self.createUnzipTask());
  }

  public static void SwigDirector_UnzipLocalResourceTask_customRun(UnzipLocalResourceTask self) {
    self.customRun();
  }

  public static void SwigDirector_UnzipLocalResourceTask_destroyUnzipTask(UnzipLocalResourceTask self) {
    self.destroyUnzipTask();
  }

  public static int SwigDirector_UnzipLocalResourceTask_interrupt(UnzipLocalResourceTask self) {
    return self.interrupt();
  }

  public static void SwigDirector_UnzipLocalResourceTask_taskEndedHook(UnzipLocalResourceTask self) {
    self.taskEndedHook();
  }

  public static void SwigDirector_UnzipLocalResourceTask_taskErroredHook(UnzipLocalResourceTask self) {
    self.taskErroredHook();
  }

  public static void SwigDirector_UnzipLocalResourceTask_taskInterruptedHook(UnzipLocalResourceTask self) {
    self.taskInterruptedHook();
  }

  public static void SwigDirector_UnzipLocalResourceTask_taskStartedHook(UnzipLocalResourceTask self) {
    self.taskStartedHook();
  }

  public static void SwigDirector_UnzipLocalResourceTask_taskSucceededHook(UnzipLocalResourceTask self) {
    self.taskSucceededHook();
  }

  public static void SwigDirector_UnzipLocalResourceTask_taskUpdatedHook(UnzipLocalResourceTask self) {
    self.taskUpdatedHook();
  }

  public static void SwigDirector_UnzipSpeechModelTask_UnzipData(UnzipSpeechModelTask self) {
    self.UnzipData();
  }

  public static void SwigDirector_UnzipSpeechModelTask_customRun(UnzipSpeechModelTask self) {
    self.customRun();
  }

  public static int SwigDirector_UnzipSpeechModelTask_interrupt(UnzipSpeechModelTask self) {
    return self.interrupt();
  }

  public static void SwigDirector_UnzipSpeechModelTask_taskEndedHook(UnzipSpeechModelTask self) {
    self.taskEndedHook();
  }

  public static void SwigDirector_UnzipSpeechModelTask_taskErroredHook(UnzipSpeechModelTask self) {
    self.taskErroredHook();
  }

  public static void SwigDirector_UnzipSpeechModelTask_taskInterruptedHook(UnzipSpeechModelTask self) {
    self.taskInterruptedHook();
  }

  public static void SwigDirector_UnzipSpeechModelTask_taskStartedHook(UnzipSpeechModelTask self) {
    self.taskStartedHook();
  }

  public static void SwigDirector_UnzipSpeechModelTask_taskSucceededHook(UnzipSpeechModelTask self) {
    self.taskSucceededHook();
  }

  public static void SwigDirector_UnzipSpeechModelTask_taskUpdatedHook(UnzipSpeechModelTask self) {
    self.taskUpdatedHook();
  }

  /**
   * UtilitySpeechEngine has its own set of entry points, separate from SpeechEngine's. Changing a
   * signature on one class does not update the matching upcalls of the other.
   */
  public static long SwigDirector_UtilitySpeechEngine_createGetSpeechModelTask(UtilitySpeechEngine self, long jarg1) {
    return GetSpeechModelTask.getCPtr(self.createGetSpeechModelTask(new SpeechModelDescriptor(jarg1, false)));
  }

  public static long SwigDirector_UtilitySpeechEngine_createNGramLanguageModelFromBinary__SWIG_0(UtilitySpeechEngine self, String jarg1, float jarg2) {
    return LanguageModelReference.getCPtr(self.createNGramLanguageModelFromBinary(jarg1, jarg2));
  }

  public static long SwigDirector_UtilitySpeechEngine_createNGramLanguageModelFromBinary__SWIG_1(UtilitySpeechEngine self, String jarg1) {
    return LanguageModelReference.getCPtr(self.createNGramLanguageModelFromBinary(jarg1));
  }

  public static long SwigDirector_UtilitySpeechEngine_createNGramLanguageModelFromFile__SWIG_0(UtilitySpeechEngine self, String jarg1, float jarg2) {
    return LanguageModelReference.getCPtr(self.createNGramLanguageModelFromFile(jarg1, jarg2));
  }

  public static long SwigDirector_UtilitySpeechEngine_createNGramLanguageModelFromFile__SWIG_1(UtilitySpeechEngine self, String jarg1) {
    return LanguageModelReference.getCPtr(self.createNGramLanguageModelFromFile(jarg1));
  }

  public static void SwigDirector_UtilitySpeechEngine_destroyGetSpeechModelTask(UtilitySpeechEngine self, long jarg1) {
    self.destroyGetSpeechModelTask(jarg1 == 0L ? null : new GetSpeechModelTask(jarg1, false));
  }

  public static long SwigDirector_UtilitySpeechEngine_getActiveLanguageModel(UtilitySpeechEngine self) {
    return LanguageModelReference.getCPtr(self.getActiveLanguageModel());
  }

  public static long SwigDirector_UtilitySpeechEngine_getLogger(UtilitySpeechEngine self) {
    return Logger.getCPtr(self.getLogger());
  }

  public static long SwigDirector_UtilitySpeechEngine_getSpeechModelProvider(UtilitySpeechEngine self) {
    return SpeechModelProvider.getCPtr(self.getSpeechModelProvider());
  }

  public static void SwigDirector_UtilitySpeechEngine_onTaskCreated(UtilitySpeechEngine self, long jarg1) {
    self.onTaskCreated(jarg1 == 0L ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_UtilitySpeechEngine_setLogger(UtilitySpeechEngine self, long jarg1) {
    self.setLogger(jarg1 == 0L ? null : new Logger(jarg1, false));
  }

  public static void SwigDirector_UtilitySpeechEngine_setSpeechModelProvider(UtilitySpeechEngine self, long jarg1) {
    self.setSpeechModelProvider(jarg1 == 0L ? null : new SpeechModelProvider(jarg1, false));
  }

  public static void SwigDirector_VadSession_addCustomSessionData(VadSession self, long jarg1) {
    // addCustomSessionData and addSessionData both receive the opaque XML node wrapped the same
    // way. They differ only in which override is invoked.
    self.addCustomSessionData(new SWIGTYPE_p_XMLNode(jarg1, false));
  }

  public static void SwigDirector_VadSession_addSessionData(VadSession self, long jarg1) {
    self.addSessionData(new SWIGTYPE_p_XMLNode(jarg1, false));
  }

  public static void SwigDirector_VadSession_addTask(VadSession self, long jarg1) {
    // As with the other Task upcalls, a zero address arrives as null, and a non-zero one arrives
    // as a fresh non-owning proxy.
    self.addTask(jarg1 == 0L ? null : new Task(jarg1, false));
  }
}

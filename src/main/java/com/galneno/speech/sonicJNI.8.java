package com.galneno.speech;

// Native JNI bridge methods for speech engines, their base type, sessions, tasks and models.
public class sonicJNI {
  /**
   * Every method here takes the C++ object's address as a long followed by its Java proxy. The
   * proxy argument keeps that Java object reachable until the native call returns, so the garbage
   * collector cannot finalize it and free the C++ object mid-call. A returned long is likewise a
   * raw C++ address, and 0 stands for a null pointer.
   */
  public final static native long SpeechEngineBase_createNGramLanguageModelFromBinarySwigExplicitSpeechEngineBase__SWIG_1(long jarg1, SpeechEngineBase jarg1_, String jarg2);
  /**
   * The __SWIG_0 and __SWIG_1 suffixes split one C++ name into separate Java entry points, one per
   * overload or default-argument form. Here the shorter form omits the trailing float, so the
   * native side supplies its own value.
   */
  public final static native long SpeechEngineBase_createNGramLanguageModelFromBinary__SWIG_0(long jarg1, SpeechEngineBase jarg1_, String jarg2, float jarg3);
  public final static native long SpeechEngineBase_createNGramLanguageModelFromBinary__SWIG_1(long jarg1, SpeechEngineBase jarg1_, String jarg2);
  public final static native long SpeechEngineBase_createNGramLanguageModelFromFileSwigExplicitSpeechEngineBase__SWIG_0(long jarg1, SpeechEngineBase jarg1_, String jarg2, float jarg3);
  public final static native long SpeechEngineBase_createNGramLanguageModelFromFileSwigExplicitSpeechEngineBase__SWIG_1(long jarg1, SpeechEngineBase jarg1_, String jarg2);
  public final static native long SpeechEngineBase_createNGramLanguageModelFromFile__SWIG_0(long jarg1, SpeechEngineBase jarg1_, String jarg2, float jarg3);
  public final static native long SpeechEngineBase_createNGramLanguageModelFromFile__SWIG_1(long jarg1, SpeechEngineBase jarg1_, String jarg2);
  /**
   * Tasks obtained from the engine's create methods are handed back through the matching destroy
   * method. After that call, the task proxy's address must not be passed to native code again.
   */
  public final static native void SpeechEngineBase_destroyGetSpeechModelTask(long jarg1, SpeechEngineBase jarg1_, long jarg2, GetSpeechModelTask jarg2_);
  /**
   * SwigExplicit variants call the C++ base implementation directly instead of dispatching
   * virtually. A Java subclass's super call must use this form, because the plain form would
   * re-enter the Java override through the director and recurse.
   */
  public final static native void SpeechEngineBase_destroyGetSpeechModelTaskSwigExplicitSpeechEngineBase(long jarg1, SpeechEngineBase jarg1_, long jarg2, GetSpeechModelTask jarg2_);
  /**
   * This links a Java subclass instance to its C++ director so that virtual calls made from C++
   * reach the Java overrides. mem_own records whether the Java side is responsible for deleting
   * the C++ object. weak_global makes the native side hold only a weak global reference, which
   * lets the Java object still be collected.
   */
  public final static native void SpeechEngineBase_director_connect(SpeechEngineBase obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * The result is only an address with no ownership attached. Wrapping it in a proxy that believes
   * it owns the object would lead to a second delete.
   */
  public final static native long SpeechEngineBase_getActiveLanguageModel(long jarg1, SpeechEngineBase jarg1_);
  public final static native long SpeechEngineBase_getActiveLanguageModelSwigExplicitSpeechEngineBase(long jarg1, SpeechEngineBase jarg1_);
  public final static native long SpeechEngineBase_getAsrThreadUtil(long jarg1, SpeechEngineBase jarg1_);
  public final static native boolean SpeechEngineBase_getCompressSounds(long jarg1, SpeechEngineBase jarg1_);
  public final static native int SpeechEngineBase_getConfiguredDifficulty(long jarg1, SpeechEngineBase jarg1_);
  public final static native long SpeechEngineBase_getConfiguredModelDescriptor(long jarg1, SpeechEngineBase jarg1_);
  public final static native String SpeechEngineBase_getInstanceID(long jarg1, SpeechEngineBase jarg1_);
  public final static native int SpeechEngineBase_getLogLevel(long jarg1, SpeechEngineBase jarg1_);
  public final static native long SpeechEngineBase_getLogger(long jarg1, SpeechEngineBase jarg1_);
  public final static native long SpeechEngineBase_getLoggerSwigExplicitSpeechEngineBase(long jarg1, SpeechEngineBase jarg1_);
  public final static native long SpeechEngineBase_getMainThreadUtil(long jarg1, SpeechEngineBase jarg1_);
  public final static native long SpeechEngineBase_getPangrams(long jarg1, SpeechEngineBase jarg1_);
  public final static native String SpeechEngineBase_getPreviousRecognitionString(long jarg1, SpeechEngineBase jarg1_);
  public final static native boolean SpeechEngineBase_getSpeakerAdaptation(long jarg1, SpeechEngineBase jarg1_);
  public final static native long SpeechEngineBase_getSpeechModelProvider(long jarg1, SpeechEngineBase jarg1_);
  public final static native long SpeechEngineBase_getSpeechModelProviderSwigExplicitSpeechEngineBase(long jarg1, SpeechEngineBase jarg1_);
  public final static native int SpeechEngineBase_getTimesRepeated(long jarg1, SpeechEngineBase jarg1_);
  public final static native void SpeechEngineBase_incrementTimesRepeated(long jarg1, SpeechEngineBase jarg1_);
  public final static native void SpeechEngineBase_onTaskCreated(long jarg1, SpeechEngineBase jarg1_, long jarg2, Task jarg2_);
  public final static native void SpeechEngineBase_onTaskCreatedSwigExplicitSpeechEngineBase(long jarg1, SpeechEngineBase jarg1_, long jarg2, Task jarg2_);
  public final static native void SpeechEngineBase_resetTimesRepeated(long jarg1, SpeechEngineBase jarg1_);
  public final static native void SpeechEngineBase_setAsrThreadUtil(long jarg1, SpeechEngineBase jarg1_, long jarg2, IRunOnThreadUtil jarg2_);
  public final static native void SpeechEngineBase_setCompressSounds(long jarg1, SpeechEngineBase jarg1_, boolean jarg2);
  public final static native void SpeechEngineBase_setLogLevel(long jarg1, SpeechEngineBase jarg1_, int jarg2);
  public final static native void SpeechEngineBase_setLogger(long jarg1, SpeechEngineBase jarg1_, long jarg2, Logger jarg2_);
  public final static native void SpeechEngineBase_setLoggerSwigExplicitSpeechEngineBase(long jarg1, SpeechEngineBase jarg1_, long jarg2, Logger jarg2_);
  public final static native void SpeechEngineBase_setMainThreadUtil(long jarg1, SpeechEngineBase jarg1_, long jarg2, IRunOnThreadUtil jarg2_);
  public final static native void SpeechEngineBase_setPreviousRecognitionString(long jarg1, SpeechEngineBase jarg1_, String jarg2);
  public final static native void SpeechEngineBase_setSpeakerAdaptation(long jarg1, SpeechEngineBase jarg1_, boolean jarg2);
  public final static native void SpeechEngineBase_setSpeechModelProvider(long jarg1, SpeechEngineBase jarg1_, long jarg2, SpeechModelProvider jarg2_);
  public final static native void SpeechEngineBase_setSpeechModelProviderSwigExplicitSpeechEngineBase(long jarg1, SpeechEngineBase jarg1_, long jarg2, SpeechModelProvider jarg2_);
  /**
   * The _get and _set pairs read and write a public C++ data member directly, with no accessor
   * logic or validation on the native side.
   */
  public final static native boolean SpeechEngineBase_soundLoggingEnabled_get(long jarg1, SpeechEngineBase jarg1_);
  public final static native void SpeechEngineBase_soundLoggingEnabled_set(long jarg1, SpeechEngineBase jarg1_, boolean jarg2);
  /**
   * sre is exchanged as a bare long with no proxy type. Nothing checks its type or keeps any
   * owning Java object alive, so the caller must pass a live address of the expected C++ type.
   */
  public final static native long SpeechEngineBase_sre_get(long jarg1, SpeechEngineBase jarg1_);
  public final static native void SpeechEngineBase_sre_set(long jarg1, SpeechEngineBase jarg1_, long jarg2);
  /**
   * This converts a SpeechEngine address into its SpeechEngineBase address. Under multiple
   * inheritance the base subobject can sit at a different offset, so the derived long must not be
   * reused as a base pointer without this call.
   */
  public final static native long SpeechEngine_SWIGUpcast(long jarg1);

  /**
   * Each engine virtual has a plain form and a SwigExplicit form. The Java proxy picks between
   * them, so both must stay in step with the C++ signature.
   */
  public final static native void SpeechEngine_activateSession(long jarg1, SpeechEngine jarg1_, long jarg2, SpeechSession jarg2_);
  public final static native void SpeechEngine_activateSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, SpeechSession jarg2_);
  /**
   * This reads the C++ activeSession member directly and bypasses activateSession and
   * deactivateSession. Any bookkeeping those methods perform does not happen here.
   */
  public final static native long SpeechEngine_activeSession_get(long jarg1, SpeechEngine jarg1_);
  public final static native void SpeechEngine_activeSession_set(long jarg1, SpeechEngine jarg1_, long jarg2, SpeechSession jarg2_);
  /**
   * addRef and removeRef are exposed as virtuals with explicit forms. Calls from Java should stay
   * balanced so that the count the native side keeps matches the number of live holders.
   */
  public final static native void SpeechEngine_addRef(long jarg1, SpeechEngine jarg1_);
  public final static native void SpeechEngine_addRefSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_);
  /**
   * This moves responsibility for deleting the C++ object between Java and native code.
   * take_or_release selects the direction, and afterwards only the side that now owns the object
   * may free it.
   */
  public final static native void SpeechEngine_change_ownership(SpeechEngine obj, long cptr, boolean take_or_release);
  public final static native long SpeechEngine_createCalibrateSession(long jarg1, SpeechEngine jarg1_);
  public final static native long SpeechEngine_createCalibrateSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_);
  public final static native long SpeechEngine_createCheckMicAccessSession(long jarg1, SpeechEngine jarg1_);
  public final static native long SpeechEngine_createCheckMicAccessSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_);
  public final static native long SpeechEngine_createDefaultPlayPromptSoundTask(long jarg1, SpeechEngine jarg1_, String jarg2);
  public final static native long SpeechEngine_createDefaultPlayPromptSoundTaskSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, String jarg2);
  public final static native long SpeechEngine_createEnergySession(long jarg1, SpeechEngine jarg1_);
  public final static native long SpeechEngine_createEnergySessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_);
  public final static native long SpeechEngine_createGrammarSession(long jarg1, SpeechEngine jarg1_, String jarg2);
  public final static native long SpeechEngine_createGrammarSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, String jarg2);
  public final static native long SpeechEngine_createHTTPRequestTask(long jarg1, SpeechEngine jarg1_, String jarg2);
  public final static native long SpeechEngine_createHTTPRequestTaskSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, String jarg2);
  public final static native long SpeechEngine_createLanguageFrameSession(long jarg1, SpeechEngine jarg1_, long jarg2, LanguageFrameParameters jarg2_);
  public final static native long SpeechEngine_createLanguageFrameSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, LanguageFrameParameters jarg2_);
  public final static native long SpeechEngine_createListenForKeyphrasesSession(long jarg1, SpeechEngine jarg1_, long jarg2, StringList jarg2_);
  public final static native long SpeechEngine_createListenForKeyphrasesSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, StringList jarg2_);
  public final static native long SpeechEngine_createListenForOnePhraseSession(long jarg1, SpeechEngine jarg1_, String jarg2);
  public final static native long SpeechEngine_createListenForOnePhraseSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, String jarg2);
  public final static native long SpeechEngine_createListenForPhrasesSession(long jarg1, SpeechEngine jarg1_, long jarg2, StringList jarg2_);
  public final static native long SpeechEngine_createListenForPhrasesSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, StringList jarg2_);
  public final static native long SpeechEngine_createListenForSyllableSession(long jarg1, SpeechEngine jarg1_, String jarg2, String jarg3);
  public final static native long SpeechEngine_createListenForSyllableSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, String jarg2, String jarg3);
  public final static native long SpeechEngine_createLoadModelSession(long jarg1, SpeechEngine jarg1_, long jarg2, SpeechModelDescriptor jarg2_, int jarg3);
  public final static native long SpeechEngine_createLoadModelSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, SpeechModelDescriptor jarg2_, int jarg3);
  public final static native long SpeechEngine_createMultiTimer(long jarg1, SpeechEngine jarg1_, String jarg2);
  public final static native long SpeechEngine_createMultiTimerSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, String jarg2);
  public final static native long SpeechEngine_createOpenEndedSession(long jarg1, SpeechEngine jarg1_, long jarg2, StringList jarg2_);
  public final static native long SpeechEngine_createOpenEndedSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, StringList jarg2_);
  public final static native long SpeechEngine_createOpenEndedSubwordsSession(long jarg1, SpeechEngine jarg1_, String jarg2);
  public final static native long SpeechEngine_createOpenEndedSubwordsSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, String jarg2);
  /**
   * These three overloads differ only in the source type: SoundObject, SoundFragment or
   * ListenSession. Each carries its own proxy so that argument also stays reachable during the
   * call.
   */
  public final static native long SpeechEngine_createPlaySoundSessionSwigExplicitSpeechEngine__SWIG_0(long jarg1, SpeechEngine jarg1_, long jarg2, SoundObject jarg2_);
  public final static native long SpeechEngine_createPlaySoundSessionSwigExplicitSpeechEngine__SWIG_1(long jarg1, SpeechEngine jarg1_, long jarg2, SoundFragment jarg2_);
  public final static native long SpeechEngine_createPlaySoundSessionSwigExplicitSpeechEngine__SWIG_2(long jarg1, SpeechEngine jarg1_, long jarg2, ListenSession jarg2_);
  public final static native long SpeechEngine_createPlaySoundSession__SWIG_0(long jarg1, SpeechEngine jarg1_, long jarg2, SoundObject jarg2_);
  public final static native long SpeechEngine_createPlaySoundSession__SWIG_1(long jarg1, SpeechEngine jarg1_, long jarg2, SoundFragment jarg2_);
  public final static native long SpeechEngine_createPlaySoundSession__SWIG_2(long jarg1, SpeechEngine jarg1_, long jarg2, ListenSession jarg2_);
  public final static native long SpeechEngine_createPlaySoundTaskSwigExplicitSpeechEngine__SWIG_0(long jarg1, SpeechEngine jarg1_, long jarg2, SoundFragment jarg2_);
  public final static native long SpeechEngine_createPlaySoundTaskSwigExplicitSpeechEngine__SWIG_1(long jarg1, SpeechEngine jarg1_, String jarg2);
  public final static native long SpeechEngine_createPlaySoundTask__SWIG_0(long jarg1, SpeechEngine jarg1_, long jarg2, SoundFragment jarg2_);
  public final static native long SpeechEngine_createPlaySoundTask__SWIG_1(long jarg1, SpeechEngine jarg1_, String jarg2);
  /**
   * The two overload families differ in the second argument, either a SoundObject with its proxy
   * or a String. The Hypothesis proxy is passed in both to keep it alive for the call.
   */
  public final static native long SpeechEngine_createReadingTrackerPlaybackSessionSwigExplicitSpeechEngine__SWIG_0(long jarg1, SpeechEngine jarg1_, String jarg2, long jarg3, SoundObject jarg3_, long jarg4, Hypothesis jarg4_);
  public final static native long SpeechEngine_createReadingTrackerPlaybackSessionSwigExplicitSpeechEngine__SWIG_1(long jarg1, SpeechEngine jarg1_, String jarg2, String jarg3, long jarg4, Hypothesis jarg4_);
  public final static native long SpeechEngine_createReadingTrackerPlaybackSession__SWIG_0(long jarg1, SpeechEngine jarg1_, String jarg2, long jarg3, SoundObject jarg3_, long jarg4, Hypothesis jarg4_);
  public final static native long SpeechEngine_createReadingTrackerPlaybackSession__SWIG_1(long jarg1, SpeechEngine jarg1_, String jarg2, String jarg3, long jarg4, Hypothesis jarg4_);
  public final static native long SpeechEngine_createReadingTrackerSession(long jarg1, SpeechEngine jarg1_, String jarg2, boolean jarg3);
  public final static native long SpeechEngine_createReadingTrackerSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, String jarg2, boolean jarg3);
  public final static native long SpeechEngine_createSaveSoundLogTask(long jarg1, SpeechEngine jarg1_);
  public final static native long SpeechEngine_createSaveSoundLogTaskSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_);
  public final static native long SpeechEngine_createTimer(long jarg1, SpeechEngine jarg1_, String jarg2);
  public final static native long SpeechEngine_createTimerSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, String jarg2);
  public final static native long SpeechEngine_createUnzipLocalResourceTask(long jarg1, SpeechEngine jarg1_, long jarg2, SpeechModelDescriptor jarg2_, String jarg3, String jarg4, String jarg5);
  public final static native long SpeechEngine_createUnzipLocalResourceTaskSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, SpeechModelDescriptor jarg2_, String jarg3, String jarg4, String jarg5);
  public final static native long SpeechEngine_createUnzipSpeechModelTask(long jarg1, SpeechEngine jarg1_, String jarg2, String jarg3);
  public final static native long SpeechEngine_createUnzipSpeechModelTaskSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, String jarg2, String jarg3);
  public final static native long SpeechEngine_createVadSession(long jarg1, SpeechEngine jarg1_);
  public final static native long SpeechEngine_createVadSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_);
  public final static native void SpeechEngine_deactivateSession(long jarg1, SpeechEngine jarg1_, long jarg2, SpeechSession jarg2_);
  public final static native void SpeechEngine_deactivateSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, SpeechSession jarg2_);
  public final static native void SpeechEngine_destroyHTTPRequestTask(long jarg1, SpeechEngine jarg1_, long jarg2, HTTPRequestTask jarg2_);
  public final static native void SpeechEngine_destroyHTTPRequestTaskSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, HTTPRequestTask jarg2_);
  public final static native void SpeechEngine_destroyMultiTimer(long jarg1, SpeechEngine jarg1_, long jarg2, MultiTimerTask jarg2_);
  public final static native void SpeechEngine_destroyMultiTimerSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, MultiTimerTask jarg2_);
  public final static native void SpeechEngine_destroyPlaySoundTask(long jarg1, SpeechEngine jarg1_, long jarg2, PlaySoundTask jarg2_);
  public final static native void SpeechEngine_destroyPlaySoundTaskSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, PlaySoundTask jarg2_);
  public final static native void SpeechEngine_destroySaveSoundLogTask(long jarg1, SpeechEngine jarg1_, long jarg2, SaveSoundLogTask jarg2_);
  public final static native void SpeechEngine_destroySaveSoundLogTaskSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, SaveSoundLogTask jarg2_);
  public final static native void SpeechEngine_destroyTimer(long jarg1, SpeechEngine jarg1_, long jarg2, TimerTask jarg2_);
  public final static native void SpeechEngine_destroyTimerSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, TimerTask jarg2_);
  public final static native void SpeechEngine_destroyUnzipLocalResourceTask(long jarg1, SpeechEngine jarg1_, long jarg2, UnzipLocalResourceTask jarg2_);
  public final static native void SpeechEngine_destroyUnzipLocalResourceTaskSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, UnzipLocalResourceTask jarg2_);
  public final static native void SpeechEngine_destroyUnzipSpeechModelTask(long jarg1, SpeechEngine jarg1_, long jarg2, UnzipSpeechModelTask jarg2_);
  public final static native void SpeechEngine_destroyUnzipSpeechModelTaskSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, UnzipSpeechModelTask jarg2_);
  /**
   * SpeechEngine needs its own director connection separate from the SpeechEngineBase one, because
   * a proxy must connect with the pointer type its own class uses.
   */
  public final static native void SpeechEngine_director_connect(SpeechEngine obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long SpeechEngine_getAudioEnumerator(long jarg1, SpeechEngine jarg1_);
  public final static native long SpeechEngine_getAudioEnumeratorSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_);
  public final static native boolean SpeechEngine_getDNNConfigured(long jarg1, SpeechEngine jarg1_);
  public final static native long SpeechEngine_getDNNConfiguredModelDescriptor(long jarg1, SpeechEngine jarg1_);
  public final static native boolean SpeechEngine_getDNNEligible(long jarg1, SpeechEngine jarg1_);
  public final static native long SpeechEngine_getDNNLexicon(long jarg1, SpeechEngine jarg1_);
  public final static native String SpeechEngine_getDNNModelVersion(long jarg1, SpeechEngine jarg1_);
  public final static native long SpeechEngine_getDNNPhoneInfo(long jarg1, SpeechEngine jarg1_);
  public final static native long SpeechEngine_getDNNPronouncer(long jarg1, SpeechEngine jarg1_);
  public final static native boolean SpeechEngine_getDNNSupported(long jarg1, SpeechEngine jarg1_);
  /**
   * These times cross as 32-bit Java ints, so the native value must fit in an int or it arrives
   * truncated.
   */
  public final static native int SpeechEngine_getLastSaveSoundLogTaskTime(long jarg1, SpeechEngine jarg1_);
  public final static native int SpeechEngine_getLastTeardownTime(long jarg1, SpeechEngine jarg1_);
  public final static native long SpeechEngine_getMicrophone(long jarg1, SpeechEngine jarg1_);
  public final static native long SpeechEngine_getMicrophoneSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_);
  public final static native int SpeechEngine_getScoreThreshold(long jarg1, SpeechEngine jarg1_);
  public final static native int SpeechEngine_getSessionCount(long jarg1, SpeechEngine jarg1_);
  public final static native int SpeechEngine_getSoundLogSaveLocation(long jarg1, SpeechEngine jarg1_);
  public final static native long SpeechEngine_getTensorFlowWrapper(long jarg1, SpeechEngine jarg1_);
  public final static native boolean SpeechEngine_getUseDNN(long jarg1, SpeechEngine jarg1_);
  public final static native String SpeechEngine_getVersion(long jarg1, SpeechEngine jarg1_);
  public final static native void SpeechEngine_incrementSessionCount(long jarg1, SpeechEngine jarg1_);
  public final static native boolean SpeechEngine_isAudioEnumeratorReady(long jarg1, SpeechEngine jarg1_);
  public final static native void SpeechEngine_onSessionCreated(long jarg1, SpeechEngine jarg1_, long jarg2, SpeechSession jarg2_);
  public final static native void SpeechEngine_onSessionCreatedSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, SpeechSession jarg2_);
  public final static native void SpeechEngine_removeRef(long jarg1, SpeechEngine jarg1_);
  public final static native void SpeechEngine_removeRefSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_);
  public final static native void SpeechEngine_setAudioEnumerator(long jarg1, SpeechEngine jarg1_, long jarg2, AudioEnumerator jarg2_);
  /**
   * The two forms differ only by the trailing String; __SWIG_1 omits it and the native side
   * decides its value.
   */
  public final static native void SpeechEngine_setDNNConfigured__SWIG_0(long jarg1, SpeechEngine jarg1_, boolean jarg2, long jarg3, SpeechModelDescriptor jarg3_, String jarg4);
  public final static native void SpeechEngine_setDNNConfigured__SWIG_1(long jarg1, SpeechEngine jarg1_, boolean jarg2, long jarg3, SpeechModelDescriptor jarg3_);
  public final static native void SpeechEngine_setDNNEligible(long jarg1, SpeechEngine jarg1_, boolean jarg2);
  /**
   * setDNNLexicon, setDNNPhoneInfo, setDNNPronouncer and setTensorFlowWrapper take bare addresses
   * with no proxy. Their type and lifetime are the caller's responsibility.
   */
  public final static native void SpeechEngine_setDNNLexicon(long jarg1, SpeechEngine jarg1_, long jarg2);
  public final static native void SpeechEngine_setDNNPhoneInfo(long jarg1, SpeechEngine jarg1_, long jarg2);
  public final static native void SpeechEngine_setDNNPronouncer(long jarg1, SpeechEngine jarg1_, long jarg2);
  public final static native void SpeechEngine_setDNNSupported(long jarg1, SpeechEngine jarg1_, boolean jarg2);
  public final static native void SpeechEngine_setLastSaveSoundLogTaskTime(long jarg1, SpeechEngine jarg1_, int jarg2);
  public final static native void SpeechEngine_setLastTeardownTime(long jarg1, SpeechEngine jarg1_, int jarg2);
  public final static native void SpeechEngine_setMicrophone(long jarg1, SpeechEngine jarg1_, long jarg2, AudioDevice jarg2_);
  public final static native void SpeechEngine_setScoreThreshold(long jarg1, SpeechEngine jarg1_, int jarg2);
  public final static native void SpeechEngine_setSoundLogSaveLocation(long jarg1, SpeechEngine jarg1_, int jarg2);
  public final static native void SpeechEngine_setTensorFlowWrapper(long jarg1, SpeechEngine jarg1_, long jarg2);
  /**
   * The three overloads take three, two or one trailing Strings. Each shorter form drops arguments
   * from the end.
   */
  public final static native void SpeechEngine_upLoadSoundLog__SWIG_0(long jarg1, SpeechEngine jarg1_, long jarg2, SoundLog jarg2_, String jarg3, String jarg4, String jarg5);
  public final static native void SpeechEngine_upLoadSoundLog__SWIG_1(long jarg1, SpeechEngine jarg1_, long jarg2, SoundLog jarg2_, String jarg3, String jarg4);
  public final static native void SpeechEngine_upLoadSoundLog__SWIG_2(long jarg1, SpeechEngine jarg1_, long jarg2, SoundLog jarg2_, String jarg3);

  public final static native String SpeechModelDescriptor_checksum_get(long jarg1, SpeechModelDescriptor jarg1_);
  public final static native void SpeechModelDescriptor_checksum_set(long jarg1, SpeechModelDescriptor jarg1_, String jarg2);
}

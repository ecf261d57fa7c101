/*
 * Wraps a native speech engine object behind a Java class, forwarding each call through sonicJNI
 * with the stored native pointer and handing back session and task wrappers. Overridable methods
 * pick between a plain native call and an explicit variant, depending on whether the runtime class
 * is exactly SpeechEngine. Task factories call protected createPlatform hooks that build Java-side
 * tasks, then record each one in the shared _cache keyed by its native pointer until the matching
 * destroy method removes it. A static reference map is changed by addRef and removeRef. Teardown
 * runs through delete, and a nested enum-like class maps sound-log locations to native integers.
 */
package com.galneno.speech;

import java.util.HashMap;

public class SpeechEngine extends SpeechEngineBase {
  /**
   * Native address of the engine as seen through this class; zero after delete, so any later
   * forwarding call passes a null native pointer.
   */
  private transient long swigCPtr;

  /**
   * The base class gets the pointer converted by SpeechEngine_SWIGUpcast, while this class keeps
   * the unconverted one, so each layer addresses the native object through its own type.
   */
  protected SpeechEngine(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.SpeechEngine_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Static, so every engine shares one map from object to a count; an entry keeps its key
   * reachable from a static root until removeRef drops it.
   */
  protected static HashMap<Object, Integer> _references = new HashMap<Object, Integer>();

  /**
   * The this(...) call must finish first so that swigCPtr is set before director_connect uses it;
   * the new native object is owned by this wrapper because true is passed as cMemoryOwn.
   */
  public SpeechEngine(SpeechModelProvider modelProvider,
                      Logger logger,
                      SpeechEngine.SoundLogSaveLocation soundLogSaveLocation) {
    this(sonicJNI.new_SpeechEngine__SWIG_0(SpeechModelProvider.getCPtr(modelProvider), modelProvider, Logger.getCPtr(logger), logger, soundLogSaveLocation.swigValue()), true);
    // Links the native object back to this Java instance, so native calls to overridable methods
    // can reach Java subclasses; it passes the ownership flag the base constructor just stored.
    sonicJNI.SpeechEngine_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  /**
   * Same as the three-argument form, but uses the native overload without a save location; the
   * shorter constructors below follow the same create-then-connect order.
   */
  public SpeechEngine(SpeechModelProvider modelProvider, Logger logger) {
    this(sonicJNI.new_SpeechEngine__SWIG_1(SpeechModelProvider.getCPtr(modelProvider), modelProvider, Logger.getCPtr(logger), logger), true);
    sonicJNI.SpeechEngine_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public SpeechEngine(SpeechModelProvider modelProvider) {
    this(sonicJNI.new_SpeechEngine__SWIG_2(SpeechModelProvider.getCPtr(modelProvider), modelProvider), true);
    sonicJNI.SpeechEngine_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public SpeechEngine() {
    this(sonicJNI.new_SpeechEngine__SWIG_3(), true);
    sonicJNI.SpeechEngine_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  /**
   * Gives 0 for null, so passing a null engine to native code yields a null native pointer instead
   * of a NullPointerException.
   */
  public static long getCPtr(SpeechEngine obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * When the runtime class is exactly SpeechEngine the normal native call is used; for a subclass
   * the explicit variant runs the native implementation directly, so a subclass override that
   * calls super does not dispatch back into itself.
   */
  public void activateSession(SpeechSession session) {
    if (getClass() == SpeechEngine.class) sonicJNI.SpeechEngine_activateSession(swigCPtr, this, SpeechSession.getCPtr(session), session);
    else sonicJNI.SpeechEngine_activateSessionSwigExplicitSpeechEngine(swigCPtr, this, SpeechSession.getCPtr(session), session);
  }

  /**
   * Starts at 0 when this engine has no entry, so the first call stores 1 and the third stores 3.
   */
  public void addRef() {
    int count = 0;
    if (_references.containsKey(this))
      count = _references.get(this);
    count++;
    _references.put(this, count);
  }

  /**
   * Chooses the call the same way as activateSession; a zero pointer becomes null, and the wrapper
   * is built with cMemoryOwn false, so the Java side never frees the native session.
   */
  public CalibrateSession createCalibrateSession() {
    long cPtr = (getClass() == SpeechEngine.class) ? sonicJNI.SpeechEngine_createCalibrateSession(swigCPtr, this) : sonicJNI.SpeechEngine_createCalibrateSessionSwigExplicitSpeechEngine(swigCPtr, this);
    return (cPtr == 0) ? null : new CalibrateSession(cPtr, false);
  }

  public CheckMicAccessSession createCheckMicAccessSession() {
    long cPtr = (getClass() == SpeechEngine.class) ? sonicJNI.SpeechEngine_createCheckMicAccessSession(swigCPtr, this) : sonicJNI.SpeechEngine_createCheckMicAccessSessionSwigExplicitSpeechEngine(swigCPtr, this);
    return (cPtr == 0) ? null : new CheckMicAccessSession(cPtr, false);
  }

  /**
   * The utterance goes to the overridable platform hook; the returned task is then recorded in
   * _cache under its native pointer.
   */
  public PlaySoundTask createDefaultPlayPromptSoundTask(String utterance) {
    PlaySoundTask task = createPlatformDefaultPlayPromptSoundTask(utterance);
    // Every _cache write and removal in this class locks _cache, so the create and destroy methods
    // can run on different threads.
    synchronized (_cache) {
      _cache.put(Task.getCPtr(task), task);
    }
    return task;
  }

  public EnergySession createEnergySession() {
    long cPtr = (getClass() == SpeechEngine.class) ? sonicJNI.SpeechEngine_createEnergySession(swigCPtr, this) : sonicJNI.SpeechEngine_createEnergySessionSwigExplicitSpeechEngine(swigCPtr, this);
    return (cPtr == 0) ? null : new EnergySession(cPtr, false);
  }

  public GrammarSession createGrammarSession(String grammarName) {
    long cPtr = (getClass() == SpeechEngine.class) ? sonicJNI.SpeechEngine_createGrammarSession(swigCPtr, this, grammarName) : sonicJNI.SpeechEngine_createGrammarSessionSwigExplicitSpeechEngine(swigCPtr, this, grammarName);
    return (cPtr == 0) ? null : new GrammarSession(cPtr, false);
  }

  /**
   * Recorded in _cache like the other tasks; destroyHTTPRequestTask is the matching removal.
   */
  public HTTPRequestTask createHTTPRequestTask(String libraryId) {
    HTTPRequestTask task = createPlatformHTTPRequestTask(libraryId);
    synchronized (_cache) {
      _cache.put(Task.getCPtr(task), task);
    }
    return task;
  }

  public LanguageFrameSession createLanguageFrameSession(LanguageFrameParameters parameters) {
    long cPtr = (getClass() == SpeechEngine.class) ? sonicJNI.SpeechEngine_createLanguageFrameSession(swigCPtr, this, LanguageFrameParameters.getCPtr(parameters), parameters) : sonicJNI.SpeechEngine_createLanguageFrameSessionSwigExplicitSpeechEngine(swigCPtr, this, LanguageFrameParameters.getCPtr(parameters), parameters);
    return (cPtr == 0) ? null : new LanguageFrameSession(cPtr, false);
  }

  public ListenForKeyphrasesSession createListenForKeyphrasesSession(StringList keyphrases) {
    long cPtr = (getClass() == SpeechEngine.class) ? sonicJNI.SpeechEngine_createListenForKeyphrasesSession(swigCPtr, this, StringList.getCPtr(keyphrases), keyphrases) : sonicJNI.SpeechEngine_createListenForKeyphrasesSessionSwigExplicitSpeechEngine(swigCPtr, this, StringList.getCPtr(keyphrases), keyphrases);
    return (cPtr == 0) ? null : new ListenForKeyphrasesSession(cPtr, false);
  }

  public ListenForOnePhraseSession createListenForOnePhraseSession(String key) {
    long cPtr = (getClass() == SpeechEngine.class) ? sonicJNI.SpeechEngine_createListenForOnePhraseSession(swigCPtr, this, key) : sonicJNI.SpeechEngine_createListenForOnePhraseSessionSwigExplicitSpeechEngine(swigCPtr, this, key);
    return (cPtr == 0) ? null : new ListenForOnePhraseSession(cPtr, false);
  }

  public ListenForPhrasesSession createListenForPhrasesSession(StringList key) {
    long cPtr = (getClass() == SpeechEngine.class) ? sonicJNI.SpeechEngine_createListenForPhrasesSession(swigCPtr, this, StringList.getCPtr(key), key) : sonicJNI.SpeechEngine_createListenForPhrasesSessionSwigExplicitSpeechEngine(swigCPtr, this, StringList.getCPtr(key), key);
    return (cPtr == 0) ? null : new ListenForPhrasesSession(cPtr, false);
  }

  public ListenForSyllableSession createListenForSyllableSession(String syllable, String langId) {
    long cPtr = (getClass() == SpeechEngine.class) ? sonicJNI.SpeechEngine_createListenForSyllableSession(swigCPtr, this, syllable, langId) : sonicJNI.SpeechEngine_createListenForSyllableSessionSwigExplicitSpeechEngine(swigCPtr, this, syllable, langId);
    return (cPtr == 0) ? null : new ListenForSyllableSession(cPtr, false);
  }

  /**
   * The priority is passed unchanged to the native factory; nothing on the Java side checks its
   * range.
   */
  public LoadModelSession createLoadModelSession(SpeechModelDescriptor modelDescriptor, int priority) {
    long cPtr = (getClass() == SpeechEngine.class) ? sonicJNI.SpeechEngine_createLoadModelSession(swigCPtr, this, SpeechModelDescriptor.getCPtr(modelDescriptor), modelDescriptor, priority) : sonicJNI.SpeechEngine_createLoadModelSessionSwigExplicitSpeechEngine(swigCPtr, this, SpeechModelDescriptor.getCPtr(modelDescriptor), modelDescriptor, priority);
    return (cPtr == 0) ? null : new LoadModelSession(cPtr, false);
  }

  public MultiTimerTask createMultiTimer(String libraryId) {
    MultiTimerTask task = createPlatformMultiTimer(libraryId);
    synchronized (_cache) {
      _cache.put(Task.getCPtr(task), task);
    }
    return task;
  }

  public OpenEndedSession createOpenEndedSession(StringList targets) {
    long cPtr = (getClass() == SpeechEngine.class) ? sonicJNI.SpeechEngine_createOpenEndedSession(swigCPtr, this, StringList.getCPtr(targets), targets) : sonicJNI.SpeechEngine_createOpenEndedSessionSwigExplicitSpeechEngine(swigCPtr, this, StringList.getCPtr(targets), targets);
    return (cPtr == 0) ? null : new OpenEndedSession(cPtr, false);
  }

  public OpenEndedSubwordsSession createOpenEndedSubwordsSession(String grammarName) {
    long cPtr = (getClass() == SpeechEngine.class) ? sonicJNI.SpeechEngine_createOpenEndedSubwordsSession(swigCPtr, this, grammarName) : sonicJNI.SpeechEngine_createOpenEndedSubwordsSessionSwigExplicitSpeechEngine(swigCPtr, this, grammarName);
    return (cPtr == 0) ? null : new OpenEndedSubwordsSession(cPtr, false);
  }

  /**
   * The returned task calls taskComplete as soon as it runs and plays nothing; subclasses override
   * this hook to give prompts real output.
   */
  protected PlaySoundTask createPlatformDefaultPlayPromptSoundTask(String libraryId) {
    return new PlaySoundTask() {
      @Override
      public void customRun() {
        taskComplete();
      }
    };
  }

  protected HTTPRequestTask createPlatformHTTPRequestTask(String libraryId) {
    // The HTTP task is given this engine, the logger from getLogger, and the library id.
    return new JavaHTTPRequestTask(this, getLogger(), libraryId);
  }

  protected MultiTimerTask createPlatformMultiTimer(String libraryId) {
    // The timer is built from the engine alone.
    return new JavaMultiTimer(this);
  }

  /**
   * Creates a PlaySoundTask that plays the given sound fragment on the device.
   *
   * @param fragment The sound fragment to play
   * @return A PlaySoundTask that plays the given sound fragment
   */
  protected PlaySoundTask createPlatformPlaySoundTask(SoundFragment fragment) {
    return new AudioDevicePlaySoundTask(this, fragment);
  }

  /**
   * Returns a base PlaySoundTask with no overridden behaviour.
   */
  protected PlaySoundTask createPlatformPlaySoundTask(String libraryId) {
    return new PlaySoundTask();
  }

  protected SaveSoundLogTask createPlatformSaveSoundLogTask() {
    return new SaveSoundLogTask();
  }

  protected TimerTask createPlatformTimer(String libraryId) {
    return new JavaTimer(this);
  }

  protected UnzipLocalResourceTask createPlatformUnzipLocalResourceTask(SpeechModelDescriptor descriptor,
                                                                        String sourceFile,
                                                                        String unzipRootPath,
                                                                        String libraryId) {
    // All four arguments are handed to the Java unzip task together with the engine's logger.
    return new JavaUnzipLocalResourceTask(this, descriptor, sourceFile, unzipRootPath, getLogger(), libraryId);
  }

  protected UnzipSpeechModelTask createPlatformUnzipSpeechModelTask(String libraryId, String modelPath) {
    return new JavaUnzipSpeechModelTask(this, libraryId, getLogger(), modelPath);
  }

  /**
   * The three createPlaySoundSession overloads each go to a different numbered native overload
   * (listen session, fragment or sound object); Java picks one by the static argument type.
   */
  public PlaySoundSession createPlaySoundSession(ListenSession listenSession) {
    long cPtr = (getClass() == SpeechEngine.class) ? sonicJNI.SpeechEngine_createPlaySoundSession__SWIG_2(swigCPtr, this, ListenSession.getCPtr(listenSession), listenSession) : sonicJNI.SpeechEngine_createPlaySoundSessionSwigExplicitSpeechEngine__SWIG_2(swigCPtr, this, ListenSession.getCPtr(listenSession), listenSession);
    return (cPtr == 0) ? null : new PlaySoundSession(cPtr, false);
  }

  public PlaySoundSession createPlaySoundSession(SoundFragment fragment) {
    long cPtr = (getClass() == SpeechEngine.class) ? sonicJNI.SpeechEngine_createPlaySoundSession__SWIG_1(swigCPtr, this, SoundFragment.getCPtr(fragment), fragment) : sonicJNI.SpeechEngine_createPlaySoundSessionSwigExplicitSpeechEngine__SWIG_1(swigCPtr, this, SoundFragment.getCPtr(fragment), fragment);
    return (cPtr == 0) ? null : new PlaySoundSession(cPtr, false);
  }

  public PlaySoundSession createPlaySoundSession(SoundObject sound) {
    long cPtr = (getClass() == SpeechEngine.class) ? sonicJNI.SpeechEngine_createPlaySoundSession__SWIG_0(swigCPtr, this, SoundObject.getCPtr(sound), sound) : sonicJNI.SpeechEngine_createPlaySoundSessionSwigExplicitSpeechEngine__SWIG_0(swigCPtr, this, SoundObject.getCPtr(sound), sound);
    return (cPtr == 0) ? null : new PlaySoundSession(cPtr, false);
  }

  /**
   * Goes through the fragment hook, which by default plays on the audio device; the String
   * overload below goes through the plain-task hook instead.
   */
  public PlaySoundTask createPlaySoundTask(SoundFragment fragment) {
    PlaySoundTask task = createPlatformPlaySoundTask(fragment);
    synchronized (_cache) {
      _cache.put(Task.getCPtr(task), task);
    }
    return task;
  }

  public PlaySoundTask createPlaySoundTask(String libraryId) {
    PlaySoundTask task = createPlatformPlaySoundTask(libraryId);
    synchronized (_cache) {
      _cache.put(Task.getCPtr(task), task);
    }
    return task;
  }

  /**
   * Takes a SoundObject prompt; the next overload passes a string key in its place and uses the
   * other numbered native overload.
   */
  public ReadingTrackerPlaybackSession createReadingTrackerPlaybackSession(String libraryId, SoundObject prompt, Hypothesis hypothesis) {
    long cPtr = (getClass() == SpeechEngine.class) ? sonicJNI.SpeechEngine_createReadingTrackerPlaybackSession__SWIG_0(swigCPtr, this, libraryId, SoundObject.getCPtr(prompt), prompt, Hypothesis.getCPtr(hypothesis), hypothesis) : sonicJNI.SpeechEngine_createReadingTrackerPlaybackSessionSwigExplicitSpeechEngine__SWIG_0(swigCPtr, this, libraryId, SoundObject.getCPtr(prompt), prompt, Hypothesis.getCPtr(hypothesis), hypothesis);
    return (cPtr == 0) ? null : new ReadingTrackerPlaybackSession(cPtr, false);
  }

  public ReadingTrackerPlaybackSession createReadingTrackerPlaybackSession(String libraryId, String key, Hypothesis hypothesis) {
    long cPtr = (getClass() == SpeechEngine.class) ? sonicJNI.SpeechEngine_createReadingTrackerPlaybackSession__SWIG_1(swigCPtr, this, libraryId, key, Hypothesis.getCPtr(hypothesis), hypothesis) : sonicJNI.SpeechEngine_createReadingTrackerPlaybackSessionSwigExplicitSpeechEngine__SWIG_1(swigCPtr, this, libraryId, key, Hypothesis.getCPtr(hypothesis), hypothesis);
    return (cPtr == 0) ? null : new ReadingTrackerPlaybackSession(cPtr, false);
  }

  public ReadingTrackerSession createReadingTrackerSession(String libraryId, boolean useVQVH) {
    long cPtr = (getClass() == SpeechEngine.class) ? sonicJNI.SpeechEngine_createReadingTrackerSession(swigCPtr, this, libraryId, useVQVH) : sonicJNI.SpeechEngine_createReadingTrackerSessionSwigExplicitSpeechEngine(swigCPtr, this, libraryId, useVQVH);
    return (cPtr == 0) ? null : new ReadingTrackerSession(cPtr, false);
  }

  /**
   * Uses the hook with no arguments; destroySaveSoundLogTask removes the _cache entry again.
   */
  public SaveSoundLogTask createSaveSoundLogTask() {
    SaveSoundLogTask task = createPlatformSaveSoundLogTask();
    synchronized (_cache) {
      _cache.put(Task.getCPtr(task), task);
    }
    return task;
  }

  public TimerTask createTimer(String libraryId) {
    TimerTask task = createPlatformTimer(libraryId);
    synchronized (_cache) {
      _cache.put(Task.getCPtr(task), task);
    }
    return task;
  }

  public UnzipLocalResourceTask createUnzipLocalResourceTask(SpeechModelDescriptor descriptor,
                                                             String sourceFile,
                                                             String unzipRootPath,
                                                             String libraryId) {
    UnzipLocalResourceTask task = createPlatformUnzipLocalResourceTask(descriptor, sourceFile, unzipRootPath, libraryId);
    synchronized (_cache) {
      _cache.put(Task.getCPtr(task), task);
    }
    return task;
  }

  public UnzipSpeechModelTask createUnzipSpeechModelTask(String libraryId, String modelPath) {
    UnzipSpeechModelTask task = createPlatformUnzipSpeechModelTask(libraryId, modelPath);
    synchronized (_cache) {
      _cache.put(Task.getCPtr(task), task);
    }
    return task;
  }

  /**
   * A zero native result becomes null, as with the other session factories.
   */
  public VadSession createVadSession() {
    long cPtr = (getClass() == SpeechEngine.class) ? sonicJNI.SpeechEngine_createVadSession(swigCPtr, this) : sonicJNI.SpeechEngine_createVadSessionSwigExplicitSpeechEngine(swigCPtr, this);
    return (cPtr == 0) ? null : new VadSession(cPtr, false);
  }

  public void deactivateSession(SpeechSession session) {
    if (getClass() == SpeechEngine.class) sonicJNI.SpeechEngine_deactivateSession(swigCPtr, this, SpeechSession.getCPtr(session), session);
    else sonicJNI.SpeechEngine_deactivateSessionSwigExplicitSpeechEngine(swigCPtr, this, SpeechSession.getCPtr(session), session);
  }

  /**
   * Synchronized so two threads, such as finalize and an explicit destroy, cannot free the native
   * engine twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Only an owning wrapper frees the native engine; a non-owning one just drops its pointer.
      if (swigCMemOwn) {
        // Clears this pointer's entry in SonicObjectCache before the native object is freed.
        SonicObjectCache.clearInstance(swigCPtr);
        // The flag is cleared before the native delete, so a repeat or re-entrant call cannot free
        // it again.
        swigCMemOwn = false;
        sonicJNI.delete_SpeechEngine(swigCPtr);
      }
      // With the pointer at zero, later delete calls skip this block entirely.
      swigCPtr = 0;
    }
    // Runs on every call, owning or not, so the base wrapper releases its own pointer as well.
    super.delete();
  }

  /**
   * Only an alias for delete.
   */
  public void destroy() {
    delete();
  }

  /**
   * Throws if the task was never recorded or was already removed, so destroying the same task
   * twice raises a RuntimeException; the task itself is not stopped here.
   */
  public void destroyHTTPRequestTask(HTTPRequestTask task) {
    synchronized (_cache) {
      long cPtr = Task.getCPtr(task);
      // The lookup uses the native pointer, so a different Java wrapper around the same native
      // task matches too.
      if (!_cache.containsKey(cPtr)) throw new RuntimeException("No such HTTPRequestTask");
      _cache.remove(cPtr);
    }
  }

  public void destroyMultiTimer(MultiTimerTask mt) {
    synchronized (_cache) {
      long cPtr = Task.getCPtr(mt);
      if (!_cache.containsKey(cPtr)) throw new RuntimeException("No such MultiTimer");
      _cache.remove(cPtr);
    }
  }

  public void destroyPlaySoundTask(PlaySoundTask task) {
    synchronized (_cache) {
      long cPtr = Task.getCPtr(task);
      if (!_cache.containsKey(cPtr)) throw new RuntimeException("No such PlaySoundTask");
      _cache.remove(cPtr);
    }
  }

  public void destroySaveSoundLogTask(SaveSoundLogTask task) {
    synchronized (_cache) {
      long cPtr = Task.getCPtr(task);
      if (!_cache.containsKey(cPtr)) throw new RuntimeException("No such SaveSoundLogTask");
      _cache.remove(cPtr);
    }
  }

  public void destroyTimer(TimerTask task) {
    synchronized (_cache) {
      long cPtr = Task.getCPtr(task);
      if (!_cache.containsKey(cPtr)) throw new RuntimeException("No such Timer");
      _cache.remove(cPtr);
    }
  }

  public void destroyUnzipLocalResourceTask(UnzipLocalResourceTask task) {
    synchronized (_cache) {
      long cPtr = Task.getCPtr(task);
      if (!_cache.containsKey(cPtr)) throw new RuntimeException("No such UnzipLocalResourceTask");
      _cache.remove(cPtr);
    }
  }

  public void destroyUnzipSpeechModelTask(UnzipSpeechModelTask task) {
    synchronized (_cache) {
      long cPtr = Task.getCPtr(task);
      if (!_cache.containsKey(cPtr)) throw new RuntimeException("No such UnzipSpeechModelTask");
      _cache.remove(cPtr);
    }
  }

  /**
   * Garbage collection ends in delete, which frees the native engine only while this wrapper owns
   * it.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Reads the native active-session field; the wrapper does not own the session, and null stands
   * for a zero pointer.
   */
  public SpeechSession getActiveSession() {
    long cPtr = sonicJNI.SpeechEngine_activeSession_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SpeechSession(cPtr, false);
  }

  /**
   * No zero check here, unlike the session factories: a wrapper is always returned, built without
   * ownership.
   */
  public AudioEnumerator getAudioEnumerator() {
    return new AudioEnumerator((getClass() == SpeechEngine.class) ? sonicJNI.SpeechEngine_getAudioEnumerator(swigCPtr, this) : sonicJNI.SpeechEngine_getAudioEnumeratorSwigExplicitSpeechEngine(swigCPtr, this), false);
  }

  public boolean getDNNConfigured() {
    return sonicJNI.SpeechEngine_getDNNConfigured(swigCPtr, this);
  }

  public SpeechModelDescriptor getDNNConfiguredModelDescriptor() {
    // Always wraps the returned pointer without ownership, so the descriptor stays owned by the
    // native engine.
    return new SpeechModelDescriptor(sonicJNI.SpeechEngine_getDNNConfiguredModelDescriptor(swigCPtr, this), false);
  }

  public boolean getDNNEligible() {
    return sonicJNI.SpeechEngine_getDNNEligible(swigCPtr, this);
  }

  public SWIGTYPE_p_lexicon_t getDNNLexicon() {
    return new SWIGTYPE_p_lexicon_t(sonicJNI.SpeechEngine_getDNNLexicon(swigCPtr, this), false);
  }

  public String getDNNModelVersion() {
    return sonicJNI.SpeechEngine_getDNNModelVersion(swigCPtr, this);
  }

  public SWIGTYPE_p_phone_info getDNNPhoneInfo() {
    return new SWIGTYPE_p_phone_info(sonicJNI.SpeechEngine_getDNNPhoneInfo(swigCPtr, this), false);
  }

  public SWIGTYPE_p_DefaultPronouncer getDNNPronouncer() {
    return new SWIGTYPE_p_DefaultPronouncer(sonicJNI.SpeechEngine_getDNNPronouncer(swigCPtr, this), false);
  }

  public boolean getDNNSupported() {
    return sonicJNI.SpeechEngine_getDNNSupported(swigCPtr, this);
  }

  public int getLastSaveSoundLogTaskTime() {
    // Returned as a plain int from native code; its unit is not set on the Java side.
    return sonicJNI.SpeechEngine_getLastSaveSoundLogTaskTime(swigCPtr, this);
  }

  public int getLastTeardownTime() {
    return sonicJNI.SpeechEngine_getLastTeardownTime(swigCPtr, this);
  }

  /**
   * Chooses the call as activateSession does and always returns a non-owning wrapper, even when
   * the pointer is zero.
   */
  public AudioDevice getMicrophone() {
    return new AudioDevice((getClass() == SpeechEngine.class) ? sonicJNI.SpeechEngine_getMicrophone(swigCPtr, this) : sonicJNI.SpeechEngine_getMicrophoneSwigExplicitSpeechEngine(swigCPtr, this), false);
  }

  public int getScoreThreshold() {
    return sonicJNI.SpeechEngine_getScoreThreshold(swigCPtr, this);
  }

  /**
   * incrementSessionCount is the only method here that changes this count.
   */
  public int getSessionCount() {
    return sonicJNI.SpeechEngine_getSessionCount(swigCPtr, this);
  }

  /**
   * Converts the native integer with swigToEnum, which throws IllegalArgumentException for an
   * unknown value.
   */
  public SpeechEngine.SoundLogSaveLocation getSoundLogSaveLocation() {
    return SpeechEngine.SoundLogSaveLocation.swigToEnum(sonicJNI.SpeechEngine_getSoundLogSaveLocation(swigCPtr, this));
  }

  public SWIGTYPE_p_TensorFlowWrapper getTensorFlowWrapper() {
    return new SWIGTYPE_p_TensorFlowWrapper(sonicJNI.SpeechEngine_getTensorFlowWrapper(swigCPtr, this), false);
  }

  public boolean getUseDNN() {
    return sonicJNI.SpeechEngine_getUseDNN(swigCPtr, this);
  }

  public String getVersion() {
    return sonicJNI.SpeechEngine_getVersion(swigCPtr, this);
  }

  public void incrementSessionCount() {
    sonicJNI.SpeechEngine_incrementSessionCount(swigCPtr, this);
  }

  public boolean isAudioEnumeratorReady() {
    return sonicJNI.SpeechEngine_isAudioEnumeratorReady(swigCPtr, this);
  }

  public void onSessionCreated(SpeechSession session) {
    if (getClass() == SpeechEngine.class) sonicJNI.SpeechEngine_onSessionCreated(swigCPtr, this, SpeechSession.getCPtr(session), session);
    else sonicJNI.SpeechEngine_onSessionCreatedSwigExplicitSpeechEngine(swigCPtr, this, SpeechSession.getCPtr(session), session);
  }

  /**
   * A missing entry is ignored; when the count falls to 0 or below the entry is removed, so with a
   * count of 1 one call removes it and addRef later starts again from 1.
   */
  public void removeRef() {
    if (!_references.containsKey(this)) return;
    int count = _references.get(this);
    count--;
    if (count <= 0) {
      _references.remove(this);
    } else {
      _references.put(this, count);
    }
  }

  public void setActiveSession(SpeechSession session) {
    // Passes both the native pointer and the Java object; a null session becomes pointer 0.
    sonicJNI.SpeechEngine_activeSession_set(swigCPtr, this, SpeechSession.getCPtr(session), session);
  }

  public void setAudioEnumerator(AudioEnumerator audioEnumerator) {
    sonicJNI.SpeechEngine_setAudioEnumerator(swigCPtr, this, AudioEnumerator.getCPtr(audioEnumerator), audioEnumerator);
  }

  public void setDNNConfigured(boolean configured, SpeechModelDescriptor loadedModelDescriptor) {
    // Sets the flag and model descriptor without a language; the next overload adds one and uses
    // the other numbered native function.
    sonicJNI.SpeechEngine_setDNNConfigured__SWIG_1(swigCPtr, this, configured, SpeechModelDescriptor.getCPtr(loadedModelDescriptor), loadedModelDescriptor);
  }

  public void setDNNConfigured(boolean configured, SpeechModelDescriptor loadedModelDescriptor, String language) {
    sonicJNI.SpeechEngine_setDNNConfigured__SWIG_0(swigCPtr, this, configured, SpeechModelDescriptor.getCPtr(loadedModelDescriptor), loadedModelDescriptor, language);
  }

  public void setDNNEligible(boolean eligible) {
    sonicJNI.SpeechEngine_setDNNEligible(swigCPtr, this, eligible);
  }

  public void setDNNLexicon(SWIGTYPE_p_lexicon_t lex) {
    // Only the raw native pointer is passed; no Java object goes along, unlike setMicrophone.
    sonicJNI.SpeechEngine_setDNNLexicon(swigCPtr, this, SWIGTYPE_p_lexicon_t.getCPtr(lex));
  }

  public void setDNNPhoneInfo(SWIGTYPE_p_phone_info info) {
    sonicJNI.SpeechEngine_setDNNPhoneInfo(swigCPtr, this, SWIGTYPE_p_phone_info.getCPtr(info));
  }

  public void setDNNPronouncer(SWIGTYPE_p_DefaultPronouncer pronouncer) {
    sonicJNI.SpeechEngine_setDNNPronouncer(swigCPtr, this, SWIGTYPE_p_DefaultPronouncer.getCPtr(pronouncer));
  }

  public void setDNNSupported(boolean supported) {
    sonicJNI.SpeechEngine_setDNNSupported(swigCPtr, this, supported);
  }

  public void setLastSaveSoundLogTaskTime(int ts) {
    sonicJNI.SpeechEngine_setLastSaveSoundLogTaskTime(swigCPtr, this, ts);
  }

  public void setLastTeardownTime(int ts) {
    sonicJNI.SpeechEngine_setLastTeardownTime(swigCPtr, this, ts);
  }

  public void setMicrophone(AudioDevice mic) {
    sonicJNI.SpeechEngine_setMicrophone(swigCPtr, this, AudioDevice.getCPtr(mic), mic);
  }

  public void setScoreThreshold(int val) {
    sonicJNI.SpeechEngine_setScoreThreshold(swigCPtr, this, val);
  }

  public void setSoundLogSaveLocation(SpeechEngine.SoundLogSaveLocation location) {
    // The location's swigValue is sent to native code, so a null location throws
    // NullPointerException before any native call.
    sonicJNI.SpeechEngine_setSoundLogSaveLocation(swigCPtr, this, location.swigValue());
  }

  public void setTensorFlowWrapper(SWIGTYPE_p_TensorFlowWrapper wrapper) {
    sonicJNI.SpeechEngine_setTensorFlowWrapper(swigCPtr, this, SWIGTYPE_p_TensorFlowWrapper.getCPtr(wrapper));
  }

  /**
   * Clears ownership first, so the delete that follows only zeroes the pointer and calls the base
   * delete, without freeing the native engine.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * After this, delete and finalize no longer free the native engine; the native side is told of
   * the change with false.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.SpeechEngine_change_ownership(this, swigCPtr, false);
  }

  /**
   * Makes this wrapper responsible for freeing the native engine in delete and tells the native
   * side with true.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.SpeechEngine_change_ownership(this, swigCPtr, true);
  }

  public void upLoadSoundLog(SoundLog soundLog, String uuid, String language, String modelVersion) {
    // The three upLoadSoundLog overloads differ only in passing modelVersion and language; each
    // calls its own numbered native function.
    sonicJNI.SpeechEngine_upLoadSoundLog__SWIG_0(swigCPtr, this, SoundLog.getCPtr(soundLog), soundLog, uuid, language, modelVersion);
  }

  public void upLoadSoundLog(SoundLog soundLog, String uuid, String language) {
    sonicJNI.SpeechEngine_upLoadSoundLog__SWIG_1(swigCPtr, this, SoundLog.getCPtr(soundLog), soundLog, uuid, language);
  }

  public void upLoadSoundLog(SoundLog soundLog, String uuid) {
    sonicJNI.SpeechEngine_upLoadSoundLog__SWIG_2(swigCPtr, this, SoundLog.getCPtr(soundLog), soundLog, uuid);
  }

  /**
   * Each instance is one constant and carries a name plus the integer the native code uses;
   * instances can only be built inside this class.
   */
  public final static class SoundLogSaveLocation {
    /**
     * Numbers are given in declaration order from swigNext: DISABLED 0, MEMORY 1, LOCAL 2, REMOTE
     * 3, REMOTE_NO_AUDIO 4.
     */
    public final static SpeechEngine.SoundLogSaveLocation DISABLED = new SpeechEngine.SoundLogSaveLocation("DISABLED");
    public final static SpeechEngine.SoundLogSaveLocation MEMORY = new SpeechEngine.SoundLogSaveLocation("MEMORY");
    public final static SpeechEngine.SoundLogSaveLocation LOCAL = new SpeechEngine.SoundLogSaveLocation("LOCAL");
    public final static SpeechEngine.SoundLogSaveLocation REMOTE = new SpeechEngine.SoundLogSaveLocation("REMOTE");
    public final static SpeechEngine.SoundLogSaveLocation REMOTE_NO_AUDIO = new SpeechEngine.SoundLogSaveLocation("REMOTE_NO_AUDIO");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static SpeechEngine.SoundLogSaveLocation swigToEnum(int swigValue) {
      // Fast path when the value equals its array position, for example 3 gives swigValues[3],
      // REMOTE; if not, the loop searches every entry, and a value no entry has, such as 7,
      // throws.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + SpeechEngine.SoundLogSaveLocation.class + " with value " + swigValue);
    }

    /**
     * Takes the next number and advances swigNext, so numbering is correct only while constants
     * are built in declaration order.
     */
    private SoundLogSaveLocation(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    /**
     * Takes an explicit number and makes the next auto-numbered constant follow it, e.g. 10 makes
     * the next one 11.
     */
    private SoundLogSaveLocation(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    /**
     * Copies the number of an existing constant so two names share one value; numbering then goes
     * on after it.
     */
    private SoundLogSaveLocation(String swigName, SpeechEngine.SoundLogSaveLocation swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * The order matches the numbers 0 to 4, so the fast path in swigToEnum finds every constant.
     */
    private static SpeechEngine.SoundLogSaveLocation[] swigValues = { DISABLED, MEMORY, LOCAL, REMOTE, REMOTE_NO_AUDIO };
    /**
     * Static fields start at 0 anyway and the constants above are built first, so this reset runs
     * after they are numbered and does not change their values.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}

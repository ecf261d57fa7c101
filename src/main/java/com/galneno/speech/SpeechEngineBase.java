/*
 * Wraps a native speech engine object behind a long address, and forwards most calls through
 * sonicJNI with that address and this wrapper. Each public constructor creates the native engine
 * with ownership, registers the wrapper through SonicObjectCache, then connects the native side
 * back to this Java object. Methods that subclasses may override choose between a normal and an
 * explicit native entry depending on the runtime class. The wrapper's lifetime ends in delete(),
 * which frees the native engine only while ownership is held. GetSpeechModelTask objects created
 * here stay in a static map shared by every engine until destroyGetSpeechModelTask removes them.
 */
package com.galneno.speech;

import java.util.HashMap;

public class SpeechEngineBase {
  /**
   * Address of the native engine; it becomes zero once delete() has run, so later deletes do
   * nothing.
   */
  private transient long swigCPtr;
  /**
   * True while this wrapper is responsible for freeing the native engine; it is cleared before the
   * native free, so the free happens at most once.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Maps a native task address to its Java GetSpeechModelTask and is shared across all engines;
   * every access is inside a synchronized(_cache) block, and an entry keeps its task reachable
   * from Java.
   */
  protected static HashMap<Long, Object> _cache = new HashMap<Long, Object>();
  
  protected SpeechEngineBase(long cPtr, boolean cMemoryOwn) {
    // Only owning wrappers are registered under the native address; delete() clears that
    // registration using the same address.
    if (cMemoryOwn) SonicObjectCache.addInstance(this, cPtr);
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SpeechEngineBase obj) {
    // A null wrapper yields 0, so callers can pass an absent engine.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigDirectorDisconnect() {
    // Ownership is dropped first so that the following delete() only zeros the address and leaves
    // the native engine alive.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // Updates both the Java flag and the native side, so neither will free the engine through this
    // wrapper.
    sonicJNI.SpeechEngineBase_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.SpeechEngineBase_change_ownership(this, swigCPtr, true);
  }

  /**
   * Synchronized and guarded by the zero check, so repeated or concurrent calls through delete,
   * destroy or finalization free the native engine at most once; a non-owning wrapper only forgets
   * its address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The cache entry is cleared and ownership dropped before the native delete, so the
        // address is unregistered before the object behind it is freed.
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_SpeechEngineBase(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void destroy() {delete();
  }

  @Override
	protected void finalize()
	{
      // Runs the same idempotent delete, so an engine already deleted by hand is not freed twice.
      delete();
  }
  public SpeechEngineBase() {
    this(sonicJNI.new_SpeechEngineBase__SWIG_3(), true);
    // The delegating constructor must run first because it stores swigCPtr and swigCMemOwn, which
    // director_connect then hands to native code.
    sonicJNI.SpeechEngineBase_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public SpeechEngineBase(SpeechModelProvider speechModelProvider) {
    // Both the provider's native address (0 for a null provider) and the Java provider object go
    // to the native constructor.
    this(sonicJNI.new_SpeechEngineBase__SWIG_2(SpeechModelProvider.getCPtr(speechModelProvider), speechModelProvider), true);
    sonicJNI.SpeechEngineBase_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public SpeechEngineBase(SpeechModelProvider speechModelProvider, Logger l) {
    this(sonicJNI.new_SpeechEngineBase__SWIG_1(SpeechModelProvider.getCPtr(speechModelProvider), speechModelProvider, Logger.getCPtr(l), l), true);
    sonicJNI.SpeechEngineBase_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public SpeechEngineBase(SpeechModelProvider speechModelProvider, Logger l, boolean compressSounds) {
    // Each shorter constructor calls a different native constructor, so any defaults for the
    // logger and compressSounds are chosen on the native side.
    this(sonicJNI.new_SpeechEngineBase__SWIG_0(SpeechModelProvider.getCPtr(speechModelProvider), speechModelProvider, Logger.getCPtr(l), l, compressSounds), true);
    sonicJNI.SpeechEngineBase_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public int configureWithModel(SpeechModel speechModel, int primaryDifficulty) {
    // Returns the native result code unchanged; primaryDifficulty is passed through with no
    // Java-side range check.
    return sonicJNI.SpeechEngineBase_configureWithModel(swigCPtr, this, SpeechModel.getCPtr(speechModel), speechModel, primaryDifficulty);
  }

  public GetSpeechModelTask createGetSpeechModelTask(SpeechModelDescriptor desc) {
	// getSpeechModelProvider() builds a new non-owning wrapper on each call, and the task comes
	// from that provider's platform factory.
	GetSpeechModelTask m =  getSpeechModelProvider().createPlatformGetSpeechModelTask(desc);
	
	 // The task is keyed by its native address so that destroyGetSpeechModelTask can find it; a
	 // second task at the same address would replace the first entry.
	 synchronized(_cache) {
		 _cache.put(Task.getCPtr(m), m);
		 return m;
	 }

  }

  public LanguageModelReference createNGramLanguageModelFromBinary(String path) {
    // When the runtime class is exactly SpeechEngineBase the normal native entry is used; for a
    // subclass the explicit entry runs the native base implementation, so a subclass override that
    // calls super is not dispatched back into itself. A zero address becomes null; any other
    // address gives a reference that does not own the native model.
    long cPtr = (getClass() == SpeechEngineBase.class) ? sonicJNI.SpeechEngineBase_createNGramLanguageModelFromBinary__SWIG_1(swigCPtr, this, path) : sonicJNI.SpeechEngineBase_createNGramLanguageModelFromBinarySwigExplicitSpeechEngineBase__SWIG_1(swigCPtr, this, path);
    return (cPtr == 0) ? null : new LanguageModelReference(cPtr, false);
  }

  public LanguageModelReference createNGramLanguageModelFromBinary(String path, float weight) {
    // Same dispatch and null handling as the one-argument form, with an explicit weight passed
    // through.
    long cPtr = (getClass() == SpeechEngineBase.class) ? sonicJNI.SpeechEngineBase_createNGramLanguageModelFromBinary__SWIG_0(swigCPtr, this, path, weight) : sonicJNI.SpeechEngineBase_createNGramLanguageModelFromBinarySwigExplicitSpeechEngineBase__SWIG_0(swigCPtr, this, path, weight);
    return (cPtr == 0) ? null : new LanguageModelReference(cPtr, false);
  }

  public LanguageModelReference createNGramLanguageModelFromFile(String path) {
    // Same pattern as the binary loaders, reading from a file path instead.
    long cPtr = (getClass() == SpeechEngineBase.class) ? sonicJNI.SpeechEngineBase_createNGramLanguageModelFromFile__SWIG_1(swigCPtr, this, path) : sonicJNI.SpeechEngineBase_createNGramLanguageModelFromFileSwigExplicitSpeechEngineBase__SWIG_1(swigCPtr, this, path);
    return (cPtr == 0) ? null : new LanguageModelReference(cPtr, false);
  }

  public LanguageModelReference createNGramLanguageModelFromFile(String path, float weight) {
    long cPtr = (getClass() == SpeechEngineBase.class) ? sonicJNI.SpeechEngineBase_createNGramLanguageModelFromFile__SWIG_0(swigCPtr, this, path, weight) : sonicJNI.SpeechEngineBase_createNGramLanguageModelFromFileSwigExplicitSpeechEngineBase__SWIG_0(swigCPtr, this, path, weight);
    return (cPtr == 0) ? null : new LanguageModelReference(cPtr, false);
  }

  public void destroyGetSpeechModelTask(GetSpeechModelTask task)
  {
	  synchronized(_cache)
	  {
		  // This only removes the task from the shared map; a task that was never registered or
		  // was already removed makes it throw RuntimeException.
		  long key = Task.getCPtr(task);
		  
		  if(_cache.containsKey(key) == false)
			  throw new RuntimeException("No such GetSpeechModelTask");
		  else
			  _cache.remove(key);

	  }
  }
  
  
  public LanguageModelReference getActiveLanguageModel() {
    // Uses the same class-based dispatch, and returns null when the native side returns no model
    // address.
    long cPtr = (getClass() == SpeechEngineBase.class) ? sonicJNI.SpeechEngineBase_getActiveLanguageModel(swigCPtr, this) : sonicJNI.SpeechEngineBase_getActiveLanguageModelSwigExplicitSpeechEngineBase(swigCPtr, this);
    return (cPtr == 0) ? null : new LanguageModelReference(cPtr, false);
  }

  public IRunOnThreadUtil getAsrThreadUtil() {
    long cPtr = sonicJNI.SpeechEngineBase_getAsrThreadUtil(swigCPtr, this);
    // Null for a zero address; otherwise the wrapper does not own the native utility.
    return (cPtr == 0) ? null : new IRunOnThreadUtil(cPtr, false);
  }

  public boolean getCompressSounds() {
    return sonicJNI.SpeechEngineBase_getCompressSounds(swigCPtr, this);
  }

  public boolean getConfigured() {
    return sonicJNI.SpeechEngineBase_configured_get(swigCPtr, this);
  }

  public int getConfiguredDifficulty() {
    return sonicJNI.SpeechEngineBase_getConfiguredDifficulty(swigCPtr, this);
  }

  public SpeechModelDescriptor getConfiguredModelDescriptor() {
    // Always wraps the returned address, even zero, without ownership, so deleting the result
    // frees no native memory.
    return new SpeechModelDescriptor(sonicJNI.SpeechEngineBase_getConfiguredModelDescriptor(swigCPtr, this), false);
  }

  public String getInstanceID() {
    return sonicJNI.SpeechEngineBase_getInstanceID(swigCPtr, this);
  }

  public SRELogLevel getLogLevel() {
    return SRELogLevel.swigToEnum(sonicJNI.SpeechEngineBase_getLogLevel(swigCPtr, this));
  }

  public Logger getLogger() {
    // Unlike the null-checking getters, this always returns a wrapper, even for a zero address.
    return new Logger((getClass() == SpeechEngineBase.class) ? sonicJNI.SpeechEngineBase_getLogger(swigCPtr, this) : sonicJNI.SpeechEngineBase_getLoggerSwigExplicitSpeechEngineBase(swigCPtr, this), false);
  }

  public IRunOnThreadUtil getMainThreadUtil() {
    long cPtr = sonicJNI.SpeechEngineBase_getMainThreadUtil(swigCPtr, this);
    return (cPtr == 0) ? null : new IRunOnThreadUtil(cPtr, false);
  }

  public SWIGTYPE_p_Pangrams getPangrams() {
    return new SWIGTYPE_p_Pangrams(sonicJNI.SpeechEngineBase_getPangrams(swigCPtr, this), false);
  }

  public String getPreviousRecognitionString() {
    return sonicJNI.SpeechEngineBase_getPreviousRecognitionString(swigCPtr, this);
  }

  public boolean getSoundLoggingEnabled() {
    return sonicJNI.SpeechEngineBase_soundLoggingEnabled_get(swigCPtr, this);
  }

  public boolean getSpeakerAdaptation() {
    return sonicJNI.SpeechEngineBase_getSpeakerAdaptation(swigCPtr, this);
  }

  public SpeechModelProvider getSpeechModelProvider() {
    // Each call returns a new non-owning wrapper, so repeated calls give distinct Java objects for
    // one native provider.
    return new SpeechModelProvider((getClass() == SpeechEngineBase.class) ? sonicJNI.SpeechEngineBase_getSpeechModelProvider(swigCPtr, this) : sonicJNI.SpeechEngineBase_getSpeechModelProviderSwigExplicitSpeechEngineBase(swigCPtr, this), false);
  }

  public SWIGTYPE_p_sre_api_t getSre() {
    long cPtr = sonicJNI.SpeechEngineBase_sre_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_sre_api_t(cPtr, false);
  }

  public int getTimesRepeated() {
    return sonicJNI.SpeechEngineBase_getTimesRepeated(swigCPtr, this);
  }

  public void incrementTimesRepeated() {
    sonicJNI.SpeechEngineBase_incrementTimesRepeated(swigCPtr, this);
  }

  public void onTaskCreated(Task task) {
    // Void overridable methods use the same class-based choice between the normal and explicit
    // native entries.
    if (getClass() == SpeechEngineBase.class) sonicJNI.SpeechEngineBase_onTaskCreated(swigCPtr, this, Task.getCPtr(task), task); else sonicJNI.SpeechEngineBase_onTaskCreatedSwigExplicitSpeechEngineBase(swigCPtr, this, Task.getCPtr(task), task);
  }

  public void resetTimesRepeated() {
    sonicJNI.SpeechEngineBase_resetTimesRepeated(swigCPtr, this);
  }

  public void setAsrThreadUtil(IRunOnThreadUtil asrThreadUtil) {
    sonicJNI.SpeechEngineBase_setAsrThreadUtil(swigCPtr, this, IRunOnThreadUtil.getCPtr(asrThreadUtil), asrThreadUtil);
  }

  public void setCompressSounds(boolean compressSounds) {
    sonicJNI.SpeechEngineBase_setCompressSounds(swigCPtr, this, compressSounds);
  }

  public void setConfigured(boolean configured) {
    sonicJNI.SpeechEngineBase_configured_set(swigCPtr, this, configured);
  }

  public void setLogLevel(SRELogLevel level) {
    // A null level throws NullPointerException because swigValue() is called on it.
    sonicJNI.SpeechEngineBase_setLogLevel(swigCPtr, this, level.swigValue());
  }

  public void setLogger(Logger l) {
    if (getClass() == SpeechEngineBase.class) sonicJNI.SpeechEngineBase_setLogger(swigCPtr, this, Logger.getCPtr(l), l); else sonicJNI.SpeechEngineBase_setLoggerSwigExplicitSpeechEngineBase(swigCPtr, this, Logger.getCPtr(l), l);
  }

  public void setMainThreadUtil(IRunOnThreadUtil mainThreadUtil) {
    sonicJNI.SpeechEngineBase_setMainThreadUtil(swigCPtr, this, IRunOnThreadUtil.getCPtr(mainThreadUtil), mainThreadUtil);
  }

  public void setPreviousRecognitionString(String str) {
    sonicJNI.SpeechEngineBase_setPreviousRecognitionString(swigCPtr, this, str);
  }

  public void setSoundLoggingEnabled(boolean enabled) {
    sonicJNI.SpeechEngineBase_soundLoggingEnabled_set(swigCPtr, this, enabled);
  }

  public void setSpeakerAdaptation(boolean enabled) {
    sonicJNI.SpeechEngineBase_setSpeakerAdaptation(swigCPtr, this, enabled);
  }

  public void setSpeechModelProvider(SpeechModelProvider speechModelProvider) {
    if (getClass() == SpeechEngineBase.class) sonicJNI.SpeechEngineBase_setSpeechModelProvider(swigCPtr, this, SpeechModelProvider.getCPtr(speechModelProvider), speechModelProvider); else sonicJNI.SpeechEngineBase_setSpeechModelProviderSwigExplicitSpeechEngineBase(swigCPtr, this, SpeechModelProvider.getCPtr(speechModelProvider), speechModelProvider);
  }

  public void setSre(SWIGTYPE_p_sre_api_t sre) {
    // Only the native address is passed, unlike the other setters, which also pass the Java
    // object.
    sonicJNI.SpeechEngineBase_sre_set(swigCPtr, this, SWIGTYPE_p_sre_api_t.getCPtr(sre));
  }

}

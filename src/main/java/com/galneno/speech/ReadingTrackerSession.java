/*
 * Java face of a native reading-tracker session that extends ListenSession. It is built from an
 * engine plus either a sentence with omitted-word and junk-word detection flags, or metadata text
 * alone. Each constructor creates an owned native object and then connects it as a director, so
 * Java subclasses can override its virtual methods. Those overridable methods pick the virtual or
 * explicit native entry by comparing getClass() with this class; the plain accessors call native
 * code directly. Every returned result is a wrapper that does not own its native object.
 */
package com.galneno.speech;

public class ReadingTrackerSession extends ListenSession {
  /**
   * Holds the pointer typed as this class; ListenSession keeps its own upcast copy, handed over by
   * the constructor.
   */
  private transient long swigCPtr;

  protected ReadingTrackerSession(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.ReadingTrackerSession_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ReadingTrackerSession obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The ownership flag is inherited from ListenSession. Clearing it before super.delete() stops
   * the base from freeing the same native object a second time.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_ReadingTrackerSession(swigCPtr);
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

  public ReadingTrackerSession(SpeechEngine engine, String sentence, boolean detectOmittedWords, boolean detectJunkWords) {
    this(sonicJNI.new_ReadingTrackerSession__SWIG_0(SpeechEngine.getCPtr(engine), engine, sentence, detectOmittedWords, detectJunkWords), true);
    sonicJNI.ReadingTrackerSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  /**
   * The three overloads map to three different native constructors; this one passes no
   * detectJunkWords value and leaves that to the native side.
   */
  public ReadingTrackerSession(SpeechEngine engine, String sentence, boolean detectOmittedWords) {
    this(sonicJNI.new_ReadingTrackerSession__SWIG_1(SpeechEngine.getCPtr(engine), engine, sentence, detectOmittedWords), true);
    sonicJNI.ReadingTrackerSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  /**
   * Takes metadata text instead of a sentence and passes no detection flags.
   */
  public ReadingTrackerSession(SpeechEngine engine, String metaData) {
    this(sonicJNI.new_ReadingTrackerSession__SWIG_2(SpeechEngine.getCPtr(engine), engine, metaData), true);
    sonicJNI.ReadingTrackerSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public Reference getReference() {
    return new Reference(sonicJNI.ReadingTrackerSession_getReference(swigCPtr, this), false);
  }

  public boolean getEnableGrammarParsing() {
    return sonicJNI.ReadingTrackerSession_getEnableGrammarParsing(swigCPtr, this);
  }

  @SuppressWarnings("final")
  public ReadingTrackerUpdateResult getUpdateResult() {
    return new ReadingTrackerUpdateResult(((getClass() == ReadingTrackerSession.class) ?sonicJNI.ReadingTrackerSession_getUpdateResult(swigCPtr, this):sonicJNI.ReadingTrackerSession_getUpdateResultSwigExplicitReadingTrackerSession(swigCPtr, this)), false);
  }

  @SuppressWarnings("final")
  public ReadingTrackerFinalResult getFinalResult() {
    return new ReadingTrackerFinalResult(((getClass() == ReadingTrackerSession.class) ?sonicJNI.ReadingTrackerSession_getFinalResult(swigCPtr, this):sonicJNI.ReadingTrackerSession_getFinalResultSwigExplicitReadingTrackerSession(swigCPtr, this)), false);
  }

  /**
   * Returns an opaque handle to a native std::string, not a Java String; nothing in this class
   * reads its characters.
   */
  public SWIGTYPE_p_std__string getText() {
    return new SWIGTYPE_p_std__string(sonicJNI.ReadingTrackerSession_getText(swigCPtr, this), false);
  }

  public ReadingTrackerWindow getWindow() {
    return new ReadingTrackerWindow(sonicJNI.ReadingTrackerSession_getWindow(swigCPtr, this), false);
  }

  @SuppressWarnings("final")
  @Override
  protected SWIGTYPE_p_ListenTask getListenTask() {
    long cPtr = ((getClass() == ReadingTrackerSession.class) ?sonicJNI.ReadingTrackerSession_getListenTask(swigCPtr, this):sonicJNI.ReadingTrackerSession_getListenTaskSwigExplicitReadingTrackerSession(swigCPtr, this));
    // A zero pointer becomes null; any other pointer is wrapped without ownership.
    return (cPtr == 0) ? null : new SWIGTYPE_p_ListenTask(cPtr, false);
  }

  @SuppressWarnings("final")
  @Override
  protected void setRecognitionMode(Task task) {
    if (getClass() == ReadingTrackerSession.class) sonicJNI.ReadingTrackerSession_setRecognitionMode(swigCPtr, this, Task.getCPtr(task), task); else sonicJNI.ReadingTrackerSession_setRecognitionModeSwigExplicitReadingTrackerSession(swigCPtr, this, Task.getCPtr(task), task);
  }

  @SuppressWarnings("final")
  public boolean isResultAvailable() {
    return ((getClass() == ReadingTrackerSession.class) ?sonicJNI.ReadingTrackerSession_isResultAvailable(swigCPtr, this):sonicJNI.ReadingTrackerSession_isResultAvailableSwigExplicitReadingTrackerSession(swigCPtr, this));
  }

  /**
   * Ownership is cleared first, so delete releases the pointers without freeing native memory.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Updates both the Java flag and the native side, so finalize will no longer free the object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.ReadingTrackerSession_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.ReadingTrackerSession_change_ownership(this, swigCPtr, true);
  }

  @SuppressWarnings("final")
  @Override
  protected void addCustomSessionData(SWIGTYPE_p_XMLNode parent) {
    // Only the XMLNode's raw pointer is passed, not its wrapper object.
    if (getClass() == ReadingTrackerSession.class) sonicJNI.ReadingTrackerSession_addCustomSessionData(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(parent)); else sonicJNI.ReadingTrackerSession_addCustomSessionDataSwigExplicitReadingTrackerSession(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(parent));
  }

}

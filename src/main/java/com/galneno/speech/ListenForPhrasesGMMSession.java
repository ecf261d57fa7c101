/*
 * Wraps a native GMM phrase-listening session so Java can build, configure and query it, and lets
 * a Java subclass override its virtual methods through SWIG director callbacks. Each constructor
 * makes an owned native object, stores its pointer, then connects the director. Query and setter
 * methods pick a native entry point by the runtime class. Ownership lives in swigCMemOwn, a flag
 * shared with the superclasses, and delete walks up the class chain so the native object is freed
 * at most once.
 */
package com.galneno.speech;

public class ListenForPhrasesGMMSession extends ListenForPhrasesSession {
  /**
   * This class's own view of the native pointer; each superclass keeps its own upcast copy, and
   * zero means deleted or detached.
   */
  private transient long swigCPtr;

  /**
   * The pointer is upcast before it goes to the superclass, so each level stores the address in
   * the form its own native calls expect.
   */
  protected ListenForPhrasesGMMSession(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.ListenForPhrasesGMMSession_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public ListenForPhrasesGMMSession(SpeechEngine engine, StringList refText) {
    this(sonicJNI.new_ListenForPhrasesGMMSession__SWIG_3(SpeechEngine.getCPtr(engine), engine, StringList.getCPtr(refText), refText), true);
    // Runs only after this(...) has stored swigCPtr, so native code can then call overridden Java
    // methods on this object.
    sonicJNI.ListenForPhrasesGMMSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public ListenForPhrasesGMMSession(SpeechEngine engine, StringList refText, boolean autoStopListenEnabled) {
    this(sonicJNI.new_ListenForPhrasesGMMSession__SWIG_2(SpeechEngine.getCPtr(engine), engine, StringList.getCPtr(refText), refText, autoStopListenEnabled), true);
    sonicJNI.ListenForPhrasesGMMSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  protected ListenForPhrasesGMMSession(SpeechEngine engine, String refText) {
    this(sonicJNI.new_ListenForPhrasesGMMSession__SWIG_1(SpeechEngine.getCPtr(engine), engine, refText), true);
    sonicJNI.ListenForPhrasesGMMSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  protected ListenForPhrasesGMMSession(SpeechEngine engine, String refText, boolean autoStopListenEnabled) {
    this(sonicJNI.new_ListenForPhrasesGMMSession__SWIG_0(SpeechEngine.getCPtr(engine), engine, refText, autoStopListenEnabled), true);
    sonicJNI.ListenForPhrasesGMMSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long getCPtr(ListenForPhrasesGMMSession obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is cleared first, so delete only zeroes the pointers and leaves the native object
   * alive.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * With ownership released, delete and finalize zero the pointer without calling the native
   * destructor; the native side is told too.
   */
  @SuppressWarnings("deprecation")
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.ListenForPhrasesGMMSession_change_ownership(this, swigCPtr, false);
  }

  @SuppressWarnings("deprecation")
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.ListenForPhrasesGMMSession_change_ownership(this, swigCPtr, true);
  }

  /**
   * A second call finds swigCPtr zero and only goes on to super.delete. Because swigCMemOwn is set
   * to false before the native delete, the superclass's delete sees false and only zeroes its own
   * pointer, so the object is freed once, by the most derived class.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_ListenForPhrasesGMMSession(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void destroy() {
    delete();
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  protected void addCustomSessionData(SWIGTYPE_p_XMLNode curNode) {
    // An object of exactly this class uses the plain native call. A Java subclass uses the
    // explicit variant, which runs this class's native code directly instead of going back through
    // the director, so an override that calls super does not loop.
    if (getClass() == ListenForPhrasesGMMSession.class) sonicJNI.ListenForPhrasesGMMSession_addCustomSessionData(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(curNode)); else sonicJNI.ListenForPhrasesGMMSession_addCustomSessionDataSwigExplicitListenForPhrasesGMMSession(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(curNode));
  }

  public void withAutoStopEnabled(boolean autoStopEnabled) {
    if (getClass() == ListenForPhrasesGMMSession.class) sonicJNI.ListenForPhrasesGMMSession_withAutoStopEnabled(swigCPtr, this, autoStopEnabled); else sonicJNI.ListenForPhrasesGMMSession_withAutoStopEnabledSwigExplicitListenForPhrasesGMMSession(swigCPtr, this, autoStopEnabled);
  }

  public void withScoreThreshold(int scoreThreshold) {
    if (getClass() == ListenForPhrasesGMMSession.class) sonicJNI.ListenForPhrasesGMMSession_withScoreThreshold(swigCPtr, this, scoreThreshold); else sonicJNI.ListenForPhrasesGMMSession_withScoreThresholdSwigExplicitListenForPhrasesGMMSession(swigCPtr, this, scoreThreshold);
  }

  protected SWIGTYPE_p_ListenTask getListenTask() {
    long cPtr = (getClass() == ListenForPhrasesGMMSession.class) ? sonicJNI.ListenForPhrasesGMMSession_getListenTask(swigCPtr, this) : sonicJNI.ListenForPhrasesGMMSession_getListenTaskSwigExplicitListenForPhrasesGMMSession(swigCPtr, this);
    // A zero pointer becomes null; otherwise the wrapper does not own the task, so dropping it
    // never frees it.
    return (cPtr == 0) ? null : new SWIGTYPE_p_ListenTask(cPtr, false);
  }

  protected void setRecognitionMode(Task currentTask) {
    if (getClass() == ListenForPhrasesGMMSession.class) sonicJNI.ListenForPhrasesGMMSession_setRecognitionMode(swigCPtr, this, Task.getCPtr(currentTask), currentTask); else sonicJNI.ListenForPhrasesGMMSession_setRecognitionModeSwigExplicitListenForPhrasesGMMSession(swigCPtr, this, Task.getCPtr(currentTask), currentTask);
  }

  public boolean isResultAvailable() {
    return (getClass() == ListenForPhrasesGMMSession.class) ? sonicJNI.ListenForPhrasesGMMSession_isResultAvailable(swigCPtr, this) : sonicJNI.ListenForPhrasesGMMSession_isResultAvailableSwigExplicitListenForPhrasesGMMSession(swigCPtr, this);
  }

  public boolean getPassed() {
    return (getClass() == ListenForPhrasesGMMSession.class) ? sonicJNI.ListenForPhrasesGMMSession_getPassed(swigCPtr, this) : sonicJNI.ListenForPhrasesGMMSession_getPassedSwigExplicitListenForPhrasesGMMSession(swigCPtr, this);
  }

}

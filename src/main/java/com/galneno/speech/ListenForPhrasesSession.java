/*
 * Wraps the native phrase-listening session that the GMM session extends, taking a model type and
 * an optional pronunciation-scoring flag at construction and exposing update and final results.
 * Construction, director connection, ownership changes and the layered delete follow the same
 * steps as in its subclass, and its delete ends by calling ListenSession.delete. Methods a Java
 * subclass may override pick the plain or explicit native entry by runtime class. The two result
 * getters always use a single native entry.
 */
package com.galneno.speech;

public class ListenForPhrasesSession extends ListenSession {
  /**
   * Private, so it never clashes with the subclass fields of the same name; delete zeroes only
   * this level's copy.
   */
  private transient long swigCPtr;

  protected ListenForPhrasesSession(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.ListenForPhrasesSession_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * The six constructors differ in whether the reference text is a StringList or one String and in
   * which of autoStopListenEnabled and pronunciationScoring they pass. Every one makes an owning
   * native object and then connects the director. The single-String forms are protected, so only
   * subclasses and code in this package can call them.
   */
  public ListenForPhrasesSession(SpeechEngine engine, StringList refText, String modelType) {
    this(sonicJNI.new_ListenForPhrasesSession__SWIG_5(SpeechEngine.getCPtr(engine), engine, StringList.getCPtr(refText), refText, modelType), true);
    sonicJNI.ListenForPhrasesSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public ListenForPhrasesSession(SpeechEngine engine, StringList refText, String modelType, boolean autoStopListenEnabled) {
    this(sonicJNI.new_ListenForPhrasesSession__SWIG_4(SpeechEngine.getCPtr(engine), engine, StringList.getCPtr(refText), refText, modelType, autoStopListenEnabled), true);
    sonicJNI.ListenForPhrasesSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public ListenForPhrasesSession(SpeechEngine engine, StringList refText, String modelType, boolean autoStopListenEnabled, boolean pronunciationScoring) {
    this(sonicJNI.new_ListenForPhrasesSession__SWIG_3(SpeechEngine.getCPtr(engine), engine, StringList.getCPtr(refText), refText, modelType, autoStopListenEnabled, pronunciationScoring), true);
    sonicJNI.ListenForPhrasesSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  protected ListenForPhrasesSession(SpeechEngine engine, String refText, String modelType) {
    this(sonicJNI.new_ListenForPhrasesSession__SWIG_2(SpeechEngine.getCPtr(engine), engine, refText, modelType), true);
    sonicJNI.ListenForPhrasesSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  protected ListenForPhrasesSession(SpeechEngine engine, String refText, String modelType, boolean autoStopListenEnabled) {
    this(sonicJNI.new_ListenForPhrasesSession__SWIG_1(SpeechEngine.getCPtr(engine), engine, refText, modelType, autoStopListenEnabled), true);
    sonicJNI.ListenForPhrasesSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  protected ListenForPhrasesSession(SpeechEngine engine, String refText, String modelType, boolean autoStopListenEnabled, boolean pronunciationScoring) {
    this(sonicJNI.new_ListenForPhrasesSession__SWIG_0(SpeechEngine.getCPtr(engine), engine, refText, modelType, autoStopListenEnabled, pronunciationScoring), true);
    sonicJNI.ListenForPhrasesSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long getCPtr(ListenForPhrasesSession obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * With ownership cleared, the delete that follows zeroes pointers without freeing the native
   * session.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  @SuppressWarnings("deprecation")
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.ListenForPhrasesSession_change_ownership(this, swigCPtr, false);
  }

  @SuppressWarnings("deprecation")
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.ListenForPhrasesSession_change_ownership(this, swigCPtr, true);
  }

  /**
   * Example: a ListenForPhrasesSession built directly owns its object. Here delete clears its
   * cache entry, sets the flag false, frees the native object and zeroes swigCPtr. Then
   * ListenSession.delete sees the flag false and does not free it again. When a subclass's delete
   * ran first, the flag is already false, so only the pointer is zeroed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_ListenForPhrasesSession(swigCPtr);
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
    if (getClass() == ListenForPhrasesSession.class) sonicJNI.ListenForPhrasesSession_addCustomSessionData(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(curNode)); else sonicJNI.ListenForPhrasesSession_addCustomSessionDataSwigExplicitListenForPhrasesSession(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(curNode));
  }

  public ListenForPhrasesUpdateResult getUpdateResult() {
    // The result wrapper does not own its native struct, so deleting it never frees native memory.
    // The pointer is wrapped even when zero, with no null check.
    return new ListenForPhrasesUpdateResult(sonicJNI.ListenForPhrasesSession_getUpdateResult(swigCPtr, this), false);
  }

  public ListenForPhrasesFinalResult getFinalResult() {
    // Same non-owning wrapping as getUpdateResult.
    return new ListenForPhrasesFinalResult(sonicJNI.ListenForPhrasesSession_getFinalResult(swigCPtr, this), false);
  }

  public void withAutoStopEnabled(boolean autoStopEnabled) {
    if (getClass() == ListenForPhrasesSession.class) sonicJNI.ListenForPhrasesSession_withAutoStopEnabled(swigCPtr, this, autoStopEnabled); else sonicJNI.ListenForPhrasesSession_withAutoStopEnabledSwigExplicitListenForPhrasesSession(swigCPtr, this, autoStopEnabled);
  }

  public void withScoreThreshold(int scoreThreshold) {
    if (getClass() == ListenForPhrasesSession.class) sonicJNI.ListenForPhrasesSession_withScoreThreshold(swigCPtr, this, scoreThreshold); else sonicJNI.ListenForPhrasesSession_withScoreThresholdSwigExplicitListenForPhrasesSession(swigCPtr, this, scoreThreshold);
  }

  protected SWIGTYPE_p_ListenTask getListenTask() {
    long cPtr = (getClass() == ListenForPhrasesSession.class) ? sonicJNI.ListenForPhrasesSession_getListenTask(swigCPtr, this) : sonicJNI.ListenForPhrasesSession_getListenTaskSwigExplicitListenForPhrasesSession(swigCPtr, this);
    // A zero pointer becomes null; otherwise the returned task wrapper does not own the native
    // task.
    return (cPtr == 0) ? null : new SWIGTYPE_p_ListenTask(cPtr, false);
  }

  protected void setRecognitionMode(Task currentTask) {
    if (getClass() == ListenForPhrasesSession.class) sonicJNI.ListenForPhrasesSession_setRecognitionMode(swigCPtr, this, Task.getCPtr(currentTask), currentTask); else sonicJNI.ListenForPhrasesSession_setRecognitionModeSwigExplicitListenForPhrasesSession(swigCPtr, this, Task.getCPtr(currentTask), currentTask);
  }

  public boolean isResultAvailable() {
    return (getClass() == ListenForPhrasesSession.class) ? sonicJNI.ListenForPhrasesSession_isResultAvailable(swigCPtr, this) : sonicJNI.ListenForPhrasesSession_isResultAvailableSwigExplicitListenForPhrasesSession(swigCPtr, this);
  }

  public boolean getPassed() {
    return (getClass() == ListenForPhrasesSession.class) ? sonicJNI.ListenForPhrasesSession_getPassed(swigCPtr, this) : sonicJNI.ListenForPhrasesSession_getPassedSwigExplicitListenForPhrasesSession(swigCPtr, this);
  }

}

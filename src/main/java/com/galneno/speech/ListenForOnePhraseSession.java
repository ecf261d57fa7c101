/*
 * Wraps a native session that listens for one given phrase. The constructor creates the native
 * object from an engine and the phrase text and then connects it as a director. Settings and
 * result queries go straight to native calls keyed by nativePtr, and the protected hooks split by
 * runtime class between a plain and an explicit native entry. Release follows the usual pattern:
 * free the native object only while swigCMemOwn is set, zero the address, then let ListenSession
 * release its part.
 */
package com.galneno.speech;

public class ListenForOnePhraseSession extends ListenSession {
  private transient long nativePtr;

  protected ListenForOnePhraseSession(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.ListenForOnePhraseSession_SWIGUpcast(cPtr), cMemoryOwn);
    nativePtr = cPtr;
  }

  public static long getCPtr(ListenForOnePhraseSession obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  protected void swigDirectorDisconnect() {
    // Clearing ownership first means the following delete only forgets the native address, because
    // the shared swigCMemOwn flag also stops the base class from freeing the object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.ListenForOnePhraseSession_change_ownership(this, nativePtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.ListenForOnePhraseSession_change_ownership(this, nativePtr, true);
  }

  public ListenForOnePhraseSession(SpeechEngine engine, String phrase) {
    // The phrase string is handed directly to the native constructor, and the new native object is
    // owned by this wrapper.
    this(sonicJNI.new_ListenForOnePhraseSession(SpeechEngine.getCPtr(engine), engine, phrase), true);
    sonicJNI.ListenForOnePhraseSession_director_connect(this, nativePtr, swigCMemOwn, true);
  }

  public void withScoreThreshold(int scoreThreshold) {
    sonicJNI.ListenForOnePhraseSession_withScoreThreshold(nativePtr, this, scoreThreshold);
  }

  public void withAutoStopEnabled(boolean autoStopEnabled) {
    sonicJNI.ListenForOnePhraseSession_withAutoStopEnabled(nativePtr, this, autoStopEnabled);
  }

  protected void addCustomSessionData(SWIGTYPE_p_XMLNode xnListen) {
    if (getClass() == ListenForOnePhraseSession.class) sonicJNI.ListenForOnePhraseSession_addCustomSessionData(nativePtr, this, SWIGTYPE_p_XMLNode.getCPtr(xnListen)); else sonicJNI.ListenForOnePhraseSession_addCustomSessionDataSwigExplicitListenForOnePhraseSession(nativePtr, this, SWIGTYPE_p_XMLNode.getCPtr(xnListen));
  }

  protected void setRecognitionMode(Task LT) {
    if (getClass() == ListenForOnePhraseSession.class) sonicJNI.ListenForOnePhraseSession_setRecognitionMode(nativePtr, this, Task.getCPtr(LT), LT); else sonicJNI.ListenForOnePhraseSession_setRecognitionModeSwigExplicitListenForOnePhraseSession(nativePtr, this, Task.getCPtr(LT), LT);
  }

  protected SWIGTYPE_p_ListenTask getListenTask() {
    long cPtr = (getClass() == ListenForOnePhraseSession.class) ? sonicJNI.ListenForOnePhraseSession_getListenTask(nativePtr, this) : sonicJNI.ListenForOnePhraseSession_getListenTaskSwigExplicitListenForOnePhraseSession(nativePtr, this);
    // A zero address from native code becomes null. Any other address is wrapped with ownership
    // false.
    return (cPtr == 0) ? null : new SWIGTYPE_p_ListenTask(cPtr, false);
  }

  public ListenForPhrasesFinalResult getFinalResult() {
    // Each call builds a new wrapper that is marked as not owning the native result.
    return new ListenForPhrasesFinalResult(sonicJNI.ListenForOnePhraseSession_getFinalResult(nativePtr, this), false);
  }

  public ListenForPhrasesUpdateResult getUpdateResult() {
    return new ListenForPhrasesUpdateResult(sonicJNI.ListenForOnePhraseSession_getUpdateResult(nativePtr, this), false);
  }

  public boolean isResultAvailable() {
    return sonicJNI.ListenForOnePhraseSession_isResultAvailable(nativePtr, this);
  }

  public String getGrammar() {
    return sonicJNI.ListenForOnePhraseSession_getGrammar(nativePtr, this);
  }

  public String getPhrase() {
    return sonicJNI.ListenForOnePhraseSession_getPhrase(nativePtr, this);
  }

  public synchronized void delete() {
    {
      if (nativePtr != 0) {
        if (swigCMemOwn) {
          SonicObjectCache.clearInstance(nativePtr);
          swigCMemOwn = false;
          sonicJNI.delete_ListenForOnePhraseSession(nativePtr);
        }
        nativePtr = 0;
      }
    }
    super.delete();
  }

  public void destroy(){
    delete();
  }

  protected void finalize() {
    delete();
  }

}

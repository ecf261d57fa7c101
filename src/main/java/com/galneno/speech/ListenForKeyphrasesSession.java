/*
 * Wraps a native keyphrase-listening session in a Java object that keeps the native address in
 * nativePtr, while the ListenSession base holds the upcast address of the same object. The public
 * constructor creates the native object and then connects it as a director, so that native virtual
 * calls can reach Java overrides. The protected hooks choose a plain or an explicit native entry
 * by runtime class. The shared swigCMemOwn flag decides whether delete frees the native object,
 * and destroy and finalize both end in that same guarded release.
 */
package com.galneno.speech;

public class ListenForKeyphrasesSession extends ListenSession {
  private transient long nativePtr;

  protected ListenForKeyphrasesSession(long cPtr, boolean cMemoryOwn) {
    // The base class receives the address converted to its own view, while this class keeps the
    // original address for its own native calls.
    super(sonicJNI.ListenForKeyphrasesSession_SWIGUpcast(cPtr), cMemoryOwn);
    nativePtr = cPtr;
  }

  public static long getCPtr(ListenForKeyphrasesSession obj) {
    return (obj == null) ? 0 : obj.nativePtr;
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.ListenForKeyphrasesSession_change_ownership(this, nativePtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.ListenForKeyphrasesSession_change_ownership(this, nativePtr, true);
  }

  public ListenForKeyphrasesSession(SpeechEngine engine, StringList candidates) {
    this(sonicJNI.new_ListenForKeyphrasesSession(SpeechEngine.getCPtr(engine), engine, StringList.getCPtr(candidates), candidates), true);
    // Connecting needs nativePtr, which is set by the this(...) call above, and it passes on the
    // ownership flag, which is true at this point.
    sonicJNI.ListenForKeyphrasesSession_director_connect(this, nativePtr, swigCMemOwn, true);
  }

  public void withSelectivity(float selectivity) {
    sonicJNI.ListenForKeyphrasesSession_withSelectivity(nativePtr, this, selectivity);
  }

  public void withMinFillerLength(float minFillerLength) {
    sonicJNI.ListenForKeyphrasesSession_withMinFillerLength(nativePtr, this, minFillerLength);
  }

  protected int reportError(Task LT, int code) {
    // An exact instance uses the normal native entry. A Java subclass uses the explicit entry,
    // which runs this class's native implementation directly instead of dispatching back to the
    // Java override.
    return (getClass() == ListenForKeyphrasesSession.class) ? sonicJNI.ListenForKeyphrasesSession_reportError(nativePtr, this, Task.getCPtr(LT), LT, code) : sonicJNI.ListenForKeyphrasesSession_reportErrorSwigExplicitListenForKeyphrasesSession(nativePtr, this, Task.getCPtr(LT), LT, code);
  }

  protected void addCustomSessionData(SWIGTYPE_p_XMLNode xnListen) {
    if (getClass() == ListenForKeyphrasesSession.class) sonicJNI.ListenForKeyphrasesSession_addCustomSessionData(nativePtr, this, SWIGTYPE_p_XMLNode.getCPtr(xnListen)); else sonicJNI.ListenForKeyphrasesSession_addCustomSessionDataSwigExplicitListenForKeyphrasesSession(nativePtr, this, SWIGTYPE_p_XMLNode.getCPtr(xnListen));
  }

  protected void setRecognitionMode(Task LT) {
    if (getClass() == ListenForKeyphrasesSession.class) sonicJNI.ListenForKeyphrasesSession_setRecognitionMode(nativePtr, this, Task.getCPtr(LT), LT); else sonicJNI.ListenForKeyphrasesSession_setRecognitionModeSwigExplicitListenForKeyphrasesSession(nativePtr, this, Task.getCPtr(LT), LT);
  }

  protected SWIGTYPE_p_ListenTask getListenTask() {
    long cPtr = (getClass() == ListenForKeyphrasesSession.class) ? sonicJNI.ListenForKeyphrasesSession_getListenTask(nativePtr, this) : sonicJNI.ListenForKeyphrasesSession_getListenTaskSwigExplicitListenForKeyphrasesSession(nativePtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_ListenTask(cPtr, false);
  }

  public KeyphraseInstanceList getKeyphraseInstances() {
    return new KeyphraseInstanceList(sonicJNI.ListenForKeyphrasesSession_getKeyphraseInstances(nativePtr, this), false);
  }

  public synchronized void delete() {
    {
      if (nativePtr != 0) {
        // A non-owning wrapper skips the native delete and only zeroes nativePtr, so any later
        // call does nothing in this block.
        if (swigCMemOwn) {
          SonicObjectCache.clearInstance(nativePtr);
          swigCMemOwn = false;
          sonicJNI.delete_ListenForKeyphrasesSession(nativePtr);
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

/*
 * Narrows the GMM session to listening for one syllable within a context word, both given to the
 * single public constructor, and returns them through native getters. Its delete frees the native
 * object only when it owns it, and always continues up through the GMM and phrase-session deletes.
 * The object is built as owned and the director is connected right after construction, as in its
 * superclasses.
 */
package com.galneno.speech;

public class ListenForSyllableSession extends ListenForPhrasesGMMSession {
  /**
   * This class's own copy of the native pointer, zeroed by delete separately from the superclass
   * copies.
   */
  private transient long swigCPtr;

  protected ListenForSyllableSession(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.ListenForSyllableSession_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public ListenForSyllableSession(SpeechEngine engine, String word, String syllable) {
    this(sonicJNI.new_ListenForSyllableSession(SpeechEngine.getCPtr(engine), engine, word, syllable), true);
    sonicJNI.ListenForSyllableSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long getCPtr(ListenForSyllableSession obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  @SuppressWarnings("deprecation")
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // Only the Java flag and the native side's ownership change; the pointer stays valid.
    sonicJNI.ListenForSyllableSession_change_ownership(this, swigCPtr, false);
  }

  @SuppressWarnings("deprecation")
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.ListenForSyllableSession_change_ownership(this, swigCPtr, true);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_ListenForSyllableSession(swigCPtr);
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

  public String getSyllable() {
    return sonicJNI.ListenForSyllableSession_getSyllable(swigCPtr, this);
  }

  public String getContextWord() {
    return sonicJNI.ListenForSyllableSession_getContextWord(swigCPtr, this);
  }

  /**
   * Made public here, though protected in the superclasses, so any caller can add session data to
   * a syllable session. It uses the same plain-or-explicit native dispatch by runtime class.
   */
  public void addCustomSessionData(SWIGTYPE_p_XMLNode curNode) {
    if (getClass() == ListenForSyllableSession.class) sonicJNI.ListenForSyllableSession_addCustomSessionData(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(curNode)); else sonicJNI.ListenForSyllableSession_addCustomSessionDataSwigExplicitListenForSyllableSession(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(curNode));
  }

}

/*
 * Wraps a native open-ended listening session that exposes responses, the words of a phrase and a
 * star rating through JNI calls on sonicJNI. The public constructor builds the native object and
 * then connects the director, so native code can call methods overridden in Java. delete, destroy
 * and finalize all go through one release path that can be called more than once. Methods with a
 * getClass check choose between virtual dispatch and the explicit base implementation.
 */
package com.galneno.speech;

public class OpenEndedSubwordsSession extends ListenSession {
  private transient long swigCPtr;

  protected OpenEndedSubwordsSession(long cPtr, boolean cMemoryOwn) {
    // The base wrapper gets the upcast address, because the base part of the native object may sit
    // at a different address than the derived pointer.
    super(sonicJNI.OpenEndedSubwordsSession_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public OpenEndedSubwordsSession(SpeechEngine engine, String phrase) {
    this(sonicJNI.new_OpenEndedSubwordsSession(SpeechEngine.getCPtr(engine), engine, phrase),
        true);
    // This must run after this(...) so that swigCPtr and swigCMemOwn are set before the native
    // side is linked back to this Java object.
    sonicJNI.OpenEndedSubwordsSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long getCPtr(OpenEndedSubwordsSession obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public synchronized void delete() {
    // Ownership is cleared before the native delete, so a second call, or the super.delete()
    // below, finds nothing left to free.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_OpenEndedSubwordsSession(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();

  }

  @Override
  public void destroy() {
    this.delete();
  }

  @SuppressWarnings("deprecation")
  @Override
  protected void finalize() {
    this.delete();
  }

  protected SWIGTYPE_p_ListenTask getListenTask() {
    // An exact instance uses normal virtual dispatch. A Java subclass takes the explicit base
    // entry, so an override that calls super does not loop back into itself.
    long cPtr =
        (getClass() == OpenEndedSubwordsSession.class) ? sonicJNI.OpenEndedSubwordsSession_getListenTask(swigCPtr,
            this) : sonicJNI.OpenEndedSubwordsSession_getListenTaskSwigExplicitOpenEndedSubwordsSession(swigCPtr,
            this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_ListenTask(cPtr, false);
  }

  public int getNumResponse() {
    return sonicJNI.OpenEndedSubwordsSession_getNumResponse(swigCPtr, this);
  }

  public int getNumWords() {
    return sonicJNI.OpenEndedSubwordsSession_getNumWords(swigCPtr, this);
  }

  public OpenEndedResponse getResponse(int index) {
    // The returned wrapper does not own the native response, so deleting it frees nothing.
    return new OpenEndedResponse(sonicJNI.OpenEndedSubwordsSession_getResponse(swigCPtr, this,
        index), false);
  }

  public SWIGTYPE_p_std__vectorT_OpenEndedResponse_t getResponseList() {
    return new SWIGTYPE_p_std__vectorT_OpenEndedResponse_t(sonicJNI.OpenEndedSubwordsSession_getResponseList(swigCPtr,
        this), false);
  }

  public int getStarRating() {
    return sonicJNI.OpenEndedSubwordsSession_starRating_get(swigCPtr, this);
  }

  public String getWord(int i) {
    return sonicJNI.OpenEndedSubwordsSession_getWord(swigCPtr, this, i);
  }

  public StringList getWords() {
    // Unlike the response accessors, this wrapper owns its native list and frees it on delete.
    return new StringList(sonicJNI.OpenEndedSubwordsSession_getWords(swigCPtr, this), true);
  }

  @Override
  protected void setRecognitionMode(Task task) {
    if (getClass() == OpenEndedSubwordsSession.class)
      sonicJNI.OpenEndedSubwordsSession_setRecognitionMode(swigCPtr, this, Task.getCPtr(task), task);
    else
      sonicJNI.OpenEndedSubwordsSession_setRecognitionModeSwigExplicitOpenEndedSubwordsSession(swigCPtr,
          this, Task.getCPtr(task), task);
  }

  public void setStarRating(int starRating) {
    sonicJNI.OpenEndedSubwordsSession_starRating_set(swigCPtr, this, starRating);
  }

  @Override
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  @Override
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.OpenEndedSubwordsSession_change_ownership(this, swigCPtr, false);
  }

  @Override
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.OpenEndedSubwordsSession_change_ownership(this, swigCPtr, true);
  }

}

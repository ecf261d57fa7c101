/*
 * Wraps a native session that plays a sound built from a listen session, a sound fragment or a
 * sound object. It reports start, current and total time in milliseconds. Each public constructor
 * calls a different native overload and then connects the director, so native code can reach Java
 * overrides. The time methods use virtual dispatch for exact instances and the explicit base entry
 * for subclasses, so an override may call super without recursion.
 */
package com.galneno.speech;

public class PlaySoundSession extends SpeechSession {
  private transient long swigCPtr;

  protected PlaySoundSession(long cPtr, boolean cMemoryOwn) {
    // The base wrapper gets the upcast pointer, while this class keeps the derived one for its own
    // native calls.
    super(sonicJNI.PlaySoundSession_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public PlaySoundSession(SpeechEngine engine, ListenSession listenSession) {
    this(sonicJNI.new_PlaySoundSession__SWIG_2(SpeechEngine.getCPtr(engine), engine,
        ListenSession.getCPtr(listenSession), listenSession), true);
    sonicJNI.PlaySoundSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public PlaySoundSession(SpeechEngine engine, SoundFragment sound) {
    this(sonicJNI.new_PlaySoundSession__SWIG_0(SpeechEngine.getCPtr(engine), engine,
        SoundFragment.getCPtr(sound), sound), true);
    sonicJNI.PlaySoundSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public PlaySoundSession(SpeechEngine engine, SoundObject sound) {
    this(sonicJNI.new_PlaySoundSession__SWIG_1(SpeechEngine.getCPtr(engine), engine,
        SoundObject.getCPtr(sound), sound), true);
    sonicJNI.PlaySoundSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long getCPtr(PlaySoundSession obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public synchronized void delete() {
    // swigCMemOwn is already false before super.delete() runs, so this wrapper asks for the native
    // delete at most once.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_PlaySoundSession(swigCPtr);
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

  public int getCurrentTimeMS() {
    return (getClass() == PlaySoundSession.class) ? sonicJNI.PlaySoundSession_getCurrentTimeMS(swigCPtr,
        this) : sonicJNI.PlaySoundSession_getCurrentTimeMSSwigExplicitPlaySoundSession(swigCPtr,
        this);
  }

  public int getStartTimeMS() {
    return (getClass() == PlaySoundSession.class) ? sonicJNI.PlaySoundSession_getStartTimeMS(swigCPtr,
        this) : sonicJNI.PlaySoundSession_getStartTimeMSSwigExplicitPlaySoundSession(swigCPtr, this);
  }

  public int getTotalTimeMS() {
    return (getClass() == PlaySoundSession.class) ? sonicJNI.PlaySoundSession_getTotalTimeMS(swigCPtr,
        this) : sonicJNI.PlaySoundSession_getTotalTimeMSSwigExplicitPlaySoundSession(swigCPtr, this);
  }

  @Override
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    // Ownership is dropped first, so delete only clears the pointers and leaves the native object
    // to the native side.
    delete();
  }

  @Override
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.PlaySoundSession_change_ownership(this, swigCPtr, false);
  }

  @Override
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.PlaySoundSession_change_ownership(this, swigCPtr, true);
  }

  /**
   * Forwards start_ms to the native session, using the same dispatch rule as the time getters.
   */
  public void withStartTimeMS(int start_ms) {
    if (getClass() == PlaySoundSession.class)
      sonicJNI.PlaySoundSession_withStartTimeMS(swigCPtr, this, start_ms);
    else
      sonicJNI.PlaySoundSession_withStartTimeMSSwigExplicitPlaySoundSession(swigCPtr, this,
          start_ms);
  }

}

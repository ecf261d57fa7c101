/*
 * Wraps a native task that plays a sound fragment, with an optional logger and name. It exposes
 * start, current and total time in milliseconds, a volume, and hooks for running and starting
 * playback. Each public constructor connects the director after the native object exists, so
 * native code can call customRun, startPlaying or the time methods when a Java subclass overrides
 * them. Overridable methods send exact instances through virtual dispatch and subclasses through
 * the explicit base entry.
 */
package com.galneno.speech;

public class PlaySoundTask extends Task {
  private transient long swigCPtr;

  public PlaySoundTask() {
    // This uses the no-argument native overload. The longer forms add a fragment, then a logger,
    // then a name.
    this(sonicJNI.new_PlaySoundTask__SWIG_3(), true);
    sonicJNI.PlaySoundTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  protected PlaySoundTask(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.PlaySoundTask_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public PlaySoundTask(SoundFragment sound) {
    this(sonicJNI.new_PlaySoundTask__SWIG_2(SoundFragment.getCPtr(sound), sound), true);
    sonicJNI.PlaySoundTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public PlaySoundTask(SoundFragment sound, Logger logger) {
    this(sonicJNI.new_PlaySoundTask__SWIG_1(SoundFragment.getCPtr(sound), sound,
        Logger.getCPtr(logger), logger), true);
    sonicJNI.PlaySoundTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public PlaySoundTask(SoundFragment sound, Logger logger, String name) {
    this(sonicJNI.new_PlaySoundTask__SWIG_0(SoundFragment.getCPtr(sound), sound,
        Logger.getCPtr(logger), logger, name), true);
    sonicJNI.PlaySoundTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long getCPtr(PlaySoundTask obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void customRun() {
    // A subclass that overrides customRun and calls super lands in the explicit entry, which runs
    // the base behavior instead of reentering the override.
    if (getClass() == PlaySoundTask.class)
      sonicJNI.PlaySoundTask_customRun(swigCPtr, this);
    else
      sonicJNI.PlaySoundTask_customRunSwigExplicitPlaySoundTask(swigCPtr, this);
  }

  @Override
  public synchronized void delete() {
    // swigCMemOwn is already false when super.delete() runs, so this wrapper asks for the native
    // delete at most once.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_PlaySoundTask(swigCPtr);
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
    return (getClass() == PlaySoundTask.class) ? sonicJNI.PlaySoundTask_getCurrentTimeMS(swigCPtr,
        this) : sonicJNI.PlaySoundTask_getCurrentTimeMSSwigExplicitPlaySoundTask(swigCPtr, this);
  }

  public SoundFragment getSoundFragment() {
    long cPtr = sonicJNI.PlaySoundTask_getSoundFragment(swigCPtr, this);
    // Returns null for a zero pointer. Otherwise it returns a non-owning view, so deleting that
    // view leaves the fragment in place.
    return (cPtr == 0) ? null : new SoundFragment(cPtr, false);
  }

  public int getStartTimeMS() {
    return (getClass() == PlaySoundTask.class) ? sonicJNI.PlaySoundTask_getStartTimeMS(swigCPtr,
        this) : sonicJNI.PlaySoundTask_getStartTimeMSSwigExplicitPlaySoundTask(swigCPtr, this);
  }

  public int getTotalTimeMS() {
    return (getClass() == PlaySoundTask.class) ? sonicJNI.PlaySoundTask_getTotalTimeMS(swigCPtr,
        this) : sonicJNI.PlaySoundTask_getTotalTimeMSSwigExplicitPlaySoundTask(swigCPtr, this);
  }

  public float getVolume() {
    return sonicJNI.PlaySoundTask_getVolume(swigCPtr, this);
  }

  public void setStartTimeMS(int start_ms) {
    if (getClass() == PlaySoundTask.class)
      sonicJNI.PlaySoundTask_setStartTimeMS(swigCPtr, this, start_ms);
    else
      sonicJNI.PlaySoundTask_setStartTimeMSSwigExplicitPlaySoundTask(swigCPtr, this, start_ms);
  }

  public void setVolume(float volume) {
    // The volume goes straight to the native task, and the Java side checks no range.
    sonicJNI.PlaySoundTask_setVolume(swigCPtr, this, volume);
  }

  protected void startPlaying() {
    // This is protected, so only subclasses and the native side through the director call it.
    // Dispatch follows the same class check as customRun.
    if (getClass() == PlaySoundTask.class)
      sonicJNI.PlaySoundTask_startPlaying(swigCPtr, this);
    else
      sonicJNI.PlaySoundTask_startPlayingSwigExplicitPlaySoundTask(swigCPtr, this);
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.PlaySoundTask_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.PlaySoundTask_change_ownership(this, swigCPtr, true);
  }

}

/*
 * Wraps a native sound-playing task built on PlaySoundTask, forwarding calls through sonicJNI with
 * its own pointer while the base class holds the upcast one. The four public constructors differ
 * only in how many of engine, fragment, logger and name they pass. Each one creates an owned
 * native task and then connects this Java object for callbacks. Overridable methods pick the plain
 * or SwigExplicit native entry by exact runtime class, and delete() frees the native task only
 * while it is owned, then passes on to PlaySoundTask.delete().
 */
package com.galneno.speech;

public class AudioDevicePlaySoundTask extends com.galneno.speech.PlaySoundTask {
  private transient long swigCPtr;

  protected AudioDevicePlaySoundTask(long cPtr, boolean cMemoryOwn) {
    // The base class gets the upcast address, while swigCPtr keeps the derived one used by every
    // call in this class.
    super(sonicJNI.AudioDevicePlaySoundTask_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public AudioDevicePlaySoundTask(com.galneno.speech.SpeechEngine engine, com.galneno.speech.SoundFragment fragment, Logger logger, String name) {
    // Null arguments become zero pointers through the getCPtr helpers; each object also travels
    // with its pointer so it stays reachable during the native call.
    this(sonicJNI.new_AudioDevicePlaySoundTask__SWIG_0(com.galneno.speech.SpeechEngine.getCPtr(engine), engine, com.galneno.speech.SoundFragment.getCPtr(fragment), fragment, Logger.getCPtr(logger), logger, name), true);
    sonicJNI.AudioDevicePlaySoundTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public AudioDevicePlaySoundTask(com.galneno.speech.SpeechEngine engine, com.galneno.speech.SoundFragment fragment, Logger logger) {
    this(sonicJNI.new_AudioDevicePlaySoundTask__SWIG_1(com.galneno.speech.SpeechEngine.getCPtr(engine), engine, com.galneno.speech.SoundFragment.getCPtr(fragment), fragment, Logger.getCPtr(logger), logger), true);
    sonicJNI.AudioDevicePlaySoundTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public AudioDevicePlaySoundTask(com.galneno.speech.SpeechEngine engine, com.galneno.speech.SoundFragment fragment) {
    this(sonicJNI.new_AudioDevicePlaySoundTask__SWIG_2(com.galneno.speech.SpeechEngine.getCPtr(engine), engine, com.galneno.speech.SoundFragment.getCPtr(fragment), fragment), true);
    sonicJNI.AudioDevicePlaySoundTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public AudioDevicePlaySoundTask(com.galneno.speech.SpeechEngine engine) {
    this(sonicJNI.new_AudioDevicePlaySoundTask__SWIG_3(com.galneno.speech.SpeechEngine.getCPtr(engine), engine), true);
    sonicJNI.AudioDevicePlaySoundTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long getCPtr(AudioDevicePlaySoundTask obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * synchronized so destroy() and the finalizer cannot free the task twice. Clearing the inherited
   * ownership flag before the native delete means super.delete() sees the task as no longer owned.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_AudioDevicePlaySoundTask(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void destroy() {
    delete();
  }

  protected void finalize() {
    delete();
  }

  public int getCurrentTimeMS() {
    // The exact-class test sends subclasses to the SwigExplicit entry, so an override that calls
    // super gets the native base result rather than re-entering itself.
    return (getClass() == com.galneno.speech.AudioDevicePlaySoundTask.class) ? sonicJNI.AudioDevicePlaySoundTask_getCurrentTimeMS(swigCPtr, this) : sonicJNI.AudioDevicePlaySoundTask_getCurrentTimeMSSwigExplicitAudioDevicePlaySoundTask(swigCPtr, this);
  }

  public int interrupt() {
    return (getClass() == com.galneno.speech.AudioDevicePlaySoundTask.class) ? sonicJNI.AudioDevicePlaySoundTask_interrupt(swigCPtr, this) : sonicJNI.AudioDevicePlaySoundTask_interruptSwigExplicitAudioDevicePlaySoundTask(swigCPtr, this);
  }

  /**
   * Protected, so only subclasses and package code call it directly; it uses the same exact-class
   * dispatch as interrupt().
   */
  protected void startPlaying() {
    if (getClass() == com.galneno.speech.AudioDevicePlaySoundTask.class) sonicJNI.AudioDevicePlaySoundTask_startPlaying(swigCPtr, this); else sonicJNI.AudioDevicePlaySoundTask_startPlayingSwigExplicitAudioDevicePlaySoundTask(swigCPtr, this);
  }

  public void stop() {
    // Unlike interrupt(), there is no class test, so the same native entry is used for every
    // subclass.
    sonicJNI.AudioDevicePlaySoundTask_stop(swigCPtr, this);
  }

  protected void swigDirectorDisconnect() {
    // Clearing ownership before delete() makes it drop the pointers without freeing the native
    // task.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.AudioDevicePlaySoundTask_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.AudioDevicePlaySoundTask_change_ownership(this, swigCPtr, true);
  }

}

/*
 * Binds a Java object to a native task through sonicJNI: Task keeps the upcast handle and this
 * class keeps its own. Each overridable method checks whether the runtime class is exactly
 * SaveSoundLogTask; if so it calls the plain native entry, otherwise the entry whose name ends in
 * SwigExplicitSaveSoundLogTask. The public constructors create and own the native object, then
 * connect this instance to it as its director.
 */
package com.galneno.speech;

public class SaveSoundLogTask extends Task {
  private transient long swigCPtr;

  /**
   * Task gets the upcast handle, while every call in this class passes swigCPtr.
   */
  protected SaveSoundLogTask(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.SaveSoundLogTask_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(SaveSoundLogTask obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is cleared first, so delete only zeroes the handle and does not free the native
   * object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.SaveSoundLogTask_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.SaveSoundLogTask_change_ownership(this, swigCPtr, true);
  }

  protected void saveSoundLog(String userId) {
    if (getClass() == SaveSoundLogTask.class) sonicJNI.SaveSoundLogTask_saveSoundLog(swigCPtr, this, userId); else sonicJNI.SaveSoundLogTask_saveSoundLogSwigExplicitSaveSoundLogTask(swigCPtr, this, userId);
  }

  public SaveSoundLogTask(Logger logger) {
    // The new native object is owned from the start; director_connect runs after this() because it
    // needs swigCPtr already set.
    this(sonicJNI.new_SaveSoundLogTask__SWIG_0(Logger.getCPtr(logger), logger), true);
    sonicJNI.SaveSoundLogTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public SaveSoundLogTask() {
    this(sonicJNI.new_SaveSoundLogTask__SWIG_1(), true);
    sonicJNI.SaveSoundLogTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public void customRun() {
    if (getClass() == SaveSoundLogTask.class) sonicJNI.SaveSoundLogTask_customRun(swigCPtr, this); else sonicJNI.SaveSoundLogTask_customRunSwigExplicitSaveSoundLogTask(swigCPtr, this);
  }

  public String getSaveSoundLogID() {
    return (getClass() == SaveSoundLogTask.class) ? sonicJNI.SaveSoundLogTask_getSaveSoundLogID(swigCPtr, this) : sonicJNI.SaveSoundLogTask_getSaveSoundLogIDSwigExplicitSaveSoundLogTask(swigCPtr, this);
  }

  public SoundLog getSoundLogToSave() {
    long cPtr = sonicJNI.SaveSoundLogTask_soundLogToSave_get(swigCPtr, this);
    // The SoundLog is built with ownership false, so deleting it never frees the native log; a
    // zero handle gives null.
    return (cPtr == 0) ? null : new SoundLog(cPtr, false);
  }

  public void setSoundLogToSave(SoundLog value) {
    sonicJNI.SaveSoundLogTask_soundLogToSave_set(swigCPtr, this, SoundLog.getCPtr(value), value);
  }

  /**
   * Synchronized and repeatable: once swigCPtr is 0, later calls only chain to Task.delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The cache entry for this handle is removed before the native object is freed.
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_SaveSoundLogTask(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void destroy() {
    delete();
  }

  /**
   * Frees an owned native object when the wrapper is collected; if delete already ran, it does
   * nothing here.
   */
  protected void finalize() {
    delete();
  }


}

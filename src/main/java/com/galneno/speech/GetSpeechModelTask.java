/*
 * Java handle for a native task that yields a speech model and whose progress Java code can
 * override. Each public constructor builds an owned native task and then connects this object as
 * its callback target; the protected constructor adopts an existing pointer without connecting it.
 * getProgress picks its native call by runtime class, and the ownership methods move the duty to
 * free the task between Java and native code.
 */
package com.galneno.speech;

public class GetSpeechModelTask extends Task {
  private transient long swigCPtr;

  public GetSpeechModelTask() {
    this(sonicJNI.new_GetSpeechModelTask__SWIG_2(), true);
    // Connecting must come after the delegated constructor, because it reads swigCPtr and
    // swigCMemOwn, which that constructor sets.
    sonicJNI.GetSpeechModelTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  protected GetSpeechModelTask(long cPtr, boolean memoryOwn) {
    super(sonicJNI.GetSpeechModelTask_SWIGUpcast(cPtr), memoryOwn);
    swigCPtr = cPtr;
  }

  public GetSpeechModelTask(Logger logger) {
    this(sonicJNI.new_GetSpeechModelTask__SWIG_1(Logger.getCPtr(logger), logger), true);
    sonicJNI.GetSpeechModelTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public GetSpeechModelTask(Logger logger, String class_name) {
    this(sonicJNI.new_GetSpeechModelTask__SWIG_0(Logger.getCPtr(logger), logger, class_name), true);
    sonicJNI.GetSpeechModelTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long getCPtr(GetSpeechModelTask obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);

        swigCMemOwn = false;
        sonicJNI.delete_GetSpeechModelTask(swigCPtr);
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

  public float getProgress() {
    // A Java subclass gets the explicit base-class call, so an override that calls super does not
    // loop back into itself through the native callback.
    return (getClass() == GetSpeechModelTask.class) ? sonicJNI.GetSpeechModelTask_getProgress(swigCPtr, this) : sonicJNI.GetSpeechModelTask_getProgressSwigExplicitGetSpeechModelTask(swigCPtr, this);
  }

  public SpeechModel getSpeechModel() {
    long cPtr = sonicJNI.GetSpeechModelTask_speechModel_get(swigCPtr, this);
    // The model is wrapped without ownership, so deleting the returned wrapper never frees it.
    return (cPtr == 0) ? null : new SpeechModel(cPtr, false);
  }

  public void setSpeechModel(SpeechModel value) {
    sonicJNI.GetSpeechModelTask_speechModel_set(swigCPtr, this, SpeechModel.getCPtr(value), value);
  }

  protected void swigDirectorDisconnect() {
    // Ownership is cleared first, so delete only zeroes the handle and leaves the native task to
    // its other owner.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.GetSpeechModelTask_change_ownership(this, swigCPtr, false);
  }

  /**
   * Marks this wrapper as responsible for freeing the native task and reports the change to native
   * code.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.GetSpeechModelTask_change_ownership(this, swigCPtr, true);
  }

}

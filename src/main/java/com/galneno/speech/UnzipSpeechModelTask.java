/*
 * Wraps a native unzip-model task as a Java Task, holding its native address in swigCPtr and
 * forwarding every method through sonicJNI. Each public constructor creates the native object,
 * passes the upcast address to Task, then connects the director so native code can call Java
 * overrides of customRun and UnzipData. The ownership flag, set by the constructors or the
 * ownership methods, decides whether delete frees native memory.
 */
package com.galneno.speech;

@SuppressWarnings("unchecked")
public class UnzipSpeechModelTask extends Task {
  /**
   * Native address of this exact type, kept apart from the base class copy, which holds the upcast
   * address; zero after delete.
   */
  private transient long swigCPtr;

  protected UnzipSpeechModelTask(long cPtr, boolean cMemoryOwn) {
    // The upcast yields the base class address, which may differ from cPtr, so Task keeps its own
    // view of the object.
    super(sonicJNI.UnzipSpeechModelTask_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public UnzipSpeechModelTask(SpeechEngine theEngine) {
    this(sonicJNI.new_UnzipSpeechModelTask__SWIG_3(SpeechEngine.getCPtr(theEngine), theEngine), true);
    // Director connect needs swigCPtr, which the delegating this() call has just set, so it must
    // come second.
    sonicJNI.UnzipSpeechModelTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public UnzipSpeechModelTask(SpeechEngine theEngine, String taskId) {
    this(sonicJNI.new_UnzipSpeechModelTask__SWIG_2(SpeechEngine.getCPtr(theEngine), theEngine, taskId), true);
    sonicJNI.UnzipSpeechModelTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public UnzipSpeechModelTask(SpeechEngine theEngine, String theLanguage, Logger logger) {
    this(sonicJNI.new_UnzipSpeechModelTask__SWIG_1(SpeechEngine.getCPtr(theEngine), theEngine, theLanguage, Logger.getCPtr(logger), logger), true);
    sonicJNI.UnzipSpeechModelTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public UnzipSpeechModelTask(SpeechEngine theEngine, String theLanguage, Logger logger, String taskId) {
    this(sonicJNI.new_UnzipSpeechModelTask__SWIG_0(SpeechEngine.getCPtr(theEngine), theEngine, theLanguage, Logger.getCPtr(logger), logger, taskId), true);
    sonicJNI.UnzipSpeechModelTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long getCPtr(UnzipSpeechModelTask obj) {
    // A null wrapper maps to address 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void UnzipData() {
    // An exact UnzipSpeechModelTask calls the virtual native method; a subclass calls the explicit
    // base variant, so its super.UnzipData reaches the native body instead of dispatching back
    // into its own override.
    if (getClass() == UnzipSpeechModelTask.class) sonicJNI.UnzipSpeechModelTask_UnzipData(swigCPtr, this); else sonicJNI.UnzipSpeechModelTask_UnzipDataSwigExplicitUnzipSpeechModelTask(swigCPtr, this);
  }

  public void attachData(int length, String buffer) {
    sonicJNI.UnzipSpeechModelTask_attachData(swigCPtr, this, length, buffer);
  }

  public void attachString(String theString) {
    sonicJNI.UnzipSpeechModelTask_attachString(swigCPtr, this, theString);
  }

  @Override
  public void customRun() {
    if (getClass() == UnzipSpeechModelTask.class) sonicJNI.UnzipSpeechModelTask_customRun(swigCPtr, this); else sonicJNI.UnzipSpeechModelTask_customRunSwigExplicitUnzipSpeechModelTask(swigCPtr, this);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership drops before the native delete, and swigCPtr is then zeroed, so repeat calls
        // from destroy or finalize free nothing twice.
        SonicObjectCache.clearInstance(swigCPtr);swigCMemOwn = false;
        sonicJNI.delete_UnzipSpeechModelTask(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Base cleanup runs on every call, after this type's own object is handled.
    super.delete();
  }

  public void destroy() {
    delete();
  }

  public String detachData(SWIGTYPE_p_int length) {
    return sonicJNI.UnzipSpeechModelTask_detachData(swigCPtr, this, SWIGTYPE_p_int.getCPtr(length));
  }

  public String detachString() {
    return sonicJNI.UnzipSpeechModelTask_detachString(swigCPtr, this);
  }

  @Override
  protected void finalize() {
    delete();
  }

  public String getPath() {
    return sonicJNI.UnzipSpeechModelTask_getPath(swigCPtr, this);
  }

  public float getProgress() {
    return sonicJNI.UnzipSpeechModelTask_getProgress(swigCPtr, this);
  }

  public void setPath(String thePath) {
    sonicJNI.UnzipSpeechModelTask_setPath(swigCPtr, this, thePath);
  }

  public void setProgress(float theProgress) {
    sonicJNI.UnzipSpeechModelTask_setProgress(swigCPtr, this, theProgress);
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    // Clearing ownership first makes delete only zero the pointer, leaving the native object
    // alive.
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.UnzipSpeechModelTask_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.UnzipSpeechModelTask_change_ownership(this, swigCPtr, true);
  }

}

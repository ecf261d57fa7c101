/*
 * Extends Task with a native task built from a SpeechEngine and a SpeechModelDescriptor, exposing
 * resource and save paths, a version string, skip() and didUnzip(). createUnzipTask,
 * destroyUnzipTask and customRun check whether this is exactly UnzipLocalResourceTask and
 * otherwise use an explicit native entry point. Each public constructor creates an owned native
 * object and then connects this instance as its director. Deletion frees the derived object first,
 * then lets Task zero its own pointer.
 */
package com.galneno.speech;

public class UnzipLocalResourceTask extends Task {
  private transient long swigCPtr;

  protected UnzipLocalResourceTask(long cPtr, boolean cMemoryOwn) {
    // Task receives the pointer converted to the base type, while this class keeps the original
    // for its own native calls.
    super(sonicJNI.UnzipLocalResourceTask_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(UnzipLocalResourceTask obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected UnzipSpeechModelTask createUnzipTask() {
    long cPtr = (getClass() == UnzipLocalResourceTask.class) ? sonicJNI.UnzipLocalResourceTask_createUnzipTask(swigCPtr, this) : sonicJNI.UnzipLocalResourceTask_createUnzipTaskSwigExplicitUnzipLocalResourceTask(swigCPtr, this);
    // Wrapped without ownership, so this wrapper never frees the returned task; a zero pointer
    // gives null.
    return (cPtr == 0) ? null : new UnzipSpeechModelTask(cPtr, false);
  }

  public void customRun() {
    // For a Java subclass the explicit call runs this class's native customRun, so an override
    // calling super.customRun() does not loop back into itself through the director.
    if (getClass() == UnzipLocalResourceTask.class) sonicJNI.UnzipLocalResourceTask_customRun(swigCPtr, this); else sonicJNI.UnzipLocalResourceTask_customRunSwigExplicitUnzipLocalResourceTask(swigCPtr, this);
  }

  public synchronized void delete() {
    // Ownership is dropped before the native delete so super.delete() only zeroes Task's pointer.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_UnzipLocalResourceTask(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void destroy() {
	  delete();
  }

  protected void destroyUnzipTask() {
    if (getClass() == UnzipLocalResourceTask.class) sonicJNI.UnzipLocalResourceTask_destroyUnzipTask(swigCPtr, this); else sonicJNI.UnzipLocalResourceTask_destroyUnzipTaskSwigExplicitUnzipLocalResourceTask(swigCPtr, this);
  }

  public boolean didUnzip() {
    return sonicJNI.UnzipLocalResourceTask_didUnzip(swigCPtr, this);
  }

  protected void finalize() {
    delete();
  }

  public String getResourcePath() {
    return sonicJNI.UnzipLocalResourceTask_getResourcePath(swigCPtr, this);
  }

  public String getSavePath() {
    return sonicJNI.UnzipLocalResourceTask_getSavePath(swigCPtr, this);
  }

  public String getVersion() {
    return sonicJNI.UnzipLocalResourceTask_getVersion(swigCPtr, this);
  }

  public void setResourcePath(String value) {
    sonicJNI.UnzipLocalResourceTask_setResourcePath(swigCPtr, this, value);
  }

  public void setSavePath(String value) {
    sonicJNI.UnzipLocalResourceTask_setSavePath(swigCPtr, this, value);
  }

  public void skip() {
    sonicJNI.UnzipLocalResourceTask_skip(swigCPtr, this);
  }

  protected void swigDirectorDisconnect() {
    // Clearing ownership first makes delete() only zero the pointers, leaving the native object
    // alive.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // Keeps the Java flag and native side in step; after release, delete() and finalize() no
    // longer free the native object.
    sonicJNI.UnzipLocalResourceTask_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.UnzipLocalResourceTask_change_ownership(this, swigCPtr, true);
  }

  public UnzipLocalResourceTask(SpeechEngine engine, SpeechModelDescriptor desc) {
    // The constructors differ only in how many of identifier, unzipPath, logger and indentifier
    // they pass on; each connects the director after this(...) has set swigCPtr and swigCMemOwn.
    this(sonicJNI.new_UnzipLocalResourceTask__SWIG_4(SpeechEngine.getCPtr(engine), engine, SpeechModelDescriptor.getCPtr(desc), desc), true);
    sonicJNI.UnzipLocalResourceTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public UnzipLocalResourceTask(SpeechEngine engine, SpeechModelDescriptor desc, String identifier) {
    this(sonicJNI.new_UnzipLocalResourceTask__SWIG_3(SpeechEngine.getCPtr(engine), engine, SpeechModelDescriptor.getCPtr(desc), desc, identifier), true);
    sonicJNI.UnzipLocalResourceTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public UnzipLocalResourceTask(SpeechEngine engine, SpeechModelDescriptor desc, String identifier, String unzipPath) {
    this(sonicJNI.new_UnzipLocalResourceTask__SWIG_2(SpeechEngine.getCPtr(engine), engine, SpeechModelDescriptor.getCPtr(desc), desc, identifier, unzipPath), true);
    sonicJNI.UnzipLocalResourceTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public UnzipLocalResourceTask(SpeechEngine engine, SpeechModelDescriptor desc, String identifier, String unzipPath, Logger logger) {
    this(sonicJNI.new_UnzipLocalResourceTask__SWIG_1(SpeechEngine.getCPtr(engine), engine, SpeechModelDescriptor.getCPtr(desc), desc, identifier, unzipPath, Logger.getCPtr(logger), logger), true);
    sonicJNI.UnzipLocalResourceTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public UnzipLocalResourceTask(SpeechEngine engine, SpeechModelDescriptor desc, String identifier, String unzipPath, Logger logger, String indentifier) {
    this(sonicJNI.new_UnzipLocalResourceTask__SWIG_0(SpeechEngine.getCPtr(engine), engine, SpeechModelDescriptor.getCPtr(desc), desc, identifier, unzipPath, Logger.getCPtr(logger), logger, indentifier), true);
    sonicJNI.UnzipLocalResourceTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}

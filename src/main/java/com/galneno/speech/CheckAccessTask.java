/*
 * Wraps a native access-checking task built on AutoCompletingTask. Its three constructors map to
 * native overloads that take a logger, optionally a name, and optionally a run-on-thread helper,
 * and its two getters return strings read from the native object.
 */
package com.galneno.speech;

public class CheckAccessTask extends AutoCompletingTask {
  private transient long swigCPtr;
  
  protected CheckAccessTask(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.CheckAccessTask_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(CheckAccessTask obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_CheckAccessTask(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Chains up through AutoCompletingTask and Task, so each level zeroes its own pointer after
    // this level has cleared ownership.
    super.delete();
  }

  public void destroy() {
    delete();
  }

  public CheckAccessTask(Logger logger, String name, IRunOnThreadUtil runOnThreadUtil) {
    // getCPtr returns 0 for a null logger or helper, so a null argument reaches native code as a
    // zero pointer.
    this(sonicJNI.new_CheckAccessTask__SWIG_0(Logger.getCPtr(logger), logger, name, IRunOnThreadUtil.getCPtr(runOnThreadUtil), runOnThreadUtil), true);
  }

  public CheckAccessTask(Logger logger, String name) {
    this(sonicJNI.new_CheckAccessTask__SWIG_1(Logger.getCPtr(logger), logger, name), true);
  }

  public CheckAccessTask(Logger logger) {
    this(sonicJNI.new_CheckAccessTask__SWIG_2(Logger.getCPtr(logger), logger), true);
  }

  public String getAccessStatus() {
    // Each call fetches a fresh String from native code, and nothing is cached in Java.
    return sonicJNI.CheckAccessTask_getAccessStatus(swigCPtr, this);
  }

  public String getDialogShowed() {
    return sonicJNI.CheckAccessTask_getDialogShowed(swigCPtr, this);
  }

}

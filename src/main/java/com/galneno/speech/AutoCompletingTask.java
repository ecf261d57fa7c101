/*
 * Wraps a native task derived from Task, created from a logger and a name, whose customRun work
 * runs in native code.
 */
package com.galneno.speech;

public class AutoCompletingTask extends Task {
  private transient long swigCPtr;
  
  protected AutoCompletingTask(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the upcast pointer to the native Task part, while swigCPtr keeps the
    // pointer to this derived object.
    super(sonicJNI.AutoCompletingTask_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(AutoCompletingTask obj) {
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
        sonicJNI.delete_AutoCompletingTask(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs after this class has cleared the inherited swigCMemOwn, so the superclass sees the
    // object as no longer owned and does not free it again.
    super.delete();
  }

  public void destroy() {
    delete();
  }

  public AutoCompletingTask(Logger logger, String name) {
    this(sonicJNI.new_AutoCompletingTask(Logger.getCPtr(logger), logger, name), true);
  }

  public void customRun() {
    sonicJNI.AutoCompletingTask_customRun(swigCPtr, this);
  }

}

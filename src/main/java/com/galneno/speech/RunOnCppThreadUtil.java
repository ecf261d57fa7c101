/*
 * Wraps a native object that takes IRunnable callbacks through run(). It is built either with a
 * Logger or with none, and it keeps its own address while the IRunOnThreadUtil base holds the
 * upcast one. delete() frees the native object if this wrapper owns it and then calls the base
 * class's delete().
 */
package com.galneno.speech;

public class RunOnCppThreadUtil extends IRunOnThreadUtil {
  private transient long swigCPtr;

  protected RunOnCppThreadUtil(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.RunOnCppThreadUtil_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(RunOnCppThreadUtil obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public void destroy() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_RunOnCppThreadUtil(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public RunOnCppThreadUtil(Logger logger) {
    // Passes the Logger object along with its address, so the logger stays reachable for the
    // duration of the native constructor call.
    this(sonicJNI.new_RunOnCppThreadUtil__SWIG_0(Logger.getCPtr(logger), logger), true);
  }

  public RunOnCppThreadUtil() {
    this(sonicJNI.new_RunOnCppThreadUtil__SWIG_1(), true);
  }

  public void run(IRunnable runnable) {
    // The runnable goes across as both its native address and the Java object; when and on which
    // thread it runs is decided on the native side.
    sonicJNI.RunOnCppThreadUtil_run(swigCPtr, this, IRunnable.getCPtr(runnable), runnable);
  }

}

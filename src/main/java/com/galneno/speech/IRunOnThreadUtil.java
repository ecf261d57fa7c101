/*
 * Wraps a native object that runs IRunnable tasks, connected as a director so a Java subclass can
 * override run and cleanup and have native code call them. Static ticket methods create, check and
 * remove native tickets without any instance. Ownership follows the same register, delete and
 * finalize pattern as the other wrappers.
 */
package com.galneno.speech;

public class IRunOnThreadUtil {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IRunOnThreadUtil(long cPtr, boolean cMemoryOwn) {
    if (cMemoryOwn) {
      SonicObjectCache.addInstance(this, cPtr);
    }
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  
  public static long getCPtr(IRunOnThreadUtil obj) {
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
        sonicJNI.delete_IRunOnThreadUtil(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public IRunOnThreadUtil() {
    this(sonicJNI.new_IRunOnThreadUtil(), true);
    // Connects only after this(...) has set swigCPtr, tying the native object to this Java
    // instance.
    sonicJNI.IRunOnThreadUtil_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long createRunnableTicket() {
    return sonicJNI.IRunOnThreadUtil_createRunnableTicket();
  }

  public void destroy() {
    delete();
  }

  public static boolean okToRun(long ticket) {
    return sonicJNI.IRunOnThreadUtil_okToRun(ticket);
  }

  public static void removeRunnableTicket(long ticket) {
    sonicJNI.IRunOnThreadUtil_removeRunnableTicket(ticket);
  }

  public static void runOnThread(IRunOnThreadUtil util, IRunnable run) {
    sonicJNI.IRunOnThreadUtil_runOnThread(IRunOnThreadUtil.getCPtr(util), util, IRunnable.getCPtr(run), run);
  }

  public void cleanup() {
    // A subclass calling super reaches the base native version directly rather than dispatching
    // back to its own override.
    if (getClass() == IRunOnThreadUtil.class) sonicJNI.IRunOnThreadUtil_cleanup(swigCPtr, this); else sonicJNI.IRunOnThreadUtil_cleanupSwigExplicitIRunOnThreadUtil(swigCPtr, this);
  }

  public void run(IRunnable run) {
    if (getClass() == IRunOnThreadUtil.class) sonicJNI.IRunOnThreadUtil_run(swigCPtr, this, IRunnable.getCPtr(run), run); else sonicJNI.IRunOnThreadUtil_runSwigExplicitIRunOnThreadUtil(swigCPtr, this, IRunnable.getCPtr(run), run);
  }

  protected void swigDirectorDisconnect() {
    // Clearing ownership first makes delete only drop the address without freeing the native
    // object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // Java stops freeing the object and the native side is told of the change.
    sonicJNI.IRunOnThreadUtil_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.IRunOnThreadUtil_change_ownership(this, swigCPtr, true);
  }

}

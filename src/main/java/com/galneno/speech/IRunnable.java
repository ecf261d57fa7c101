/*
 * Wraps a native runnable carrying a type string and a ticket, director-connected so a Java
 * subclass can override run for native callers. Each of the three constructors creates an owned
 * native object, registers it, then connects the director; freeing follows the delete and finalize
 * pattern shared with the other wrappers.
 */
package com.galneno.speech;

public class IRunnable {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IRunnable(long cPtr, boolean cMemoryOwn) {
    if (cMemoryOwn) {
      SonicObjectCache.addInstance(this, cPtr);
    }
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  
  public static long getCPtr(IRunnable obj) {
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
        sonicJNI.delete_IRunnable(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public IRunnable(String type, long ticket) {
    this(sonicJNI.new_IRunnable__SWIG_0(type, ticket), true);
    sonicJNI.IRunnable_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public IRunnable(String type) {
    this(sonicJNI.new_IRunnable__SWIG_1(type), true);
    sonicJNI.IRunnable_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public IRunnable(IRunnable other) {
    // Copies from another runnable; a null other passes address 0.
    this(sonicJNI.new_IRunnable__SWIG_2(IRunnable.getCPtr(other), other), true);
    sonicJNI.IRunnable_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public void destroy() {
    delete();
  }

  public long getTicket() {
    return sonicJNI.IRunnable_getTicket(swigCPtr, this);
  }

  public String getType() {
    return sonicJNI.IRunnable_getType(swigCPtr, this);
  }

  public void run() {
    // Plain IRunnable uses native dispatch; a subclass calling super.run reaches the base native
    // run instead of its own override.
    if (getClass() == IRunnable.class) sonicJNI.IRunnable_run(swigCPtr, this); else sonicJNI.IRunnable_runSwigExplicitIRunnable(swigCPtr, this);
  }

  protected void swigDirectorDisconnect() {
    // Ownership is dropped before delete so the native object is not freed here.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.IRunnable_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.IRunnable_change_ownership(this, swigCPtr, true);
  }

}

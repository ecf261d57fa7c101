/*
 * Extends Task around a native timer task with a millisecond delay and a repeat count. It keeps
 * its own native pointer next to the upcast one held by Task, and each public constructor connects
 * this object as a director once the native object exists, so native code can call overridden Java
 * methods.
 */
package com.galneno.speech;

public class TimerTask extends Task {
  private transient long swigCPtr;

  protected TimerTask(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.TimerTask_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(TimerTask obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is dropped before the native delete, so the following super.delete() only zeroes
   * Task's pointer and does not free the same object again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_TimerTask(swigCPtr);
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

  public long getDelayInMS() {
    return sonicJNI.TimerTask_delayInMS_get(swigCPtr, this);
  }

  public int getRepeatCount() {
    return sonicJNI.TimerTask_repeatCount_get(swigCPtr, this);
  }

  public int interrupt() {
    // A Java subclass gets the explicit entry point, which runs the native TimerTask
    // implementation itself instead of dispatching back through the director; reset() chooses the
    // same way.
    return (getClass() == TimerTask.class) ? sonicJNI.TimerTask_interrupt(swigCPtr, this) : sonicJNI.TimerTask_interruptSwigExplicitTimerTask(swigCPtr, this);
  }

  public void reset() {
    if (getClass() == TimerTask.class) sonicJNI.TimerTask_reset(swigCPtr, this); else sonicJNI.TimerTask_resetSwigExplicitTimerTask(swigCPtr, this);
  }

  public void setDelayInMS(long value) {
    sonicJNI.TimerTask_delayInMS_set(swigCPtr, this, value);
  }

  public void setRepeatCount(int value) {
    sonicJNI.TimerTask_repeatCount_set(swigCPtr, this, value);
  }

  protected void swigDirectorDisconnect() {
    // Clearing ownership first makes delete() only zero both pointers, leaving the native object
    // alive.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.TimerTask_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.TimerTask_change_ownership(this, swigCPtr, true);
  }

  public TimerTask() {
    this(sonicJNI.new_TimerTask__SWIG_2(), true);
    sonicJNI.TimerTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public TimerTask(Logger logger) {
    this(sonicJNI.new_TimerTask__SWIG_1(Logger.getCPtr(logger), logger), true);
    sonicJNI.TimerTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public TimerTask(Logger logger, String indentifier) {
    this(sonicJNI.new_TimerTask__SWIG_0(Logger.getCPtr(logger), logger, indentifier), true);
    sonicJNI.TimerTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}

/*
 * Wraps a native multi-step timer task, keeping its native address in swigCPtr and passing `this`
 * with every sonicJNI call. Each public constructor first creates the native object and takes
 * ownership of it. It then calls director_connect so that native calls to overridable methods such
 * as onTimer and customRun can reach Java subclass overrides. delete frees the native object at
 * most once and then always passes control to TimerTask.delete.
 */
package com.galneno.speech;

public class MultiTimerTask extends TimerTask {
  /**
   * Address of this class's native view; it is zero after delete. The superclass keeps its own
   * pointer, which is the upcast address.
   */
  private transient long swigCPtr;

  protected MultiTimerTask(long cPtr, boolean cMemoryOwn)
  {
    // The upcast address can differ from cPtr, so the superclass is given its own address while
    // sharing the same ownership flag.
    super(sonicJNI.MultiTimerTask_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public MultiTimerTask() {
    this(sonicJNI.new_MultiTimerTask__SWIG_2(), true);
    // Connects only after this(...) has set swigCPtr and swigCMemOwn, because director_connect
    // needs both values.
    sonicJNI.MultiTimerTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long getCPtr(MultiTimerTask o) {
    // A null wrapper maps to address 0, which the native side receives as a null pointer.
    return (o == null) ? 0 : o.swigCPtr;
  }

  /**
   * Because swigCPtr is set to zero, a second call skips the native free and only repeats
   * super.delete. Objects that do not own their memory just drop the pointer.
   */
  public synchronized void delete() {

    if (swigCPtr != 0)
    {
        if (swigCMemOwn)
        {
            SonicObjectCache.clearInstance(swigCPtr);
            swigCMemOwn = false;
            sonicJNI.delete_MultiTimerTask(swigCPtr);
        }
        swigCPtr = 0;
    }
    super.delete();
}

  public void destroy() {
    delete();
  }

  public MultiTimerTask(Logger log) {
    this(sonicJNI.new_MultiTimerTask__SWIG_1(Logger.getCPtr(log), log), true);
    sonicJNI.MultiTimerTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public MultiTimerTask(Logger log, String identifier) {
    this(sonicJNI.new_MultiTimerTask__SWIG_0(Logger.getCPtr(log), log, identifier), true);
    sonicJNI.MultiTimerTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public void startTimer() {
    // If the runtime class is exactly MultiTimerTask, the normal native call is made. For example,
    // a subclass that overrides startTimer and calls super.startTimer gets the explicit variant
    // instead, which runs the base native code rather than dispatching back into the Java
    // override.
    if (getClass() == MultiTimerTask.class) sonicJNI.MultiTimerTask_startTimer(swigCPtr, this); else sonicJNI.MultiTimerTask_startTimerSwigExplicitMultiTimerTask(swigCPtr, this);
  }

  public void stopTimer() {
    if (getClass() == MultiTimerTask.class) sonicJNI.MultiTimerTask_stopTimer(swigCPtr, this); else sonicJNI.MultiTimerTask_stopTimerSwigExplicitMultiTimerTask(swigCPtr, this);
  }

  public void reset() {
    if (getClass() == MultiTimerTask.class) sonicJNI.MultiTimerTask_reset(swigCPtr, this); else sonicJNI.MultiTimerTask_resetSwigExplicitMultiTimerTask(swigCPtr, this);
  }

  public void setTimeProvider(ITimeProvider t) {
    // A null t is passed as address 0. Both the address and the object are passed to the native
    // call.
    sonicJNI.MultiTimerTask_timeProvider_set(swigCPtr, this, ITimeProvider.getCPtr(t), t);
  }

  public ITimeProvider getTimeProvider() {
    long cPtr = sonicJNI.MultiTimerTask_timeProvider_get(swigCPtr, this);
    // The wrapper is non-owning, so deleting it never frees the native provider; a zero address
    // returns null.
    return (cPtr == 0) ? null : new ITimeProvider(cPtr, false);
  }

  public void setDelaysInMS(ULongList d) {
    sonicJNI.MultiTimerTask_delaysInMS_set(swigCPtr, this, ULongList.getCPtr(d), d);
  }

  public ULongList getDelaysInMS() {
    long cPtr = sonicJNI.MultiTimerTask_delaysInMS_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ULongList(cPtr, false);
  }

  public void taskEndedHook() {
    // Notifies listeners through fireEnd with an "end" event whose source is this task.
    fireEnd(new SonicEvent(this, "end"));
  }

  public void setCurrentTimer(long newTimer) {
    sonicJNI.MultiTimerTask_setCurrentTimer(swigCPtr, this, newTimer);
  }

  public void incrementTimer() {
    sonicJNI.MultiTimerTask_incrementTimer(swigCPtr, this);
  }

  public long getCurrentTimer() {
    return sonicJNI.MultiTimerTask_getCurrentTimer(swigCPtr, this);
  }

  public void setCurrentTimerFromElapsedTime(int msElapsed) {
    sonicJNI.MultiTimerTask_setCurrentTimerFromElapsedTime(swigCPtr, this, msElapsed);
  }

  /**
   * Only computes the timer for the given elapsed milliseconds; unlike
   * setCurrentTimerFromElapsedTime, it does not store the result.
   */
  public long getTimerFromElapsedTime(int msElapsed) {
    return sonicJNI.MultiTimerTask_getTimerFromElapsedTime(swigCPtr, this, msElapsed);
  }

  public void onTimer() {
    if (getClass() == MultiTimerTask.class) sonicJNI.MultiTimerTask_onTimer(swigCPtr, this); else sonicJNI.MultiTimerTask_onTimerSwigExplicitMultiTimerTask(swigCPtr, this);
  }

  public void customRun() {
    if (getClass() == MultiTimerTask.class) sonicJNI.MultiTimerTask_customRun(swigCPtr, this); else sonicJNI.MultiTimerTask_customRunSwigExplicitMultiTimerTask(swigCPtr, this);
  }

  protected void swigDirectorDisconnect() {
    // Ownership is cleared first, so the delete that follows only zeroes the pointers and does not
    // free native memory.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // After this call Java's delete no longer frees the native object; the native side is told
    // about the change as well.
    sonicJNI.MultiTimerTask_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.MultiTimerTask_change_ownership(this, swigCPtr, true);
  }

  protected void finalize() 
  {
      // Runs delete during garbage collection; if delete was already called, swigCPtr is zero and
      // no native memory is freed a second time.
      delete();
  }

}

/*
 * Wraps a native task held by a long pointer and forwards nearly every call to sonicJNI, passing
 * both the pointer and this wrapper. A wrapper that owns its native object frees it once, through
 * delete(), destroy() or finalize(), and afterwards holds a zero pointer. Observers stay on the
 * Java side: each *Hook method builds a SonicEvent with a fixed name and passes it to the matching
 * fire method, which notifies every registered listener. TaskState maps integers crossing the
 * native boundary to six constants.
 */
package com.galneno.speech;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class Task {
  /**
   * True only when this wrapper must free the native object; subclasses clear it before their own
   * native delete so this class does not free the same object again.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  /**
   * Adding a listener twice keeps one entry, and each fire loop walks a snapshot in insertion
   * order, so listeners may add or remove observers while an event is delivered.
   */
  private final Set<ISonicObserver> _listeners = new CopyOnWriteArraySet<ISonicObserver>();

  protected Task(long cPtr, boolean cMemoryOwn) {
    // Only owned pointers are registered; delete() clears the entry before the native free.
    if (cMemoryOwn) SonicObjectCache.addInstance(this, cPtr);
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Task obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void addObserver(ISonicObserver listener) {
    _listeners.add(listener);
  }

  public int andRun(Task task_) {
    return sonicJNI.Task_andRun(swigCPtr, this, Task.getCPtr(task_), task_);
  }

  public void customRun() {
    sonicJNI.Task_customRun(swigCPtr, this);
  }

  public synchronized void delete() {
    // The cache entry and ownership flag are cleared before the native delete, and the pointer is
    // zeroed even when not owned, so a repeat call from destroy() or finalize() does nothing;
    // synchronized keeps those callers from racing into a double free.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_Task(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void destroy() {
	  delete();
  }

  protected void finalize() {
    delete();
  }

  protected void fireEnd(SonicEvent evt) {
    // An exception from one listener leaves the loop, so later listeners miss the event; the other
    // fire methods behave the same.
    for (ISonicObserver listener : _listeners) {
      listener.onEnd(evt);
    }
  }

  protected void fireError(SonicEvent evt) {
    for (ISonicObserver listener : _listeners) {
      listener.onError(evt);
    }
  }

  protected void fireInterrupt(SonicEvent evt) {
    for (ISonicObserver listener : _listeners) {
      listener.onInterrupt(evt);
    }
  }

  protected void fireStart(SonicEvent evt) {
    for (ISonicObserver listener : _listeners) {
      listener.onStart(evt);
    }
  }

  protected void fireSuccess(SonicEvent evt) {
    for (ISonicObserver listener : _listeners) {
      listener.onSuccess(evt);
    }
  }

  protected void fireUpdate(SonicEvent evt) {
    for (ISonicObserver listener : _listeners) {
      listener.onUpdate(evt);
    }
  }

  public int getErrorCode() {
    return sonicJNI.Task_errorCode_get(swigCPtr, this);
  }

  public String getErrorMessage() {
    return sonicJNI.Task_errorMessage_get(swigCPtr, this);
  }

  public String getIdentifier() {
    return sonicJNI.Task_identifier_get(swigCPtr, this);
  }

  public Logger getLogger() {
    // The wrapper is built without ownership, so deleting it never frees the logger; a zero
    // pointer gives null.
    long cPtr = sonicJNI.Task_getLogger(swigCPtr, this);
    return (cPtr == 0) ? null : new Logger(cPtr, false);
  }

  public Task.TaskState getState() {
    return Task.TaskState.swigToEnum(sonicJNI.Task_getState(swigCPtr, this));
  }

  public int interrupt() {
    return sonicJNI.Task_interrupt(swigCPtr, this);
  }

  public boolean isEnded() {
    return sonicJNI.Task_isEnded(swigCPtr, this);
  }

  public boolean isRunning() {
    return sonicJNI.Task_isRunning(swigCPtr, this);
  }

  public int orRun(Task task_) {
    return sonicJNI.Task_orRun(swigCPtr, this, Task.getCPtr(task_), task_);
  }

  public void removeObserver(ISonicObserver listener) {
    _listeners.remove(listener);
  }

  public int run() {
    return sonicJNI.Task_run(swigCPtr, this);
  }

  public int runOnOtherTaskEvent(Task task_) {
    return sonicJNI.Task_runOnOtherTaskEvent(swigCPtr, this, Task.getCPtr(task_), task_);
  }

  public void setErrorCode(int value) {
    sonicJNI.Task_errorCode_set(swigCPtr, this, value);
  }

  public void setErrorMessage(String value) {
    sonicJNI.Task_errorMessage_set(swigCPtr, this, value);
  }

  public void setIdentifier(String value) {
    sonicJNI.Task_identifier_set(swigCPtr, this, value);
  }

  public Task.TaskState setState(Task.TaskState state_) {
    // state_ must not be null, since its integer is read first; the native result is decoded by
    // swigToEnum, which throws for an unknown value.
    return Task.TaskState.swigToEnum(sonicJNI.Task_setState(swigCPtr, this, state_.swigValue()));
  }

  public int taskComplete() {
    return sonicJNI.Task_taskComplete(swigCPtr, this);
  }

  public void taskEndedHook() {
    // Each hook makes a fresh event named after its callback: "end" here, then "error",
    // "interrupt", "start", "success" and "update".
    fireEnd(new SonicEvent(this, "end"));
  }

  public int taskError(int errorCode) {
    return sonicJNI.Task_taskError(swigCPtr, this, errorCode);
  }

  public void taskErroredHook() {
    fireError(new SonicEvent(this, "error"));
  }

  public int taskInterrupt() {
    return sonicJNI.Task_taskInterrupt(swigCPtr, this);
  }

  public void taskInterruptedHook() {
    fireInterrupt(new SonicEvent(this, "interrupt"));
  }

  public void taskStartedHook() {
    fireStart(new SonicEvent(this, "start"));
  }

  public void taskSucceededHook() {
    fireSuccess(new SonicEvent(this, "success"));
  }

  public void taskUpdate() {
    sonicJNI.Task_taskUpdate(swigCPtr, this);
  }

  public void taskUpdatedHook() {
    fireUpdate(new SonicEvent(this, "update"));
  }

  public int thenRun(Task task_) {
    return sonicJNI.Task_thenRun(swigCPtr, this, Task.getCPtr(task_), task_);
  }

  public Task() {
    this(sonicJNI.new_Task__SWIG_2(), true);
  }

  public Task(Logger logger) {
    this(sonicJNI.new_Task__SWIG_1(Logger.getCPtr(logger), logger), true);
  }

  public Task(Logger logger, String indentifier) {
    this(sonicJNI.new_Task__SWIG_0(Logger.getCPtr(logger), logger, indentifier), true);
  }

  public final static class TaskState {
    /**
     * With no explicit value, each constant takes swigNext and increments it in declaration order:
     * PRE_START is 0, RUNNING 1, up to INTERRUPTED 5.
     */
    public final static Task.TaskState PRE_START = new Task.TaskState("PRE_START");
    public final static Task.TaskState RUNNING = new Task.TaskState("RUNNING");
    public final static Task.TaskState INTERRUPTING = new Task.TaskState("INTERRUPTING");
    public final static Task.TaskState SUCCEEDED = new Task.TaskState("SUCCEEDED");
    public final static Task.TaskState ERRORED = new Task.TaskState("ERRORED");
    public final static Task.TaskState INTERRUPTED = new Task.TaskState("INTERRUPTED");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static Task.TaskState swigToEnum(int swigValue) {
      // Fast path: because values match array positions, swigToEnum(3) indexes straight to
      // SUCCEEDED; the bounds check stops negative or large values, and the scan covers values
      // differing from their position.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + Task.TaskState.class + " with value " + swigValue);
    }

    private TaskState(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private TaskState(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private TaskState(String swigName, Task.TaskState swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static Task.TaskState[] swigValues = { PRE_START, RUNNING, INTERRUPTING, SUCCEEDED, ERRORED, INTERRUPTED };
    /**
     * The constants above are built while this field still holds its default zero; this
     * initializer runs afterwards and resets it to 0.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}

/*
 * Binds a Java object to a native task that collects child tasks, through sonicJNI. Each
 * overridable method (addTask, interrupt, customRun and the onTask callbacks) checks whether the
 * runtime class is exactly SerialTask; if so it calls the plain native entry, otherwise the entry
 * whose name ends in SwigExplicitSerialTask. setTeardownTask and the field accessors always use a
 * single native entry. The three public constructors pick different native constructors, own the
 * result, then connect this instance as director. delete frees the native object only while it is
 * owned, then chains to Task.delete.
 */
package com.galneno.speech;

public class SerialTask extends Task {
  private transient long swigCPtr;

  protected SerialTask(long cPtr, boolean cMemoryOwn) {
    // Task holds the upcast handle; swigCPtr keeps this type's handle for every call made here.
    super(sonicJNI.SerialTask_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(SerialTask obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is dropped before delete, so the native object is not freed from this side.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Updates the Java flag and the native ownership together; after this, delete only zeroes the
   * handle.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.SerialTask_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.SerialTask_change_ownership(this, swigCPtr, true);
  }

  public void addTask(Task child) {
    // The child goes over as both handle and object; a null child gives handle 0.
    if (getClass() == SerialTask.class) sonicJNI.SerialTask_addTask(swigCPtr, this, Task.getCPtr(child), child); else sonicJNI.SerialTask_addTaskSwigExplicitSerialTask(swigCPtr, this, Task.getCPtr(child), child);
  }

  public int interrupt() {
    // Returns the int status produced by the native side.
    return (getClass() == SerialTask.class) ? sonicJNI.SerialTask_interrupt(swigCPtr, this) : sonicJNI.SerialTask_interruptSwigExplicitSerialTask(swigCPtr, this);
  }

  protected void onTaskComplete() {
    if (getClass() == SerialTask.class) sonicJNI.SerialTask_onTaskComplete(swigCPtr, this); else sonicJNI.SerialTask_onTaskCompleteSwigExplicitSerialTask(swigCPtr, this);
  }

  protected void onTaskError(int status) {
    if (getClass() == SerialTask.class) sonicJNI.SerialTask_onTaskError(swigCPtr, this, status); else sonicJNI.SerialTask_onTaskErrorSwigExplicitSerialTask(swigCPtr, this, status);
  }

  protected void onTaskInterrupt() {
    if (getClass() == SerialTask.class) sonicJNI.SerialTask_onTaskInterrupt(swigCPtr, this); else sonicJNI.SerialTask_onTaskInterruptSwigExplicitSerialTask(swigCPtr, this);
  }

  protected void onTaskUpdate(Task task) {
    if (getClass() == SerialTask.class) sonicJNI.SerialTask_onTaskUpdate(swigCPtr, this, Task.getCPtr(task), task); else sonicJNI.SerialTask_onTaskUpdateSwigExplicitSerialTask(swigCPtr, this, Task.getCPtr(task), task);
  }

  public void setTeardownTask(Task task) {
    // No check on the runtime class here: always the single native setter.
    sonicJNI.SerialTask_setTeardownTask(swigCPtr, this, Task.getCPtr(task), task);
  }

  public SerialTask(Logger logger) {
    // With only a logger the SWIG_1 native constructor is used; director_connect must follow
    // this() so that swigCPtr is set.
    this(sonicJNI.new_SerialTask__SWIG_1(Logger.getCPtr(logger), logger), true);
    sonicJNI.SerialTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public SerialTask(Logger logger, String description) {
    this(sonicJNI.new_SerialTask__SWIG_0(Logger.getCPtr(logger), logger, description), true);
    sonicJNI.SerialTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public SerialTask() {
    this(sonicJNI.new_SerialTask__SWIG_2(), true);
    sonicJNI.SerialTask_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public void customRun() {
    if (getClass() == SerialTask.class) sonicJNI.SerialTask_customRun(swigCPtr, this); else sonicJNI.SerialTask_customRunSwigExplicitSerialTask(swigCPtr, this);
  }

  public Task getInterruptedTask() {
    long cPtr = sonicJNI.SerialTask_interruptedTask_get(swigCPtr, this);
    // The returned Task does not own its native object, so deleting it frees nothing; handle 0
    // gives null.
    return (cPtr == 0) ? null : new Task(cPtr, false);
  }

  public void setInterruptedTask(Task value) {
    sonicJNI.SerialTask_interruptedTask_set(swigCPtr, this, Task.getCPtr(value), value);
  }

  public Task getErroredTask() {
    long cPtr = sonicJNI.SerialTask_erroredTask_get(swigCPtr, this);
    // Same as the interrupted task: a non-owning Task, or null when the native field holds 0.
    return (cPtr == 0) ? null : new Task(cPtr, false);
  }

  public void setErroredTask(Task value) {
    sonicJNI.SerialTask_erroredTask_set(swigCPtr, this, Task.getCPtr(value), value);
  }

  /**
   * Synchronized and repeatable: after the first call swigCPtr is 0, so later calls skip the
   * native delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Removes any cache entry for this handle before the native object is freed.
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_SerialTask(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void destroy() {
    delete();
  }

  /**
   * Runs delete on collection, which frees the native object only if it is still owned.
   */
  protected void finalize() {
    delete();
  }


}

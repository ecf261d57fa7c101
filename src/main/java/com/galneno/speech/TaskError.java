/*
 * Wraps a native error record with an integer code, using Task's ownership rules: the public
 * constructor owns the new native object and delete() frees it at most once.
 */
package com.galneno.speech;

public class TaskError {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected TaskError(long cPtr, boolean cMemoryOwn) {
    if (cMemoryOwn) SonicObjectCache.addInstance(this, cPtr);
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TaskError obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clears the cache entry and ownership flag before the native free and zeroes the pointer, so
   * destroy() and finalize() repeating the call do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_TaskError(swigCPtr);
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

  public int getErrorCode() {
    return sonicJNI.TaskError_errorCode_get(swigCPtr, this);
  }

  public void setErrorCode(int value) {
    sonicJNI.TaskError_errorCode_set(swigCPtr, this, value);
  }

  public TaskError(int errorCode) {
    this(sonicJNI.new_TaskError(errorCode), true);
  }

}

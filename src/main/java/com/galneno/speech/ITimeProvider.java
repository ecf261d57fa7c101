/*
 * Wraps a native time source; the no-argument constructor creates an owned native object that is
 * freed by delete, destroy or finalization, and getCurrentTimeMS reads the time from it.
 */
package com.galneno.speech;

public class ITimeProvider {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ITimeProvider(long cPtr, boolean cMemoryOwn) {
    if (cMemoryOwn) {
      SonicObjectCache.addInstance(this, cPtr);
    }
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  
  public static long getCPtr(ITimeProvider obj) {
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
        sonicJNI.delete_ITimeProvider(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ITimeProvider() {
    this(sonicJNI.new_ITimeProvider(), true);
  }

  public void destroy() {
    delete();
  }

  public int getCurrentTimeMS() {
    // Returns the native time in milliseconds as an int; after delete the call passes address 0.
    return sonicJNI.ITimeProvider_getCurrentTimeMS(swigCPtr, this);
  }

}

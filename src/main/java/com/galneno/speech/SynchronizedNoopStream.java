/*
 * Wraps a native sound stream and reports whether data is available. It can also return the front
 * fragment, left in place by peek or taken by pop. Both return null when the native call yields no
 * fragment.
 */
package com.galneno.speech;

public class SynchronizedNoopStream extends SoundStream {
  private transient long swigCPtr;

  protected SynchronizedNoopStream(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.SynchronizedNoopStream_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public SynchronizedNoopStream() {
    this(sonicJNI.new_SynchronizedNoopStream(), true);
  }

  public static long getCPtr(SynchronizedNoopStream obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public boolean available() {
    return sonicJNI.SynchronizedNoopStream_available(swigCPtr, this);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_SynchronizedNoopStream(swigCPtr);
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

  public SoundFragment peek() {
    long cPtr = sonicJNI.SynchronizedNoopStream_peek(swigCPtr, this);
    // The wrapper is built with ownership false, so deleting it leaves the fragment's native
    // memory alone.
    return (cPtr == 0) ? null : new SoundFragment(cPtr, false);
  }

  public SoundFragment pop() {
    long cPtr = sonicJNI.SynchronizedNoopStream_pop(swigCPtr, this);
    return (cPtr == 0) ? null : new SoundFragment(cPtr, false);
  }

}

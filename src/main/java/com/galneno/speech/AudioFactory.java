/*
 * Wraps a native audio factory behind a JNI pointer. The public constructor creates and owns the
 * native object, delete releases it, and makePlatformAudioEnumerator hands out enumerator wrappers
 * that do not own their native memory.
 */
package com.galneno.speech;

public class AudioFactory {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected AudioFactory(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    if(cMemoryOwn) {
      // Only owning wrappers are registered with SonicObjectCache, and delete later clears them by
      // the same pointer.
      SonicObjectCache.addInstance(this, swigCPtr);
    }
  }

  public static long getCPtr(AudioFactory obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        // Clearing the flag before the native delete, and zeroing the pointer after it, makes any
        // later delete or finalize call do nothing.
        swigCMemOwn = false;
        sonicJNI.delete_AudioFactory(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void destroy() {
    delete();
  }

  public AudioFactory() {
    this(sonicJNI.new_AudioFactory(), true);
  }

  public AudioEnumerator makePlatformAudioEnumerator() {
    long p = sonicJNI.AudioFactory_makePlatformAudioEnumerator(swigCPtr, this);
    // A zero pointer maps to null. The enumerator is built with cMemoryOwn false, so this wrapper
    // does not take ownership of the native enumerator.
    return (p == 0) ? null : new AudioEnumerator(p, false);
  }

}

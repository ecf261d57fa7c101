/*
 * Wraps a native sound stream that takes no arguments when created; the public constructor owns
 * it, and delete frees it once before SoundStream.delete runs.
 */
package com.galneno.speech;

public class NoopStream extends SoundStream {
  private transient long swigCPtr;

  protected NoopStream(long cPtr, boolean cMemoryOwn)
  {
    super(sonicJNI.NoopStream_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(NoopStream o) {
    return (o == null) ? 0 : o.swigCPtr;
  }

  public synchronized void delete() {

    // Zeroing swigCPtr makes repeated delete or finalize calls skip the native free.
    if (swigCPtr != 0)
    {
        if (swigCMemOwn)
        {
            SonicObjectCache.clearInstance(swigCPtr);
            swigCMemOwn = false;
            sonicJNI.delete_NoopStream(swigCPtr);
        }
        swigCPtr = 0;
    }
    super.delete();
}

  public void destroy() {
    delete();
  }

  public NoopStream() {
    this(sonicJNI.new_NoopStream(), true);
  }

  protected void finalize() 
  {
      delete();
  }

}

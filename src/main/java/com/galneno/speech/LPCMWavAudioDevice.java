/*
 * Audio device backed by a WAV file that is loaded through loadWavFile. start and stop are
 * forwarded to native calls on this subclass's own pointer.
 */
package com.galneno.speech;

public class LPCMWavAudioDevice extends AudioDevice {
  private transient long swigCPtr;

  protected LPCMWavAudioDevice(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer converted by LPCMWavAudioDevice_SWIGUpcast together with
    // the ownership flag. This class keeps the unconverted pointer for its own native calls.
    super(sonicJNI.LPCMWavAudioDevice_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(LPCMWavAudioDevice obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_LPCMWavAudioDevice(swigCPtr);
      }
      swigCPtr = 0;
    }
    // This runs after this class's pointer has been zeroed. If this wrapper owned the object, the
    // inherited ownership flag was already set to false above.
    super.delete();
  }

  /**
   * Deletes the existing JNI existing object associated with the java wrapper
   *
   * @see #delete()
   */
  @Override
  public void destroy() {
    delete();
  }

  @Override
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public int loadWavFile(String wavFile) {
    return sonicJNI.LPCMWavAudioDevice_loadWavFile(swigCPtr, this, wavFile);
  }

  @Override
  public void start() {
    sonicJNI.LPCMWavAudioDevice_start(swigCPtr, this);
  }

  @Override
  public void stop() {
    sonicJNI.LPCMWavAudioDevice_stop(swigCPtr, this);
  }

  /** Create a new LPCMWavAudioDevice object. */
  public LPCMWavAudioDevice() {
    this(sonicJNI.new_LPCMWavAudioDevice(), true);
  }
}

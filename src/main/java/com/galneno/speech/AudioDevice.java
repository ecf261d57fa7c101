/*
 * Wraps a native audio device behind a Java class whose methods forward to sonicJNI entry points,
 * passing the stored native pointer and the wrapper itself. Each public constructor creates a
 * native object, takes ownership of it and then connects this Java instance to it, so native code
 * can call back into Java overrides. Most overridable methods test whether the runtime class is
 * exactly AudioDevice. If it is, they call the plain native entry; otherwise they call the
 * SwigExplicitAudioDevice variant, which runs the native base behaviour, so a subclass that calls
 * super does not loop back into its own override. delete() frees the native object only while this
 * wrapper owns it, and destroy(), finalize() and director disconnect all reach it.
 */
package com.galneno.speech;

public class AudioDevice extends com.galneno.speech.SynchronizedNoopStream {
  /**
   * Native address of the AudioDevice part of the object, or zero after delete(). It is kept apart
   * from the base class's pointer because the upcast address handed to super may differ from it.
   */
  private transient long swigCPtr;

  /**
   * Wraps an existing native pointer, and cMemoryOwn decides whether delete() frees it. No
   * director connection is made here, so wrappers built this way from returned pointers, as
   * AudioEnumerator does with ownership false, only view an object owned elsewhere.
   */
  protected AudioDevice(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.AudioDevice_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public AudioDevice(com.galneno.speech.AudioDevice device) {
    // The source device is passed along with its pointer so it stays reachable while native code
    // builds the copy.
    this(sonicJNI.new_AudioDevice__SWIG_2(com.galneno.speech.AudioDevice.getCPtr(device), device), true);
    // Connecting has to come after this(...) returns, because swigCPtr and swigCMemOwn only hold
    // the new object's values from that point.
    sonicJNI.AudioDevice_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public AudioDevice(String name) {
    this(sonicJNI.new_AudioDevice__SWIG_0(name), true);
    sonicJNI.AudioDevice_director_connect(this, swigCPtr, swigCMemOwn, true);
  }
  public AudioDevice() {
    this(sonicJNI.new_AudioDevice__SWIG_1(), true);
    sonicJNI.AudioDevice_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  /**
   * Returns 0 for null, so a null argument reaches native code as a zero pointer instead of
   * failing here.
   */
  public static long getCPtr(AudioDevice obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The connection wrapper is created with ownership true, so deleting it frees the native
   * connection object; the callback crosses only as its native pointer.
   */
  public SWIGTYPE_p_sre__ConnectionT_SoundStream_p_t connectOnAudioError(SWIGTYPE_p_sre__SignalT_SoundStream_p_t__slot_function_type callback) {
    return new SWIGTYPE_p_sre__ConnectionT_SoundStream_p_t(sonicJNI.AudioDevice_connectOnAudioError(swigCPtr, this, SWIGTYPE_p_sre__SignalT_SoundStream_p_t__slot_function_type.getCPtr(callback)), true);
  }

  public CheckAccessTask createCheckAccessTask() {
    long cPtr = (getClass() == com.galneno.speech.AudioDevice.class) ? sonicJNI.AudioDevice_createCheckAccessTask__SWIG_1(swigCPtr, this) : sonicJNI.AudioDevice_createCheckAccessTaskSwigExplicitAudioDevice__SWIG_1(swigCPtr, this);
    // A zero pointer means no task was made and becomes null; otherwise the task is wrapped
    // without ownership, so deleting that wrapper does not free the native task.
    return (cPtr == 0) ? null : new CheckAccessTask(cPtr, false);
  }

  public CheckAccessTask createCheckAccessTask(IRunOnThreadUtil runOnThreadUtil) {
    long cPtr = (getClass() == com.galneno.speech.AudioDevice.class) ? sonicJNI.AudioDevice_createCheckAccessTask__SWIG_0(swigCPtr, this, IRunOnThreadUtil.getCPtr(runOnThreadUtil), runOnThreadUtil) : sonicJNI.AudioDevice_createCheckAccessTaskSwigExplicitAudioDevice__SWIG_0(swigCPtr, this, IRunOnThreadUtil.getCPtr(runOnThreadUtil), runOnThreadUtil);
    return (cPtr == 0) ? null : new CheckAccessTask(cPtr, false);
  }

  /**
   * synchronized so an explicit destroy() and the finalizer cannot both pass the swigCPtr check
   * and free the same native object.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Only an owning wrapper frees native memory; a borrowed one just drops its pointer.
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        // swigCMemOwn is the inherited flag, so clearing it before the native delete means
        // super.delete() below sees the object as no longer owned.
        swigCMemOwn = false;
        sonicJNI.delete_AudioDevice(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs on every call, even when swigCPtr was already zero, so the base wrapper's part is
    // handled too.
    super.delete();
  }

  public void destroy() {
    delete();
  }

  /**
   * After destroy() the pointer is already zero, so at this level only super.delete() still runs.
   */
  protected void finalize() {
    delete();
  }

  public String getAccessStatus() {
    return (getClass() == com.galneno.speech.AudioDevice.class) ? sonicJNI.AudioDevice_getAccessStatus(swigCPtr, this) : sonicJNI.AudioDevice_getAccessStatusSwigExplicitAudioDevice(swigCPtr, this);
  }

  public SWIGTYPE_p_AudioDistortionMetrics getAudioDistortionMetrics() {
    return new SWIGTYPE_p_AudioDistortionMetrics(sonicJNI.AudioDevice_getAudioDistortionMetrics(swigCPtr, this), false);
  }

  /**
   * No exact-class test here: the same native entry is used whatever the subclass, as for
   * getLogger, setLogger and the onAudioData, onAudioError, onStarted and onStopped calls below.
   */
  public int getErrorCode() {
    return sonicJNI.AudioDevice_getErrorCode(swigCPtr, this);
  }

  public com.galneno.speech.SoundFormat getFormat() {
    // The format wrapper is created without ownership, so deleting it does not free the native
    // format.
    return new com.galneno.speech.SoundFormat(((getClass() == com.galneno.speech.AudioDevice.class) ? sonicJNI.AudioDevice_getFormat(swigCPtr, this) : sonicJNI.AudioDevice_getFormatSwigExplicitAudioDevice(swigCPtr, this)), false);
  }

  public double getHandlerTimeMS() {
    return (getClass() == com.galneno.speech.AudioDevice.class) ? sonicJNI.AudioDevice_getHandlerTimeMS(swigCPtr, this) : sonicJNI.AudioDevice_getHandlerTimeMSSwigExplicitAudioDevice(swigCPtr, this);
  }

  public Logger getLogger() {
    return new Logger(sonicJNI.AudioDevice_getLogger(swigCPtr, this), false);
  }

  public boolean getMute() {
    return (getClass() == com.galneno.speech.AudioDevice.class) ? sonicJNI.AudioDevice_getMute(swigCPtr, this) : sonicJNI.AudioDevice_getMuteSwigExplicitAudioDevice(swigCPtr, this);
  }

  public String getName() {
    return (getClass() == com.galneno.speech.AudioDevice.class) ? sonicJNI.AudioDevice_getName(swigCPtr, this) : sonicJNI.AudioDevice_getNameSwigExplicitAudioDevice(swigCPtr, this);
  }

  public int getProcessedMS() {
    return (getClass() == com.galneno.speech.AudioDevice.class) ? sonicJNI.AudioDevice_getProcessedMS(swigCPtr, this) : sonicJNI.AudioDevice_getProcessedMSSwigExplicitAudioDevice(swigCPtr, this);
  }

  public int getSampleRate() {
    return (getClass() == com.galneno.speech.AudioDevice.class) ? sonicJNI.AudioDevice_getSampleRate(swigCPtr, this) : sonicJNI.AudioDevice_getSampleRateSwigExplicitAudioDevice(swigCPtr, this);
  }

  public float getVolume() {
    return (getClass() == com.galneno.speech.AudioDevice.class) ? sonicJNI.AudioDevice_getVolume(swigCPtr, this) : sonicJNI.AudioDevice_getVolumeSwigExplicitAudioDevice(swigCPtr, this);
  }

  public boolean isProcessing() {
    return (getClass() == com.galneno.speech.AudioDevice.class) ? sonicJNI.AudioDevice_isProcessing(swigCPtr, this) : sonicJNI.AudioDevice_isProcessingSwigExplicitAudioDevice(swigCPtr, this);
  }

  public boolean isRunning() {
    return (getClass() == com.galneno.speech.AudioDevice.class) ? sonicJNI.AudioDevice_isRunning(swigCPtr, this) : sonicJNI.AudioDevice_isRunningSwigExplicitAudioDevice(swigCPtr, this);
  }

  public boolean isUsable() {
    return (getClass() == com.galneno.speech.AudioDevice.class) ? sonicJNI.AudioDevice_isUsable(swigCPtr, this) : sonicJNI.AudioDevice_isUsableSwigExplicitAudioDevice(swigCPtr, this);
  }

  public int onAudioData() {
    return sonicJNI.AudioDevice_onAudioData__SWIG_1(swigCPtr, this);
  }

  public int onAudioData(com.galneno.speech.SoundFragment fragment) {
    return sonicJNI.AudioDevice_onAudioData__SWIG_0(swigCPtr, this, com.galneno.speech.SoundFragment.getCPtr(fragment), fragment);
  }

  /**
   * The array and count go to native code unchanged; nothing here compares count with in.length.
   */
  public int onAudioData(short[] in, int count) {
    return sonicJNI.AudioDevice_onAudioData__SWIG_2(swigCPtr, this, in, count);
  }

  public int onAudioError(int error) {
    return sonicJNI.AudioDevice_onAudioError(swigCPtr, this, error);
  }

  public int onStarted() {
    return sonicJNI.AudioDevice_onStarted(swigCPtr, this);
  }

  public int onStopped() {
    return sonicJNI.AudioDevice_onStopped(swigCPtr, this);
  }

  public void prestart() {
    if (getClass() == com.galneno.speech.AudioDevice.class) sonicJNI.AudioDevice_prestart(swigCPtr, this); else sonicJNI.AudioDevice_prestartSwigExplicitAudioDevice(swigCPtr, this);
  }

  public void setFormat(com.galneno.speech.SoundFormat format) {
    if (getClass() == com.galneno.speech.AudioDevice.class) sonicJNI.AudioDevice_setFormat(swigCPtr, this, com.galneno.speech.SoundFormat.getCPtr(format), format); else sonicJNI.AudioDevice_setFormatSwigExplicitAudioDevice(swigCPtr, this, com.galneno.speech.SoundFormat.getCPtr(format), format);
  }

  public void setHandlerTimeMS(double time) {
    if (getClass() == com.galneno.speech.AudioDevice.class) sonicJNI.AudioDevice_setHandlerTimeMS(swigCPtr, this, time); else sonicJNI.AudioDevice_setHandlerTimeMSSwigExplicitAudioDevice(swigCPtr, this, time);
  }

  public void setIsProcessing(boolean isProcessing) {
    if (getClass() == com.galneno.speech.AudioDevice.class) sonicJNI.AudioDevice_setIsProcessing(swigCPtr, this, isProcessing); else sonicJNI.AudioDevice_setIsProcessingSwigExplicitAudioDevice(swigCPtr, this, isProcessing);
  }

  public void setIsRunning(boolean isRunning) {
    if (getClass() == com.galneno.speech.AudioDevice.class) sonicJNI.AudioDevice_setIsRunning(swigCPtr, this, isRunning); else sonicJNI.AudioDevice_setIsRunningSwigExplicitAudioDevice(swigCPtr, this, isRunning);
  }

  public void setLogger(Logger logger) {
    sonicJNI.AudioDevice_setLogger(swigCPtr, this, Logger.getCPtr(logger), logger);
  }

  public boolean setMute(boolean muteOn) {
    return (getClass() == com.galneno.speech.AudioDevice.class) ? sonicJNI.AudioDevice_setMute(swigCPtr, this, muteOn) : sonicJNI.AudioDevice_setMuteSwigExplicitAudioDevice(swigCPtr, this, muteOn);
  }

  public void setProcessedMS(int ms) {
    if (getClass() == com.galneno.speech.AudioDevice.class) sonicJNI.AudioDevice_setProcessedMS(swigCPtr, this, ms); else sonicJNI.AudioDevice_setProcessedMSSwigExplicitAudioDevice(swigCPtr, this, ms);
  }

  public void setSampleRate(int sampleRate) {
    if (getClass() == com.galneno.speech.AudioDevice.class) sonicJNI.AudioDevice_setSampleRate(swigCPtr, this, sampleRate); else sonicJNI.AudioDevice_setSampleRateSwigExplicitAudioDevice(swigCPtr, this, sampleRate);
  }

  public float setVolume(float delta) {
    return (getClass() == com.galneno.speech.AudioDevice.class) ? sonicJNI.AudioDevice_setVolume(swigCPtr, this, delta) : sonicJNI.AudioDevice_setVolumeSwigExplicitAudioDevice(swigCPtr, this, delta);
  }

  public void start() {
    if (getClass() == com.galneno.speech.AudioDevice.class) sonicJNI.AudioDevice_start(swigCPtr, this); else sonicJNI.AudioDevice_startSwigExplicitAudioDevice(swigCPtr, this);
  }

  public void stop() {
    if (getClass() == com.galneno.speech.AudioDevice.class) sonicJNI.AudioDevice_stop(swigCPtr, this); else sonicJNI.AudioDevice_stopSwigExplicitAudioDevice(swigCPtr, this);
  }

  /**
   * Reached when the native side drops its link to this Java object. Clearing ownership first
   * makes delete() forget the pointers without freeing the native device.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Clears the Java ownership flag and reports the change to native code, so a later delete() only
   * drops the pointer.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.AudioDevice_change_ownership(this, swigCPtr, false);
  }

  /**
   * Reverses swigReleaseOwnership(): delete() will free the native object again.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.AudioDevice_change_ownership(this, swigCPtr, true);
  }

}

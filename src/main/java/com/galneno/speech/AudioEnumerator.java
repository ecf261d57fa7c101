/*
 * Wraps a native object that lists audio input and output devices, reports default device IDs and
 * opens devices by ID, index or name. Unlike the two device classes, it is a root wrapper with its
 * own ownership flag. When it owns the native object, it registers itself with SonicObjectCache
 * under that pointer at construction and clears the entry in delete(). Overridable methods choose
 * the plain or SwigExplicit native entry by exact runtime class. Every open method turns a zero
 * pointer into null and wraps a non-zero one as an AudioDevice that does not own the native
 * device.
 */
package com.galneno.speech;

public class AudioEnumerator {
  /**
   * Whether delete() frees the native object. Subclass wrappers such as AudioDevice inherit the
   * equivalent flag from their own base and change it directly.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected AudioEnumerator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    // Only owning wrappers are registered, which matches delete(), where the cache entry is
    // cleared only when owning.
    if ( swigCMemOwn )
    {
      com.galneno.speech.SonicObjectCache.addInstance(this, cPtr);
    }
  }

  public AudioEnumerator() {
    this(sonicJNI.new_AudioEnumerator(), true);
    // The director link is made after the wrapper exists and is registered, so callbacks from
    // native code find a complete Java object.
    sonicJNI.AudioEnumerator_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long getCPtr(AudioEnumerator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * With no superclass wrapper there is no super.delete() step; zeroing swigCPtr makes later calls
   * here skip the native delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        com.galneno.speech.SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_AudioEnumerator(swigCPtr);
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

  public int getDefaultDeviceID(boolean enableInput) {
    return (getClass() == com.galneno.speech.AudioEnumerator.class) ? sonicJNI.AudioEnumerator_getDefaultDeviceID(swigCPtr, this, enableInput) : sonicJNI.AudioEnumerator_getDefaultDeviceIDSwigExplicitAudioEnumerator(swigCPtr, this, enableInput);
  }

  public int getDefaultInputDeviceID() {
    return (getClass() == com.galneno.speech.AudioEnumerator.class) ? sonicJNI.AudioEnumerator_getDefaultInputDeviceID(swigCPtr, this) : sonicJNI.AudioEnumerator_getDefaultInputDeviceIDSwigExplicitAudioEnumerator(swigCPtr, this);
  }

  public int getDefaultOutputDeviceID() {
    return (getClass() == com.galneno.speech.AudioEnumerator.class) ? sonicJNI.AudioEnumerator_getDefaultOutputDeviceID(swigCPtr, this) : sonicJNI.AudioEnumerator_getDefaultOutputDeviceIDSwigExplicitAudioEnumerator(swigCPtr, this);
  }

  public int getDeviceID(String name, boolean input) {
    return (getClass() == com.galneno.speech.AudioEnumerator.class) ? sonicJNI.AudioEnumerator_getDeviceID(swigCPtr, this, name, input) : sonicJNI.AudioEnumerator_getDeviceIDSwigExplicitAudioEnumerator(swigCPtr, this, name, input);
  }

  public StringList getDevices(boolean input) {
    // Device lists come back as owned StringList wrappers, so deleting a list frees its native
    // copy. The same holds for getInputDevices and getOutputDevices below.
    return new StringList((getClass() == com.galneno.speech.AudioEnumerator.class) ? sonicJNI.AudioEnumerator_getDevices(swigCPtr, this, input) : sonicJNI.AudioEnumerator_getDevicesSwigExplicitAudioEnumerator(swigCPtr, this, input), true);
  }

  public String getErrorString() {
    return (getClass() == com.galneno.speech.AudioEnumerator.class) ? sonicJNI.AudioEnumerator_getErrorString(swigCPtr, this) : sonicJNI.AudioEnumerator_getErrorStringSwigExplicitAudioEnumerator(swigCPtr, this);
  }

  public StringList getInputDevices() {
    return new StringList((getClass() == com.galneno.speech.AudioEnumerator.class) ? sonicJNI.AudioEnumerator_getInputDevices(swigCPtr, this) : sonicJNI.AudioEnumerator_getInputDevicesSwigExplicitAudioEnumerator(swigCPtr, this), true);
  }

  public StringList getOutputDevices() {
    return new StringList((getClass() == com.galneno.speech.AudioEnumerator.class) ? sonicJNI.AudioEnumerator_getOutputDevices(swigCPtr, this) : sonicJNI.AudioEnumerator_getOutputDevicesSwigExplicitAudioEnumerator(swigCPtr, this), true);
  }

  public boolean isValid() {
    return (getClass() == com.galneno.speech.AudioEnumerator.class) ? sonicJNI.AudioEnumerator_isValid(swigCPtr, this) : sonicJNI.AudioEnumerator_isValidSwigExplicitAudioEnumerator(swigCPtr, this);
  }

  public AudioDevice openDevice(int deviceID, boolean cancellable) {
    long cPtr = (getClass() == com.galneno.speech.AudioEnumerator.class) ? sonicJNI.AudioEnumerator_openDevice__SWIG_1(swigCPtr, this, deviceID, cancellable) : sonicJNI.AudioEnumerator_openDeviceSwigExplicitAudioEnumerator__SWIG_1(swigCPtr, this, deviceID, cancellable);
    // The device is wrapped with ownership false, so its delete() skips the native delete and
    // leaves the device's lifetime to native code.
    return (cPtr == 0) ? null : new AudioDevice(cPtr, false);
  }

  public AudioDevice openDevice(String deviceName, boolean cancellable) {
    long cPtr = (getClass() == com.galneno.speech.AudioEnumerator.class) ? sonicJNI.AudioEnumerator_openDevice__SWIG_0(swigCPtr, this, deviceName, cancellable) : sonicJNI.AudioEnumerator_openDeviceSwigExplicitAudioEnumerator__SWIG_0(swigCPtr, this, deviceName, cancellable);
    return (cPtr == 0) ? null : new AudioDevice(cPtr, false);
  }

  /**
   * The int overloads take an index and the String overloads a name. In both cases a zero pointer
   * from native code yields null rather than an exception.
   */
  public AudioDevice openInputDevice(int index) {
    long cPtr = (getClass() == com.galneno.speech.AudioEnumerator.class) ? sonicJNI.AudioEnumerator_openInputDevice__SWIG_0(swigCPtr, this, index) : sonicJNI.AudioEnumerator_openInputDeviceSwigExplicitAudioEnumerator__SWIG_0(swigCPtr, this, index);
    return (cPtr == 0) ? null : new AudioDevice(cPtr, false);
  }

  public AudioDevice openInputDevice(String name) {
    long cPtr = (getClass() == com.galneno.speech.AudioEnumerator.class) ? sonicJNI.AudioEnumerator_openInputDevice__SWIG_1(swigCPtr, this, name) : sonicJNI.AudioEnumerator_openInputDeviceSwigExplicitAudioEnumerator__SWIG_1(swigCPtr, this, name);
    return (cPtr == 0) ? null : new AudioDevice(cPtr, false);
  }

  public AudioDevice openOutputDevice(int index) {
    long cPtr = (getClass() == com.galneno.speech.AudioEnumerator.class) ? sonicJNI.AudioEnumerator_openOutputDevice__SWIG_0(swigCPtr, this, index) : sonicJNI.AudioEnumerator_openOutputDeviceSwigExplicitAudioEnumerator__SWIG_0(swigCPtr, this, index);
    return (cPtr == 0) ? null : new AudioDevice(cPtr, false);
  }

  public AudioDevice openOutputDevice(String name) {
    long cPtr = (getClass() == com.galneno.speech.AudioEnumerator.class) ? sonicJNI.AudioEnumerator_openOutputDevice__SWIG_1(swigCPtr, this, name) : sonicJNI.AudioEnumerator_openOutputDeviceSwigExplicitAudioEnumerator__SWIG_1(swigCPtr, this, name);
    return (cPtr == 0) ? null : new AudioDevice(cPtr, false);
  }

  protected void swigDirectorDisconnect() {
    // Clearing ownership first makes delete() zero the pointer without freeing the native
    // enumerator or clearing its cache entry.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // Clears the Java flag and tells native code, so delete() will neither free the object nor
    // clear its SonicObjectCache entry.
    swigCMemOwn = false;
    sonicJNI.AudioEnumerator_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    // After this, delete() frees the native enumerator and clears its cache entry.
    swigCMemOwn = true;
    sonicJNI.AudioEnumerator_change_ownership(this, swigCPtr, true);
  }

}

package com.galneno.speech;

public class SpeechModelProvider {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  /// Return a task that can retrieve the speech model from a platform-specific "blob store"
/// \param descriptor Descriptor of the speech model
/// The task is not started by this function
/// \returns the task to retrieve the speech model
  public GetSpeechModelTask createPlatformGetSpeechModelTask(SpeechModelDescriptor descriptor) {
    // An instance of exactly this class calls the normal native entry point. A subclass calls the
    // explicit variant, which runs the native base implementation, so a Java override that calls
    // super does not loop back into itself.
    long cPtr = (getClass() == SpeechModelProvider.class) ? sonicJNI.SpeechModelProvider_createPlatformGetSpeechModelTask(swigCPtr, this, SpeechModelDescriptor.getCPtr(descriptor), descriptor) : sonicJNI.SpeechModelProvider_createPlatformGetSpeechModelTaskSwigExplicitSpeechModelProvider(swigCPtr, this, SpeechModelDescriptor.getCPtr(descriptor), descriptor);
    // Native 0 gives null. The wrapper is created without ownership, so deleting it never frees
    // the native task.
    return (cPtr == 0) ? null : new GetSpeechModelTask(cPtr, false);
  }

  public SpeechModelProvider() {
    this(sonicJNI.new_SpeechModelProvider__SWIG_2(), true);
    // This must follow this(...) because it needs swigCPtr. It routes native virtual calls to this
    // Java object's overrides.
    sonicJNI.SpeechModelProvider_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  protected SpeechModelProvider(long cPtr, boolean cMemoryOwn) {
    if (cMemoryOwn) {
      // Only owned pointers are registered in the cache, and delete() unregisters them before
      // freeing.
      SonicObjectCache.addInstance(this, cPtr);
    }
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

/// \param identifier The identifier to set on the adapter
/// Set the identifier of the adapter
  public SpeechModelProvider(String identifier) {
    this(sonicJNI.new_SpeechModelProvider__SWIG_1(identifier),true);
    sonicJNI.SpeechModelProvider_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

/// \param identifier The identifier to set on the adapter
/// \param NativeLogger Instance of the logger
/// Set the nativelogger
  public SpeechModelProvider(String identifier, Logger NativeLogger) {
    this(sonicJNI.new_SpeechModelProvider__SWIG_0(identifier, Logger.getCPtr(NativeLogger),NativeLogger),true);
    sonicJNI.SpeechModelProvider_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long getCPtr(SpeechModelProvider obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Repeat calls do nothing because swigCPtr is zeroed. A non-owning wrapper only drops its
   * pointer and never frees the native object.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_SpeechModelProvider(swigCPtr);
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

/// Return the sonic configuration directory path
/// Return the full path of the sonic config directory if available
/// \returns The sonic config directory if available
  public String getConfigDir() {
    return (getClass() == SpeechModelProvider.class) ? sonicJNI.SpeechModelProvider_getConfigDir(swigCPtr, this) : sonicJNI.SpeechModelProvider_getConfigDirSwigExplicitSpeechModelProvider(swigCPtr, this);
  }

/// Returns the identifier of the adapter
/// \returns The identifier of the adapter
  public String getIdentifier() {
    return (getClass() == SpeechModelProvider.class) ? sonicJNI.SpeechModelProvider_getIdentifier(swigCPtr, this) : sonicJNI.SpeechModelProvider_getIdentifierSwigExplicitSpeechModelProvider(swigCPtr, this);
  }

/// \param identifier The identifier to set on the adapter
/// Set the identifier of the adapter
  public void setIdentifier(String identifier) {
    if (getClass() == SpeechModelProvider.class) sonicJNI.SpeechModelProvider_setIdentifier(swigCPtr, this, identifier); else sonicJNI.SpeechModelProvider_setIdentifierSwigExplicitSpeechModelProvider(swigCPtr, this, identifier);
  }

  /**
   * Ownership is cleared first, so delete() only zeroes the pointer and leaves the native object
   * alive.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Both sides must agree: the Java flag stops delete() from freeing, and the native call updates
   * the native side.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.SpeechModelProvider_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.SpeechModelProvider_change_ownership(this, swigCPtr, true);
  }

}

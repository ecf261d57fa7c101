/*
 * Wraps a native provider for online speech models; its constructors take an engine and optionally
 * an identifier and a Logger, and each one creates and owns the native object. Its string and
 * boolean getters and setters forward directly to the native object, covering the local path,
 * resource path, config directory, update-service URL, identifier and download flags.
 * createPlatformGetSpeechModelTask asks the native side for a task that fetches a model for a
 * descriptor. delete frees the native object once before SpeechModelProvider.delete runs.
 */
package com.galneno.speech;

public class OnlineSpeechModelProvider extends SpeechModelProvider {
  private transient long swigCPtr;

  protected OnlineSpeechModelProvider(long cPtr, boolean cMemoryOwn)
  {
    // The superclass receives the upcast address and the same ownership flag.
    super(sonicJNI.OnlineSpeechModelProvider_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public OnlineSpeechModelProvider(SpeechEngine e) {
    this(sonicJNI.new_OnlineSpeechModelProvider__SWIG_2(SpeechEngine.getCPtr(e), e), true);
  }

  public OnlineSpeechModelProvider(SpeechEngine e, String identifier) {
    this(sonicJNI.new_OnlineSpeechModelProvider__SWIG_1(SpeechEngine.getCPtr(e), e, identifier), true);
  }

  public OnlineSpeechModelProvider(SpeechEngine e, String identifier, Logger log) {
    // A null log becomes address 0 for the native constructor.
    this(sonicJNI.new_OnlineSpeechModelProvider__SWIG_0(SpeechEngine.getCPtr(e), e, identifier, Logger.getCPtr(log), log), true);
  }

  public static long getCPtr(OnlineSpeechModelProvider o) {
    return (o == null) ? 0 : o.swigCPtr;
  }

  public synchronized void delete() {

    // Because swigCPtr is zeroed, a second delete skips the native free and only reaches
    // super.delete.
    if (swigCPtr != 0)
    {
        if (swigCMemOwn)
        {
            SonicObjectCache.clearInstance(swigCPtr);
            swigCMemOwn = false;
            sonicJNI.delete_OnlineSpeechModelProvider(swigCPtr);
        }
        swigCPtr = 0;
    }
    super.delete();
}

  public void destroy() {
    delete();
  }

  public String getPath() {
    return sonicJNI.OnlineSpeechModelProvider_getPath(swigCPtr, this);
  }

  public String getResourcePath() {
    return sonicJNI.OnlineSpeechModelProvider_getResourcePath(swigCPtr, this);
  }

  public String getConfigDir() {
    return sonicJNI.OnlineSpeechModelProvider_getConfigDir(swigCPtr, this);
  }

  public void setPath(String newPath) {
    sonicJNI.OnlineSpeechModelProvider_setPath(swigCPtr, this, newPath);
  }

  public void setResourcePath(String newRemoteResourcePath) {
    sonicJNI.OnlineSpeechModelProvider_setResourcePath(swigCPtr, this, newRemoteResourcePath);
  }

  public void setUpdateServiceURL(String newServiceUrl) {
    sonicJNI.OnlineSpeechModelProvider_setUpdateServiceURL(swigCPtr, this, newServiceUrl);
  }

  public String getUpdateServiceURL() {
    return sonicJNI.OnlineSpeechModelProvider_getUpdateServiceURL(swigCPtr, this);
  }

  public void setIdentifier(String ident) {
    sonicJNI.OnlineSpeechModelProvider_setIdentifier(swigCPtr, this, ident);
  }

  public void setSkipDownload(boolean b) {
    sonicJNI.OnlineSpeechModelProvider_setSkipDownload(swigCPtr, this, b);
  }

  public void setForceHTTPSDownload(boolean b) {
    sonicJNI.OnlineSpeechModelProvider_setForceHTTPSDownload(swigCPtr, this, b);
  }

  public void setForceThickModelBundle(boolean b) {
    sonicJNI.OnlineSpeechModelProvider_setForceThickModelBundle(swigCPtr, this, b);
  }

  public GetSpeechModelTask createPlatformGetSpeechModelTask(SpeechModelDescriptor d) {
    // A null descriptor is passed as address 0.
    long cPtr = sonicJNI.OnlineSpeechModelProvider_createPlatformGetSpeechModelTask(swigCPtr, this, SpeechModelDescriptor.getCPtr(d), d);
    // The task is wrapped without ownership, so calling delete on it never frees the native task;
    // a zero address returns null.
    return (cPtr == 0) ? null : new GetSpeechModelTask(cPtr, false);
  }

  protected void finalize() 
  {
      delete();
  }

}

/*
 * Wraps a native folder-based speech model provider in a Java handle. Every call passes the native
 * pointer stored in swigCPtr, along with this object, to sonicJNI. delete frees the native object
 * only when this wrapper owns it; the public constructor creates and owns one, while the protected
 * constructor adopts an existing pointer.
 */
package com.galneno.speech;

public class FolderSpeechModelProvider extends SpeechModelProvider {
  /**
   * Native address of this object. It is 0 after delete and is then passed as-is to later calls.
   */
  private transient long swigCPtr;

  protected FolderSpeechModelProvider(long cPtr, boolean memoryOwn) {
    // The parent class receives the pointer converted to its own base type, while this class keeps
    // the original pointer for its own calls.
    super(sonicJNI.FolderSpeechModelProvider_SWIGUpcast(cPtr), memoryOwn);
    swigCPtr = cPtr;
  }

  public FolderSpeechModelProvider(String path, Logger logger) {
    this(sonicJNI.new_FolderSpeechModelProvider(path, Logger.getCPtr(logger), logger), true);
  }

  public static long getCPtr(FolderSpeechModelProvider obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public GetSpeechModelTask createPlatformGetSpeechModelTask(SpeechModelDescriptor descriptor) {
    long cPtr = sonicJNI.FolderSpeechModelProvider_createPlatformGetSpeechModelTask(swigCPtr, this, SpeechModelDescriptor.getCPtr(descriptor), descriptor);
    // The returned task is wrapped without ownership, so dropping the wrapper leaves the native
    // task alive; a native 0 becomes null.
    return (cPtr == 0) ? null : new GetSpeechModelTask(cPtr, false);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);

        swigCMemOwn = false;
        sonicJNI.delete_FolderSpeechModelProvider(swigCPtr);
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

  public String getConfigDir() {
    return sonicJNI.FolderSpeechModelProvider_getConfigDir(swigCPtr, this);
  }

  public String getPath() {
    return sonicJNI.FolderSpeechModelProvider_getPath(swigCPtr, this);
  }

  public void setPath(String path) {
    sonicJNI.FolderSpeechModelProvider_setPath(swigCPtr, this, path);
  }

}

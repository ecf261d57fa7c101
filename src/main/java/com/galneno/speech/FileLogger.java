/*
 * Wraps a native logger, built on StringLogger, that is created with a message prefix and a full
 * log file path and handles each message through a native processLogMessage call.
 */
package com.galneno.speech;

public class FileLogger extends StringLogger {
  private transient long swigCPtr;
  
  protected FileLogger(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.FileLogger_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(FileLogger obj) {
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
        sonicJNI.delete_FileLogger(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Chains to StringLogger after the ownership flag is cleared, so each level zeroes its own
    // pointer.
    super.delete();
  }

  public void destroy() {
    delete();
  }

  public FileLogger(String logPrefix, String fullLogFileName) {
    this(sonicJNI.new_FileLogger(logPrefix, fullLogFileName), true);
  }

  public void processLogMessage(String component, SRELogLevel level, String output) {
    // The level crosses JNI as its int value, and a null level throws NullPointerException before
    // any native call.
    sonicJNI.FileLogger_processLogMessage(swigCPtr, this, component, level.swigValue(), output);
  }

}

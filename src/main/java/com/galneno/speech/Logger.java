/*
 * Java handle to a native logger. Each public constructor creates the native object, owns it and
 * registers it in SonicObjectCache. Every method passes its arguments to the matching native call,
 * with SRELogLevel values converted to their int codes. delete frees the native logger at most
 * once and zeroes the handle, and destroy and finalize both route through it.
 */
package com.galneno.speech;

public class Logger {
  private transient long swigCPtr;
  /**
   * True only when this wrapper must free the native logger; subclasses such as MultiLogger clear
   * it in their own delete before calling this one.
   */
  protected transient boolean swigCMemOwn;

  protected Logger(long cPtr, boolean cMemoryOwn) {
    // Only owned instances are registered in the cache, which matches delete: it clears the entry
    // only for owned ones.
    if (cMemoryOwn) {
      SonicObjectCache.addInstance(this, cPtr);
    }
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Logger obj) {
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
        sonicJNI.delete_Logger(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void debug(String context, String format) {
    sonicJNI.Logger_debug(swigCPtr, this, context, format);
  }

  public void error(String context, String format) {
    sonicJNI.Logger_error(swigCPtr, this, context, format);
  }

  public void fatal(String context, String format) {
    sonicJNI.Logger_fatal(swigCPtr, this, context, format);
  }

  public String getContext() {
    return sonicJNI.Logger_getContext(swigCPtr, this);
  }

  public SRELogLevel getLogLevel() {
    return SRELogLevel.swigToEnum(sonicJNI.Logger_getLogLevel(swigCPtr, this));
  }

  public void info(String context, String format) {
    sonicJNI.Logger_info(swigCPtr, this, context, format);
  }

  public String levelToString(SRELogLevel level) {
    // level.swigValue() is called directly, so a null level throws NullPointerException before any
    // native call.
    return sonicJNI.Logger_levelToString(swigCPtr, this, level.swigValue());
  }

  public void log(String context, SRELogLevel level, String msg) {
    sonicJNI.Logger_log(swigCPtr, this, context, level.swigValue(), msg);
  }

  public String renderFullContext(String context) {
    return sonicJNI.Logger_renderFullContext(swigCPtr, this, context);
  }

  public void setLogLevel(SRELogLevel level) {
    sonicJNI.Logger_setLogLevel(swigCPtr, this, level.swigValue());
  }

  public void trace(String context, String format) {
    sonicJNI.Logger_trace(swigCPtr, this, context, format);
  }

  public void warn(String context, String format) {
    sonicJNI.Logger_warn(swigCPtr, this, context, format);
  }

  public Logger() {
    this(sonicJNI.new_Logger__SWIG_1(), true);
  }

  public Logger(String context) {
    this(sonicJNI.new_Logger__SWIG_0(context), true);
  }

  public Logger(String context, SRELogLevel logLevel) {
    this(sonicJNI.new_Logger__SWIG_2(context, logLevel.swigValue()), true);
  }

  public void destroy() {
    delete();
  }

}

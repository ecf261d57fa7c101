/*
 * Logger subclass backed by a native MultiLogger; addLogger passes another logger's handle and
 * wrapper to it. delete frees this level first, then runs Logger.delete with ownership already
 * cleared, so the base frees nothing more.
 */
package com.galneno.speech;

public class MultiLogger extends Logger {
  private transient long swigCPtr;

  protected MultiLogger(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.MultiLogger_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(MultiLogger obj) {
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
        sonicJNI.delete_MultiLogger(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void addLogger(Logger logger) {
    sonicJNI.MultiLogger_addLogger(swigCPtr, this, Logger.getCPtr(logger), logger);
  }

  public MultiLogger() {
    this(sonicJNI.new_MultiLogger(), true);
  }

  public void destroy() {
    delete();
  }

}

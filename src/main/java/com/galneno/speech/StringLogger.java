/*
 * Wraps a native logger object and links this Java object to it as a director, so a subclass can
 * handle each message itself. Each constructor creates the native object first, then connects the
 * Java side. delete frees the native part only while this wrapper owns it, then lets Logger
 * release its own pointer.
 */
package com.galneno.speech;

public class StringLogger extends Logger {
  private transient long swigCPtr;

  protected StringLogger(long cPtr, boolean cMemoryOwn) {
    // The base Logger gets the pointer converted to its own native type, while swigCPtr keeps the
    // StringLogger one; both refer to the same native object.
    super(sonicJNI.StringLogger_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

/// Constructor
/// \param tag - tag to prepend to each message
/// \param logLevel - minimum log level
  public StringLogger(String tag, SRELogLevel logLevel) {
    this(sonicJNI.new_StringLogger__SWIG_2(tag, logLevel.swigValue()), true);
    sonicJNI.StringLogger_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

/// Constructor
/// \param tag - tag to prepend to each message
  public StringLogger(String tag) {
    this(sonicJNI.new_StringLogger__SWIG_0(tag),true);
    sonicJNI.StringLogger_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

/// Constructor
  public StringLogger() {
    this(sonicJNI.new_StringLogger__SWIG_1(), true);
    sonicJNI.StringLogger_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long getCPtr(StringLogger obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Only the first call does any work, since swigCPtr is then zeroed; the native object is freed
   * only while this wrapper owns it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_StringLogger(swigCPtr);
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

/// Writes the log message
/// \param tag   - Message component
/// \param level - Minimum log level
/// \param msg   - Message
  public void processLogMessage(String tag, SRELogLevel level, String msg) {
    // An exact StringLogger uses the normal call, while subclasses use the explicit one so the
    // native side runs its own base behaviour instead of dispatching back into this Java method
    // again.
    if (getClass() == StringLogger.class) sonicJNI.StringLogger_processLogMessage(swigCPtr, this, tag, level.swigValue(), msg); else sonicJNI.StringLogger_processLogMessageSwigExplicitStringLogger(swigCPtr, this, tag, level.swigValue(), msg);
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * After releasing ownership, delete only clears the pointer and leaves the native object alive.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.StringLogger_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.StringLogger_change_ownership(this, swigCPtr, true);
  }

}

/*
 * Wraps a native calibration listen session whose virtual methods Java subclasses can override.
 * The constructor creates the native object and then connects it as a director so native calls can
 * reach this Java object. Each overridable method uses the plain native call for this exact class
 * and the explicit base call for subclasses. The ownership methods move the duty of freeing the
 * object between Java and native code.
 */
package com.galneno.speech;

public class CalibrateSession extends ListenSession {
  private transient long swigCPtr;
  
  protected CalibrateSession(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.CalibrateSession_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(CalibrateSession obj) {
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
        sonicJNI.delete_CalibrateSession(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void destroy() {
    delete();
  }

  public CalibrateSession(SpeechEngine engine) {
    this(sonicJNI.new_CalibrateSession(SpeechEngine.getCPtr(engine), engine), true);
    // Must run after this(...) has set swigCPtr and swigCMemOwn, because it passes both to the
    // native side.
    sonicJNI.CalibrateSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  protected void addCustomSessionData(SWIGTYPE_p_XMLNode node) {
    // For a subclass, the explicit call runs the native CalibrateSession version directly, so a
    // Java override that calls super does not dispatch back into itself.
    if (getClass() == CalibrateSession.class) sonicJNI.CalibrateSession_addCustomSessionData(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(node)); else sonicJNI.CalibrateSession_addCustomSessionDataSwigExplicitCalibrateSession(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(node));
  }

  protected SWIGTYPE_p_ListenTask getListenTask() {
    long cPtr = (getClass() == CalibrateSession.class) ? sonicJNI.CalibrateSession_getListenTask(swigCPtr, this) : sonicJNI.CalibrateSession_getListenTaskSwigExplicitCalibrateSession(swigCPtr, this);
    // Returns a non-owning wrapper, or null for a zero pointer.
    return (cPtr == 0) ? null : new SWIGTYPE_p_ListenTask(cPtr, false);
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.CalibrateSession_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.CalibrateSession_change_ownership(this, swigCPtr, true);
  }

  protected void swigDirectorDisconnect() {
    // Ownership is cleared before delete, so delete only zeroes the wrapper's pointers and does
    // not free the native object.
    swigCMemOwn = false;
    delete();
  }

}

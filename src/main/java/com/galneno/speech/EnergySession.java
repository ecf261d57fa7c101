/*
 * Wraps a native listen session that exposes a float energy reading and is connected as a
 * director, so Java subclasses can override addCustomSessionData and getListenTask. Construction
 * creates and owns the native object and then connects it. Each overridable call checks the
 * runtime class to pick the direct or explicit native entry, while getEnergy always uses the
 * direct one because it has no explicit form here.
 */
package com.galneno.speech;

public class EnergySession extends ListenSession {
  private transient long swigCPtr;
  
  protected EnergySession(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.EnergySession_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(EnergySession obj) {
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
        sonicJNI.delete_EnergySession(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs after ownership has been cleared here, so ListenSession sees swigCMemOwn already false
    // and only zeroes its own pointer.
    super.delete();
  }

  public void destroy() {
    delete();
  }

  public EnergySession(SpeechEngine engine) {
    this(sonicJNI.new_EnergySession(SpeechEngine.getCPtr(engine), engine), true);
    sonicJNI.EnergySession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  protected void addCustomSessionData(SWIGTYPE_p_XMLNode node) {
    if (getClass() == EnergySession.class) sonicJNI.EnergySession_addCustomSessionData(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(node)); else sonicJNI.EnergySession_addCustomSessionDataSwigExplicitEnergySession(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(node));
  }

  protected SWIGTYPE_p_ListenTask getListenTask() {
    long cPtr = (getClass() == EnergySession.class) ? sonicJNI.EnergySession_getListenTask(swigCPtr, this) : sonicJNI.EnergySession_getListenTaskSwigExplicitEnergySession(swigCPtr, this);
    // The returned wrapper does not take ownership of the native task, and a zero pointer yields
    // null.
    return (cPtr == 0) ? null : new SWIGTYPE_p_ListenTask(cPtr, false);
  }

  public float getEnergy() {
    // Reads the current value from native code on every call.
    return sonicJNI.EnergySession_getEnergy(swigCPtr, this);
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.EnergySession_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.EnergySession_change_ownership(this, swigCPtr, true);
  }

  protected void swigDirectorDisconnect() {
    // Clearing ownership first means delete zeroes the pointers at every level without freeing the
    // native object.
    swigCMemOwn = false;
    delete();
  }

}

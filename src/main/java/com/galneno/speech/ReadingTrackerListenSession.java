/*
 * Specialises ReadingTrackerSession for a live listening run, keeping its own handle next to the
 * upcast handle given to the superclass. The ownership flag swigCMemOwn is inherited, so this
 * class and its superclass act on the same flag. delete releases this class's object, then hands
 * on to super.delete().
 */
package com.galneno.speech;

public class ReadingTrackerListenSession extends ReadingTrackerSession {
  private transient long swigCPtr;
  
  protected ReadingTrackerListenSession(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the handle converted by ReadingTrackerListenSession_SWIGUpcast,
    // while swigCPtr keeps the unconverted one for this class's own calls.
    super(sonicJNI.ReadingTrackerListenSession_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(ReadingTrackerListenSession obj) {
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
        sonicJNI.delete_ReadingTrackerListenSession(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void destroy()
  {
    this.delete();
  }

  public ReadingTrackerListenSession(SpeechEngine engine, String text, boolean listenPadding) {
    this(sonicJNI.new_ReadingTrackerListenSession(SpeechEngine.getCPtr(engine), engine, text, listenPadding), true);
    // Connection runs only after the delegated constructor has set swigCPtr and swigCMemOwn,
    // because both are passed to it.
    sonicJNI.ReadingTrackerListenSession_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  protected SWIGTYPE_p_ListenTask getListenTask() {
    // An instance of exactly this class uses the plain call; an instance of a subclass uses the
    // Explicit variant.
    long cPtr = (getClass() == ReadingTrackerListenSession.class) ? sonicJNI.ReadingTrackerListenSession_getListenTask(swigCPtr, this) : sonicJNI.ReadingTrackerListenSession_getListenTaskSwigExplicitReadingTrackerListenSession(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_ListenTask(cPtr, false);
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    sonicJNI.ReadingTrackerListenSession_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.ReadingTrackerListenSession_change_ownership(this, swigCPtr, true);
  }

  /**
   * Clears ownership before delete, so delete drops the handles without the release call in its
   * owned branch.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

}

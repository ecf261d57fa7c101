/*
 * Wraps a native ListenTask address; getCPtr returns it, or 0 for a null handle.
 */
package com.galneno.speech;

public class SWIGTYPE_p_ListenTask {
  private transient long swigCPtr;

  protected SWIGTYPE_p_ListenTask() {
    swigCPtr = 0;
  }

  protected SWIGTYPE_p_ListenTask(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(SWIGTYPE_p_ListenTask obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

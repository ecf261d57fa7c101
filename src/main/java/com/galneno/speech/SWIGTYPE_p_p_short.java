/*
 * Wraps a native p_short address; getCPtr returns it, or 0 for a null handle.
 */
package com.galneno.speech;

public class SWIGTYPE_p_p_short {
  private transient long swigCPtr;

  protected SWIGTYPE_p_p_short() {
    swigCPtr = 0;
  }

  protected SWIGTYPE_p_p_short(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(SWIGTYPE_p_p_short obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

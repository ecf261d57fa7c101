/*
 * Wraps a native p_float address; getCPtr returns it, or 0 for a null handle.
 */
package com.galneno.speech;

public class SWIGTYPE_p_p_float {
  private transient long swigCPtr;

  protected SWIGTYPE_p_p_float() {
    swigCPtr = 0;
  }

  protected SWIGTYPE_p_p_float(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(SWIGTYPE_p_p_float obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

/*
 * Wraps a native int address; getCPtr returns it, or 0 for null.
 */
package com.galneno.speech;

public class SWIGTYPE_p_int {
  private transient long swigCPtr;

  protected SWIGTYPE_p_int() {
    swigCPtr = 0;
  }

  protected SWIGTYPE_p_int(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(SWIGTYPE_p_int obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

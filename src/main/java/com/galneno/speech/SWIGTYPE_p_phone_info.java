/*
 * Wraps a native phone_info address; getCPtr returns it, or 0 for a null handle.
 */
package com.galneno.speech;

public class SWIGTYPE_p_phone_info {
  private transient long swigCPtr;

  protected SWIGTYPE_p_phone_info() {
    swigCPtr = 0;
  }

  protected SWIGTYPE_p_phone_info(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(SWIGTYPE_p_phone_info obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

/*
 * Wraps a native p_char address; getCPtr returns it, or 0 for a null handle.
 */
package com.galneno.speech;

public class SWIGTYPE_p_p_char {
  private transient long swigCPtr;

  protected SWIGTYPE_p_p_char() {
    swigCPtr = 0;
  }

  protected SWIGTYPE_p_p_char(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(SWIGTYPE_p_p_char obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

/*
 * Wraps a native Pangrams address; getCPtr returns it, or 0 for a null handle.
 */
package com.galneno.speech;

public class SWIGTYPE_p_Pangrams {
  private transient long swigCPtr;

  protected SWIGTYPE_p_Pangrams() {
    swigCPtr = 0;
  }

  protected SWIGTYPE_p_Pangrams(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(SWIGTYPE_p_Pangrams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

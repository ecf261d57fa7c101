/*
 * Holds an opaque handle as a long; getCPtr returns it, or 0 when it is given a null wrapper.
 */
package com.galneno.speech;

public class SWIGTYPE_p_std__u32string {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__u32string() {
    swigCPtr = 0;
  }

  protected SWIGTYPE_p_std__u32string(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(SWIGTYPE_p_std__u32string obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

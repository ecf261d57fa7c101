/*
 * Opaque wrapper around a long handle: the second constructor stores the value it is given and
 * ignores its boolean, and getCPtr returns 0 for a null argument.
 */
package com.galneno.speech;

public class SWIGTYPE_p_std__vectorT_ReadingTrackerWordResult_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__vectorT_ReadingTrackerWordResult_t() {
    swigCPtr = 0;
  }

  protected SWIGTYPE_p_std__vectorT_ReadingTrackerWordResult_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(SWIGTYPE_p_std__vectorT_ReadingTrackerWordResult_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

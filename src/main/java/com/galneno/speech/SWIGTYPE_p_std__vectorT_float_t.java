/*
 * Holds a long handle set by its protected constructors; getCPtr returns it, or 0 for a null
 * object.
 */
package com.galneno.speech;

public class SWIGTYPE_p_std__vectorT_float_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__vectorT_float_t() {
    swigCPtr = 0;
  }

  protected SWIGTYPE_p_std__vectorT_float_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(SWIGTYPE_p_std__vectorT_float_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

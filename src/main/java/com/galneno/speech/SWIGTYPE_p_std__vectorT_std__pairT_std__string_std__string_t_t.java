/*
 * Opaque carrier of a long handle: nothing outside the constructors writes it, the boolean
 * constructor argument is unused, and the static getCPtr returns the handle or 0 when given null.
 */
package com.galneno.speech;

public class SWIGTYPE_p_std__vectorT_std__pairT_std__string_std__string_t_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__vectorT_std__pairT_std__string_std__string_t_t() {
    swigCPtr = 0;
  }

  protected SWIGTYPE_p_std__vectorT_std__pairT_std__string_std__string_t_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(SWIGTYPE_p_std__vectorT_std__pairT_std__string_std__string_t_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

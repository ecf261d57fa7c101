/*
 * Wraps a native char32_t address; getCPtr returns it, or 0 for a null handle.
 */
package com.galneno.speech;

public class SWIGTYPE_p_char32_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_char32_t() {
    swigCPtr = 0;
  }

  protected SWIGTYPE_p_char32_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(SWIGTYPE_p_char32_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

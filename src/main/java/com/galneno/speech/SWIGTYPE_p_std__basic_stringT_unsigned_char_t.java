/*
 * Holds a raw native address with no Java-side behavior. The two-argument constructor ignores
 * futureUse, and getCPtr maps a null handle to 0.
 */
package com.galneno.speech;

public class SWIGTYPE_p_std__basic_stringT_unsigned_char_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__basic_stringT_unsigned_char_t() {
    swigCPtr = 0;
  }

  protected SWIGTYPE_p_std__basic_stringT_unsigned_char_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(SWIGTYPE_p_std__basic_stringT_unsigned_char_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

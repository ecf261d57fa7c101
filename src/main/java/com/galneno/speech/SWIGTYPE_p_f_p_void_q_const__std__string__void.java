/*
 * Holds a raw native address with no Java-side behavior. The no-argument constructor leaves it 0,
 * and getCPtr maps null to 0.
 */
package com.galneno.speech;

public class SWIGTYPE_p_f_p_void_q_const__std__string__void {
  private transient long swigCPtr;

  protected SWIGTYPE_p_f_p_void_q_const__std__string__void() {
    swigCPtr = 0;
  }

  protected SWIGTYPE_p_f_p_void_q_const__std__string__void(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(SWIGTYPE_p_f_p_void_q_const__std__string__void obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

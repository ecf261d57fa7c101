/*
 * Keeps a long handle set at construction, with 0 from the no-argument constructor; getCPtr
 * returns that handle, or 0 for a null wrapper.
 */
package com.galneno.speech;

public class SWIGTYPE_p_std__vectorT_WordFinalResult_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_std__vectorT_WordFinalResult_t() {
    swigCPtr = 0;
  }

  protected SWIGTYPE_p_std__vectorT_WordFinalResult_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(SWIGTYPE_p_std__vectorT_WordFinalResult_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

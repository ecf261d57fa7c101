/*
 * Wraps a native fea_s address; getCPtr returns it, or 0 for a null handle.
 */
package com.galneno.speech;

public class SWIGTYPE_p_fea_s {
  private transient long swigCPtr;

  protected SWIGTYPE_p_fea_s() {
    swigCPtr = 0;
  }

  protected SWIGTYPE_p_fea_s(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(SWIGTYPE_p_fea_s obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

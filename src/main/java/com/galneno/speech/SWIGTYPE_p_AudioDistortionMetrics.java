/*
 * Opaque handle to a native AudioDistortionMetrics address; getCPtr returns that stored address,
 * or 0 for a null handle.
 */
package com.galneno.speech;

public class SWIGTYPE_p_AudioDistortionMetrics {
  private transient long swigCPtr;

  protected SWIGTYPE_p_AudioDistortionMetrics() {
    swigCPtr = 0;
  }

  protected SWIGTYPE_p_AudioDistortionMetrics(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(SWIGTYPE_p_AudioDistortionMetrics obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

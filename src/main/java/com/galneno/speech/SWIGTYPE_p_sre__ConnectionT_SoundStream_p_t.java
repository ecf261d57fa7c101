/*
 * Holds a raw native address with no Java-side behavior. The two-argument constructor ignores
 * futureUse, and getCPtr maps null to 0.
 */
package com.galneno.speech;

public class SWIGTYPE_p_sre__ConnectionT_SoundStream_p_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_sre__ConnectionT_SoundStream_p_t() {
    swigCPtr = 0;
  }

  protected SWIGTYPE_p_sre__ConnectionT_SoundStream_p_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(SWIGTYPE_p_sre__ConnectionT_SoundStream_p_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

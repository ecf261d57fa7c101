/*
 * Holds a raw native address with no Java-side behavior. The protected no-argument constructor
 * leaves it 0, the other ignores futureUse, and getCPtr maps null to 0.
 */
package com.galneno.speech;

public class SWIGTYPE_p_sre__SignalT_SoundStream_p_t__slot_function_type {
  private transient long swigCPtr;

  protected SWIGTYPE_p_sre__SignalT_SoundStream_p_t__slot_function_type() {
    swigCPtr = 0;
  }

  protected SWIGTYPE_p_sre__SignalT_SoundStream_p_t__slot_function_type(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(SWIGTYPE_p_sre__SignalT_SoundStream_p_t__slot_function_type obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

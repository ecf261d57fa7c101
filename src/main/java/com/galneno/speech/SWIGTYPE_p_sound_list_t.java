/*
 * Opaque sound_list_t handle holding a native address; getCPtr returns it, or 0 when given null.
 */
package com.galneno.speech;

public class SWIGTYPE_p_sound_list_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_sound_list_t() {
    swigCPtr = 0;
  }

  protected SWIGTYPE_p_sound_list_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(SWIGTYPE_p_sound_list_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

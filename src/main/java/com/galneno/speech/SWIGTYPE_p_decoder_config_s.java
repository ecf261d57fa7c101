/*
 * Opaque decoder_config_s handle storing a native address; getCPtr returns it, treating a null
 * handle as 0.
 */
package com.galneno.speech;

public class SWIGTYPE_p_decoder_config_s {
  private transient long swigCPtr;

  protected SWIGTYPE_p_decoder_config_s() {
    swigCPtr = 0;
  }

  protected SWIGTYPE_p_decoder_config_s(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(SWIGTYPE_p_decoder_config_s obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

/*
 * Wraps a native Metadata address; getCPtr returns it, or 0 for a null handle.
 */
package com.galneno.speech;

public class SWIGTYPE_p_Metadata {
  private transient long swigCPtr;

  protected SWIGTYPE_p_Metadata() {
    swigCPtr = 0;
  }

  protected SWIGTYPE_p_Metadata(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(SWIGTYPE_p_Metadata obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

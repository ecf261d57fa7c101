/*
 * Opaque TensorFlowWrapper handle holding a native address; getCPtr returns it, treating a null
 * handle as 0.
 */
package com.galneno.speech;

public class SWIGTYPE_p_TensorFlowWrapper {
  private transient long swigCPtr;

  protected SWIGTYPE_p_TensorFlowWrapper() {
    swigCPtr = 0;
  }

  protected SWIGTYPE_p_TensorFlowWrapper(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(SWIGTYPE_p_TensorFlowWrapper obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

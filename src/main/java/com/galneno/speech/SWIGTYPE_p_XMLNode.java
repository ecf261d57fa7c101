/*
 * Wraps a native XMLNode address; getCPtr returns it, or 0 for a null handle.
 */
package com.galneno.speech;

public class SWIGTYPE_p_XMLNode {
  private transient long swigCPtr;

  protected SWIGTYPE_p_XMLNode() {
    swigCPtr = 0;
  }

  protected SWIGTYPE_p_XMLNode(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(SWIGTYPE_p_XMLNode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

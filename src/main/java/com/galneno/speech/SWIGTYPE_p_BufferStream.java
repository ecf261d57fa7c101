/*
 * Opaque BufferStream handle holding a native address; getCPtr yields it, or 0 when passed null.
 */
package com.galneno.speech;

public class SWIGTYPE_p_BufferStream {
  private transient long swigCPtr;

  protected SWIGTYPE_p_BufferStream() {
    swigCPtr = 0;
  }

  protected SWIGTYPE_p_BufferStream(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(SWIGTYPE_p_BufferStream obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

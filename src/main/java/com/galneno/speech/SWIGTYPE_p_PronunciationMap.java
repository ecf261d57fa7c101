/*
 * Opaque PronunciationMap handle holding a native address; getCPtr returns it, treating a null
 * handle as 0.
 */
package com.galneno.speech;

public class SWIGTYPE_p_PronunciationMap {
  private transient long swigCPtr;

  protected SWIGTYPE_p_PronunciationMap() {
    swigCPtr = 0;
  }

  protected SWIGTYPE_p_PronunciationMap(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(SWIGTYPE_p_PronunciationMap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

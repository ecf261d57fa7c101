/*
 * Opaque DefaultPronouncer handle storing a native address; getCPtr returns it, treating a null
 * handle as 0.
 */
package com.galneno.speech;

public class SWIGTYPE_p_DefaultPronouncer {
  private transient long swigCPtr;

  protected SWIGTYPE_p_DefaultPronouncer() {
    swigCPtr = 0;
  }

  protected SWIGTYPE_p_DefaultPronouncer(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(SWIGTYPE_p_DefaultPronouncer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

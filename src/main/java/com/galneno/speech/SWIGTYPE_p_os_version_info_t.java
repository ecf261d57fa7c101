/*
 * Opaque os_version_info_t handle storing a native address; getCPtr returns it, treating a null
 * handle as 0.
 */
package com.galneno.speech;

public class SWIGTYPE_p_os_version_info_t {
  private transient long swigCPtr;

  protected SWIGTYPE_p_os_version_info_t() {
    swigCPtr = 0;
  }

  protected SWIGTYPE_p_os_version_info_t(long cPtr, boolean futureUse) {
    swigCPtr = cPtr;
  }

  public static long getCPtr(SWIGTYPE_p_os_version_info_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}

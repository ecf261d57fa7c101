/*
 * Wraps a native node whose presence can be queried and which reads itself from, and writes itself
 * to, a native XML node.
 */
package com.galneno.speech;

public class OptionalNode {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected OptionalNode(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
    // Only owning wrappers are registered in the object cache, which matches the clearInstance
    // call in delete.
    if (swigCMemOwn)
      SonicObjectCache.addInstance(this, swigCPtr);
  }

  public static long getCPtr(OptionalNode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    // Clearing ownership and zeroing the pointer make repeated delete, destroy or finalize calls
    // do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_OptionalNode(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void destroy() {
    this.delete();
  }

  @SuppressWarnings("deprecation")
  @Override
  protected void finalize() {
    this.delete();
  }

  public void fromXML(SWIGTYPE_p_XMLNode node) {
    sonicJNI.OptionalNode_fromXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(node));
  }

  public boolean isPresent() {
    return sonicJNI.OptionalNode_isPresent(swigCPtr, this);
  }

  public void toXML(SWIGTYPE_p_XMLNode node) {
    sonicJNI.OptionalNode_toXML(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(node));
  }

}

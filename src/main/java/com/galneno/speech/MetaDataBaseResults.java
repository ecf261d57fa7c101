/*
 * Wraps a native container of audio metadata: frame energies, a flag word and a frequency count.
 * importData fills it from a native Metadata object under the given flags and returns the native
 * boolean result. The copy constructor and the no-argument constructor each allocate a new owned
 * native object, and delete frees it at most once. Subclasses keep their own handles and call this
 * class's delete last.
 */
package com.galneno.speech;

public class MetaDataBaseResults {
  private transient long swigCPtr;
  /**
   * Decides whether delete frees the native object; it is cleared before the native delete, so a
   * repeated call frees nothing.
   */
  protected transient boolean swigCMemOwn;

  protected MetaDataBaseResults(long cPtr, boolean cMemoryOwn) {
    if (cMemoryOwn) {
      SonicObjectCache.addInstance(this, cPtr);
    }
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MetaDataBaseResults obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_MetaDataBaseResults(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MetaDataBaseResults(MetaDataBaseResults other) {
    // Copies through native code: other's handle is passed in, and a fresh native object is
    // created and owned by the new wrapper.
    this(sonicJNI.new_MetaDataBaseResults__SWIG_1(MetaDataBaseResults.getCPtr(other), other), true);
  }

  public void clear() {
    sonicJNI.MetaDataBaseResults_clear(swigCPtr, this);
  }

  public float getLastFrameEnergy() {
    return sonicJNI.MetaDataBaseResults_getLastFrameEnergy(swigCPtr, this);
  }

  public float getMeanFrameEnergy() {
    return sonicJNI.MetaDataBaseResults_getMeanFrameEnergy(swigCPtr, this);
  }

  public int getMetaDataFlags() {
    return sonicJNI.MetaDataBaseResults_getMetaDataFlags(swigCPtr, this);
  }

  public int getNumberOfFrequencies() {
    return sonicJNI.MetaDataBaseResults_getNumberOfFrequencies(swigCPtr, this);
  }

  public boolean importData(SWIGTYPE_p_Metadata meta, int flags) {
    return sonicJNI.MetaDataBaseResults_importData(swigCPtr, this, SWIGTYPE_p_Metadata.getCPtr(meta), flags);
  }

  public void setLastFrameEnergy(float lastFrameEnergy) {
    sonicJNI.MetaDataBaseResults_setLastFrameEnergy(swigCPtr, this, lastFrameEnergy);
  }

  public void setMeanFrameEnergy(float meanFrameEnergy) {
    sonicJNI.MetaDataBaseResults_setMeanFrameEnergy(swigCPtr, this, meanFrameEnergy);
  }

  public void setMetaDataFlags(int flags) {
    sonicJNI.MetaDataBaseResults_setMetaDataFlags(swigCPtr, this, flags);
  }

  public MetaDataBaseResults() {
    this(sonicJNI.new_MetaDataBaseResults__SWIG_0(), true);
  }

  public void destroy() {
    delete();
  }

}

/*
 * Extends the base metadata with the latest running values: the current pitch and the spectrogram
 * of the current frame, readable one frequency at a time or as a list. clear and importData call
 * this class's own native entry points, and delete releases this level before the base.
 */
package com.galneno.speech;

import java.util.ArrayList;
import java.util.List;

public class MetaDataUpdateResults extends MetaDataBaseResults {
  private transient long swigCPtr;

  protected MetaDataUpdateResults(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.MetaDataUpdateResults_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(MetaDataUpdateResults obj) {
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
        sonicJNI.delete_MetaDataUpdateResults(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public MetaDataUpdateResults(MetaDataUpdateResults other) {
    this(sonicJNI.new_MetaDataUpdateResults__SWIG_1(MetaDataUpdateResults.getCPtr(other), other), true);
  }

  public void clear() {
    sonicJNI.MetaDataUpdateResults_clear(swigCPtr, this);
  }

  public float getCurrentPitch() {
    return sonicJNI.MetaDataUpdateResults_getCurrentPitch(swigCPtr, this);
  }

  public float getCurrentSpectrogramValueAtFreq(int freq) {
    return sonicJNI.MetaDataUpdateResults_getCurrentSpectrogramValueAtFreq(swigCPtr, this, freq);
  }

  public boolean importData(SWIGTYPE_p_Metadata meta, int flags) {
    return sonicJNI.MetaDataUpdateResults_importData(swigCPtr, this, SWIGTYPE_p_Metadata.getCPtr(meta), flags);
  }

  public MetaDataUpdateResults() {
    this(sonicJNI.new_MetaDataUpdateResults__SWIG_0(), true);
  }

  public List<Float> getCurrentSpectrogram() {
    List<Float> currentSpectrogram = new ArrayList<Float>();
    // Holds one entry per frequency index from 0 to getNumberOfFrequencies() - 1, with the count
    // re-read on each pass. With 4 frequencies the list holds the values for indices 0, 1, 2 and
    // 3; with 0 it is empty.
    for (int freq = 0; freq < getNumberOfFrequencies(); freq++) {
      currentSpectrogram.add(getCurrentSpectrogramValueAtFreq(freq));
    }

    return currentSpectrogram;
  }

  public void destroy() {
    delete();
  }

}

/*
 * Extends the base metadata with whole-session results: per-frame pitch values and a
 * frame-by-frequency spectrogram, each read from native code one value at a time. getPitchData and
 * getSpectrogram gather these into Java lists by looping over the counts. clear and importData
 * call this class's own native entry points, and delete releases this level before the base.
 */
package com.galneno.speech;

import java.util.ArrayList;
import java.util.List;

public class MetaDataFinalResults extends MetaDataBaseResults {
  private transient long swigCPtr;

  protected MetaDataFinalResults(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.MetaDataFinalResults_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(MetaDataFinalResults obj) {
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
        sonicJNI.delete_MetaDataFinalResults(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public MetaDataFinalResults(MetaDataFinalResults other) {
    this(sonicJNI.new_MetaDataFinalResults__SWIG_1(MetaDataFinalResults.getCPtr(other), other), true);
  }

  public void clear() {
    sonicJNI.MetaDataFinalResults_clear(swigCPtr, this);
  }

  public int getFrameCount() {
    return sonicJNI.MetaDataFinalResults_getFrameCount(swigCPtr, this);
  }

  public float getPitchAtFrame(int i) {
    return sonicJNI.MetaDataFinalResults_getPitchAtFrame(swigCPtr, this, i);
  }

  public int getPitchCount() {
    return sonicJNI.MetaDataFinalResults_getPitchCount(swigCPtr, this);
  }

  public float getSpectrogramValue(int i, int j) {
    return sonicJNI.MetaDataFinalResults_getSpectrogramValue(swigCPtr, this, i, j);
  }

  public boolean importData(SWIGTYPE_p_Metadata meta, int flags) {
    return sonicJNI.MetaDataFinalResults_importData(swigCPtr, this, SWIGTYPE_p_Metadata.getCPtr(meta), flags);
  }

  public MetaDataFinalResults() {
    this(sonicJNI.new_MetaDataFinalResults__SWIG_0(), true);
  }

  public List<Float> getPitchData() {
    List<Float> pitches = new ArrayList<Float>();
    // getPitchCount is read again on each pass. A count of 3 gives [pitch(0), pitch(1), pitch(2)],
    // and a count of 0 gives an empty list.
    for (int i = 0; i < getPitchCount(); i++) {
      pitches.add(getPitchAtFrame(i));
    }

    return pitches;
  }

  public List<List<Float>> getSpectrogram() {
    List<List<Float>> spectrogram = new ArrayList<List<Float>>();
    // Rows are frames and columns are frequencies, so get(i).get(j) equals getSpectrogramValue(i,
    // j). For example, 2 frames by 4 frequencies make 8 native value reads.
    for (int i = 0; i < getFrameCount(); i++) {
      List<Float> frame = new ArrayList<Float>();
      for (int j = 0; j < getNumberOfFrequencies(); j++) {
        frame.add(getSpectrogramValue(i, j));
      }
      spectrogram.add(frame);
    }

    return spectrogram;
  }

  public void destroy() {
    delete();
  }

}

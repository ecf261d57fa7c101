/*
 * Wraps an object reached through the long handle swigCPtr and forwards every property read and
 * write to static sonicJNI calls, passing that handle and this wrapper. The swigCMemOwn flag
 * decides whether this wrapper releases the object. An owned instance is registered in
 * SonicObjectCache when it is built; on delete it is removed from the cache and released through
 * delete_ReadingTrackerAlignment. A borrowed instance only drops its handle. Getters that return
 * other wrapper types build them as non-owning views and return null for a zero handle.
 */
package com.galneno.speech;

public class ReadingTrackerAlignment {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  /**
   * Only owned instances enter SonicObjectCache, which keeps the cache in step with the check in
   * delete.
   */
  protected ReadingTrackerAlignment(long cPtr, boolean cMemoryOwn) {
    if (cMemoryOwn) {
      SonicObjectCache.addInstance(this, cPtr);
    }
    
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  /**
   * Returns 0 for a null wrapper, so setters such as setModelInfo pass 0 instead of throwing.
   */
  public static long getCPtr(ReadingTrackerAlignment obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * Synchronized, and clears the flag and the handle, so a second call or the later finalize call
   * does nothing. The cache entry is removed before the native release.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_ReadingTrackerAlignment(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void destroy()
  {
    this.delete();
  }

  /**
   * Both public constructors create a new object and own it, so this wrapper releases it on
   * delete.
   */
  public ReadingTrackerAlignment() {
    this(sonicJNI.new_ReadingTrackerAlignment__SWIG_0(), true);
  }

  public ReadingTrackerAlignment(SpeechModelDescriptor modelInfo, Hypothesis hypothesis, Reference reference) {
    this(sonicJNI.new_ReadingTrackerAlignment__SWIG_1(SpeechModelDescriptor.getCPtr(modelInfo), modelInfo, Hypothesis.getCPtr(hypothesis), hypothesis, Reference.getCPtr(reference), reference), true);
  }

  public String toXMLString() {
    return sonicJNI.ReadingTrackerAlignment_toXMLString(swigCPtr, this);
  }

  /**
   * Unlike the getters, the XML node wrapper is created with ownership true.
   */
  public SWIGTYPE_p_XMLNode toXML() {
    return new SWIGTYPE_p_XMLNode(sonicJNI.ReadingTrackerAlignment_toXML(swigCPtr, this), true);
  }

  public String getSreVersion() {
	    return sonicJNI.ReadingTrackerAlignment_sreVersion_get(swigCPtr, this);
	  }

	  public int getErrorCount() {
	    return sonicJNI.ReadingTrackerAlignment_errorCount_get(swigCPtr, this);
	  }

	  public int getNBackJumps() {
	    return sonicJNI.ReadingTrackerAlignment_nBackJumps_get(swigCPtr, this);
	  }

	  /**
	   * The list wrapper is built with ownership false, so deleting it does not release the list.
	   */
	  public StringList getUnspokenWords() {
	    long cPtr = sonicJNI.ReadingTrackerAlignment_unspokenWords_get(swigCPtr, this);
	    return (cPtr == 0) ? null : new StringList(cPtr, false);
	  }

	  public WordHypothesisList getWords() {
	    long cPtr = sonicJNI.ReadingTrackerAlignment_words_get(swigCPtr, this);
	    return (cPtr == 0) ? null : new WordHypothesisList(cPtr, false);
	  }
	  
	  public String getWarnings() {
		return sonicJNI.ReadingTrackerAlignment_warnings_get(swigCPtr, this);
	  }
	  
	  public SpeechModelDescriptor getModelInfo() {
		long cPtr = sonicJNI.ReadingTrackerAlignment_modelInfo_get(swigCPtr, this);
	    return (cPtr == 0) ? null : new SpeechModelDescriptor(cPtr, false);
	  }

	public void setSreVersion(String sreVersion) {
		sonicJNI.ReadingTrackerAlignment_sreVersion_set(swigCPtr, this, sreVersion);
	}

	public void setErrorCount(int errorCount) {
		sonicJNI.ReadingTrackerAlignment_errorCount_set(swigCPtr, this, errorCount);
	}

	public void setNBackJumps(int nBackJumps) {
		sonicJNI.ReadingTrackerAlignment_nBackJumps_set(swigCPtr, this, nBackJumps);
	}

	/**
	 * The list is passed by handle along with the wrapper; a null list arrives as handle 0.
	 */
	public void setUnspokenWords(StringList unspokenWords) {
		sonicJNI.ReadingTrackerAlignment_unspokenWords_set(swigCPtr, this, StringList.getCPtr(unspokenWords), unspokenWords);
	}

	public void setWords(WordHypothesisList words) {
		sonicJNI.ReadingTrackerAlignment_words_set(swigCPtr, this, WordHypothesisList.getCPtr(words), words);
	}
	
	public void setWarnings(String warnings) {
		sonicJNI.ReadingTrackerAlignment_warnings_set(swigCPtr, this, warnings);
	}
	
	public void setModelInfo(SpeechModelDescriptor modelInfo) {
		sonicJNI.ReadingTrackerAlignment_modelInfo_set(swigCPtr, this, SpeechModelDescriptor.getCPtr(modelInfo), modelInfo);
	}
}

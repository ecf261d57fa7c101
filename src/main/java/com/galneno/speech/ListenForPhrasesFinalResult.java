/*
 * Wraps a native final result of phrase listening. Its overall score, response text, pass flag,
 * total time, stop reason, audio quality, metadata and per-word results are read and written
 * through native field accessors keyed by nativePtr. Wrappers created through the public
 * constructors own their native object and are registered in SonicObjectCache. Wrappers built from
 * a native address with ownership false, as the session getters do, are not registered, and delete
 * never frees their native object.
 */
package com.galneno.speech;

public class ListenForPhrasesFinalResult {
	private transient long nativePtr;
	protected transient boolean swigCMemOwn;

	protected ListenForPhrasesFinalResult(long cPtr, boolean cMemoryOwn) {
		// Only owning wrappers go into the cache, and delete removes the entry just before it
		// frees the native object.
		if (cMemoryOwn)
			SonicObjectCache.addInstance(this, cPtr);
		swigCMemOwn = cMemoryOwn;
		nativePtr = cPtr;
	}

	public static long getCPtr(ListenForPhrasesFinalResult obj) {
		return (obj == null) ? 0 : obj.nativePtr;
	}

	public ListenForPhrasesFinalResult(ListenForPhrasesFinalResult don) {
		// Builds a separate native copy from don and owns it. Passing null sends address 0 to the
		// native side, because getCPtr maps null to 0.
		this(sonicJNI.new_ListenForPhrasesFinalResult__SWIG_1(
				ListenForPhrasesFinalResult.getCPtr(don), don), true);
	}

	public ListenForPhrasesFinalResult() {
		this(sonicJNI.new_ListenForPhrasesFinalResult__SWIG_0(), true);
	}

	public String getSaveSoundLogID() {
		return sonicJNI.ListenForPhrasesFinalResult_saveSoundLogID_get(nativePtr, this);
	}

	public int getNumWordFinalResults() {
		return sonicJNI.ListenForPhrasesFinalResult_getNumWordFinalResults(nativePtr, this);
	}

	public WordFinalResult getWordFinalResult(int index) {
		return new WordFinalResult(sonicJNI.ListenForPhrasesFinalResult_getWordFinalResult(nativePtr,
				this, index), false);
	}

	public SWIGTYPE_p_XMLNode toXML() {
		// The returned node is marked as owned, unlike the other accessors here, which return
		// wrappers with ownership false.
		return new SWIGTYPE_p_XMLNode(sonicJNI.ListenForPhrasesFinalResult_toXML(nativePtr, this), true);
	}

	public synchronized void delete() {
		{
			if (nativePtr != 0) {
				// There is no base class to pass on to, so release ends after this block. For a
				// non-owning wrapper only nativePtr is zeroed, and the native result stays with
				// its owner.
				if (swigCMemOwn) {
					SonicObjectCache.clearInstance(nativePtr);
					swigCMemOwn = false;
					sonicJNI.delete_ListenForPhrasesFinalResult(nativePtr);
				}
				nativePtr = 0;
			}
		}
	}

	public void destroy() {
		delete();
	}

	protected void finalize() {
		delete();
	}

	public void setSaveSoundLogID(String value) {
		sonicJNI.ListenForPhrasesFinalResult_saveSoundLogID_set(nativePtr, this, value);
	}

	public int getOverallScore() {
		return sonicJNI.ListenForPhrasesFinalResult_overallScore_get(nativePtr, this);
	}

	public void setOverallScore(int value) {
		sonicJNI.ListenForPhrasesFinalResult_overallScore_set(nativePtr, this, value);
	}

	public String getResponse() {
		return sonicJNI.ListenForPhrasesFinalResult_response_get(nativePtr, this);
	}

	public void setResponse(String value) {
		sonicJNI.ListenForPhrasesFinalResult_response_set(nativePtr, this, value);
	}

	public AudioQualityResult getAudioQuality() {
		long cPtr = sonicJNI.ListenForPhrasesFinalResult_audioQuality_get(nativePtr, this);
		// A zero address maps to null. Any other address becomes a non-owning wrapper of what the
		// audioQuality field accessor returned.
		return (cPtr == 0) ? null : new AudioQualityResult(cPtr, false);
	}

	public void setAudioQuality(AudioQualityResult value) {
		sonicJNI.ListenForPhrasesFinalResult_audioQuality_set(nativePtr, this,
				AudioQualityResult.getCPtr(value), value);
	}

	public boolean getPassed() {
		return sonicJNI.ListenForPhrasesFinalResult_passed_get(nativePtr, this);
	}

	public void setPassed(boolean value) {
		sonicJNI.ListenForPhrasesFinalResult_passed_set(nativePtr, this, value);
	}

	public int getTotalMS() {
		return sonicJNI.ListenForPhrasesFinalResult_totalMS_get(nativePtr, this);
	}

	public void setTotalMS(int value) {
		sonicJNI.ListenForPhrasesFinalResult_totalMS_set(nativePtr, this, value);
	}

	public SWIGTYPE_p_std__vectorT_WordFinalResult_t getWordFinalResults() {
		long cPtr = sonicJNI.ListenForPhrasesFinalResult_wordFinalResults_get(nativePtr, this);
		return (cPtr == 0) ? null : new SWIGTYPE_p_std__vectorT_WordFinalResult_t(cPtr, false);
	}

	public void setWordFinalResults(SWIGTYPE_p_std__vectorT_WordFinalResult_t value) {
		sonicJNI.ListenForPhrasesFinalResult_wordFinalResults_set(nativePtr, this,
				SWIGTYPE_p_std__vectorT_WordFinalResult_t.getCPtr(value));
	}

	public MetaDataFinalResults getMetaData() {
		long cPtr = sonicJNI.ListenForPhrasesFinalResult_metaData_get(nativePtr, this);
		return (cPtr == 0) ? null : new MetaDataFinalResults(cPtr, false);
	}

	public void setMetaData(MetaDataFinalResults value) {
		sonicJNI.ListenForPhrasesFinalResult_metaData_set(nativePtr, this,
				MetaDataFinalResults.getCPtr(value), value);
	}

	public StopReason getStopReason() {
		// The stored integer is mapped to a StopReason constant by swigToEnum. The setter below
		// calls value.swigValue(), so passing null throws a NullPointerException.
		return StopReason.swigToEnum(
				sonicJNI.ListenForPhrasesFinalResult_stopReason_get(nativePtr, this));
	}

	public void setStopReason(StopReason value) {
		sonicJNI.ListenForPhrasesFinalResult_stopReason_set(nativePtr, this, value.swigValue());
	}

}

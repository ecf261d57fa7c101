/*
 * Wraps a native DNN phrase-listening session as a subclass of ListenForPhrasesSession, with its
 * own nativePtr next to the upcast address held by the parent. Two constructors create the native
 * object, with or without a work-queue flag, and then attach it as a director. Most overrides,
 * including the score and auto-stop settings, energy readings, audio quality and pass flag, pick a
 * plain or an explicit native entry by comparing getClass() with this class. The final and update
 * result getters always use one entry. Release frees the native object only while swigCMemOwn is
 * set and then passes on to the parent's delete.
 */
package com.galneno.speech;

public class ListenForPhrasesDNNSession extends ListenForPhrasesSession {
	private transient long nativePtr;

	protected ListenForPhrasesDNNSession(long cPtr, boolean cMemoryOwn) {
		super(sonicJNI.ListenForPhrasesDNNSession_SWIGUpcast(cPtr), cMemoryOwn);
		nativePtr = cPtr;
	}

	public static long getCPtr(ListenForPhrasesDNNSession obj) {
		return (obj == null) ? 0 : obj.nativePtr;
	}

	protected void swigDirectorDisconnect() {
		// With ownership cleared, delete zeroes the pointer and skips freeing the native object.
		swigCMemOwn = false;
		delete();
	}

	public void swigReleaseOwnership() {
		swigCMemOwn = false;
		sonicJNI.ListenForPhrasesDNNSession_change_ownership(this, nativePtr, false);
	}

	public void swigTakeOwnership() {
		swigCMemOwn = true;
		sonicJNI.ListenForPhrasesDNNSession_change_ownership(this, nativePtr, true);
	}

	public ListenForPhrasesDNNSession(SpeechEngine engine, StringList phrases,
	                                  boolean useRecognitionWorkQueue) {
		// This form passes useRecognitionWorkQueue to the native constructor. The two-argument
		// form below uses a separate native entry that takes no such flag.
		this(sonicJNI.new_ListenForPhrasesDNNSession__SWIG_0(SpeechEngine.getCPtr(engine), engine,
				StringList.getCPtr(phrases), phrases, useRecognitionWorkQueue), true);
		sonicJNI.ListenForPhrasesDNNSession_director_connect(this, nativePtr, swigCMemOwn, true);
	}

	public ListenForPhrasesDNNSession(SpeechEngine engine, StringList phrases) {
		this(sonicJNI.new_ListenForPhrasesDNNSession__SWIG_1(SpeechEngine.getCPtr(engine), engine,
				StringList.getCPtr(phrases), phrases), true);
		sonicJNI.ListenForPhrasesDNNSession_director_connect(this, nativePtr, swigCMemOwn, true);
	}

	@Override
	public void withScoreThreshold(int scoreThreshold) {
		// Example: a plain new ListenForPhrasesDNNSession(engine, phrases) takes the first branch.
		// An anonymous subclass that overrides this method takes the explicit branch, so its call
		// to super reaches the native DNN setting rather than dispatching back into itself.
		if (getClass() == ListenForPhrasesDNNSession.class)
			sonicJNI.ListenForPhrasesDNNSession_withScoreThreshold(nativePtr, this, scoreThreshold);
		else sonicJNI.ListenForPhrasesDNNSession_withScoreThresholdSwigExplicitListenForPhrasesDNNSession(
				nativePtr, this, scoreThreshold);
	}

	@Override
	public void withAutoStopEnabled(boolean autoStopEnabled) {
		if (getClass() == ListenForPhrasesDNNSession.class)
			sonicJNI.ListenForPhrasesDNNSession_withAutoStopEnabled(nativePtr, this, autoStopEnabled);
		else sonicJNI
				.ListenForPhrasesDNNSession_withAutoStopEnabledSwigExplicitListenForPhrasesDNNSession(nativePtr,
						this, autoStopEnabled);
	}

	protected void addCustomSessionData(SWIGTYPE_p_XMLNode xnListen) {
		if (getClass() == ListenForPhrasesDNNSession.class)
			sonicJNI.ListenForPhrasesDNNSession_addCustomSessionData(nativePtr, this,
					SWIGTYPE_p_XMLNode.getCPtr(xnListen));
		else
			sonicJNI.ListenForPhrasesDNNSession_addCustomSessionDataSwigExplicitListenForPhrasesDNNSession(
					nativePtr, this, SWIGTYPE_p_XMLNode.getCPtr(xnListen));
	}

	protected void setRecognitionMode(Task LT) {
		if (getClass() == ListenForPhrasesDNNSession.class)
			sonicJNI.ListenForPhrasesDNNSession_setRecognitionMode(nativePtr, this, Task.getCPtr(LT), LT);
		else
			sonicJNI.ListenForPhrasesDNNSession_setRecognitionModeSwigExplicitListenForPhrasesDNNSession(
					nativePtr, this, Task.getCPtr(LT), LT);
	}

	protected SWIGTYPE_p_ListenTask getListenTask() {
		long cPtr = (getClass() == ListenForPhrasesDNNSession.class)
				? sonicJNI.ListenForPhrasesDNNSession_getListenTask(nativePtr, this)
				: sonicJNI.ListenForPhrasesDNNSession_getListenTaskSwigExplicitListenForPhrasesDNNSession(
						nativePtr, this);
		return (cPtr == 0) ? null : new SWIGTYPE_p_ListenTask(cPtr, false);
	}

	@Override
	public ListenForPhrasesFinalResult getFinalResult() {
		// Unlike the overrides around it, the final and update results use a single native entry
		// whatever the runtime class is. Each call returns a new wrapper with ownership false.
		return new ListenForPhrasesFinalResult(sonicJNI.ListenForPhrasesDNNSession_getFinalResult(nativePtr, this),
				false);
	}

	public ListenForPhrasesUpdateResult getUpdateResult() {
		return new ListenForPhrasesUpdateResult(sonicJNI.ListenForPhrasesDNNSession_getUpdateResult(nativePtr, this),
				false);
	}

	public boolean isResultAvailable() {
		return (getClass() == ListenForPhrasesDNNSession.class)
				? sonicJNI.ListenForPhrasesDNNSession_isResultAvailable(nativePtr, this)
				: sonicJNI.ListenForPhrasesDNNSession_isResultAvailableSwigExplicitListenForPhrasesDNNSession(
						nativePtr, this);
	}

	/**
	 * The energy readings and getPassed use the same runtime-class split as the settings above and
	 * return the native float or boolean unchanged.
	 */
	public float getMeanFrameEnergy() {
		return (getClass() == ListenForPhrasesDNNSession.class)
				? sonicJNI.ListenForPhrasesDNNSession_getMeanFrameEnergy(nativePtr, this)
				: sonicJNI.ListenForPhrasesDNNSession_getMeanFrameEnergySwigExplicitListenForPhrasesDNNSession(
						nativePtr, this);
	}

	public float getLastFrameEnergy() {
		return (getClass() == ListenForPhrasesDNNSession.class)
				? sonicJNI.ListenForPhrasesDNNSession_getLastFrameEnergy(nativePtr, this)
				: sonicJNI.ListenForPhrasesDNNSession_getLastFrameEnergySwigExplicitListenForPhrasesDNNSession(
						nativePtr, this);
	}

	public audio_quality_t getAudioQuality() {
		// The native audio quality value is wrapped with ownership false, whichever of the two
		// entries produced it.
		return new audio_quality_t(
				(getClass() == ListenForPhrasesDNNSession.class)
						? sonicJNI.ListenForPhrasesDNNSession_getAudioQuality(nativePtr, this)
						: sonicJNI
								.ListenForPhrasesDNNSession_getAudioQualitySwigExplicitListenForPhrasesDNNSession(
										nativePtr, this),
				false);
	}

	public boolean getPassed() {
		return (getClass() == ListenForPhrasesDNNSession.class)
				? sonicJNI.ListenForPhrasesDNNSession_getPassed(nativePtr, this)
				: sonicJNI.ListenForPhrasesDNNSession_getPassedSwigExplicitListenForPhrasesDNNSession(nativePtr,
						this);
	}

	public synchronized void delete() {
		{
			if (nativePtr != 0) {
				if (swigCMemOwn) {
					SonicObjectCache.clearInstance(nativePtr);
					swigCMemOwn = false;
					sonicJNI.delete_ListenForPhrasesDNNSession(nativePtr);
				}
				nativePtr = 0;
			}
		}
		// This runs even when nativePtr was already zero, so the parent gets a chance to release
		// its own address on every call.
		super.delete();
	}

	public void destroy() {
		delete();
	}

	protected void finalize() {
		delete();
	}

}

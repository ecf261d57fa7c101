/*
 * Exposes a native lexicon and alignment engine to Java: pronunciation lookup, unknown-word
 * filtering, punctuation and character stripping, and alignment of prompt text against recorded
 * sound. Each call forwards swigCPtr plus each wrapped argument's native address through sonicJNI,
 * so arguments must be wrappers that have not been deleted. Construction builds the native engine
 * from a model provider, descriptor and logger, with an optional thread count, then connects the
 * director; delete frees it only while this wrapper owns it.
 */
package com.galneno.speech;

@SuppressWarnings("unchecked")
public class UtilitySpeechEngine extends SpeechEngineBase {
  private transient long swigCPtr;

  protected UtilitySpeechEngine(long cPtr, boolean cMemoryOwn) {
    super(sonicJNI.UtilitySpeechEngine_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public UtilitySpeechEngine(SpeechModelProvider theModelProvider, SpeechModelDescriptor parameters, Logger logger) {
    this(sonicJNI.new_UtilitySpeechEngine__SWIG_1(SpeechModelProvider.getCPtr(theModelProvider), theModelProvider, SpeechModelDescriptor.getCPtr(parameters), parameters, Logger.getCPtr(logger), logger), true);
    sonicJNI.UtilitySpeechEngine_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public UtilitySpeechEngine(SpeechModelProvider theModelProvider, SpeechModelDescriptor parameters, Logger logger, int threads) {
    this(sonicJNI.new_UtilitySpeechEngine__SWIG_0(SpeechModelProvider.getCPtr(theModelProvider), theModelProvider, SpeechModelDescriptor.getCPtr(parameters), parameters, Logger.getCPtr(logger), logger, threads), true);
    sonicJNI.UtilitySpeechEngine_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public static long getCPtr(UtilitySpeechEngine obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);swigCMemOwn = false;
        sonicJNI.delete_UtilitySpeechEngine(swigCPtr);
      }
      swigCPtr = 0;
    }
    // This type's native object is released first, then the base class cleanup runs.
    super.delete();
  }

  public void destroy() {
    delete();
  }

  @Override
  protected void finalize() {
    delete();
  }

  public String getWordPronunciation(String theWord) {
    return sonicJNI.UtilitySpeechEngine_getWordPronunciation(swigCPtr, this, theWord);
  }

  public void getWordsNotInLexicon(StringList theWords, StringList theUnknownWords) {
    // Nothing is returned, so any result can only come back through the passed lists, which are
    // handed over by native address.
    sonicJNI.UtilitySpeechEngine_getWordsNotInLexicon(swigCPtr, this, StringList.getCPtr(theWords), theWords, StringList.getCPtr(theUnknownWords), theUnknownWords);
  }

  public ReadingTrackerAlignment readingTrackerAlign(String promptText, SoundFragment sound, SoundLog log) {
    // The result wrapper is built with ownership true, so deleting or finalizing it frees the
    // native alignment.
    return new ReadingTrackerAlignment(sonicJNI.UtilitySpeechEngine_readingTrackerAlign(swigCPtr, this, promptText, SoundFragment.getCPtr(sound), sound, SoundLog.getCPtr(log), log), true);
  }

  public String stripBoundingPunctuation(String text) {
    return sonicJNI.UtilitySpeechEngine_stripBoundingPunctuation(swigCPtr, this, text);
  }

  public String stripInvalidCharacters(String text) {
    return sonicJNI.UtilitySpeechEngine_stripInvalidCharacters(swigCPtr, this, text);
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // Only the flag and the native side change; the object stays alive and delete will no longer
    // free it.
    sonicJNI.UtilitySpeechEngine_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    sonicJNI.UtilitySpeechEngine_change_ownership(this, swigCPtr, true);
  }

}

package com.galneno.speech;

/**
 * Declares the native entry points for the proxy classes in this package. Every method is static
 * and native, so the shared library that implements them must be loaded before any of them is
 * called, or the call fails with UnsatisfiedLinkError. A method's name, parameter types and return
 * type must match the native symbol exactly, so renaming or reordering parameters here breaks
 * linkage at run time rather than at compile time.
 */
public class sonicJNI {

  /**
   * Throughout, the long jarg1 is the raw native address of the receiver, and jarg1_ is its Java
   * proxy. The proxy is passed alongside the address so it stays reachable, and cannot be
   * finalized, while the native call is still running. Callers must pass the proxy whose address
   * is in jarg1, never null while that address is live.
   */
  public final static native void Logger_error(long jarg1, Logger jarg1_, String jarg2, String jarg3);

  public final static native void Logger_fatal(long jarg1, Logger jarg1_, String jarg2, String jarg3);

  public final static native String Logger_getContext(long jarg1, Logger jarg1_);

  public final static native int Logger_getLogLevel(long jarg1, Logger jarg1_);

  public final static native void Logger_info(long jarg1, Logger jarg1_, String jarg2, String jarg3);

  public final static native String Logger_levelToString(long jarg1, Logger jarg1_, int jarg2);

  public final static native void Logger_log(long jarg1, Logger jarg1_, String jarg2, int jarg3, String jarg4);

  public final static native String Logger_renderFullContext(long jarg1, Logger jarg1_, String jarg2);

  public final static native void Logger_setLogLevel(long jarg1, Logger jarg1_, int jarg2);

  public final static native void Logger_trace(long jarg1, Logger jarg1_, String jarg2, String jarg3);

  public final static native void Logger_warn(long jarg1, Logger jarg1_, String jarg2, String jarg3);

  public final static native void MetaDataBaseResults_clear(long jarg1, MetaDataBaseResults jarg1_);

  public final static native float MetaDataBaseResults_getLastFrameEnergy(long jarg1, MetaDataBaseResults jarg1_);

  public final static native float MetaDataBaseResults_getMeanFrameEnergy(long jarg1, MetaDataBaseResults jarg1_);

  public final static native int MetaDataBaseResults_getMetaDataFlags(long jarg1, MetaDataBaseResults jarg1_);

  public final static native int MetaDataBaseResults_getNumberOfFrequencies(long jarg1, MetaDataBaseResults jarg1_);

  /**
   * The second argument is a raw native address and the int travels with it, so the caller must
   * keep that memory valid for the whole call. The boolean result reports whether the import
   * succeeded. The same shape holds for the importData methods of the final and update results.
   */
  public final static native boolean MetaDataBaseResults_importData(long jarg1, MetaDataBaseResults jarg1_, long jarg2, int jarg3);

  public final static native void MetaDataBaseResults_setLastFrameEnergy(long jarg1, MetaDataBaseResults jarg1_, float jarg2);

  public final static native void MetaDataBaseResults_setMeanFrameEnergy(long jarg1, MetaDataBaseResults jarg1_, float jarg2);

  public final static native void MetaDataBaseResults_setMetaDataFlags(long jarg1, MetaDataBaseResults jarg1_, int jarg2);

  /**
   * Turns a derived-class address into the address of its base class. With multiple inheritance
   * the two can differ, so a derived address must never be reused as a base address without
   * passing it through here first.
   */
  public final static native long MetaDataFinalResults_SWIGUpcast(long jarg1);

  public final static native void MetaDataFinalResults_clear(long jarg1, MetaDataFinalResults jarg1_);

  public final static native int MetaDataFinalResults_getFrameCount(long jarg1, MetaDataFinalResults jarg1_);

  public final static native float MetaDataFinalResults_getPitchAtFrame(long jarg1, MetaDataFinalResults jarg1_, int jarg2);

  public final static native int MetaDataFinalResults_getPitchCount(long jarg1, MetaDataFinalResults jarg1_);

  /**
   * Takes two int coordinates into the spectrogram. The number of values along one of them is
   * reported by getNumberOfFrequencies on the base results.
   */
  public final static native float MetaDataFinalResults_getSpectrogramValue(long jarg1, MetaDataFinalResults jarg1_, int jarg2, int jarg3);

  public final static native boolean MetaDataFinalResults_importData(long jarg1, MetaDataFinalResults jarg1_, long jarg2, int jarg3);

  public final static native long MetaDataUpdateResults_SWIGUpcast(long jarg1);

  public final static native void MetaDataUpdateResults_clear(long jarg1, MetaDataUpdateResults jarg1_);

  public final static native float MetaDataUpdateResults_getCurrentPitch(long jarg1, MetaDataUpdateResults jarg1_);

  public final static native float MetaDataUpdateResults_getCurrentSpectrogramValueAtFreq(long jarg1, MetaDataUpdateResults jarg1_, int jarg2);

  public final static native boolean MetaDataUpdateResults_importData(long jarg1, MetaDataUpdateResults jarg1_, long jarg2, int jarg3);

  public final static native long MultiLogger_SWIGUpcast(long jarg1);

  /**
   * The added Logger is passed by address together with its proxy. Only that proxy keeps it
   * reachable for the length of this call, so afterwards the caller must keep the Logger alive for
   * as long as the MultiLogger may log through it.
   */
  public final static native void MultiLogger_addLogger(long jarg1, MultiLogger jarg1_, long jarg2, Logger jarg2_);

  public final static native long MultiTimerTask_SWIGUpcast(long jarg1);

  /**
   * Moves ownership of the native object between the Java proxy and native code. When the flag is
   * false, the Java side must not free the object. When it is true, the Java side takes on
   * deleting it. Getting this wrong gives either a leak or a double free, so the flag has to
   * follow whoever actually frees the object.
   */
  public final static native void MultiTimerTask_change_ownership(MultiTimerTask jarg1, long jarg2, boolean jarg3);

  public final static native void MultiTimerTask_customRun(long jarg1, MultiTimerTask jarg1_);

  /**
   * The "SwigExplicit" variant runs the native base implementation directly instead of dispatching
   * virtually. A Java override that calls its super method must reach this variant, or the call
   * loops back into the Java override forever. The same rule holds for every other "SwigExplicit"
   * method in this class.
   */
  public final static native void MultiTimerTask_customRunSwigExplicitMultiTimerTask(long jarg1, MultiTimerTask jarg1_);

  public final static native long MultiTimerTask_delaysInMS_get(long jarg1, MultiTimerTask jarg1_);

  /**
   * Stores a list of delays by address. The value returned by the matching getter is a native
   * address, not a Java list, so it has to be wrapped in a ULongList proxy before use.
   */
  public final static native void MultiTimerTask_delaysInMS_set(long jarg1, MultiTimerTask jarg1_, long jarg2, ULongList jarg2_);

  /**
   * Binds a Java subclass instance to its native counterpart so that native virtual calls reach
   * the Java overrides. mem_own says whether the Java side owns the native object. weak_global
   * chooses a weak global reference, so the native side alone does not keep the Java object alive.
   * Call it once, right after the native object is created and before native code can call back.
   */
  public final static native void MultiTimerTask_director_connect(MultiTimerTask obj, long cptr, boolean mem_own, boolean weak_global);

  public final static native long MultiTimerTask_getCurrentTimer(long jarg1, MultiTimerTask jarg1_);

  /**
   * Elapsed time arrives as an int, while timers are identified by long. Reading the name alone,
   * the int is taken to be in milliseconds.
   */
  public final static native long MultiTimerTask_getTimerFromElapsedTime(long jarg1, MultiTimerTask jarg1_, int jarg2);

  public final static native void MultiTimerTask_incrementTimer(long jarg1, MultiTimerTask jarg1_);

  public final static native void MultiTimerTask_onTimer(long jarg1, MultiTimerTask jarg1_);

  public final static native void MultiTimerTask_onTimerSwigExplicitMultiTimerTask(long jarg1, MultiTimerTask jarg1_);

  public final static native void MultiTimerTask_reset(long jarg1, MultiTimerTask jarg1_);

  public final static native void MultiTimerTask_resetSwigExplicitMultiTimerTask(long jarg1, MultiTimerTask jarg1_);

  public final static native void MultiTimerTask_setCurrentTimer(long jarg1, MultiTimerTask jarg1_, long jarg2);

  public final static native void MultiTimerTask_setCurrentTimerFromElapsedTime(long jarg1, MultiTimerTask jarg1_, int jarg2);

  public final static native void MultiTimerTask_startTimer(long jarg1, MultiTimerTask jarg1_);

  public final static native void MultiTimerTask_startTimerSwigExplicitMultiTimerTask(long jarg1, MultiTimerTask jarg1_);

  public final static native void MultiTimerTask_stopTimer(long jarg1, MultiTimerTask jarg1_);

  public final static native void MultiTimerTask_stopTimerSwigExplicitMultiTimerTask(long jarg1, MultiTimerTask jarg1_);

  public final static native void MultiTimerTask_taskEndedHook(long jarg1, MultiTimerTask jarg1_);

  public final static native void MultiTimerTask_taskEndedHookSwigExplicitMultiTimerTask(long jarg1, MultiTimerTask jarg1_);

  public final static native long MultiTimerTask_timeProvider_get(long jarg1, MultiTimerTask jarg1_);

  public final static native void MultiTimerTask_timeProvider_set(long jarg1, MultiTimerTask jarg1_, long jarg2, ITimeProvider jarg2_);

  public final static native long NGramSession_SWIGUpcast(long jarg1);

  public final static native void NGramSession_change_ownership(NGramSession jarg1, long jarg2, boolean jarg3);

  public final static native long NGramSession_customDecoderSettings_get(long jarg1, NGramSession jarg1_);

  /**
   * Sets the decoder settings by address. Later changes to the DecoderSettings proxy affect the
   * session only if the native side keeps a reference to it rather than a copy.
   */
  public final static native void NGramSession_customDecoderSettings_set(long jarg1, NGramSession jarg1_, long jarg2, DecoderSettings jarg2_);

  public final static native void NGramSession_director_connect(NGramSession obj, long cptr, boolean mem_own, boolean weak_global);

  public final static native long NGramSession_getListenTask(long jarg1, NGramSession jarg1_);

  public final static native long NGramSession_getListenTaskSwigExplicitNGramSession(long jarg1, NGramSession jarg1_);

  public final static native long NGramSession_getResponse(long jarg1, NGramSession jarg1_);

  public final static native void NGramSession_setRecognitionMode(long jarg1, NGramSession jarg1_, long jarg2, Task jarg2_);

  public final static native void NGramSession_setRecognitionModeSwigExplicitNGramSession(long jarg1, NGramSession jarg1_, long jarg2, Task jarg2_);

  public final static native long NoopStream_SWIGUpcast(long jarg1);

  public final static native long OnlineSaveSoundLogTask_SWIGUpcast(long jarg1);

  public final static native void OnlineSaveSoundLogTask_customRun(long jarg1, OnlineSaveSoundLogTask jarg1_);

  public final static native float OnlineSaveSoundLogTask_getProgress(long jarg1, OnlineSaveSoundLogTask jarg1_);

  public final static native String OnlineSaveSoundLogTask_getSaveSoundLogID(long jarg1, OnlineSaveSoundLogTask jarg1_);

  public final static native void OnlineSaveSoundLogTask_setSoundLogIdentifiers(long jarg1, OnlineSaveSoundLogTask jarg1_, String jarg2, String jarg3);

  public final static native long OnlineSpeechModelProvider_SWIGUpcast(long jarg1);

  public final static native long OnlineSpeechModelProvider_createPlatformGetSpeechModelTask(long jarg1, OnlineSpeechModelProvider jarg1_, long jarg2, SpeechModelDescriptor jarg2_);

  public final static native String OnlineSpeechModelProvider_getConfigDir(long jarg1, OnlineSpeechModelProvider jarg1_);

  public final static native String OnlineSpeechModelProvider_getPath(long jarg1, OnlineSpeechModelProvider jarg1_);

  public final static native String OnlineSpeechModelProvider_getResourcePath(long jarg1, OnlineSpeechModelProvider jarg1_);

  public final static native String OnlineSpeechModelProvider_getUpdateServiceURL(long jarg1, OnlineSpeechModelProvider jarg1_);

  /**
   * Boolean switches for the model provider. They only affect what the native provider does on its
   * next fetch, so set them before creating the task.
   */
  public final static native void OnlineSpeechModelProvider_setForceHTTPSDownload(long jarg1, OnlineSpeechModelProvider jarg1_, boolean jarg2);

  public final static native void OnlineSpeechModelProvider_setForceThickModelBundle(long jarg1, OnlineSpeechModelProvider jarg1_, boolean jarg2);

  public final static native void OnlineSpeechModelProvider_setIdentifier(long jarg1, OnlineSpeechModelProvider jarg1_, String jarg2);

  public final static native void OnlineSpeechModelProvider_setPath(long jarg1, OnlineSpeechModelProvider jarg1_, String jarg2);

  public final static native void OnlineSpeechModelProvider_setResourcePath(long jarg1, OnlineSpeechModelProvider jarg1_, String jarg2);

  public final static native void OnlineSpeechModelProvider_setSkipDownload(long jarg1, OnlineSpeechModelProvider jarg1_, boolean jarg2);

  public final static native void OnlineSpeechModelProvider_setUpdateServiceURL(long jarg1, OnlineSpeechModelProvider jarg1_, String jarg2);

  public final static native int OpenEndedResponse_state_get(long jarg1, OpenEndedResponse jarg1_);

  public final static native void OpenEndedResponse_state_set(long jarg1, OpenEndedResponse jarg1_, int jarg2);

  public final static native int OpenEndedResponse_wordIdx_get(long jarg1, OpenEndedResponse jarg1_);

  public final static native void OpenEndedResponse_wordIdx_set(long jarg1, OpenEndedResponse jarg1_, int jarg2);

  public final static native long OpenEndedSession_SWIGUpcast(long jarg1);

  public final static native void OpenEndedSession_change_ownership(OpenEndedSession jarg1, long jarg2, boolean jarg3);

  public final static native void OpenEndedSession_director_connect(OpenEndedSession obj, long cptr, boolean mem_own, boolean weak_global);

  public final static native long OpenEndedSession_getListenTask(long jarg1, OpenEndedSession jarg1_);

  public final static native long OpenEndedSession_getListenTaskSwigExplicitOpenEndedSession(long jarg1, OpenEndedSession jarg1_);

  public final static native void OpenEndedSession_setRecognitionMode(long jarg1, OpenEndedSession jarg1_, long jarg2, Task jarg2_);

  public final static native void OpenEndedSession_setRecognitionModeSwigExplicitOpenEndedSession(long jarg1, OpenEndedSession jarg1_, long jarg2, Task jarg2_);

  public final static native long OpenEndedSubwordsSession_SWIGUpcast(long jarg1);

  public final static native void OpenEndedSubwordsSession_change_ownership(OpenEndedSubwordsSession jarg1, long jarg2, boolean jarg3);

  public final static native void OpenEndedSubwordsSession_director_connect(OpenEndedSubwordsSession obj, long cptr, boolean mem_own, boolean weak_global);

  public final static native long OpenEndedSubwordsSession_getListenTask(long jarg1, OpenEndedSubwordsSession jarg1_);

  public final static native long OpenEndedSubwordsSession_getListenTaskSwigExplicitOpenEndedSubwordsSession(long jarg1, OpenEndedSubwordsSession jarg1_);

  public final static native int OpenEndedSubwordsSession_getNumResponse(long jarg1, OpenEndedSubwordsSession jarg1_);

  public final static native int OpenEndedSubwordsSession_getNumWords(long jarg1, OpenEndedSubwordsSession jarg1_);

  /**
   * The int selects one response by position. Valid positions are expected to be below the count
   * that getNumResponse reports.
   */
  public final static native long OpenEndedSubwordsSession_getResponse(long jarg1, OpenEndedSubwordsSession jarg1_, int jarg2);

  public final static native long OpenEndedSubwordsSession_getResponseList(long jarg1, OpenEndedSubwordsSession jarg1_);

  /**
   * The int selects a word by position. Valid positions are expected to be below the count that
   * getNumWords reports.
   */
  public final static native String OpenEndedSubwordsSession_getWord(long jarg1, OpenEndedSubwordsSession jarg1_, int jarg2);

  public final static native long OpenEndedSubwordsSession_getWords(long jarg1, OpenEndedSubwordsSession jarg1_);

  public final static native void OpenEndedSubwordsSession_setRecognitionMode(long jarg1, OpenEndedSubwordsSession jarg1_, long jarg2, Task jarg2_);

  public final static native void OpenEndedSubwordsSession_setRecognitionModeSwigExplicitOpenEndedSubwordsSession(long jarg1, OpenEndedSubwordsSession jarg1_, long jarg2, Task jarg2_);

  public final static native int OpenEndedSubwordsSession_starRating_get(long jarg1, OpenEndedSubwordsSession jarg1_);

  public final static native void OpenEndedSubwordsSession_starRating_set(long jarg1, OpenEndedSubwordsSession jarg1_, int jarg2);

  public final static native void OptionalNode_fromXML(long jarg1, OptionalNode jarg1_, long jarg2);

  public final static native boolean OptionalNode_isPresent(long jarg1, OptionalNode jarg1_);

  public final static native void OptionalNode_toXML(long jarg1, OptionalNode jarg1_, long jarg2);

  public final static native long PhoneHypothesis_alignment_get(long jarg1, PhoneHypothesis jarg1_);

  public final static native void PhoneHypothesis_alignment_set(long jarg1, PhoneHypothesis jarg1_, long jarg2, AlignedHypothesis jarg2_);

  public final static native void PhoneHypothesis_fromXML(long jarg1, PhoneHypothesis jarg1_, long jarg2);

  public final static native long PhoneHypothesis_grading_get(long jarg1, PhoneHypothesis jarg1_);

  public final static native void PhoneHypothesis_grading_set(long jarg1, PhoneHypothesis jarg1_, long jarg2, GradedHypothesis jarg2_);

  public final static native String PhoneHypothesis_text_get(long jarg1, PhoneHypothesis jarg1_);

  public final static native void PhoneHypothesis_text_set(long jarg1, PhoneHypothesis jarg1_, String jarg2);

  public final static native void PhoneHypothesis_toXML(long jarg1, PhoneHypothesis jarg1_, long jarg2);

  /**
   * Returns the address of a native value that has no Java proxy of its own. It is not text that
   * Java can read, and it is only meaningful while the owning PhoneHypothesis is alive.
   */
  public final static native long PhoneHypothesis_u32Text_get(long jarg1, PhoneHypothesis jarg1_);

  public final static native void PhoneHypothesis_u32Text_set(long jarg1, PhoneHypothesis jarg1_, long jarg2);

  public final static native long PlaySoundSession_SWIGUpcast(long jarg1);

  public final static native void PlaySoundSession_change_ownership(PlaySoundSession jarg1, long jarg2, boolean jarg3);

  public final static native void PlaySoundSession_director_connect(PlaySoundSession obj, long cptr, boolean mem_own, boolean weak_global);

  public final static native int PlaySoundSession_getCurrentTimeMS(long jarg1, PlaySoundSession jarg1_);

  public final static native int PlaySoundSession_getCurrentTimeMSSwigExplicitPlaySoundSession(long jarg1, PlaySoundSession jarg1_);

  public final static native int PlaySoundSession_getStartTimeMS(long jarg1, PlaySoundSession jarg1_);

  public final static native int PlaySoundSession_getStartTimeMSSwigExplicitPlaySoundSession(long jarg1, PlaySoundSession jarg1_);

  public final static native int PlaySoundSession_getTotalTimeMS(long jarg1, PlaySoundSession jarg1_);

  public final static native int PlaySoundSession_getTotalTimeMSSwigExplicitPlaySoundSession(long jarg1, PlaySoundSession jarg1_);

  /**
   * Unlike setStartTimeMS on PlaySoundTask, the session exposes this setter under a "with" name.
   * Java overrides must keep that exact name to receive the native callback.
   */
  public final static native void PlaySoundSession_withStartTimeMS(long jarg1, PlaySoundSession jarg1_, int jarg2);

  public final static native void PlaySoundSession_withStartTimeMSSwigExplicitPlaySoundSession(long jarg1, PlaySoundSession jarg1_, int jarg2);

  public final static native long PlaySoundTask_SWIGUpcast(long jarg1);

  public final static native void PlaySoundTask_change_ownership(PlaySoundTask jarg1, long jarg2, boolean jarg3);

  public final static native void PlaySoundTask_customRun(long jarg1, PlaySoundTask jarg1_);

  public final static native void PlaySoundTask_customRunSwigExplicitPlaySoundTask(long jarg1, PlaySoundTask jarg1_);

  public final static native void PlaySoundTask_director_connect(PlaySoundTask obj, long cptr, boolean mem_own, boolean weak_global);

  public final static native int PlaySoundTask_getCurrentTimeMS(long jarg1, PlaySoundTask jarg1_);

  public final static native int PlaySoundTask_getCurrentTimeMSSwigExplicitPlaySoundTask(long jarg1, PlaySoundTask jarg1_);

  public final static native long PlaySoundTask_getSoundFragment(long jarg1, PlaySoundTask jarg1_);

  public final static native int PlaySoundTask_getStartTimeMS(long jarg1, PlaySoundTask jarg1_);

  public final static native int PlaySoundTask_getStartTimeMSSwigExplicitPlaySoundTask(long jarg1, PlaySoundTask jarg1_);

  public final static native int PlaySoundTask_getTotalTimeMS(long jarg1, PlaySoundTask jarg1_);

  public final static native int PlaySoundTask_getTotalTimeMSSwigExplicitPlaySoundTask(long jarg1, PlaySoundTask jarg1_);

  public final static native float PlaySoundTask_getVolume(long jarg1, PlaySoundTask jarg1_);

  public final static native void PlaySoundTask_setStartTimeMS(long jarg1, PlaySoundTask jarg1_, int jarg2);

  public final static native void PlaySoundTask_setStartTimeMSSwigExplicitPlaySoundTask(long jarg1, PlaySoundTask jarg1_, int jarg2);

  public final static native void PlaySoundTask_setVolume(long jarg1, PlaySoundTask jarg1_, float jarg2);

  public final static native void PlaySoundTask_startPlaying(long jarg1, PlaySoundTask jarg1_);

  public final static native void PlaySoundTask_startPlayingSwigExplicitPlaySoundTask(long jarg1, PlaySoundTask jarg1_);

  public final static native int ReadingTrackerAlignment_errorCount_get(long jarg1, ReadingTrackerAlignment jarg1_);

  public final static native void ReadingTrackerAlignment_errorCount_set(long jarg1, ReadingTrackerAlignment jarg1_, int jarg2);

  public final static native long ReadingTrackerAlignment_modelInfo_get(long jarg1, ReadingTrackerAlignment jarg1_);

  public final static native void ReadingTrackerAlignment_modelInfo_set(long jarg1, ReadingTrackerAlignment jarg1_, long jarg2, SpeechModelDescriptor jarg2_);

  public final static native int ReadingTrackerAlignment_nBackJumps_get(long jarg1, ReadingTrackerAlignment jarg1_);

  public final static native void ReadingTrackerAlignment_nBackJumps_set(long jarg1, ReadingTrackerAlignment jarg1_, int jarg2);

  public final static native String ReadingTrackerAlignment_sreVersion_get(long jarg1, ReadingTrackerAlignment jarg1_);

  public final static native void ReadingTrackerAlignment_sreVersion_set(long jarg1, ReadingTrackerAlignment jarg1_, String jarg2);

  /**
   * Returns the address of a native XML object, while toXMLString below returns the serialized
   * form as a Java String. Both describe the same alignment in two different representations.
   */
  public final static native long ReadingTrackerAlignment_toXML(long jarg1, ReadingTrackerAlignment jarg1_);

  public final static native String ReadingTrackerAlignment_toXMLString(long jarg1, ReadingTrackerAlignment jarg1_);

  public final static native long ReadingTrackerAlignment_unspokenWords_get(long jarg1, ReadingTrackerAlignment jarg1_);

  public final static native void ReadingTrackerAlignment_unspokenWords_set(long jarg1, ReadingTrackerAlignment jarg1_, long jarg2, StringList jarg2_);

  public final static native String ReadingTrackerAlignment_warnings_get(long jarg1, ReadingTrackerAlignment jarg1_);

  public final static native void ReadingTrackerAlignment_warnings_set(long jarg1, ReadingTrackerAlignment jarg1_, String jarg2);

  public final static native long ReadingTrackerAlignment_words_get(long jarg1, ReadingTrackerAlignment jarg1_);

  public final static native void ReadingTrackerAlignment_words_set(long jarg1, ReadingTrackerAlignment jarg1_, long jarg2, WordHypothesisList jarg2_);

  public final static native long ReadingTrackerFinalResult_audioQuality_get(long jarg1, ReadingTrackerFinalResult jarg1_);

  public final static native void ReadingTrackerFinalResult_audioQuality_set(long jarg1, ReadingTrackerFinalResult jarg1_, long jarg2, AudioQualityResult jarg2_);

  public final static native int ReadingTrackerFinalResult_getNumWordResults(long jarg1, ReadingTrackerFinalResult jarg1_);

  /**
   * The int selects one word result by position. It is expected to lie below the count that
   * getNumWordResults reports.
   */
  public final static native long ReadingTrackerFinalResult_getWordResult(long jarg1, ReadingTrackerFinalResult jarg1_, int jarg2);

  public final static native long ReadingTrackerFinalResult_metaData_get(long jarg1, ReadingTrackerFinalResult jarg1_);

  public final static native void ReadingTrackerFinalResult_metaData_set(long jarg1, ReadingTrackerFinalResult jarg1_, long jarg2, MetaDataFinalResults jarg2_);

  public final static native long ReadingTrackerFinalResult_metrics_get(long jarg1, ReadingTrackerFinalResult jarg1_);

  public final static native void ReadingTrackerFinalResult_metrics_set(long jarg1, ReadingTrackerFinalResult jarg1_, long jarg2, ReadingTrackerMetrics jarg2_);

  public final static native long ReadingTrackerFinalResult_pauseData_get(long jarg1, ReadingTrackerFinalResult jarg1_);

  public final static native void ReadingTrackerFinalResult_pauseData_set(long jarg1, ReadingTrackerFinalResult jarg1_, long jarg2, ReadingTrackerPauseData jarg2_);

  public final static native String ReadingTrackerFinalResult_saveSoundLogID_get(long jarg1, ReadingTrackerFinalResult jarg1_);

  public final static native void ReadingTrackerFinalResult_saveSoundLogID_set(long jarg1, ReadingTrackerFinalResult jarg1_, String jarg2);

  public final static native long ReadingTrackerFinalResult_score_get(long jarg1, ReadingTrackerFinalResult jarg1_);

  public final static native void ReadingTrackerFinalResult_score_set(long jarg1, ReadingTrackerFinalResult jarg1_, long jarg2, ReadingTrackerScore jarg2_);

  public final static native int ReadingTrackerFinalResult_stopReason_get(long jarg1, ReadingTrackerFinalResult jarg1_);

  public final static native void ReadingTrackerFinalResult_stopReason_set(long jarg1, ReadingTrackerFinalResult jarg1_, int jarg2);

  public final static native long ReadingTrackerFinalResult_words_get(long jarg1, ReadingTrackerFinalResult jarg1_);

  /**
   * Unlike the other setters, this one takes no Java proxy for the value, only a raw address.
   * Nothing here keeps the owner of that memory reachable, so the caller must keep it alive until
   * the call returns.
   */
  public final static native void ReadingTrackerFinalResult_words_set(long jarg1, ReadingTrackerFinalResult jarg1_, long jarg2);

  public final static native long ReadingTrackerListenSession_SWIGUpcast(long jarg1);

  public final static native void ReadingTrackerListenSession_change_ownership(ReadingTrackerListenSession jarg1, long jarg2, boolean jarg3);

  public final static native void ReadingTrackerListenSession_director_connect(ReadingTrackerListenSession obj, long cptr, boolean mem_own, boolean weak_global);

  public final static native long ReadingTrackerListenSession_getListenTask(long jarg1, ReadingTrackerListenSession jarg1_);

  public final static native long ReadingTrackerListenSession_getListenTaskSwigExplicitReadingTrackerListenSession(long jarg1, ReadingTrackerListenSession jarg1_);

  public final static native int ReadingTrackerMetrics_speakingMS_get(long jarg1, ReadingTrackerMetrics jarg1_);

  public final static native void ReadingTrackerMetrics_speakingMS_set(long jarg1, ReadingTrackerMetrics jarg1_, int jarg2);

  public final static native int ReadingTrackerMetrics_spokenWordCount_get(long jarg1, ReadingTrackerMetrics jarg1_);

  public final static native void ReadingTrackerMetrics_spokenWordCount_set(long jarg1, ReadingTrackerMetrics jarg1_, int jarg2);

  public final static native int ReadingTrackerMetrics_totalMS_get(long jarg1, ReadingTrackerMetrics jarg1_);

  public final static native void ReadingTrackerMetrics_totalMS_set(long jarg1, ReadingTrackerMetrics jarg1_, int jarg2);

  public final static native int ReadingTrackerMetrics_totalWordCount_get(long jarg1, ReadingTrackerMetrics jarg1_);

}

package com.galneno.speech;

/**
 * Every method here is a static native entry point, so the native library has to be loaded before
 * the first call, or that call throws UnsatisfiedLinkError. The JNI symbol for each method is
 * built from the package, the class name "sonicJNI" and the method name, with each underscore in
 * the Java name written as "_1". ReadingTrackerScore__final_get, for example, binds to
 * Java_com_galneno_speech_sonicJNI_ReadingTrackerScore_1_1final_1get. Renaming a method, this
 * class or its package therefore breaks linking until the native side is rebuilt to match.
 */
public class sonicJNI {

  /**
   * Throughout, the long argument is the address of the native object and the proxy passed next to
   * it keeps that proxy reachable until the call returns. Without that reference the proxy could
   * be collected during the call and its native object freed while native code still uses it. A
   * zero address means no object, and nothing in this class checks for it before calling native
   * code.
   */
  public final static native void ReadingTrackerMetrics_totalWordCount_set(long jarg1, ReadingTrackerMetrics jarg1_, int jarg2);
  public final static native float ReadingTrackerMetrics_wordCountPerMinute_get(long jarg1, ReadingTrackerMetrics jarg1_);
  public final static native void ReadingTrackerMetrics_wordCountPerMinute_set(long jarg1, ReadingTrackerMetrics jarg1_, float jarg2);

  public final static native int ReadingTrackerPauseData_disfluent_get(long jarg1, ReadingTrackerPauseData jarg1_);
  public final static native void ReadingTrackerPauseData_disfluent_set(long jarg1, ReadingTrackerPauseData jarg1_, int jarg2);
  public final static native int ReadingTrackerPauseData_fluent_get(long jarg1, ReadingTrackerPauseData jarg1_);
  public final static native void ReadingTrackerPauseData_fluent_set(long jarg1, ReadingTrackerPauseData jarg1_, int jarg2);
  public final static native int ReadingTrackerPauseData_omitted_get(long jarg1, ReadingTrackerPauseData jarg1_);
  public final static native void ReadingTrackerPauseData_omitted_set(long jarg1, ReadingTrackerPauseData jarg1_, int jarg2);
  public final static native int ReadingTrackerPauseData_punctuation_get(long jarg1, ReadingTrackerPauseData jarg1_);
  public final static native void ReadingTrackerPauseData_punctuation_set(long jarg1, ReadingTrackerPauseData jarg1_, int jarg2);

  /**
   * Converts a pointer to the derived native type into a pointer to its base type. Under multiple
   * inheritance the base pointer may sit at a different address, so passing the derived pointer
   * where a base is expected reads the wrong memory.
   */
  public final static native long ReadingTrackerPlaybackSession_SWIGUpcast(long jarg1);
  /**
   * Switches which side owns the native object. The boolean must match the ownership flag the Java
   * proxy keeps; if they disagree, the object is freed twice or never.
   */
  public final static native void ReadingTrackerPlaybackSession_change_ownership(ReadingTrackerPlaybackSession jarg1, long jarg1_, boolean jarg2);
  /**
   * Ties the Java object to its native counterpart so that native virtual calls reach Java
   * overrides. jarg1_disown and jarg2 decide how the native side holds its reference to the Java
   * object. That must agree with which side owns the memory, or the Java object can be collected
   * while native code still calls into it.
   */
  public final static native void ReadingTrackerPlaybackSession_director_connect(ReadingTrackerPlaybackSession jarg1, long jarg1_, boolean jarg1_disown, boolean jarg2);
  public final static native long ReadingTrackerPlaybackSession_getAudioQuality(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  /**
   * The ...SwigExplicit... twin of each virtual method calls the native base implementation
   * directly instead of dispatching virtually. A Java subclass that does not override the method
   * needs it: dispatching virtually would route back into Java, which would call native again and
   * never end. The same pairing holds for every ReadingTrackerPlaybackSession and
   * ReadingTrackerSession method that has such a twin.
   */
  public final static native long ReadingTrackerPlaybackSession_getAudioQualitySwigExplicitReadingTrackerPlaybackSession(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  /**
   * Times in milliseconds cross as 32-bit int. The largest value, 2,147,483,647 ms, is about 596.5
   * hours or 24.8 days; a larger value does not fit.
   */
  public final static native int ReadingTrackerPlaybackSession_getCurrentTimeMS(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native int ReadingTrackerPlaybackSession_getCurrentTimeMSSwigExplicitReadingTrackerPlaybackSession(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native long ReadingTrackerPlaybackSession_getFinalResult(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native long ReadingTrackerPlaybackSession_getFinalResultSwigExplicitReadingTrackerPlaybackSession(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native long ReadingTrackerPlaybackSession_getHypothesis(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native long ReadingTrackerPlaybackSession_getHypothesisSwigExplicitReadingTrackerPlaybackSession(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native float ReadingTrackerPlaybackSession_getLastFrameEnergy(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native float ReadingTrackerPlaybackSession_getLastFrameEnergySwigExplicitReadingTrackerPlaybackSession(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native long ReadingTrackerPlaybackSession_getListenTask(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native long ReadingTrackerPlaybackSession_getListenTaskSwigExplicitReadingTrackerPlaybackSession(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native float ReadingTrackerPlaybackSession_getMeanFrameEnergy(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native float ReadingTrackerPlaybackSession_getMeanFrameEnergySwigExplicitReadingTrackerPlaybackSession(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  /**
   * Native text comes back as a Java String. The metadata and microphone-access getters return
   * String, not boolean or int.
   */
  public final static native String ReadingTrackerPlaybackSession_getMetadata(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native String ReadingTrackerPlaybackSession_getMetadataSwigExplicitReadingTrackerPlaybackSession(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native String ReadingTrackerPlaybackSession_getMicAccessDialogShowed(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native String ReadingTrackerPlaybackSession_getMicAccessDialogShowedSwigExplicitReadingTrackerPlaybackSession(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native String ReadingTrackerPlaybackSession_getMicAccessStatus(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native String ReadingTrackerPlaybackSession_getMicAccessStatusSwigExplicitReadingTrackerPlaybackSession(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native int ReadingTrackerPlaybackSession_getStartTimeMS(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native int ReadingTrackerPlaybackSession_getStartTimeMSSwigExplicitReadingTrackerPlaybackSession(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  /**
   * The stop reason crosses as a raw int. Any mapping to named values happens outside this class.
   */
  public final static native int ReadingTrackerPlaybackSession_getStopReason(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native int ReadingTrackerPlaybackSession_getStopReasonSwigExplicitReadingTrackerPlaybackSession(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native int ReadingTrackerPlaybackSession_getTotalTimeMS(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native int ReadingTrackerPlaybackSession_getTotalTimeMSSwigExplicitReadingTrackerPlaybackSession(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native long ReadingTrackerPlaybackSession_getUpdateResult(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native long ReadingTrackerPlaybackSession_getUpdateResultSwigExplicitReadingTrackerPlaybackSession(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native boolean ReadingTrackerPlaybackSession_hasHypothesis(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native boolean ReadingTrackerPlaybackSession_hasHypothesisSwigExplicitReadingTrackerPlaybackSession(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native int ReadingTrackerPlaybackSession_interrupt(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native int ReadingTrackerPlaybackSession_interruptSwigExplicitReadingTrackerPlaybackSession(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native boolean ReadingTrackerPlaybackSession_isResultAvailable(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  public final static native boolean ReadingTrackerPlaybackSession_isResultAvailableSwigExplicitReadingTrackerPlaybackSession(long jarg1, ReadingTrackerPlaybackSession jarg1_);
  /**
   * The Task proxy travels with its address for the same reason: it keeps the task reachable while
   * the native call uses it.
   */
  public final static native void ReadingTrackerPlaybackSession_setRecognitionMode(long jarg1, ReadingTrackerPlaybackSession jarg1_, long jarg2, Task jarg2_);
  public final static native void ReadingTrackerPlaybackSession_setRecognitionModeSwigExplicitReadingTrackerPlaybackSession(long jarg1, ReadingTrackerPlaybackSession jarg1_, long jarg2, Task jarg2_);
  /**
   * The start time is an int in milliseconds, with the same 24.8-day ceiling as the getters.
   */
  public final static native void ReadingTrackerPlaybackSession_withStartTimeMS(long jarg1, ReadingTrackerPlaybackSession jarg1_, int jarg2);
  public final static native void ReadingTrackerPlaybackSession_withStartTimeMSSwigExplicitReadingTrackerPlaybackSession(long jarg1, ReadingTrackerPlaybackSession jarg1_, int jarg2);

  /**
   * The field carries a leading underscore because "final" is a reserved word in Java and cannot
   * be used as an identifier.
   */
  public final static native float ReadingTrackerScore__final_get(long jarg1, ReadingTrackerScore jarg1_);
  public final static native void ReadingTrackerScore__final_set(long jarg1, ReadingTrackerScore jarg1_, float jarg2);
  public final static native float ReadingTrackerScore_accuracy_get(long jarg1, ReadingTrackerScore jarg1_);
  public final static native void ReadingTrackerScore_accuracy_set(long jarg1, ReadingTrackerScore jarg1_, float jarg2);
  public final static native float ReadingTrackerScore_pronunciation_get(long jarg1, ReadingTrackerScore jarg1_);
  public final static native void ReadingTrackerScore_pronunciation_set(long jarg1, ReadingTrackerScore jarg1_, float jarg2);

  public final static native long ReadingTrackerSession_SWIGUpcast(long jarg1);
  /**
   * jarg2 is a bare address with no proxy beside it, so nothing in this call keeps its owner
   * alive. The caller has to hold the owning object until the call returns. The same applies to
   * the XML arguments of fromXML and toXML below.
   */
  public final static native void ReadingTrackerSession_addCustomSessionData(long jarg1, ReadingTrackerSession jarg1_, long jarg2);
  public final static native void ReadingTrackerSession_addCustomSessionDataSwigExplicitReadingTrackerSession(long jarg1, ReadingTrackerSession jarg1_, long jarg2);
  public final static native void ReadingTrackerSession_change_ownership(ReadingTrackerSession jarg1, long jarg1_, boolean jarg2);
  public final static native void ReadingTrackerSession_director_connect(ReadingTrackerSession jarg1, long jarg1_, boolean jarg1_disown, boolean jarg2);
  public final static native boolean ReadingTrackerSession_getEnableGrammarParsing(long jarg1, ReadingTrackerSession jarg1_);
  public final static native long ReadingTrackerSession_getFinalResult(long jarg1, ReadingTrackerSession jarg1_);
  public final static native long ReadingTrackerSession_getFinalResultSwigExplicitReadingTrackerSession(long jarg1, ReadingTrackerSession jarg1_);
  public final static native long ReadingTrackerSession_getListenTask(long jarg1, ReadingTrackerSession jarg1_);
  public final static native long ReadingTrackerSession_getListenTaskSwigExplicitReadingTrackerSession(long jarg1, ReadingTrackerSession jarg1_);
  public final static native long ReadingTrackerSession_getReference(long jarg1, ReadingTrackerSession jarg1_);
  public final static native long ReadingTrackerSession_getText(long jarg1, ReadingTrackerSession jarg1_);
  public final static native long ReadingTrackerSession_getUpdateResult(long jarg1, ReadingTrackerSession jarg1_);
  public final static native long ReadingTrackerSession_getUpdateResultSwigExplicitReadingTrackerSession(long jarg1, ReadingTrackerSession jarg1_);
  public final static native long ReadingTrackerSession_getWindow(long jarg1, ReadingTrackerSession jarg1_);
  public final static native boolean ReadingTrackerSession_isResultAvailable(long jarg1, ReadingTrackerSession jarg1_);
  public final static native boolean ReadingTrackerSession_isResultAvailableSwigExplicitReadingTrackerSession(long jarg1, ReadingTrackerSession jarg1_);
  public final static native void ReadingTrackerSession_setRecognitionMode(long jarg1, ReadingTrackerSession jarg1_, long jarg2, Task jarg2_);
  public final static native void ReadingTrackerSession_setRecognitionModeSwigExplicitReadingTrackerSession(long jarg1, ReadingTrackerSession jarg1_, long jarg2, Task jarg2_);

  /**
   * Floats cross as 32-bit single precision, so values computed natively in double lose precision
   * here.
   */
  public final static native float ReadingTrackerUpdateResult_energy_get(long jarg1, ReadingTrackerUpdateResult jarg1_);
  public final static native void ReadingTrackerUpdateResult_energy_set(long jarg1, ReadingTrackerUpdateResult jarg1_, float jarg2);
  public final static native long ReadingTrackerUpdateResult_metaData_get(long jarg1, ReadingTrackerUpdateResult jarg1_);
  /**
   * Setting an embedded struct takes both the address of the new value and its proxy; the proxy
   * only keeps that value reachable for the duration of the call.
   */
  public final static native void ReadingTrackerUpdateResult_metaData_set(long jarg1, ReadingTrackerUpdateResult jarg1_, long jarg2, MetaDataUpdateResults jarg2_);
  public final static native float ReadingTrackerUpdateResult_wordCountPerMinute_get(long jarg1, ReadingTrackerUpdateResult jarg1_);
  public final static native void ReadingTrackerUpdateResult_wordCountPerMinute_set(long jarg1, ReadingTrackerUpdateResult jarg1_, float jarg2);
  public final static native int ReadingTrackerUpdateResult_wordLength_get(long jarg1, ReadingTrackerUpdateResult jarg1_);
  public final static native void ReadingTrackerUpdateResult_wordLength_set(long jarg1, ReadingTrackerUpdateResult jarg1_, int jarg2);
  public final static native int ReadingTrackerUpdateResult_wordStartIndex_get(long jarg1, ReadingTrackerUpdateResult jarg1_);
  public final static native void ReadingTrackerUpdateResult_wordStartIndex_set(long jarg1, ReadingTrackerUpdateResult jarg1_, int jarg2);

  public final static native float ReadingTrackerWindow_accuracy_get(long jarg1, ReadingTrackerWindow jarg1_);
  public final static native void ReadingTrackerWindow_accuracy_set(long jarg1, ReadingTrackerWindow jarg1_, float jarg2);
  public final static native long ReadingTrackerWindow_begin_get(long jarg1, ReadingTrackerWindow jarg1_);
  /**
   * begin, curr and end are each a ReadingTrackerWordIndex; their getters return an address rather
   * than a value, and that address comes from the window passed in.
   */
  public final static native void ReadingTrackerWindow_begin_set(long jarg1, ReadingTrackerWindow jarg1_, long jarg2, ReadingTrackerWordIndex jarg2_);
  public final static native long ReadingTrackerWindow_curr_get(long jarg1, ReadingTrackerWindow jarg1_);
  public final static native void ReadingTrackerWindow_curr_set(long jarg1, ReadingTrackerWindow jarg1_, long jarg2, ReadingTrackerWordIndex jarg2_);
  public final static native long ReadingTrackerWindow_end_get(long jarg1, ReadingTrackerWindow jarg1_);
  public final static native void ReadingTrackerWindow_end_set(long jarg1, ReadingTrackerWindow jarg1_, long jarg2, ReadingTrackerWordIndex jarg2_);
  public final static native void ReadingTrackerWindow_fromXML(long jarg1, ReadingTrackerWindow jarg1_, long jarg2);
  public final static native boolean ReadingTrackerWindow_isPresent_get(long jarg1, ReadingTrackerWindow jarg1_);
  public final static native void ReadingTrackerWindow_isPresent_set(long jarg1, ReadingTrackerWindow jarg1_, boolean jarg2);
  public final static native float ReadingTrackerWindow_pcar_get(long jarg1, ReadingTrackerWindow jarg1_);
  public final static native void ReadingTrackerWindow_pcar_set(long jarg1, ReadingTrackerWindow jarg1_, float jarg2);
  public final static native float ReadingTrackerWindow_pcps_get(long jarg1, ReadingTrackerWindow jarg1_);
  public final static native void ReadingTrackerWindow_pcps_set(long jarg1, ReadingTrackerWindow jarg1_, float jarg2);
  public final static native void ReadingTrackerWindow_reset(long jarg1, ReadingTrackerWindow jarg1_);
  public final static native void ReadingTrackerWindow_setWordErrorRate(long jarg1, ReadingTrackerWindow jarg1_, float jarg2);
  public final static native void ReadingTrackerWindow_toXML(long jarg1, ReadingTrackerWindow jarg1_, long jarg2);
  /**
   * Returns the XML as a Java String, whereas toXML writes into a target given by its address.
   */
  public final static native String ReadingTrackerWindow_toXMLString(long jarg1, ReadingTrackerWindow jarg1_);
  public final static native float ReadingTrackerWindow_wcar_get(long jarg1, ReadingTrackerWindow jarg1_);
  public final static native void ReadingTrackerWindow_wcar_set(long jarg1, ReadingTrackerWindow jarg1_, float jarg2);
  public final static native float ReadingTrackerWindow_wcpm_get(long jarg1, ReadingTrackerWindow jarg1_);
  public final static native void ReadingTrackerWindow_wcpm_set(long jarg1, ReadingTrackerWindow jarg1_, float jarg2);

  /**
   * char_index, char_len and word_index are plain ints read and written directly on the native
   * struct, with no range check on the Java side.
   */
  public final static native int ReadingTrackerWordIndex_char_index_get(long jarg1, ReadingTrackerWordIndex jarg1_);
  public final static native void ReadingTrackerWordIndex_char_index_set(long jarg1, ReadingTrackerWordIndex jarg1_, int jarg2);
  public final static native int ReadingTrackerWordIndex_char_len_get(long jarg1, ReadingTrackerWordIndex jarg1_);
  public final static native void ReadingTrackerWordIndex_char_len_set(long jarg1, ReadingTrackerWordIndex jarg1_, int jarg2);
  public final static native void ReadingTrackerWordIndex_fromXML(long jarg1, ReadingTrackerWordIndex jarg1_, long jarg2);
  /**
   * Unlike the other toXML methods, this one also takes a String.
   */
  public final static native void ReadingTrackerWordIndex_toXML(long jarg1, ReadingTrackerWordIndex jarg1_, long jarg2, String jarg3);
  public final static native int ReadingTrackerWordIndex_word_index_get(long jarg1, ReadingTrackerWordIndex jarg1_);
  public final static native void ReadingTrackerWordIndex_word_index_set(long jarg1, ReadingTrackerWordIndex jarg1_, int jarg2);

  public final static native int ReadingTrackerWordResult_length_get(long jarg1, ReadingTrackerWordResult jarg1_);
  public final static native void ReadingTrackerWordResult_length_set(long jarg1, ReadingTrackerWordResult jarg1_, int jarg2);
  public final static native int ReadingTrackerWordResult_passed_get(long jarg1, ReadingTrackerWordResult jarg1_);
  public final static native void ReadingTrackerWordResult_passed_set(long jarg1, ReadingTrackerWordResult jarg1_, int jarg2);
  public final static native int ReadingTrackerWordResult_score_get(long jarg1, ReadingTrackerWordResult jarg1_);
  public final static native void ReadingTrackerWordResult_score_set(long jarg1, ReadingTrackerWordResult jarg1_, int jarg2);
  public final static native float ReadingTrackerWordResult_silenceGap_get(long jarg1, ReadingTrackerWordResult jarg1_);
  public final static native void ReadingTrackerWordResult_silenceGap_set(long jarg1, ReadingTrackerWordResult jarg1_, float jarg2);
  public final static native int ReadingTrackerWordResult_silenceType_get(long jarg1, ReadingTrackerWordResult jarg1_);
  public final static native void ReadingTrackerWordResult_silenceType_set(long jarg1, ReadingTrackerWordResult jarg1_, int jarg2);
  public final static native int ReadingTrackerWordResult_spoken_get(long jarg1, ReadingTrackerWordResult jarg1_);
  public final static native void ReadingTrackerWordResult_spoken_set(long jarg1, ReadingTrackerWordResult jarg1_, int jarg2);
  public final static native int ReadingTrackerWordResult_startIndex_get(long jarg1, ReadingTrackerWordResult jarg1_);
  public final static native void ReadingTrackerWordResult_startIndex_set(long jarg1, ReadingTrackerWordResult jarg1_, int jarg2);
  public final static native String ReadingTrackerWordResult_text_get(long jarg1, ReadingTrackerWordResult jarg1_);
  public final static native void ReadingTrackerWordResult_text_set(long jarg1, ReadingTrackerWordResult jarg1_, String jarg2);

  /**
   * Each group of ...Readability and ...Results... types has its own upcast. An address must go
   * through the matching upcast before it is used as the base type.
   */
  public final static native long ReferenceMetricsReadability_SWIGUpcast(long jarg1);
  public final static native float ReferenceMetricsReadability_ari_get(long jarg1, ReferenceMetricsReadability jarg1_);
  public final static native void ReferenceMetricsReadability_ari_set(long jarg1, ReferenceMetricsReadability jarg1_, float jarg2);
  public final static native float ReferenceMetricsReadability_cli_get(long jarg1, ReferenceMetricsReadability jarg1_);
  public final static native void ReferenceMetricsReadability_cli_set(long jarg1, ReferenceMetricsReadability jarg1_, float jarg2);
  public final static native float ReferenceMetricsReadability_lix_get(long jarg1, ReferenceMetricsReadability jarg1_);
  public final static native void ReferenceMetricsReadability_lix_set(long jarg1, ReferenceMetricsReadability jarg1_, float jarg2);

  public final static native void ReferenceMetrics_fromXML(long jarg1, ReferenceMetrics jarg1_, long jarg2);
  public final static native long ReferenceMetrics_readability_get(long jarg1, ReferenceMetrics jarg1_);
  public final static native void ReferenceMetrics_readability_set(long jarg1, ReferenceMetrics jarg1_, long jarg2, ReferenceMetricsReadability jarg2_);
  public final static native void ReferenceMetrics_toXML(long jarg1, ReferenceMetrics jarg1_, long jarg2);

  public final static native long ReferenceReadingResultsDuration_SWIGUpcast(long jarg1);
  public final static native float ReferenceReadingResultsDuration_articulation_seconds_get(long jarg1, ReferenceReadingResultsDuration jarg1_);
  public final static native void ReferenceReadingResultsDuration_articulation_seconds_set(long jarg1, ReferenceReadingResultsDuration jarg1_, float jarg2);
  public final static native float ReferenceReadingResultsDuration_total_seconds_get(long jarg1, ReferenceReadingResultsDuration jarg1_);
  public final static native void ReferenceReadingResultsDuration_total_seconds_set(long jarg1, ReferenceReadingResultsDuration jarg1_, float jarg2);

  public final static native long ReferenceReadingResultsPausing_SWIGUpcast(long jarg1);
  public final static native int ReferenceReadingResultsPausing_num_disfluent_get(long jarg1, ReferenceReadingResultsPausing jarg1_);
  public final static native void ReferenceReadingResultsPausing_num_disfluent_set(long jarg1, ReferenceReadingResultsPausing jarg1_, int jarg2);
  public final static native int ReferenceReadingResultsPausing_num_fluent_get(long jarg1, ReferenceReadingResultsPausing jarg1_);
  public final static native void ReferenceReadingResultsPausing_num_fluent_set(long jarg1, ReferenceReadingResultsPausing jarg1_, int jarg2);
  public final static native int ReferenceReadingResultsPausing_num_omitted_get(long jarg1, ReferenceReadingResultsPausing jarg1_);
  public final static native void ReferenceReadingResultsPausing_num_omitted_set(long jarg1, ReferenceReadingResultsPausing jarg1_, int jarg2);
  public final static native int ReferenceReadingResultsPausing_num_punctuation_get(long jarg1, ReferenceReadingResultsPausing jarg1_);
  public final static native void ReferenceReadingResultsPausing_num_punctuation_set(long jarg1, ReferenceReadingResultsPausing jarg1_, int jarg2);

  public final static native long ReferenceReadingResultsRateOfSpeech_SWIGUpcast(long jarg1);
  public final static native float ReferenceReadingResultsRateOfSpeech_pcar_get(long jarg1, ReferenceReadingResultsRateOfSpeech jarg1_);
  public final static native void ReferenceReadingResultsRateOfSpeech_pcar_set(long jarg1, ReferenceReadingResultsRateOfSpeech jarg1_, float jarg2);
  public final static native float ReferenceReadingResultsRateOfSpeech_pcps_get(long jarg1, ReferenceReadingResultsRateOfSpeech jarg1_);
  public final static native void ReferenceReadingResultsRateOfSpeech_pcps_set(long jarg1, ReferenceReadingResultsRateOfSpeech jarg1_, float jarg2);
  public final static native float ReferenceReadingResultsRateOfSpeech_wcar_get(long jarg1, ReferenceReadingResultsRateOfSpeech jarg1_);
  public final static native void ReferenceReadingResultsRateOfSpeech_wcar_set(long jarg1, ReferenceReadingResultsRateOfSpeech jarg1_, float jarg2);
  public final static native float ReferenceReadingResultsRateOfSpeech_wcpm_get(long jarg1, ReferenceReadingResultsRateOfSpeech jarg1_);
  public final static native void ReferenceReadingResultsRateOfSpeech_wcpm_set(long jarg1, ReferenceReadingResultsRateOfSpeech jarg1_, float jarg2);

  public final static native long ReferenceReadingResultsScoring_SWIGUpcast(long jarg1);
  public final static native float ReferenceReadingResultsScoring_acceptance_get(long jarg1, ReferenceReadingResultsScoring jarg1_);
  public final static native void ReferenceReadingResultsScoring_acceptance_set(long jarg1, ReferenceReadingResultsScoring jarg1_, float jarg2);
  public final static native float ReferenceReadingResultsScoring_accuracy_get(long jarg1, ReferenceReadingResultsScoring jarg1_);
  public final static native void ReferenceReadingResultsScoring_accuracy_set(long jarg1, ReferenceReadingResultsScoring jarg1_, float jarg2);
  /**
   * overall_score has only a getter in this class, so Java code cannot write it through these
   * bindings.
   */
  public final static native float ReferenceReadingResultsScoring_overall_score_get(long jarg1, ReferenceReadingResultsScoring jarg1_);

}

package com.galneno.speech;

/**
 * Static bridge between the Java proxies and the native library. Native methods take the raw
 * object address as a long plus the proxy that owns it. Passing the proxy keeps it reachable for
 * the whole call, so a collector-driven cleanup cannot free the native object while the call runs.
 * Methods here must stay static because native code finds them by name and signature.
 */
public class sonicJNI {
  /**
   * The SwigDirector_ methods are entered from native code when a virtual method overridden in
   * Java is dispatched, with jself being the object bound through director_connect. An address of
   * 0 becomes null rather than a proxy around a null pointer. The wrapper passes false as its
   * ownership flag and so only borrows the object. Do not keep it after the callback returns,
   * since nothing on the Java side extends its lifetime.
   */
  public static void SwigDirector_VadSession_clearAudioBuffer(VadSession jself, long buffer) {
    jself.clearAudioBuffer(buffer == 0L ? null : new Task(buffer, false));
  }
  public static void SwigDirector_VadSession_customRun(VadSession jself) {
    jself.customRun();
  }
  public static long SwigDirector_VadSession_getAudioQuality(VadSession jself) {
    // The returned proxy's raw address is handed to native code, and a null result is sent as 0.
    // The proxy keeps ownership, so the override must return an object that stays referenced
    // elsewhere. Otherwise the address can outlive the Java object that frees it.
    return audio_quality_t.getCPtr(jself.getAudioQuality());
  }
  public static long SwigDirector_VadSession_getHypothesis(VadSession jself) {
    // Same rule as getAudioQuality: the returned Hypothesis must stay referenced on the Java side
    // while native code uses its address.
    return Hypothesis.getCPtr(jself.getHypothesis());
  }
  public static float SwigDirector_VadSession_getLastFrameEnergy(VadSession jself) {
    return jself.getLastFrameEnergy();
  }
  public static long SwigDirector_VadSession_getListenTask(VadSession jself) {
    // Same ownership rule as the other pointer-returning callbacks, and null is sent as 0.
    return SWIGTYPE_p_ListenTask.getCPtr(jself.getListenTask());
  }
  public static float SwigDirector_VadSession_getMeanFrameEnergy(VadSession jself) {
    return jself.getMeanFrameEnergy();
  }
  public static String SwigDirector_VadSession_getMetadata(VadSession jself) {
    return jself.getMetadata();
  }
  public static String SwigDirector_VadSession_getMicAccessDialogShowed(VadSession jself) {
    return jself.getMicAccessDialogShowed();
  }
  public static String SwigDirector_VadSession_getMicAccessStatus(VadSession jself) {
    return jself.getMicAccessStatus();
  }
  public static int SwigDirector_VadSession_getStopReason(VadSession jself) {
    // The enum crosses as its integer swigValue, so the override must never return null. A null
    // here throws NullPointerException inside a native callback.
    return jself.getStopReason().swigValue();
  }
  public static boolean SwigDirector_VadSession_hasHypothesis(VadSession jself) {
    return jself.hasHypothesis();
  }
  public static int SwigDirector_VadSession_interrupt(VadSession jself) {
    // The override's int status goes back to native code unchanged.
    return jself.interrupt();
  }
  public static void SwigDirector_VadSession_onTaskComplete(VadSession jself) {
    jself.onTaskComplete();
  }
  public static void SwigDirector_VadSession_onTaskError(VadSession jself, int errorCode) {
    // The code is forwarded as-is. No mapping or range check happens on the Java side.
    jself.onTaskError(errorCode);
  }
  public static void SwigDirector_VadSession_onTaskInterrupt(VadSession jself) {
    jself.onTaskInterrupt();
  }
  public static void SwigDirector_VadSession_onTaskUpdate(VadSession jself, long progressPtr) {
    // Same null and borrowed-ownership rule as clearAudioBuffer. The progress object is valid only
    // during this callback.
    jself.onTaskUpdate(progressPtr == 0L ? null : new Task(progressPtr, false));
  }
  public static void SwigDirector_VadSession_setRecognitionMode(VadSession jself, long recognizer) {
    // Same null and borrowed-ownership rule as clearAudioBuffer.
    jself.setRecognitionMode(recognizer == 0L ? null : new Task(recognizer, false));
  }
  public static void SwigDirector_VadSession_taskEndedHook(VadSession jself) {
    jself.taskEndedHook();
  }
  public static void SwigDirector_VadSession_taskErroredHook(VadSession jself) {
    jself.taskErroredHook();
  }
  public static void SwigDirector_VadSession_taskInterruptedHook(VadSession jself) {
    jself.taskInterruptedHook();
  }
  public static void SwigDirector_VadSession_taskStartedHook(VadSession jself) {
    jself.taskStartedHook();
  }
  public static void SwigDirector_VadSession_taskSucceededHook(VadSession jself) {
    jself.taskSucceededHook();
  }
  public static void SwigDirector_VadSession_taskUpdatedHook(VadSession jself) {
    jself.taskUpdatedHook();
  }
  /**
   * From here on, the first long is the native address of the receiver and the following proxy
   * keeps it alive. The address must be nonzero and the object not yet deleted, because nothing
   * here checks it.
   */
  public final static native boolean SynchronizedNoopStream_available(long jarg1, SynchronizedNoopStream jarg1_);
  public final static native long SynchronizedNoopStream_peek(long jarg1, SynchronizedNoopStream jarg1_);
  public final static native long SynchronizedNoopStream_pop(long jarg1, SynchronizedNoopStream jarg1_);
  public final static native int TaskError_errorCode_get(long jarg1, TaskError jarg1_);
  public final static native void TaskError_errorCode_set(long jarg1, TaskError jarg1_, int jarg2);
  public final static native int Task_getState(long jarg1, Task jarg1_);
  public final static native int Task_setState(long jarg1, Task jarg1_, int jarg2);
  /**
   * Both Task arguments are passed as address plus proxy, so the second task must also stay
   * referenced until the call returns.
   */
  public final static native int Task_thenRun(long jarg1, Task jarg1_, long jarg2, Task jarg2_);
  public final static native int Task_orRun(long jarg1, Task jarg1_, long jarg2, Task jarg2_);
  public final static native int Task_andRun(long jarg1, Task jarg1_, long jarg2, Task jarg2_);
  public final static native int Task_runOnOtherTaskEvent(long jarg1, Task jarg1_, long jarg2, Task jarg2_);
  public final static native void Task_taskUpdate(long jarg1, Task jarg1_);
  public final static native int Task_taskComplete(long jarg1, Task jarg1_);
  public final static native int Task_taskError(long jarg1, Task jarg1_, int jarg2);
  public final static native int Task_run(long jarg1, Task jarg1_);
  public final static native void Task_customRun(long jarg1, Task jarg1_);
  public final static native boolean Task_isRunning(long jarg1, Task jarg1_);
  public final static native boolean Task_isEnded(long jarg1, Task jarg1_);
  public final static native int Task_interrupt(long jarg1, Task jarg1_);
  public final static native void Task_taskStartedHook(long jarg1, Task jarg1_);
  public final static native void Task_taskUpdatedHook(long jarg1, Task jarg1_);
  public final static native void Task_taskSucceededHook(long jarg1, Task jarg1_);
  public final static native void Task_taskErroredHook(long jarg1, Task jarg1_);
  public final static native void Task_taskInterruptedHook(long jarg1, Task jarg1_);
  public final static native void Task_taskEndedHook(long jarg1, Task jarg1_);
  public final static native int Task_taskInterrupt(long jarg1, Task jarg1_);
  public final static native String Task_identifier_get(long jarg1, Task jarg1_);
  public final static native void Task_identifier_set(long jarg1, Task jarg1_, String jarg2);
  public final static native long Task_getLogger(long jarg1, Task jarg1_);
  public final static native String Task_errorMessage_get(long jarg1, Task jarg1_);
  public final static native void Task_errorMessage_set(long jarg1, Task jarg1_, String jarg2);
  public final static native int Task_errorCode_get(long jarg1, Task jarg1_);
  public final static native void Task_errorCode_set(long jarg1, Task jarg1_, int jarg2);
  /**
   * SWIGUpcast converts a derived-class address into its base-class address. Under C++ multiple
   * inheritance the two can differ, so a derived address must never be used directly as a base
   * address.
   */
  public final static native long TimerTask_SWIGUpcast(long jarg1);
  /**
   * The delay crosses as a Java long. Keep values non-negative so they survive the conversion to
   * the native type.
   */
  public final static native long TimerTask_delayInMS_get(long jarg1, TimerTask jarg1_);
  public final static native void TimerTask_delayInMS_set(long jarg1, TimerTask jarg1_, long jarg2);
  public final static native int TimerTask_repeatCount_get(long jarg1, TimerTask jarg1_);
  public final static native void TimerTask_repeatCount_set(long jarg1, TimerTask jarg1_, int jarg2);
  /**
   * SwigExplicit variants run the native base implementation directly and skip director dispatch.
   * A Java override calling super must use them, or the call would loop back into Java.
   */
  public final static native int TimerTask_interruptSwigExplicitTimerTask(long jarg1, TimerTask jarg1_);
  public final static native void TimerTask_resetSwigExplicitTimerTask(long jarg1, TimerTask jarg1_);
  public final static native int TimerTask_interrupt(long jarg1, TimerTask jarg1_);
  public final static native void TimerTask_reset(long jarg1, TimerTask jarg1_);
  /**
   * take_or_release true hands ownership of the native object to the Java proxy, and false gives
   * it back to native code. Call this only while the proxy's own ownership flag is being changed
   * to match.
   */
  public final static native void TimerTask_change_ownership(TimerTask obj, long cptr, boolean take_or_release);
  /**
   * mem_own says whether the proxy owns the native object. weak_global makes the native side hold
   * a weak global reference, so the Java object can still be collected while connected.
   */
  public final static native void TimerTask_director_connect(TimerTask obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void ULongList_clear(long jarg1, ULongList jarg1_);
  public final static native void ULongList_add(long jarg1, ULongList jarg1_, long value);
  /**
   * The index is an int while size returns a long. Only positions 0 up to Integer.MAX_VALUE can be
   * reached, and the index must be below size.
   */
  public final static native long ULongList_get(long jarg1, ULongList jarg1_, int pos);
  public final static native void ULongList_set(long jarg1, ULongList jarg1_, int index, long theValue);
  public final static native long ULongList_size(long jarg1, ULongList jarg1_);
  public final static native long ULongList_capacity(long jarg1, ULongList jarg1_);
  /**
   * reserve only changes capacity, and size and contents are left as they are.
   */
  public final static native void ULongList_reserve(long jarg1, ULongList jarg1_, long n);
  public final static native boolean ULongList_isEmpty(long jarg1, ULongList jarg1_);
  public final static native long UnzipLocalResourceTask_SWIGUpcast(long jarg1);
  public final static native String UnzipLocalResourceTask_getVersion(long jarg1, UnzipLocalResourceTask jarg1_);
  public final static native String UnzipLocalResourceTask_getResourcePath(long jarg1, UnzipLocalResourceTask jarg1_);
  public final static native void UnzipLocalResourceTask_setResourcePath(long jarg1, UnzipLocalResourceTask jarg1_, String jarg2);
  public final static native String UnzipLocalResourceTask_getSavePath(long jarg1, UnzipLocalResourceTask jarg1_);
  public final static native void UnzipLocalResourceTask_setSavePath(long jarg1, UnzipLocalResourceTask jarg1_, String jarg2);
  public final static native boolean UnzipLocalResourceTask_didUnzip(long jarg1, UnzipLocalResourceTask jarg1_);
  /**
   * Both variants return a raw address with no proxy attached. The caller must pair it with
   * destroyUnzipTask and must not wrap it as an owning proxy as well.
   */
  public final static native long UnzipLocalResourceTask_createUnzipTask(long jarg1, UnzipLocalResourceTask jarg1_);
  public final static native long UnzipLocalResourceTask_createUnzipTaskSwigExplicitUnzipLocalResourceTask(long jarg1, UnzipLocalResourceTask jarg1_);
  public final static native void UnzipLocalResourceTask_destroyUnzipTask(long jarg1, UnzipLocalResourceTask jarg1_);
  public final static native void UnzipLocalResourceTask_destroyUnzipTaskSwigExplicitUnzipLocalResourceTask(long jarg1, UnzipLocalResourceTask jarg1_);
  public final static native void UnzipLocalResourceTask_customRun(long jarg1, UnzipLocalResourceTask jarg1_);
  public final static native void UnzipLocalResourceTask_customRunSwigExplicitUnzipLocalResourceTask(long jarg1, UnzipLocalResourceTask jarg1_);
  public final static native void UnzipLocalResourceTask_skip(long jarg1, UnzipLocalResourceTask jarg1_);
  public final static native void UnzipLocalResourceTask_change_ownership(UnzipLocalResourceTask obj, long cptr, boolean take_or_release);
  public final static native void UnzipLocalResourceTask_director_connect(UnzipLocalResourceTask obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long UnzipSpeechModelTask_SWIGUpcast(long jarg1);
  public final static native String UnzipSpeechModelTask_getPath(long jarg1, UnzipSpeechModelTask jarg1_);
  public final static native void UnzipSpeechModelTask_setPath(long jarg1, UnzipSpeechModelTask jarg1_, String jarg2);
  public final static native float UnzipSpeechModelTask_getProgress(long jarg1, UnzipSpeechModelTask jarg1_);
  public final static native void UnzipSpeechModelTask_setProgress(long jarg1, UnzipSpeechModelTask jarg1_, float jarg2);
  public final static native void UnzipSpeechModelTask_UnzipDataSwigExplicitUnzipSpeechModelTask(long jarg1, UnzipSpeechModelTask jarg1_);
  public final static native void UnzipSpeechModelTask_UnzipData(long jarg1, UnzipSpeechModelTask jarg1_);
  public final static native void UnzipSpeechModelTask_customRunSwigExplicitUnzipSpeechModelTask(long jarg1, UnzipSpeechModelTask jarg1_);
  public final static native void UnzipSpeechModelTask_customRun(long jarg1, UnzipSpeechModelTask jarg1_);
  /**
   * The int argument and the string are passed through unchanged.
   */
  public final static native void UnzipSpeechModelTask_attachData(long jarg1, UnzipSpeechModelTask jarg1_, int jarg2, String jarg3);
  public final static native void UnzipSpeechModelTask_attachString(long jarg1, UnzipSpeechModelTask jarg1_, String jarg2);
  public final static native String UnzipSpeechModelTask_detachString(long jarg1, UnzipSpeechModelTask jarg1_);
  /**
   * The long argument is passed straight to native code, and its meaning is fixed there.
   */
  public final static native String UnzipSpeechModelTask_detachData(long jarg1, UnzipSpeechModelTask jarg1_, long jarg2);
  public final static native void UnzipSpeechModelTask_change_ownership(UnzipSpeechModelTask obj, long cptr, boolean take_or_release);
  public final static native void UnzipSpeechModelTask_director_connect(UnzipSpeechModelTask obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long UtilitySpeechEngine_SWIGUpcast(long jarg1);
  public final static native String UtilitySpeechEngine_getWordPronunciation(long jarg1, UtilitySpeechEngine jarg1_, String jarg2);
  /**
   * Both lists go as address plus proxy. The second list is filled in place rather than returned,
   * so the caller supplies and keeps it.
   */
  public final static native void UtilitySpeechEngine_getWordsNotInLexicon(long jarg1, UtilitySpeechEngine jarg1_, long jarg2, StringList words, long jarg3, StringList notInLexicon);
  /**
   * The fragment and log proxies ride along only to stay reachable. The returned value is a raw
   * address, and its owner is decided natively.
   */
  public final static native long UtilitySpeechEngine_readingTrackerAlign(long jarg1, UtilitySpeechEngine jarg1_, String jarg2, long jarg3, SoundFragment fragment, long jarg4, SoundLog log);
  public final static native String UtilitySpeechEngine_stripBoundingPunctuation(long jarg1, UtilitySpeechEngine jarg1_, String jarg2);
  public final static native String UtilitySpeechEngine_stripInvalidCharacters(long jarg1, UtilitySpeechEngine jarg1_, String jarg2);
  public final static native void UtilitySpeechEngine_change_ownership(UtilitySpeechEngine obj, long cptr, boolean take_or_release);
  public final static native void UtilitySpeechEngine_director_connect(UtilitySpeechEngine obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * These constants are read from the native library at call time. Compare against them rather
   * than hard-coded integers so the Java side stays in step with native values.
   */
  public final static native int VAD_NONE_get();
  public final static native int VAD_BEGIN_get();
  public final static native int VAD_END_get();
  public final static native long VadSession_SWIGUpcast(long jarg1);
  /**
   * Same SwigExplicit rule as TimerTask: use this from an overriding getListenTask that wants the
   * base result.
   */
  public final static native long VadSession_getListenTaskSwigExplicitVadSession(long jarg1, VadSession jarg1_);
  public final static native long VadSession_getListenTask(long jarg1, VadSession jarg1_);
  public final static native void VadSession_setRecognitionModeSwigExplicitVadSession(long jarg1, VadSession jarg1_, long jarg2, Task jarg2_);
  public final static native void VadSession_setRecognitionMode(long jarg1, VadSession jarg1_, long jarg2, Task jarg2_);
  /**
   * Read-only state queries with no setters, so speech status is changed only by native code.
   */
  public final static native boolean VadSession_getUserHasSpoken(long jarg1, VadSession jarg1_);
  public final static native boolean VadSession_getUserIsSpeaking(long jarg1, VadSession jarg1_);
  public final static native void VadSession_change_ownership(VadSession obj, long cptr, boolean take_or_release);
  public final static native void VadSession_director_connect(VadSession obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long WordFinalResult_SWIGUpcast(long jarg1);
  public final static native boolean WordFinalResult_isSpoken_get(long jarg1, WordFinalResult jarg1_);
  public final static native void WordFinalResult_isSpoken_set(long jarg1, WordFinalResult jarg1_, boolean jarg2);
  public final static native int WordFinalResult_beginTimeMS_get(long jarg1, WordFinalResult jarg1_);
  public final static native void WordFinalResult_beginTimeMS_set(long jarg1, WordFinalResult jarg1_, int jarg2);
  public final static native int WordFinalResult_endTimeMS_get(long jarg1, WordFinalResult jarg1_);
  public final static native void WordFinalResult_endTimeMS_set(long jarg1, WordFinalResult jarg1_, int jarg2);
  public final static native void WordFinalResult_clear(long jarg1, WordFinalResult jarg1_);
  public final static native void WordHypothesisList_clear(long jarg1, WordHypothesisList jarg1_);
  public final static native void WordHypothesisList_add(long jarg1, WordHypothesisList jarg1_, long value, WordHypothesis value_);
  public final static native long WordHypothesisList_get(long jarg1, WordHypothesisList jarg1_, int pos);
  public final static native void WordHypothesisList_set(long jarg1, WordHypothesisList jarg1_, int index, long theValue, WordHypothesis theValue_);
  public final static native long WordHypothesisList_size(long jarg1, WordHypothesisList jarg1_);
  public final static native long WordHypothesisList_capacity(long jarg1, WordHypothesisList jarg1_);
  public final static native void WordHypothesisList_reserve(long jarg1, WordHypothesisList jarg1_, long n);
  public final static native boolean WordHypothesisList_isEmpty(long jarg1, WordHypothesisList jarg1_);
  public final static native String WordHypothesis_text_get(long jarg1, WordHypothesis jarg1_);
  public final static native void WordHypothesis_text_set(long jarg1, WordHypothesis jarg1_, String jarg2);
  /**
   * The XML object is passed as a bare address with no proxy. The caller must keep it alive for
   * the whole call.
   */
  public final static native void WordHypothesis_fromXML(long jarg1, WordHypothesis jarg1_, long xml);
  public final static native void WordHypothesis_toXML(long jarg1, WordHypothesis jarg1_, long xml);
  public final static native long WordHypothesis_alignment_get(long jarg1, WordHypothesis jarg1_);
  /**
   * Setters taking address plus proxy hand over a native object. The proxy argument only keeps it
   * reachable during the call.
   */
  public final static native void WordHypothesis_alignment_set(long jarg1, WordHypothesis jarg1_, long jarg2, AlignedHypothesis jarg2_);
  public final static native long WordHypothesis_expected_get(long jarg1, WordHypothesis jarg1_);
  /**
   * Unlike alignment and grading, this setter takes a bare address with no proxy, so the caller
   * must keep the source alive.
   */
  public final static native void WordHypothesis_expected_set(long jarg1, WordHypothesis jarg1_, long jarg2);
  public final static native long WordHypothesis_grading_get(long jarg1, WordHypothesis jarg1_);
  public final static native void WordHypothesis_grading_set(long jarg1, WordHypothesis jarg1_, long jarg2, GradedHypothesis jarg2_);
  public final static native boolean WordHypothesis_is_spoken_get(long jarg1, WordHypothesis jarg1_);
  public final static native void WordHypothesis_is_spoken_set(long jarg1, WordHypothesis jarg1_, boolean jarg2);
  public final static native int WordHypothesis_is_filler_get(long jarg1, WordHypothesis jarg1_);
  public final static native void WordHypothesis_is_filler_set(long jarg1, WordHypothesis jarg1_, int jarg2);
  public final static native int WordHypothesis_response_idx_get(long jarg1, WordHypothesis jarg1_);
  public final static native void WordHypothesis_response_idx_set(long jarg1, WordHypothesis jarg1_, int jarg2);
  public final static native int WordHypothesis_response_word_idx_get(long jarg1, WordHypothesis jarg1_);
  public final static native void WordHypothesis_response_word_idx_set(long jarg1, WordHypothesis jarg1_, int jarg2);
  public final static native long WordHypothesis_window_get(long jarg1, WordHypothesis jarg1_);
  public final static native void WordHypothesis_window_set(long jarg1, WordHypothesis jarg1_, long jarg2, ReadingTrackerWindow jarg2_);
  public final static native long WordHypothesis_phone_sequence_get(long jarg1, WordHypothesis jarg1_);
  public final static native void WordHypothesis_phone_sequence_set(long jarg1, WordHypothesis jarg1_, long jarg2);
  public final static native String WordHypothesis_pl_align_get(long jarg1, WordHypothesis jarg1_);
  public final static native void WordHypothesis_pl_align_set(long jarg1, WordHypothesis jarg1_, String jarg2);
  public final static native long WordHypothesis_u32pl_align_get(long jarg1, WordHypothesis jarg1_);
  public final static native void WordHypothesis_u32pl_align_set(long jarg1, WordHypothesis jarg1_, long jarg2);
  public final static native void WordUpdateResult_clear(long jarg1, WordUpdateResult jarg1_);
  /**
   * Three overloads of one native set method. The shorter forms drop trailing arguments and use
   * the native defaults for them.
   */
  public final static native void WordUpdateResult_set__SWIG_0(long jarg1, WordUpdateResult jarg1_, String jarg2, String jarg3, boolean jarg4, int jarg5);
  public final static native void WordUpdateResult_set__SWIG_1(long jarg1, WordUpdateResult jarg1_, String jarg2, String jarg3, boolean jarg4);
  public final static native void WordUpdateResult_set__SWIG_2(long jarg1, WordUpdateResult jarg1_, String jarg2, String jarg3);
  /**
   * Each call records one score. calculateAverage then folds the recorded scores, so call it after
   * the last addScore.
   */
  public final static native void WordUpdateResult_addScore(long jarg1, WordUpdateResult jarg1_, boolean jarg2, int jarg3);
  public final static native void WordUpdateResult_calculateAverage(long jarg1, WordUpdateResult jarg1_);
  public final static native boolean WordUpdateResult_isEmpty(long jarg1, WordUpdateResult jarg1_);
  public final static native String WordUpdateResult_text_get(long jarg1, WordUpdateResult jarg1_);
  public final static native void WordUpdateResult_text_set(long jarg1, WordUpdateResult jarg1_, String jarg2);
  public final static native String WordUpdateResult_originalText_get(long jarg1, WordUpdateResult jarg1_);
  public final static native void WordUpdateResult_originalText_set(long jarg1, WordUpdateResult jarg1_, String jarg2);
  public final static native boolean WordUpdateResult_passed_get(long jarg1, WordUpdateResult jarg1_);
  public final static native void WordUpdateResult_passed_set(long jarg1, WordUpdateResult jarg1_, boolean jarg2);
  public final static native int WordUpdateResult_pronunciationScore_get(long jarg1, WordUpdateResult jarg1_);
  public final static native void WordUpdateResult_pronunciationScore_set(long jarg1, WordUpdateResult jarg1_, int jarg2);
  public final static native int WordUpdateResult_count_get(long jarg1, WordUpdateResult jarg1_);
  public final static native void WordUpdateResult_count_set(long jarg1, WordUpdateResult jarg1_, int jarg2);
  /**
   * Fills the quality record from an XML object given by bare address, which must stay valid
   * during the call.
   */
  public final static native void audio_quality_from_xml(long jarg1, audio_quality_t jarg1_, long xml);
  public final static native float audio_quality_t_audio_scale_get(long jarg1, audio_quality_t jarg1_);
  public final static native void audio_quality_t_audio_scale_set(long jarg1, audio_quality_t jarg1_, float jarg2);
  public final static native float audio_quality_t_mic_score_get(long jarg1, audio_quality_t jarg1_);
  public final static native void audio_quality_t_mic_score_set(long jarg1, audio_quality_t jarg1_, float jarg2);
  public final static native float audio_quality_t_snr_estimate_get(long jarg1, audio_quality_t jarg1_);
  public final static native void audio_quality_t_snr_estimate_set(long jarg1, audio_quality_t jarg1_, float jarg2);
  public final static native float audio_quality_t_sshr_get(long jarg1, audio_quality_t jarg1_);
  public final static native void audio_quality_t_sshr_set(long jarg1, audio_quality_t jarg1_, float jarg2);
  /**
   * Only a getter exists for ssnr, so Java cannot assign it.
   */
  public final static native float audio_quality_t_ssnr_get(long jarg1, audio_quality_t jarg1_);
  public final static native float audio_quality_t_buzz_get(long jarg1, audio_quality_t jarg1_);
  public final static native void audio_quality_t_buzz_set(long jarg1, audio_quality_t jarg1_, float jarg2);
  public final static native float audio_quality_t_ffpc_get(long jarg1, audio_quality_t jarg1_);
  public final static native void audio_quality_t_ffpc_set(long jarg1, audio_quality_t jarg1_, float jarg2);
  public final static native float audio_quality_t_humm_get(long jarg1, audio_quality_t jarg1_);
  public final static native void audio_quality_t_humm_set(long jarg1, audio_quality_t jarg1_, float jarg2);
  public final static native int audio_quality_t_num_peak_clipped_samples_get(long jarg1, audio_quality_t jarg1_);
  public final static native void audio_quality_t_num_peak_clipped_samples_set(long jarg1, audio_quality_t jarg1_, int jarg2);
  public final static native float audio_quality_t_max_frame_energy_get(long jarg1, audio_quality_t jarg1_);
  public final static native void audio_quality_t_max_frame_energy_set(long jarg1, audio_quality_t jarg1_, float jarg2);
  public final static native float audio_quality_t_min_frame_energy_get(long jarg1, audio_quality_t jarg1_);
  public final static native void audio_quality_t_min_frame_energy_set(long jarg1, audio_quality_t jarg1_, float jarg2);
  /**
   * Sample values cross as Java short, a signed 16-bit range of -32768 to 32767.
   */
  public final static native short audio_quality_t_sample_max_value_get(long jarg1, audio_quality_t jarg1_);
  public final static native void audio_quality_t_sample_max_value_set(long jarg1, audio_quality_t jarg1_, short jarg2);
  public final static native short audio_quality_t_sample_min_value_get(long jarg1, audio_quality_t jarg1_);
  public final static native void audio_quality_t_sample_min_value_set(long jarg1, audio_quality_t jarg1_, short jarg2);
  public final static native short audio_quality_t_sample_filt_max_get(long jarg1, audio_quality_t jarg1_);
  public final static native void audio_quality_t_sample_filt_max_set(long jarg1, audio_quality_t jarg1_, short jarg2);
  public final static native int audio_quality_t_num_cep_get(long jarg1, audio_quality_t jarg1_);
  public final static native void audio_quality_t_num_cep_set(long jarg1, audio_quality_t jarg1_, int jarg2);
  public final static native int audio_quality_t_is_bandlimited_get(long jarg1, audio_quality_t jarg1_);
  public final static native void audio_quality_t_is_bandlimited_set(long jarg1, audio_quality_t jarg1_, int jarg2);
  public final static native float audio_quality_t_bandlimited_metric_get(long jarg1, audio_quality_t jarg1_);
  public final static native void audio_quality_t_bandlimited_metric_set(long jarg1, audio_quality_t jarg1_, float jarg2);
  public final static native int audio_quality_t_feature_type_get(long jarg1, audio_quality_t jarg1_);
  public final static native void audio_quality_t_feature_type_set(long jarg1, audio_quality_t jarg1_, int jarg2);
  public final static native int audio_quality_t_calibration_result_get(long jarg1, audio_quality_t jarg1_);
  public final static native void audio_quality_t_calibration_result_set(long jarg1, audio_quality_t jarg1_, int jarg2);
  public final static native long audio_quality_t_cepstral_mean_get(long jarg1, audio_quality_t jarg1_);
  public final static native void audio_quality_t_cepstral_mean_set(long jarg1, audio_quality_t jarg1_, long jarg2);
  /**
   * Samples pass as a Java short array copied or pinned by JNI for the call. Native code sees it
   * only for the duration of the call. The result is a raw address.
   */
  public final static native long audio_compute_quality_metrics__SWIG_0(short[] jarg1, int jarg2, int jarg3, long jarg4);
  /**
   * Same call without the trailing long, which then takes its native default.
   */
  public final static native long audio_compute_quality_metrics__SWIG_1(short[] jarg1, int jarg2, int jarg3);
  /**
   * Takes and returns raw addresses with no proxies, so the caller is responsible for keeping the
   * input alive.
   */
  public final static native long audio_check_quality(long jarg1, int jarg2, int jarg3, long jarg4, int jarg5);
  /**
   * Declaration order has no effect because native methods are resolved by name.
   */
  public final static native long SynchronizedNoopStream_SWIGUpcast(long jarg1);
}

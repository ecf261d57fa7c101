package com.galneno.speech;

/**
 * JNI bridge class. Declares native method signatures covering HTTP requests, hypotheses,
 * runnables, keyphrase lists, language frames and language models.
 */
public class sonicJNI {

  /**
   * Instance methods take the native address first and the Java proxy for that same object second.
   * The proxy argument keeps the Java object reachable for the whole native call, so its cleanup
   * cannot release the native memory while native code is still using it.
   */
  public final static native String HTTPRequestTask_getURL(long jarg1, HTTPRequestTask jarg1_);
  public final static native void HTTPRequestTask_setURL(long jarg1, HTTPRequestTask jarg1_, String jarg2);
  public final static native String HTTPRequestTask_getString(long jarg1, HTTPRequestTask jarg1_);
  public final static native int HTTPRequestTask_getNumHeaders(long jarg1, HTTPRequestTask jarg1_);
  public final static native String HTTPRequestTask_getHeaderName(long jarg1, HTTPRequestTask jarg1_, int jarg2);
  public final static native String HTTPRequestTask_getHeaderValue(long jarg1, HTTPRequestTask jarg1_, int jarg2);
  public final static native void HTTPRequestTask_setForceHTTPS(long jarg1, HTTPRequestTask jarg1_, boolean jarg2);
  public final static native String HTTPRequestTask_detachDataBuffer(long jarg1, HTTPRequestTask jarg1_, long jarg2);
  public final static native String HTTPRequestTask_getPostBody(long jarg1, HTTPRequestTask jarg1_);
  public final static native void HTTPRequestTask_setPostBody(long jarg1, HTTPRequestTask jarg1_, String jarg2);
  public final static native String HTTPRequestTask_getPostResponse(long jarg1, HTTPRequestTask jarg1_);
  public final static native void HTTPRequestTask_setPostResponse(long jarg1, HTTPRequestTask jarg1_, String jarg2);
  public final static native void HTTPRequestTask_setMethod(long jarg1, HTTPRequestTask jarg1_, int jarg2);
  public final static native int HTTPRequestTask_getMethod(long jarg1, HTTPRequestTask jarg1_);
  public final static native void HTTPRequestTask_setProgress(long jarg1, HTTPRequestTask jarg1_, float jarg2);
  public final static native float HTTPRequestTask_getProgress(long jarg1, HTTPRequestTask jarg1_);
  public final static native long HTTPRequestTask_getHeaders(long jarg1, HTTPRequestTask jarg1_);
  public final static native void HTTPRequestTask_sendRequest(long jarg1, HTTPRequestTask jarg1_);
  /**
   * The SwigExplicit forms run the native base implementation directly instead of dispatching
   * virtually. A Java subclass that overrides sendRequest and wants the base behaviour must call
   * the explicit form, because the plain form dispatches back into the Java override and recurses
   * without end.
   */
  public final static native void HTTPRequestTask_customRunSwigExplicitHTTPRequestTask(long jarg1, HTTPRequestTask jarg1_);
  public final static native void HTTPRequestTask_sendRequestSwigExplicitHTTPRequestTask(long jarg1, HTTPRequestTask jarg1_);
  /**
   * director_connect links a Java subclass instance to its native counterpart so that native
   * virtual calls reach the Java overrides. mem_own says whether the Java side owns the native
   * object. weak_global chooses a weak rather than a strong global reference from native code to
   * the Java object. With a strong reference, the Java object stays alive for as long as native
   * code holds it.
   */
  public final static native void HTTPRequestTask_director_connect(HTTPRequestTask obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native int LEVEL_TRACE_get();
  /**
   * The HYPOTHESIS_INVALID_* values are read from the native side on every call rather than stored
   * in Java. A change to the native constants therefore needs no edit here, but each read is a
   * separate JNI transition, so a loop should read the value once.
   */
  public final static native int HYPOTHESIS_INVALID_BOOL_get();
  public final static native int HYPOTHESIS_INVALID_IDX_get();
  public final static native int HYPOTHESIS_INVALID_SCORE_get();
  /**
   * The TIME, RATE and LIKELIHOOD variants are double while the others are int. A comparison must
   * use the matching type, or an int value widened to double may not match the stored value.
   */
  public final static native double HYPOTHESIS_INVALID_TIME_get();
  public final static native double HYPOTHESIS_INVALID_RATE_get();
  public final static native double HYPOTHESIS_INVALID_LIKELIHOOD_get();
  public final static native int Hypothesis_hypClass_get(long jarg1, Hypothesis jarg1_);
  public final static native void Hypothesis_hypClass_set(long jarg1, Hypothesis jarg1_, int jarg2);
  public final static native int Hypothesis_hypType_get(long jarg1, Hypothesis jarg1_);
  public final static native void Hypothesis_hypType_set(long jarg1, Hypothesis jarg1_, int jarg2);
  public final static native int Hypothesis_end_of_grammar_get(long jarg1, Hypothesis jarg1_);
  public final static native void Hypothesis_end_of_grammar_set(long jarg1, Hypothesis jarg1_, int jarg2);
  public final static native int Hypothesis_idx_get(long jarg1, Hypothesis jarg1_);
  public final static native void Hypothesis_idx_set(long jarg1, Hypothesis jarg1_, int jarg2);
  /**
   * Object-valued getters return a native address, not a Java object; the caller wraps it. Zero
   * means a native null pointer.
   */
  public final static native long Hypothesis_words_get(long jarg1, Hypothesis jarg1_);
  /**
   * Object-valued setters pass the value's address together with its proxy. This keeps the value
   * reachable during the call in the same way as the receiver.
   */
  public final static native void Hypothesis_words_set(long jarg1, Hypothesis jarg1_, long jarg2, WordHypothesisList jarg2_);
  /**
   * The stored likelihood is a float while HYPOTHESIS_INVALID_LIKELIHOOD is a double. Comparing
   * the two directly widens the float and can differ from the double constant unless the constant
   * is exactly representable as a float.
   */
  public final static native float Hypothesis_grading_likelihood_get(long jarg1, Hypothesis jarg1_);
  public final static native void Hypothesis_grading_likelihood_set(long jarg1, Hypothesis jarg1_, float jarg2);
  public final static native long Hypothesis_grading_get(long jarg1, Hypothesis jarg1_);
  public final static native void Hypothesis_grading_set(long jarg1, Hypothesis jarg1_, long jarg2, GradedHypothesis jarg2_);
  public final static native int Hypothesis_verified_get(long jarg1, Hypothesis jarg1_);
  public final static native void Hypothesis_verified_set(long jarg1, Hypothesis jarg1_, int jarg2);
  /**
   * wordListLength returns a Java long and wordAtIndex takes a long index. The
   * KeyphraseInstanceList accessors take an int index, so positions above Integer.MAX_VALUE cannot
   * be reached through them.
   */
  public final static native long Hypothesis_wordListLength(long jarg1, Hypothesis jarg1_);
  public final static native String Hypothesis_wordAtIndex(long jarg1, Hypothesis jarg1_, long jarg2);
  public final static native int Hypothesis_wordScoreAtIndex(long jarg1, Hypothesis jarg1_, long jarg2);
  public final static native boolean Hypothesis_isFinal(long jarg1, Hypothesis jarg1_);
  public final static native String Hypothesis_getResponse(long jarg1, Hypothesis jarg1_);
  public final static native long Hypothesis_toXML(long jarg1, Hypothesis jarg1_);
  public final static native String Hypothesis_toXMLString(long jarg1, Hypothesis jarg1_);
  public final static native void Hypothesis_fromXML(long jarg1, Hypothesis jarg1_, long jarg2);
  public final static native void Hypothesis_fromXMLString(long jarg1, Hypothesis jarg1_, String jarg2);
  public final static native int Hypothesis_parseTypeString(long jarg1, Hypothesis jarg1_, String jarg2);
  public final static native String Hypothesis_typeString(long jarg1, Hypothesis jarg1_);
  public final static native int Hypothesis_parseClassString(long jarg1, Hypothesis jarg1_, String jarg2);
  public final static native String Hypothesis_classString(long jarg1, Hypothesis jarg1_);
  public final static native void IRunOnThreadUtil_runOnThread(long jarg1, IRunOnThreadUtil jarg1_, long jarg2, IRunnable jarg2_);
  /**
   * The ticket functions take no IRunOnThreadUtil address, so ticket state is not tied to any one
   * instance. A ticket is only a long value, and okToRun and removeRunnableTicket take nothing but
   * that value.
   */
  public final static native long IRunOnThreadUtil_createRunnableTicket();
  public final static native boolean IRunOnThreadUtil_okToRun(long jarg1);
  public final static native void IRunOnThreadUtil_removeRunnableTicket(long jarg1);
  public final static native void IRunOnThreadUtil_cleanup(long jarg1, IRunOnThreadUtil jarg1_);
  /**
   * Calls the native base cleanup directly, bypassing any Java override, for the same recursion
   * reason as the HTTPRequestTask explicit forms.
   */
  public final static native void IRunOnThreadUtil_cleanupSwigExplicitIRunOnThreadUtil(long jarg1, IRunOnThreadUtil jarg1_);
  public final static native void IRunOnThreadUtil_run(long jarg1, IRunOnThreadUtil jarg1_, long jarg2, IRunnable jarg2_);
  /**
   * Base run without virtual dispatch; a Java override of run must use this to reach the native
   * behaviour.
   */
  public final static native void IRunOnThreadUtil_runSwigExplicitIRunOnThreadUtil(long jarg1, IRunOnThreadUtil jarg1_, long jarg2, IRunnable jarg2_);
  /**
   * change_ownership switches, after construction, which side is responsible for the native
   * object. It also switches whether native code holds the Java object weakly or strongly. It
   * needs the same object and address that were passed to director_connect.
   */
  public final static native void IRunOnThreadUtil_change_ownership(IRunOnThreadUtil obj, long cptr, boolean take_or_release);
  public final static native void IRunOnThreadUtil_director_connect(IRunOnThreadUtil obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void IRunnable_run(long jarg1, IRunnable jarg1_);
  public final static native void IRunnable_runSwigExplicitIRunnable(long jarg1, IRunnable jarg1_);
  public final static native long IRunnable_getTicket(long jarg1, IRunnable jarg1_);
  public final static native String IRunnable_getType(long jarg1, IRunnable jarg1_);
  public final static native void IRunnable_change_ownership(IRunnable obj, long cptr, boolean take_or_release);
  public final static native void IRunnable_director_connect(IRunnable obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native int ITimeProvider_getCurrentTimeMS(long jarg1, ITimeProvider jarg1_);
  public final static native void KeyphraseInstanceList_add(long jarg1, KeyphraseInstanceList jarg1_, long jarg2, KeyphraseInstance jarg2_);
  public final static native void KeyphraseInstanceList_set(long jarg1, KeyphraseInstanceList jarg1_, int jarg2, long jarg3, KeyphraseInstance jarg3_);
  /**
   * The index is an int while size and capacity come back as long. Narrowing a size to int before
   * passing it here loses the high bits once the list exceeds Integer.MAX_VALUE entries.
   */
  public final static native long KeyphraseInstanceList_get(long jarg1, KeyphraseInstanceList jarg1_, int jarg2);
  public final static native boolean KeyphraseInstanceList_isEmpty(long jarg1, KeyphraseInstanceList jarg1_);
  public final static native void KeyphraseInstanceList_clear(long jarg1, KeyphraseInstanceList jarg1_);
  public final static native void KeyphraseInstanceList_reserve(long jarg1, KeyphraseInstanceList jarg1_, long jarg2);
  public final static native long KeyphraseInstanceList_capacity(long jarg1, KeyphraseInstanceList jarg1_);
  public final static native long KeyphraseInstanceList_size(long jarg1, KeyphraseInstanceList jarg1_);
  public final static native long KeyphraseInstance_alignment_get(long jarg1, KeyphraseInstance jarg1_);
  public final static native void KeyphraseInstance_alignment_set(long jarg1, KeyphraseInstance jarg1_, long jarg2, AlignedHypothesis jarg2_);
  public final static native int KeyphraseInstance_response_idx_get(long jarg1, KeyphraseInstance jarg1_);
  public final static native void KeyphraseInstance_response_idx_set(long jarg1, KeyphraseInstance jarg1_, int jarg2);
  public final static native long KeyphraseInstance_words_get(long jarg1, KeyphraseInstance jarg1_);
  public final static native void KeyphraseInstance_words_set(long jarg1, KeyphraseInstance jarg1_, long jarg2, WordHypothesisList jarg2_);
  public final static native boolean KeyphraseInstance_is_filler_get(long jarg1, KeyphraseInstance jarg1_);
  public final static native void KeyphraseInstance_is_filler_set(long jarg1, KeyphraseInstance jarg1_, boolean jarg2);
  public final static native String KeyphraseInstance_text_get(long jarg1, KeyphraseInstance jarg1_);
  public final static native void KeyphraseInstance_text_set(long jarg1, KeyphraseInstance jarg1_, String jarg2);
  /**
   * The Hypothesis is passed with its proxy so it stays reachable during the call. The third
   * argument is a plain long with no proxy.
   */
  public final static native void KeyphraseInstance_fromHypothesis(long jarg1, KeyphraseInstance jarg1_, long jarg2, Hypothesis jarg2_, long jarg3);
  public final static native long LanguageFrameFinalResult_wordFinalResults_get(long jarg1, LanguageFrameFinalResult jarg1_);
  /**
   * Unlike most setters, this one takes only the value's address and no proxy. Nothing in this
   * call keeps the value's Java proxy reachable, so the caller must hold a reference to it until
   * the call returns. The tokens and wordUpdateResults setters follow the same rule.
   */
  public final static native void LanguageFrameFinalResult_wordFinalResults_set(long jarg1, LanguageFrameFinalResult jarg1_, long jarg2);
  public final static native long LanguageFrameFinalResult_metaData_get(long jarg1, LanguageFrameFinalResult jarg1_);
  public final static native void LanguageFrameFinalResult_metaData_set(long jarg1, LanguageFrameFinalResult jarg1_, long jarg2, MetaDataFinalResults jarg2_);
  public final static native long LanguageFrameFinalResult_audioQuality_get(long jarg1, LanguageFrameFinalResult jarg1_);
  public final static native void LanguageFrameFinalResult_audioQuality_set(long jarg1, LanguageFrameFinalResult jarg1_, long jarg2, AudioQualityResult jarg2_);
  public final static native int LanguageFrameFinalResult_totalMS_get(long jarg1, LanguageFrameFinalResult jarg1_);
  public final static native void LanguageFrameFinalResult_totalMS_set(long jarg1, LanguageFrameFinalResult jarg1_, int jarg2);
  public final static native String LanguageFrameFinalResult_response_get(long jarg1, LanguageFrameFinalResult jarg1_);
  public final static native void LanguageFrameFinalResult_response_set(long jarg1, LanguageFrameFinalResult jarg1_, String jarg2);
  public final static native double LanguageFrameFinalResult_rubricScore_get(long jarg1, LanguageFrameFinalResult jarg1_);
  public final static native void LanguageFrameFinalResult_rubricScore_set(long jarg1, LanguageFrameFinalResult jarg1_, double jarg2);
  public final static native int LanguageFrameFinalResult_sreRawScore_get(long jarg1, LanguageFrameFinalResult jarg1_);
  public final static native void LanguageFrameFinalResult_sreRawScore_set(long jarg1, LanguageFrameFinalResult jarg1_, int jarg2);
  public final static native boolean LanguageFrameFinalResult_passed_get(long jarg1, LanguageFrameFinalResult jarg1_);
  public final static native void LanguageFrameFinalResult_passed_set(long jarg1, LanguageFrameFinalResult jarg1_, boolean jarg2);
  public final static native String LanguageFrameFinalResult_saveSoundLogID_get(long jarg1, LanguageFrameFinalResult jarg1_);
  public final static native void LanguageFrameFinalResult_saveSoundLogID_set(long jarg1, LanguageFrameFinalResult jarg1_, String jarg2);
  public final static native int LanguageFrameFinalResult_stopReason_get(long jarg1, LanguageFrameFinalResult jarg1_);
  public final static native void LanguageFrameFinalResult_stopReason_set(long jarg1, LanguageFrameFinalResult jarg1_, int jarg2);
  public final static native int LanguageFrameFinalResult_getNumWordFinalResults(long jarg1, LanguageFrameFinalResult jarg1_);
  public final static native long LanguageFrameFinalResult_getWordFinalResult(long jarg1, LanguageFrameFinalResult jarg1_, int jarg2);
  public final static native long LanguageFrameFinalResult_toXML(long jarg1, LanguageFrameFinalResult jarg1_);
  public final static native void LanguageFrameParameters_scoring_set(long jarg1, LanguageFrameParameters jarg1_, long jarg2, LanguageFrameScoring jarg2_);
  public final static native long LanguageFrameParameters_scoring_get(long jarg1, LanguageFrameParameters jarg1_);
  public final static native long LanguageFrameParameters_tokens_get(long jarg1, LanguageFrameParameters jarg1_);
  public final static native void LanguageFrameParameters_tokens_set(long jarg1, LanguageFrameParameters jarg1_, long jarg2);
  public final static native void LanguageFrameParameters_addToken(long jarg1, LanguageFrameParameters jarg1_, String jarg2, int jarg3, double jarg4);
  public final static native void LanguageFrameParameters_clear(long jarg1, LanguageFrameParameters jarg1_);
  public final static native double LanguageFrameScoring_transposition_get(long jarg1, LanguageFrameScoring jarg1_);
  public final static native void LanguageFrameScoring_transposition_set(long jarg1, LanguageFrameScoring jarg1_, double jarg2);
  public final static native double LanguageFrameScoring_insertion_get(long jarg1, LanguageFrameScoring jarg1_);
  public final static native void LanguageFrameScoring_insertion_set(long jarg1, LanguageFrameScoring jarg1_, double jarg2);
  public final static native double LanguageFrameScoring_deletions_get(long jarg1, LanguageFrameScoring jarg1_);
  public final static native void LanguageFrameScoring_deletions_set(long jarg1, LanguageFrameScoring jarg1_, double jarg2);
  public final static native double LanguageFrameScoring_substitution_get(long jarg1, LanguageFrameScoring jarg1_);
  public final static native void LanguageFrameScoring_substitution_set(long jarg1, LanguageFrameScoring jarg1_, double jarg2);
  public final static native double LanguageFrameScoring_selfCorrection_get(long jarg1, LanguageFrameScoring jarg1_);
  public final static native void LanguageFrameScoring_selfCorrection_set(long jarg1, LanguageFrameScoring jarg1_, double jarg2);
  public final static native double LanguageFrameScoring_falseStart_get(long jarg1, LanguageFrameScoring jarg1_);
  public final static native void LanguageFrameScoring_falseStart_set(long jarg1, LanguageFrameScoring jarg1_, double jarg2);
  public final static native double LanguageFrameScoring_cadence_get(long jarg1, LanguageFrameScoring jarg1_);
  public final static native void LanguageFrameScoring_cadence_set(long jarg1, LanguageFrameScoring jarg1_, double jarg2);
  /**
   * Converts a LanguageFrameSession address into its base-class address. A base-class address can
   * differ from the derived one, so a derived long must go through this before being used where
   * the base type is expected. LanguageModelReference and LPCMWavAudioDevice follow the same rule.
   */
  public final static native long LanguageFrameSession_SWIGUpcast(long jarg1);
  public final static native void LanguageFrameSession_setRecognitionMode(long jarg1, LanguageFrameSession jarg1_, long jarg2, Task jarg2_);
  public final static native void LanguageFrameSession_setRecognitionModeSwigExplicitLanguageFrameSession(long jarg1, LanguageFrameSession jarg1_, long jarg2, Task jarg2_);
  public final static native void LanguageFrameSession_withAutoStopEnabled(long jarg1, LanguageFrameSession jarg1_, boolean jarg2);
  public final static native void LanguageFrameSession_withScoreThreshold(long jarg1, LanguageFrameSession jarg1_, int jarg2);
  public final static native String LanguageFrameSession_getPhrase(long jarg1, LanguageFrameSession jarg1_);
  public final static native long LanguageFrameSession_getListenTask(long jarg1, LanguageFrameSession jarg1_);
  public final static native long LanguageFrameSession_getListenTaskSwigExplicitLanguageFrameSession(long jarg1, LanguageFrameSession jarg1_);
  /**
   * Takes only an address, so the caller keeps whatever object that address belongs to alive until
   * the call returns.
   */
  public final static native void LanguageFrameSession_addCustomSessionData(long jarg1, LanguageFrameSession jarg1_, long jarg2);
  public final static native void LanguageFrameSession_addCustomSessionDataSwigExplicitLanguageFrameSession(long jarg1, LanguageFrameSession jarg1_, long jarg2);
  public final static native boolean LanguageFrameSession_isResultAvailable(long jarg1, LanguageFrameSession jarg1_);
  public final static native long LanguageFrameSession_getFinalResult(long jarg1, LanguageFrameSession jarg1_);
  public final static native long LanguageFrameSession_getUpdateResult(long jarg1, LanguageFrameSession jarg1_);
  public final static native void LanguageFrameSession_change_ownership(LanguageFrameSession obj, long cptr, boolean take_or_release);
  public final static native void LanguageFrameSession_director_connect(LanguageFrameSession obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void LanguageFrameToken_setText(long jarg1, LanguageFrameToken jarg1_, String jarg2);
  public final static native String LanguageFrameToken_getText(long jarg1, LanguageFrameToken jarg1_);
  public final static native String LanguageFrameToken_getKey(long jarg1, LanguageFrameToken jarg1_);
  public final static native int LanguageFrameToken_wordType_get(long jarg1, LanguageFrameToken jarg1_);
  public final static native void LanguageFrameToken_wordType_set(long jarg1, LanguageFrameToken jarg1_, int jarg2);
  public final static native double LanguageFrameToken_weight_get(long jarg1, LanguageFrameToken jarg1_);
  public final static native void LanguageFrameToken_weight_set(long jarg1, LanguageFrameToken jarg1_, double jarg2);
  public final static native void LanguageFrameUpdateResult_response_set(long jarg1, LanguageFrameUpdateResult jarg1_, String jarg2);
  public final static native String LanguageFrameUpdateResult_response_get(long jarg1, LanguageFrameUpdateResult jarg1_);
  public final static native void LanguageFrameUpdateResult_wordUpdateResults_set(long jarg1, LanguageFrameUpdateResult jarg1_, long jarg2);
  public final static native long LanguageFrameUpdateResult_wordUpdateResults_get(long jarg1, LanguageFrameUpdateResult jarg1_);
  public final static native float LanguageFrameUpdateResult_energy_get(long jarg1, LanguageFrameUpdateResult jarg1_);
  public final static native void LanguageFrameUpdateResult_energy_set(long jarg1, LanguageFrameUpdateResult jarg1_, float jarg2);
  public final static native void LanguageFrameUpdateResult_metaData_set(long jarg1, LanguageFrameUpdateResult jarg1_, long jarg2, MetaDataUpdateResults jarg2_);
  public final static native long LanguageFrameUpdateResult_metaData_get(long jarg1, LanguageFrameUpdateResult jarg1_);
  public final static native int LanguageFrameUpdateResult_lastUtteredTokenIndex_get(long jarg1, LanguageFrameUpdateResult jarg1_);
  public final static native void LanguageFrameUpdateResult_lastUtteredTokenIndex_set(long jarg1, LanguageFrameUpdateResult jarg1_, int jarg2);
  public final static native int LanguageFrameUpdateResult_getNumWordUpdateResults(long jarg1, LanguageFrameUpdateResult jarg1_);
  public final static native long LanguageFrameUpdateResult_getWordUpdateResult(long jarg1, LanguageFrameUpdateResult jarg1_, int jarg2);
  public final static native void LanguageFrameUpdateResult_addLastTokenIndex(long jarg1, LanguageFrameUpdateResult jarg1_, int jarg2);
  public final static native float LanguageModel_fourgram_prob(long jarg1, LanguageModel jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);
  public final static native float LanguageModelReference_fourgram_prob(long jarg1, LanguageModelReference jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);
  public final static native long LanguageModelReference_getNext(long jarg1, LanguageModelReference jarg1_);
  public final static native long LanguageModel_getNext(long jarg1, LanguageModel jarg1_);
  public final static native int LanguageModel_getN(long jarg1, LanguageModel jarg1_);
  public final static native String LanguageModel_getName(long jarg1, LanguageModel jarg1_);
  public final static native int LanguageModelReference_getN(long jarg1, LanguageModelReference jarg1_);
  public final static native String LanguageModelReference_getName(long jarg1, LanguageModelReference jarg1_);
  /**
   * lm_score takes four int word ids plus a long. The LanguageModelReference form has the same
   * argument list, so a change to one signature needs the matching change to the other to keep
   * both callable in the same way.
   */
  public final static native long LanguageModel_lm_score(long jarg1, LanguageModel jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, long jarg6);
  public final static native int LanguageModel_lm_flush(long jarg1, LanguageModel jarg1_);
  public final static native void LanguageModelReference_lm_invert_trigram_prob(long jarg1, LanguageModelReference jarg1_, int jarg2);
  public final static native void LanguageModelReference_setNumRootNodes(long jarg1, LanguageModelReference jarg1_, int jarg2);
  public final static native long LanguageModelReference_lm_score(long jarg1, LanguageModelReference jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, long jarg6);
  public final static native long LanguageModel_getCacheTreeLMProbs(long jarg1, LanguageModel jarg1_, int jarg2);
  public final static native void LanguageModel_setName(long jarg1, LanguageModel jarg1_, String jarg2);
  public final static native long LanguageModelReference_getVocabulary(long jarg1, LanguageModelReference jarg1_);
  public final static native long LanguageModel_getVocabulary(long jarg1, LanguageModel jarg1_);
  public final static native float LanguageModelReference_trigram_prob(long jarg1, LanguageModelReference jarg1_, int jarg2, int jarg3, int jarg4);
  /**
   * Returns a short, not a float like the n-gram probability calls. Callers must not mix the two
   * scales without converting.
   */
  public final static native short LanguageModelReference_getWordProb(long jarg1, LanguageModelReference jarg1_, int jarg2);
  public final static native short LanguageModel_getWordProb(long jarg1, LanguageModel jarg1_, int jarg2);
  public final static native long LanguageModelReference_getCacheTreeLMProbs(long jarg1, LanguageModelReference jarg1_, int jarg2);
  public final static native void LanguageModelReference_setName(long jarg1, LanguageModelReference jarg1_, String jarg2);
  public final static native int LanguageModelReference_lm_flush(long jarg1, LanguageModelReference jarg1_);
  public final static native void LanguageModelReference_setNext(long jarg1, LanguageModelReference jarg1_, long jarg2);
  public final static native long LanguageModelReference_SWIGUpcast(long jarg1);
  public final static native void LanguageModelReference_initialize_cache(long jarg1, LanguageModelReference jarg1_);
  public final static native void LanguageModel_initialize_cache(long jarg1, LanguageModel jarg1_);
  public final static native void LanguageModel_lm_invert_trigram_prob(long jarg1, LanguageModel jarg1_, int jarg2);
  public final static native String LanguageModelReference_getVocabularyEntry(long jarg1, LanguageModelReference jarg1_, int jarg2);
  public final static native String LanguageModel_getVocabularyEntry(long jarg1, LanguageModel jarg1_, int jarg2);
  public final static native int LanguageModel_getLMVocabularyIndex(long jarg1, LanguageModel jarg1_, int jarg2);
  public final static native int LanguageModel_get_lm_word_id(long jarg1, LanguageModel jarg1_, String jarg2);
  public final static native long LanguageModelReference_getSharedPtr(long jarg1, LanguageModelReference jarg1_);
  public final static native int LanguageModelReference_get_lm_word_id(long jarg1, LanguageModelReference jarg1_, String jarg2);
  public final static native int LanguageModelReference_getLMVocabularyIndex(long jarg1, LanguageModelReference jarg1_, int jarg2);
  public final static native void LMVocabulary_addWord(long jarg1, LMVocabulary jarg1_, String jarg2);
  public final static native int LMVocabulary_getLMIndex(long jarg1, LMVocabulary jarg1_, int jarg2);
  public final static native String LMVocabulary_getVocabularyEntry(long jarg1, LMVocabulary jarg1_, int jarg2);
  public final static native int LMVocabulary_getBeginSentenceLMIndex(long jarg1, LMVocabulary jarg1_);
  public final static native int LMVocabulary_getEndSentenceLMIndex(long jarg1, LMVocabulary jarg1_);
  public final static native int LMVocabulary_getSize(long jarg1, LMVocabulary jarg1_);
  public final static native long LPCMWavAudioDevice_SWIGUpcast(long jarg1);
  /**
   * Returns an int status from loading the file. The path is passed as a Java String and converted
   * on the native side.
   */
  public final static native int LPCMWavAudioDevice_loadWavFile(long jarg1, LPCMWavAudioDevice jarg1_, String jarg2);
  public final static native void LPCMWavAudioDevice_start(long jarg1, LPCMWavAudioDevice jarg1_);
  public final static native void LPCMWavAudioDevice_stop(long jarg1, LPCMWavAudioDevice jarg1_);
}

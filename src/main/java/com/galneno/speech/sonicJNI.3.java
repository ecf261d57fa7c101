package com.galneno.speech;

/**
 * Static native entry points for the speech engine's C++ objects. Each method is backed by a
 * symbol in a native library, which must already be loaded before any of them is called. Otherwise
 * the first call throws UnsatisfiedLinkError. Callers are the proxy classes, not application code.
 */
public class sonicJNI {

  /**
   * Convention for every method here: the first long is the raw C++ address, and the object after
   * it is the Java proxy holding that address. The proxy is passed only so it stays reachable, and
   * cannot be finalized and free the native object, while the call is still running.
   */
  public final static native void LanguageModel_setNext(long jarg0, LanguageModel jarg0_, long jarg1);
  public final static native void LanguageModel_setNumRootNodes(long jarg0, LanguageModel jarg0_, int jarg1);
  public final static native float LanguageModel_trigram_prob(long jarg0, LanguageModel jarg0_, int jarg1, int jarg2, int jarg3);
  public final static native void ListenForKeyphrasesSession_addCustomSessionData(long jarg0, ListenForKeyphrasesSession jarg0_, long jarg1);
  /**
   * A SwigExplicit variant runs the C++ class's own implementation directly and skips director
   * dispatch. A Java subclass that overrides the method and calls super must reach this variant.
   * If it used the plain one, the call would bounce back into the Java override and recurse
   * without end.
   */
  public final static native void ListenForKeyphrasesSession_addCustomSessionDataSwigExplicitListenForKeyphrasesSession(long jarg0, ListenForKeyphrasesSession jarg0_, long jarg1);
  public final static native long ListenForKeyphrasesSession_getKeyphraseInstances(long jarg0, ListenForKeyphrasesSession jarg0_);
  /**
   * Converts an address of the derived C++ type into an address of its base type. Under C++
   * inheritance the two numbers need not be equal, so a derived address must not be reused as a
   * base address without this call.
   */
  public final static native long ListenForKeyphrasesSession_SWIGUpcast(long jarg0);
  /**
   * Object arguments come in the same pairs: the long is the C++ address of the Task, and the Task
   * is its proxy, kept reachable for the length of the call.
   */
  public final static native void ListenForKeyphrasesSession_setRecognitionMode(long jarg0, ListenForKeyphrasesSession jarg0_, long jarg1, Task jarg1_);
  public final static native void ListenForKeyphrasesSession_setRecognitionModeSwigExplicitListenForKeyphrasesSession(long jarg0, ListenForKeyphrasesSession jarg0_, long jarg1, Task jarg1_);
  public final static native void ListenForKeyphrasesSession_withMinFillerLength(long jarg0, ListenForKeyphrasesSession jarg0_, float jarg1);
  public final static native void ListenForKeyphrasesSession_withSelectivity(long jarg0, ListenForKeyphrasesSession jarg0_, float jarg1);
  /**
   * Returns an int status from the native error report. The explicit variant below is the
   * non-virtual path for Java overrides that call up.
   */
  public final static native int ListenForKeyphrasesSession_reportError(long jarg0, ListenForKeyphrasesSession jarg0_, long jarg1, Task jarg1_, int jarg2);
  public final static native int ListenForKeyphrasesSession_reportErrorSwigExplicitListenForKeyphrasesSession(long jarg0, ListenForKeyphrasesSession jarg0_, long jarg1, Task jarg1_, int jarg2);
  public final static native long ListenForKeyphrasesSession_getListenTask(long jarg0, ListenForKeyphrasesSession jarg0_);
  /**
   * Same pairing as the other SwigExplicit methods. The base implementation is used when a Java
   * override calls up to its parent.
   */
  public final static native long ListenForKeyphrasesSession_getListenTaskSwigExplicitListenForKeyphrasesSession(long jarg0, ListenForKeyphrasesSession jarg0_);
  /**
   * take_or_release moves ownership of the C++ object between the two sides. It has to agree with
   * the proxy's own ownership flag, or the object is deleted twice or never deleted. cPtr must be
   * the address this proxy wraps, not an upcast one.
   */
  public final static native void ListenForKeyphrasesSession_change_ownership(ListenForKeyphrasesSession obj, long cPtr, boolean take_or_release);
  /**
   * Links a Java object to its C++ director so that virtual calls made from native code land in
   * Java overrides. mem_own tells the native side whether the Java proxy owns and deletes the C++
   * object. weak_global chooses a weak or a strong global reference from native code back to the
   * Java object.
   */
  public final static native void ListenForKeyphrasesSession_director_connect(ListenForKeyphrasesSession obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void ListenForOnePhraseSession_addCustomSessionData(long jarg0, ListenForOnePhraseSession jarg0_, long jarg1);
  public final static native void ListenForOnePhraseSession_addCustomSessionDataSwigExplicitListenForOnePhraseSession(long jarg0, ListenForOnePhraseSession jarg0_, long jarg1);
  public final static native boolean ListenForOnePhraseSession_isResultAvailable(long jarg0, ListenForOnePhraseSession jarg0_);
  public final static native long ListenForOnePhraseSession_getFinalResult(long jarg0, ListenForOnePhraseSession jarg0_);
  public final static native long ListenForOnePhraseSession_getUpdateResult(long jarg0, ListenForOnePhraseSession jarg0_);
  /**
   * Strings come back already converted to java.lang.String, so no native memory is tied to the
   * returned value.
   */
  public final static native String ListenForOnePhraseSession_getPhrase(long jarg0, ListenForOnePhraseSession jarg0_);
  public final static native String ListenForOnePhraseSession_getGrammar(long jarg0, ListenForOnePhraseSession jarg0_);
  public final static native void ListenForOnePhraseSession_setRecognitionMode(long jarg0, ListenForOnePhraseSession jarg0_, long jarg1, Task jarg1_);
  public final static native void ListenForOnePhraseSession_setRecognitionModeSwigExplicitListenForOnePhraseSession(long jarg0, ListenForOnePhraseSession jarg0_, long jarg1, Task jarg1_);
  public final static native void ListenForOnePhraseSession_withAutoStopEnabled(long jarg0, ListenForOnePhraseSession jarg0_, boolean jarg1);
  public final static native void ListenForOnePhraseSession_withScoreThreshold(long jarg0, ListenForOnePhraseSession jarg0_, int jarg1);
  public final static native long ListenForOnePhraseSession_SWIGUpcast(long jarg0);
  public final static native long ListenForOnePhraseSession_getListenTask(long jarg0, ListenForOnePhraseSession jarg0_);
  public final static native long ListenForOnePhraseSession_getListenTaskSwigExplicitListenForOnePhraseSession(long jarg0, ListenForOnePhraseSession jarg0_);
  public final static native void ListenForOnePhraseSession_change_ownership(ListenForOnePhraseSession obj, long cPtr, boolean take_or_release);
  public final static native void ListenForOnePhraseSession_director_connect(ListenForOnePhraseSession obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void ListenForPhrasesDNNSession_addCustomSessionData(long jarg0, ListenForPhrasesDNNSession jarg0_, long jarg1);
  public final static native void ListenForPhrasesDNNSession_addCustomSessionDataSwigExplicitListenForPhrasesDNNSession(long jarg0, ListenForPhrasesDNNSession jarg0_, long jarg1);
  public final static native boolean ListenForPhrasesDNNSession_isResultAvailable(long jarg0, ListenForPhrasesDNNSession jarg0_);
  public final static native boolean ListenForPhrasesDNNSession_isResultAvailableSwigExplicitListenForPhrasesDNNSession(long jarg0, ListenForPhrasesDNNSession jarg0_);
  public final static native long ListenForPhrasesDNNSession_getUpdateResult(long jarg0, ListenForPhrasesDNNSession jarg0_);
  public final static native long ListenForPhrasesDNNSession_getFinalResult(long jarg0, ListenForPhrasesDNNSession jarg0_);
  public final static native void ListenForPhrasesDNNSession_setRecognitionMode(long jarg0, ListenForPhrasesDNNSession jarg0_, long jarg1, Task jarg1_);
  public final static native void ListenForPhrasesDNNSession_setRecognitionModeSwigExplicitListenForPhrasesDNNSession(long jarg0, ListenForPhrasesDNNSession jarg0_, long jarg1, Task jarg1_);
  public final static native void ListenForPhrasesDNNSession_withAutoStopEnabled(long jarg0, ListenForPhrasesDNNSession jarg0_, boolean jarg1);
  public final static native void ListenForPhrasesDNNSession_withAutoStopEnabledSwigExplicitListenForPhrasesDNNSession(long jarg0, ListenForPhrasesDNNSession jarg0_, boolean jarg1);
  public final static native void ListenForPhrasesDNNSession_withScoreThreshold(long jarg0, ListenForPhrasesDNNSession jarg0_, int jarg1);
  public final static native void ListenForPhrasesDNNSession_withScoreThresholdSwigExplicitListenForPhrasesDNNSession(long jarg0, ListenForPhrasesDNNSession jarg0_, int jarg1);
  public final static native boolean ListenForPhrasesDNNSession_getPassed(long jarg0, ListenForPhrasesDNNSession jarg0_);
  public final static native boolean ListenForPhrasesDNNSession_getPassedSwigExplicitListenForPhrasesDNNSession(long jarg0, ListenForPhrasesDNNSession jarg0_);
  public final static native float ListenForPhrasesDNNSession_getLastFrameEnergy(long jarg0, ListenForPhrasesDNNSession jarg0_);
  public final static native float ListenForPhrasesDNNSession_getLastFrameEnergySwigExplicitListenForPhrasesDNNSession(long jarg0, ListenForPhrasesDNNSession jarg0_);
  public final static native float ListenForPhrasesDNNSession_getMeanFrameEnergy(long jarg0, ListenForPhrasesDNNSession jarg0_);
  public final static native float ListenForPhrasesDNNSession_getMeanFrameEnergySwigExplicitListenForPhrasesDNNSession(long jarg0, ListenForPhrasesDNNSession jarg0_);
  public final static native long ListenForPhrasesDNNSession_getAudioQuality(long jarg0, ListenForPhrasesDNNSession jarg0_);
  public final static native long ListenForPhrasesDNNSession_getAudioQualitySwigExplicitListenForPhrasesDNNSession(long jarg0, ListenForPhrasesDNNSession jarg0_);
  public final static native long ListenForPhrasesDNNSession_SWIGUpcast(long jarg0);
  public final static native long ListenForPhrasesDNNSession_getListenTask(long jarg0, ListenForPhrasesDNNSession jarg0_);
  public final static native long ListenForPhrasesDNNSession_getListenTaskSwigExplicitListenForPhrasesDNNSession(long jarg0, ListenForPhrasesDNNSession jarg0_);
  public final static native void ListenForPhrasesDNNSession_change_ownership(ListenForPhrasesDNNSession obj, long cPtr, boolean take_or_release);
  public final static native void ListenForPhrasesDNNSession_director_connect(ListenForPhrasesDNNSession obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * The _get and _set pairs read and write fields of the native result struct in place. No
   * Java-side copy exists, so a value set here is what native code sees afterwards.
   */
  public final static native boolean ListenForPhrasesFinalResult_passed_get(long jarg0, ListenForPhrasesFinalResult jarg0_);
  public final static native void ListenForPhrasesFinalResult_passed_set(long jarg0, ListenForPhrasesFinalResult jarg0_, boolean jarg1);
  public final static native int ListenForPhrasesFinalResult_stopReason_get(long jarg0, ListenForPhrasesFinalResult jarg0_);
  public final static native void ListenForPhrasesFinalResult_stopReason_set(long jarg0, ListenForPhrasesFinalResult jarg0_, int jarg1);
  public final static native int ListenForPhrasesFinalResult_overallScore_get(long jarg0, ListenForPhrasesFinalResult jarg0_);
  public final static native void ListenForPhrasesFinalResult_overallScore_set(long jarg0, ListenForPhrasesFinalResult jarg0_, int jarg1);
  /**
   * Returns a raw address. The caller wraps it in a proxy before use.
   */
  public final static native long ListenForPhrasesFinalResult_wordFinalResults_get(long jarg0, ListenForPhrasesFinalResult jarg0_);
  public final static native void ListenForPhrasesFinalResult_wordFinalResults_set(long jarg0, ListenForPhrasesFinalResult jarg0_, long jarg1);
  public final static native int ListenForPhrasesFinalResult_totalMS_get(long jarg0, ListenForPhrasesFinalResult jarg0_);
  public final static native void ListenForPhrasesFinalResult_totalMS_set(long jarg0, ListenForPhrasesFinalResult jarg0_, int jarg1);
  public final static native String ListenForPhrasesFinalResult_response_get(long jarg0, ListenForPhrasesFinalResult jarg0_);
  public final static native void ListenForPhrasesFinalResult_response_set(long jarg0, ListenForPhrasesFinalResult jarg0_, String jarg1);
  public final static native long ListenForPhrasesFinalResult_metaData_get(long jarg0, ListenForPhrasesFinalResult jarg0_);
  /**
   * The new metadata is passed as an address plus its proxy, the same pairing as other object
   * arguments.
   */
  public final static native void ListenForPhrasesFinalResult_metaData_set(long jarg0, ListenForPhrasesFinalResult jarg0_, long jarg1, MetaDataFinalResults jarg1_);
  public final static native String ListenForPhrasesFinalResult_saveSoundLogID_get(long jarg0, ListenForPhrasesFinalResult jarg0_);
  public final static native void ListenForPhrasesFinalResult_saveSoundLogID_set(long jarg0, ListenForPhrasesFinalResult jarg0_, String jarg1);
  public final static native long ListenForPhrasesFinalResult_audioQuality_get(long jarg0, ListenForPhrasesFinalResult jarg0_);
  public final static native void ListenForPhrasesFinalResult_audioQuality_set(long jarg0, ListenForPhrasesFinalResult jarg0_, long jarg1, AudioQualityResult jarg1_);
  public final static native int ListenForPhrasesFinalResult_getNumWordFinalResults(long jarg0, ListenForPhrasesFinalResult jarg0_);
  public final static native long ListenForPhrasesFinalResult_getWordFinalResult(long jarg0, ListenForPhrasesFinalResult jarg0_, int jarg1);
  public final static native long ListenForPhrasesFinalResult_toXML(long jarg0, ListenForPhrasesFinalResult jarg0_);
  public final static native void ListenForPhrasesGMMSession_addCustomSessionData(long jarg0, ListenForPhrasesGMMSession jarg0_, long jarg1);
  public final static native void ListenForPhrasesGMMSession_addCustomSessionDataSwigExplicitListenForPhrasesGMMSession(long jarg0, ListenForPhrasesGMMSession jarg0_, long jarg1);
  public final static native boolean ListenForPhrasesGMMSession_isResultAvailable(long jarg0, ListenForPhrasesGMMSession jarg0_);
  public final static native boolean ListenForPhrasesGMMSession_isResultAvailableSwigExplicitListenForPhrasesGMMSession(long jarg0, ListenForPhrasesGMMSession jarg0_);
  public final static native boolean ListenForPhrasesGMMSession_getPassed(long jarg0, ListenForPhrasesGMMSession jarg0_);
  public final static native boolean ListenForPhrasesGMMSession_getPassedSwigExplicitListenForPhrasesGMMSession(long jarg0, ListenForPhrasesGMMSession jarg0_);
  public final static native void ListenForPhrasesGMMSession_setRecognitionMode(long jarg0, ListenForPhrasesGMMSession jarg0_, long jarg1, Task jarg1_);
  public final static native void ListenForPhrasesGMMSession_setRecognitionModeSwigExplicitListenForPhrasesGMMSession(long jarg0, ListenForPhrasesGMMSession jarg0_, long jarg1, Task jarg1_);
  public final static native void ListenForPhrasesGMMSession_withAutoStopEnabled(long jarg0, ListenForPhrasesGMMSession jarg0_, boolean jarg1);
  public final static native void ListenForPhrasesGMMSession_withAutoStopEnabledSwigExplicitListenForPhrasesGMMSession(long jarg0, ListenForPhrasesGMMSession jarg0_, boolean jarg1);
  public final static native void ListenForPhrasesGMMSession_withScoreThreshold(long jarg0, ListenForPhrasesGMMSession jarg0_, int jarg1);
  public final static native void ListenForPhrasesGMMSession_withScoreThresholdSwigExplicitListenForPhrasesGMMSession(long jarg0, ListenForPhrasesGMMSession jarg0_, int jarg1);
  public final static native long ListenForPhrasesGMMSession_SWIGUpcast(long jarg0);
  public final static native long ListenForPhrasesGMMSession_getListenTask(long jarg0, ListenForPhrasesGMMSession jarg0_);
  public final static native long ListenForPhrasesGMMSession_getListenTaskSwigExplicitListenForPhrasesGMMSession(long jarg0, ListenForPhrasesGMMSession jarg0_);
  public final static native void ListenForPhrasesGMMSession_change_ownership(ListenForPhrasesGMMSession obj, long cPtr, boolean take_or_release);
  public final static native void ListenForPhrasesGMMSession_director_connect(ListenForPhrasesGMMSession obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void ListenForPhrasesSession_addCustomSessionData(long jarg0, ListenForPhrasesSession jarg0_, long jarg1);
  public final static native void ListenForPhrasesSession_addCustomSessionDataSwigExplicitListenForPhrasesSession(long jarg0, ListenForPhrasesSession jarg0_, long jarg1);
  public final static native boolean ListenForPhrasesSession_isResultAvailable(long jarg0, ListenForPhrasesSession jarg0_);
  public final static native boolean ListenForPhrasesSession_isResultAvailableSwigExplicitListenForPhrasesSession(long jarg0, ListenForPhrasesSession jarg0_);
  public final static native long ListenForPhrasesSession_getUpdateResult(long jarg0, ListenForPhrasesSession jarg0_);
  public final static native long ListenForPhrasesSession_getFinalResult(long jarg0, ListenForPhrasesSession jarg0_);
  public final static native void ListenForPhrasesSession_setRecognitionMode(long jarg0, ListenForPhrasesSession jarg0_, long jarg1, Task jarg1_);
  public final static native void ListenForPhrasesSession_setRecognitionModeSwigExplicitListenForPhrasesSession(long jarg0, ListenForPhrasesSession jarg0_, long jarg1, Task jarg1_);
  public final static native void ListenForPhrasesSession_withAutoStopEnabled(long jarg0, ListenForPhrasesSession jarg0_, boolean jarg1);
  public final static native void ListenForPhrasesSession_withAutoStopEnabledSwigExplicitListenForPhrasesSession(long jarg0, ListenForPhrasesSession jarg0_, boolean jarg1);
  public final static native void ListenForPhrasesSession_withScoreThreshold(long jarg0, ListenForPhrasesSession jarg0_, int jarg1);
  public final static native void ListenForPhrasesSession_withScoreThresholdSwigExplicitListenForPhrasesSession(long jarg0, ListenForPhrasesSession jarg0_, int jarg1);
  public final static native boolean ListenForPhrasesSession_getPassed(long jarg0, ListenForPhrasesSession jarg0_);
  public final static native boolean ListenForPhrasesSession_getPassedSwigExplicitListenForPhrasesSession(long jarg0, ListenForPhrasesSession jarg0_);
  /**
   * Each session type has its own upcast. The one that matches the actual proxy type must be used
   * when passing its address as a base type.
   */
  public final static native long ListenForPhrasesSession_SWIGUpcast(long jarg0);
  public final static native long ListenForPhrasesSession_getListenTask(long jarg0, ListenForPhrasesSession jarg0_);
  public final static native long ListenForPhrasesSession_getListenTaskSwigExplicitListenForPhrasesSession(long jarg0, ListenForPhrasesSession jarg0_);
  public final static native void ListenForPhrasesSession_change_ownership(ListenForPhrasesSession obj, long cPtr, boolean take_or_release);
  public final static native void ListenForPhrasesSession_director_connect(ListenForPhrasesSession obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native float ListenForPhrasesUpdateResult_energy_get(long jarg0, ListenForPhrasesUpdateResult jarg0_);
  public final static native void ListenForPhrasesUpdateResult_energy_set(long jarg0, ListenForPhrasesUpdateResult jarg0_, float jarg1);
  public final static native String ListenForPhrasesUpdateResult_response_get(long jarg0, ListenForPhrasesUpdateResult jarg0_);
  public final static native void ListenForPhrasesUpdateResult_response_set(long jarg0, ListenForPhrasesUpdateResult jarg0_, String jarg1);
  public final static native long ListenForPhrasesUpdateResult_metaData_get(long jarg0, ListenForPhrasesUpdateResult jarg0_);
  public final static native void ListenForPhrasesUpdateResult_metaData_set(long jarg0, ListenForPhrasesUpdateResult jarg0_, long jarg1, MetaDataUpdateResults jarg1_);
  public final static native long ListenForPhrasesUpdateResult_wordUpdateResults_get(long jarg0, ListenForPhrasesUpdateResult jarg0_);
  public final static native void ListenForPhrasesUpdateResult_wordUpdateResults_set(long jarg0, ListenForPhrasesUpdateResult jarg0_, long jarg1);
  public final static native int ListenForPhrasesUpdateResult_getNumWordUpdateResults(long jarg0, ListenForPhrasesUpdateResult jarg0_);
  public final static native long ListenForPhrasesUpdateResult_getWordUpdateResult(long jarg0, ListenForPhrasesUpdateResult jarg0_, int jarg1);
  public final static native void ListenForSyllableSession_addCustomSessionData(long jarg0, ListenForSyllableSession jarg0_, long jarg1);
  public final static native void ListenForSyllableSession_addCustomSessionDataSwigExplicitListenForSyllableSession(long jarg0, ListenForSyllableSession jarg0_, long jarg1);
  public final static native String ListenForSyllableSession_getContextWord(long jarg0, ListenForSyllableSession jarg0_);
  public final static native String ListenForSyllableSession_getSyllable(long jarg0, ListenForSyllableSession jarg0_);
  public final static native long ListenForSyllableSession_SWIGUpcast(long jarg0);
  public final static native void ListenForSyllableSession_change_ownership(ListenForSyllableSession obj, long cPtr, boolean take_or_release);
  public final static native void ListenForSyllableSession_director_connect(ListenForSyllableSession obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * addCustomSessionData and addSessionData have separate explicit variants. An override of one
   * does not affect dispatch of the other.
   */
  public final static native void ListenSession_addCustomSessionData(long jarg0, ListenSession jarg0_, long jarg1);
  public final static native void ListenSession_addCustomSessionDataSwigExplicitListenSession(long jarg0, ListenSession jarg0_, long jarg1);
  public final static native void ListenSession_addSessionData(long jarg0, ListenSession jarg0_, long jarg1);
  public final static native void ListenSession_addSessionDataSwigExplicitListenSession(long jarg0, ListenSession jarg0_, long jarg1);
  /**
   * The __SWIG_0 and __SWIG_1 suffixes keep two C++ overloads apart. _0 takes no extra argument
   * and _1 takes the float, so the proxy chooses one by how many arguments it was given.
   */
  public final static native void ListenSession_withDefaultPromptSound__SWIG_0(long jarg0, ListenSession jarg0_);
  public final static native void ListenSession_withDefaultPromptSound__SWIG_1(long jarg0, ListenSession jarg0_, float jarg1);
  public final static native void ListenSession_withPromptSound(long jarg0, ListenSession jarg0_, long jarg1, Task jarg1_);
  public final static native void ListenSession_setRecognitionMode(long jarg0, ListenSession jarg0_, long jarg1, Task jarg1_);
  public final static native void ListenSession_setRecognitionModeSwigExplicitListenSession(long jarg0, ListenSession jarg0_, long jarg1, Task jarg1_);
  public final static native void ListenSession_withDuration(long jarg0, ListenSession jarg0_, int jarg1);
  public final static native void ListenSession_withBeginOfSpeechTimeout(long jarg0, ListenSession jarg0_, int jarg1);
  public final static native void ListenSession_withEndOfSpeechTimeout(long jarg0, ListenSession jarg0_, int jarg1);
  public final static native void ListenSession_withMetadata(long jarg0, ListenSession jarg0_, int jarg1);
  public final static native boolean ListenSession_hasHypothesis(long jarg0, ListenSession jarg0_);
  public final static native boolean ListenSession_hasHypothesisSwigExplicitListenSession(long jarg0, ListenSession jarg0_);
  public final static native long ListenSession_getHypothesis(long jarg0, ListenSession jarg0_);
  public final static native long ListenSession_getHypothesisSwigExplicitListenSession(long jarg0, ListenSession jarg0_);
  public final static native int ListenSession_getStopReason(long jarg0, ListenSession jarg0_);
  public final static native int ListenSession_getStopReasonSwigExplicitListenSession(long jarg0, ListenSession jarg0_);
  public final static native float ListenSession_getLastFrameEnergy(long jarg0, ListenSession jarg0_);
  public final static native float ListenSession_getLastFrameEnergySwigExplicitListenSession(long jarg0, ListenSession jarg0_);
  public final static native float ListenSession_getMeanFrameEnergy(long jarg0, ListenSession jarg0_);
  public final static native float ListenSession_getMeanFrameEnergySwigExplicitListenSession(long jarg0, ListenSession jarg0_);
  public final static native long ListenSession_getAudioQuality(long jarg0, ListenSession jarg0_);
  public final static native long ListenSession_getAudioQualitySwigExplicitListenSession(long jarg0, ListenSession jarg0_);
  /**
   * getSoundObject and detachSoundObject both return a raw sound address. Which side then owns
   * that object is decided natively.
   */
  public final static native long ListenSession_getSoundObject(long jarg0, ListenSession jarg0_);
  public final static native long ListenSession_detachSoundObject(long jarg0, ListenSession jarg0_);
  public final static native String ListenSession_getMetadata(long jarg0, ListenSession jarg0_);
  public final static native String ListenSession_getMetadataSwigExplicitListenSession(long jarg0, ListenSession jarg0_);
  public final static native String ListenSession_getMicAccessStatus(long jarg0, ListenSession jarg0_);
  public final static native String ListenSession_getMicAccessStatusSwigExplicitListenSession(long jarg0, ListenSession jarg0_);
  public final static native String ListenSession_getMicAccessDialogShowed(long jarg0, ListenSession jarg0_);
  public final static native String ListenSession_getMicAccessDialogShowedSwigExplicitListenSession(long jarg0, ListenSession jarg0_);
  /**
   * The metadata flags come back as a plain int. withMetadata takes an int of the same kind.
   */
  public final static native int ListenSession_getMetadataFlags(long jarg0, ListenSession jarg0_);
  public final static native long ListenSession_getMetadataObj(long jarg0, ListenSession jarg0_);
  public final static native long ListenSession_SWIGUpcast(long jarg0);
  public final static native long ListenSession_getListenTask(long jarg0, ListenSession jarg0_);
  /**
   * The base ListenSession has its own ownership switch. Derived sessions use theirs, because each
   * proxy class holds an address of its own type.
   */
  public final static native void ListenSession_change_ownership(ListenSession obj, long cPtr, boolean take_or_release);
  public final static native void ListenSession_director_connect(ListenSession obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native float LoadModelSession_getProgress(long jarg0, LoadModelSession jarg0_);
  public final static native long LoadModelSession_SWIGUpcast(long jarg0);
  /**
   * LoadModelSession follows the same director rules as the listen sessions: connect once, and
   * switch ownership only through this call.
   */
  public final static native void LoadModelSession_change_ownership(LoadModelSession obj, long cPtr, boolean take_or_release);
  public final static native void LoadModelSession_director_connect(LoadModelSession obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void Logger_debug(long jarg0, Logger jarg0_, String jarg1, String jarg2);
}

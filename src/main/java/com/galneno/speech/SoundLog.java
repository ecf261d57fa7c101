/*
 * Wraps a native record whose many fields (strings, numbers, flags and nested native objects) are
 * read and written through getter and setter pairs that forward to sonicJNI with the native
 * address in swigCPtr. The record can be loaded from an XML string and written out as an XML node
 * or string. Its stored audio can be decoded into a SoundFragment or a SoundObject. Getters for
 * nested objects turn a zero address into null and otherwise return non-owning views;
 * getOs_version_info and toXML instead return owning wrappers without a null check.
 */
package com.galneno.speech;

public class SoundLog {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * The public constructor passes true, so that instance is registered with SonicObjectCache and
   * later freed by delete; views of a SoundLog built elsewhere with false are neither registered
   * nor freed.
   */
  protected SoundLog(long cPtr, boolean cMemoryOwn) {
    if (cMemoryOwn) {
      SonicObjectCache.addInstance(this, cPtr);
    }
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public SoundLog() {
    this(sonicJNI.new_SoundLog(), true);
  }

  /**
   * Returns 0 for null, which lets a null SoundLog be passed to native calls as a zero address.
   */
  public static long getCPtr(SoundLog obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void clear() {
    sonicJNI.SoundLog_clear(swigCPtr, this);
  }

  /**
   * A zero address from the native decode becomes null, so callers must check the result; a
   * non-null fragment is built with ownership false, so deleting it frees nothing.
   */
  public SoundFragment decodeAudio() {
    long cPtr = sonicJNI.SoundLog_decodeAudio(swigCPtr, this);
    return (cPtr == 0) ? null : new SoundFragment(cPtr, false);
  }

  /**
   * Same rule as decodeAudio: null on a zero address, otherwise a non-owning SoundObject.
   */
  public SoundObject decodeAudioToSoundObject() {
    long cPtr = sonicJNI.SoundLog_decodeAudioToSoundObject(swigCPtr, this);
    return (cPtr == 0) ? null : new SoundObject(cPtr, false);
  }

  /**
   * Unregisters and frees only an owning instance, clearing swigCMemOwn before the native delete,
   * and then zeroes swigCPtr so that a repeated call, or the one from finalize, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        SonicObjectCache.clearInstance(swigCPtr);
        swigCMemOwn = false;
        sonicJNI.delete_SoundLog(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

public void destroy() {
	delete();
}

  protected void finalize() {
    delete();
  }

  /**
   * The string is handed to native code as-is; no parsing or validation happens on the Java side.
   */
  public void fromXML(String xmlstring) {
    sonicJNI.SoundLog_fromXML(swigCPtr, this, xmlstring);
  }

  public boolean getAdaptation() {
    return sonicJNI.SoundLog_adaptation_get(swigCPtr, this);
  }

  public int getAdaptation_xform_id() {
    return sonicJNI.SoundLog_adaptation_xform_id_get(swigCPtr, this);
  }

  /**
   * Zero address maps to null and any other address to a view built with ownership false; every
   * nested-object getter below except getOs_version_info repeats this pattern.
   */
  public audio_quality_t getAudio_quality() {
    long cPtr = sonicJNI.SoundLog_audio_quality_get(swigCPtr, this);
    return (cPtr == 0) ? null : new audio_quality_t(cPtr, false);
  }

  public float getAvePerfTestPredictMS() {
    return sonicJNI.SoundLog_avePerfTestPredictMS_get(swigCPtr, this);
  }

  /**
   * The result wraps the address of the stored shared pointer itself, not a SoundFragment, so
   * callers get an opaque handle rather than audio.
   */
  public SWIGTYPE_p_std__shared_ptrT_SoundFragment_t getBase64_audio() {
    long cPtr = sonicJNI.SoundLog_base64_audio_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__shared_ptrT_SoundFragment_t(cPtr, false);
  }

  public SWIGTYPE_p_std__vectorT_float_t getCepstral_means() {
    long cPtr = sonicJNI.SoundLog_cepstral_means_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__vectorT_float_t(cPtr, false);
  }

  public String getClient_data() {
    return sonicJNI.SoundLog_client_data_get(swigCPtr, this);
  }

  public int getDifficulty() {
    return sonicJNI.SoundLog_difficulty_get(swigCPtr, this);
  }

  public StringList getExpectedResponses() {
    long cPtr = sonicJNI.SoundLog_expectedResponses_get(swigCPtr, this);
    return (cPtr == 0) ? null : new StringList(cPtr, false);
  }

  public float getFirstPerfPredictMS() {
    return sonicJNI.SoundLog_firstPerfPredictMS_get(swigCPtr, this);
  }

  public String getGrammar() {
    return sonicJNI.SoundLog_grammar_get(swigCPtr, this);
  }

  public Hypothesis getHypothesis() {
    long cPtr = sonicJNI.SoundLog_hypothesis_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Hypothesis(cPtr, false);
  }

  public boolean getHypothesisPresent() {
    return sonicJNI.SoundLog_hypothesisPresent_get(swigCPtr, this);
  }

  public StringList getInput_soundcards() {
    long cPtr = sonicJNI.SoundLog_input_soundcards_get(swigCPtr, this);
    return (cPtr == 0) ? null : new StringList(cPtr, false);
  }

  public String getInstanceID() {
    return sonicJNI.SoundLog_instanceID_get(swigCPtr, this);
  }

  public SWIGTYPE_p_std__vectorT_LanguageFrameToken_t getLanguageFrameTokens() {
    long cPtr = sonicJNI.SoundLog_languageFrameTokens_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__vectorT_LanguageFrameToken_t(cPtr, false);
  }

  public int getLast_savesoundlogtask_time() {
    return sonicJNI.SoundLog_last_savesoundlogtask_time_get(swigCPtr, this);
  }

  public int getLast_teardown_time() {
    return sonicJNI.SoundLog_last_teardown_time_get(swigCPtr, this);
  }

  public int getMic_calibration_attempts() {
    return sonicJNI.SoundLog_mic_calibration_attempts_get(swigCPtr, this);
  }

  public int getMic_level() {
    return sonicJNI.SoundLog_mic_level_get(swigCPtr, this);
  }

  public String getMicrophone() {
    return sonicJNI.SoundLog_microphone_get(swigCPtr, this);
  }

  public int getNum_samples() {
    return sonicJNI.SoundLog_num_samples_get(swigCPtr, this);
  }

  public boolean getOffscreenCanvasAvailable() {
    return sonicJNI.SoundLog_offscreenCanvasAvailable_get(swigCPtr, this);
  }

  /**
   * No null check here: the native result is always wrapped, and with ownership true, so this
   * wrapper is responsible for releasing what it holds.
   */
  public SWIGTYPE_p_os_version_info_t getOs_version_info() {
    return new SWIGTYPE_p_os_version_info_t(sonicJNI.SoundLog_os_version_info_get(swigCPtr, this), true);
  }

  public float getRealtime_factor() {
    return sonicJNI.SoundLog_realtime_factor_get(swigCPtr, this);
  }

  public Reference getReference() {
    long cPtr = sonicJNI.SoundLog_reference_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Reference(cPtr, false);
  }

  public boolean getReferencePresent() {
    return sonicJNI.SoundLog_referencePresent_get(swigCPtr, this);
  }

  public String getResponse_mode() {
    return sonicJNI.SoundLog_response_mode_get(swigCPtr, this);
  }

  public int getSampleRate() {
    return sonicJNI.SoundLog_sampleRate_get(swigCPtr, this);
  }

  public int getSessionCount() {
    return sonicJNI.SoundLog_sessionCount_get(swigCPtr, this);
  }

  /**
   * Null when the native field has a zero address; otherwise a non-owning opaque XMLNode handle.
   */
  public SWIGTYPE_p_XMLNode getSession_data() {
    long cPtr = sonicJNI.SoundLog_session_data_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_XMLNode(cPtr, false);
  }

  public String getSoundcard() {
    return sonicJNI.SoundLog_soundcard_get(swigCPtr, this);
  }

  public SpeechModelDescriptor getSpeechModelDescriptor() {
    long cPtr = sonicJNI.SoundLog_speechModelDescriptor_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SpeechModelDescriptor(cPtr, false);
  }

  public String getSpeech_mode() {
    return sonicJNI.SoundLog_speech_mode_get(swigCPtr, this);
  }

  public String getSpeech_model_version() {
    return sonicJNI.SoundLog_speech_model_version_get(swigCPtr, this);
  }

  public String getSpeech_server_version() {
    return sonicJNI.SoundLog_speech_server_version_get(swigCPtr, this);
  }

  public float getTotalPerfTestMS() {
    return sonicJNI.SoundLog_totalPerfTestMS_get(swigCPtr, this);
  }

  public String getWarnings() {
    return sonicJNI.SoundLog_warnings_get(swigCPtr, this);
  }

  public boolean getWebGLContext() {
    return sonicJNI.SoundLog_webGLContext_get(swigCPtr, this);
  }

  public void setAdaptation(boolean value) {
    sonicJNI.SoundLog_adaptation_set(swigCPtr, this, value);
  }

  public void setAdaptation_xform_id(int value) {
    sonicJNI.SoundLog_adaptation_xform_id_set(swigCPtr, this, value);
  }

  /**
   * audio_quality_t.getCPtr turns a null argument into a zero address, and the Java object is
   * passed along with its address.
   */
  public void setAudio_quality(audio_quality_t value) {
    sonicJNI.SoundLog_audio_quality_set(swigCPtr, this, audio_quality_t.getCPtr(value), value);
  }

  public void setAvePerfTestPredictMS(float value) {
    sonicJNI.SoundLog_avePerfTestPredictMS_set(swigCPtr, this, value);
  }

  /**
   * Only the raw address is passed for opaque handle types such as this one, with no accompanying
   * Java object.
   */
  public void setBase64_audio(SWIGTYPE_p_std__shared_ptrT_SoundFragment_t value) {
    sonicJNI.SoundLog_base64_audio_set(swigCPtr, this, SWIGTYPE_p_std__shared_ptrT_SoundFragment_t.getCPtr(value));
  }

  public void setCepstral_means(SWIGTYPE_p_std__vectorT_float_t value) {
    sonicJNI.SoundLog_cepstral_means_set(swigCPtr, this, SWIGTYPE_p_std__vectorT_float_t.getCPtr(value));
  }

  /**
   * Sets several client fields in one native call; input_soundcards goes through
   * StringList.getCPtr, so null arrives as a zero address.
   */
  public void setClientInformation(String clientName, String clientVersion, String clientOS, int maxNBest, StringList input_soundcards, String client_data) {
    sonicJNI.SoundLog_setClientInformation(swigCPtr, this, clientName, clientVersion, clientOS, maxNBest, StringList.getCPtr(input_soundcards), input_soundcards, client_data);
  }

  public void setClient_data(String value) {
    sonicJNI.SoundLog_client_data_set(swigCPtr, this, value);
  }

  public void setDifficulty(int value) {
    sonicJNI.SoundLog_difficulty_set(swigCPtr, this, value);
  }

  /**
   * Passes the list's address and the list object; a null list becomes a zero address.
   */
  public void setExpectedResponses(StringList value) {
    sonicJNI.SoundLog_expectedResponses_set(swigCPtr, this, StringList.getCPtr(value), value);
  }

  public void setFirstPerfPredictMS(float value) {
    sonicJNI.SoundLog_firstPerfPredictMS_set(swigCPtr, this, value);
  }

  public void setGrammar(String value) {
    sonicJNI.SoundLog_grammar_set(swigCPtr, this, value);
  }

  public void setHypothesis(Hypothesis value) {
    sonicJNI.SoundLog_hypothesis_set(swigCPtr, this, Hypothesis.getCPtr(value), value);
  }

  public void setHypothesisPresent(boolean value) {
    sonicJNI.SoundLog_hypothesisPresent_set(swigCPtr, this, value);
  }

  public void setInput_soundcards(StringList value) {
    sonicJNI.SoundLog_input_soundcards_set(swigCPtr, this, StringList.getCPtr(value), value);
  }

  public void setInstanceID(String value) {
    sonicJNI.SoundLog_instanceID_set(swigCPtr, this, value);
  }

  public void setLanguageFrameTokens(SWIGTYPE_p_std__vectorT_LanguageFrameToken_t value) {
    sonicJNI.SoundLog_languageFrameTokens_set(swigCPtr, this, SWIGTYPE_p_std__vectorT_LanguageFrameToken_t.getCPtr(value));
  }

  public void setLast_savesoundlogtask_time(int value) {
    sonicJNI.SoundLog_last_savesoundlogtask_time_set(swigCPtr, this, value);
  }

  public void setLast_teardown_time(int value) {
    sonicJNI.SoundLog_last_teardown_time_set(swigCPtr, this, value);
  }

  public void setMic_calibration_attempts(int value) {
    sonicJNI.SoundLog_mic_calibration_attempts_set(swigCPtr, this, value);
  }

  public void setMic_level(int value) {
    sonicJNI.SoundLog_mic_level_set(swigCPtr, this, value);
  }

  public void setMicrophone(String value) {
    sonicJNI.SoundLog_microphone_set(swigCPtr, this, value);
  }

  public void setNum_samples(int value) {
    sonicJNI.SoundLog_num_samples_set(swigCPtr, this, value);
  }

  public void setOffscreenCanvasAvailable(boolean value) {
    sonicJNI.SoundLog_offscreenCanvasAvailable_set(swigCPtr, this, value);
  }

  /**
   * Only the handle's address is passed, so a handle obtained from getOs_version_info can be
   * stored back here.
   */
  public void setOs_version_info(SWIGTYPE_p_os_version_info_t value) {
    sonicJNI.SoundLog_os_version_info_set(swigCPtr, this, SWIGTYPE_p_os_version_info_t.getCPtr(value));
  }

  public void setRealtime_factor(float value) {
    sonicJNI.SoundLog_realtime_factor_set(swigCPtr, this, value);
  }

  public void setReference(Reference value) {
    sonicJNI.SoundLog_reference_set(swigCPtr, this, Reference.getCPtr(value), value);
  }

  public void setReferencePresent(boolean value) {
    sonicJNI.SoundLog_referencePresent_set(swigCPtr, this, value);
  }

  public void setResponse_mode(String value) {
    sonicJNI.SoundLog_response_mode_set(swigCPtr, this, value);
  }

  public void setSampleRate(int value) {
    sonicJNI.SoundLog_sampleRate_set(swigCPtr, this, value);
  }

  public void setSessionCount(int value) {
    sonicJNI.SoundLog_sessionCount_set(swigCPtr, this, value);
  }

  /**
   * A null XMLNode handle reaches the native setter as a zero address.
   */
  public void setSession_data(SWIGTYPE_p_XMLNode value) {
    sonicJNI.SoundLog_session_data_set(swigCPtr, this, SWIGTYPE_p_XMLNode.getCPtr(value));
  }

  public void setSoundcard(String value) {
    sonicJNI.SoundLog_soundcard_set(swigCPtr, this, value);
  }

  /**
   * The descriptor's address comes from SpeechModelDescriptor.getCPtr, which the other wrapper
   * setters match.
   */
  public void setSpeechModelDescriptor(SpeechModelDescriptor value) {
    sonicJNI.SoundLog_speechModelDescriptor_set(swigCPtr, this, SpeechModelDescriptor.getCPtr(value), value);
  }

  public void setSpeech_mode(String value) {
    sonicJNI.SoundLog_speech_mode_set(swigCPtr, this, value);
  }

  public void setSpeech_model_version(String value) {
    sonicJNI.SoundLog_speech_model_version_set(swigCPtr, this, value);
  }

  public void setSpeech_server_version(String value) {
    sonicJNI.SoundLog_speech_server_version_set(swigCPtr, this, value);
  }

  public void setTotalPerfTestMS(float value) {
    sonicJNI.SoundLog_totalPerfTestMS_set(swigCPtr, this, value);
  }

  public void setWarnings(String value) {
    sonicJNI.SoundLog_warnings_set(swigCPtr, this, value);
  }

  public void setWebGLContext(boolean value) {
    sonicJNI.SoundLog_webGLContext_set(swigCPtr, this, value);
  }

  /**
   * Built with ownership true and no null check, so the returned XMLNode handle is the caller's to
   * release, unlike the non-owning handle from getSession_data.
   */
  public SWIGTYPE_p_XMLNode toXML() {
    return new SWIGTYPE_p_XMLNode(sonicJNI.SoundLog_toXML(swigCPtr, this), true);
  }

  /**
   * Returns the XML as a Java String, so there is no native handle to release.
   */
  public String toXMLString() {
    return sonicJNI.SoundLog_toXMLString(swigCPtr, this);
  }

}

package com.galneno.speech;

// Native JNI bindings for the SRE error and status constants and for the SaveSoundLogTask,
// SerialTask, SoundFormat, SoundFragment, SoundLog, SoundObject, SoundStream, SoundType and
// SpeechEngineBase wrappers.
public class sonicJNI {
  /**
   * Each constant is read from the native library through a call rather than written as a Java
   * literal. This keeps the Java values equal to the ones the native code was built with. Read
   * them after the library is loaded; calling them earlier fails with UnsatisfiedLinkError.
   */
  public final static native int SRE_NO_ERROR_get();
  public final static native int SRE_ERROR_TASK_CANNOT_INTERRUPT_get();
  public final static native int SRE_ERROR_TASK_NOT_RUNNING_get();
  public final static native int SRE_ERROR_TASK_ALREADY_ENDED_get();
  public final static native int SRE_ERROR_TASK_ALREADY_RUNNING_get();
  public final static native int SRE_ERROR_REMOVE_SOUND_WHILE_PLAYING_get();
  public final static native int SRE_ERROR_START_LISTEN_WHILE_PLAYING_get();
  public final static native int SRE_ERROR_STOP_PLAY_SOUND_get();
  public final static native int SRE_ERROR_STOP_LISTEN_get();
  public final static native int SRE_ERROR_TRANSFORM_MISMATCH_get();
  public final static native int SRE_ERROR_OUTPUT_DEVICE_UNAVAILABLE_get();
  public final static native int SRE_ERROR_UNEXPECTED_TASK_STATE_get();
  public final static native int SRE_ERROR_UNKNOWN_MESSAGE_get();
  public final static native int SRE_ERROR_SERIAL_TASK_NULL_TASK_get();
  public final static native int SRE_INVALID_PARAM_get();
  public final static native int SRE_ONLINE_LOAD_DNN_MODEL_CFG_WRITE_get();
  public final static native int SRE_ONLINE_LOAD_DNN_MODEL_LTS_WRITE_get();
  public final static native int SRE_ONLINE_LOAD_DNN_MODEL_BIN_WRITE_get();
  public final static native int SRE_ONLINE_LOAD_DNN_MODEL_READ_LEX_get();
  public final static native int SRE_ONLINE_LOAD_DNN_MODEL_READ_LTS_get();
  public final static native int SRE_ONLINE_LOAD_DNN_MODEL_READ_PHONE_get();
  public final static native int SRE_ONLINE_LOAD_DNN_MODEL_CREATE_PRONOUNCER_get();
  public final static native int SRE_ERROR_UPDATE_SERVICE_MISSING_VERSION_NODE_get();
  public final static native int SRE_ERROR_UPDATE_SERVICE_NO_POST_RESPONSE_get();
  public final static native int SRE_ERROR_UPDATE_SERVICE_NO_REQUEST_TASK_get();
  public final static native int SRE_ERROR_UPDATE_SERVICE_NO_VERSION_NODE_get();
  public final static native int SRE_ERROR_UPDATE_SERVICE_NO_DOWNLOAD_NODE_get();
  public final static native int SRE_ERROR_UPDATE_SERVICE_NO_RELEASE_NODE_get();
  public final static native int SRE_ERROR_UPDATE_SERVICE_NO_RESPONSE_NODE_get();
  public final static native int SRE_ERROR_SPEECHENGINE_NOT_CONFIGURED_get();
  public final static native int SRE_ERROR_SET_MIC_CAL_MISSING_PARAMS_get();
  public final static native int SRE_ERROR_SET_MIC_CAL_HWARE_MISMATCH_get();
  public final static native int SRE_ERROR_VERSION_CANT_ALLOCATE_ENOUGH_MEMORY_get();
  public final static native int SRE_ERROR_VERSION_INVALID_AMOUNT_OF_DATA_READ_get();
  public final static native int SRE_ERROR_PANGRAMS_CANT_ALLOCATE_ENOUGH_MEMORY_get();
  public final static native int SRE_ERROR_PANGRAMS_CANT_OPEN_FILE_TO_READ_get();
  public final static native int SRE_ERROR_PANGRAMS_CANT_OPEN_FILE_TO_WRITE_get();
  public final static native int SRE_ERROR_PANGRAMS_CONTAINS_ITEM_W_ZERO_LENGTH_get();
  public final static native int SRE_ERROR_PANGRAMS_CONTAINS_TOO_FEW_LINES_get();
  public final static native int SRE_ERROR_PANGRAMS_INVALID_AMOUNT_OF_DATA_READ_get();
  public final static native int SRE_ERROR_PANGRAMS_INVALID_AMOUNT_OF_PANGRAMS_get();
  public final static native int SRE_ERROR_PANGRAMS_INVALID_AMOUNT_OF_CONSONANTS_get();
  public final static native int SRE_ERROR_SPSESSION_ALREADY_ACTIVE_get();
  /**
   * In every instance method below, jarg1 is the address of the native object and jarg1_ is its
   * Java wrapper. The wrapper is passed along so it stays reachable, and cannot be finalized,
   * while the native call runs.
   */
  public final static native long SaveSoundLogTask_SWIGUpcast(long jarg1);
  /**
   * The SwigExplicit variants call the native base implementation directly, without virtual
   * dispatch. A director that forwards to the base must use these. The plain variant would
   * dispatch back into the Java override and recurse.
   */
  public final static native String SaveSoundLogTask_getSaveSoundLogIDSwigExplicitSaveSoundLogTask(long jarg1, SaveSoundLogTask jarg1_);
  public final static native String SaveSoundLogTask_getSaveSoundLogID(long jarg1, SaveSoundLogTask jarg1_);
  public final static native void SaveSoundLogTask_customRunSwigExplicitSaveSoundLogTask(long jarg1, SaveSoundLogTask jarg1_);
  public final static native void SaveSoundLogTask_customRun(long jarg1, SaveSoundLogTask jarg1_);
  public final static native void SaveSoundLogTask_saveSoundLogSwigExplicitSaveSoundLogTask(long jarg1, SaveSoundLogTask jarg1_, String jarg2);
  public final static native void SaveSoundLogTask_saveSoundLog(long jarg1, SaveSoundLogTask jarg1_, String jarg2);
  /**
   * Only the address of jarg2 crosses into native code. Whether the native field keeps that
   * SoundLog alive is decided there, not by the Java wrapper.
   */
  public final static native void SaveSoundLogTask_soundLogToSave_set(long jarg1, SaveSoundLogTask jarg1_, long jarg2, SoundLog jarg2_);
  public final static native long SaveSoundLogTask_soundLogToSave_get(long jarg1, SaveSoundLogTask jarg1_);
  /**
   * Binds the Java object to its native director so native virtual calls reach Java overrides.
   * mem_own says whether Java owns the native memory. weak_global says whether native code holds
   * only a weak global reference, so it does not keep the Java object alive.
   */
  public final static native void SaveSoundLogTask_director_connect(SaveSoundLogTask obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * take_or_release moves ownership of the native object between the Java wrapper and native code.
   * The flag must match which side will delete it, or the object is freed twice or never.
   */
  public final static native void SaveSoundLogTask_change_ownership(SaveSoundLogTask obj, long cptr, boolean take_or_release);
  public final static native long SerialTask_SWIGUpcast(long jarg1);
  /**
   * The teardown task is stored apart from the tasks given to addTask.
   */
  public final static native void SerialTask_setTeardownTask(long jarg1, SerialTask jarg1_, long jarg2, Task jarg2_);
  public final static native void SerialTask_addTaskSwigExplicitSerialTask(long jarg1, SerialTask jarg1_, long jarg2, Task jarg2_);
  public final static native void SerialTask_addTask(long jarg1, SerialTask jarg1_, long jarg2, Task jarg2_);
  public final static native void SerialTask_customRunSwigExplicitSerialTask(long jarg1, SerialTask jarg1_);
  public final static native void SerialTask_customRun(long jarg1, SerialTask jarg1_);
  /**
   * Returns an int status, not a boolean.
   */
  public final static native int SerialTask_interruptSwigExplicitSerialTask(long jarg1, SerialTask jarg1_);
  public final static native int SerialTask_interrupt(long jarg1, SerialTask jarg1_);
  /**
   * onTaskComplete, onTaskError, onTaskInterrupt and onTaskUpdate are director callbacks. A Java
   * override that wants the base behaviour must call the SwigExplicit form.
   */
  public final static native void SerialTask_onTaskCompleteSwigExplicitSerialTask(long jarg1, SerialTask jarg1_);
  public final static native void SerialTask_onTaskComplete(long jarg1, SerialTask jarg1_);
  public final static native void SerialTask_onTaskErrorSwigExplicitSerialTask(long jarg1, SerialTask jarg1_, int jarg2);
  public final static native void SerialTask_onTaskError(long jarg1, SerialTask jarg1_, int jarg2);
  public final static native void SerialTask_onTaskInterruptSwigExplicitSerialTask(long jarg1, SerialTask jarg1_);
  public final static native void SerialTask_onTaskInterrupt(long jarg1, SerialTask jarg1_);
  public final static native void SerialTask_onTaskUpdateSwigExplicitSerialTask(long jarg1, SerialTask jarg1_, long jarg2, Task jarg2_);
  public final static native void SerialTask_onTaskUpdate(long jarg1, SerialTask jarg1_, long jarg2, Task jarg2_);
  /**
   * interruptedTask and erroredTask are plain field accessors. Setting them here does not run any
   * interrupt or error handling.
   */
  public final static native void SerialTask_interruptedTask_set(long jarg1, SerialTask jarg1_, long jarg2, Task jarg2_);
  public final static native long SerialTask_interruptedTask_get(long jarg1, SerialTask jarg1_);
  public final static native void SerialTask_erroredTask_set(long jarg1, SerialTask jarg1_, long jarg2, Task jarg2_);
  public final static native long SerialTask_erroredTask_get(long jarg1, SerialTask jarg1_);
  public final static native void SerialTask_director_connect(SerialTask obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void SerialTask_change_ownership(SerialTask obj, long cptr, boolean take_or_release);
  /**
   * Static factory, so it takes no receiver. The returned long is the address of a new native
   * SoundFormat.
   */
  public final static native long SoundFormat_createPCM_S16();
  public final static native int SoundFormat_sampleRate(long jarg1, SoundFormat jarg1_);
  public final static native void SoundFormat_setSampleRate(long jarg1, SoundFormat jarg1_, int jarg2);
  public final static native long SoundFormat_getType(long jarg1, SoundFormat jarg1_);
  public final static native void SoundFormat_setType(long jarg1, SoundFormat jarg1_, long jarg2, SoundType jarg2_);
  /**
   * There are three measures of length: size, size in samples and size in seconds. They are not
   * interchangeable when sizing a Java array for getSamples or setSamples.
   */
  public final static native long SoundFragment_size(long jarg1, SoundFragment jarg1_);
  public final static native long SoundFragment_getSizeInSamples(long jarg1, SoundFragment jarg1_);
  public final static native float SoundFragment_getSizeInSeconds(long jarg1, SoundFragment jarg1_);
  /**
   * jarg3 is the element count to take from the array. It must not exceed the array length,
   * because native code reads that many elements.
   */
  public final static native void SoundFragment_setSamples(long jarg1, SoundFragment jarg1_, short[] jarg2, long jarg3);
  /**
   * The short[] and byte[] overloads are told apart by the __SWIG_n suffix, because JNI names
   * cannot be overloaded. jarg3 is the count to copy into the array, which must be large enough to
   * hold it.
   */
  public final static native void SoundFragment_getSamples__SWIG_0(long jarg1, SoundFragment jarg1_, short[] jarg2, long jarg3);
  public final static native void SoundFragment_getSamples__SWIG_1(long jarg1, SoundFragment jarg1_, byte[] jarg2, long jarg3);
  public final static native void SoundFragment_clear(long jarg1, SoundFragment jarg1_);
  /**
   * Assign from another fragment, from a byte array with a length, or from an address plus length
   * (__SWIG_2). In __SWIG_2 both longs are raw values passed unchecked.
   */
  public final static native void SoundFragment_assign__SWIG_0(long jarg1, SoundFragment jarg1_, long jarg2, SoundFragment jarg2_);
  public final static native void SoundFragment_assign__SWIG_1(long jarg1, SoundFragment jarg1_, byte[] jarg2, long jarg3);
  public final static native void SoundFragment_assign__SWIG_2(long jarg1, SoundFragment jarg1_, long jarg2, long jarg3);
  public final static native void SoundFragment_setFormat(long jarg1, SoundFragment jarg1_, long jarg2, SoundFormat jarg2_);
  public final static native long SoundFragment_getData(long jarg1, SoundFragment jarg1_);
  public final static native long SoundFragment_getFormat(long jarg1, SoundFragment jarg1_);
  /**
   * The second overload also takes a short fill value for any samples the resize adds.
   */
  public final static native void SoundFragment_resize__SWIG_0(long jarg1, SoundFragment jarg1_, int jarg2);
  public final static native void SoundFragment_resize__SWIG_1(long jarg1, SoundFragment jarg1_, int jarg2, short jarg3);
  /**
   * append returns a native address rather than void. As with the other long returns in this
   * class, the value is an address, not a count.
   */
  public final static native long SoundFragment_append__SWIG_0(long jarg1, SoundFragment jarg1_, long jarg2, SoundFragment jarg2_);
  public final static native long SoundFragment_append__SWIG_1(long jarg1, SoundFragment jarg1_, byte[] jarg2, long jarg3);
  public final static native long SoundFragment_append__SWIG_2(long jarg1, SoundFragment jarg1_, long jarg2);
  /**
   * subsound takes either start and length (__SWIG_0) or a start only (__SWIG_1).
   */
  public final static native long SoundFragment_subsound__SWIG_0(long jarg1, SoundFragment jarg1_, long jarg2, long jarg3);
  public final static native long SoundFragment_subsound__SWIG_1(long jarg1, SoundFragment jarg1_, long jarg2);
  /**
   * Returns the copied data as a Java String. jarg3 is passed to native code as a boolean flag.
   */
  public final static native String SoundFragment_mallocCopy(long jarg1, SoundFragment jarg1_, long jarg2, boolean jarg3);
  /**
   * SoundLog members are exposed as get and set pairs of native struct fields. Getters that return
   * long give an address into native memory, not a Java value.
   */
  public final static native boolean SoundLog_offscreenCanvasAvailable_get(long jarg1, SoundLog jarg1_);
  public final static native void SoundLog_offscreenCanvasAvailable_set(long jarg1, SoundLog jarg1_, boolean jarg2);
  /**
   * referencePresent and hypothesisPresent are stored separately from reference and hypothesis.
   * Setting one does not update the other.
   */
  public final static native boolean SoundLog_referencePresent_get(long jarg1, SoundLog jarg1_);
  public final static native void SoundLog_referencePresent_set(long jarg1, SoundLog jarg1_, boolean jarg2);
  public final static native long SoundLog_reference_get(long jarg1, SoundLog jarg1_);
  public final static native void SoundLog_reference_set(long jarg1, SoundLog jarg1_, long jarg2, Reference jarg2_);
  public final static native boolean SoundLog_hypothesisPresent_get(long jarg1, SoundLog jarg1_);
  public final static native void SoundLog_hypothesisPresent_set(long jarg1, SoundLog jarg1_, boolean jarg2);
  public final static native long SoundLog_hypothesis_get(long jarg1, SoundLog jarg1_);
  public final static native void SoundLog_hypothesis_set(long jarg1, SoundLog jarg1_, long jarg2, Hypothesis jarg2_);
  public final static native long SoundLog_base64_audio_get(long jarg1, SoundLog jarg1_);
  public final static native void SoundLog_base64_audio_set(long jarg1, SoundLog jarg1_, long jarg2);
  public final static native long SoundLog_audio_quality_get(long jarg1, SoundLog jarg1_);
  public final static native void SoundLog_audio_quality_set(long jarg1, SoundLog jarg1_, long jarg2, audio_quality_t jarg2_);
  public final static native long SoundLog_cepstral_means_get(long jarg1, SoundLog jarg1_);
  public final static native void SoundLog_cepstral_means_set(long jarg1, SoundLog jarg1_, long jarg2);
  public final static native String SoundLog_speech_server_version_get(long jarg1, SoundLog jarg1_);
  public final static native void SoundLog_speech_server_version_set(long jarg1, SoundLog jarg1_, String jarg2);
  public final static native String SoundLog_speech_model_version_get(long jarg1, SoundLog jarg1_);
  public final static native void SoundLog_speech_model_version_set(long jarg1, SoundLog jarg1_, String jarg2);
  public final static native boolean SoundLog_adaptation_get(long jarg1, SoundLog jarg1_);
  public final static native void SoundLog_adaptation_set(long jarg1, SoundLog jarg1_, boolean jarg2);
  public final static native int SoundLog_adaptation_xform_id_get(long jarg1, SoundLog jarg1_);
  public final static native void SoundLog_adaptation_xform_id_set(long jarg1, SoundLog jarg1_, int jarg2);
  public final static native String SoundLog_grammar_get(long jarg1, SoundLog jarg1_);
  public final static native void SoundLog_grammar_set(long jarg1, SoundLog jarg1_, String jarg2);
  public final static native String SoundLog_warnings_get(long jarg1, SoundLog jarg1_);
  public final static native void SoundLog_warnings_set(long jarg1, SoundLog jarg1_, String jarg2);
  public final static native long SoundLog_languageFrameTokens_get(long jarg1, SoundLog jarg1_);
  public final static native void SoundLog_languageFrameTokens_set(long jarg1, SoundLog jarg1_, long jarg2);
  public final static native String SoundLog_instanceID_get(long jarg1, SoundLog jarg1_);
  public final static native void SoundLog_instanceID_set(long jarg1, SoundLog jarg1_, String jarg2);
  public final static native int SoundLog_sampleRate_get(long jarg1, SoundLog jarg1_);
  public final static native void SoundLog_sampleRate_set(long jarg1, SoundLog jarg1_, int jarg2);
  public final static native float SoundLog_realtime_factor_get(long jarg1, SoundLog jarg1_);
  public final static native void SoundLog_realtime_factor_set(long jarg1, SoundLog jarg1_, float jarg2);
  public final static native float SoundLog_firstPerfPredictMS_get(long jarg1, SoundLog jarg1_);
  public final static native void SoundLog_firstPerfPredictMS_set(long jarg1, SoundLog jarg1_, float jarg2);
  public final static native float SoundLog_avePerfTestPredictMS_get(long jarg1, SoundLog jarg1_);
  public final static native void SoundLog_avePerfTestPredictMS_set(long jarg1, SoundLog jarg1_, float jarg2);
  public final static native float SoundLog_totalPerfTestMS_get(long jarg1, SoundLog jarg1_);
  public final static native void SoundLog_totalPerfTestMS_set(long jarg1, SoundLog jarg1_, float jarg2);
  public final static native String SoundLog_microphone_get(long jarg1, SoundLog jarg1_);
  public final static native void SoundLog_microphone_set(long jarg1, SoundLog jarg1_, String jarg2);
  public final static native String SoundLog_soundcard_get(long jarg1, SoundLog jarg1_);
  public final static native void SoundLog_soundcard_set(long jarg1, SoundLog jarg1_, String jarg2);
  public final static native long SoundLog_input_soundcards_get(long jarg1, SoundLog jarg1_);
  public final static native void SoundLog_input_soundcards_set(long jarg1, SoundLog jarg1_, long jarg2, StringList jarg2_);
  public final static native long SoundLog_os_version_info_get(long jarg1, SoundLog jarg1_);
  public final static native void SoundLog_os_version_info_set(long jarg1, SoundLog jarg1_, long jarg2);
  public final static native String SoundLog_speech_mode_get(long jarg1, SoundLog jarg1_);
  public final static native void SoundLog_speech_mode_set(long jarg1, SoundLog jarg1_, String jarg2);
  public final static native String SoundLog_response_mode_get(long jarg1, SoundLog jarg1_);
  public final static native void SoundLog_response_mode_set(long jarg1, SoundLog jarg1_, String jarg2);
  public final static native long SoundLog_speechModelDescriptor_get(long jarg1, SoundLog jarg1_);
  public final static native void SoundLog_speechModelDescriptor_set(long jarg1, SoundLog jarg1_, long jarg2, SpeechModelDescriptor jarg2_);
  public final static native String SoundLog_client_data_get(long jarg1, SoundLog jarg1_);
  public final static native void SoundLog_client_data_set(long jarg1, SoundLog jarg1_, String jarg2);
  public final static native int SoundLog_difficulty_get(long jarg1, SoundLog jarg1_);
  public final static native void SoundLog_difficulty_set(long jarg1, SoundLog jarg1_, int jarg2);
  public final static native long SoundLog_expectedResponses_get(long jarg1, SoundLog jarg1_);
  public final static native void SoundLog_expectedResponses_set(long jarg1, SoundLog jarg1_, long jarg2, StringList jarg2_);
  public final static native int SoundLog_sessionCount_get(long jarg1, SoundLog jarg1_);
  public final static native void SoundLog_sessionCount_set(long jarg1, SoundLog jarg1_, int jarg2);
  public final static native long SoundLog_session_data_get(long jarg1, SoundLog jarg1_);
  public final static native void SoundLog_session_data_set(long jarg1, SoundLog jarg1_, long jarg2);
  public final static native int SoundLog_last_teardown_time_get(long jarg1, SoundLog jarg1_);
  public final static native void SoundLog_last_teardown_time_set(long jarg1, SoundLog jarg1_, int jarg2);
  public final static native int SoundLog_last_savesoundlogtask_time_get(long jarg1, SoundLog jarg1_);
  public final static native void SoundLog_last_savesoundlogtask_time_set(long jarg1, SoundLog jarg1_, int jarg2);
  public final static native int SoundLog_num_samples_get(long jarg1, SoundLog jarg1_);
  public final static native void SoundLog_num_samples_set(long jarg1, SoundLog jarg1_, int jarg2);
  public final static native int SoundLog_mic_calibration_attempts_get(long jarg1, SoundLog jarg1_);
  public final static native void SoundLog_mic_calibration_attempts_set(long jarg1, SoundLog jarg1_, int jarg2);
  public final static native int SoundLog_mic_level_get(long jarg1, SoundLog jarg1_);
  public final static native void SoundLog_mic_level_set(long jarg1, SoundLog jarg1_, int jarg2);
  public final static native boolean SoundLog_webGLContext_get(long jarg1, SoundLog jarg1_);
  public final static native void SoundLog_webGLContext_set(long jarg1, SoundLog jarg1_, boolean jarg2);
  /**
   * Sets several client fields in one native call. jarg6 is a StringList passed as an address plus
   * its wrapper, like the receiver.
   */
  public final static native void SoundLog_setClientInformation(long jarg1, SoundLog jarg1_, String jarg2, String jarg3, String jarg4, int jarg5, long jarg6, StringList jarg6_, String jarg7);
  /**
   * decodeAudio and decodeAudioToSoundObject both return native addresses.
   */
  public final static native long SoundLog_decodeAudio(long jarg1, SoundLog jarg1_);
  public final static native long SoundLog_decodeAudioToSoundObject(long jarg1, SoundLog jarg1_);
  public final static native void SoundLog_clear(long jarg1, SoundLog jarg1_);
  /**
   * toXML returns a native address, while toXMLString returns Java text. fromXML is the reverse of
   * toXMLString.
   */
  public final static native long SoundLog_toXML(long jarg1, SoundLog jarg1_);
  public final static native String SoundLog_toXMLString(long jarg1, SoundLog jarg1_);
  public final static native void SoundLog_fromXML(long jarg1, SoundLog jarg1_, String jarg2);
  public final static native long SoundObject_alignment_get(long jarg1, SoundObject jarg1_);
  public final static native void SoundObject_alignment_set(long jarg1, SoundObject jarg1_, long jarg2);
  public final static native long SoundObject_energy_get(long jarg1, SoundObject jarg1_);
  public final static native void SoundObject_energy_set(long jarg1, SoundObject jarg1_, long jarg2);
  public final static native long SoundObject_pitch_get(long jarg1, SoundObject jarg1_);
  public final static native void SoundObject_pitch_set(long jarg1, SoundObject jarg1_, long jarg2);
  public final static native String SoundObject_pitch_marks_get(long jarg1, SoundObject jarg1_);
  public final static native void SoundObject_pitch_marks_set(long jarg1, SoundObject jarg1_, String jarg2);
  /**
   * Returns an int status for the append.
   */
  public final static native int SoundObject_append(long jarg1, SoundObject jarg1_, long jarg2, SoundFragment jarg2_);
  public final static native int SoundObject_sample_rate(long jarg1, SoundObject jarg1_);
  public final static native long SoundObject_num_samples(long jarg1, SoundObject jarg1_);
  public final static native float SoundObject_getSizeInSeconds(long jarg1, SoundObject jarg1_);
  public final static native long SoundObject_samples(long jarg1, SoundObject jarg1_);
  public final static native void SoundObject_clear(long jarg1, SoundObject jarg1_);
  public final static native long SoundObject_getRawBuffer(long jarg1, SoundObject jarg1_);
  public final static native long SoundObject_getRawBufferStream(long jarg1, SoundObject jarg1_);
  public final static native long SoundObject_getRawFormat(long jarg1, SoundObject jarg1_);
  /**
   * Writes the sound into jarg2 in the format given by jarg3. The two floats are passed through
   * unchanged to the native call.
   */
  public final static native int SoundObject_toStream(long jarg1, SoundObject jarg1_, long jarg2, SoundStream jarg2_, long jarg3, SoundFormat jarg3_, float jarg4, float jarg5);
  /**
   * The logging switch, completion and query are separate native calls. completeSoundLogging is
   * never called implicitly by this class.
   */
  public final static native void SoundObject_enableSoundLogging(long jarg1, SoundObject jarg1_, boolean jarg2);
  public final static native void SoundObject_completeSoundLogging(long jarg1, SoundObject jarg1_);
  public final static native boolean SoundObject_getSoundLoggingEnabled(long jarg1, SoundObject jarg1_);
  public final static native void SoundObject_setKey(long jarg1, SoundObject jarg1_, int jarg2);
  public final static native int SoundObject_getKey(long jarg1, SoundObject jarg1_);
  /**
   * Whether getOriginalData has data to return depends on this flag being set on the native
   * object.
   */
  public final static native void SoundObject_setSaveOriginalData(long jarg1, SoundObject jarg1_, boolean jarg2);
  public final static native long SoundObject_getOriginalData(long jarg1, SoundObject jarg1_);
  /**
   * Read-only and write-enabled data are fetched through different calls. Which one is used is the
   * caller's choice here; nothing is enforced on the Java side.
   */
  public final static native long SoundObject_getDataReadOnly(long jarg1, SoundObject jarg1_);
  public final static native long SoundObject_getDataWriteEnabled(long jarg1, SoundObject jarg1_);
  /**
   * Both bounds are ints, so sample positions past Integer.MAX_VALUE cannot be passed.
   */
  public final static native void SoundObject_trim_sound(long jarg1, SoundObject jarg1_, int jarg2, int jarg3);
  public final static native long SoundObject_getSpeexOggBuffer(long jarg1, SoundObject jarg1_);
  /**
   * readFrom takes either a fragment or another stream. pop, peek and popAll return native
   * addresses.
   */
  public final static native boolean SoundStream_available(long jarg1, SoundStream jarg1_);
  public final static native long SoundStream_readFrom__SWIG_0(long jarg1, SoundStream jarg1_, long jarg2, SoundFragment jarg2_);
  public final static native long SoundStream_readFrom__SWIG_1(long jarg1, SoundStream jarg1_, long jarg2, SoundStream jarg2_);
  public final static native long SoundStream_popAll(long jarg1, SoundStream jarg1_);
  public final static native long SoundStream_pop(long jarg1, SoundStream jarg1_);
  public final static native long SoundStream_peek(long jarg1, SoundStream jarg1_);
  public final static native void SoundStream_clear(long jarg1, SoundStream jarg1_);
  /**
   * SoundType fields are plain native struct fields. sampleSize crosses as a long.
   */
  public final static native void SoundType_description_set(long jarg1, SoundType jarg1_, String jarg2);
  public final static native String SoundType_description_get(long jarg1, SoundType jarg1_);
  public final static native boolean SoundType_isNativeEndian_get(long jarg1, SoundType jarg1_);
  public final static native void SoundType_isNativeEndian_set(long jarg1, SoundType jarg1_, boolean jarg2);
  public final static native boolean SoundType_isPCM_get(long jarg1, SoundType jarg1_);
  public final static native void SoundType_isPCM_set(long jarg1, SoundType jarg1_, boolean jarg2);
  public final static native long SoundType_sampleSize_get(long jarg1, SoundType jarg1_);
  public final static native void SoundType_sampleSize_set(long jarg1, SoundType jarg1_, long jarg2);
  /**
   * Configures the engine from a model. jarg3 is an int passed straight to native code, and the
   * int result is returned unchanged.
   */
  public final static native int SpeechEngineBase_configureWithModel(long jarg1, SpeechEngineBase jarg1_, long jarg2, SpeechModel jarg2_, int jarg3);
  /**
   * configured is a plain field. Setting it from Java does not run any configuration.
   */
  public final static native boolean SpeechEngineBase_configured_get(long jarg1, SpeechEngineBase jarg1_);
  public final static native void SpeechEngineBase_configured_set(long jarg1, SpeechEngineBase jarg1_, boolean jarg2);
  /**
   * The SwigExplicit form skips any Java override of createGetSpeechModelTask.
   */
  public final static native long SpeechEngineBase_createGetSpeechModelTaskSwigExplicitSpeechEngineBase(long jarg1, SpeechEngineBase jarg1_, long jarg2, SpeechModelDescriptor jarg2_);
  public final static native long SpeechEngineBase_createGetSpeechModelTask(long jarg1, SpeechEngineBase jarg1_, long jarg2, SpeechModelDescriptor jarg2_);
  /**
   * Only overload 0 of the explicit NGram factory is declared here. It takes a String and a float.
   */
  public final static native long SpeechEngineBase_createNGramLanguageModelFromBinarySwigExplicitSpeechEngineBase__SWIG_0(long jarg1, SpeechEngineBase jarg1_, String jarg2, float jarg3);
  /**
   * Ownership transfer for SpeechEngineBase follows the same rule as the other change_ownership
   * methods above.
   */
  public final static native void SpeechEngineBase_change_ownership(SpeechEngineBase obj, long cptr, boolean take_or_release);
}

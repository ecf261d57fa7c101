package com.galneno.speech;

/**
 * Every method here is bound by JNI to a native symbol built from the package, class and method
 * name. Renaming, moving or overloading any of them breaks that binding, and the call fails with
 * UnsatisfiedLinkError. The native library must also be loaded before the first call.
 */
public class sonicJNI {

  /**
   * The long is the address of the native object, and the Java wrapper is passed alongside it.
   * Passing the wrapper keeps it reachable for the length of the call, so it cannot be collected
   * and its native object released while native code is still using the address.
   */
  public final static native void ReferenceReadingResultsScoring_overall_score_set(long jCPtr, ReferenceReadingResultsScoring jarg1, float jarg2);
  public final static native float ReferenceReadingResultsScoring_pausing_get(long jCPtr, ReferenceReadingResultsScoring jarg1);
  public final static native void ReferenceReadingResultsScoring_pausing_set(long jCPtr, ReferenceReadingResultsScoring jarg1, float jarg2);
  public final static native float ReferenceReadingResultsScoring_quality_get(long jCPtr, ReferenceReadingResultsScoring jarg1);
  public final static native void ReferenceReadingResultsScoring_quality_set(long jCPtr, ReferenceReadingResultsScoring jarg1, float jarg2);
  public final static native float ReferenceReadingResultsScoring_rate_get(long jCPtr, ReferenceReadingResultsScoring jarg1);
  public final static native void ReferenceReadingResultsScoring_rate_set(long jCPtr, ReferenceReadingResultsScoring jarg1, float jarg2);
  /**
   * Pass the returned address, not the raw derived pointer, wherever the base type is expected. A
   * base subobject need not start at the same address as the derived object, so reusing the
   * derived pointer can address the wrong memory.
   */
  public final static native long ReferenceReadingResultsWordCounts_SWIGUpcast(long jCPtr);
  public final static native int ReferenceReadingResultsWordCounts_num_repeated_get(long jCPtr, ReferenceReadingResultsWordCounts jarg1);
  public final static native void ReferenceReadingResultsWordCounts_num_repeated_set(long jCPtr, ReferenceReadingResultsWordCounts jarg1, int jarg2);
  public final static native int ReferenceReadingResultsWordCounts_num_spoken_get(long jCPtr, ReferenceReadingResultsWordCounts jarg1);
  public final static native void ReferenceReadingResultsWordCounts_num_spoken_set(long jCPtr, ReferenceReadingResultsWordCounts jarg1, int jarg2);
  public final static native int ReferenceReadingResultsWordCounts_num_total_get(long jCPtr, ReferenceReadingResultsWordCounts jarg1);
  public final static native void ReferenceReadingResultsWordCounts_num_total_set(long jCPtr, ReferenceReadingResultsWordCounts jarg1, int jarg2);
  /**
   * A nested structure comes back as a bare address. The caller must wrap it before use, and the
   * result should not be used once the parent object is gone. The same applies to the other
   * long-returning field getters in this class.
   */
  public final static native long ReferenceReadingResults_duration_get(long jCPtr, ReferenceReadingResults jarg1);
  /**
   * The nested value is passed both as an address and as its wrapper, so that wrapper stays
   * reachable during the call as well as the parent.
   */
  public final static native void ReferenceReadingResults_duration_set(long jCPtr, ReferenceReadingResults jarg1, long jCPtr2, ReferenceReadingResultsDuration jarg2);
  /**
   * The second argument is a bare address with no wrapper beside it, so the object behind it is
   * not held reachable by this call. The caller must keep it alive until the call returns.
   */
  public final static native void ReferenceReadingResults_fromXML(long jCPtr, ReferenceReadingResults jarg1, long jCPtr2);
  public final static native long ReferenceReadingResults_pausing_get(long jCPtr, ReferenceReadingResults jarg1);
  public final static native void ReferenceReadingResults_pausing_set(long jCPtr, ReferenceReadingResults jarg1, long jCPtr2, ReferenceReadingResultsPausing jarg2);
  public final static native long ReferenceReadingResults_rateOfSpeech_get(long jCPtr, ReferenceReadingResults jarg1);
  public final static native void ReferenceReadingResults_rateOfSpeech_set(long jCPtr, ReferenceReadingResults jarg1, long jCPtr2, ReferenceReadingResultsRateOfSpeech jarg2);
  public final static native long ReferenceReadingResults_scoring_get(long jCPtr, ReferenceReadingResults jarg1);
  public final static native void ReferenceReadingResults_scoring_set(long jCPtr, ReferenceReadingResults jarg1, long jCPtr2, ReferenceReadingResultsScoring jarg2);
  /**
   * Takes the destination as a bare address rather than returning one. Keep the object behind
   * jCPtr2 reachable until the call returns.
   */
  public final static native void ReferenceReadingResults_toXML(long jCPtr, ReferenceReadingResults jarg1, long jCPtr2);
  public final static native long ReferenceReadingResults_wordCounts_get(long jCPtr, ReferenceReadingResults jarg1);
  public final static native void ReferenceReadingResults_wordCounts_set(long jCPtr, ReferenceReadingResults jarg1, long jCPtr2, ReferenceReadingResultsWordCounts jarg2);
  public final static native int ReferenceWord_accept_get(long jCPtr, ReferenceWord jarg1);
  public final static native void ReferenceWord_accept_set(long jCPtr, ReferenceWord jarg1, int jarg2);
  public final static native int ReferenceWord_char_index_get(long jCPtr, ReferenceWord jarg1);
  public final static native void ReferenceWord_char_index_set(long jCPtr, ReferenceWord jarg1, int jarg2);
  public final static native int ReferenceWord_char_len_get(long jCPtr, ReferenceWord jarg1);
  public final static native void ReferenceWord_char_len_set(long jCPtr, ReferenceWord jarg1, int jarg2);
  public final static native void ReferenceWord_fromXML(long jCPtr, ReferenceWord jarg1, long jCPtr2);
  public final static native long ReferenceWord_next_get(long jCPtr, ReferenceWord jarg1);
  /**
   * Only an address is passed, with no Java wrapper for the linked word. This call therefore keeps
   * no Java object alive for that word, and the caller must keep its owner reachable for as long
   * as the link is used. The same holds for prev_set.
   */
  public final static native void ReferenceWord_next_set(long jCPtr, ReferenceWord jarg1, long jCPtr2);
  public final static native long ReferenceWord_prev_get(long jCPtr, ReferenceWord jarg1);
  public final static native void ReferenceWord_prev_set(long jCPtr, ReferenceWord jarg1, long jCPtr2);
  public final static native String ReferenceWord_punctuation_get(long jCPtr, ReferenceWord jarg1);
  public final static native void ReferenceWord_punctuation_set(long jCPtr, ReferenceWord jarg1, String jarg2);
  public final static native int ReferenceWord_repeats_get(long jCPtr, ReferenceWord jarg1);
  public final static native void ReferenceWord_repeats_set(long jCPtr, ReferenceWord jarg1, int jarg2);
  public final static native int ReferenceWord_score_get(long jCPtr, ReferenceWord jarg1);
  public final static native void ReferenceWord_score_set(long jCPtr, ReferenceWord jarg1, int jarg2);
  public final static native float ReferenceWord_silenceGap_get(long jCPtr, ReferenceWord jarg1);
  public final static native void ReferenceWord_silenceGap_set(long jCPtr, ReferenceWord jarg1, float jarg2);
  public final static native int ReferenceWord_silenceType_get(long jCPtr, ReferenceWord jarg1);
  public final static native void ReferenceWord_silenceType_set(long jCPtr, ReferenceWord jarg1, int jarg2);
  public final static native int ReferenceWord_spoken_get(long jCPtr, ReferenceWord jarg1);
  public final static native void ReferenceWord_spoken_set(long jCPtr, ReferenceWord jarg1, int jarg2);
  /**
   * Returns the address of a native list built from the string. That same kind of address is what
   * wordIndexListToString expects back.
   */
  public final static native long ReferenceWord_stringToWordIndexList(long jCPtr, ReferenceWord jarg1, String jarg2);
  public final static native String ReferenceWord_text_get(long jCPtr, ReferenceWord jarg1);
  public final static native void ReferenceWord_text_set(long jCPtr, ReferenceWord jarg1, String jarg2);
  public final static native void ReferenceWord_toXML(long jCPtr, ReferenceWord jarg1, long jCPtr2);
  /**
   * Converts a list address, such as one from stringToWordIndexList, back into a String. Only the
   * address is passed, so the list's owner must stay reachable until the call returns.
   */
  public final static native String ReferenceWord_wordIndexListToString(long jCPtr, ReferenceWord jarg1, long jCPtr2);
  public final static native void Reference_fromXML(long jCPtr, Reference jarg1, long jCPtr2);
  public final static native int Reference_getNumWords(long jCPtr, Reference jarg1);
  /**
   * The index is passed as a plain int and the result is a bare address to be wrapped by the
   * caller. The accepted range is decided on the native side.
   */
  public final static native long Reference_getWord(long jCPtr, Reference jarg1, int jarg2);
  /**
   * Asks the native object directly, so the answer reflects its current state rather than any
   * value cached in Java.
   */
  public final static native boolean Reference_isEmpty(long jCPtr, Reference jarg1);
  public final static native long Reference_metrics_get(long jCPtr, Reference jarg1);
  public final static native void Reference_metrics_set(long jCPtr, Reference jarg1, long jCPtr2, ReferenceMetrics jarg2);
  public final static native long Reference_readingResults_get(long jCPtr, Reference jarg1);
  public final static native void Reference_readingResults_set(long jCPtr, Reference jarg1, long jCPtr2, ReferenceReadingResults jarg2);
  /**
   * Unlike the word and results variants, this returns an address rather than filling one the
   * caller passes in. The caller has to wrap the returned value before using it.
   */
  public final static native long Reference_toXML(long jCPtr, Reference jarg1);
  /**
   * Returns a Java String directly, so no native address crosses back for the caller to wrap or
   * keep alive.
   */
  public final static native String Reference_toXMLString(long jCPtr, Reference jarg1);
  public final static native long Reference_words_get(long jCPtr, Reference jarg1);
  public final static native void Reference_words_set(long jCPtr, Reference jarg1, long jCPtr2);
  /**
   * Same rule as the other upcast: use the returned base address when treating this object as its
   * base type.
   */
  public final static native long RunOnCppThreadUtil_SWIGUpcast(long jCPtr);
  /**
   * The runnable is passed both as an address and as its wrapper, so it is reachable for the
   * duration of this call only. Whatever the native side does with it after returning is not
   * covered by this reference.
   */
  public final static native void RunOnCppThreadUtil_run(long jCPtr, RunOnCppThreadUtil jarg1, long jCPtr2, IRunnable jarg2);
  /**
   * From here on, each no-argument getter reads a constant from the native library at run time.
   * The values are never compiled into Java callers, so they always match the loaded library.
   * Compare against the returned value rather than a copied literal.
   */
  public final static native int SAMPLE_RATE_ANY_get();
  /**
   * This constant is a String, not an int like its neighbours. Compare it by content, not by
   * reference.
   */
  public final static native String SOUNDTYPE_DESC_UNDEFINED_get();
  public final static native int SPEEX_ENCODING_PARAM_LENGTH_get();
  public final static native int SRE_DEFAULT_SAMPLE_RATE_get();
  /**
   * Each SRE_ERROR getter returns one distinct native error code. Entries with numeric suffixes
   * are separate codes, not aliases, so a handler that needs to catch every variant must test each
   * one.
   */
  public final static native int SRE_ERROR_ALIGN_SOUND_NO_LANG_CONFIG_get();
  public final static native int SRE_ERROR_ANDROID_AUDIO_DEVICE_NOT_INITIALIZED_1_get();
  public final static native int SRE_ERROR_ANDROID_AUDIO_DEVICE_NOT_INITIALIZED_2_get();
  public final static native int SRE_ERROR_ANDROID_AUDIO_DEVICE_UNABLE_TO_ENQUEUE_1_get();
  public final static native int SRE_ERROR_ANDROID_AUDIO_DEVICE_UNABLE_TO_ENQUEUE_2_get();
  public final static native int SRE_ERROR_ANDROID_AUDIO_DEVICE_UNABLE_TO_ENQUEUE_3_get();
  public final static native int SRE_ERROR_ANDROID_AUDIO_DEVICE_UNABLE_TO_PLAY_get();
  public final static native int SRE_ERROR_ANDROID_AUDIO_DEVICE_UNABLE_TO_RECORD_get();
  public final static native int SRE_ERROR_ANDROID_AUDIO_DEVICE_UNABLE_TO_STOP_1_get();
  public final static native int SRE_ERROR_ANDROID_AUDIO_DEVICE_UNABLE_TO_STOP_2_get();
  public final static native int SRE_ERROR_ANDROID_CACHED_BUNDLE_get();
  public final static native int SRE_ERROR_ANDROID_CANNOT_CREATE_XML_PARSER_get();
  public final static native int SRE_ERROR_ANDROID_CANNOT_DOWNLOAD_get();
  public final static native int SRE_ERROR_ANDROID_CANNOT_EXTRACT_MODEL_get();
  public final static native int SRE_ERROR_ANDROID_CANNOT_PLAY_MP3_get();
  public final static native int SRE_ERROR_ANDROID_CANNOT_RETRIEVE_MODEL_INFO_1_get();
  public final static native int SRE_ERROR_ANDROID_CANNOT_RETRIEVE_MODEL_INFO_2_get();
  public final static native int SRE_ERROR_ANDROID_GETUPDATESERVICEINTERRUPTED_get();
  public final static native int SRE_ERROR_ANDROID_INVALID_ACTIVITY_get();
  public final static native int SRE_ERROR_ANDROID_INVALID_ZIPFILE_1_get();
  public final static native int SRE_ERROR_ANDROID_INVALID_ZIPFILE_2_get();
  public final static native int SRE_ERROR_ANDROID_INVALID_ZIPFILE_3_get();
  public final static native int SRE_ERROR_ANDROID_MICPERM_DENIED_get();
  public final static native int SRE_ERROR_ANDROID_RAWZIP_NOTFOUND_get();
  public final static native int SRE_ERROR_ANDROID_RAWZIP_UNABLE_TO_EXTRACT_get();
  public final static native int SRE_ERROR_ANDROID_RSPEECH_NOCONTEXTWORD_get();
  public final static native int SRE_ERROR_ANDROID_RSPEECH_NOSYLLABLE_get();
  public final static native int SRE_ERROR_ANDROID_SPEECHMODEL_CONFIGURE_get();
  public final static native int SRE_ERROR_ANDROID_SPEECHMODEL_ZIP_NOTFOUND_1_get();
  public final static native int SRE_ERROR_ANDROID_SPEECHMODEL_ZIP_NOTFOUND_2_get();
  public final static native int SRE_ERROR_ANDROID_SPEECHMODEL_ZIP_NOTFOUND_3_get();
  public final static native int SRE_ERROR_ANDROID_SPEECHMODEL_ZIP_NOTFOUND_4_get();
  public final static native int SRE_ERROR_AUDIODEVICEPLAYTASK_CANNOT_STOP_get();
  public final static native int SRE_ERROR_AUDIODEVICE_CANNOT_START_get();
  public final static native int SRE_ERROR_AUDIODEVICE_CANNOT_STOP_get();
  public final static native int SRE_ERROR_AUTHENTICATION_FAILURE_get();
  public final static native int SRE_ERROR_BUSY_get();
  public final static native int SRE_ERROR_CONFIGURE_INTERRUPTED_get();
  public final static native int SRE_ERROR_CONFIG_FILE_MISSING_get();
  public final static native int SRE_ERROR_CONFIG_FILE_UNREADABLE_get();
  public final static native int SRE_ERROR_DOUBLE_START_LISTEN_get();
  public final static native int SRE_ERROR_DOUBLE_START_MIC_CALIBRATE_get();
  public final static native int SRE_ERROR_EMSCRIPTEN_BUSY_1_get();
  public final static native int SRE_ERROR_EMSCRIPTEN_BUSY_2_get();
  public final static native int SRE_ERROR_EMSCRIPTEN_BUSY_3_get();
  public final static native int SRE_ERROR_EMSCRIPTEN_BUSY_4_get();
  public final static native int SRE_ERROR_EMSCRIPTEN_BUSY_5_get();
  public final static native int SRE_ERROR_EMSCRIPTEN_BUSY_6_get();
  public final static native int SRE_ERROR_EMSCRIPTEN_CALIBRATION_STOPPED_get();
  public final static native int SRE_ERROR_EMSCRIPTEN_CONFIGURE_STOPPED_get();
  public final static native int SRE_ERROR_EMSCRIPTEN_CRASH_get();
  public final static native int SRE_ERROR_EMSCRIPTEN_HTTP_REQUEST_ERROR_get();
  public final static native int SRE_ERROR_EMSCRIPTEN_INVALID_PARAMETER_get();
  public final static native int SRE_ERROR_EMSCRIPTEN_MEDIASTREAM_ABORT_ERROR_get();
  public final static native int SRE_ERROR_EMSCRIPTEN_MEDIASTREAM_NOT_ALLOWED_ERROR_get();
  public final static native int SRE_ERROR_EMSCRIPTEN_MEDIASTREAM_NOT_FOUND_ERROR_get();
  public final static native int SRE_ERROR_EMSCRIPTEN_MEDIASTREAM_NOT_READABLE_ERROR_get();
  public final static native int SRE_ERROR_EMSCRIPTEN_MEDIASTREAM_OVERCONSTRAINED_ERROR_get();
  public final static native int SRE_ERROR_EMSCRIPTEN_MEDIASTREAM_SECURITY_ERROR_get();
  public final static native int SRE_ERROR_EMSCRIPTEN_MEDIASTREAM_TYPE_ERROR_get();
  public final static native int SRE_ERROR_EMSCRIPTEN_MEDIASTREAM_get();
  public final static native int SRE_ERROR_EMSCRIPTEN_NOT_INITIALIZED_1_get();
  public final static native int SRE_ERROR_EMSCRIPTEN_NOT_INITIALIZED_2_get();
  public final static native int SRE_ERROR_EMSCRIPTEN_NOT_INITIALIZED_3_get();
  public final static native int SRE_ERROR_EMSCRIPTEN_NOT_INITIALIZED_4_get();
  public final static native int SRE_ERROR_EMSCRIPTEN_NOT_INITIALIZED_5_get();
  public final static native int SRE_ERROR_EMSCRIPTEN_NOT_INITIALIZED_6_get();
  public final static native int SRE_ERROR_EMSCRIPTEN_NO_PREVIOUS_SESSION_1_get();
  public final static native int SRE_ERROR_EMSCRIPTEN_NO_PREVIOUS_SESSION_2_get();
  public final static native int SRE_ERROR_EMSCRIPTEN_PERMISSION_DENIED_get();
  public final static native int SRE_ERROR_EMSCRIPTEN_SOUNDLOG_UPLOAD_FAILED_get();
  public final static native int SRE_ERROR_EMSCRIPTEN_SPEECHMODEL_DOWNLOAD_FAILED_get();
  public final static native int SRE_ERROR_EMSCRIPTEN_UNABLE_TO_LOAD_get();
  public final static native int SRE_ERROR_EMSCRIPTEN_UNEXPECTED_TASK_STATE_get();
  public final static native int SRE_ERROR_EMSCRIPTEN_UPDATESERVICE_REQUEST_FAILED_get();
  public final static native int SRE_ERROR_FACTORY_TASK_NULL_TASK_get();
  public final static native int SRE_ERROR_FLASCC_CANNOT_SAVE_SPEECHLOG_get();
  public final static native int SRE_ERROR_FLASCC_HTTPREQUEST_FAIL_get();
  public final static native int SRE_ERROR_FLASCC_MICPERM_DENIED_1_get();
  public final static native int SRE_ERROR_FLASCC_MICPERM_DENIED_2_get();
  public final static native int SRE_ERROR_FLASCC_MICPERM_DENIED_3_get();
  public final static native int SRE_ERROR_FLASCC_MICPERM_DENIED_4_get();
  public final static native int SRE_ERROR_FLASCC_NULL_MICROPHONE_1_get();
  public final static native int SRE_ERROR_FLASCC_NULL_MICROPHONE_2_get();
  public final static native int SRE_ERROR_FLASCC_SPEECHMODEL_HANDLING_1_get();
  public final static native int SRE_ERROR_FLASCC_SPEECHMODEL_HANDLING_2_get();
  public final static native int SRE_ERROR_FLASCC_URLLOADER_get();
  public final static native int SRE_ERROR_FLASCC_XMLPARSING_FAIL_get();
  public final static native int SRE_ERROR_FLASCC_XMLURLLOADER_get();
  public final static native int SRE_ERROR_GETSPEECHMODELTASK_NULL_get();
  public final static native int SRE_ERROR_GET_MIC_CAL_BUT_NO_CAL_get();
  public final static native int SRE_ERROR_GRAMMAR_SPECIFICATION_get();
  public final static native int SRE_ERROR_INPUT_DEVICE_UNAVAILABLE_get();
  public final static native int SRE_ERROR_INVALID_DESCRIPTOR_get();
  public final static native int SRE_ERROR_INVALID_DIFFICULTY_VALUE_get();
  public final static native int SRE_ERROR_INVALID_INPUT_DEVICE_get();
  public final static native int SRE_ERROR_INVALID_OUTPUT_DEVICE_get();
  public final static native int SRE_ERROR_INVALID_PARAM_get();
  public final static native int SRE_ERROR_INVALID_SPEECHMODEL_get();
  public final static native int SRE_ERROR_IOS_AVAUDIOPLAYER_INTERRUPTED_get();
  public final static native int SRE_ERROR_IOS_AVAUDIOPLAYER_PLAYBACK_ISSUE_get();
  public final static native int SRE_ERROR_IOS_BAD_HTTPGET_URL_get();
  public final static native int SRE_ERROR_IOS_BAD_HTTPPOST_BODY_get();
  public final static native int SRE_ERROR_IOS_BAD_HTTPPOST_URL_get();
  public final static native int SRE_ERROR_IOS_CANNOT_CREATE_GETCONN_get();
  public final static native int SRE_ERROR_IOS_CANNOT_CREATE_POSTCONN_get();
  public final static native int SRE_ERROR_IOS_CANNOT_CREATE_SPEECHMODELS_DIRECTORY_get();
  public final static native int SRE_ERROR_IOS_CANNOT_DELETE_OLD_ZIP_get();
  public final static native int SRE_ERROR_IOS_CANNOT_DOWNLOAD_SPEECHMODEL_get();
  public final static native int SRE_ERROR_IOS_CANNOT_LOAD_AUDIO_FROM_URL_get();
  public final static native int SRE_ERROR_IOS_CANNOT_OPEN_ZIP_FILE_get();
  public final static native int SRE_ERROR_IOS_CANNOT_SAVE_SPEECHMODEL_ZIP_get();
  public final static native int SRE_ERROR_IOS_CANNOT_UNZIP_SPEECHMODEL_get();
  public final static native int SRE_ERROR_IOS_CANNOT_UNZIP_ZIP_FILE_get();
  public final static native int SRE_ERROR_IOS_DOWNLOAD_SPEECHMODEL_ISSUE_get();
  public final static native int SRE_ERROR_IOS_EMPTY_HTTPREQUEST_URL_get();
  public final static native int SRE_ERROR_IOS_EMTPY_HTTPPOST_BODY_get();
  public final static native int SRE_ERROR_IOS_HTTPGET_FAILED_get();
  public final static native int SRE_ERROR_IOS_HTTPPOST_FAILED_get();
  public final static native int SRE_ERROR_IOS_HTTP_GET_ERROR_get();
  public final static native int SRE_ERROR_IOS_HTTP_POST_ERROR_get();
  public final static native int SRE_ERROR_IOS_MICPERM_DENIED_get();
  public final static native int SRE_ERROR_IOS_NETWORK_TIMEOUT_get();
  public final static native int SRE_ERROR_IOS_SAVESOUNDLOG_CANNOT_WRITE_get();
  public final static native int SRE_ERROR_IOS_SAVESOUNDLOG_CREATE_DIR_FAILED_get();
  public final static native int SRE_ERROR_IOS_SPEECHMODEL_HANDLING_get();
  public final static native int SRE_ERROR_IOS_UPDATE_SERVICE_1_get();
  public final static native int SRE_ERROR_IOS_UPDATE_SERVICE_2_get();
  public final static native int SRE_ERROR_IOS_UPDATE_SERVICE_CONNECTION_get();
  public final static native int SRE_ERROR_IOS_ZIP_FILE_DOES_NOT_EXIST_get();
  public final static native int SRE_ERROR_JAVA_HTTPREQUEST_CLOSING_SAVE_FILE_get();
  public final static native int SRE_ERROR_JAVA_HTTPREQUEST_GET_get();
  public final static native int SRE_ERROR_JAVA_HTTPREQUEST_POST_get();
  public final static native int SRE_ERROR_JAVA_HTTPREQUEST_SAVE_FILE_get();
  public final static native int SRE_ERROR_JAVA_HTTPRESPONSE_CODE_get();
  public final static native int SRE_ERROR_JAVA_UNZIPSPEECHMODEL_get();
  public final static native int SRE_ERROR_JAVA_UPDATE_SERVICE_FAILED_get();
  public final static native int SRE_ERROR_LANG_GRAM_CONFIG_MISSING_get();
  public final static native int SRE_ERROR_LISTENTASK_NO_MICROPHONE_get();
  public final static native int SRE_ERROR_LISTENTASK_NO_TIMER_get();
  public final static native int SRE_ERROR_LOAD_GRAMMAR_WHILE_LISTEN_get();
  public final static native int SRE_ERROR_LOAD_GRAMMAR_get();
  public final static native int SRE_ERROR_MISSING_PARAM_get();
  public final static native int SRE_ERROR_MOCK_HTTP_REQUEST_ERROR_get();
  public final static native int SRE_ERROR_MODEL_TYPE_IN_MEMORY_NOT_SUPPORTED_get();
  public final static native int SRE_ERROR_NEW_AUDIO_DEVICE_DETECTED_get();
  public final static native int SRE_ERROR_NOT_INITIALIZED_get();
  public final static native int SRE_ERROR_NO_ACTIVE_SESSION_get();
  public final static native int SRE_ERROR_NO_KEYPHRASES_get();
  public final static native int SRE_ERROR_NO_RECORDING_TO_PLAYBACK_get();
  public final static native int SRE_ERROR_NO_SPEECH_MODEL_PROVIDER_get();
  public final static native int SRE_ERROR_NO_SUCH_KEY_get();
  public final static native int SRE_ERROR_NULL_SPEECHMODEL_get();
  public final static native int SRE_ERROR_ONLINESAVESOUNDLOG_JSON_PARSE_get();
  public final static native int SRE_ERROR_ONLINE_SOUNDLOG_UPLOAD_FAILED_get();
}

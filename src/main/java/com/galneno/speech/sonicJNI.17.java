package com.galneno.speech;

/**
 * Raw JNI entry points for the native speech library. Every method is static native, so the native
 * library must be loaded before the first call, or the JVM throws UnsatisfiedLinkError. A long
 * that stands for an object is a raw native address. Nothing in this class checks it, so a zero or
 * already-freed address reaches native code unchanged.
 */
public class sonicJNI {
  /**
   * Each new_ method allocates a fresh native object and returns its address as a long. Nothing in
   * this class frees it, so whoever takes the address is responsible for it.
   */
  public final static native long new_RunOnCppThreadUtil__SWIG_1();
  /**
   * Native object arguments come in pairs: the long is the address and the object right after it
   * (the name ending in an underscore) is its Java proxy. Passing the proxy keeps it reachable for
   * the length of the call, so it cannot be collected and release the native memory while native
   * code is still using the address. Keep each pair together and in this order.
   */
  public final static native long new_SaveSoundLogTask__SWIG_0(long jarg1, Logger jarg1_);
  public final static native long new_SaveSoundLogTask__SWIG_1();
  public final static native long new_SerialTask__SWIG_0(long jarg1, Logger jarg1_, String jarg2);
  public final static native long new_SerialTask__SWIG_1(long jarg1, Logger jarg1_);
  public final static native long new_SerialTask__SWIG_2();
  public final static native long new_SoundFormat__SWIG_0(long jarg1, SoundType jarg1_, int jarg2);
  public final static native long new_SoundFormat__SWIG_1(long jarg1, SoundType jarg1_);
  public final static native long new_SoundFormat__SWIG_2();
  public final static native long new_SoundFragment__SWIG_0();
  public final static native long new_SoundFragment__SWIG_1(long jarg1, SoundFormat jarg1_);
  public final static native long new_SoundFragment__SWIG_2(long jarg1, SoundFormat jarg1_, byte[] jarg2, long jarg3);
  public final static native long new_SoundFragment__SWIG_3(long jarg1, SoundFormat jarg1_, long jarg2);
  /**
   * Builds a new native fragment from an existing one of the same type. The returned address is a
   * different object from the argument, so the two are freed separately.
   */
  public final static native long new_SoundFragment__SWIG_4(long jarg1, SoundFragment jarg1_);
  public final static native long new_SoundLog();
  public final static native long new_SoundObject__SWIG_0();
  public final static native long new_SoundObject__SWIG_1(int jarg1, long jarg2, SoundFormat jarg2_, boolean jarg3, boolean jarg4);
  public final static native long new_SoundObject__SWIG_2(int jarg1, long jarg2, SoundFormat jarg2_, boolean jarg3);
  public final static native long new_SoundObject__SWIG_3(int jarg1, long jarg2, SoundFormat jarg2_);
  public final static native long new_SoundObject__SWIG_4(int jarg1);
  public final static native long new_SoundObject__SWIG_5(int jarg1, long jarg2, SoundObject jarg2_);
  /**
   * Builds a new native sound object from an existing one, giving a separate address from the
   * argument's.
   */
  public final static native long new_SoundObject__SWIG_6(long jarg1, SoundObject jarg1_);
  public final static native long new_SoundObject__SWIG_7(int jarg1, long jarg2, SoundFragment jarg2_);
  public final static native long new_SoundStream();
  /**
   * The __SWIG_n suffix separates overloads of one native function. In a family like this one,
   * higher numbers drop trailing arguments and leave them to the native defaults. Changing a
   * default means changing the native side, not these signatures.
   */
  public final static native long new_SoundType__SWIG_0(String jarg1, boolean jarg2, boolean jarg3, long jarg4);
  public final static native long new_SoundType__SWIG_1(String jarg1, boolean jarg2, boolean jarg3);
  public final static native long new_SoundType__SWIG_2(String jarg1, boolean jarg2);
  public final static native long new_SoundType__SWIG_3(String jarg1);
  public final static native long new_SoundType__SWIG_4();
  public final static native long new_SpeechEngineBase__SWIG_0(long jarg1, SpeechModelProvider jarg1_, long jarg2, Logger jarg2_, boolean jarg3);
  public final static native long new_SpeechEngineBase__SWIG_1(long jarg1, SpeechModelProvider jarg1_, long jarg2, Logger jarg2_);
  public final static native long new_SpeechEngineBase__SWIG_2(long jarg1, SpeechModelProvider jarg1_);
  public final static native long new_SpeechEngineBase__SWIG_3();
  public final static native long new_SpeechEngine__SWIG_0(long jarg1, SpeechModelProvider jarg1_, long jarg2, Logger jarg2_, int jarg3);
  public final static native long new_SpeechEngine__SWIG_1(long jarg1, SpeechModelProvider jarg1_, long jarg2, Logger jarg2_);
  public final static native long new_SpeechEngine__SWIG_2(long jarg1, SpeechModelProvider jarg1_);
  public final static native long new_SpeechEngine__SWIG_3();
  public final static native long new_SpeechModel(long jarg1, SpeechModelDescriptor jarg1_);
  public final static native long new_SpeechModelDescriptor__SWIG_0();
  public final static native long new_SpeechModelDescriptor__SWIG_1(String jarg1, String jarg2, String jarg3, String jarg4, String jarg5, String jarg6);
  public final static native long new_SpeechModelDescriptor__SWIG_2(String jarg1, String jarg2, String jarg3, String jarg4, String jarg5);
  public final static native long new_SpeechModelDescriptor__SWIG_3(String jarg1, String jarg2, String jarg3, String jarg4);
  public final static native long new_SpeechModelDescriptor__SWIG_4(String jarg1, String jarg2, String jarg3);
  public final static native long new_SpeechModelDescriptor__SWIG_5(String jarg1, String jarg2);
  public final static native long new_SpeechModelProvider__SWIG_0(String jarg1, long jarg2, Logger jarg2_);
  public final static native long new_SpeechModelProvider__SWIG_1(String jarg1);
  public final static native long new_SpeechModelProvider__SWIG_2();
  public final static native long new_SpeechSession__SWIG_0(long jarg1, SpeechEngine jarg1_, String jarg2, boolean jarg3, boolean jarg4);
  public final static native long new_SpeechSession__SWIG_1(long jarg1, SpeechEngine jarg1_, String jarg2, boolean jarg3);
  public final static native long new_StringList__SWIG_0();
  public final static native long new_StringList__SWIG_1(long jarg1);
  public final static native long new_StringLogger__SWIG_0(String jarg1);
  public final static native long new_StringLogger__SWIG_1();
  public final static native long new_StringLogger__SWIG_2(String jarg1, int jarg2);
  public final static native long new_SynchronizedNoopStream();
  public final static native long new_TaskError(int jarg1);
  public final static native long new_Task__SWIG_0(long jarg1, Logger jarg1_, String jarg2);
  public final static native long new_Task__SWIG_1(long jarg1, Logger jarg1_);
  public final static native long new_Task__SWIG_2();
  public final static native long new_TimerTask__SWIG_0(long jarg1, Logger jarg1_, String jarg2);
  public final static native long new_TimerTask__SWIG_1(long jarg1, Logger jarg1_);
  public final static native long new_TimerTask__SWIG_2();
  public final static native long new_ULongList__SWIG_0();
  public final static native long new_ULongList__SWIG_1(long jarg1);
  public final static native long new_UnzipLocalResourceTask__SWIG_0(long jarg1, SpeechEngine jarg1_, long jarg2, SpeechModelDescriptor jarg2_, String jarg3, String jarg4, long jarg5, Logger jarg5_, String jarg6);
  public final static native long new_UnzipLocalResourceTask__SWIG_1(long jarg1, SpeechEngine jarg1_, long jarg2, SpeechModelDescriptor jarg2_, String jarg3, String jarg4, long jarg5, Logger jarg5_);
  public final static native long new_UnzipLocalResourceTask__SWIG_2(long jarg1, SpeechEngine jarg1_, long jarg2, SpeechModelDescriptor jarg2_, String jarg3, String jarg4);
  public final static native long new_UnzipLocalResourceTask__SWIG_3(long jarg1, SpeechEngine jarg1_, long jarg2, SpeechModelDescriptor jarg2_, String jarg3);
  public final static native long new_UnzipLocalResourceTask__SWIG_4(long jarg1, SpeechEngine jarg1_, long jarg2, SpeechModelDescriptor jarg2_);
  public final static native long new_UnzipSpeechModelTask__SWIG_0(long jarg1, SpeechEngine jarg1_, String jarg2, long jarg3, Logger jarg3_, String jarg4);
  public final static native long new_UnzipSpeechModelTask__SWIG_1(long jarg1, SpeechEngine jarg1_, String jarg2, long jarg3, Logger jarg3_);
  public final static native long new_UnzipSpeechModelTask__SWIG_2(long jarg1, SpeechEngine jarg1_, String jarg2);
  public final static native long new_UnzipSpeechModelTask__SWIG_3(long jarg1, SpeechEngine jarg1_);
  public final static native long new_UtilitySpeechEngine__SWIG_0(long jarg1, SpeechModelProvider jarg1_, long jarg2, SpeechModelDescriptor jarg2_, long jarg3, Logger jarg3_, int jarg4);
  public final static native long new_UtilitySpeechEngine__SWIG_1(long jarg1, SpeechModelProvider jarg1_, long jarg2, SpeechModelDescriptor jarg2_, long jarg3, Logger jarg3_);
  public final static native long new_VadSession(long jarg1, SpeechEngine jarg1_);
  public final static native long new_WordFinalResult__SWIG_0();
  /**
   * Builds a separate native result from an existing one of the same type.
   */
  public final static native long new_WordFinalResult__SWIG_1(long jarg1, WordFinalResult jarg1_);
  public final static native long new_WordHypothesis();
  public final static native long new_WordHypothesisList__SWIG_0();
  public final static native long new_WordHypothesisList__SWIG_1(long jarg1);
  public final static native long new_WordUpdateResult__SWIG_0();
  /**
   * Builds a separate native result from an existing one of the same type.
   */
  public final static native long new_WordUpdateResult__SWIG_1(long jarg1, WordUpdateResult jarg1_);
  public final static native long new_audio_quality_t();
  /**
   * Both calls work on a native audio_quality_t whose proxy is passed alongside it, so that struct
   * stays reachable while it is reset or set up.
   */
  public final static native void reset_audio_quality(long jarg1, audio_quality_t jarg1_);
  public final static native void setup_audio_quality(long jarg1, audio_quality_t jarg1_);
  public final static native int sre_align_sound__SWIG_0(long jarg1, long jarg2, SoundObject jarg2_, String jarg3, float jarg4, int jarg5, boolean jarg6);
  public final static native int sre_align_sound__SWIG_1(long jarg1, long jarg2, SoundObject jarg2_, String jarg3, float jarg4, int jarg5);
  public final static native int sre_align_sound__SWIG_2(long jarg1, long jarg2, SoundObject jarg2_, String jarg3, float jarg4);
  public final static native int sre_align_sound__SWIG_3(long jarg1, long jarg2, SoundObject jarg2_, String jarg3);
  public final static native void sre_check_audio_buffer_quality(long jarg1);
  public final static native void sre_clear_custom_pronunciations(long jarg1);
  public final static native void sre_clear_hypothesis(long jarg1);
  public final static native int sre_compand_sound(long jarg1, long jarg2, SoundObject jarg2_, float jarg3);
  public final static native void sre_compare_sound(long jarg1, long jarg2, SoundObject jarg2_, long jarg3, SoundObject jarg3_, long jarg4);
  /**
   * Returns a Java String built by native code. The long at the end carries no proxy, so it is a
   * plain value or a bare address.
   */
  public final static native String sre_compress_sound(long jarg1, long jarg2, SoundObject jarg2_, String jarg3, boolean jarg4, long jarg5);
  public final static native int sre_copy_synth_sound(long jarg1, long jarg2, SoundObject jarg2_, long jarg3, SoundObject jarg3_, String jarg4, boolean jarg5, boolean jarg6, boolean jarg7, float jarg8, String jarg9);
  /**
   * Returns the engine handle that every sre_ method below takes as its first argument. Unlike the
   * class arguments, this handle has no Java proxy, so nothing here keeps it alive or stops it
   * being used after sre_free.
   */
  public final static native long sre_create__SWIG_0(String jarg1, String jarg2, long jarg3, Logger jarg3_);
  public final static native long sre_create__SWIG_1(String jarg1, String jarg2);
  public final static native long sre_create__SWIG_2(String jarg1);
  public final static native String sre_create_alignment_xml__SWIG_0(long jarg1, long jarg2, SoundObject jarg2_, int jarg3);
  public final static native String sre_create_alignment_xml__SWIG_1(long jarg1, long jarg2, SoundObject jarg2_);
  public final static native String sre_create_sound_log__SWIG_0(long jarg1, String jarg2, String jarg3, String jarg4, int jarg5, long jarg6, StringList jarg6_, String jarg7);
  public final static native String sre_create_sound_log__SWIG_1(long jarg1, String jarg2, String jarg3, String jarg4, int jarg5, long jarg6, StringList jarg6_);
  public final static native String sre_create_sound_log__SWIG_2(long jarg1, String jarg2, String jarg3, String jarg4, int jarg5);
  public final static native String sre_create_sound_log__SWIG_3(long jarg1, String jarg2, String jarg3, String jarg4);
  public final static native String sre_create_sound_log__SWIG_4(long jarg1, String jarg2, String jarg3);
  public final static native String sre_create_sound_log__SWIG_5(long jarg1, String jarg2);
  public final static native String sre_create_sound_log__SWIG_6(long jarg1);
  public final static native void sre_disable_listen_for_one_phrase(long jarg1);
  public final static native void sre_disable_reading_tracker(long jarg1);
  public final static native int sre_emphasize_sound(long jarg1, long jarg2, SoundObject jarg2_, String jarg3, int jarg4, int jarg5, float jarg6, float jarg7, float jarg8, float jarg9, float jarg10);
  /**
   * Each lower-numbered overload adds one trailing argument, ending with a LanguageModelReference
   * pair in overload 0. The shorter forms rely on native defaults for the missing arguments.
   */
  public final static native void sre_enable_listen_for_one_phrase__SWIG_0(long jarg1, String jarg2, int jarg3, int jarg4, float jarg5, boolean jarg6, long jarg7, LanguageModelReference jarg7_);
  public final static native void sre_enable_listen_for_one_phrase__SWIG_1(long jarg1, String jarg2, int jarg3, int jarg4, float jarg5, boolean jarg6);
  public final static native void sre_enable_listen_for_one_phrase__SWIG_2(long jarg1, String jarg2, int jarg3, int jarg4, float jarg5);
  public final static native void sre_enable_listen_for_one_phrase__SWIG_3(long jarg1, String jarg2, int jarg3, int jarg4);
  public final static native void sre_enable_listen_for_one_phrase__SWIG_4(long jarg1, String jarg2, int jarg3);
  public final static native void sre_enable_listen_for_one_phrase__SWIG_5(long jarg1, String jarg2);
  /**
   * Same overload layout as the listen-for-one-phrase family above: overload 0 is the only one
   * that passes a LanguageModelReference.
   */
  public final static native void sre_enable_reading_tracker__SWIG_0(long jarg1, String jarg2, int jarg3, int jarg4, float jarg5, boolean jarg6, long jarg7, LanguageModelReference jarg7_);
  public final static native void sre_enable_reading_tracker__SWIG_1(long jarg1, String jarg2, int jarg3, int jarg4, float jarg5, boolean jarg6);
  public final static native void sre_enable_reading_tracker__SWIG_2(long jarg1, String jarg2, int jarg3, int jarg4, float jarg5);
  public final static native void sre_enable_reading_tracker__SWIG_3(long jarg1, String jarg2, int jarg3, int jarg4);
  public final static native void sre_enable_reading_tracker__SWIG_4(long jarg1, String jarg2, int jarg3);
  public final static native void sre_enable_reading_tracker__SWIG_5(long jarg1, String jarg2);
  public final static native void sre_fill_sound_log(long jarg1, long jarg2, SoundLog jarg2_);
  /**
   * After this call the handle must not be passed to any sre_ method again. No Java object tracks
   * that it is gone.
   */
  public final static native void sre_free(long jarg1);
  public final static native long sre_get_active_language_model(long jarg1);
  public final static native long sre_get_audio_buffer(long jarg1);
  public final static native int sre_get_audio_metadata_flags(long jarg1);
  public final static native long sre_get_audio_quality(long jarg1);
  public final static native float sre_get_audio_scale(long jarg1);
  public final static native int sre_get_calibration_attempts(long jarg1);
  public final static native long sre_get_commlogger(long jarg1);
  public final static native boolean sre_get_compress_sounds(long jarg1);
  public final static native int sre_get_difficulty_level(long jarg1);
  /**
   * Getters that return long hand back raw native addresses with no Java wrapper. Nothing in this
   * class records whether the caller or the engine frees them.
   */
  public final static native long sre_get_features(long jarg1, long jarg2, long jarg3);
  public final static native long sre_get_formants(long jarg1, long jarg2, long jarg3);
  public final static native long sre_get_frame_energy(long jarg1, long jarg2);
  public final static native String sre_get_grammar(long jarg1);
  public final static native long sre_get_hypothesis(long jarg1);
  public final static native String sre_get_hypothesis_xml(long jarg1);
  public final static native long sre_get_logger(long jarg1);
  public final static native short sre_get_lts_max_num_pronunciations(long jarg1);
  public final static native long sre_get_metadata(long jarg1);
  public final static native String sre_get_metadata_xml(long jarg1);
  public final static native float sre_get_min_audio_chunk(long jarg1);
  public final static native float sre_get_min_audio_grade_chunk(long jarg1);
  public final static native String sre_get_partial_hypothesis(long jarg1);
  public final static native long sre_get_phone_info(long jarg1);
  public final static native long sre_get_phoneprobs(long jarg1, long jarg2, long jarg3);
  public final static native long sre_get_pitch(long jarg1, long jarg2);
  public final static native float sre_get_pitch_fps(long jarg1);
  public final static native int sre_get_pitch_max(long jarg1);
  public final static native void sre_get_pronunciations__SWIG_0(long jarg1, long jarg2, StringList jarg2_, long jarg3, boolean jarg4);
  public final static native void sre_get_pronunciations__SWIG_1(long jarg1, long jarg2, StringList jarg2_, long jarg3);
  public final static native long sre_get_reading_tracker_alignment(long jarg1);
  public final static native long sre_get_reading_tracker_window(long jarg1);
  public final static native String sre_get_reading_tracker_window_xml(long jarg1);
  public final static native double sre_get_realtime_factor(long jarg1);
  public final static native long sre_get_reference(long jarg1);
  public final static native String sre_get_reference_xml(long jarg1);
  public final static native boolean sre_get_speaker_adaptation(long jarg1);
  public final static native String sre_get_speaker_adaptation_transform(long jarg1);
  public final static native long sre_get_spectrogram(long jarg1, long jarg2, long jarg3);
  public final static native float sre_get_spectrogram_fps(long jarg1);
  public final static native String sre_get_speech_model_feature_type(long jarg1);
  public final static native String sre_get_speech_model_language(long jarg1);
  public final static native int sre_get_speech_model_sample_rate(long jarg1);
  public final static native String sre_get_speech_model_version(long jarg1);
  public final static native String sre_get_speex_audio(long jarg1, long jarg2, long jarg3);
  /**
   * Takes no handle, so it can be called before sre_create or after sre_free.
   */
  public final static native String sre_get_version();
  public final static native boolean sre_is_adapting(long jarg1);
  public final static native boolean sre_is_calibrating(long jarg1);
  public final static native boolean sre_is_grammar_loaded(long jarg1);
  public final static native boolean sre_is_listen_for_one_phrase(long jarg1);
  public final static native boolean sre_is_model_loaded(long jarg1);
  public final static native boolean sre_is_reading_tracking(long jarg1);
  public final static native boolean sre_is_recognizing(long jarg1);
  /**
   * Overloads 0 to 3 differ only in how many trailing strings are sent. The others take native
   * defaults.
   */
  public final static native int sre_load_disk_model__SWIG_0(long jarg1, String jarg2, String jarg3, int jarg4, String jarg5, String jarg6, String jarg7);
  public final static native int sre_load_disk_model__SWIG_1(long jarg1, String jarg2, String jarg3, int jarg4, String jarg5, String jarg6);
  public final static native int sre_load_disk_model__SWIG_2(long jarg1, String jarg2, String jarg3, int jarg4, String jarg5);
  public final static native int sre_load_disk_model__SWIG_3(long jarg1, String jarg2, String jarg3, int jarg4);
  public final static native int sre_load_grammar(long jarg1, String jarg2, String jarg3);
  /**
   * Overload 0 sends every argument, and each higher number drops the last one. Overload 9 keeps
   * only the handle, a string, an int and one more string.
   */
  public final static native int sre_load_model__SWIG_0(long jarg1, String jarg2, int jarg3, String jarg4, String jarg5, String jarg6, String jarg7, String jarg8, String jarg9, String jarg10, String jarg11, String jarg12, boolean jarg13);
  public final static native int sre_load_model__SWIG_1(long jarg1, String jarg2, int jarg3, String jarg4, String jarg5, String jarg6, String jarg7, String jarg8, String jarg9, String jarg10, String jarg11, String jarg12);
  public final static native int sre_load_model__SWIG_2(long jarg1, String jarg2, int jarg3, String jarg4, String jarg5, String jarg6, String jarg7, String jarg8, String jarg9, String jarg10, String jarg11);
  public final static native int sre_load_model__SWIG_3(long jarg1, String jarg2, int jarg3, String jarg4, String jarg5, String jarg6, String jarg7, String jarg8, String jarg9, String jarg10);
  public final static native int sre_load_model__SWIG_4(long jarg1, String jarg2, int jarg3, String jarg4, String jarg5, String jarg6, String jarg7, String jarg8, String jarg9);
  public final static native int sre_load_model__SWIG_5(long jarg1, String jarg2, int jarg3, String jarg4, String jarg5, String jarg6, String jarg7, String jarg8);
  public final static native int sre_load_model__SWIG_6(long jarg1, String jarg2, int jarg3, String jarg4, String jarg5, String jarg6, String jarg7);
  public final static native int sre_load_model__SWIG_7(long jarg1, String jarg2, int jarg3, String jarg4, String jarg5, String jarg6);
  public final static native int sre_load_model__SWIG_8(long jarg1, String jarg2, int jarg3, String jarg4, String jarg5);
  public final static native int sre_load_model__SWIG_9(long jarg1, String jarg2, int jarg3, String jarg4);
  /**
   * One overload loads from a native SoundFragment. The other takes a string, a flag, another
   * string and a long.
   */
  public final static native int sre_load_sound__SWIG_0(long jarg1, long jarg2, SoundObject jarg2_, long jarg3, SoundFragment jarg3_);
  public final static native int sre_load_sound__SWIG_1(long jarg1, long jarg2, SoundObject jarg2_, String jarg3, boolean jarg4, String jarg5, long jarg6);
  /**
   * Overloads 0 to 2 read the log by string. Overloads 3 to 5 take a native SoundLog by address
   * and proxy. Within each group, trailing flags are dropped in order.
   */
  public final static native int sre_load_sound_log__SWIG_0(long jarg1, String jarg2, long jarg3, SoundObject jarg3_, boolean jarg4, boolean jarg5);
  public final static native int sre_load_sound_log__SWIG_1(long jarg1, String jarg2, long jarg3, SoundObject jarg3_, boolean jarg4);
  public final static native int sre_load_sound_log__SWIG_2(long jarg1, String jarg2, long jarg3, SoundObject jarg3_);
  public final static native int sre_load_sound_log__SWIG_3(long jarg1, long jarg2, SoundLog jarg2_, long jarg3, SoundObject jarg3_, boolean jarg4, boolean jarg5);
  public final static native int sre_load_sound_log__SWIG_4(long jarg1, long jarg2, SoundLog jarg2_, long jarg3, SoundObject jarg3_, boolean jarg4);
  public final static native int sre_load_sound_log__SWIG_5(long jarg1, long jarg2, SoundLog jarg2_, long jarg3, SoundObject jarg3_);
  public final static native void sre_metadata_sound(long jarg1, long jarg2, SoundObject jarg2_, int jarg3);
  public final static native int sre_noise_reduce_sound(long jarg1, long jarg2, SoundObject jarg2_);
  /**
   * The three trailing longs are plain values or addresses with no proxy beside them, so nothing
   * keeps whatever they point to alive during the call.
   */
  public final static native int sre_parse_hypothesis_xml(long jarg1, String jarg2, long jarg3, long jarg4, long jarg5);
  public final static native String sre_parse_reading_tracker_text(long jarg1, String jarg2, boolean jarg3);
  /**
   * Calibration accepts either a Java array of 16-bit samples with an int, or a native
   * SoundStream. In the array form the samples cross the JNI boundary for this call. In the stream
   * form only the address and its proxy do.
   */
  public final static native boolean sre_process_calibration__SWIG_0(long jarg1, short[] jarg2, int jarg3);
  public final static native boolean sre_process_calibration__SWIG_1(long jarg1, long jarg2, SoundStream jarg2_);
  /**
   * Recognition has the same two input paths as calibration: a short array with an int, or a
   * native SoundStream (overloads 3 to 5). The suffix numbers fix which trailing arguments are
   * sent. Fewer arguments leave the rest to native defaults.
   */
  public final static native int sre_process_recognition__SWIG_0(long jarg1, short[] jarg2, int jarg3, boolean jarg4, long jarg5);
  public final static native int sre_process_recognition__SWIG_1(long jarg1, short[] jarg2, int jarg3, boolean jarg4);
  public final static native int sre_process_recognition__SWIG_2(long jarg1, short[] jarg2, int jarg3);
  public final static native int sre_process_recognition__SWIG_3(long jarg1, long jarg2, SoundStream jarg2_, boolean jarg3, long jarg4);
  public final static native int sre_process_recognition__SWIG_4(long jarg1, long jarg2, SoundStream jarg2_, boolean jarg3);
  public final static native int sre_process_recognition__SWIG_5(long jarg1, long jarg2, SoundStream jarg2_);
  public final static native int sre_recognize_sound__SWIG_0(long jarg1, long jarg2, SoundObject jarg2_, int jarg3, long jarg4, long jarg5);
  public final static native int sre_recognize_sound__SWIG_1(long jarg1, long jarg2, SoundObject jarg2_, int jarg3, long jarg4);
  public final static native int sre_recognize_sound__SWIG_2(long jarg1, long jarg2, SoundObject jarg2_, int jarg3);
  public final static native void sre_reset_calibration_attempts(long jarg1);
  public final static native int sre_reset_grammar_state(long jarg1);
  public final static native void sre_set_audio_buffer(long jarg1, long jarg2, SoundObject jarg2_);
  /**
   * Passes the quality struct by address along with its proxy. The proxy only has to stay
   * reachable for this call.
   */
  public final static native int sre_set_audio_quality(long jarg1, long jarg2, audio_quality_t jarg2_);
  public final static native void sre_set_compress_sounds(long jarg1, boolean jarg2);
  public final static native void sre_set_config_dirs(long jarg1, String jarg2, String jarg3);
  /**
   * The second argument has no proxy, so whatever it points to must stay alive on the native side
   * for as long as the engine might use it.
   */
  public final static native void sre_set_custom_pronunciations(long jarg1, long jarg2);
  public final static native void sre_set_difficulty_level__SWIG_0(long jarg1, int jarg2, String jarg3);
  public final static native void sre_set_difficulty_level__SWIG_1(long jarg1, int jarg2);
  /**
   * A Java String array goes in with a separate long. Nothing here checks that the long matches
   * the array's length.
   */
  public final static native int sre_set_expected_multi_response(long jarg1, String jarg2, String[] jarg3, long jarg4);
  public final static native void sre_set_external_logger(long jarg1, long jarg2, Logger jarg2_);
  /**
   * Keyphrase spotting takes its phrases either as a Java String array with a long, or as a native
   * StringList given by address and proxy.
   */
  public final static native int sre_set_keyphrase_spotting_mode__SWIG_0(long jarg1, float jarg2, String[] jarg3, long jarg4);
  public final static native int sre_set_keyphrase_spotting_mode__SWIG_1(long jarg1, float jarg2, long jarg3, StringList jarg3_);
  public final static native void sre_set_lts_max_num_pronunciations(long jarg1, short jarg2);
  public final static native void sre_set_min_audio_chunk(long jarg1, float jarg2);
  public final static native void sre_set_min_audio_grade_chunk(long jarg1, float jarg2);
  public final static native int sre_set_ngram_mode(long jarg1, long jarg2, LanguageModelReference jarg2_);
  public final static native void sre_set_phoneprob_metadata(long jarg1, boolean jarg2);
  public final static native int sre_set_reading_tracker_indices(long jarg1, int jarg2, int jarg3);
  public final static native void sre_set_speaker_adaptation(long jarg1, boolean jarg2);
  public final static native int sre_set_speaker_adaptation_transform(long jarg1, String jarg2);
  public final static native int sre_split_aligned_sound(long jarg1, long jarg2, SoundObject jarg2_, long jarg3, int jarg4, int jarg5);
  public final static native int sre_start_calibration__SWIG_0(long jarg1, long jarg2, SoundObject jarg2_, int jarg3);
  public final static native int sre_start_calibration__SWIG_1(long jarg1, long jarg2, SoundObject jarg2_);
  public final static native int sre_start_recognition__SWIG_0(long jarg1, long jarg2, SoundObject jarg2_, int jarg3, boolean jarg4, boolean jarg5);
  public final static native int sre_start_recognition__SWIG_1(long jarg1, long jarg2, SoundObject jarg2_, int jarg3, boolean jarg4);
  public final static native int sre_start_recognition__SWIG_2(long jarg1, long jarg2, SoundObject jarg2_, int jarg3);
  public final static native int sre_start_recognition__SWIG_3(long jarg1, long jarg2, SoundObject jarg2_);
  public final static native int sre_stop_calibration(long jarg1);
  public final static native int sre_stop_recognition__SWIG_0(long jarg1, boolean jarg2);
  public final static native int sre_stop_recognition__SWIG_1(long jarg1);
  public final static native void sre_subtract_sound(long jarg1, long jarg2, SoundObject jarg2_, long jarg3, SoundObject jarg3_);
  public final static native int sre_transform_sound(long jarg1, long jarg2, SoundObject jarg2_, String jarg3, String jarg4);
  /**
   * Returns a long address. The second SoundObject pair is an extra native object that must stay
   * alive through the call, which its proxy ensures.
   */
  public final static native long sre_window_sound(long jarg1, long jarg2, SoundObject jarg2_, int jarg3, int jarg4, int jarg5, long jarg6, SoundObject jarg6_, int jarg7);
  /**
   * Private, so it can only be reached from inside this class.
   */
  private final static native void swig_module_init();
}

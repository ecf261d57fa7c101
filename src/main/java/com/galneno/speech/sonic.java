/*
 * Exposes a native speech engine to Java as static methods. Each method unwraps its Java proxy
 * arguments into raw native addresses with getCPtr and forwards them, with the remaining
 * arguments, to the matching native method on sonicJNI. Most state lives in native memory behind
 * an engine handle: sre_create returns it, nearly every other method takes it first, and sre_free
 * hands it back. Native pointer results are rewrapped as proxies, and a zero address becomes null.
 * Integer status results and enum codes pass through unchanged, apart from vad_t.swigToEnum.
 * Overloads that leave out trailing arguments call separate numbered entry points rather than
 * passing placeholder values.
 */
package com.galneno.speech;

/**
 * Holds no fields or instance state. Implementing sonicConstants only brings that interface's
 * constants into scope, and every member is a static pass-through, so nothing here needs an
 * instance.
 */
public class sonic implements sonicConstants {
  /**
   * Both strings are forwarded unchanged next to the engine address. The int result comes straight
   * from the native side, so the meaning of its codes is set there, not in this layer.
   */
  public static int sre_load_grammar(SWIGTYPE_p_sre_api_t sre, String filename, String grammar_name) {
    return sonicJNI.sre_load_grammar(SWIGTYPE_p_sre_api_t.getCPtr(sre), filename, grammar_name);
  }

  /**
   * Acts only through the engine handle, so its effect lands on native state shared by every Java
   * wrapper that holds the same address.
   */
  public static int sre_reset_grammar_state(SWIGTYPE_p_sre_api_t sre) {
    return sonicJNI.sre_reset_grammar_state(SWIGTYPE_p_sre_api_t.getCPtr(sre));
  }

  /**
   * The native method's String is returned with no null check, so whatever it yields, null
   * included, reaches the caller.
   */
  public static String sre_get_grammar(SWIGTYPE_p_sre_api_t sre) {
    return sonicJNI.sre_get_grammar(SWIGTYPE_p_sre_api_t.getCPtr(sre));
  }

  /**
   * The language model is passed twice, as its native address and as the proxy itself. Passing the
   * proxy keeps it reachable for the whole native call, so the garbage collector cannot reclaim it
   * midway.
   */
  public static int sre_set_ngram_mode(SWIGTYPE_p_sre_api_t sre, LanguageModelReference ngram_model) {
    return sonicJNI.sre_set_ngram_mode(SWIGTYPE_p_sre_api_t.getCPtr(sre), LanguageModelReference.getCPtr(ngram_model), ngram_model);
  }

  /**
   * Although declared first, this stream form calls entry point _SWIG_1, while the raw-buffer form
   * below calls _SWIG_0. The suffix does not follow declaration order here, so keep each overload
   * paired with its own entry point when editing.
   */
  public static boolean sre_process_calibration(SWIGTYPE_p_sre_api_t sre, SoundStream stream) {
    return sonicJNI.sre_process_calibration__SWIG_1(SWIGTYPE_p_sre_api_t.getCPtr(sre), SoundStream.getCPtr(stream), stream);
  }

  /**
   * buf reaches the native side as a Java short array, and len travels as a separate int. len is
   * not derived from or checked against buf.length here, so keeping it within the array size is
   * the caller's job.
   */
  public static boolean sre_process_calibration(SWIGTYPE_p_sre_api_t sre, short[] buf, int len) {
    return sonicJNI.sre_process_calibration__SWIG_0(SWIGTYPE_p_sre_api_t.getCPtr(sre), buf, len);
  }

  /**
   * A zero native address becomes null instead of a proxy around address zero. The proxy is built
   * with false as its ownership flag, which under SWIG's proxy convention means dropping the
   * Logger does not free the native logger.
   */
  public static Logger sre_get_logger(SWIGTYPE_p_sre_api_t sre) {
    long cPtr = sonicJNI.sre_get_logger(SWIGTYPE_p_sre_api_t.getCPtr(sre));
    return (cPtr == 0) ? null : new Logger(cPtr, false);
  }

  /**
   * Returns a bare pointer wrapper rather than a Logger proxy, so on the Java side the result
   * serves only as a handle to pass back into other native calls. It is built without ownership
   * and is null when the address is zero.
   */
  public static SWIGTYPE_p_logger_t sre_get_commlogger(SWIGTYPE_p_sre_api_t sre) {
    long cPtr = sonicJNI.sre_get_commlogger(SWIGTYPE_p_sre_api_t.getCPtr(sre));
    return (cPtr == 0) ? null : new SWIGTYPE_p_logger_t(cPtr, false);
  }

  public static int sre_get_difficulty_level(SWIGTYPE_p_sre_api_t sre) {
    return sonicJNI.sre_get_difficulty_level(SWIGTYPE_p_sre_api_t.getCPtr(sre));
  }

  /**
   * Sends the engine the address of log together with the proxy. Nothing here keeps a Java
   * reference to log once the call returns, so if the engine holds on to that address, keeping the
   * Logger reachable is up to the caller.
   */
  public static void sre_set_external_logger(SWIGTYPE_p_sre_api_t sre, Logger log) {
    sonicJNI.sre_set_external_logger(SWIGTYPE_p_sre_api_t.getCPtr(sre), Logger.getCPtr(log), log);
  }

  /**
   * The three-argument form reaches _SWIG_0 and the two-argument form below reaches _SWIG_1.
   * Leaving out subtype picks a different native entry point rather than passing null, so how a
   * missing subtype is treated is decided by that entry point.
   */
  public static void sre_set_difficulty_level(SWIGTYPE_p_sre_api_t sre, int level, String subtype) {
    sonicJNI.sre_set_difficulty_level__SWIG_0(SWIGTYPE_p_sre_api_t.getCPtr(sre), level, subtype);
  }

  public static void sre_set_difficulty_level(SWIGTYPE_p_sre_api_t sre, int level) {
    sonicJNI.sre_set_difficulty_level__SWIG_1(SWIGTYPE_p_sre_api_t.getCPtr(sre), level);
  }

  /**
   * The double is returned exactly as the engine reports it. Nothing here scales, rounds or
   * validates it.
   */
  public static double sre_get_realtime_factor(SWIGTYPE_p_sre_api_t sre) {
    return sonicJNI.sre_get_realtime_factor(SWIGTYPE_p_sre_api_t.getCPtr(sre));
  }

  /**
   * This getter and the next three each forward only the handle and keep no Java-side copy. Every
   * call goes back to the native side, so nothing cached here can go stale after a different model
   * is loaded.
   */
  public static String sre_get_speech_model_version(SWIGTYPE_p_sre_api_t sre) {
    return sonicJNI.sre_get_speech_model_version(SWIGTYPE_p_sre_api_t.getCPtr(sre));
  }

  public static String sre_get_speech_model_language(SWIGTYPE_p_sre_api_t sre) {
    return sonicJNI.sre_get_speech_model_language(SWIGTYPE_p_sre_api_t.getCPtr(sre));
  }

  public static String sre_get_speech_model_feature_type(SWIGTYPE_p_sre_api_t sre) {
    return sonicJNI.sre_get_speech_model_feature_type(SWIGTYPE_p_sre_api_t.getCPtr(sre));
  }

  /**
   * The sample rate comes back as a plain int with no unit conversion in this layer.
   */
  public static int sre_get_speech_model_sample_rate(SWIGTYPE_p_sre_api_t sre) {
    return sonicJNI.sre_get_speech_model_sample_rate(SWIGTYPE_p_sre_api_t.getCPtr(sre));
  }

  /**
   * Wrapped with ownership false, so discarding the returned LanguageModelReference frees nothing.
   * It is the same type that sre_set_ngram_mode and the full forms of the listen and tracker
   * setters accept, so the result can be passed straight back to them.
   */
  public static LanguageModelReference sre_get_active_language_model(SWIGTYPE_p_sre_api_t sre) {
    long cPtr = sonicJNI.sre_get_active_language_model(SWIGTYPE_p_sre_api_t.getCPtr(sre));
    return (cPtr == 0) ? null : new LanguageModelReference(cPtr, false);
  }

  /**
   * callback and userdata are opaque pointer wrappers, and only their native addresses are passed.
   * A Java object therefore cannot act as the callback; only an address already wrapped in that
   * type can. The overloads below drop userdata (_SWIG_1) and then callback (_SWIG_2).
   */
  public static int sre_recognize_sound(SWIGTYPE_p_sre_api_t sre, SoundObject sound, int format, SWIGTYPE_p_f_p_void_q_const__std__string__void callback, SWIGTYPE_p_void userdata) {
    return sonicJNI.sre_recognize_sound__SWIG_0(SWIGTYPE_p_sre_api_t.getCPtr(sre), SoundObject.getCPtr(sound), sound, format, SWIGTYPE_p_f_p_void_q_const__std__string__void.getCPtr(callback), SWIGTYPE_p_void.getCPtr(userdata));
  }

  public static int sre_recognize_sound(SWIGTYPE_p_sre_api_t sre, SoundObject sound, int format, SWIGTYPE_p_f_p_void_q_const__std__string__void callback) {
    return sonicJNI.sre_recognize_sound__SWIG_1(SWIGTYPE_p_sre_api_t.getCPtr(sre), SoundObject.getCPtr(sound), sound, format, SWIGTYPE_p_f_p_void_q_const__std__string__void.getCPtr(callback));
  }

  public static int sre_recognize_sound(SWIGTYPE_p_sre_api_t sre, SoundObject sound, int format) {
    return sonicJNI.sre_recognize_sound__SWIG_2(SWIGTYPE_p_sre_api_t.getCPtr(sre), SoundObject.getCPtr(sound), sound, format);
  }

  /**
   * text and strict_parsing are forwarded unchanged, and the resulting String is returned with no
   * further handling in Java.
   */
  public static String sre_parse_reading_tracker_text(SWIGTYPE_p_sre_api_t sre, String text, boolean strict_parsing) {
    return sonicJNI.sre_parse_reading_tracker_text(SWIGTYPE_p_sre_api_t.getCPtr(sre), text, strict_parsing);
  }

  /**
   * Suffix numbering runs from the fullest form down. This seven-argument form is _SWIG_0, and
   * each dropped trailing filename adds one, ending at _SWIG_3 for the four-argument form that
   * keeps only the model, the lexicon and ngram_order.
   */
  public static int sre_load_disk_model(SWIGTYPE_p_sre_api_t sre, String model_filename, String lexicon_filename, int ngram_order, String lm_header_filename, String adapt_model_filename, String adapt_prop_filename) {
    return sonicJNI.sre_load_disk_model__SWIG_0(SWIGTYPE_p_sre_api_t.getCPtr(sre), model_filename, lexicon_filename, ngram_order, lm_header_filename, adapt_model_filename, adapt_prop_filename);
  }

  public static int sre_load_disk_model(SWIGTYPE_p_sre_api_t sre, String model_filename, String lexicon_filename, int ngram_order, String lm_header_filename, String adapt_model_filename) {
    return sonicJNI.sre_load_disk_model__SWIG_1(SWIGTYPE_p_sre_api_t.getCPtr(sre), model_filename, lexicon_filename, ngram_order, lm_header_filename, adapt_model_filename);
  }

  public static int sre_load_disk_model(SWIGTYPE_p_sre_api_t sre, String model_filename, String lexicon_filename, int ngram_order, String lm_header_filename) {
    return sonicJNI.sre_load_disk_model__SWIG_2(SWIGTYPE_p_sre_api_t.getCPtr(sre), model_filename, lexicon_filename, ngram_order, lm_header_filename);
  }

  public static int sre_load_disk_model(SWIGTYPE_p_sre_api_t sre, String model_filename, String lexicon_filename, int ngram_order) {
    return sonicJNI.sre_load_disk_model__SWIG_3(SWIGTYPE_p_sre_api_t.getCPtr(sre), model_filename, lexicon_filename, ngram_order);
  }

  /**
   * Thirteen arguments map to _SWIG_0. Each shorter overload below drops the last remaining
   * parameter and adds one to the suffix, so the four-argument form (sre, model, order, lexicon)
   * ends at _SWIG_9, since 13 - 4 = 9. Unlike sre_load_disk_model, ngram_order comes before
   * lexicon_filename here, so swapping between the two families needs the arguments reordered.
   */
  public static int sre_load_model(SWIGTYPE_p_sre_api_t sre, String model_filename, int ngram_order, String lexicon_filename, String lm_header_filename, String adapt_model_filename, String adapt_prop_filename, String pron_prob_filename, String extra_vocab_filename, String dict_header, String entrypoint, String phoneset, boolean add_for_terseness_kludge) {
    return sonicJNI.sre_load_model__SWIG_0(SWIGTYPE_p_sre_api_t.getCPtr(sre), model_filename, ngram_order, lexicon_filename, lm_header_filename, adapt_model_filename, adapt_prop_filename, pron_prob_filename, extra_vocab_filename, dict_header, entrypoint, phoneset, add_for_terseness_kludge);
  }

  public static int sre_load_model(SWIGTYPE_p_sre_api_t sre, String model_filename, int ngram_order, String lexicon_filename, String lm_header_filename, String adapt_model_filename, String adapt_prop_filename, String pron_prob_filename, String extra_vocab_filename, String dict_header, String entrypoint, String phoneset) {
    return sonicJNI.sre_load_model__SWIG_1(SWIGTYPE_p_sre_api_t.getCPtr(sre), model_filename, ngram_order, lexicon_filename, lm_header_filename, adapt_model_filename, adapt_prop_filename, pron_prob_filename, extra_vocab_filename, dict_header, entrypoint, phoneset);
  }

  public static int sre_load_model(SWIGTYPE_p_sre_api_t sre, String model_filename, int ngram_order, String lexicon_filename, String lm_header_filename, String adapt_model_filename, String adapt_prop_filename, String pron_prob_filename, String extra_vocab_filename, String dict_header, String entrypoint) {
    return sonicJNI.sre_load_model__SWIG_2(SWIGTYPE_p_sre_api_t.getCPtr(sre), model_filename, ngram_order, lexicon_filename, lm_header_filename, adapt_model_filename, adapt_prop_filename, pron_prob_filename, extra_vocab_filename, dict_header, entrypoint);
  }

  public static int sre_load_model(SWIGTYPE_p_sre_api_t sre, String model_filename, int ngram_order, String lexicon_filename, String lm_header_filename, String adapt_model_filename, String adapt_prop_filename, String pron_prob_filename, String extra_vocab_filename, String dict_header) {
    return sonicJNI.sre_load_model__SWIG_3(SWIGTYPE_p_sre_api_t.getCPtr(sre), model_filename, ngram_order, lexicon_filename, lm_header_filename, adapt_model_filename, adapt_prop_filename, pron_prob_filename, extra_vocab_filename, dict_header);
  }

  public static int sre_load_model(SWIGTYPE_p_sre_api_t sre, String model_filename, int ngram_order, String lexicon_filename, String lm_header_filename, String adapt_model_filename, String adapt_prop_filename, String pron_prob_filename, String extra_vocab_filename) {
    return sonicJNI.sre_load_model__SWIG_4(SWIGTYPE_p_sre_api_t.getCPtr(sre), model_filename, ngram_order, lexicon_filename, lm_header_filename, adapt_model_filename, adapt_prop_filename, pron_prob_filename, extra_vocab_filename);
  }

  public static int sre_load_model(SWIGTYPE_p_sre_api_t sre, String model_filename, int ngram_order, String lexicon_filename, String lm_header_filename, String adapt_model_filename, String adapt_prop_filename, String pron_prob_filename) {
    return sonicJNI.sre_load_model__SWIG_5(SWIGTYPE_p_sre_api_t.getCPtr(sre), model_filename, ngram_order, lexicon_filename, lm_header_filename, adapt_model_filename, adapt_prop_filename, pron_prob_filename);
  }

  public static int sre_load_model(SWIGTYPE_p_sre_api_t sre, String model_filename, int ngram_order, String lexicon_filename, String lm_header_filename, String adapt_model_filename, String adapt_prop_filename) {
    return sonicJNI.sre_load_model__SWIG_6(SWIGTYPE_p_sre_api_t.getCPtr(sre), model_filename, ngram_order, lexicon_filename, lm_header_filename, adapt_model_filename, adapt_prop_filename);
  }

  public static int sre_load_model(SWIGTYPE_p_sre_api_t sre, String model_filename, int ngram_order, String lexicon_filename, String lm_header_filename, String adapt_model_filename) {
    return sonicJNI.sre_load_model__SWIG_7(SWIGTYPE_p_sre_api_t.getCPtr(sre), model_filename, ngram_order, lexicon_filename, lm_header_filename, adapt_model_filename);
  }

  public static int sre_load_model(SWIGTYPE_p_sre_api_t sre, String model_filename, int ngram_order, String lexicon_filename, String lm_header_filename) {
    return sonicJNI.sre_load_model__SWIG_8(SWIGTYPE_p_sre_api_t.getCPtr(sre), model_filename, ngram_order, lexicon_filename, lm_header_filename);
  }

  /**
   * The minimal form sends only the model file, the n-gram order and the lexicon. Every later
   * setting is simply not sent, and it is not replaced by null.
   */
  public static int sre_load_model(SWIGTYPE_p_sre_api_t sre, String model_filename, int ngram_order, String lexicon_filename) {
    return sonicJNI.sre_load_model__SWIG_9(SWIGTYPE_p_sre_api_t.getCPtr(sre), model_filename, ngram_order, lexicon_filename);
  }

  /**
   * This predicate and the next two return the engine's current native flags. Nothing in this
   * layer synchronizes, so if another thread drives the same handle, a value may change right
   * after it is read.
   */
  public static boolean sre_is_model_loaded(SWIGTYPE_p_sre_api_t sre) {
    return sonicJNI.sre_is_model_loaded(SWIGTYPE_p_sre_api_t.getCPtr(sre));
  }

  public static boolean sre_is_grammar_loaded(SWIGTYPE_p_sre_api_t sre) {
    return sonicJNI.sre_is_grammar_loaded(SWIGTYPE_p_sre_api_t.getCPtr(sre));
  }

  public static boolean sre_is_recognizing(SWIGTYPE_p_sre_api_t sre) {
    return sonicJNI.sre_is_recognizing(SWIGTYPE_p_sre_api_t.getCPtr(sre));
  }

  /**
   * Four overloads drop stop_at_silence, then run_rt_align_tracking, then format, reaching _SWIG_0
   * through _SWIG_3. The sound-only form sends no format at all rather than a zero, so its meaning
   * is settled natively.
   */
  public static int sre_start_recognition(SWIGTYPE_p_sre_api_t sre, SoundObject sound, int format, boolean run_rt_align_tracking, boolean stop_at_silence) {
    return sonicJNI.sre_start_recognition__SWIG_0(SWIGTYPE_p_sre_api_t.getCPtr(sre), SoundObject.getCPtr(sound), sound, format, run_rt_align_tracking, stop_at_silence);
  }

  public static int sre_start_recognition(SWIGTYPE_p_sre_api_t sre, SoundObject sound, int format, boolean run_rt_align_tracking) {
    return sonicJNI.sre_start_recognition__SWIG_1(SWIGTYPE_p_sre_api_t.getCPtr(sre), SoundObject.getCPtr(sound), sound, format, run_rt_align_tracking);
  }

  public static int sre_start_recognition(SWIGTYPE_p_sre_api_t sre, SoundObject sound, int format) {
    return sonicJNI.sre_start_recognition__SWIG_2(SWIGTYPE_p_sre_api_t.getCPtr(sre), SoundObject.getCPtr(sound), sound, format);
  }

  public static int sre_start_recognition(SWIGTYPE_p_sre_api_t sre, SoundObject sound) {
    return sonicJNI.sre_start_recognition__SWIG_3(SWIGTYPE_p_sre_api_t.getCPtr(sre), SoundObject.getCPtr(sound), sound);
  }

  /**
   * The native int result is mapped to a vad_t constant by vad_t.swigToEnum, so a code with no
   * matching constant is handled there, not here. hypothesis_changed is passed only as an address,
   * so any flag the engine writes lands in native memory and must be read through that wrapper,
   * not from a Java boolean.
   */
  public static vad_t sre_process_recognition(SWIGTYPE_p_sre_api_t sre, short[] next_frame, int sound_len, boolean processing, SWIGTYPE_p_bool hypothesis_changed) {
    return vad_t.swigToEnum(sonicJNI.sre_process_recognition__SWIG_0(SWIGTYPE_p_sre_api_t.getCPtr(sre), next_frame, sound_len, processing, SWIGTYPE_p_bool.getCPtr(hypothesis_changed)));
  }

  /**
   * The buffer forms _SWIG_1 and _SWIG_2 drop hypothesis_changed and then processing. sound_len
   * travels apart from next_frame and is never compared with the array length, so the caller must
   * keep the two consistent.
   */
  public static vad_t sre_process_recognition(SWIGTYPE_p_sre_api_t sre, short[] next_frame, int sound_len, boolean processing) {
    return vad_t.swigToEnum(sonicJNI.sre_process_recognition__SWIG_1(SWIGTYPE_p_sre_api_t.getCPtr(sre), next_frame, sound_len, processing));
  }

  public static vad_t sre_process_recognition(SWIGTYPE_p_sre_api_t sre, short[] next_frame, int sound_len) {
    return vad_t.swigToEnum(sonicJNI.sre_process_recognition__SWIG_2(SWIGTYPE_p_sre_api_t.getCPtr(sre), next_frame, sound_len));
  }

  /**
   * The stream forms use _SWIG_3 to _SWIG_5, continuing the numbering after the three buffer
   * forms. The stream proxy goes out with its address so it stays reachable during the call.
   */
  public static vad_t sre_process_recognition(SWIGTYPE_p_sre_api_t sre, SoundStream stream, boolean processing, SWIGTYPE_p_bool hypothesis_changed) {
    return vad_t.swigToEnum(sonicJNI.sre_process_recognition__SWIG_3(SWIGTYPE_p_sre_api_t.getCPtr(sre), SoundStream.getCPtr(stream), stream, processing, SWIGTYPE_p_bool.getCPtr(hypothesis_changed)));
  }

  public static vad_t sre_process_recognition(SWIGTYPE_p_sre_api_t sre, SoundStream stream, boolean processing) {
    return vad_t.swigToEnum(sonicJNI.sre_process_recognition__SWIG_4(SWIGTYPE_p_sre_api_t.getCPtr(sre), SoundStream.getCPtr(stream), stream, processing));
  }

  public static vad_t sre_process_recognition(SWIGTYPE_p_sre_api_t sre, SoundStream stream) {
    return vad_t.swigToEnum(sonicJNI.sre_process_recognition__SWIG_5(SWIGTYPE_p_sre_api_t.getCPtr(sre), SoundStream.getCPtr(stream), stream));
  }

  /**
   * Only this form (_SWIG_0) sends synchronous_abort. The one-argument form below (_SWIG_1) leaves
   * it out entirely instead of sending false.
   */
  public static int sre_stop_recognition(SWIGTYPE_p_sre_api_t sre, boolean synchronous_abort) {
    return sonicJNI.sre_stop_recognition__SWIG_0(SWIGTYPE_p_sre_api_t.getCPtr(sre), synchronous_abort);
  }

  public static int sre_stop_recognition(SWIGTYPE_p_sre_api_t sre) {
    return sonicJNI.sre_stop_recognition__SWIG_1(SWIGTYPE_p_sre_api_t.getCPtr(sre));
  }

  /**
   * pv_count and pv_len are passed as native int addresses, so any counts come back through those
   * wrappers rather than as a return value. The float** result is wrapped without ownership and is
   * null for a zero address, so check for null before reading any rows.
   */
  public static SWIGTYPE_p_p_float sre_get_phoneprobs(SWIGTYPE_p_sre_api_t sre, SWIGTYPE_p_int pv_count, SWIGTYPE_p_int pv_len) {
    long cPtr = sonicJNI.sre_get_phoneprobs(SWIGTYPE_p_sre_api_t.getCPtr(sre), SWIGTYPE_p_int.getCPtr(pv_count), SWIGTYPE_p_int.getCPtr(pv_len));
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_float(cPtr, false);
  }

  /**
   * Nothing here clears or flags the SoundObject proxy, so it keeps its native address after this
   * call. Any rule against reusing it afterwards has to be kept by callers.
   */
  public static void free_sound(SoundObject sound) {
    sonicJNI.free_sound(SoundObject.getCPtr(sound), sound);
  }

  /**
   * Same shape as sre_get_phoneprobs: counts travel through the two int wrappers, and the matrix
   * comes back as an unowned float** wrapper that is null when the native address is zero.
   */
  public static SWIGTYPE_p_p_float sre_get_features(SWIGTYPE_p_sre_api_t sre, SWIGTYPE_p_int fv_count, SWIGTYPE_p_int fv_len) {
    long cPtr = sonicJNI.sre_get_features(SWIGTYPE_p_sre_api_t.getCPtr(sre), SWIGTYPE_p_int.getCPtr(fv_count), SWIGTYPE_p_int.getCPtr(fv_len));
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_float(cPtr, false);
  }

  /**
   * A single-row variant: one count wrapper and a float* result instead of float**. It is wrapped
   * without ownership and is null on a zero address.
   */
  public static SWIGTYPE_p_float sre_get_pitch(SWIGTYPE_p_sre_api_t sre, SWIGTYPE_p_int fv_count) {
    long cPtr = sonicJNI.sre_get_pitch(SWIGTYPE_p_sre_api_t.getCPtr(sre), SWIGTYPE_p_int.getCPtr(fv_count));
    return (cPtr == 0) ? null : new SWIGTYPE_p_float(cPtr, false);
  }

  public static SWIGTYPE_p_phone_info sre_get_phone_info(SWIGTYPE_p_sre_api_t sre) {
    long cPtr = sonicJNI.sre_get_phone_info(SWIGTYPE_p_sre_api_t.getCPtr(sre));
    return (cPtr == 0) ? null : new SWIGTYPE_p_phone_info(cPtr, false);
  }

  /**
   * sv_count and sv_len go out as int addresses. sre_get_spectrogram_fps further down is the
   * separate call for the rate figure paired with this data, and nothing here combines the two.
   */
  public static SWIGTYPE_p_p_float sre_get_spectrogram(SWIGTYPE_p_sre_api_t sre, SWIGTYPE_p_int sv_count, SWIGTYPE_p_int sv_len) {
    long cPtr = sonicJNI.sre_get_spectrogram(SWIGTYPE_p_sre_api_t.getCPtr(sre), SWIGTYPE_p_int.getCPtr(sv_count), SWIGTYPE_p_int.getCPtr(sv_len));
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_float(cPtr, false);
  }

  /**
   * Unlike the float getters, this returns a Java String, with len and numframes as int-address
   * out-parameters. The native method builds the String, so nothing here checks it against len.
   */
  public static String sre_get_speex_audio(SWIGTYPE_p_sre_api_t sre, SWIGTYPE_p_int len, SWIGTYPE_p_int numframes) {
    return sonicJNI.sre_get_speex_audio(SWIGTYPE_p_sre_api_t.getCPtr(sre), SWIGTYPE_p_int.getCPtr(len), SWIGTYPE_p_int.getCPtr(numframes));
  }

  public static float sre_get_spectrogram_fps(SWIGTYPE_p_sre_api_t sre) {
    return sonicJNI.sre_get_spectrogram_fps(SWIGTYPE_p_sre_api_t.getCPtr(sre));
  }

  public static float sre_get_pitch_fps(SWIGTYPE_p_sre_api_t sre) {
    return sonicJNI.sre_get_pitch_fps(SWIGTYPE_p_sre_api_t.getCPtr(sre));
  }

  public static int sre_get_pitch_max(SWIGTYPE_p_sre_api_t sre) {
    return sonicJNI.sre_get_pitch_max(SWIGTYPE_p_sre_api_t.getCPtr(sre));
  }

  /**
   * Mirrors sre_get_features: fv_count and fv_len are native int addresses, and the float** result
   * is unowned and null on address zero.
   */
  public static SWIGTYPE_p_p_float sre_get_formants(SWIGTYPE_p_sre_api_t sre, SWIGTYPE_p_int fv_count, SWIGTYPE_p_int fv_len) {
    long cPtr = sonicJNI.sre_get_formants(SWIGTYPE_p_sre_api_t.getCPtr(sre), SWIGTYPE_p_int.getCPtr(fv_count), SWIGTYPE_p_int.getCPtr(fv_len));
    return (cPtr == 0) ? null : new SWIGTYPE_p_p_float(cPtr, false);
  }

  /**
   * A single-row result like sre_get_pitch: one count address, and a float* wrapper that is null
   * when the native address is zero.
   */
  public static SWIGTYPE_p_float sre_get_frame_energy(SWIGTYPE_p_sre_api_t sre, SWIGTYPE_p_int fv_count) {
    long cPtr = sonicJNI.sre_get_frame_energy(SWIGTYPE_p_sre_api_t.getCPtr(sre), SWIGTYPE_p_int.getCPtr(fv_count));
    return (cPtr == 0) ? null : new SWIGTYPE_p_float(cPtr, false);
  }

  /**
   * The Hypothesis proxy is built without ownership, so the Java side never frees it. Its lifetime
   * follows native code, not this proxy's reachability.
   */
  public static Hypothesis sre_get_hypothesis(SWIGTYPE_p_sre_api_t sre) {
    long cPtr = sonicJNI.sre_get_hypothesis(SWIGTYPE_p_sre_api_t.getCPtr(sre));
    return (cPtr == 0) ? null : new Hypothesis(cPtr, false);
  }

  public static String sre_get_partial_hypothesis(SWIGTYPE_p_sre_api_t sre) {
    return sonicJNI.sre_get_partial_hypothesis(SWIGTYPE_p_sre_api_t.getCPtr(sre));
  }

  public static String sre_get_hypothesis_xml(SWIGTYPE_p_sre_api_t sre) {
    return sonicJNI.sre_get_hypothesis_xml(SWIGTYPE_p_sre_api_t.getCPtr(sre));
  }

  /**
   * is_final, score and hyp_text are native pointer wrappers, so the only direct result is the int
   * status, and any parsed values reach the caller through those wrappers' native memory. hyp_text
   * is a char** address, so a string written there is a native char pointer, not a Java String.
   */
  public static int sre_parse_hypothesis_xml(SWIGTYPE_p_sre_api_t sre, String xml, SWIGTYPE_p_bool is_final, SWIGTYPE_p_int score, SWIGTYPE_p_p_char hyp_text) {
    return sonicJNI.sre_parse_hypothesis_xml(SWIGTYPE_p_sre_api_t.getCPtr(sre), xml, SWIGTYPE_p_bool.getCPtr(is_final), SWIGTYPE_p_int.getCPtr(score), SWIGTYPE_p_p_char.getCPtr(hyp_text));
  }

  /**
   * Takes only the handle. Hypothesis proxies fetched earlier are not touched on the Java side and
   * keep the same native address as before.
   */
  public static void sre_clear_hypothesis(SWIGTYPE_p_sre_api_t sre) {
    sonicJNI.sre_clear_hypothesis(SWIGTYPE_p_sre_api_t.getCPtr(sre));
  }

  /**
   * Returns a String, and sre_set_speaker_adaptation_transform below accepts a String, so a value
   * read here can be passed back later through that setter. No format check happens in this layer.
   */
  public static String sre_get_speaker_adaptation_transform(SWIGTYPE_p_sre_api_t sre) {
    return sonicJNI.sre_get_speaker_adaptation_transform(SWIGTYPE_p_sre_api_t.getCPtr(sre));
  }

  /**
   * A setter and getter pair for one native flag. No Java field mirrors it, so the getter reads
   * native state on each call.
   */
  public static void sre_set_speaker_adaptation(SWIGTYPE_p_sre_api_t sre, boolean run_adapt) {
    sonicJNI.sre_set_speaker_adaptation(SWIGTYPE_p_sre_api_t.getCPtr(sre), run_adapt);
  }

  public static boolean sre_get_speaker_adaptation(SWIGTYPE_p_sre_api_t sre) {
    return sonicJNI.sre_get_speaker_adaptation(SWIGTYPE_p_sre_api_t.getCPtr(sre));
  }

  public static int sre_set_speaker_adaptation_transform(SWIGTYPE_p_sre_api_t sre, String sre_adapted_transform) {
    return sonicJNI.sre_set_speaker_adaptation_transform(SWIGTYPE_p_sre_api_t.getCPtr(sre), sre_adapted_transform);
  }

  public static boolean sre_is_adapting(SWIGTYPE_p_sre_api_t sre) {
    return sonicJNI.sre_is_adapting(SWIGTYPE_p_sre_api_t.getCPtr(sre));
  }

  /**
   * extend_calibration is an int, not a boolean, and is passed unchanged. The one-argument form
   * (_SWIG_1) sends no value for it.
   */
  public static int sre_start_calibration(SWIGTYPE_p_sre_api_t sre, SoundObject src_snd, int extend_calibration) {
    return sonicJNI.sre_start_calibration__SWIG_0(SWIGTYPE_p_sre_api_t.getCPtr(sre), SoundObject.getCPtr(src_snd), src_snd, extend_calibration);
  }

  public static int sre_start_calibration(SWIGTYPE_p_sre_api_t sre, SoundObject src_snd) {
    return sonicJNI.sre_start_calibration__SWIG_1(SWIGTYPE_p_sre_api_t.getCPtr(sre), SoundObject.getCPtr(src_snd), src_snd);
  }

  public static int sre_stop_calibration(SWIGTYPE_p_sre_api_t sre) {
    return sonicJNI.sre_stop_calibration(SWIGTYPE_p_sre_api_t.getCPtr(sre));
  }

  /**
   * Resets through the handle alone. sre_get_calibration_attempts below reads the same native
   * count back, with no Java copy in between.
   */
  public static void sre_reset_calibration_attempts(SWIGTYPE_p_sre_api_t sre) {
    sonicJNI.sre_reset_calibration_attempts(SWIGTYPE_p_sre_api_t.getCPtr(sre));
  }

  public static boolean sre_is_calibrating(SWIGTYPE_p_sre_api_t sre) {
    return sonicJNI.sre_is_calibrating(SWIGTYPE_p_sre_api_t.getCPtr(sre));
  }

  public static int sre_get_calibration_attempts(SWIGTYPE_p_sre_api_t sre) {
    return sonicJNI.sre_get_calibration_attempts(SWIGTYPE_p_sre_api_t.getCPtr(sre));
  }

  public static float sre_get_audio_scale(SWIGTYPE_p_sre_api_t sre) {
    return sonicJNI.sre_get_audio_scale(SWIGTYPE_p_sre_api_t.getCPtr(sre));
  }

  /**
   * Needs no engine handle, since the version is requested without any sre argument. It can
   * therefore be called without an engine instance.
   */
  public static String sre_get_version() {
    return sonicJNI.sre_get_version();
  }

  /**
   * reset_audio_quality and setup_audio_quality both act in place on an existing audio_quality_t
   * through its address, with the proxy passed along so it stays reachable. Neither returns
   * anything.
   */
  public static void reset_audio_quality(audio_quality_t quality) {
    sonicJNI.reset_audio_quality(audio_quality_t.getCPtr(quality), quality);
  }

  public static void setup_audio_quality(audio_quality_t quality) {
    sonicJNI.setup_audio_quality(audio_quality_t.getCPtr(quality), quality);
  }

  /**
   * Built with ownership false, so dropping this proxy releases nothing on the Java side.
   * free_audio_quality further down is the matching call shown here that passes it back.
   */
  public static audio_quality_t init_audio_quality() {
    long cPtr = sonicJNI.init_audio_quality();
    return (cPtr == 0) ? null : new audio_quality_t(cPtr, false);
  }

  /**
   * buffer here is a short* wrapper, not a Java array like audio_compute_quality_metrics takes, so
   * the samples must already sit in native memory. buf_size, sample_rate and fs are forwarded as
   * given.
   */
  public static audio_quality_t audio_check_quality(SWIGTYPE_p_short buffer, int buf_size, int sample_rate, SWIGTYPE_p_decoder_config_s model_cfg, int fs) {
    long cPtr = sonicJNI.audio_check_quality(SWIGTYPE_p_short.getCPtr(buffer), buf_size, sample_rate, SWIGTYPE_p_decoder_config_s.getCPtr(model_cfg), fs);
    return (cPtr == 0) ? null : new audio_quality_t(cPtr, false);
  }

  /**
   * The two overloads differ only by cmn: _SWIG_0 passes its address and _SWIG_1 leaves it out.
   * Both take a Java short array plus an explicit buf_size that is not checked against the array
   * length here.
   */
  public static audio_quality_t audio_compute_quality_metrics(short[] buffer, int buf_size, int sample_rate, SWIGTYPE_p_fea_s cmn) {
    long cPtr = sonicJNI.audio_compute_quality_metrics__SWIG_0(buffer, buf_size, sample_rate, SWIGTYPE_p_fea_s.getCPtr(cmn));
    return (cPtr == 0) ? null : new audio_quality_t(cPtr, false);
  }

  public static audio_quality_t audio_compute_quality_metrics(short[] buffer, int buf_size, int sample_rate) {
    long cPtr = sonicJNI.audio_compute_quality_metrics__SWIG_1(buffer, buf_size, sample_rate);
    return (cPtr == 0) ? null : new audio_quality_t(cPtr, false);
  }

  /**
   * Returns the native verdict directly. The proxy goes out with its address so it stays reachable
   * during the check.
   */
  public static boolean is_audio_quality_valid(audio_quality_t audio_quality) {
    return sonicJNI.is_audio_quality_valid(audio_quality_t.getCPtr(audio_quality), audio_quality);
  }

  public static void free_audio_quality(audio_quality_t audio_quality) {
    sonicJNI.free_audio_quality(audio_quality_t.getCPtr(audio_quality), audio_quality);
  }

  /**
   * split_sounds is a native list wrapper passed by address, so any resulting pieces land in that
   * native list rather than a Java collection. min_split_duration and overlap are ints with no
   * unit conversion here.
   */
  public static int sre_split_aligned_sound(SWIGTYPE_p_sre_api_t sre, SoundObject word_aligned_sound, SWIGTYPE_p_sound_list_t split_sounds, int min_split_duration, int overlap) {
    return sonicJNI.sre_split_aligned_sound(SWIGTYPE_p_sre_api_t.getCPtr(sre), SoundObject.getCPtr(word_aligned_sound), word_aligned_sound, SWIGTYPE_p_sound_list_t.getCPtr(split_sounds), min_split_duration, overlap);
  }

  /**
   * Metadata comes back as a bare pointer wrapper, built without ownership and null on a zero
   * address. sre_get_metadata_xml below returns a String instead, which Java can read without
   * further native calls.
   */
  public static SWIGTYPE_p_Metadata sre_get_metadata(SWIGTYPE_p_sre_api_t sre) {
    long cPtr = sonicJNI.sre_get_metadata(SWIGTYPE_p_sre_api_t.getCPtr(sre));
    return (cPtr == 0) ? null : new SWIGTYPE_p_Metadata(cPtr, false);
  }

  public static String sre_get_metadata_xml(SWIGTYPE_p_sre_api_t sre) {
    return sonicJNI.sre_get_metadata_xml(SWIGTYPE_p_sre_api_t.getCPtr(sre));
  }

  /**
   * A Reference proxy without ownership, or null for address zero. sre_get_reference_xml below
   * gives the String form.
   */
  public static Reference sre_get_reference(SWIGTYPE_p_sre_api_t sre) {
    long cPtr = sonicJNI.sre_get_reference(SWIGTYPE_p_sre_api_t.getCPtr(sre));
    return (cPtr == 0) ? null : new Reference(cPtr, false);
  }

  public static String sre_get_reference_xml(SWIGTYPE_p_sre_api_t sre) {
    return sonicJNI.sre_get_reference_xml(SWIGTYPE_p_sre_api_t.getCPtr(sre));
  }

  /**
   * log is passed by native address, so any filling happens in the existing native SoundLog rather
   * than in a new object. Nothing is returned.
   */
  public static void sre_fill_sound_log(SWIGTYPE_p_sre_api_t sre, SoundLog log) {
    sonicJNI.sre_fill_sound_log(SWIGTYPE_p_sre_api_t.getCPtr(sre), SoundLog.getCPtr(log), log);
  }

  /**
   * Seven overloads drop refText, partial_hyps, max_chars, language, text and sound_id in turn,
   * reaching _SWIG_0 through _SWIG_6. The last form sends only the handle.
   */
  public static String sre_create_sound_log(SWIGTYPE_p_sre_api_t sre, String sound_id, String text, String language, int max_chars, StringList partial_hyps, String refText) {
    return sonicJNI.sre_create_sound_log__SWIG_0(SWIGTYPE_p_sre_api_t.getCPtr(sre), sound_id, text, language, max_chars, StringList.getCPtr(partial_hyps), partial_hyps, refText);
  }

  public static String sre_create_sound_log(SWIGTYPE_p_sre_api_t sre, String sound_id, String text, String language, int max_chars, StringList partial_hyps) {
    return sonicJNI.sre_create_sound_log__SWIG_1(SWIGTYPE_p_sre_api_t.getCPtr(sre), sound_id, text, language, max_chars, StringList.getCPtr(partial_hyps), partial_hyps);
  }

  public static String sre_create_sound_log(SWIGTYPE_p_sre_api_t sre, String sound_id, String text, String language, int max_chars) {
    return sonicJNI.sre_create_sound_log__SWIG_2(SWIGTYPE_p_sre_api_t.getCPtr(sre), sound_id, text, language, max_chars);
  }

  public static String sre_create_sound_log(SWIGTYPE_p_sre_api_t sre, String sound_id, String text, String language) {
    return sonicJNI.sre_create_sound_log__SWIG_3(SWIGTYPE_p_sre_api_t.getCPtr(sre), sound_id, text, language);
  }

  public static String sre_create_sound_log(SWIGTYPE_p_sre_api_t sre, String sound_id, String text) {
    return sonicJNI.sre_create_sound_log__SWIG_4(SWIGTYPE_p_sre_api_t.getCPtr(sre), sound_id, text);
  }

  public static String sre_create_sound_log(SWIGTYPE_p_sre_api_t sre, String sound_id) {
    return sonicJNI.sre_create_sound_log__SWIG_5(SWIGTYPE_p_sre_api_t.getCPtr(sre), sound_id);
  }

  public static String sre_create_sound_log(SWIGTYPE_p_sre_api_t sre) {
    return sonicJNI.sre_create_sound_log__SWIG_6(SWIGTYPE_p_sre_api_t.getCPtr(sre));
  }

  /**
   * The word range and all five float values, reserved included, are forwarded unchanged. Nothing
   * here checks start_word_num against end_word_num.
   */
  public static int sre_emphasize_sound(SWIGTYPE_p_sre_api_t sre, SoundObject src_snd, String text, int start_word_num, int end_word_num, float overall_rate, float pre_rate, float post_rate, float pitch_bend, float reserved) {
    return sonicJNI.sre_emphasize_sound(SWIGTYPE_p_sre_api_t.getCPtr(sre), SoundObject.getCPtr(src_snd), src_snd, text, start_word_num, end_word_num, overall_rate, pre_rate, post_rate, pitch_bend, reserved);
  }

  /**
   * num is a Java short, so values above 32767 cannot be expressed. The getter below also returns
   * a short.
   */
  public static void sre_set_lts_max_num_pronunciations(SWIGTYPE_p_sre_api_t sre, short num) {
    sonicJNI.sre_set_lts_max_num_pronunciations(SWIGTYPE_p_sre_api_t.getCPtr(sre), num);
  }

  public static short sre_get_lts_max_num_pronunciations(SWIGTYPE_p_sre_api_t sre) {
    return sonicJNI.sre_get_lts_max_num_pronunciations(SWIGTYPE_p_sre_api_t.getCPtr(sre));
  }

  /**
   * Only the map's native address is sent, so the engine receives the native PronunciationMap
   * itself, not a Java-side copy.
   */
  public static void sre_set_custom_pronunciations(SWIGTYPE_p_sre_api_t sre, SWIGTYPE_p_PronunciationMap mymap) {
    sonicJNI.sre_set_custom_pronunciations(SWIGTYPE_p_sre_api_t.getCPtr(sre), SWIGTYPE_p_PronunciationMap.getCPtr(mymap));
  }

  public static void sre_clear_custom_pronunciations(SWIGTYPE_p_sre_api_t sre) {
    sonicJNI.sre_clear_custom_pronunciations(SWIGTYPE_p_sre_api_t.getCPtr(sre));
  }

  /**
   * homophones is a native map wrapper passed by address, so any results go into that native map.
   * Only _SWIG_0 sends include_lts_pronunciations; _SWIG_1 leaves it out.
   */
  public static void sre_get_pronunciations(SWIGTYPE_p_sre_api_t sre, StringList words, SWIGTYPE_p_PronunciationMap homophones, boolean include_lts_pronunciations) {
    sonicJNI.sre_get_pronunciations__SWIG_0(SWIGTYPE_p_sre_api_t.getCPtr(sre), StringList.getCPtr(words), words, SWIGTYPE_p_PronunciationMap.getCPtr(homophones), include_lts_pronunciations);
  }

  public static void sre_get_pronunciations(SWIGTYPE_p_sre_api_t sre, StringList words, SWIGTYPE_p_PronunciationMap homophones) {
    sonicJNI.sre_get_pronunciations__SWIG_1(SWIGTYPE_p_sre_api_t.getCPtr(sre), StringList.getCPtr(words), words, SWIGTYPE_p_PronunciationMap.getCPtr(homophones));
  }

  /**
   * Six overloads drop ngram_model, enable_score_based_matching, hyp_threshold, max_wait_ms and
   * min_phrase_wait_ms in turn, reaching _SWIG_0 to _SWIG_5. Only the full form passes a language
   * model, together with its proxy so it stays reachable during the call.
   */
  public static void sre_enable_listen_for_one_phrase(SWIGTYPE_p_sre_api_t sre, String phrase, int min_phrase_wait_ms, int max_wait_ms, float hyp_threshold, boolean enable_score_based_matching, LanguageModelReference ngram_model) {
    sonicJNI.sre_enable_listen_for_one_phrase__SWIG_0(SWIGTYPE_p_sre_api_t.getCPtr(sre), phrase, min_phrase_wait_ms, max_wait_ms, hyp_threshold, enable_score_based_matching, LanguageModelReference.getCPtr(ngram_model), ngram_model);
  }

  public static void sre_enable_listen_for_one_phrase(SWIGTYPE_p_sre_api_t sre, String phrase, int min_phrase_wait_ms, int max_wait_ms, float hyp_threshold, boolean enable_score_based_matching) {
    sonicJNI.sre_enable_listen_for_one_phrase__SWIG_1(SWIGTYPE_p_sre_api_t.getCPtr(sre), phrase, min_phrase_wait_ms, max_wait_ms, hyp_threshold, enable_score_based_matching);
  }

  public static void sre_enable_listen_for_one_phrase(SWIGTYPE_p_sre_api_t sre, String phrase, int min_phrase_wait_ms, int max_wait_ms, float hyp_threshold) {
    sonicJNI.sre_enable_listen_for_one_phrase__SWIG_2(SWIGTYPE_p_sre_api_t.getCPtr(sre), phrase, min_phrase_wait_ms, max_wait_ms, hyp_threshold);
  }

  public static void sre_enable_listen_for_one_phrase(SWIGTYPE_p_sre_api_t sre, String phrase, int min_phrase_wait_ms, int max_wait_ms) {
    sonicJNI.sre_enable_listen_for_one_phrase__SWIG_3(SWIGTYPE_p_sre_api_t.getCPtr(sre), phrase, min_phrase_wait_ms, max_wait_ms);
  }

  public static void sre_enable_listen_for_one_phrase(SWIGTYPE_p_sre_api_t sre, String phrase, int min_phrase_wait_ms) {
    sonicJNI.sre_enable_listen_for_one_phrase__SWIG_4(SWIGTYPE_p_sre_api_t.getCPtr(sre), phrase, min_phrase_wait_ms);
  }

  public static void sre_enable_listen_for_one_phrase(SWIGTYPE_p_sre_api_t sre, String phrase) {
    sonicJNI.sre_enable_listen_for_one_phrase__SWIG_5(SWIGTYPE_p_sre_api_t.getCPtr(sre), phrase);
  }

  /**
   * Disabling and the query below use the handle alone, so they see whatever state the enable
   * calls left in the native engine.
   */
  public static void sre_disable_listen_for_one_phrase(SWIGTYPE_p_sre_api_t sre) {
    sonicJNI.sre_disable_listen_for_one_phrase(SWIGTYPE_p_sre_api_t.getCPtr(sre));
  }

  public static boolean sre_is_listen_for_one_phrase(SWIGTYPE_p_sre_api_t sre) {
    return sonicJNI.sre_is_listen_for_one_phrase(SWIGTYPE_p_sre_api_t.getCPtr(sre));
  }

  /**
   * Forms _SWIG_0 to _SWIG_5 come from dropping ngram_model, enable_hmm_backup_search,
   * realign_score_threshold, optional_search_size and history_size in turn. The single-text form
   * sends only the handle and the text.
   */
  public static void sre_enable_reading_tracker(SWIGTYPE_p_sre_api_t sre, String text_to_be_spoken, int history_size, int optional_search_size, float realign_score_threshold, boolean enable_hmm_backup_search, LanguageModelReference ngram_model) {
    sonicJNI.sre_enable_reading_tracker__SWIG_0(SWIGTYPE_p_sre_api_t.getCPtr(sre), text_to_be_spoken, history_size, optional_search_size, realign_score_threshold, enable_hmm_backup_search, LanguageModelReference.getCPtr(ngram_model), ngram_model);
  }

  public static void sre_enable_reading_tracker(SWIGTYPE_p_sre_api_t sre, String text_to_be_spoken, int history_size, int optional_search_size, float realign_score_threshold, boolean enable_hmm_backup_search) {
    sonicJNI.sre_enable_reading_tracker__SWIG_1(SWIGTYPE_p_sre_api_t.getCPtr(sre), text_to_be_spoken, history_size, optional_search_size, realign_score_threshold, enable_hmm_backup_search);
  }

  public static void sre_enable_reading_tracker(SWIGTYPE_p_sre_api_t sre, String text_to_be_spoken, int history_size, int optional_search_size, float realign_score_threshold) {
    sonicJNI.sre_enable_reading_tracker__SWIG_2(SWIGTYPE_p_sre_api_t.getCPtr(sre), text_to_be_spoken, history_size, optional_search_size, realign_score_threshold);
  }

  public static void sre_enable_reading_tracker(SWIGTYPE_p_sre_api_t sre, String text_to_be_spoken, int history_size, int optional_search_size) {
    sonicJNI.sre_enable_reading_tracker__SWIG_3(SWIGTYPE_p_sre_api_t.getCPtr(sre), text_to_be_spoken, history_size, optional_search_size);
  }

  public static void sre_enable_reading_tracker(SWIGTYPE_p_sre_api_t sre, String text_to_be_spoken, int history_size) {
    sonicJNI.sre_enable_reading_tracker__SWIG_4(SWIGTYPE_p_sre_api_t.getCPtr(sre), text_to_be_spoken, history_size);
  }

  public static void sre_enable_reading_tracker(SWIGTYPE_p_sre_api_t sre, String text_to_be_spoken) {
    sonicJNI.sre_enable_reading_tracker__SWIG_5(SWIGTYPE_p_sre_api_t.getCPtr(sre), text_to_be_spoken);
  }

  public static void sre_disable_reading_tracker(SWIGTYPE_p_sre_api_t sre) {
    sonicJNI.sre_disable_reading_tracker(SWIGTYPE_p_sre_api_t.getCPtr(sre));
  }

  public static boolean sre_is_reading_tracking(SWIGTYPE_p_sre_api_t sre) {
    return sonicJNI.sre_is_reading_tracking(SWIGTYPE_p_sre_api_t.getCPtr(sre));
  }

  /**
   * Unlike the other getters, this wraps the result with ownership true and never checks for zero.
   * Under SWIG's proxy convention the Java object owns that native memory, and the result is never
   * null, even for address zero.
   */
  public static ReadingTrackerAlignment sre_get_reading_tracker_alignment(SWIGTYPE_p_sre_api_t sre) {
    return new ReadingTrackerAlignment(sonicJNI.sre_get_reading_tracker_alignment(SWIGTYPE_p_sre_api_t.getCPtr(sre)), true);
  }

  /**
   * Window results, by contrast, are unowned and become null when the native address is zero.
   */
  public static ReadingTrackerWindow sre_get_reading_tracker_window(SWIGTYPE_p_sre_api_t sre) {
    long cPtr = sonicJNI.sre_get_reading_tracker_window(SWIGTYPE_p_sre_api_t.getCPtr(sre));
    return (cPtr == 0) ? null : new ReadingTrackerWindow(cPtr, false);
  }

  public static String sre_get_reading_tracker_window_xml(SWIGTYPE_p_sre_api_t sre) {
    return sonicJNI.sre_get_reading_tracker_window_xml(SWIGTYPE_p_sre_api_t.getCPtr(sre));
  }

  /**
   * start_idx and end_idx are forwarded with no ordering or range check, so a start past the end
   * reaches the native side exactly as given.
   */
  public static int sre_set_reading_tracker_indices(SWIGTYPE_p_sre_api_t sre, int start_idx, int end_idx) {
    return sonicJNI.sre_set_reading_tracker_indices(SWIGTYPE_p_sre_api_t.getCPtr(sre), start_idx, end_idx);
  }

  /**
   * texts is a Java String array with a separate count n. n is a long and is not compared with
   * texts.length here, so the caller must keep them in agreement.
   */
  public static int sre_set_expected_multi_response(SWIGTYPE_p_sre_api_t sre, String format, String[] texts, long n) {
    return sonicJNI.sre_set_expected_multi_response(SWIGTYPE_p_sre_api_t.getCPtr(sre), format, texts, n);
  }

  /**
   * _SWIG_0 takes the array with an explicit n. _SWIG_1 below takes a StringList proxy and sends
   * no count.
   */
  public static int sre_set_keyphrase_spotting_mode(SWIGTYPE_p_sre_api_t sre, float hyp_threshold, String[] keyword_phrases, long n) {
    return sonicJNI.sre_set_keyphrase_spotting_mode__SWIG_0(SWIGTYPE_p_sre_api_t.getCPtr(sre), hyp_threshold, keyword_phrases, n);
  }

  public static int sre_set_keyphrase_spotting_mode(SWIGTYPE_p_sre_api_t sre, float hyp_threshold, StringList keyword_phrases) {
    return sonicJNI.sre_set_keyphrase_spotting_mode__SWIG_1(SWIGTYPE_p_sre_api_t.getCPtr(sre), hyp_threshold, StringList.getCPtr(keyword_phrases), keyword_phrases);
  }

  /**
   * The engine receives the sound's address plus the proxy. sre_get_audio_buffer below wraps
   * whatever address the engine reports, without ownership, and yields null for zero.
   */
  public static void sre_set_audio_buffer(SWIGTYPE_p_sre_api_t sre, SoundObject sound) {
    sonicJNI.sre_set_audio_buffer(SWIGTYPE_p_sre_api_t.getCPtr(sre), SoundObject.getCPtr(sound), sound);
  }

  public static SoundObject sre_get_audio_buffer(SWIGTYPE_p_sre_api_t sre) {
    long cPtr = sonicJNI.sre_get_audio_buffer(SWIGTYPE_p_sre_api_t.getCPtr(sre));
    return (cPtr == 0) ? null : new SoundObject(cPtr, false);
  }

  /**
   * metadata_flags is an int passed unchanged. Nothing in this layer interprets its bits.
   */
  public static void sre_metadata_sound(SWIGTYPE_p_sre_api_t sre, SoundObject sound, int metadata_flags) {
    sonicJNI.sre_metadata_sound(SWIGTYPE_p_sre_api_t.getCPtr(sre), SoundObject.getCPtr(sound), sound, metadata_flags);
  }

  /**
   * This setter and the getter below handle one float, and sre_set_min_audio_grade_chunk further
   * down handles a second. None of them validates the value, and the getters read native state
   * rather than a Java copy.
   */
  public static void sre_set_min_audio_chunk(SWIGTYPE_p_sre_api_t sre, float seconds) {
    sonicJNI.sre_set_min_audio_chunk(SWIGTYPE_p_sre_api_t.getCPtr(sre), seconds);
  }

  public static float sre_get_min_audio_chunk(SWIGTYPE_p_sre_api_t sre) {
    return sonicJNI.sre_get_min_audio_chunk(SWIGTYPE_p_sre_api_t.getCPtr(sre));
  }

  public static int sre_get_audio_metadata_flags(SWIGTYPE_p_sre_api_t sre) {
    return sonicJNI.sre_get_audio_metadata_flags(SWIGTYPE_p_sre_api_t.getCPtr(sre));
  }

  public static void sre_set_min_audio_grade_chunk(SWIGTYPE_p_sre_api_t sre, float seconds) {
    sonicJNI.sre_set_min_audio_grade_chunk(SWIGTYPE_p_sre_api_t.getCPtr(sre), seconds);
  }

  public static float sre_get_min_audio_grade_chunk(SWIGTYPE_p_sre_api_t sre) {
    return sonicJNI.sre_get_min_audio_grade_chunk(SWIGTYPE_p_sre_api_t.getCPtr(sre));
  }

  /**
   * from and to are forwarded as plain Strings. Their accepted values are decided natively.
   */
  public static int sre_transform_sound(SWIGTYPE_p_sre_api_t sre, SoundObject sound, String from, String to) {
    return sonicJNI.sre_transform_sound(SWIGTYPE_p_sre_api_t.getCPtr(sre), SoundObject.getCPtr(sound), sound, from, to);
  }

  /**
   * _SWIG_0 takes a SoundFragment proxy, and _SWIG_1 below takes a filename with alignment
   * options. The two share a name but not a parameter list, so neither is a shortened form of the
   * other.
   */
  public static int sre_load_sound(SWIGTYPE_p_sre_api_t sre, SoundObject sound, SoundFragment fragment) {
    return sonicJNI.sre_load_sound__SWIG_0(SWIGTYPE_p_sre_api_t.getCPtr(sre), SoundObject.getCPtr(sound), sound, SoundFragment.getCPtr(fragment), fragment);
  }

  /**
   * abbrev_silence_threshold is a Java long, wider than int, and is forwarded unchanged.
   */
  public static int sre_load_sound(SWIGTYPE_p_sre_api_t sre, SoundObject sound, String filename, boolean expect_alignment, String expected_text, long abbrev_silence_threshold) {
    return sonicJNI.sre_load_sound__SWIG_1(SWIGTYPE_p_sre_api_t.getCPtr(sre), SoundObject.getCPtr(sound), sound, filename, expect_alignment, expected_text, abbrev_silence_threshold);
  }

  /**
   * score is a float* wrapper passed by address and the method returns void, so any comparison
   * result can be reached only through that wrapper's native memory.
   */
  public static void sre_compare_sound(SWIGTYPE_p_sre_api_t sre, SoundObject sound1, SoundObject sound2, SWIGTYPE_p_float score) {
    sonicJNI.sre_compare_sound(SWIGTYPE_p_sre_api_t.getCPtr(sre), SoundObject.getCPtr(sound1), sound1, SoundObject.getCPtr(sound2), sound2, SWIGTYPE_p_float.getCPtr(score));
  }

  /**
   * Both sound proxies go out with their addresses, so each stays reachable during the call.
   */
  public static void sre_subtract_sound(SWIGTYPE_p_sre_api_t sre, SoundObject sound1, SoundObject sound2) {
    sonicJNI.sre_subtract_sound(SWIGTYPE_p_sre_api_t.getCPtr(sre), SoundObject.getCPtr(sound1), sound1, SoundObject.getCPtr(sound2), sound2);
  }

  /**
   * db_gain is a float forwarded unchanged, and the int result is the native status.
   */
  public static int sre_compand_sound(SWIGTYPE_p_sre_api_t sre, SoundObject sound, float db_gain) {
    return sonicJNI.sre_compand_sound(SWIGTYPE_p_sre_api_t.getCPtr(sre), SoundObject.getCPtr(sound), sound, db_gain);
  }

  public static int sre_noise_reduce_sound(SWIGTYPE_p_sre_api_t sre, SoundObject sound) {
    return sonicJNI.sre_noise_reduce_sound(SWIGTYPE_p_sre_api_t.getCPtr(sre), SoundObject.getCPtr(sound), sound);
  }

  /**
   * Six overloads in two families: _SWIG_0 to _SWIG_2 take the log as an XML String, and _SWIG_3
   * to _SWIG_5 take a SoundLog proxy. Within each family, copy_log_only and then expect_alignment
   * are dropped.
   */
  public static int sre_load_sound_log(SWIGTYPE_p_sre_api_t sre, String log_xml, SoundObject sound, boolean expect_alignment, boolean copy_log_only) {
    return sonicJNI.sre_load_sound_log__SWIG_0(SWIGTYPE_p_sre_api_t.getCPtr(sre), log_xml, SoundObject.getCPtr(sound), sound, expect_alignment, copy_log_only);
  }

  public static int sre_load_sound_log(SWIGTYPE_p_sre_api_t sre, String log_xml, SoundObject sound, boolean expect_alignment) {
    return sonicJNI.sre_load_sound_log__SWIG_1(SWIGTYPE_p_sre_api_t.getCPtr(sre), log_xml, SoundObject.getCPtr(sound), sound, expect_alignment);
  }

  public static int sre_load_sound_log(SWIGTYPE_p_sre_api_t sre, String log_xml, SoundObject sound) {
    return sonicJNI.sre_load_sound_log__SWIG_2(SWIGTYPE_p_sre_api_t.getCPtr(sre), log_xml, SoundObject.getCPtr(sound), sound);
  }

  public static int sre_load_sound_log(SWIGTYPE_p_sre_api_t sre, SoundLog log, SoundObject sound, boolean expect_alignment, boolean copy_log_only) {
    return sonicJNI.sre_load_sound_log__SWIG_3(SWIGTYPE_p_sre_api_t.getCPtr(sre), SoundLog.getCPtr(log), log, SoundObject.getCPtr(sound), sound, expect_alignment, copy_log_only);
  }

  public static int sre_load_sound_log(SWIGTYPE_p_sre_api_t sre, SoundLog log, SoundObject sound, boolean expect_alignment) {
    return sonicJNI.sre_load_sound_log__SWIG_4(SWIGTYPE_p_sre_api_t.getCPtr(sre), SoundLog.getCPtr(log), log, SoundObject.getCPtr(sound), sound, expect_alignment);
  }

  public static int sre_load_sound_log(SWIGTYPE_p_sre_api_t sre, SoundLog log, SoundObject sound) {
    return sonicJNI.sre_load_sound_log__SWIG_5(SWIGTYPE_p_sre_api_t.getCPtr(sre), SoundLog.getCPtr(log), log, SoundObject.getCPtr(sound), sound);
  }

  /**
   * Forms _SWIG_0 to _SWIG_3 come from dropping strict_match_check, drop_start and grade_threshold
   * in turn. drop_start is an int, not a boolean.
   */
  public static int sre_align_sound(SWIGTYPE_p_sre_api_t sre, SoundObject sound, String expected_text, float grade_threshold, int drop_start, boolean strict_match_check) {
    return sonicJNI.sre_align_sound__SWIG_0(SWIGTYPE_p_sre_api_t.getCPtr(sre), SoundObject.getCPtr(sound), sound, expected_text, grade_threshold, drop_start, strict_match_check);
  }

  public static int sre_align_sound(SWIGTYPE_p_sre_api_t sre, SoundObject sound, String expected_text, float grade_threshold, int drop_start) {
    return sonicJNI.sre_align_sound__SWIG_1(SWIGTYPE_p_sre_api_t.getCPtr(sre), SoundObject.getCPtr(sound), sound, expected_text, grade_threshold, drop_start);
  }

  public static int sre_align_sound(SWIGTYPE_p_sre_api_t sre, SoundObject sound, String expected_text, float grade_threshold) {
    return sonicJNI.sre_align_sound__SWIG_2(SWIGTYPE_p_sre_api_t.getCPtr(sre), SoundObject.getCPtr(sound), sound, expected_text, grade_threshold);
  }

  public static int sre_align_sound(SWIGTYPE_p_sre_api_t sre, SoundObject sound, String expected_text) {
    return sonicJNI.sre_align_sound__SWIG_3(SWIGTYPE_p_sre_api_t.getCPtr(sre), SoundObject.getCPtr(sound), sound, expected_text);
  }

  public static void sre_set_phoneprob_metadata(SWIGTYPE_p_sre_api_t sre, boolean add_phoneprob_metadata) {
    sonicJNI.sre_set_phoneprob_metadata(SWIGTYPE_p_sre_api_t.getCPtr(sre), add_phoneprob_metadata);
  }

  /**
   * A flag setter paired with the getter below. Neither keeps a Java copy, so the getter reports
   * the native value.
   */
  public static void sre_set_compress_sounds(SWIGTYPE_p_sre_api_t sre, boolean flag) {
    sonicJNI.sre_set_compress_sounds(SWIGTYPE_p_sre_api_t.getCPtr(sre), flag);
  }

  public static boolean sre_get_compress_sounds(SWIGTYPE_p_sre_api_t sre) {
    return sonicJNI.sre_get_compress_sounds(SWIGTYPE_p_sre_api_t.getCPtr(sre));
  }

  /**
   * region and remove_silence are forwarded. compressed_size is an int address, so any size the
   * engine reports is read from that wrapper, not from the length of the returned String.
   */
  public static String sre_compress_sound(SWIGTYPE_p_sre_api_t sre, SoundObject sound, String region, boolean remove_silence, SWIGTYPE_p_int compressed_size) {
    return sonicJNI.sre_compress_sound(SWIGTYPE_p_sre_api_t.getCPtr(sre), SoundObject.getCPtr(sound), sound, region, remove_silence, SWIGTYPE_p_int.getCPtr(compressed_size));
  }

  public static int sre_set_audio_quality(SWIGTYPE_p_sre_api_t sre, audio_quality_t audio_quality) {
    return sonicJNI.sre_set_audio_quality(SWIGTYPE_p_sre_api_t.getCPtr(sre), audio_quality_t.getCPtr(audio_quality), audio_quality);
  }

  /**
   * Returns an unowned proxy, or null for address zero, so it is not the same Java object that was
   * passed to sre_set_audio_quality.
   */
  public static audio_quality_t sre_get_audio_quality(SWIGTYPE_p_sre_api_t sre) {
    long cPtr = sonicJNI.sre_get_audio_quality(SWIGTYPE_p_sre_api_t.getCPtr(sre));
    return (cPtr == 0) ? null : new audio_quality_t(cPtr, false);
  }

  /**
   * Takes only the handle and returns nothing, so any outcome has to be read afterwards, for
   * instance through sre_get_audio_quality.
   */
  public static void sre_check_audio_buffer_quality(SWIGTYPE_p_sre_api_t sre) {
    sonicJNI.sre_check_audio_buffer_quality(SWIGTYPE_p_sre_api_t.getCPtr(sre));
  }

  /**
   * _SWIG_0 takes a logger, _SWIG_1 leaves it out, and _SWIG_2 keeps only the modifier. A zero
   * address from native creation becomes null, so check the result before using it as a handle.
   * The wrapper is built without ownership, so dropping it frees nothing; sre_free is the call
   * shown here that passes it back.
   */
  public static SWIGTYPE_p_sre_api_t sre_create(String config_model_modifier, String audio_model_version, Logger log) {
    long cPtr = sonicJNI.sre_create__SWIG_0(config_model_modifier, audio_model_version, Logger.getCPtr(log), log);
    return (cPtr == 0) ? null : new SWIGTYPE_p_sre_api_t(cPtr, false);
  }

  public static SWIGTYPE_p_sre_api_t sre_create(String config_model_modifier, String audio_model_version) {
    long cPtr = sonicJNI.sre_create__SWIG_1(config_model_modifier, audio_model_version);
    return (cPtr == 0) ? null : new SWIGTYPE_p_sre_api_t(cPtr, false);
  }

  public static SWIGTYPE_p_sre_api_t sre_create(String config_model_modifier) {
    long cPtr = sonicJNI.sre_create__SWIG_2(config_model_modifier);
    return (cPtr == 0) ? null : new SWIGTYPE_p_sre_api_t(cPtr, false);
  }

  /**
   * Both directory strings are forwarded unchanged to the native side.
   */
  public static void sre_set_config_dirs(SWIGTYPE_p_sre_api_t sre, String from_config_dir, String to_config_dir) {
    sonicJNI.sre_set_config_dirs(SWIGTYPE_p_sre_api_t.getCPtr(sre), from_config_dir, to_config_dir);
  }

  /**
   * Nothing here clears the handle wrapper's address, so the same SWIGTYPE_p_sre_api_t still holds
   * it after this call. Every other method would forward that address unchanged if the wrapper
   * were reused.
   */
  public static void sre_free(SWIGTYPE_p_sre_api_t sre) {
    sonicJNI.sre_free(SWIGTYPE_p_sre_api_t.getCPtr(sre));
  }

  /**
   * Both sound proxies travel with their addresses, so each stays reachable during the call. The
   * remaining text, flags, max_rate and voice name are forwarded as given.
   */
  public static int sre_copy_synth_sound(SWIGTYPE_p_sre_api_t sre, SoundObject word_aligned_sound, SoundObject destination_snd, String text, boolean use_synth_timing, boolean include_prepad, boolean include_postpad, float max_rate, String synth_voice_name) {
    return sonicJNI.sre_copy_synth_sound(SWIGTYPE_p_sre_api_t.getCPtr(sre), SoundObject.getCPtr(word_aligned_sound), word_aligned_sound, SoundObject.getCPtr(destination_snd), destination_snd, text, use_synth_timing, include_prepad, include_postpad, max_rate, synth_voice_name);
  }

  /**
   * windowed_sound is passed in, and a SoundObject is also returned. The result is a new proxy
   * around the native return address, so it is never the same Java object as windowed_sound, even
   * when the addresses match, and it is null on zero.
   */
  public static SoundObject sre_window_sound(SWIGTYPE_p_sre_api_t sre, SoundObject sound, int window_start, int window_end, int window_size, SoundObject windowed_sound, int window_flags) {
    long cPtr = sonicJNI.sre_window_sound(SWIGTYPE_p_sre_api_t.getCPtr(sre), SoundObject.getCPtr(sound), sound, window_start, window_end, window_size, SoundObject.getCPtr(windowed_sound), windowed_sound, window_flags);
    return (cPtr == 0) ? null : new SoundObject(cPtr, false);
  }

  /**
   * remove_silence_recount_timing is an int sent only by _SWIG_0. The form below (_SWIG_1) leaves
   * it out.
   */
  public static String sre_create_alignment_xml(SWIGTYPE_p_sre_api_t sre, SoundObject sound, int remove_silence_recount_timing) {
    return sonicJNI.sre_create_alignment_xml__SWIG_0(SWIGTYPE_p_sre_api_t.getCPtr(sre), SoundObject.getCPtr(sound), sound, remove_silence_recount_timing);
  }

  public static String sre_create_alignment_xml(SWIGTYPE_p_sre_api_t sre, SoundObject sound) {
    return sonicJNI.sre_create_alignment_xml__SWIG_1(SWIGTYPE_p_sre_api_t.getCPtr(sre), SoundObject.getCPtr(sound), sound);
  }

  /**
   * Both directions take the same two arguments: the quality proxy and an XMLNode pointer wrapper.
   * The node is passed only by address, so it must already exist in native memory.
   */
  public static void audio_quality_to_xml(audio_quality_t audio_quality, SWIGTYPE_p_XMLNode audio_quality_node) {
    sonicJNI.audio_quality_to_xml(audio_quality_t.getCPtr(audio_quality), audio_quality, SWIGTYPE_p_XMLNode.getCPtr(audio_quality_node));
  }

  public static void audio_quality_from_xml(audio_quality_t audio_quality, SWIGTYPE_p_XMLNode audio_quality_node) {
    sonicJNI.audio_quality_from_xml(audio_quality_t.getCPtr(audio_quality), audio_quality, SWIGTYPE_p_XMLNode.getCPtr(audio_quality_node));
  }

  /**
   * Reads the native value on every call rather than caching a Java constant, so the result always
   * reflects the native side.
   */
  public static int getSPEEX_ENCODING_PARAM_LENGTH() {
    return sonicJNI.SPEEX_ENCODING_PARAM_LENGTH_get();
  }

  /**
   * Takes no engine handle, so whatever it sets up is not tied to any engine handle passed here.
   */
  public static void init_speex_encoding_parameters(String expected_format, int sample_rate) {
    sonicJNI.init_speex_encoding_parameters(expected_format, sample_rate);
  }

  /**
   * _SWIG_0 passes a native short buffer and its length, _SWIG_1 the buffer without len, and
   * _SWIG_2 neither. buf is a short* wrapper, not a Java array, so the samples must already live
   * in native memory. A zero address gives null, and ownership false means dropping the result
   * frees nothing.
   */
  public static SoundObject init_sound(int sample_rate, int n, SWIGTYPE_p_short buf, int len) {
    long cPtr = sonicJNI.init_sound__SWIG_0(sample_rate, n, SWIGTYPE_p_short.getCPtr(buf), len);
    return (cPtr == 0) ? null : new SoundObject(cPtr, false);
  }

  public static SoundObject init_sound(int sample_rate, int n, SWIGTYPE_p_short buf) {
    long cPtr = sonicJNI.init_sound__SWIG_1(sample_rate, n, SWIGTYPE_p_short.getCPtr(buf));
    return (cPtr == 0) ? null : new SoundObject(cPtr, false);
  }

  public static SoundObject init_sound(int sample_rate, int n) {
    long cPtr = sonicJNI.init_sound__SWIG_2(sample_rate, n);
    return (cPtr == 0) ? null : new SoundObject(cPtr, false);
  }

  /**
   * Returns a Java short array built by the native method from this_snd. Unlike init_sound, it
   * needs no native buffer wrapper, so it is the path here for bringing samples into Java.
   */
  public static short[] get_samples(SoundObject this_snd) {
    return sonicJNI.get_samples(SoundObject.getCPtr(this_snd), this_snd);
  }

  public static void get_samples_broken(SoundObject this_snd, SWIGTYPE_p_p_short samples, SWIGTYPE_p_int sample_len) {
    sonicJNI.get_samples_broken(SoundObject.getCPtr(this_snd), this_snd, SWIGTYPE_p_p_short.getCPtr(samples), SWIGTYPE_p_int.getCPtr(sample_len));
  }

}

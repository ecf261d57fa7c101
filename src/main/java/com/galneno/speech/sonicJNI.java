package com.galneno.speech;

/**
 * Static entry points into the native library. Instance calls take the object's native address as
 * a long, followed by the Java proxy that owns that address. The proxy argument keeps the Java
 * object reachable for the length of the call, so its native memory cannot be freed by
 * finalization or cleanup while native code is still using the pointer.
 */
public class sonicJNI {
  static {
    // Runs once when the class is first initialized, before any other native here can be called.
    // It is itself native, so the library must already be loaded by then; otherwise class
    // initialization fails with UnsatisfiedLinkError and every later access to this class fails
    // too.
    swig_module_init();
  }
  /**
   * The flag selects which side owns the object's lifetime. Call it only on a proxy that is
   * connected to its native counterpart, and pass the same cPtr that proxy holds.
   */
  public final static native void AudioEnumerator_change_ownership(AudioEnumerator obj, long cPtr, boolean take_or_release);
  /**
   * Links a Java subclass instance to its native counterpart, so that virtual calls made from
   * native code reach the Java overrides. cPtr must be the address of the counterpart created for
   * this same object.
   */
  public final static native void AudioEnumerator_director_connect(AudioEnumerator obj, long cPtr, boolean mems, boolean take_or_release);
  public final static native int AudioEnumerator_getDefaultOutputDeviceID(long jarg1, AudioEnumerator jarg1_);
  /**
   * The SwigExplicit variant runs the native base implementation directly and skips virtual
   * dispatch. A Java override that defers to the base must use this form; the plain form would
   * dispatch back into the override and recurse without end.
   */
  public final static native int AudioEnumerator_getDefaultOutputDeviceIDSwigExplicitAudioEnumerator(long jarg1, AudioEnumerator jarg1_);
  public final static native int AudioEnumerator_getDefaultInputDeviceID(long jarg1, AudioEnumerator jarg1_);
  public final static native int AudioEnumerator_getDefaultInputDeviceIDSwigExplicitAudioEnumerator(long jarg1, AudioEnumerator jarg1_);
  public final static native int AudioEnumerator_getDefaultDeviceID(long jarg1, AudioEnumerator jarg1_, boolean jarg2);
  public final static native int AudioEnumerator_getDefaultDeviceIDSwigExplicitAudioEnumerator(long jarg1, AudioEnumerator jarg1_, boolean jarg2);
  public final static native long AudioEnumerator_getDevices(long jarg1, AudioEnumerator jarg1_, boolean jarg2);
  public final static native long AudioEnumerator_getDevicesSwigExplicitAudioEnumerator(long jarg1, AudioEnumerator jarg1_, boolean jarg2);
  public final static native long AudioEnumerator_getInputDevices(long jarg1, AudioEnumerator jarg1_);
  public final static native long AudioEnumerator_getInputDevicesSwigExplicitAudioEnumerator(long jarg1, AudioEnumerator jarg1_);
  public final static native long AudioEnumerator_getOutputDevices(long jarg1, AudioEnumerator jarg1_);
  public final static native long AudioEnumerator_getOutputDevicesSwigExplicitAudioEnumerator(long jarg1, AudioEnumerator jarg1_);
  /**
   * The __SWIG_ suffixes are distinct native symbols, one per overload. Here _0 takes a device
   * name and _1 a numeric ID, so the two are not interchangeable.
   */
  public final static native long AudioEnumerator_openDevice__SWIG_0(long jarg1, AudioEnumerator jarg1_, String jarg2, boolean jarg3);
  public final static native long AudioEnumerator_openDevice__SWIG_1(long jarg1, AudioEnumerator jarg1_, int jarg2, boolean jarg3);
  public final static native long AudioEnumerator_openDeviceSwigExplicitAudioEnumerator__SWIG_0(long jarg1, AudioEnumerator jarg1_, String jarg2, boolean jarg3);
  public final static native long AudioEnumerator_openDeviceSwigExplicitAudioEnumerator__SWIG_1(long jarg1, AudioEnumerator jarg1_, int jarg2, boolean jarg3);
  /**
   * In the input and output openers the suffix order is reversed: _0 takes the numeric ID and _1
   * the name, unlike openDevice above.
   */
  public final static native long AudioEnumerator_openInputDevice__SWIG_0(long jarg1, AudioEnumerator jarg1_, int jarg2);
  public final static native long AudioEnumerator_openInputDevice__SWIG_1(long jarg1, AudioEnumerator jarg1_, String jarg2);
  public final static native long AudioEnumerator_openInputDeviceSwigExplicitAudioEnumerator__SWIG_0(long jarg1, AudioEnumerator jarg1_, int jarg2);
  public final static native long AudioEnumerator_openInputDeviceSwigExplicitAudioEnumerator__SWIG_1(long jarg1, AudioEnumerator jarg1_, String jarg2);
  public final static native long AudioEnumerator_openOutputDevice__SWIG_0(long jarg1, AudioEnumerator jarg1_, int jarg2);
  public final static native long AudioEnumerator_openOutputDevice__SWIG_1(long jarg1, AudioEnumerator jarg1_, String jarg2);
  public final static native long AudioEnumerator_openOutputDeviceSwigExplicitAudioEnumerator__SWIG_0(long jarg1, AudioEnumerator jarg1_, int jarg2);
  public final static native long AudioEnumerator_openOutputDeviceSwigExplicitAudioEnumerator__SWIG_1(long jarg1, AudioEnumerator jarg1_, String jarg2);
  public final static native int AudioEnumerator_getDeviceID(long jarg1, AudioEnumerator jarg1_, String jarg2, boolean jarg3);
  public final static native int AudioEnumerator_getDeviceIDSwigExplicitAudioEnumerator(long jarg1, AudioEnumerator jarg1_, String jarg2, boolean jarg3);
  public final static native String AudioEnumerator_getErrorString(long jarg1, AudioEnumerator jarg1_);
  public final static native String AudioEnumerator_getErrorStringSwigExplicitAudioEnumerator(long jarg1, AudioEnumerator jarg1_);
  public final static native boolean AudioEnumerator_isValid(long jarg1, AudioEnumerator jarg1_);
  public final static native boolean AudioEnumerator_isValidSwigExplicitAudioEnumerator(long jarg1, AudioEnumerator jarg1_);
  public final static native long AudioFactory_makePlatformAudioEnumerator(long jarg1, AudioFactory jarg1_);
  /**
   * An upcast turns a derived-class address into the address of its base part. The two can differ
   * under multiple inheritance, so a derived long must not be passed where a base pointer is
   * expected without first going through this call.
   */
  public final static native long AudioDevicePlaySoundTask_SWIGUpcast(long jarg1);
  public final static native void AudioDevicePlaySoundTask_startPlaying(long jarg1, AudioDevicePlaySoundTask jarg1_);
  public final static native void AudioDevicePlaySoundTask_startPlayingSwigExplicitAudioDevicePlaySoundTask(long jarg1, AudioDevicePlaySoundTask jarg1_);
  public final static native int AudioDevicePlaySoundTask_getCurrentTimeMS(long jarg1, AudioDevicePlaySoundTask jarg1_);
  public final static native int AudioDevicePlaySoundTask_getCurrentTimeMSSwigExplicitAudioDevicePlaySoundTask(long jarg1, AudioDevicePlaySoundTask jarg1_);
  /**
   * stop has no explicit variant, unlike startPlaying and interrupt, so it has no base-only entry
   * point to call from an override.
   */
  public final static native void AudioDevicePlaySoundTask_stop(long jarg1, AudioDevicePlaySoundTask jarg1_);
  public final static native int AudioDevicePlaySoundTask_interrupt(long jarg1, AudioDevicePlaySoundTask jarg1_);
  public final static native int AudioDevicePlaySoundTask_interruptSwigExplicitAudioDevicePlaySoundTask(long jarg1, AudioDevicePlaySoundTask jarg1_);
  public final static native void AudioDevicePlaySoundTask_change_ownership(AudioDevicePlaySoundTask obj, long cPtr, boolean take_or_release);
  public final static native void AudioDevicePlaySoundTask_director_connect(AudioDevicePlaySoundTask obj, long cPtr, boolean mems, boolean take_or_release);
  public final static native long AudioDevice_SWIGUpcast(long jarg1);
  public final static native void AudioDevice_prestart(long jarg1, AudioDevice jarg1_);
  public final static native void AudioDevice_prestartSwigExplicitAudioDevice(long jarg1, AudioDevice jarg1_);
  public final static native void AudioDevice_start(long jarg1, AudioDevice jarg1_);
  public final static native void AudioDevice_startSwigExplicitAudioDevice(long jarg1, AudioDevice jarg1_);
  public final static native void AudioDevice_stop(long jarg1, AudioDevice jarg1_);
  public final static native void AudioDevice_stopSwigExplicitAudioDevice(long jarg1, AudioDevice jarg1_);
  public final static native void AudioDevice_setHandlerTimeMS(long jarg1, AudioDevice jarg1_, double jarg2);
  public final static native void AudioDevice_setHandlerTimeMSSwigExplicitAudioDevice(long jarg1, AudioDevice jarg1_, double jarg2);
  public final static native double AudioDevice_getHandlerTimeMS(long jarg1, AudioDevice jarg1_);
  public final static native double AudioDevice_getHandlerTimeMSSwigExplicitAudioDevice(long jarg1, AudioDevice jarg1_);
  public final static native long AudioDevice_getAudioDistortionMetrics(long jarg1, AudioDevice jarg1_);
  public final static native void AudioDevice_setIsProcessing(long jarg1, AudioDevice jarg1_, boolean jarg2);
  public final static native void AudioDevice_setIsProcessingSwigExplicitAudioDevice(long jarg1, AudioDevice jarg1_, boolean jarg2);
  public final static native boolean AudioDevice_isProcessing(long jarg1, AudioDevice jarg1_);
  public final static native boolean AudioDevice_isProcessingSwigExplicitAudioDevice(long jarg1, AudioDevice jarg1_);
  public final static native void AudioDevice_setIsRunning(long jarg1, AudioDevice jarg1_, boolean jarg2);
  public final static native void AudioDevice_setIsRunningSwigExplicitAudioDevice(long jarg1, AudioDevice jarg1_, boolean jarg2);
  public final static native boolean AudioDevice_isRunning(long jarg1, AudioDevice jarg1_);
  public final static native boolean AudioDevice_isRunningSwigExplicitAudioDevice(long jarg1, AudioDevice jarg1_);
  public final static native void AudioDevice_setProcessedMS(long jarg1, AudioDevice jarg1_, int jarg2);
  public final static native void AudioDevice_setProcessedMSSwigExplicitAudioDevice(long jarg1, AudioDevice jarg1_, int jarg2);
  public final static native int AudioDevice_getProcessedMS(long jarg1, AudioDevice jarg1_);
  public final static native int AudioDevice_getProcessedMSSwigExplicitAudioDevice(long jarg1, AudioDevice jarg1_);
  /**
   * getErrorCode, setLogger, getLogger and the on* notifications below have no explicit variants.
   * Each call goes straight to the native implementation.
   */
  public final static native int AudioDevice_getErrorCode(long jarg1, AudioDevice jarg1_);
  public final static native boolean AudioDevice_isUsable(long jarg1, AudioDevice jarg1_);
  public final static native boolean AudioDevice_isUsableSwigExplicitAudioDevice(long jarg1, AudioDevice jarg1_);
  public final static native String AudioDevice_getName(long jarg1, AudioDevice jarg1_);
  public final static native String AudioDevice_getNameSwigExplicitAudioDevice(long jarg1, AudioDevice jarg1_);
  public final static native boolean AudioDevice_setMute(long jarg1, AudioDevice jarg1_, boolean jarg2);
  public final static native boolean AudioDevice_setMuteSwigExplicitAudioDevice(long jarg1, AudioDevice jarg1_, boolean jarg2);
  public final static native boolean AudioDevice_getMute(long jarg1, AudioDevice jarg1_);
  public final static native boolean AudioDevice_getMuteSwigExplicitAudioDevice(long jarg1, AudioDevice jarg1_);
  public final static native float AudioDevice_setVolume(long jarg1, AudioDevice jarg1_, float jarg2);
  public final static native float AudioDevice_setVolumeSwigExplicitAudioDevice(long jarg1, AudioDevice jarg1_, float jarg2);
  public final static native float AudioDevice_getVolume(long jarg1, AudioDevice jarg1_);
  public final static native float AudioDevice_getVolumeSwigExplicitAudioDevice(long jarg1, AudioDevice jarg1_);
  public final static native void AudioDevice_setFormat(long jarg1, AudioDevice jarg1_, long jarg2, SoundFormat jarg2_);
  public final static native void AudioDevice_setFormatSwigExplicitAudioDevice(long jarg1, AudioDevice jarg1_, long jarg2, SoundFormat jarg2_);
  public final static native long AudioDevice_getFormat(long jarg1, AudioDevice jarg1_);
  public final static native long AudioDevice_getFormatSwigExplicitAudioDevice(long jarg1, AudioDevice jarg1_);
  public final static native void AudioDevice_setSampleRate(long jarg1, AudioDevice jarg1_, int jarg2);
  public final static native void AudioDevice_setSampleRateSwigExplicitAudioDevice(long jarg1, AudioDevice jarg1_, int jarg2);
  public final static native int AudioDevice_getSampleRate(long jarg1, AudioDevice jarg1_);
  public final static native int AudioDevice_getSampleRateSwigExplicitAudioDevice(long jarg1, AudioDevice jarg1_);
  /**
   * The logger is passed as an address together with its proxy. The proxy argument only protects
   * it during this call, so whatever keeps the logger alive afterwards has to outlive its use by
   * the device.
   */
  public final static native void AudioDevice_setLogger(long jarg1, AudioDevice jarg1_, long jarg2, Logger jarg2_);
  public final static native long AudioDevice_getLogger(long jarg1, AudioDevice jarg1_);
  public final static native int AudioDevice_onStarted(long jarg1, AudioDevice jarg1_);
  public final static native int AudioDevice_onStopped(long jarg1, AudioDevice jarg1_);
  /**
   * Three overloads of onAudioData: _0 takes one fragment object, _1 takes no data, and _2 takes a
   * short array with a separate int.
   */
  public final static native int AudioDevice_onAudioData__SWIG_0(long jarg1, AudioDevice jarg1_, long jarg2, SoundFragment jarg2_);
  public final static native int AudioDevice_onAudioData__SWIG_1(long jarg1, AudioDevice jarg1_);
  /**
   * The array and the int are separate arguments, so nothing here ties the int to the array's
   * length.
   */
  public final static native int AudioDevice_onAudioData__SWIG_2(long jarg1, AudioDevice jarg1_, short[] jarg2, int jarg3);
  public final static native int AudioDevice_onAudioError(long jarg1, AudioDevice jarg1_, int jarg2);
  public final static native String AudioDevice_getAccessStatus(long jarg1, AudioDevice jarg1_);
  public final static native String AudioDevice_getAccessStatusSwigExplicitAudioDevice(long jarg1, AudioDevice jarg1_);
  /**
   * _0 takes a thread utility, and _1 takes none.
   */
  public final static native long AudioDevice_createCheckAccessTask__SWIG_0(long jarg1, AudioDevice jarg1_, long jarg2, IRunOnThreadUtil jarg2_);
  public final static native long AudioDevice_createCheckAccessTask__SWIG_1(long jarg1, AudioDevice jarg1_);
  public final static native long AudioDevice_createCheckAccessTaskSwigExplicitAudioDevice__SWIG_0(long jarg1, AudioDevice jarg1_, long jarg2, IRunOnThreadUtil jarg2_);
  public final static native long AudioDevice_createCheckAccessTaskSwigExplicitAudioDevice__SWIG_1(long jarg1, AudioDevice jarg1_);
  /**
   * jarg2 is a bare address with no proxy passed alongside it. Nothing in this call keeps the
   * object behind it reachable, so the caller must hold it for as long as native code may use it.
   */
  public final static native long AudioDevice_connectOnAudioError(long jarg1, AudioDevice jarg1_, long jarg2);
  public final static native void AudioDevice_change_ownership(AudioDevice obj, long cPtr, boolean take_or_release);
  public final static native void AudioDevice_director_connect(AudioDevice obj, long cPtr, boolean mems, boolean take_or_release);
  public final static native long AutoCompletingTask_SWIGUpcast(long jarg1);
  public final static native void AutoCompletingTask_customRun(long jarg1, AutoCompletingTask jarg1_);
  public final static native long CheckAccessTask_SWIGUpcast(long jarg1);
  public final static native String CheckAccessTask_getAccessStatus(long jarg1, CheckAccessTask jarg1_);
  public final static native String CheckAccessTask_getDialogShowed(long jarg1, CheckAccessTask jarg1_);
  public final static native long CheckMicAccessSession_SWIGUpcast(long jarg1);
  public final static native void CheckMicAccessSession_change_ownership(CheckMicAccessSession obj, long cPtr, boolean take_or_release);
  public final static native void CheckMicAccessSession_director_connect(CheckMicAccessSession obj, long cPtr, boolean mems, boolean take_or_release);
  public final static native String CheckMicAccessSession_getDialogShowed(long jarg1, CheckMicAccessSession jarg1_);
  public final static native String CheckMicAccessSession_getDialogShowedSwigExplicitCheckMicAccessSession(long jarg1, CheckMicAccessSession jarg1_);
  public final static native String CheckMicAccessSession_getAccessStatus(long jarg1, CheckMicAccessSession jarg1_);
  public final static native String CheckMicAccessSession_getAccessStatusSwigExplicitCheckMicAccessSession(long jarg1, CheckMicAccessSession jarg1_);
  public final static native long GetSpeechModelTask_SWIGUpcast(long jarg1);
  /**
   * Field accessors on the native object. The _set form stores the pointer in jarg2, and the _get
   * form returns an address, not a copy that Java owns.
   */
  public final static native void GetSpeechModelTask_speechModel_set(long jarg1, GetSpeechModelTask jarg1_, long jarg2, SpeechModel jarg2_);
  public final static native long GetSpeechModelTask_speechModel_get(long jarg1, GetSpeechModelTask jarg1_);
  public final static native float GetSpeechModelTask_getProgress(long jarg1, GetSpeechModelTask jarg1_);
  public final static native float GetSpeechModelTask_getProgressSwigExplicitGetSpeechModelTask(long jarg1, GetSpeechModelTask jarg1_);
  public final static native void GetSpeechModelTask_change_ownership(GetSpeechModelTask obj, long cPtr, boolean take_or_release);
  public final static native void GetSpeechModelTask_director_connect(GetSpeechModelTask obj, long cPtr, boolean mems, boolean take_or_release);
  public final static native long CalibrateSession_SWIGUpcast(long jarg1);
  /**
   * The session data arrives as a bare address with no proxy, so its lifetime is the caller's
   * responsibility. The same holds for EnergySession below.
   */
  public final static native void CalibrateSession_addCustomSessionData(long jarg1, CalibrateSession jarg1_, long jarg2);
  public final static native void CalibrateSession_addCustomSessionDataSwigExplicitCalibrateSession(long jarg1, CalibrateSession jarg1_, long jarg2);
  public final static native long CalibrateSession_getListenTask(long jarg1, CalibrateSession jarg1_);
  public final static native long CalibrateSession_getListenTaskSwigExplicitCalibrateSession(long jarg1, CalibrateSession jarg1_);
  public final static native void CalibrateSession_change_ownership(CalibrateSession obj, long cPtr, boolean take_or_release);
  public final static native void CalibrateSession_director_connect(CalibrateSession obj, long cPtr, boolean mems, boolean take_or_release);
  public final static native long GrammarSession_SWIGUpcast(long jarg1);
  public final static native long GrammarSession_getListenTask(long jarg1, GrammarSession jarg1_);
  public final static native long GrammarSession_getListenTaskSwigExplicitGrammarSession(long jarg1, GrammarSession jarg1_);
  public final static native String GrammarSession_getGrammar(long jarg1, GrammarSession jarg1_);
  public final static native String GrammarSession_getResponse(long jarg1, GrammarSession jarg1_);
  /**
   * The recognition mode is passed as a Task object, not as a number or an enum.
   */
  public final static native void GrammarSession_setRecognitionMode(long jarg1, GrammarSession jarg1_, long jarg2, Task jarg2_);
  public final static native void GrammarSession_setRecognitionModeSwigExplicitGrammarSession(long jarg1, GrammarSession jarg1_, long jarg2, Task jarg2_);
  public final static native void GrammarSession_withAutoStopEnabled(long jarg1, GrammarSession jarg1_, boolean jarg2);
  public final static native void GrammarSession_change_ownership(GrammarSession obj, long cPtr, boolean take_or_release);
  public final static native void GrammarSession_director_connect(GrammarSession obj, long cPtr, boolean mems, boolean take_or_release);
  public final static native long EnergySession_SWIGUpcast(long jarg1);
  public final static native void EnergySession_addCustomSessionData(long jarg1, EnergySession jarg1_, long jarg2);
  public final static native void EnergySession_addCustomSessionDataSwigExplicitEnergySession(long jarg1, EnergySession jarg1_, long jarg2);
  public final static native long EnergySession_getListenTask(long jarg1, EnergySession jarg1_);
  public final static native long EnergySession_getListenTaskSwigExplicitEnergySession(long jarg1, EnergySession jarg1_);
  public final static native float EnergySession_getEnergy(long jarg1, EnergySession jarg1_);
  public final static native void EnergySession_change_ownership(EnergySession obj, long cPtr, boolean take_or_release);
  public final static native void EnergySession_director_connect(EnergySession obj, long cPtr, boolean mems, boolean take_or_release);
  /**
   * Metadata flag values are read from the native library at runtime. Any Java copy must be
   * fetched through these getters, not written as literals, so it stays in step with the library
   * that is actually loaded.
   */
  public final static native int AUDIO_METADATA_ENERGY_get();
  public final static native int AUDIO_METADATA_PHONEPROBS_get();
  public final static native int AUDIO_METADATA_FORMANTS_get();
  public final static native int AUDIO_METADATA_PITCH_get();
  public final static native int AUDIO_METADATA_SPECTROGRAM_get();
  public final static native int AUDIO_METADATA_FEATURES_get();
  public final static native long FolderSpeechModelProvider_SWIGUpcast(long jarg1);
  /**
   * The path crosses as a Java String and is read back through getPath. getConfigDir is a separate
   * value and does not have to match the path.
   */
  public final static native void FolderSpeechModelProvider_setPath(long jarg1, FolderSpeechModelProvider jarg1_, String jarg2);
  public final static native String FolderSpeechModelProvider_getPath(long jarg1, FolderSpeechModelProvider jarg1_);
  public final static native String FolderSpeechModelProvider_getConfigDir(long jarg1, FolderSpeechModelProvider jarg1_);
  /**
   * Takes a descriptor proxy and returns the address of a new task. Who owns that task depends on
   * the caller.
   */
  public final static native long FolderSpeechModelProvider_createPlatformGetSpeechModelTask(long jarg1, FolderSpeechModelProvider jarg1_, long jarg2, SpeechModelDescriptor jarg2_);
  public final static native long FileLogger_SWIGUpcast(long jarg1);
  /**
   * A log message crosses as two strings with an int between them; the int is not a String.
   */
  public final static native void FileLogger_processLogMessage(long jarg1, FileLogger jarg1_, String jarg2, int jarg3, String jarg4);
  public final static native long HTTPRequestTask_SWIGUpcast(long jarg1);
  /**
   * Headers added earlier can be cleared. Call clearHeaders before addHeader when the header set
   * must be replaced rather than extended.
   */
  public final static native void HTTPRequestTask_clearHeaders(long jarg1, HTTPRequestTask jarg1_);
  public final static native void HTTPRequestTask_addHeader(long jarg1, HTTPRequestTask jarg1_, String jarg2, String jarg3);
  /**
   * attachDataBuffer and attachString are two separate attach calls, one taking an int with a
   * string and the other only a string.
   */
  public final static native void HTTPRequestTask_attachDataBuffer(long jarg1, HTTPRequestTask jarg1_, int jarg2, String jarg3);
  public final static native void HTTPRequestTask_attachString(long jarg1, HTTPRequestTask jarg1_, String jarg2);
  public final static native void HTTPRequestTask_customRun(long jarg1, HTTPRequestTask jarg1_);
  /**
   * HTTPRequestTask can change ownership but has no director_connect entry, so Java subclasses are
   * not linked for native virtual dispatch.
   */
  public final static native void HTTPRequestTask_change_ownership(HTTPRequestTask obj, long cPtr, boolean take_or_release);
  /**
   * fromXML and addToXML take the XML node as a bare address. That node must stay valid until the
   * call returns.
   */
  public final static native void AlignedHypothesis_fromXML(long jarg1, AlignedHypothesis jarg1_, long jarg2);
  public final static native void AlignedHypothesis_addToXML(long jarg1, AlignedHypothesis jarg1_, long jarg2);
  /**
   * bTime and eTime are plain float fields with independent setters. getLength is computed on the
   * native side, so it reflects whatever values are stored at the moment it is called.
   */
  public final static native float AlignedHypothesis_bTime_get(long jarg1, AlignedHypothesis jarg1_);
  public final static native void AlignedHypothesis_bTime_set(long jarg1, AlignedHypothesis jarg1_, float jarg2);
  public final static native float AlignedHypothesis_eTime_get(long jarg1, AlignedHypothesis jarg1_);
  public final static native void AlignedHypothesis_eTime_set(long jarg1, AlignedHypothesis jarg1_, float jarg2);
  public final static native float AlignedHypothesis_getLength(long jarg1, AlignedHypothesis jarg1_);
  /**
   * score and accept are ints and likelihood is a float. Each setter writes one field straight
   * into native memory, with no validation on this side.
   */
  public final static native int GradedHypothesis_score_get(long jarg1, GradedHypothesis jarg1_);
  public final static native void GradedHypothesis_score_set(long jarg1, GradedHypothesis jarg1_, int jarg2);
  public final static native float GradedHypothesis_likelihood_get(long jarg1, GradedHypothesis jarg1_);
  public final static native void GradedHypothesis_likelihood_set(long jarg1, GradedHypothesis jarg1_, float jarg2);
  public final static native int GradedHypothesis_accept_get(long jarg1, GradedHypothesis jarg1_);
  public final static native void GradedHypothesis_accept_set(long jarg1, GradedHypothesis jarg1_, int jarg2);
  public final static native void GradedHypothesis_fromXML(long jarg1, GradedHypothesis jarg1_, long jarg2);
  public final static native void GradedHypothesis_addToXML(long jarg1, GradedHypothesis jarg1_, long jarg2);
  /**
   * Decoder tuning fields. Setting them only changes this settings object; apply passes them to a
   * separate native object given by a bare address, and readFrom fills them from one.
   */
  public final static native int DecoderSettings_max_active_states_get(long jarg1, DecoderSettings jarg1_);
  public final static native void DecoderSettings_max_active_states_set(long jarg1, DecoderSettings jarg1_, int jarg2);
  public final static native int DecoderSettings_max_word_ends_get(long jarg1, DecoderSettings jarg1_);
  public final static native void DecoderSettings_max_word_ends_set(long jarg1, DecoderSettings jarg1_, int jarg2);
  public final static native float DecoderSettings_filler_penalty_get(long jarg1, DecoderSettings jarg1_);
  public final static native void DecoderSettings_filler_penalty_set(long jarg1, DecoderSettings jarg1_, float jarg2);
  public final static native float DecoderSettings_lm_scale_get(long jarg1, DecoderSettings jarg1_);
  public final static native void DecoderSettings_lm_scale_set(long jarg1, DecoderSettings jarg1_, float jarg2);
  public final static native float DecoderSettings_state_beam_get(long jarg1, DecoderSettings jarg1_);
  public final static native void DecoderSettings_state_beam_set(long jarg1, DecoderSettings jarg1_, float jarg2);
  public final static native float DecoderSettings_word_end_beam_get(long jarg1, DecoderSettings jarg1_);
  public final static native void DecoderSettings_word_end_beam_set(long jarg1, DecoderSettings jarg1_, float jarg2);
  public final static native float DecoderSettings_word_entry_beam_get(long jarg1, DecoderSettings jarg1_);
  public final static native void DecoderSettings_word_entry_beam_set(long jarg1, DecoderSettings jarg1_, float jarg2);
  public final static native float DecoderSettings_word_trans_penalty_get(long jarg1, DecoderSettings jarg1_);
  public final static native void DecoderSettings_word_trans_penalty_set(long jarg1, DecoderSettings jarg1_, float jarg2);
  public final static native void DecoderSettings_readFrom(long jarg1, DecoderSettings jarg1_, long jarg2);
  public final static native void DecoderSettings_apply(long jarg1, DecoderSettings jarg1_, long jarg2);
  /**
   * Compare calibrationResult values against this native constant, not against a literal. It is
   * read at runtime for the same reason as the metadata flags.
   */
  public final static native int CALIBRATION_RESULT_OK_get();
  public final static native float AudioQualityResult_micScore_get(long jarg1, AudioQualityResult jarg1_);
  public final static native void AudioQualityResult_micScore_set(long jarg1, AudioQualityResult jarg1_, float jarg2);
  public final static native float AudioQualityResult_snrEstimate_get(long jarg1, AudioQualityResult jarg1_);
  public final static native void AudioQualityResult_snrEstimate_set(long jarg1, AudioQualityResult jarg1_, float jarg2);
  /**
   * The distortion percentage is held as an int, so any fractional part is lost before it reaches
   * Java.
   */
  public final static native int AudioQualityResult_audioDistortionPercentage_get(long jarg1, AudioQualityResult jarg1_);
  public final static native void AudioQualityResult_audioDistortionPercentage_set(long jarg1, AudioQualityResult jarg1_, int jarg2);
  public final static native int AudioQualityResult_calibrationResult_get(long jarg1, AudioQualityResult jarg1_);
  public final static native void AudioQualityResult_calibrationResult_set(long jarg1, AudioQualityResult jarg1_, int jarg2);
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
  /**
   * Every method here takes the C++ object's address as a long followed by its Java proxy. The
   * proxy argument keeps that Java object reachable until the native call returns, so the garbage
   * collector cannot finalize it and free the C++ object mid-call. A returned long is likewise a
   * raw C++ address, and 0 stands for a null pointer.
   */
  public final static native long SpeechEngineBase_createNGramLanguageModelFromBinarySwigExplicitSpeechEngineBase__SWIG_1(long jarg1, SpeechEngineBase jarg1_, String jarg2);
  /**
   * The __SWIG_0 and __SWIG_1 suffixes split one C++ name into separate Java entry points, one per
   * overload or default-argument form. Here the shorter form omits the trailing float, so the
   * native side supplies its own value.
   */
  public final static native long SpeechEngineBase_createNGramLanguageModelFromBinary__SWIG_0(long jarg1, SpeechEngineBase jarg1_, String jarg2, float jarg3);
  public final static native long SpeechEngineBase_createNGramLanguageModelFromBinary__SWIG_1(long jarg1, SpeechEngineBase jarg1_, String jarg2);
  public final static native long SpeechEngineBase_createNGramLanguageModelFromFileSwigExplicitSpeechEngineBase__SWIG_0(long jarg1, SpeechEngineBase jarg1_, String jarg2, float jarg3);
  public final static native long SpeechEngineBase_createNGramLanguageModelFromFileSwigExplicitSpeechEngineBase__SWIG_1(long jarg1, SpeechEngineBase jarg1_, String jarg2);
  public final static native long SpeechEngineBase_createNGramLanguageModelFromFile__SWIG_0(long jarg1, SpeechEngineBase jarg1_, String jarg2, float jarg3);
  public final static native long SpeechEngineBase_createNGramLanguageModelFromFile__SWIG_1(long jarg1, SpeechEngineBase jarg1_, String jarg2);
  /**
   * Tasks obtained from the engine's create methods are handed back through the matching destroy
   * method. After that call, the task proxy's address must not be passed to native code again.
   */
  public final static native void SpeechEngineBase_destroyGetSpeechModelTask(long jarg1, SpeechEngineBase jarg1_, long jarg2, GetSpeechModelTask jarg2_);
  /**
   * SwigExplicit variants call the C++ base implementation directly instead of dispatching
   * virtually. A Java subclass's super call must use this form, because the plain form would
   * re-enter the Java override through the director and recurse.
   */
  public final static native void SpeechEngineBase_destroyGetSpeechModelTaskSwigExplicitSpeechEngineBase(long jarg1, SpeechEngineBase jarg1_, long jarg2, GetSpeechModelTask jarg2_);
  /**
   * This links a Java subclass instance to its C++ director so that virtual calls made from C++
   * reach the Java overrides. mem_own records whether the Java side is responsible for deleting
   * the C++ object. weak_global makes the native side hold only a weak global reference, which
   * lets the Java object still be collected.
   */
  public final static native void SpeechEngineBase_director_connect(SpeechEngineBase obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * The result is only an address with no ownership attached. Wrapping it in a proxy that believes
   * it owns the object would lead to a second delete.
   */
  public final static native long SpeechEngineBase_getActiveLanguageModel(long jarg1, SpeechEngineBase jarg1_);
  public final static native long SpeechEngineBase_getActiveLanguageModelSwigExplicitSpeechEngineBase(long jarg1, SpeechEngineBase jarg1_);
  public final static native long SpeechEngineBase_getAsrThreadUtil(long jarg1, SpeechEngineBase jarg1_);
  public final static native boolean SpeechEngineBase_getCompressSounds(long jarg1, SpeechEngineBase jarg1_);
  public final static native int SpeechEngineBase_getConfiguredDifficulty(long jarg1, SpeechEngineBase jarg1_);
  public final static native long SpeechEngineBase_getConfiguredModelDescriptor(long jarg1, SpeechEngineBase jarg1_);
  public final static native String SpeechEngineBase_getInstanceID(long jarg1, SpeechEngineBase jarg1_);
  public final static native int SpeechEngineBase_getLogLevel(long jarg1, SpeechEngineBase jarg1_);
  public final static native long SpeechEngineBase_getLogger(long jarg1, SpeechEngineBase jarg1_);
  public final static native long SpeechEngineBase_getLoggerSwigExplicitSpeechEngineBase(long jarg1, SpeechEngineBase jarg1_);
  public final static native long SpeechEngineBase_getMainThreadUtil(long jarg1, SpeechEngineBase jarg1_);
  public final static native long SpeechEngineBase_getPangrams(long jarg1, SpeechEngineBase jarg1_);
  public final static native String SpeechEngineBase_getPreviousRecognitionString(long jarg1, SpeechEngineBase jarg1_);
  public final static native boolean SpeechEngineBase_getSpeakerAdaptation(long jarg1, SpeechEngineBase jarg1_);
  public final static native long SpeechEngineBase_getSpeechModelProvider(long jarg1, SpeechEngineBase jarg1_);
  public final static native long SpeechEngineBase_getSpeechModelProviderSwigExplicitSpeechEngineBase(long jarg1, SpeechEngineBase jarg1_);
  public final static native int SpeechEngineBase_getTimesRepeated(long jarg1, SpeechEngineBase jarg1_);
  public final static native void SpeechEngineBase_incrementTimesRepeated(long jarg1, SpeechEngineBase jarg1_);
  public final static native void SpeechEngineBase_onTaskCreated(long jarg1, SpeechEngineBase jarg1_, long jarg2, Task jarg2_);
  public final static native void SpeechEngineBase_onTaskCreatedSwigExplicitSpeechEngineBase(long jarg1, SpeechEngineBase jarg1_, long jarg2, Task jarg2_);
  public final static native void SpeechEngineBase_resetTimesRepeated(long jarg1, SpeechEngineBase jarg1_);
  public final static native void SpeechEngineBase_setAsrThreadUtil(long jarg1, SpeechEngineBase jarg1_, long jarg2, IRunOnThreadUtil jarg2_);
  public final static native void SpeechEngineBase_setCompressSounds(long jarg1, SpeechEngineBase jarg1_, boolean jarg2);
  public final static native void SpeechEngineBase_setLogLevel(long jarg1, SpeechEngineBase jarg1_, int jarg2);
  public final static native void SpeechEngineBase_setLogger(long jarg1, SpeechEngineBase jarg1_, long jarg2, Logger jarg2_);
  public final static native void SpeechEngineBase_setLoggerSwigExplicitSpeechEngineBase(long jarg1, SpeechEngineBase jarg1_, long jarg2, Logger jarg2_);
  public final static native void SpeechEngineBase_setMainThreadUtil(long jarg1, SpeechEngineBase jarg1_, long jarg2, IRunOnThreadUtil jarg2_);
  public final static native void SpeechEngineBase_setPreviousRecognitionString(long jarg1, SpeechEngineBase jarg1_, String jarg2);
  public final static native void SpeechEngineBase_setSpeakerAdaptation(long jarg1, SpeechEngineBase jarg1_, boolean jarg2);
  public final static native void SpeechEngineBase_setSpeechModelProvider(long jarg1, SpeechEngineBase jarg1_, long jarg2, SpeechModelProvider jarg2_);
  public final static native void SpeechEngineBase_setSpeechModelProviderSwigExplicitSpeechEngineBase(long jarg1, SpeechEngineBase jarg1_, long jarg2, SpeechModelProvider jarg2_);
  /**
   * The _get and _set pairs read and write a public C++ data member directly, with no accessor
   * logic or validation on the native side.
   */
  public final static native boolean SpeechEngineBase_soundLoggingEnabled_get(long jarg1, SpeechEngineBase jarg1_);
  public final static native void SpeechEngineBase_soundLoggingEnabled_set(long jarg1, SpeechEngineBase jarg1_, boolean jarg2);
  /**
   * sre is exchanged as a bare long with no proxy type. Nothing checks its type or keeps any
   * owning Java object alive, so the caller must pass a live address of the expected C++ type.
   */
  public final static native long SpeechEngineBase_sre_get(long jarg1, SpeechEngineBase jarg1_);
  public final static native void SpeechEngineBase_sre_set(long jarg1, SpeechEngineBase jarg1_, long jarg2);
  /**
   * This converts a SpeechEngine address into its SpeechEngineBase address. Under multiple
   * inheritance the base subobject can sit at a different offset, so the derived long must not be
   * reused as a base pointer without this call.
   */
  public final static native long SpeechEngine_SWIGUpcast(long jarg1);

  /**
   * Each engine virtual has a plain form and a SwigExplicit form. The Java proxy picks between
   * them, so both must stay in step with the C++ signature.
   */
  public final static native void SpeechEngine_activateSession(long jarg1, SpeechEngine jarg1_, long jarg2, SpeechSession jarg2_);
  public final static native void SpeechEngine_activateSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, SpeechSession jarg2_);
  /**
   * This reads the C++ activeSession member directly and bypasses activateSession and
   * deactivateSession. Any bookkeeping those methods perform does not happen here.
   */
  public final static native long SpeechEngine_activeSession_get(long jarg1, SpeechEngine jarg1_);
  public final static native void SpeechEngine_activeSession_set(long jarg1, SpeechEngine jarg1_, long jarg2, SpeechSession jarg2_);
  /**
   * addRef and removeRef are exposed as virtuals with explicit forms. Calls from Java should stay
   * balanced so that the count the native side keeps matches the number of live holders.
   */
  public final static native void SpeechEngine_addRef(long jarg1, SpeechEngine jarg1_);
  public final static native void SpeechEngine_addRefSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_);
  /**
   * This moves responsibility for deleting the C++ object between Java and native code.
   * take_or_release selects the direction, and afterwards only the side that now owns the object
   * may free it.
   */
  public final static native void SpeechEngine_change_ownership(SpeechEngine obj, long cptr, boolean take_or_release);
  public final static native long SpeechEngine_createCalibrateSession(long jarg1, SpeechEngine jarg1_);
  public final static native long SpeechEngine_createCalibrateSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_);
  public final static native long SpeechEngine_createCheckMicAccessSession(long jarg1, SpeechEngine jarg1_);
  public final static native long SpeechEngine_createCheckMicAccessSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_);
  public final static native long SpeechEngine_createDefaultPlayPromptSoundTask(long jarg1, SpeechEngine jarg1_, String jarg2);
  public final static native long SpeechEngine_createDefaultPlayPromptSoundTaskSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, String jarg2);
  public final static native long SpeechEngine_createEnergySession(long jarg1, SpeechEngine jarg1_);
  public final static native long SpeechEngine_createEnergySessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_);
  public final static native long SpeechEngine_createGrammarSession(long jarg1, SpeechEngine jarg1_, String jarg2);
  public final static native long SpeechEngine_createGrammarSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, String jarg2);
  public final static native long SpeechEngine_createHTTPRequestTask(long jarg1, SpeechEngine jarg1_, String jarg2);
  public final static native long SpeechEngine_createHTTPRequestTaskSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, String jarg2);
  public final static native long SpeechEngine_createLanguageFrameSession(long jarg1, SpeechEngine jarg1_, long jarg2, LanguageFrameParameters jarg2_);
  public final static native long SpeechEngine_createLanguageFrameSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, LanguageFrameParameters jarg2_);
  public final static native long SpeechEngine_createListenForKeyphrasesSession(long jarg1, SpeechEngine jarg1_, long jarg2, StringList jarg2_);
  public final static native long SpeechEngine_createListenForKeyphrasesSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, StringList jarg2_);
  public final static native long SpeechEngine_createListenForOnePhraseSession(long jarg1, SpeechEngine jarg1_, String jarg2);
  public final static native long SpeechEngine_createListenForOnePhraseSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, String jarg2);
  public final static native long SpeechEngine_createListenForPhrasesSession(long jarg1, SpeechEngine jarg1_, long jarg2, StringList jarg2_);
  public final static native long SpeechEngine_createListenForPhrasesSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, StringList jarg2_);
  public final static native long SpeechEngine_createListenForSyllableSession(long jarg1, SpeechEngine jarg1_, String jarg2, String jarg3);
  public final static native long SpeechEngine_createListenForSyllableSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, String jarg2, String jarg3);
  public final static native long SpeechEngine_createLoadModelSession(long jarg1, SpeechEngine jarg1_, long jarg2, SpeechModelDescriptor jarg2_, int jarg3);
  public final static native long SpeechEngine_createLoadModelSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, SpeechModelDescriptor jarg2_, int jarg3);
  public final static native long SpeechEngine_createMultiTimer(long jarg1, SpeechEngine jarg1_, String jarg2);
  public final static native long SpeechEngine_createMultiTimerSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, String jarg2);
  public final static native long SpeechEngine_createOpenEndedSession(long jarg1, SpeechEngine jarg1_, long jarg2, StringList jarg2_);
  public final static native long SpeechEngine_createOpenEndedSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, StringList jarg2_);
  public final static native long SpeechEngine_createOpenEndedSubwordsSession(long jarg1, SpeechEngine jarg1_, String jarg2);
  public final static native long SpeechEngine_createOpenEndedSubwordsSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, String jarg2);
  /**
   * These three overloads differ only in the source type: SoundObject, SoundFragment or
   * ListenSession. Each carries its own proxy so that argument also stays reachable during the
   * call.
   */
  public final static native long SpeechEngine_createPlaySoundSessionSwigExplicitSpeechEngine__SWIG_0(long jarg1, SpeechEngine jarg1_, long jarg2, SoundObject jarg2_);
  public final static native long SpeechEngine_createPlaySoundSessionSwigExplicitSpeechEngine__SWIG_1(long jarg1, SpeechEngine jarg1_, long jarg2, SoundFragment jarg2_);
  public final static native long SpeechEngine_createPlaySoundSessionSwigExplicitSpeechEngine__SWIG_2(long jarg1, SpeechEngine jarg1_, long jarg2, ListenSession jarg2_);
  public final static native long SpeechEngine_createPlaySoundSession__SWIG_0(long jarg1, SpeechEngine jarg1_, long jarg2, SoundObject jarg2_);
  public final static native long SpeechEngine_createPlaySoundSession__SWIG_1(long jarg1, SpeechEngine jarg1_, long jarg2, SoundFragment jarg2_);
  public final static native long SpeechEngine_createPlaySoundSession__SWIG_2(long jarg1, SpeechEngine jarg1_, long jarg2, ListenSession jarg2_);
  public final static native long SpeechEngine_createPlaySoundTaskSwigExplicitSpeechEngine__SWIG_0(long jarg1, SpeechEngine jarg1_, long jarg2, SoundFragment jarg2_);
  public final static native long SpeechEngine_createPlaySoundTaskSwigExplicitSpeechEngine__SWIG_1(long jarg1, SpeechEngine jarg1_, String jarg2);
  public final static native long SpeechEngine_createPlaySoundTask__SWIG_0(long jarg1, SpeechEngine jarg1_, long jarg2, SoundFragment jarg2_);
  public final static native long SpeechEngine_createPlaySoundTask__SWIG_1(long jarg1, SpeechEngine jarg1_, String jarg2);
  /**
   * The two overload families differ in the second argument, either a SoundObject with its proxy
   * or a String. The Hypothesis proxy is passed in both to keep it alive for the call.
   */
  public final static native long SpeechEngine_createReadingTrackerPlaybackSessionSwigExplicitSpeechEngine__SWIG_0(long jarg1, SpeechEngine jarg1_, String jarg2, long jarg3, SoundObject jarg3_, long jarg4, Hypothesis jarg4_);
  public final static native long SpeechEngine_createReadingTrackerPlaybackSessionSwigExplicitSpeechEngine__SWIG_1(long jarg1, SpeechEngine jarg1_, String jarg2, String jarg3, long jarg4, Hypothesis jarg4_);
  public final static native long SpeechEngine_createReadingTrackerPlaybackSession__SWIG_0(long jarg1, SpeechEngine jarg1_, String jarg2, long jarg3, SoundObject jarg3_, long jarg4, Hypothesis jarg4_);
  public final static native long SpeechEngine_createReadingTrackerPlaybackSession__SWIG_1(long jarg1, SpeechEngine jarg1_, String jarg2, String jarg3, long jarg4, Hypothesis jarg4_);
  public final static native long SpeechEngine_createReadingTrackerSession(long jarg1, SpeechEngine jarg1_, String jarg2, boolean jarg3);
  public final static native long SpeechEngine_createReadingTrackerSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, String jarg2, boolean jarg3);
  public final static native long SpeechEngine_createSaveSoundLogTask(long jarg1, SpeechEngine jarg1_);
  public final static native long SpeechEngine_createSaveSoundLogTaskSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_);
  public final static native long SpeechEngine_createTimer(long jarg1, SpeechEngine jarg1_, String jarg2);
  public final static native long SpeechEngine_createTimerSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, String jarg2);
  public final static native long SpeechEngine_createUnzipLocalResourceTask(long jarg1, SpeechEngine jarg1_, long jarg2, SpeechModelDescriptor jarg2_, String jarg3, String jarg4, String jarg5);
  public final static native long SpeechEngine_createUnzipLocalResourceTaskSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, SpeechModelDescriptor jarg2_, String jarg3, String jarg4, String jarg5);
  public final static native long SpeechEngine_createUnzipSpeechModelTask(long jarg1, SpeechEngine jarg1_, String jarg2, String jarg3);
  public final static native long SpeechEngine_createUnzipSpeechModelTaskSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, String jarg2, String jarg3);
  public final static native long SpeechEngine_createVadSession(long jarg1, SpeechEngine jarg1_);
  public final static native long SpeechEngine_createVadSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_);
  public final static native void SpeechEngine_deactivateSession(long jarg1, SpeechEngine jarg1_, long jarg2, SpeechSession jarg2_);
  public final static native void SpeechEngine_deactivateSessionSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, SpeechSession jarg2_);
  public final static native void SpeechEngine_destroyHTTPRequestTask(long jarg1, SpeechEngine jarg1_, long jarg2, HTTPRequestTask jarg2_);
  public final static native void SpeechEngine_destroyHTTPRequestTaskSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, HTTPRequestTask jarg2_);
  public final static native void SpeechEngine_destroyMultiTimer(long jarg1, SpeechEngine jarg1_, long jarg2, MultiTimerTask jarg2_);
  public final static native void SpeechEngine_destroyMultiTimerSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, MultiTimerTask jarg2_);
  public final static native void SpeechEngine_destroyPlaySoundTask(long jarg1, SpeechEngine jarg1_, long jarg2, PlaySoundTask jarg2_);
  public final static native void SpeechEngine_destroyPlaySoundTaskSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, PlaySoundTask jarg2_);
  public final static native void SpeechEngine_destroySaveSoundLogTask(long jarg1, SpeechEngine jarg1_, long jarg2, SaveSoundLogTask jarg2_);
  public final static native void SpeechEngine_destroySaveSoundLogTaskSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, SaveSoundLogTask jarg2_);
  public final static native void SpeechEngine_destroyTimer(long jarg1, SpeechEngine jarg1_, long jarg2, TimerTask jarg2_);
  public final static native void SpeechEngine_destroyTimerSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, TimerTask jarg2_);
  public final static native void SpeechEngine_destroyUnzipLocalResourceTask(long jarg1, SpeechEngine jarg1_, long jarg2, UnzipLocalResourceTask jarg2_);
  public final static native void SpeechEngine_destroyUnzipLocalResourceTaskSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, UnzipLocalResourceTask jarg2_);
  public final static native void SpeechEngine_destroyUnzipSpeechModelTask(long jarg1, SpeechEngine jarg1_, long jarg2, UnzipSpeechModelTask jarg2_);
  public final static native void SpeechEngine_destroyUnzipSpeechModelTaskSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, UnzipSpeechModelTask jarg2_);
  /**
   * SpeechEngine needs its own director connection separate from the SpeechEngineBase one, because
   * a proxy must connect with the pointer type its own class uses.
   */
  public final static native void SpeechEngine_director_connect(SpeechEngine obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long SpeechEngine_getAudioEnumerator(long jarg1, SpeechEngine jarg1_);
  public final static native long SpeechEngine_getAudioEnumeratorSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_);
  public final static native boolean SpeechEngine_getDNNConfigured(long jarg1, SpeechEngine jarg1_);
  public final static native long SpeechEngine_getDNNConfiguredModelDescriptor(long jarg1, SpeechEngine jarg1_);
  public final static native boolean SpeechEngine_getDNNEligible(long jarg1, SpeechEngine jarg1_);
  public final static native long SpeechEngine_getDNNLexicon(long jarg1, SpeechEngine jarg1_);
  public final static native String SpeechEngine_getDNNModelVersion(long jarg1, SpeechEngine jarg1_);
  public final static native long SpeechEngine_getDNNPhoneInfo(long jarg1, SpeechEngine jarg1_);
  public final static native long SpeechEngine_getDNNPronouncer(long jarg1, SpeechEngine jarg1_);
  public final static native boolean SpeechEngine_getDNNSupported(long jarg1, SpeechEngine jarg1_);
  /**
   * These times cross as 32-bit Java ints, so the native value must fit in an int or it arrives
   * truncated.
   */
  public final static native int SpeechEngine_getLastSaveSoundLogTaskTime(long jarg1, SpeechEngine jarg1_);
  public final static native int SpeechEngine_getLastTeardownTime(long jarg1, SpeechEngine jarg1_);
  public final static native long SpeechEngine_getMicrophone(long jarg1, SpeechEngine jarg1_);
  public final static native long SpeechEngine_getMicrophoneSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_);
  public final static native int SpeechEngine_getScoreThreshold(long jarg1, SpeechEngine jarg1_);
  public final static native int SpeechEngine_getSessionCount(long jarg1, SpeechEngine jarg1_);
  public final static native int SpeechEngine_getSoundLogSaveLocation(long jarg1, SpeechEngine jarg1_);
  public final static native long SpeechEngine_getTensorFlowWrapper(long jarg1, SpeechEngine jarg1_);
  public final static native boolean SpeechEngine_getUseDNN(long jarg1, SpeechEngine jarg1_);
  public final static native String SpeechEngine_getVersion(long jarg1, SpeechEngine jarg1_);
  public final static native void SpeechEngine_incrementSessionCount(long jarg1, SpeechEngine jarg1_);
  public final static native boolean SpeechEngine_isAudioEnumeratorReady(long jarg1, SpeechEngine jarg1_);
  public final static native void SpeechEngine_onSessionCreated(long jarg1, SpeechEngine jarg1_, long jarg2, SpeechSession jarg2_);
  public final static native void SpeechEngine_onSessionCreatedSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_, long jarg2, SpeechSession jarg2_);
  public final static native void SpeechEngine_removeRef(long jarg1, SpeechEngine jarg1_);
  public final static native void SpeechEngine_removeRefSwigExplicitSpeechEngine(long jarg1, SpeechEngine jarg1_);
  public final static native void SpeechEngine_setAudioEnumerator(long jarg1, SpeechEngine jarg1_, long jarg2, AudioEnumerator jarg2_);
  /**
   * The two forms differ only by the trailing String; __SWIG_1 omits it and the native side
   * decides its value.
   */
  public final static native void SpeechEngine_setDNNConfigured__SWIG_0(long jarg1, SpeechEngine jarg1_, boolean jarg2, long jarg3, SpeechModelDescriptor jarg3_, String jarg4);
  public final static native void SpeechEngine_setDNNConfigured__SWIG_1(long jarg1, SpeechEngine jarg1_, boolean jarg2, long jarg3, SpeechModelDescriptor jarg3_);
  public final static native void SpeechEngine_setDNNEligible(long jarg1, SpeechEngine jarg1_, boolean jarg2);
  /**
   * setDNNLexicon, setDNNPhoneInfo, setDNNPronouncer and setTensorFlowWrapper take bare addresses
   * with no proxy. Their type and lifetime are the caller's responsibility.
   */
  public final static native void SpeechEngine_setDNNLexicon(long jarg1, SpeechEngine jarg1_, long jarg2);
  public final static native void SpeechEngine_setDNNPhoneInfo(long jarg1, SpeechEngine jarg1_, long jarg2);
  public final static native void SpeechEngine_setDNNPronouncer(long jarg1, SpeechEngine jarg1_, long jarg2);
  public final static native void SpeechEngine_setDNNSupported(long jarg1, SpeechEngine jarg1_, boolean jarg2);
  public final static native void SpeechEngine_setLastSaveSoundLogTaskTime(long jarg1, SpeechEngine jarg1_, int jarg2);
  public final static native void SpeechEngine_setLastTeardownTime(long jarg1, SpeechEngine jarg1_, int jarg2);
  public final static native void SpeechEngine_setMicrophone(long jarg1, SpeechEngine jarg1_, long jarg2, AudioDevice jarg2_);
  public final static native void SpeechEngine_setScoreThreshold(long jarg1, SpeechEngine jarg1_, int jarg2);
  public final static native void SpeechEngine_setSoundLogSaveLocation(long jarg1, SpeechEngine jarg1_, int jarg2);
  public final static native void SpeechEngine_setTensorFlowWrapper(long jarg1, SpeechEngine jarg1_, long jarg2);
  /**
   * The three overloads take three, two or one trailing Strings. Each shorter form drops arguments
   * from the end.
   */
  public final static native void SpeechEngine_upLoadSoundLog__SWIG_0(long jarg1, SpeechEngine jarg1_, long jarg2, SoundLog jarg2_, String jarg3, String jarg4, String jarg5);
  public final static native void SpeechEngine_upLoadSoundLog__SWIG_1(long jarg1, SpeechEngine jarg1_, long jarg2, SoundLog jarg2_, String jarg3, String jarg4);
  public final static native void SpeechEngine_upLoadSoundLog__SWIG_2(long jarg1, SpeechEngine jarg1_, long jarg2, SoundLog jarg2_, String jarg3);

  public final static native String SpeechModelDescriptor_checksum_get(long jarg1, SpeechModelDescriptor jarg1_);
  public final static native void SpeechModelDescriptor_checksum_set(long jarg1, SpeechModelDescriptor jarg1_, String jarg2);
  /**
   * Each instance call takes the native address in jarg1 and the Java object in jarg1_. Passing
   * the object keeps it reachable for the whole native call, so its native memory cannot be
   * released while the call is running.
   */
  public final static native boolean SpeechModelDescriptor_isValid(long jarg1, SpeechModelDescriptor jarg1_);
  public final static native String SpeechModelDescriptor_language_get(long jarg1, SpeechModelDescriptor jarg1_);
  public final static native void SpeechModelDescriptor_language_set(long jarg1, SpeechModelDescriptor jarg1_, String jarg2);
  public final static native String SpeechModelDescriptor_name(long jarg1, SpeechModelDescriptor jarg1_);
  public final static native String SpeechModelDescriptor_task_get(long jarg1, SpeechModelDescriptor jarg1_);
  public final static native void SpeechModelDescriptor_task_set(long jarg1, SpeechModelDescriptor jarg1_, String jarg2);
  public final static native String SpeechModelDescriptor_toString(long jarg1, SpeechModelDescriptor jarg1_);
  /**
   * Takes and returns raw native addresses. The result is not wrapped here, so the caller decides
   * who owns it.
   */
  public final static native long SpeechModelDescriptor_toXML(long jarg1, SpeechModelDescriptor jarg1_, long jarg2);
  public final static native String SpeechModelDescriptor_url_get(long jarg1, SpeechModelDescriptor jarg1_);
  public final static native void SpeechModelDescriptor_url_set(long jarg1, SpeechModelDescriptor jarg1_, String jarg2);
  public final static native String SpeechModelDescriptor_version_get(long jarg1, SpeechModelDescriptor jarg1_);
  public final static native void SpeechModelDescriptor_version_set(long jarg1, SpeechModelDescriptor jarg1_, String jarg2);
  public final static native String SpeechModelDescriptor_voiceType_get(long jarg1, SpeechModelDescriptor jarg1_);
  public final static native void SpeechModelDescriptor_voiceType_set(long jarg1, SpeechModelDescriptor jarg1_, String jarg2);
  /**
   * The boolean moves responsibility for deleting the native object between the Java and native
   * sides. A wrong setting either leaks the object or frees one that the other side still uses.
   */
  public final static native void SpeechModelProvider_change_ownership(SpeechModelProvider jarg1_, long jarg1, boolean jarg2);
  public final static native long SpeechModelProvider_createPlatformGetSpeechModelTask(long jarg1, SpeechModelProvider jarg1_, long jarg2, SpeechModelDescriptor jarg2_);
  /**
   * The SwigExplicit variants run the native base implementation directly instead of dispatching
   * back into Java. An override in a Java subclass can use them to reach its base version without
   * looping through the director again.
   */
  public final static native long SpeechModelProvider_createPlatformGetSpeechModelTaskSwigExplicitSpeechModelProvider(long jarg1, SpeechModelProvider jarg1_, long jarg2, SpeechModelDescriptor jarg2_);
  /**
   * Binds a Java subclass to its native counterpart so that native virtual calls reach the
   * SwigDirector_ methods below. mem_own says whether the Java side frees the native object.
   * weak_global says whether the native side holds the Java object weakly, which lets the Java
   * object be collected.
   */
  public final static native void SpeechModelProvider_director_connect(SpeechModelProvider obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native String SpeechModelProvider_getConfigDir(long jarg1, SpeechModelProvider jarg1_);
  /**
   * Base-implementation counterpart of getConfigDir. It does not dispatch to a Java override.
   */
  public final static native String SpeechModelProvider_getConfigDirSwigExplicitSpeechModelProvider(long jarg1, SpeechModelProvider jarg1_);
  public final static native String SpeechModelProvider_getIdentifier(long jarg1, SpeechModelProvider jarg1_);
  public final static native String SpeechModelProvider_getIdentifierSwigExplicitSpeechModelProvider(long jarg1, SpeechModelProvider jarg1_);
  public final static native void SpeechModelProvider_setIdentifier(long jarg1, SpeechModelProvider jarg1_, String jarg2);
  public final static native void SpeechModelProvider_setIdentifierSwigExplicitSpeechModelProvider(long jarg1, SpeechModelProvider jarg1_, String jarg2);
  public final static native String SpeechModel_getConfigDirectory(long jarg1, SpeechModel jarg1_);
  public final static native long SpeechModel_getDescriptor(long jarg1, SpeechModel jarg1_);
  /**
   * The model type crosses as an int. setType takes the same encoding.
   */
  public final static native int SpeechModel_getType(long jarg1, SpeechModel jarg1_);
  public final static native String SpeechModel_getZippedData(long jarg1, SpeechModel jarg1_);
  public final static native void SpeechModel_setConfigDirectory(long jarg1, SpeechModel jarg1_, String jarg2);
  public final static native void SpeechModel_setType(long jarg1, SpeechModel jarg1_, int jarg2);
  /**
   * Converts a session address to the address of its native base type. The two values can differ,
   * so a raw session address must not be used as a base pointer without this call.
   */
  public final static native long SpeechSession_SWIGUpcast(long jarg1);
  public final static native void SpeechSession_addSessionData(long jarg1, SpeechSession jarg1_, long jarg2);
  /**
   * Base-implementation counterpart of addSessionData. A Java override that calls this does not
   * re-enter itself.
   */
  public final static native void SpeechSession_addSessionDataSwigExplicitSpeechSession(long jarg1, SpeechSession jarg1_, long jarg2);
  public final static native void SpeechSession_change_ownership(SpeechSession jarg1_, long jarg1, boolean jarg2);
  public final static native void SpeechSession_clearAudioBuffer(long jarg1, SpeechSession jarg1_, long jarg2, Task jarg2_);
  public final static native void SpeechSession_clearAudioBufferSwigExplicitSpeechSession(long jarg1, SpeechSession jarg1_, long jarg2, Task jarg2_);
  public final static native long SpeechSession_createSessionDataNode(long jarg1, SpeechSession jarg1_);
  public final static native void SpeechSession_director_connect(SpeechSession obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native String SpeechSession_getSaveSoundLogID(long jarg1, SpeechSession jarg1_);
  public final static native long SpeechSession_getSoundLog(long jarg1, SpeechSession jarg1_);
  public final static native void SpeechSession_setEnableSetLastTeardownTime(long jarg1, SpeechSession jarg1_, boolean jarg2);
  public final static native void SpeechSession_withClientData(long jarg1, SpeechSession jarg1_, String jarg2);
  public final static native void StringList_add(long jarg1, StringList jarg1_, String jarg2);
  public final static native long StringList_capacity(long jarg1, StringList jarg1_);
  public final static native void StringList_clear(long jarg1, StringList jarg1_);
  /**
   * The index is an int, while size and capacity come back as long. An element beyond int range
   * cannot be reached through get or set.
   */
  public final static native String StringList_get(long jarg1, StringList jarg1_, int jarg2);
  public final static native boolean StringList_isEmpty(long jarg1, StringList jarg1_);
  public final static native void StringList_reserve(long jarg1, StringList jarg1_, long jarg2);
  public final static native void StringList_set(long jarg1, StringList jarg1_, int jarg2, String jarg3);
  public final static native long StringList_size(long jarg1, StringList jarg1_);
  /**
   * Same conversion as SpeechSession_SWIGUpcast, for loggers.
   */
  public final static native long StringLogger_SWIGUpcast(long jarg1);
  public final static native void StringLogger_change_ownership(StringLogger jarg1_, long jarg1, boolean jarg2);
  public final static native void StringLogger_director_connect(StringLogger obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void StringLogger_processLogMessage(long jarg1, StringLogger jarg1_, String jarg2, int jarg3, String jarg4);
  /**
   * Base-implementation counterpart of processLogMessage. It is meant for a Java override that
   * wants the native logging behaviour as well.
   */
  public final static native void StringLogger_processLogMessageSwigExplicitStringLogger(long jarg1, StringLogger jarg1_, String jarg2, int jarg3, String jarg4);

  /**
   * Methods from here on are called from native code with the Java object bound by
   * director_connect. Each forwards to the override on self and converts Java results back into
   * primitive values or native addresses.
   */
  public static void SwigDirector_AudioDevicePlaySoundTask_customRun(com.galneno.speech.AudioDevicePlaySoundTask self) {
    self.customRun();
  }

  public static int SwigDirector_AudioDevicePlaySoundTask_getCurrentTimeMS(com.galneno.speech.AudioDevicePlaySoundTask self) {
    return self.getCurrentTimeMS();
  }

  public static int SwigDirector_AudioDevicePlaySoundTask_getStartTimeMS(com.galneno.speech.AudioDevicePlaySoundTask self) {
    return self.getStartTimeMS();
  }

  public static int SwigDirector_AudioDevicePlaySoundTask_getTotalTimeMS(com.galneno.speech.AudioDevicePlaySoundTask self) {
    return self.getTotalTimeMS();
  }

  public static int SwigDirector_AudioDevicePlaySoundTask_interrupt(com.galneno.speech.AudioDevicePlaySoundTask self) {
    return self.interrupt();
  }

  public static void SwigDirector_AudioDevicePlaySoundTask_setStartTimeMS(com.galneno.speech.AudioDevicePlaySoundTask self, int startTimeMS) {
    self.setStartTimeMS(startTimeMS);
  }

  public static void SwigDirector_AudioDevicePlaySoundTask_startPlaying(com.galneno.speech.AudioDevicePlaySoundTask self) {
    self.startPlaying();
  }

  public static void SwigDirector_AudioDevicePlaySoundTask_taskEndedHook(com.galneno.speech.AudioDevicePlaySoundTask self) {
    self.taskEndedHook();
  }

  public static void SwigDirector_AudioDevicePlaySoundTask_taskErroredHook(com.galneno.speech.AudioDevicePlaySoundTask self) {
    self.taskErroredHook();
  }

  public static void SwigDirector_AudioDevicePlaySoundTask_taskInterruptedHook(com.galneno.speech.AudioDevicePlaySoundTask self) {
    self.taskInterruptedHook();
  }

  public static void SwigDirector_AudioDevicePlaySoundTask_taskStartedHook(com.galneno.speech.AudioDevicePlaySoundTask self) {
    self.taskStartedHook();
  }

  public static void SwigDirector_AudioDevicePlaySoundTask_taskSucceededHook(com.galneno.speech.AudioDevicePlaySoundTask self) {
    self.taskSucceededHook();
  }

  public static void SwigDirector_AudioDevicePlaySoundTask_taskUpdatedHook(com.galneno.speech.AudioDevicePlaySoundTask self) {
    self.taskUpdatedHook();
  }

  public static boolean SwigDirector_AudioDevice_available(com.galneno.speech.AudioDevice self) {
    return self.available();
  }

  public static void SwigDirector_AudioDevice_clear(com.galneno.speech.AudioDevice self) {
    self.clear();
  }

  /**
   * Variant with a listener. __SWIG_1 calls the overload that has no listener.
   */
  public static long SwigDirector_AudioDevice_createCheckAccessTask__SWIG_0(com.galneno.speech.AudioDevice self, long taskListener) {
    // A zero listener address becomes null, so createCheckAccessTask must accept a null listener.
    // With the false flag the wrapper does not own the listener, so it must not be used after the
    // native listener is gone.
    return CheckAccessTask.getCPtr(self.createCheckAccessTask((taskListener == 0) ? null : new IRunOnThreadUtil(taskListener, false)));
  }

  public static long SwigDirector_AudioDevice_createCheckAccessTask__SWIG_1(com.galneno.speech.AudioDevice self) {
    return CheckAccessTask.getCPtr(self.createCheckAccessTask());
  }

  public static String SwigDirector_AudioDevice_getAccessStatus(com.galneno.speech.AudioDevice self) {
    return self.getAccessStatus();
  }

  public static long SwigDirector_AudioDevice_getFormat(com.galneno.speech.AudioDevice self) {
    // Only the format's address crosses back. setFormat wraps the incoming address without taking
    // ownership.
    return SoundFormat.getCPtr(self.getFormat());
  }

  /**
   * Handler time is carried as a double, while processed time is an int in milliseconds.
   */
  public static double SwigDirector_AudioDevice_getHandlerTimeMS(com.galneno.speech.AudioDevice self) {
    return self.getHandlerTimeMS();
  }

  public static boolean SwigDirector_AudioDevice_getMute(com.galneno.speech.AudioDevice self) {
    return self.getMute();
  }

  public static String SwigDirector_AudioDevice_getName(com.galneno.speech.AudioDevice self) {
    return self.getName();
  }

  public static int SwigDirector_AudioDevice_getProcessedMS(com.galneno.speech.AudioDevice self) {
    return self.getProcessedMS();
  }

  public static int SwigDirector_AudioDevice_getSampleRate(com.galneno.speech.AudioDevice self) {
    return self.getSampleRate();
  }

  public static float SwigDirector_AudioDevice_getVolume(com.galneno.speech.AudioDevice self) {
    return self.getVolume();
  }

  public static boolean SwigDirector_AudioDevice_isProcessing(com.galneno.speech.AudioDevice self) {
    return self.isProcessing();
  }

  public static boolean SwigDirector_AudioDevice_isRunning(com.galneno.speech.AudioDevice self) {
    return self.isRunning();
  }

  public static boolean SwigDirector_AudioDevice_isUsable(com.galneno.speech.AudioDevice self) {
    return self.isUsable();
  }

  public static long SwigDirector_AudioDevice_peek(com.galneno.speech.AudioDevice self) {
    // Only the fragment's address reaches native code. Its lifetime depends on whoever owns the
    // fragment, not on this call.
    return SoundFragment.getCPtr(self.peek());
  }

  public static long SwigDirector_AudioDevice_pop(com.galneno.speech.AudioDevice self) {
    return SoundFragment.getCPtr(self.pop());
  }

  public static long SwigDirector_AudioDevice_popAll(com.galneno.speech.AudioDevice self) {
    // Only the address of the returned vector crosses back. Nothing here keeps the Java object
    // that holds it reachable once this method returns.
    return SWIGTYPE_p_std__vectorT_SoundFragment_p_t.getCPtr(self.popAll());
  }

  public static void SwigDirector_AudioDevice_prestart(com.galneno.speech.AudioDevice self) {
    self.prestart();
  }

  public static long SwigDirector_AudioDevice_readFrom__SWIG_0(com.galneno.speech.AudioDevice self, long fragmend) {
    // Both readFrom overloads wrap the incoming address without ownership and without a zero
    // check. A zero address still produces a wrapper object rather than null.
    return SoundStream.getCPtr(self.readFrom(new SoundFragment(fragmend, false)));
  }

  public static long SwigDirector_AudioDevice_readFrom__SWIG_1(com.galneno.speech.AudioDevice self, long stream2) {
    return SoundStream.getCPtr(self.readFrom(new SoundStream(stream2, false)));
  }

  public static void SwigDirector_AudioDevice_setFormat(com.galneno.speech.AudioDevice self, long format) {
    self.setFormat(new SoundFormat(format, false));
  }

  public static void SwigDirector_AudioDevice_setHandlerTimeMS(com.galneno.speech.AudioDevice self, double playheadTime) {
    self.setHandlerTimeMS(playheadTime);
  }

  public static void SwigDirector_AudioDevice_setIsProcessing(com.galneno.speech.AudioDevice self, boolean isProcessing) {
    self.setIsProcessing(isProcessing);
  }

  public static void SwigDirector_AudioDevice_setIsRunning(com.galneno.speech.AudioDevice self, boolean isRunning) {
    self.setIsRunning(isRunning);
  }

  /**
   * setMute and setVolume return a value from the override, which is passed back to native code
   * unchanged.
   */
  public static boolean SwigDirector_AudioDevice_setMute(com.galneno.speech.AudioDevice self, boolean mute) {
    return self.setMute(mute);
  }

  public static void SwigDirector_AudioDevice_setProcessedMS(com.galneno.speech.AudioDevice self, int processedMS) {
    self.setProcessedMS(processedMS);
  }

  public static void SwigDirector_AudioDevice_setSampleRate(com.galneno.speech.AudioDevice self, int sampleRate) {
    self.setSampleRate(sampleRate);
  }

  public static float SwigDirector_AudioDevice_setVolume(com.galneno.speech.AudioDevice self, float volume) {
    return self.setVolume(volume);
  }

  public static void SwigDirector_AudioDevice_start(com.galneno.speech.AudioDevice self) {
    self.start();
  }

  public static void SwigDirector_AudioDevice_stop(com.galneno.speech.AudioDevice self) {
    self.stop();
  }

  public static int SwigDirector_AudioEnumerator_getDefaultDeviceID(com.galneno.speech.AudioEnumerator self, boolean input) {
    return self.getDefaultDeviceID(input);
  }

  public static int SwigDirector_AudioEnumerator_getDefaultInputDeviceID(com.galneno.speech.AudioEnumerator self) {
    return self.getDefaultInputDeviceID();
  }

  public static int SwigDirector_AudioEnumerator_getDefaultOutputDeviceID(com.galneno.speech.AudioEnumerator self) {
    return self.getDefaultOutputDeviceID();
  }

  public static int SwigDirector_AudioEnumerator_getDeviceID(com.galneno.speech.AudioEnumerator self, String devicename, boolean input) {
    return self.getDeviceID(devicename, input);
  }

  public static long SwigDirector_AudioEnumerator_getDevices(com.galneno.speech.AudioEnumerator self, boolean input) {
    // The returned list crosses as an address only. The Java StringList must stay reachable for as
    // long as native code reads from it.
    return StringList.getCPtr(self.getDevices(input));
  }

  public static String SwigDirector_AudioEnumerator_getErrorString(com.galneno.speech.AudioEnumerator self) {
    return self.getErrorString();
  }

  public static long SwigDirector_AudioEnumerator_getInputDevices(com.galneno.speech.AudioEnumerator self) {
    return StringList.getCPtr(self.getInputDevices());
  }

  public static long SwigDirector_AudioEnumerator_getOutputDevices(com.galneno.speech.AudioEnumerator self) {
    return StringList.getCPtr(self.getOutputDevices());
  }

  public static boolean SwigDirector_AudioEnumerator_isValid(com.galneno.speech.AudioEnumerator self) {
    return self.isValid();
  }

  /**
   * The overload suffix does not follow the argument type. openDevice__SWIG_0 takes a name, but
   * openInputDevice__SWIG_0 and openOutputDevice__SWIG_0 take an ID. Native code picks the
   * overload by suffix.
   */
  public static long SwigDirector_AudioEnumerator_openDevice__SWIG_0(com.galneno.speech.AudioEnumerator self, String devicename, boolean input) {
    return AudioDevice.getCPtr(self.openDevice(devicename, input));
  }

  public static long SwigDirector_AudioEnumerator_openDevice__SWIG_1(com.galneno.speech.AudioEnumerator self, int deviceID, boolean input) {
    return AudioDevice.getCPtr(self.openDevice(deviceID, input));
  }

  /**
   * __SWIG_0 takes a device ID here. The name variant is __SWIG_1.
   */
  public static long SwigDirector_AudioEnumerator_openInputDevice__SWIG_0(com.galneno.speech.AudioEnumerator self, int deviceID) {
    return AudioDevice.getCPtr(self.openInputDevice(deviceID));
  }

  public static long SwigDirector_AudioEnumerator_openInputDevice__SWIG_1(com.galneno.speech.AudioEnumerator self, String deviceName) {
    return AudioDevice.getCPtr(self.openInputDevice(deviceName));
  }

  public static long SwigDirector_AudioEnumerator_openOutputDevice__SWIG_0(com.galneno.speech.AudioEnumerator self, int deviceID) {
    return AudioDevice.getCPtr(self.openOutputDevice(deviceID));
  }

  public static long SwigDirector_AudioEnumerator_openOutputDevice__SWIG_1(com.galneno.speech.AudioEnumerator self, String deviceName) {
    return AudioDevice.getCPtr(self.openOutputDevice(deviceName));
  }

  public static void SwigDirector_CalibrateSession_addCustomSessionData(com.galneno.speech.CalibrateSession self, long sessionData) {
    // Unlike the task callbacks, address 0 is not mapped to null here: the node wrapper is built
    // around it as is. The false flag leaves the node owned by native code.
    self.addCustomSessionData(new SWIGTYPE_p_XMLNode(sessionData, false));
  }

  public static void SwigDirector_CalibrateSession_addSessionData(com.galneno.speech.CalibrateSession self, long sessionData) {
    self.addSessionData(new SWIGTYPE_p_XMLNode(sessionData, false));
  }

  public static void SwigDirector_CalibrateSession_addTask(com.galneno.speech.CalibrateSession self, long task) {
    // Zero becomes null, so the Java override sees no task rather than a wrapper around address 0.
    // The wrapper does not own the task, so it must not be kept past the native task's lifetime.
    self.addTask((task == 0) ? null : new Task(task, false));
  }

  public static void SwigDirector_CalibrateSession_clearAudioBuffer(com.galneno.speech.CalibrateSession self, long task) {
    self.clearAudioBuffer((task == 0) ? null : new Task(task, false));
  }

  public static void SwigDirector_CalibrateSession_customRun(com.galneno.speech.CalibrateSession self) {
    self.customRun();
  }

  public static long SwigDirector_CalibrateSession_getAudioQuality(com.galneno.speech.CalibrateSession self) {
    // Structures such as the audio quality and the hypothesis cross back by address only. A null
    // result from the override cannot be told apart here from a real object without checking for a
    // zero address on the native side.
    return audio_quality_t.getCPtr(self.getAudioQuality());
  }

  public static long SwigDirector_CalibrateSession_getHypothesis(com.galneno.speech.CalibrateSession self) {
    return Hypothesis.getCPtr(self.getHypothesis());
  }

  public static float SwigDirector_CalibrateSession_getLastFrameEnergy(com.galneno.speech.CalibrateSession self) {
    return self.getLastFrameEnergy();
  }

  public static long SwigDirector_CalibrateSession_getListenTask(com.galneno.speech.CalibrateSession self) {
    return SWIGTYPE_p_ListenTask.getCPtr(self.getListenTask());
  }

  public static float SwigDirector_CalibrateSession_getMeanFrameEnergy(com.galneno.speech.CalibrateSession self) {
    return self.getMeanFrameEnergy();
  }

  public static String SwigDirector_CalibrateSession_getMetadata(com.galneno.speech.CalibrateSession self) {
    return self.getMetadata();
  }

  public static String SwigDirector_CalibrateSession_getMicAccessDialogShowed(com.galneno.speech.CalibrateSession self) {
    return self.getMicAccessDialogShowed();
  }

  public static String SwigDirector_CalibrateSession_getMicAccessStatus(com.galneno.speech.CalibrateSession self) {
    return self.getMicAccessStatus();
  }

  public static int SwigDirector_CalibrateSession_getStopReason(com.galneno.speech.CalibrateSession self) {
    // The enum crosses as its integer value. A null stop reason throws NullPointerException here,
    // inside a call made from native code.
    return self.getStopReason().swigValue();
  }

  public static boolean SwigDirector_CalibrateSession_hasHypothesis(com.galneno.speech.CalibrateSession self) {
    return self.hasHypothesis();
  }

  public static int SwigDirector_CalibrateSession_interrupt(com.galneno.speech.CalibrateSession self) {
    return self.interrupt();
  }

  public static void SwigDirector_CalibrateSession_onTaskComplete(com.galneno.speech.CalibrateSession self) {
    self.onTaskComplete();
  }

  /**
   * The error code is passed through unchanged as an int; no translation happens on this side.
   */
  public static void SwigDirector_CalibrateSession_onTaskError(com.galneno.speech.CalibrateSession self, int errCode) {
    self.onTaskError(errCode);
  }

  public static void SwigDirector_CalibrateSession_onTaskInterrupt(com.galneno.speech.CalibrateSession self) {
    self.onTaskInterrupt();
  }

  public static void SwigDirector_CalibrateSession_onTaskUpdate(com.galneno.speech.CalibrateSession self, long task) {
    self.onTaskUpdate((task == 0) ? null : new Task(task, false));
  }

  /**
   * Same null mapping as addTask. setRecognitionMode receives null when native code passes no
   * task.
   */
  public static void SwigDirector_CalibrateSession_setRecognitionMode(com.galneno.speech.CalibrateSession self, long task) {
    self.setRecognitionMode((task == 0) ? null : new Task(task, false));
  }

  public static void SwigDirector_CalibrateSession_taskEndedHook(com.galneno.speech.CalibrateSession self) {
    self.taskEndedHook();
  }

  public static void SwigDirector_CalibrateSession_taskErroredHook(com.galneno.speech.CalibrateSession self) {
    self.taskErroredHook();
  }

  public static void SwigDirector_CalibrateSession_taskInterruptedHook(com.galneno.speech.CalibrateSession self) {
    self.taskInterruptedHook();
  }

  public static void SwigDirector_CalibrateSession_taskStartedHook(com.galneno.speech.CalibrateSession self) {
    self.taskStartedHook();
  }

  public static void SwigDirector_CalibrateSession_taskSucceededHook(com.galneno.speech.CalibrateSession self) {
    self.taskSucceededHook();
  }

  public static void SwigDirector_CalibrateSession_taskUpdatedHook(com.galneno.speech.CalibrateSession self) {
    self.taskUpdatedHook();
  }

  /**
   * CheckMicAccessSession has no addCustomSessionData callback, unlike the calibrate and energy
   * sessions. Session data follows the same no-zero-check rule as above.
   */
  public static void SwigDirector_CheckMicAccessSession_addSessionData(com.galneno.speech.CheckMicAccessSession self, long sessionData) {
    self.addSessionData(new SWIGTYPE_p_XMLNode(sessionData, false));
  }

  public static void SwigDirector_CheckMicAccessSession_addTask(com.galneno.speech.CheckMicAccessSession self, long task) {
    self.addTask((task == 0) ? null : new Task(task, false));
  }

  public static void SwigDirector_CheckMicAccessSession_clearAudioBuffer(com.galneno.speech.CheckMicAccessSession self, long task) {
    self.clearAudioBuffer((task == 0) ? null : new Task(task, false));
  }

  public static void SwigDirector_CheckMicAccessSession_customRun(com.galneno.speech.CheckMicAccessSession self) {
    self.customRun();
  }

  public static String SwigDirector_CheckMicAccessSession_getAccessStatus(com.galneno.speech.CheckMicAccessSession self) {
    return self.getAccessStatus();
  }

  public static String SwigDirector_CheckMicAccessSession_getDialogShowed(com.galneno.speech.CheckMicAccessSession self) {
    return self.getDialogShowed();
  }

  public static int SwigDirector_CheckMicAccessSession_interrupt(com.galneno.speech.CheckMicAccessSession self) {
    return self.interrupt();
  }

  public static void SwigDirector_CheckMicAccessSession_onTaskComplete(com.galneno.speech.CheckMicAccessSession self) {
    self.onTaskComplete();
  }

  public static void SwigDirector_CheckMicAccessSession_onTaskError(com.galneno.speech.CheckMicAccessSession self, int errCode) {
    self.onTaskError(errCode);
  }

  public static void SwigDirector_CheckMicAccessSession_onTaskInterrupt(com.galneno.speech.CheckMicAccessSession self) {
    self.onTaskInterrupt();
  }

  public static void SwigDirector_CheckMicAccessSession_onTaskUpdate(com.galneno.speech.CheckMicAccessSession self, long task) {
    self.onTaskUpdate((task == 0) ? null : new Task(task, false));
  }

  public static void SwigDirector_CheckMicAccessSession_taskEndedHook(com.galneno.speech.CheckMicAccessSession self) {
    self.taskEndedHook();
  }

  public static void SwigDirector_CheckMicAccessSession_taskErroredHook(com.galneno.speech.CheckMicAccessSession self) {
    self.taskErroredHook();
  }

  public static void SwigDirector_CheckMicAccessSession_taskInterruptedHook(com.galneno.speech.CheckMicAccessSession self) {
    self.taskInterruptedHook();
  }

  public static void SwigDirector_CheckMicAccessSession_taskStartedHook(com.galneno.speech.CheckMicAccessSession self) {
    self.taskStartedHook();
  }

  public static void SwigDirector_CheckMicAccessSession_taskSucceededHook(com.galneno.speech.CheckMicAccessSession self) {
    self.taskSucceededHook();
  }

  public static void SwigDirector_CheckMicAccessSession_taskUpdatedHook(com.galneno.speech.CheckMicAccessSession self) {
    self.taskUpdatedHook();
  }

  /**
   * Energy session callbacks mirror the calibrate session ones, with the same ownership and null
   * rules.
   */
  public static void SwigDirector_EnergySession_addCustomSessionData(com.galneno.speech.EnergySession self, long sessionData) {
    self.addCustomSessionData(new SWIGTYPE_p_XMLNode(sessionData, false));
  }

  public static void SwigDirector_EnergySession_addSessionData(com.galneno.speech.EnergySession self, long sessionData) {
    self.addSessionData(new SWIGTYPE_p_XMLNode(sessionData, false));
  }

  public static void SwigDirector_EnergySession_addTask(com.galneno.speech.EnergySession self, long task) {
    self.addTask((task == 0) ? null : new Task(task, false));
  }

  public static void SwigDirector_EnergySession_clearAudioBuffer(com.galneno.speech.EnergySession self, long task) {
    self.clearAudioBuffer((task == 0) ? null : new Task(task, false));
  }

  public static void SwigDirector_EnergySession_customRun(com.galneno.speech.EnergySession self) {
    self.customRun();
  }

  public static long SwigDirector_EnergySession_getAudioQuality(com.galneno.speech.EnergySession self) {
    return audio_quality_t.getCPtr(self.getAudioQuality());
  }

  public static long SwigDirector_EnergySession_getHypothesis(com.galneno.speech.EnergySession self) {
    return Hypothesis.getCPtr(self.getHypothesis());
  }

  public static float SwigDirector_EnergySession_getLastFrameEnergy(com.galneno.speech.EnergySession self) {
    return self.getLastFrameEnergy();
  }
  /**
   * A null listen task comes back to native code as a zero pointer, since SWIG's getCPtr maps null
   * to 0.
   */
  public static long SwigDirector_EnergySession_getListenTask(EnergySession session) {
    return SWIGTYPE_p_ListenTask.getCPtr(session.getListenTask());
  }

  /**
   * The float goes back to native code unchanged, with no range check or rounding here.
   */
  public static float SwigDirector_EnergySession_getMeanFrameEnergy(EnergySession session) {
    return session.getMeanFrameEnergy();
  }

  /**
   * The string goes back as returned, and a null result reaches native code as a null string.
   */
  public static String SwigDirector_EnergySession_getMetadata(EnergySession session) {
    return session.getMetadata();
  }

  public static String SwigDirector_EnergySession_getMicAccessDialogShowed(EnergySession session) {
    return session.getMicAccessDialogShowed();
  }

  public static String SwigDirector_EnergySession_getMicAccessStatus(EnergySession session) {
    return session.getMicAccessStatus();
  }

  /**
   * The enum is passed as its SWIG integer value. If getStopReason returns null, this call throws
   * NullPointerException.
   */
  public static int SwigDirector_EnergySession_getStopReason(EnergySession session) {
    return session.getStopReason().swigValue();
  }

  public static boolean SwigDirector_EnergySession_hasHypothesis(EnergySession session) {
    return session.hasHypothesis();
  }

  /**
   * The int result of interrupt goes back to native code unchanged.
   */
  public static int SwigDirector_EnergySession_interrupt(EnergySession session) {
    return session.interrupt();
  }

  public static void SwigDirector_EnergySession_onTaskComplete(EnergySession session) {
    session.onTaskComplete();
  }

  /**
   * The native error code reaches onTaskError as a plain int, without mapping to an enum.
   */
  public static void SwigDirector_EnergySession_onTaskError(EnergySession session, int error) {
    session.onTaskError(error);
  }

  public static void SwigDirector_EnergySession_onTaskInterrupt(EnergySession session) {
    session.onTaskInterrupt();
  }

  // A zero native pointer is passed on as null.
  public static void SwigDirector_EnergySession_onTaskUpdate(EnergySession session, long taskPtr) {
    // The false flag follows the SWIG wrapper convention, so this Task does not take ownership of
    // the native object. It also should not be kept for use after the call returns.
    session.onTaskUpdate(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  /**
   * Same rule as onTaskUpdate: a zero pointer becomes null, and any other value becomes a
   * non-owning Task.
   */
  public static void SwigDirector_EnergySession_setRecognitionMode(EnergySession session, long taskPtr) {
    session.setRecognitionMode(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  /**
   * Each task lifecycle hook has its own upcall with no arguments. Any state the hook needs must
   * already be held by the session.
   */
  public static void SwigDirector_EnergySession_taskEndedHook(EnergySession session) {
    session.taskEndedHook();
  }

  public static void SwigDirector_EnergySession_taskErroredHook(EnergySession session) {
    session.taskErroredHook();
  }

  public static void SwigDirector_EnergySession_taskInterruptedHook(EnergySession session) {
    session.taskInterruptedHook();
  }

  public static void SwigDirector_EnergySession_taskStartedHook(EnergySession session) {
    session.taskStartedHook();
  }

  public static void SwigDirector_EnergySession_taskSucceededHook(EnergySession session) {
    session.taskSucceededHook();
  }

  public static void SwigDirector_EnergySession_taskUpdatedHook(EnergySession session) {
    session.taskUpdatedHook();
  }

  /**
   * GetSpeechModelTask uses the same forwarding pattern as the sessions: customRun, progress,
   * interrupt and the six lifecycle hooks.
   */
  public static void SwigDirector_GetSpeechModelTask_customRun(GetSpeechModelTask task) {
    task.customRun();
  }

  /**
   * Progress goes back as a raw float. Nothing here limits it to any range.
   */
  public static float SwigDirector_GetSpeechModelTask_getProgress(GetSpeechModelTask task) {
    return task.getProgress();
  }

  public static int SwigDirector_GetSpeechModelTask_interrupt(GetSpeechModelTask task) {
    return task.interrupt();
  }

  public static void SwigDirector_GetSpeechModelTask_taskEndedHook(GetSpeechModelTask task) {
    task.taskEndedHook();
  }

  public static void SwigDirector_GetSpeechModelTask_taskErroredHook(GetSpeechModelTask task) {
    task.taskErroredHook();
  }

  public static void SwigDirector_GetSpeechModelTask_taskInterruptedHook(GetSpeechModelTask task) {
    task.taskInterruptedHook();
  }

  public static void SwigDirector_GetSpeechModelTask_taskStartedHook(GetSpeechModelTask task) {
    task.taskStartedHook();
  }

  public static void SwigDirector_GetSpeechModelTask_taskSucceededHook(GetSpeechModelTask task) {
    task.taskSucceededHook();
  }

  public static void SwigDirector_GetSpeechModelTask_taskUpdatedHook(GetSpeechModelTask task) {
    task.taskUpdatedHook();
  }

  /**
   * Unlike the Task arguments, the XMLNode pointer is not checked for zero. A zero pointer
   * therefore reaches the session as a non-null wrapper holding address zero, not as null.
   */
  public static void SwigDirector_GrammarSession_addCustomSessionData(GrammarSession session, long nodePtr) {
    session.addCustomSessionData(new SWIGTYPE_p_XMLNode(nodePtr, false));
  }

  public static void SwigDirector_GrammarSession_addSessionData(GrammarSession session, long nodePtr) {
    session.addSessionData(new SWIGTYPE_p_XMLNode(nodePtr, false));
  }

  /**
   * A zero task pointer reaches addTask as null, so overrides must accept a null argument.
   */
  public static void SwigDirector_GrammarSession_addTask(GrammarSession session, long taskPtr) {
    session.addTask(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  /**
   * The task argument uses the same zero-to-null rule as addTask.
   */
  public static void SwigDirector_GrammarSession_clearAudioBuffer(GrammarSession session, long taskPtr) {
    session.clearAudioBuffer(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  public static void SwigDirector_GrammarSession_customRun(GrammarSession session) {
    session.customRun();
  }

  /**
   * A null audio quality result is returned to native code as a zero pointer.
   */
  public static long SwigDirector_GrammarSession_getAudioQuality(GrammarSession session) {
    return audio_quality_t.getCPtr(session.getAudioQuality());
  }

  /**
   * A null hypothesis is returned as a zero pointer. Native code may see zero here even when
   * hasHypothesis returned true, because the two calls are independent.
   */
  public static long SwigDirector_GrammarSession_getHypothesis(GrammarSession session) {
    return Hypothesis.getCPtr(session.getHypothesis());
  }

  public static float SwigDirector_GrammarSession_getLastFrameEnergy(GrammarSession session) {
    return session.getLastFrameEnergy();
  }

  /**
   * A null listen task is returned as a zero pointer, as in EnergySession.
   */
  public static long SwigDirector_GrammarSession_getListenTask(GrammarSession session) {
    return SWIGTYPE_p_ListenTask.getCPtr(session.getListenTask());
  }

  public static float SwigDirector_GrammarSession_getMeanFrameEnergy(GrammarSession session) {
    return session.getMeanFrameEnergy();
  }

  public static String SwigDirector_GrammarSession_getMetadata(GrammarSession session) {
    return session.getMetadata();
  }

  public static String SwigDirector_GrammarSession_getMicAccessDialogShowed(GrammarSession session) {
    return session.getMicAccessDialogShowed();
  }

  public static String SwigDirector_GrammarSession_getMicAccessStatus(GrammarSession session) {
    return session.getMicAccessStatus();
  }

  /**
   * The stop reason must not be null here, or the call throws NullPointerException.
   */
  public static int SwigDirector_GrammarSession_getStopReason(GrammarSession session) {
    return session.getStopReason().swigValue();
  }

  public static boolean SwigDirector_GrammarSession_hasHypothesis(GrammarSession session) {
    return session.hasHypothesis();
  }

  public static int SwigDirector_GrammarSession_interrupt(GrammarSession session) {
    return session.interrupt();
  }

  public static void SwigDirector_GrammarSession_onTaskComplete(GrammarSession session) {
    session.onTaskComplete();
  }

  public static void SwigDirector_GrammarSession_onTaskError(GrammarSession session, int error) {
    session.onTaskError(error);
  }

  public static void SwigDirector_GrammarSession_onTaskInterrupt(GrammarSession session) {
    session.onTaskInterrupt();
  }

  public static void SwigDirector_GrammarSession_onTaskUpdate(GrammarSession session, long taskPtr) {
    session.onTaskUpdate(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  public static void SwigDirector_GrammarSession_setRecognitionMode(GrammarSession session, long taskPtr) {
    session.setRecognitionMode(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  public static void SwigDirector_GrammarSession_taskEndedHook(GrammarSession session) {
    session.taskEndedHook();
  }

  public static void SwigDirector_GrammarSession_taskErroredHook(GrammarSession session) {
    session.taskErroredHook();
  }

  public static void SwigDirector_GrammarSession_taskInterruptedHook(GrammarSession session) {
    session.taskInterruptedHook();
  }

  public static void SwigDirector_GrammarSession_taskStartedHook(GrammarSession session) {
    session.taskStartedHook();
  }

  public static void SwigDirector_GrammarSession_taskSucceededHook(GrammarSession session) {
    session.taskSucceededHook();
  }

  public static void SwigDirector_GrammarSession_taskUpdatedHook(GrammarSession session) {
    session.taskUpdatedHook();
  }

  /**
   * HTTPRequestTask adds sendRequest to the common task upcalls. None of its upcalls take any
   * arguments.
   */
  public static void SwigDirector_HTTPRequestTask_customRun(HTTPRequestTask task) {
    task.customRun();
  }

  /**
   * The int from interrupt is returned unchanged.
   */
  public static int SwigDirector_HTTPRequestTask_interrupt(HTTPRequestTask task) {
    return task.interrupt();
  }

  public static void SwigDirector_HTTPRequestTask_sendRequest(HTTPRequestTask task) {
    task.sendRequest();
  }

  public static void SwigDirector_HTTPRequestTask_taskEndedHook(HTTPRequestTask task) {
    task.taskEndedHook();
  }

  public static void SwigDirector_HTTPRequestTask_taskErroredHook(HTTPRequestTask task) {
    task.taskErroredHook();
  }

  public static void SwigDirector_HTTPRequestTask_taskInterruptedHook(HTTPRequestTask task) {
    task.taskInterruptedHook();
  }

  public static void SwigDirector_HTTPRequestTask_taskStartedHook(HTTPRequestTask task) {
    task.taskStartedHook();
  }

  public static void SwigDirector_HTTPRequestTask_taskSucceededHook(HTTPRequestTask task) {
    task.taskSucceededHook();
  }

  public static void SwigDirector_HTTPRequestTask_taskUpdatedHook(HTTPRequestTask task) {
    task.taskUpdatedHook();
  }

  /**
   * cleanup takes no arguments and returns nothing, so any result must be kept on the util object.
   */
  public static void SwigDirector_IRunOnThreadUtil_cleanup(IRunOnThreadUtil util) {
    util.cleanup();
  }

  /**
   * The runnable is wrapped without ownership. A zero pointer reaches run as null, so
   * implementations must handle a null runnable.
   */
  public static void SwigDirector_IRunOnThreadUtil_run(IRunOnThreadUtil util, long runnablePtr) {
    util.run(runnablePtr == 0L ? null : new IRunnable(runnablePtr, false));
  }

  /**
   * Native code calls this to run the Java override of IRunnable.run on whatever thread makes the
   * call. This class does no thread switching.
   */
  public static void SwigDirector_IRunnable_run(IRunnable runnable) {
    runnable.run();
  }

  /**
   * LanguageFrameSession has the same upcall set as GrammarSession. XMLNode pointers are again
   * wrapped without a zero check.
   */
  public static void SwigDirector_LanguageFrameSession_addCustomSessionData(LanguageFrameSession session, long nodePtr) {
    session.addCustomSessionData(new SWIGTYPE_p_XMLNode(nodePtr, false));
  }

  public static void SwigDirector_LanguageFrameSession_addSessionData(LanguageFrameSession session, long nodePtr) {
    session.addSessionData(new SWIGTYPE_p_XMLNode(nodePtr, false));
  }

  public static void SwigDirector_LanguageFrameSession_addTask(LanguageFrameSession session, long taskPtr) {
    session.addTask(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  public static void SwigDirector_LanguageFrameSession_clearAudioBuffer(LanguageFrameSession session, long taskPtr) {
    session.clearAudioBuffer(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  public static void SwigDirector_LanguageFrameSession_customRun(LanguageFrameSession session) {
    session.customRun();
  }

  public static long SwigDirector_LanguageFrameSession_getAudioQuality(LanguageFrameSession session) {
    return audio_quality_t.getCPtr(session.getAudioQuality());
  }

  public static long SwigDirector_LanguageFrameSession_getHypothesis(LanguageFrameSession session) {
    return Hypothesis.getCPtr(session.getHypothesis());
  }

  public static float SwigDirector_LanguageFrameSession_getLastFrameEnergy(LanguageFrameSession session) {
    return session.getLastFrameEnergy();
  }

  public static long SwigDirector_LanguageFrameSession_getListenTask(LanguageFrameSession session) {
    return SWIGTYPE_p_ListenTask.getCPtr(session.getListenTask());
  }

  public static float SwigDirector_LanguageFrameSession_getMeanFrameEnergy(LanguageFrameSession session) {
    return session.getMeanFrameEnergy();
  }

  public static String SwigDirector_LanguageFrameSession_getMetadata(LanguageFrameSession session) {
    return session.getMetadata();
  }

  public static String SwigDirector_LanguageFrameSession_getMicAccessDialogShowed(LanguageFrameSession session) {
    return session.getMicAccessDialogShowed();
  }

  public static String SwigDirector_LanguageFrameSession_getMicAccessStatus(LanguageFrameSession session) {
    return session.getMicAccessStatus();
  }

  public static int SwigDirector_LanguageFrameSession_getStopReason(LanguageFrameSession session) {
    return session.getStopReason().swigValue();
  }

  public static boolean SwigDirector_LanguageFrameSession_hasHypothesis(LanguageFrameSession session) {
    return session.hasHypothesis();
  }

  public static int SwigDirector_LanguageFrameSession_interrupt(LanguageFrameSession session) {
    return session.interrupt();
  }

  public static void SwigDirector_LanguageFrameSession_onTaskComplete(LanguageFrameSession session) {
    session.onTaskComplete();
  }

  public static void SwigDirector_LanguageFrameSession_onTaskError(LanguageFrameSession session, int error) {
    session.onTaskError(error);
  }

  public static void SwigDirector_LanguageFrameSession_onTaskInterrupt(LanguageFrameSession session) {
    session.onTaskInterrupt();
  }

  public static void SwigDirector_LanguageFrameSession_onTaskUpdate(LanguageFrameSession session, long taskPtr) {
    session.onTaskUpdate(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  public static void SwigDirector_LanguageFrameSession_setRecognitionMode(LanguageFrameSession session, long taskPtr) {
    session.setRecognitionMode(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  public static void SwigDirector_LanguageFrameSession_taskEndedHook(LanguageFrameSession session) {
    session.taskEndedHook();
  }

  public static void SwigDirector_LanguageFrameSession_taskErroredHook(LanguageFrameSession session) {
    session.taskErroredHook();
  }

  public static void SwigDirector_LanguageFrameSession_taskInterruptedHook(LanguageFrameSession session) {
    session.taskInterruptedHook();
  }

  public static void SwigDirector_LanguageFrameSession_taskStartedHook(LanguageFrameSession session) {
    session.taskStartedHook();
  }

  public static void SwigDirector_LanguageFrameSession_taskSucceededHook(LanguageFrameSession session) {
    session.taskSucceededHook();
  }

  public static void SwigDirector_LanguageFrameSession_taskUpdatedHook(LanguageFrameSession session) {
    session.taskUpdatedHook();
  }

  /**
   * ListenForKeyphrasesSession has the GrammarSession upcalls plus reportError.
   */
  public static void SwigDirector_ListenForKeyphrasesSession_addCustomSessionData(ListenForKeyphrasesSession session, long nodePtr) {
    session.addCustomSessionData(new SWIGTYPE_p_XMLNode(nodePtr, false));
  }

  public static void SwigDirector_ListenForKeyphrasesSession_addSessionData(ListenForKeyphrasesSession session, long nodePtr) {
    session.addSessionData(new SWIGTYPE_p_XMLNode(nodePtr, false));
  }

  public static void SwigDirector_ListenForKeyphrasesSession_addTask(ListenForKeyphrasesSession session, long taskPtr) {
    session.addTask(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  public static void SwigDirector_ListenForKeyphrasesSession_clearAudioBuffer(ListenForKeyphrasesSession session, long taskPtr) {
    session.clearAudioBuffer(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  public static void SwigDirector_ListenForKeyphrasesSession_customRun(ListenForKeyphrasesSession session) {
    session.customRun();
  }

  public static long SwigDirector_ListenForKeyphrasesSession_getAudioQuality(ListenForKeyphrasesSession session) {
    return audio_quality_t.getCPtr(session.getAudioQuality());
  }

  public static long SwigDirector_ListenForKeyphrasesSession_getHypothesis(ListenForKeyphrasesSession session) {
    return Hypothesis.getCPtr(session.getHypothesis());
  }

  public static float SwigDirector_ListenForKeyphrasesSession_getLastFrameEnergy(ListenForKeyphrasesSession session) {
    return session.getLastFrameEnergy();
  }

  public static long SwigDirector_ListenForKeyphrasesSession_getListenTask(ListenForKeyphrasesSession session) {
    return SWIGTYPE_p_ListenTask.getCPtr(session.getListenTask());
  }

  public static float SwigDirector_ListenForKeyphrasesSession_getMeanFrameEnergy(ListenForKeyphrasesSession session) {
    return session.getMeanFrameEnergy();
  }

  public static String SwigDirector_ListenForKeyphrasesSession_getMetadata(ListenForKeyphrasesSession session) {
    return session.getMetadata();
  }

  public static String SwigDirector_ListenForKeyphrasesSession_getMicAccessDialogShowed(ListenForKeyphrasesSession session) {
    return session.getMicAccessDialogShowed();
  }

  public static String SwigDirector_ListenForKeyphrasesSession_getMicAccessStatus(ListenForKeyphrasesSession session) {
    return session.getMicAccessStatus();
  }

  public static int SwigDirector_ListenForKeyphrasesSession_getStopReason(ListenForKeyphrasesSession session) {
    return session.getStopReason().swigValue();
  }

  public static boolean SwigDirector_ListenForKeyphrasesSession_hasHypothesis(ListenForKeyphrasesSession session) {
    return session.hasHypothesis();
  }

  public static int SwigDirector_ListenForKeyphrasesSession_interrupt(ListenForKeyphrasesSession session) {
    return session.interrupt();
  }

  public static void SwigDirector_ListenForKeyphrasesSession_onTaskComplete(ListenForKeyphrasesSession session) {
    session.onTaskComplete();
  }

  public static void SwigDirector_ListenForKeyphrasesSession_onTaskError(ListenForKeyphrasesSession session, int error) {
    session.onTaskError(error);
  }

  public static void SwigDirector_ListenForKeyphrasesSession_onTaskInterrupt(ListenForKeyphrasesSession session) {
    session.onTaskInterrupt();
  }

  public static void SwigDirector_ListenForKeyphrasesSession_onTaskUpdate(ListenForKeyphrasesSession session, long taskPtr) {
    session.onTaskUpdate(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  /**
   * This is the only upcall here that passes both a task and an error code and returns a value. A
   * zero task pointer arrives as null, and the int result goes back to native code unchanged.
   */
  public static int SwigDirector_ListenForKeyphrasesSession_reportError(ListenForKeyphrasesSession session, long taskPtr, int error) {
    return session.reportError(taskPtr == 0L ? null : new Task(taskPtr, false), error);
  }

  public static void SwigDirector_ListenForKeyphrasesSession_setRecognitionMode(ListenForKeyphrasesSession session, long taskPtr) {
    session.setRecognitionMode(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  public static void SwigDirector_ListenForKeyphrasesSession_taskEndedHook(ListenForKeyphrasesSession session) {
    session.taskEndedHook();
  }

  public static void SwigDirector_ListenForKeyphrasesSession_taskErroredHook(ListenForKeyphrasesSession session) {
    session.taskErroredHook();
  }

  public static void SwigDirector_ListenForKeyphrasesSession_taskInterruptedHook(ListenForKeyphrasesSession session) {
    session.taskInterruptedHook();
  }

  public static void SwigDirector_ListenForKeyphrasesSession_taskStartedHook(ListenForKeyphrasesSession session) {
    session.taskStartedHook();
  }

  public static void SwigDirector_ListenForKeyphrasesSession_taskSucceededHook(ListenForKeyphrasesSession session) {
    session.taskSucceededHook();
  }

  public static void SwigDirector_ListenForKeyphrasesSession_taskUpdatedHook(ListenForKeyphrasesSession session) {
    session.taskUpdatedHook();
  }

  /**
   * ListenForOnePhraseSession follows the same pattern. XMLNode arguments are not checked for
   * zero, while Task arguments are turned into null.
   */
  public static void SwigDirector_ListenForOnePhraseSession_addCustomSessionData(ListenForOnePhraseSession session, long nodePtr) {
    session.addCustomSessionData(new SWIGTYPE_p_XMLNode(nodePtr, false));
  }

  public static void SwigDirector_ListenForOnePhraseSession_addSessionData(ListenForOnePhraseSession session, long nodePtr) {
    session.addSessionData(new SWIGTYPE_p_XMLNode(nodePtr, false));
  }

  public static void SwigDirector_ListenForOnePhraseSession_addTask(ListenForOnePhraseSession session, long taskPtr) {
    session.addTask(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  public static void SwigDirector_ListenForOnePhraseSession_clearAudioBuffer(ListenForOnePhraseSession session, long taskPtr) {
    session.clearAudioBuffer(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  public static void SwigDirector_ListenForOnePhraseSession_customRun(ListenForOnePhraseSession session) {
    session.customRun();
  }

  /**
   * A null audio quality result becomes a zero pointer for native code.
   */
  public static long SwigDirector_ListenForOnePhraseSession_getAudioQuality(ListenForOnePhraseSession session) {
    return audio_quality_t.getCPtr(session.getAudioQuality());
  }

  public static long SwigDirector_ListenForOnePhraseSession_getHypothesis(ListenForOnePhraseSession session) {
    return Hypothesis.getCPtr(session.getHypothesis());
  }

  public static float SwigDirector_ListenForOnePhraseSession_getLastFrameEnergy(ListenForOnePhraseSession session) {
    return session.getLastFrameEnergy();
  }

  public static long SwigDirector_ListenForOnePhraseSession_getListenTask(ListenForOnePhraseSession session) {
    return SWIGTYPE_p_ListenTask.getCPtr(session.getListenTask());
  }

  public static float SwigDirector_ListenForOnePhraseSession_getMeanFrameEnergy(ListenForOnePhraseSession session) {
    return session.getMeanFrameEnergy();
  }

  public static String SwigDirector_ListenForOnePhraseSession_getMetadata(ListenForOnePhraseSession session) {
    return session.getMetadata();
  }

  public static String SwigDirector_ListenForOnePhraseSession_getMicAccessDialogShowed(ListenForOnePhraseSession session) {
    return session.getMicAccessDialogShowed();
  }

  public static String SwigDirector_ListenForOnePhraseSession_getMicAccessStatus(ListenForOnePhraseSession session) {
    return session.getMicAccessStatus();
  }

  /**
   * A null stop reason makes this call throw NullPointerException instead of returning a value.
   */
  public static int SwigDirector_ListenForOnePhraseSession_getStopReason(ListenForOnePhraseSession session) {
    return session.getStopReason().swigValue();
  }

  public static boolean SwigDirector_ListenForOnePhraseSession_hasHypothesis(ListenForOnePhraseSession session) {
    return session.hasHypothesis();
  }

  public static int SwigDirector_ListenForOnePhraseSession_interrupt(ListenForOnePhraseSession session) {
    return session.interrupt();
  }

  public static void SwigDirector_ListenForOnePhraseSession_onTaskComplete(ListenForOnePhraseSession session) {
    session.onTaskComplete();
  }

  public static void SwigDirector_ListenForOnePhraseSession_onTaskError(ListenForOnePhraseSession session, int error) {
    session.onTaskError(error);
  }

  public static void SwigDirector_ListenForOnePhraseSession_onTaskInterrupt(ListenForOnePhraseSession session) {
    session.onTaskInterrupt();
  }

  public static void SwigDirector_ListenForOnePhraseSession_onTaskUpdate(ListenForOnePhraseSession session, long taskPtr) {
    session.onTaskUpdate(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  public static void SwigDirector_ListenForOnePhraseSession_setRecognitionMode(ListenForOnePhraseSession session, long taskPtr) {
    session.setRecognitionMode(taskPtr == 0L ? null : new Task(taskPtr, false));
  }

  public static void SwigDirector_ListenForOnePhraseSession_taskEndedHook(ListenForOnePhraseSession session) {
    session.taskEndedHook();
  }

  public static void SwigDirector_ListenForOnePhraseSession_taskErroredHook(ListenForOnePhraseSession session) {
    session.taskErroredHook();
  }

  public static void SwigDirector_ListenForOnePhraseSession_taskInterruptedHook(ListenForOnePhraseSession session) {
    session.taskInterruptedHook();
  }
  /**
   * Hooks with no arguments only forward the call. An exception thrown by the override propagates
   * back across the native boundary from here.
   */
  public static void SwigDirector_ListenForOnePhraseSession_taskStartedHook(ListenForOnePhraseSession obj) {
    obj.taskStartedHook();
  }

  public static void SwigDirector_ListenForOnePhraseSession_taskSucceededHook(ListenForOnePhraseSession obj) {
    obj.taskSucceededHook();
  }

  public static void SwigDirector_ListenForOnePhraseSession_taskUpdatedHook(ListenForOnePhraseSession obj) {
    obj.taskUpdatedHook();
  }

  /**
   * The false flag means this wrapper does not own the native XMLNode and never frees it; the
   * native caller keeps ownership. The pointer is wrapped without a zero check, so a zero address
   * arrives as a non-null wrapper around a zero pointer, not as null.
   */
  public static void SwigDirector_ListenForPhrasesDNNSession_addCustomSessionData(ListenForPhrasesDNNSession obj, long jarg1) {
    obj.addCustomSessionData(new SWIGTYPE_p_XMLNode(jarg1, false));
  }

  public static void SwigDirector_ListenForPhrasesDNNSession_addSessionData(ListenForPhrasesDNNSession obj, long jarg1) {
    obj.addSessionData(new SWIGTYPE_p_XMLNode(jarg1, false));
  }

  /**
   * A zero address becomes null rather than a wrapper, so an override must accept a null Task. Any
   * other address is wrapped with the false flag: the Task stays owned by native code and must not
   * be held past this call.
   */
  public static void SwigDirector_ListenForPhrasesDNNSession_addTask(ListenForPhrasesDNNSession obj, long jarg1) {
    obj.addTask((jarg1 == 0) ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_ListenForPhrasesDNNSession_clearAudioBuffer(ListenForPhrasesDNNSession obj, long jarg1) {
    obj.clearAudioBuffer((jarg1 == 0) ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_ListenForPhrasesDNNSession_customRun(ListenForPhrasesDNNSession obj) {
    obj.customRun();
  }

  /**
   * Native code receives the raw address held by the wrapper that getAudioQuality() returns. Only
   * that address goes back, so the object behind it must still be valid when native code reads it.
   */
  public static long SwigDirector_ListenForPhrasesDNNSession_getAudioQuality(ListenForPhrasesDNNSession obj) {
    return audio_quality_t.getCPtr(obj.getAudioQuality());
  }

  /**
   * As with getAudioQuality, native code receives the address of the returned Hypothesis, not a
   * Java object.
   */
  public static long SwigDirector_ListenForPhrasesDNNSession_getHypothesis(ListenForPhrasesDNNSession obj) {
    return Hypothesis.getCPtr(obj.getHypothesis());
  }

  /**
   * The float passes through as is. The native side sees exactly the value the override returns,
   * including NaN.
   */
  public static float SwigDirector_ListenForPhrasesDNNSession_getLastFrameEnergy(ListenForPhrasesDNNSession obj) {
    return obj.getLastFrameEnergy();
  }

  /**
   * Native code receives the address inside the returned ListenTask wrapper.
   */
  public static long SwigDirector_ListenForPhrasesDNNSession_getListenTask(ListenForPhrasesDNNSession obj) {
    return SWIGTYPE_p_ListenTask.getCPtr(obj.getListenTask());
  }

  public static float SwigDirector_ListenForPhrasesDNNSession_getMeanFrameEnergy(ListenForPhrasesDNNSession obj) {
    return obj.getMeanFrameEnergy();
  }

  /**
   * The returned String is handed to native code as is. Whatever the override returns, including
   * null, reaches the caller unchanged.
   */
  public static String SwigDirector_ListenForPhrasesDNNSession_getMetadata(ListenForPhrasesDNNSession obj) {
    return obj.getMetadata();
  }

  public static String SwigDirector_ListenForPhrasesDNNSession_getMicAccessDialogShowed(ListenForPhrasesDNNSession obj) {
    return obj.getMicAccessDialogShowed();
  }

  public static String SwigDirector_ListenForPhrasesDNNSession_getMicAccessStatus(ListenForPhrasesDNNSession obj) {
    return obj.getMicAccessStatus();
  }

  public static boolean SwigDirector_ListenForPhrasesDNNSession_getPassed(ListenForPhrasesDNNSession obj) {
    return obj.getPassed();
  }

  /**
   * The enum crosses back to native code as its int value from swigValue(). If an override returns
   * null, this line throws NullPointerException before anything is returned.
   */
  public static int SwigDirector_ListenForPhrasesDNNSession_getStopReason(ListenForPhrasesDNNSession obj) {
    return obj.getStopReason().swigValue();
  }

  public static boolean SwigDirector_ListenForPhrasesDNNSession_hasHypothesis(ListenForPhrasesDNNSession obj) {
    return obj.hasHypothesis();
  }

  /**
   * The int result of interrupt() goes back to native code unchanged.
   */
  public static int SwigDirector_ListenForPhrasesDNNSession_interrupt(ListenForPhrasesDNNSession obj) {
    return obj.interrupt();
  }

  public static boolean SwigDirector_ListenForPhrasesDNNSession_isResultAvailable(ListenForPhrasesDNNSession obj) {
    return obj.isResultAvailable();
  }

  public static void SwigDirector_ListenForPhrasesDNNSession_onTaskComplete(ListenForPhrasesDNNSession obj) {
    obj.onTaskComplete();
  }

  /**
   * The error code is passed through unchanged as a plain int, with no conversion to an enum.
   */
  public static void SwigDirector_ListenForPhrasesDNNSession_onTaskError(ListenForPhrasesDNNSession obj, int jarg1) {
    obj.onTaskError(jarg1);
  }

  public static void SwigDirector_ListenForPhrasesDNNSession_onTaskInterrupt(ListenForPhrasesDNNSession obj) {
    obj.onTaskInterrupt();
  }

  /**
   * Same null mapping as addTask: a zero address reaches onTaskUpdate as null, and a non-zero one
   * as a Task that this side does not own.
   */
  public static void SwigDirector_ListenForPhrasesDNNSession_onTaskUpdate(ListenForPhrasesDNNSession obj, long jarg1) {
    obj.onTaskUpdate((jarg1 == 0) ? null : new Task(jarg1, false));
  }

  /**
   * The argument is a Task pointer, and zero becomes null, as in addTask.
   */
  public static void SwigDirector_ListenForPhrasesDNNSession_setRecognitionMode(ListenForPhrasesDNNSession obj, long jarg1) {
    obj.setRecognitionMode((jarg1 == 0) ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_ListenForPhrasesDNNSession_taskEndedHook(ListenForPhrasesDNNSession obj) {
    obj.taskEndedHook();
  }

  public static void SwigDirector_ListenForPhrasesDNNSession_taskErroredHook(ListenForPhrasesDNNSession obj) {
    obj.taskErroredHook();
  }

  public static void SwigDirector_ListenForPhrasesDNNSession_taskInterruptedHook(ListenForPhrasesDNNSession obj) {
    obj.taskInterruptedHook();
  }

  public static void SwigDirector_ListenForPhrasesDNNSession_taskStartedHook(ListenForPhrasesDNNSession obj) {
    obj.taskStartedHook();
  }

  public static void SwigDirector_ListenForPhrasesDNNSession_taskSucceededHook(ListenForPhrasesDNNSession obj) {
    obj.taskSucceededHook();
  }

  public static void SwigDirector_ListenForPhrasesDNNSession_taskUpdatedHook(ListenForPhrasesDNNSession obj) {
    obj.taskUpdatedHook();
  }

  /**
   * The boolean passes through unchanged.
   */
  public static void SwigDirector_ListenForPhrasesDNNSession_withAutoStopEnabled(ListenForPhrasesDNNSession obj, boolean jarg1) {
    obj.withAutoStopEnabled(jarg1);
  }

  /**
   * The threshold is forwarded as a plain int, with no range check on this side.
   */
  public static void SwigDirector_ListenForPhrasesDNNSession_withScoreThreshold(ListenForPhrasesDNNSession obj, int jarg1) {
    obj.withScoreThreshold(jarg1);
  }

  /**
   * Same rule as the ListenForPhrasesDNNSession version: not owned, and zero is not mapped to
   * null.
   */
  public static void SwigDirector_ListenForPhrasesGMMSession_addCustomSessionData(ListenForPhrasesGMMSession obj, long jarg1) {
    obj.addCustomSessionData(new SWIGTYPE_p_XMLNode(jarg1, false));
  }

  public static void SwigDirector_ListenForPhrasesGMMSession_addSessionData(ListenForPhrasesGMMSession obj, long jarg1) {
    obj.addSessionData(new SWIGTYPE_p_XMLNode(jarg1, false));
  }

  /**
   * Zero becomes null. A non-zero Task is not owned by this wrapper.
   */
  public static void SwigDirector_ListenForPhrasesGMMSession_addTask(ListenForPhrasesGMMSession obj, long jarg1) {
    obj.addTask((jarg1 == 0) ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_ListenForPhrasesGMMSession_clearAudioBuffer(ListenForPhrasesGMMSession obj, long jarg1) {
    obj.clearAudioBuffer((jarg1 == 0) ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_ListenForPhrasesGMMSession_customRun(ListenForPhrasesGMMSession obj) {
    obj.customRun();
  }

  public static long SwigDirector_ListenForPhrasesGMMSession_getAudioQuality(ListenForPhrasesGMMSession obj) {
    return audio_quality_t.getCPtr(obj.getAudioQuality());
  }

  public static long SwigDirector_ListenForPhrasesGMMSession_getHypothesis(ListenForPhrasesGMMSession obj) {
    return Hypothesis.getCPtr(obj.getHypothesis());
  }

  public static float SwigDirector_ListenForPhrasesGMMSession_getLastFrameEnergy(ListenForPhrasesGMMSession obj) {
    return obj.getLastFrameEnergy();
  }

  public static long SwigDirector_ListenForPhrasesGMMSession_getListenTask(ListenForPhrasesGMMSession obj) {
    return SWIGTYPE_p_ListenTask.getCPtr(obj.getListenTask());
  }

  public static float SwigDirector_ListenForPhrasesGMMSession_getMeanFrameEnergy(ListenForPhrasesGMMSession obj) {
    return obj.getMeanFrameEnergy();
  }

  public static String SwigDirector_ListenForPhrasesGMMSession_getMetadata(ListenForPhrasesGMMSession obj) {
    return obj.getMetadata();
  }

  public static String SwigDirector_ListenForPhrasesGMMSession_getMicAccessDialogShowed(ListenForPhrasesGMMSession obj) {
    return obj.getMicAccessDialogShowed();
  }

  public static String SwigDirector_ListenForPhrasesGMMSession_getMicAccessStatus(ListenForPhrasesGMMSession obj) {
    return obj.getMicAccessStatus();
  }

  public static boolean SwigDirector_ListenForPhrasesGMMSession_getPassed(ListenForPhrasesGMMSession obj) {
    return obj.getPassed();
  }

  /**
   * Throws NullPointerException if getStopReason() returns null.
   */
  public static int SwigDirector_ListenForPhrasesGMMSession_getStopReason(ListenForPhrasesGMMSession obj) {
    return obj.getStopReason().swigValue();
  }

  public static boolean SwigDirector_ListenForPhrasesGMMSession_hasHypothesis(ListenForPhrasesGMMSession obj) {
    return obj.hasHypothesis();
  }

  public static int SwigDirector_ListenForPhrasesGMMSession_interrupt(ListenForPhrasesGMMSession obj) {
    return obj.interrupt();
  }

  public static boolean SwigDirector_ListenForPhrasesGMMSession_isResultAvailable(ListenForPhrasesGMMSession obj) {
    return obj.isResultAvailable();
  }

  public static void SwigDirector_ListenForPhrasesGMMSession_onTaskComplete(ListenForPhrasesGMMSession obj) {
    obj.onTaskComplete();
  }

  public static void SwigDirector_ListenForPhrasesGMMSession_onTaskError(ListenForPhrasesGMMSession obj, int jarg1) {
    obj.onTaskError(jarg1);
  }

  public static void SwigDirector_ListenForPhrasesGMMSession_onTaskInterrupt(ListenForPhrasesGMMSession obj) {
    obj.onTaskInterrupt();
  }

  public static void SwigDirector_ListenForPhrasesGMMSession_onTaskUpdate(ListenForPhrasesGMMSession obj, long jarg1) {
    obj.onTaskUpdate((jarg1 == 0) ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_ListenForPhrasesGMMSession_setRecognitionMode(ListenForPhrasesGMMSession obj, long jarg1) {
    obj.setRecognitionMode((jarg1 == 0) ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_ListenForPhrasesGMMSession_taskEndedHook(ListenForPhrasesGMMSession obj) {
    obj.taskEndedHook();
  }

  public static void SwigDirector_ListenForPhrasesGMMSession_taskErroredHook(ListenForPhrasesGMMSession obj) {
    obj.taskErroredHook();
  }

  public static void SwigDirector_ListenForPhrasesGMMSession_taskInterruptedHook(ListenForPhrasesGMMSession obj) {
    obj.taskInterruptedHook();
  }

  public static void SwigDirector_ListenForPhrasesGMMSession_taskStartedHook(ListenForPhrasesGMMSession obj) {
    obj.taskStartedHook();
  }

  public static void SwigDirector_ListenForPhrasesGMMSession_taskSucceededHook(ListenForPhrasesGMMSession obj) {
    obj.taskSucceededHook();
  }

  public static void SwigDirector_ListenForPhrasesGMMSession_taskUpdatedHook(ListenForPhrasesGMMSession obj) {
    obj.taskUpdatedHook();
  }

  public static void SwigDirector_ListenForPhrasesGMMSession_withAutoStopEnabled(ListenForPhrasesGMMSession obj, boolean jarg1) {
    obj.withAutoStopEnabled(jarg1);
  }

  public static void SwigDirector_ListenForPhrasesGMMSession_withScoreThreshold(ListenForPhrasesGMMSession obj, int jarg1) {
    obj.withScoreThreshold(jarg1);
  }

  /**
   * XMLNode wrapper without ownership. A zero address is still wrapped.
   */
  public static void SwigDirector_ListenForPhrasesSession_addCustomSessionData(ListenForPhrasesSession obj, long jarg1) {
    obj.addCustomSessionData(new SWIGTYPE_p_XMLNode(jarg1, false));
  }

  public static void SwigDirector_ListenForPhrasesSession_addSessionData(ListenForPhrasesSession obj, long jarg1) {
    obj.addSessionData(new SWIGTYPE_p_XMLNode(jarg1, false));
  }

  /**
   * Zero becomes null. A non-zero Task is not owned by this wrapper.
   */
  public static void SwigDirector_ListenForPhrasesSession_addTask(ListenForPhrasesSession obj, long jarg1) {
    obj.addTask((jarg1 == 0) ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_ListenForPhrasesSession_clearAudioBuffer(ListenForPhrasesSession obj, long jarg1) {
    obj.clearAudioBuffer((jarg1 == 0) ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_ListenForPhrasesSession_customRun(ListenForPhrasesSession obj) {
    obj.customRun();
  }

  public static long SwigDirector_ListenForPhrasesSession_getAudioQuality(ListenForPhrasesSession obj) {
    return audio_quality_t.getCPtr(obj.getAudioQuality());
  }

  public static long SwigDirector_ListenForPhrasesSession_getHypothesis(ListenForPhrasesSession obj) {
    return Hypothesis.getCPtr(obj.getHypothesis());
  }

  public static float SwigDirector_ListenForPhrasesSession_getLastFrameEnergy(ListenForPhrasesSession obj) {
    return obj.getLastFrameEnergy();
  }

  public static long SwigDirector_ListenForPhrasesSession_getListenTask(ListenForPhrasesSession obj) {
    return SWIGTYPE_p_ListenTask.getCPtr(obj.getListenTask());
  }

  public static float SwigDirector_ListenForPhrasesSession_getMeanFrameEnergy(ListenForPhrasesSession obj) {
    return obj.getMeanFrameEnergy();
  }

  public static String SwigDirector_ListenForPhrasesSession_getMetadata(ListenForPhrasesSession obj) {
    return obj.getMetadata();
  }

  public static String SwigDirector_ListenForPhrasesSession_getMicAccessDialogShowed(ListenForPhrasesSession obj) {
    return obj.getMicAccessDialogShowed();
  }

  public static String SwigDirector_ListenForPhrasesSession_getMicAccessStatus(ListenForPhrasesSession obj) {
    return obj.getMicAccessStatus();
  }

  public static boolean SwigDirector_ListenForPhrasesSession_getPassed(ListenForPhrasesSession obj) {
    return obj.getPassed();
  }

  /**
   * Throws NullPointerException if getStopReason() returns null.
   */
  public static int SwigDirector_ListenForPhrasesSession_getStopReason(ListenForPhrasesSession obj) {
    return obj.getStopReason().swigValue();
  }

  public static boolean SwigDirector_ListenForPhrasesSession_hasHypothesis(ListenForPhrasesSession obj) {
    return obj.hasHypothesis();
  }

  public static int SwigDirector_ListenForPhrasesSession_interrupt(ListenForPhrasesSession obj) {
    return obj.interrupt();
  }

  public static boolean SwigDirector_ListenForPhrasesSession_isResultAvailable(ListenForPhrasesSession obj) {
    return obj.isResultAvailable();
  }

  public static void SwigDirector_ListenForPhrasesSession_onTaskComplete(ListenForPhrasesSession obj) {
    obj.onTaskComplete();
  }

  public static void SwigDirector_ListenForPhrasesSession_onTaskError(ListenForPhrasesSession obj, int jarg1) {
    obj.onTaskError(jarg1);
  }

  public static void SwigDirector_ListenForPhrasesSession_onTaskInterrupt(ListenForPhrasesSession obj) {
    obj.onTaskInterrupt();
  }

  public static void SwigDirector_ListenForPhrasesSession_onTaskUpdate(ListenForPhrasesSession obj, long jarg1) {
    obj.onTaskUpdate((jarg1 == 0) ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_ListenForPhrasesSession_setRecognitionMode(ListenForPhrasesSession obj, long jarg1) {
    obj.setRecognitionMode((jarg1 == 0) ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_ListenForPhrasesSession_taskEndedHook(ListenForPhrasesSession obj) {
    obj.taskEndedHook();
  }

  public static void SwigDirector_ListenForPhrasesSession_taskErroredHook(ListenForPhrasesSession obj) {
    obj.taskErroredHook();
  }

  public static void SwigDirector_ListenForPhrasesSession_taskInterruptedHook(ListenForPhrasesSession obj) {
    obj.taskInterruptedHook();
  }

  public static void SwigDirector_ListenForPhrasesSession_taskStartedHook(ListenForPhrasesSession obj) {
    obj.taskStartedHook();
  }

  public static void SwigDirector_ListenForPhrasesSession_taskSucceededHook(ListenForPhrasesSession obj) {
    obj.taskSucceededHook();
  }

  public static void SwigDirector_ListenForPhrasesSession_taskUpdatedHook(ListenForPhrasesSession obj) {
    obj.taskUpdatedHook();
  }

  public static void SwigDirector_ListenForPhrasesSession_withAutoStopEnabled(ListenForPhrasesSession obj, boolean jarg1) {
    obj.withAutoStopEnabled(jarg1);
  }

  public static void SwigDirector_ListenForPhrasesSession_withScoreThreshold(ListenForPhrasesSession obj, int jarg1) {
    obj.withScoreThreshold(jarg1);
  }

  /**
   * XMLNode wrapper without ownership. A zero address is still wrapped.
   */
  public static void SwigDirector_ListenForSyllableSession_addCustomSessionData(ListenForSyllableSession obj, long jarg1) {
    obj.addCustomSessionData(new SWIGTYPE_p_XMLNode(jarg1, false));
  }

  public static void SwigDirector_ListenForSyllableSession_addSessionData(ListenForSyllableSession obj, long jarg1) {
    obj.addSessionData(new SWIGTYPE_p_XMLNode(jarg1, false));
  }

  /**
   * Zero becomes null. A non-zero Task is not owned by this wrapper.
   */
  public static void SwigDirector_ListenForSyllableSession_addTask(ListenForSyllableSession obj, long jarg1) {
    obj.addTask((jarg1 == 0) ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_ListenForSyllableSession_clearAudioBuffer(ListenForSyllableSession obj, long jarg1) {
    obj.clearAudioBuffer((jarg1 == 0) ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_ListenForSyllableSession_customRun(ListenForSyllableSession obj) {
    obj.customRun();
  }

  public static long SwigDirector_ListenForSyllableSession_getAudioQuality(ListenForSyllableSession obj) {
    return audio_quality_t.getCPtr(obj.getAudioQuality());
  }

  public static long SwigDirector_ListenForSyllableSession_getHypothesis(ListenForSyllableSession obj) {
    return Hypothesis.getCPtr(obj.getHypothesis());
  }

  public static float SwigDirector_ListenForSyllableSession_getLastFrameEnergy(ListenForSyllableSession obj) {
    return obj.getLastFrameEnergy();
  }

  public static long SwigDirector_ListenForSyllableSession_getListenTask(ListenForSyllableSession obj) {
    return SWIGTYPE_p_ListenTask.getCPtr(obj.getListenTask());
  }

  public static float SwigDirector_ListenForSyllableSession_getMeanFrameEnergy(ListenForSyllableSession obj) {
    return obj.getMeanFrameEnergy();
  }

  public static String SwigDirector_ListenForSyllableSession_getMetadata(ListenForSyllableSession obj) {
    return obj.getMetadata();
  }

  public static String SwigDirector_ListenForSyllableSession_getMicAccessDialogShowed(ListenForSyllableSession obj) {
    return obj.getMicAccessDialogShowed();
  }

  public static String SwigDirector_ListenForSyllableSession_getMicAccessStatus(ListenForSyllableSession obj) {
    return obj.getMicAccessStatus();
  }

  public static boolean SwigDirector_ListenForSyllableSession_getPassed(ListenForSyllableSession obj) {
    return obj.getPassed();
  }

  /**
   * Throws NullPointerException if getStopReason() returns null.
   */
  public static int SwigDirector_ListenForSyllableSession_getStopReason(ListenForSyllableSession obj) {
    return obj.getStopReason().swigValue();
  }

  public static boolean SwigDirector_ListenForSyllableSession_hasHypothesis(ListenForSyllableSession obj) {
    return obj.hasHypothesis();
  }

  public static int SwigDirector_ListenForSyllableSession_interrupt(ListenForSyllableSession obj) {
    return obj.interrupt();
  }

  public static boolean SwigDirector_ListenForSyllableSession_isResultAvailable(ListenForSyllableSession obj) {
    return obj.isResultAvailable();
  }

  public static void SwigDirector_ListenForSyllableSession_onTaskComplete(ListenForSyllableSession obj) {
    obj.onTaskComplete();
  }

  public static void SwigDirector_ListenForSyllableSession_onTaskError(ListenForSyllableSession obj, int jarg1) {
    obj.onTaskError(jarg1);
  }

  public static void SwigDirector_ListenForSyllableSession_onTaskInterrupt(ListenForSyllableSession obj) {
    obj.onTaskInterrupt();
  }

  public static void SwigDirector_ListenForSyllableSession_onTaskUpdate(ListenForSyllableSession obj, long jarg1) {
    obj.onTaskUpdate((jarg1 == 0) ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_ListenForSyllableSession_setRecognitionMode(ListenForSyllableSession obj, long jarg1) {
    obj.setRecognitionMode((jarg1 == 0) ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_ListenForSyllableSession_taskEndedHook(ListenForSyllableSession obj) {
    obj.taskEndedHook();
  }

  public static void SwigDirector_ListenForSyllableSession_taskErroredHook(ListenForSyllableSession obj) {
    obj.taskErroredHook();
  }

  public static void SwigDirector_ListenForSyllableSession_taskInterruptedHook(ListenForSyllableSession obj) {
    obj.taskInterruptedHook();
  }

  public static void SwigDirector_ListenForSyllableSession_taskStartedHook(ListenForSyllableSession obj) {
    obj.taskStartedHook();
  }

  public static void SwigDirector_ListenForSyllableSession_taskSucceededHook(ListenForSyllableSession obj) {
    obj.taskSucceededHook();
  }

  public static void SwigDirector_ListenForSyllableSession_taskUpdatedHook(ListenForSyllableSession obj) {
    obj.taskUpdatedHook();
  }

  public static void SwigDirector_ListenForSyllableSession_withAutoStopEnabled(ListenForSyllableSession obj, boolean jarg1) {
    obj.withAutoStopEnabled(jarg1);
  }

  public static void SwigDirector_ListenForSyllableSession_withScoreThreshold(ListenForSyllableSession obj, int jarg1) {
    obj.withScoreThreshold(jarg1);
  }

  /**
   * XMLNode wrapper without ownership. A zero address is still wrapped.
   */
  public static void SwigDirector_ListenSession_addCustomSessionData(ListenSession obj, long jarg1) {
    obj.addCustomSessionData(new SWIGTYPE_p_XMLNode(jarg1, false));
  }

  public static void SwigDirector_ListenSession_addSessionData(ListenSession obj, long jarg1) {
    obj.addSessionData(new SWIGTYPE_p_XMLNode(jarg1, false));
  }

  /**
   * Zero becomes null. A non-zero Task is not owned by this wrapper.
   */
  public static void SwigDirector_ListenSession_addTask(ListenSession obj, long jarg1) {
    obj.addTask((jarg1 == 0) ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_ListenSession_clearAudioBuffer(ListenSession obj, long jarg1) {
    obj.clearAudioBuffer((jarg1 == 0) ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_ListenSession_customRun(ListenSession obj) {
    obj.customRun();
  }
  /**
   * Native code finds each method here by its exact name and JNI signature. Renaming one, or
   * changing a parameter or return type, breaks that dispatch even though the Java side still
   * compiles.
   */
  public static long SwigDirector_ListenSession_getAudioQuality(ListenSession self) {
    // Only the native address goes back. This method holds no reference to the returned wrapper,
    // so nothing here keeps it reachable after the call returns.
    return audio_quality_t.getCPtr(self.getAudioQuality());
  }
  public static long SwigDirector_ListenSession_getHypothesis(ListenSession self) {
    return Hypothesis.getCPtr(self.getHypothesis());
  }
  public static float SwigDirector_ListenSession_getLastFrameEnergy(ListenSession self) {
    // Float results pass straight through, so NaN or infinity from the override reaches native
    // code unchanged.
    return self.getLastFrameEnergy();
  }
  public static long SwigDirector_ListenSession_getListenTask(ListenSession self) {
    // SWIGTYPE_p_ wrappers are opaque. Java can hold the pointer and hand it back, but it cannot
    // call methods on it.
    return SWIGTYPE_p_ListenTask.getCPtr(self.getListenTask());
  }
  public static float SwigDirector_ListenSession_getMeanFrameEnergy(ListenSession self) {
    return self.getMeanFrameEnergy();
  }
  /**
   * The String goes back as a Java string, and native code converts it. A null return from the
   * override reaches native code as a null reference.
   */
  public static String SwigDirector_ListenSession_getMetadata(ListenSession self) {
    return self.getMetadata();
  }
  public static String SwigDirector_ListenSession_getMicAccessDialogShowed(ListenSession self) {
    return self.getMicAccessDialogShowed();
  }
  public static String SwigDirector_ListenSession_getMicAccessStatus(ListenSession self) {
    return self.getMicAccessStatus();
  }
  public static int SwigDirector_ListenSession_getStopReason(ListenSession self) {
    // If the override returns null, swigValue() throws NullPointerException here and no value
    // reaches native code. The int sent back comes from swigValue(), not from ordinal().
    return self.getStopReason().swigValue();
  }
  public static boolean SwigDirector_ListenSession_hasHypothesis(ListenSession self) {
    return self.hasHypothesis();
  }
  public static int SwigDirector_ListenSession_interrupt(ListenSession self) {
    // The int from interrupt() returns to native code as-is, and the override alone decides its
    // value.
    return self.interrupt();
  }
  public static void SwigDirector_ListenSession_onTaskComplete(ListenSession self) {
    self.onTaskComplete();
  }
  /**
   * The error code crosses as a plain int, with no mapping or range check on the Java side.
   */
  public static void SwigDirector_ListenSession_onTaskError(ListenSession self, int jarg2) {
    self.onTaskError(jarg2);
  }
  public static void SwigDirector_ListenSession_onTaskInterrupt(ListenSession self) {
    self.onTaskInterrupt();
  }
  public static void SwigDirector_ListenSession_onTaskUpdate(ListenSession self, long jarg2) {
    // A zero native pointer reaches the override as null, not as a wrapper. Every onTaskUpdate
    // override must therefore accept a null Task.
    self.onTaskUpdate(jarg2 == 0L ? null : new Task(jarg2, false));
  }
  public static void SwigDirector_ListenSession_setRecognitionMode(ListenSession self, long jarg2) {
    // As with onTaskUpdate, a zero pointer becomes null, so setRecognitionMode overrides must
    // handle a null Task.
    self.setRecognitionMode(jarg2 == 0L ? null : new Task(jarg2, false));
  }
  /**
   * Hook callbacks take no arguments and return nothing, and native code decides when each one
   * fires. Any state a hook needs has to be read from self.
   */
  public static void SwigDirector_ListenSession_taskEndedHook(ListenSession self) {
    self.taskEndedHook();
  }
  public static void SwigDirector_ListenSession_taskErroredHook(ListenSession self) {
    self.taskErroredHook();
  }
  public static void SwigDirector_ListenSession_taskInterruptedHook(ListenSession self) {
    self.taskInterruptedHook();
  }
  public static void SwigDirector_ListenSession_taskStartedHook(ListenSession self) {
    self.taskStartedHook();
  }
  public static void SwigDirector_ListenSession_taskSucceededHook(ListenSession self) {
    self.taskSucceededHook();
  }
  public static void SwigDirector_ListenSession_taskUpdatedHook(ListenSession self) {
    self.taskUpdatedHook();
  }

  /**
   * LoadModelSession follows the same patterns: XML pointers are wrapped without a zero check, and
   * Task pointers of 0 arrive as null.
   */
  public static void SwigDirector_LoadModelSession_addSessionData(LoadModelSession self, long jarg2) {
    // This pointer is wrapped without the zero check the Task arguments get. The override always
    // receives a non-null SWIGTYPE_p_XMLNode, even when the native address is 0.
    self.addSessionData(new SWIGTYPE_p_XMLNode(jarg2, false));
  }
  public static void SwigDirector_LoadModelSession_addTask(LoadModelSession self, long jarg2) {
    // A zero pointer is passed to addTask as null, so overrides must accept a null Task.
    self.addTask(jarg2 == 0L ? null : new Task(jarg2, false));
  }
  public static void SwigDirector_LoadModelSession_clearAudioBuffer(LoadModelSession self, long jarg2) {
    // clearAudioBuffer gets a null Task for a zero pointer, the same as addTask.
    self.clearAudioBuffer(jarg2 == 0L ? null : new Task(jarg2, false));
  }
  public static void SwigDirector_LoadModelSession_customRun(LoadModelSession self) {
    self.customRun();
  }
  public static int SwigDirector_LoadModelSession_interrupt(LoadModelSession self) {
    return self.interrupt();
  }
  public static void SwigDirector_LoadModelSession_onTaskComplete(LoadModelSession self) {
    self.onTaskComplete();
  }
  public static void SwigDirector_LoadModelSession_onTaskError(LoadModelSession self, int jarg2) {
    self.onTaskError(jarg2);
  }
  public static void SwigDirector_LoadModelSession_onTaskInterrupt(LoadModelSession self) {
    self.onTaskInterrupt();
  }
  public static void SwigDirector_LoadModelSession_onTaskUpdate(LoadModelSession self, long jarg2) {
    self.onTaskUpdate(jarg2 == 0L ? null : new Task(jarg2, false));
  }
  public static void SwigDirector_LoadModelSession_taskEndedHook(LoadModelSession self) {
    self.taskEndedHook();
  }
  public static void SwigDirector_LoadModelSession_taskErroredHook(LoadModelSession self) {
    self.taskErroredHook();
  }
  public static void SwigDirector_LoadModelSession_taskInterruptedHook(LoadModelSession self) {
    self.taskInterruptedHook();
  }
  public static void SwigDirector_LoadModelSession_taskStartedHook(LoadModelSession self) {
    self.taskStartedHook();
  }
  public static void SwigDirector_LoadModelSession_taskSucceededHook(LoadModelSession self) {
    self.taskSucceededHook();
  }
  public static void SwigDirector_LoadModelSession_taskUpdatedHook(LoadModelSession self) {
    self.taskUpdatedHook();
  }

  /**
   * Timer callbacks on MultiTimerTask take no arguments and return nothing, so timing state lives
   * in self. The order of start, stop, reset and onTimer calls is set by native code.
   */
  public static void SwigDirector_MultiTimerTask_customRun(MultiTimerTask self) {
    self.customRun();
  }
  public static int SwigDirector_MultiTimerTask_interrupt(MultiTimerTask self) {
    return self.interrupt();
  }
  public static void SwigDirector_MultiTimerTask_onTimer(MultiTimerTask self) {
    self.onTimer();
  }
  public static void SwigDirector_MultiTimerTask_reset(MultiTimerTask self) {
    self.reset();
  }
  public static void SwigDirector_MultiTimerTask_startTimer(MultiTimerTask self) {
    self.startTimer();
  }
  public static void SwigDirector_MultiTimerTask_stopTimer(MultiTimerTask self) {
    self.stopTimer();
  }
  public static void SwigDirector_MultiTimerTask_taskEndedHook(MultiTimerTask self) {
    self.taskEndedHook();
  }
  public static void SwigDirector_MultiTimerTask_taskErroredHook(MultiTimerTask self) {
    self.taskErroredHook();
  }
  public static void SwigDirector_MultiTimerTask_taskInterruptedHook(MultiTimerTask self) {
    self.taskInterruptedHook();
  }
  public static void SwigDirector_MultiTimerTask_taskStartedHook(MultiTimerTask self) {
    self.taskStartedHook();
  }
  public static void SwigDirector_MultiTimerTask_taskSucceededHook(MultiTimerTask self) {
    self.taskSucceededHook();
  }
  public static void SwigDirector_MultiTimerTask_taskUpdatedHook(MultiTimerTask self) {
    self.taskUpdatedHook();
  }

  /**
   * addCustomSessionData wraps its pointer the same way as addSessionData. It does no zero check
   * and takes no ownership.
   */
  public static void SwigDirector_NGramSession_addCustomSessionData(NGramSession self, long jarg2) {
    self.addCustomSessionData(new SWIGTYPE_p_XMLNode(jarg2, false));
  }
  public static void SwigDirector_NGramSession_addSessionData(NGramSession self, long jarg2) {
    self.addSessionData(new SWIGTYPE_p_XMLNode(jarg2, false));
  }
  public static void SwigDirector_NGramSession_addTask(NGramSession self, long jarg2) {
    self.addTask(jarg2 == 0L ? null : new Task(jarg2, false));
  }
  public static void SwigDirector_NGramSession_clearAudioBuffer(NGramSession self, long jarg2) {
    self.clearAudioBuffer(jarg2 == 0L ? null : new Task(jarg2, false));
  }
  public static void SwigDirector_NGramSession_customRun(NGramSession self) {
    self.customRun();
  }
  /**
   * NGramSession repeats the ListenSession getters. The same rules apply to returned pointers,
   * null stop reasons and null Task arguments.
   */
  public static long SwigDirector_NGramSession_getAudioQuality(NGramSession self) {
    return audio_quality_t.getCPtr(self.getAudioQuality());
  }
  public static long SwigDirector_NGramSession_getHypothesis(NGramSession self) {
    return Hypothesis.getCPtr(self.getHypothesis());
  }
  public static float SwigDirector_NGramSession_getLastFrameEnergy(NGramSession self) {
    return self.getLastFrameEnergy();
  }
  public static long SwigDirector_NGramSession_getListenTask(NGramSession self) {
    return SWIGTYPE_p_ListenTask.getCPtr(self.getListenTask());
  }
  public static float SwigDirector_NGramSession_getMeanFrameEnergy(NGramSession self) {
    return self.getMeanFrameEnergy();
  }
  public static String SwigDirector_NGramSession_getMetadata(NGramSession self) {
    return self.getMetadata();
  }
  public static String SwigDirector_NGramSession_getMicAccessDialogShowed(NGramSession self) {
    return self.getMicAccessDialogShowed();
  }
  public static String SwigDirector_NGramSession_getMicAccessStatus(NGramSession self) {
    return self.getMicAccessStatus();
  }
  public static int SwigDirector_NGramSession_getStopReason(NGramSession self) {
    return self.getStopReason().swigValue();
  }
  public static boolean SwigDirector_NGramSession_hasHypothesis(NGramSession self) {
    return self.hasHypothesis();
  }
  public static int SwigDirector_NGramSession_interrupt(NGramSession self) {
    return self.interrupt();
  }
  public static void SwigDirector_NGramSession_onTaskComplete(NGramSession self) {
    self.onTaskComplete();
  }
  public static void SwigDirector_NGramSession_onTaskError(NGramSession self, int jarg2) {
    self.onTaskError(jarg2);
  }
  public static void SwigDirector_NGramSession_onTaskInterrupt(NGramSession self) {
    self.onTaskInterrupt();
  }
  public static void SwigDirector_NGramSession_onTaskUpdate(NGramSession self, long jarg2) {
    self.onTaskUpdate(jarg2 == 0L ? null : new Task(jarg2, false));
  }
  public static void SwigDirector_NGramSession_setRecognitionMode(NGramSession self, long jarg2) {
    self.setRecognitionMode(jarg2 == 0L ? null : new Task(jarg2, false));
  }
  public static void SwigDirector_NGramSession_taskEndedHook(NGramSession self) {
    self.taskEndedHook();
  }
  public static void SwigDirector_NGramSession_taskErroredHook(NGramSession self) {
    self.taskErroredHook();
  }
  public static void SwigDirector_NGramSession_taskInterruptedHook(NGramSession self) {
    self.taskInterruptedHook();
  }
  public static void SwigDirector_NGramSession_taskStartedHook(NGramSession self) {
    self.taskStartedHook();
  }
  public static void SwigDirector_NGramSession_taskSucceededHook(NGramSession self) {
    self.taskSucceededHook();
  }
  public static void SwigDirector_NGramSession_taskUpdatedHook(NGramSession self) {
    self.taskUpdatedHook();
  }

  /**
   * OpenEndedSession combines the ListenSession getters with the LoadModelSession data and task
   * callbacks, each with the same null and ownership rules.
   */
  public static void SwigDirector_OpenEndedSession_addCustomSessionData(OpenEndedSession self, long jarg2) {
    self.addCustomSessionData(new SWIGTYPE_p_XMLNode(jarg2, false));
  }
  public static void SwigDirector_OpenEndedSession_addSessionData(OpenEndedSession self, long jarg2) {
    self.addSessionData(new SWIGTYPE_p_XMLNode(jarg2, false));
  }
  public static void SwigDirector_OpenEndedSession_addTask(OpenEndedSession self, long jarg2) {
    self.addTask(jarg2 == 0L ? null : new Task(jarg2, false));
  }
  public static void SwigDirector_OpenEndedSession_clearAudioBuffer(OpenEndedSession self, long jarg2) {
    self.clearAudioBuffer(jarg2 == 0L ? null : new Task(jarg2, false));
  }
  public static void SwigDirector_OpenEndedSession_customRun(OpenEndedSession self) {
    self.customRun();
  }
  public static long SwigDirector_OpenEndedSession_getAudioQuality(OpenEndedSession self) {
    return audio_quality_t.getCPtr(self.getAudioQuality());
  }
  public static long SwigDirector_OpenEndedSession_getHypothesis(OpenEndedSession self) {
    return Hypothesis.getCPtr(self.getHypothesis());
  }
  public static float SwigDirector_OpenEndedSession_getLastFrameEnergy(OpenEndedSession self) {
    return self.getLastFrameEnergy();
  }
  public static long SwigDirector_OpenEndedSession_getListenTask(OpenEndedSession self) {
    return SWIGTYPE_p_ListenTask.getCPtr(self.getListenTask());
  }
  public static float SwigDirector_OpenEndedSession_getMeanFrameEnergy(OpenEndedSession self) {
    return self.getMeanFrameEnergy();
  }
  public static String SwigDirector_OpenEndedSession_getMetadata(OpenEndedSession self) {
    return self.getMetadata();
  }
  public static String SwigDirector_OpenEndedSession_getMicAccessDialogShowed(OpenEndedSession self) {
    return self.getMicAccessDialogShowed();
  }
  public static String SwigDirector_OpenEndedSession_getMicAccessStatus(OpenEndedSession self) {
    return self.getMicAccessStatus();
  }
  public static int SwigDirector_OpenEndedSession_getStopReason(OpenEndedSession self) {
    return self.getStopReason().swigValue();
  }
  public static boolean SwigDirector_OpenEndedSession_hasHypothesis(OpenEndedSession self) {
    return self.hasHypothesis();
  }
  public static int SwigDirector_OpenEndedSession_interrupt(OpenEndedSession self) {
    return self.interrupt();
  }
  public static void SwigDirector_OpenEndedSession_onTaskComplete(OpenEndedSession self) {
    self.onTaskComplete();
  }
  public static void SwigDirector_OpenEndedSession_onTaskError(OpenEndedSession self, int jarg2) {
    self.onTaskError(jarg2);
  }
  public static void SwigDirector_OpenEndedSession_onTaskInterrupt(OpenEndedSession self) {
    self.onTaskInterrupt();
  }
  public static void SwigDirector_OpenEndedSession_onTaskUpdate(OpenEndedSession self, long jarg2) {
    self.onTaskUpdate(jarg2 == 0L ? null : new Task(jarg2, false));
  }
  public static void SwigDirector_OpenEndedSession_setRecognitionMode(OpenEndedSession self, long jarg2) {
    self.setRecognitionMode(jarg2 == 0L ? null : new Task(jarg2, false));
  }
  public static void SwigDirector_OpenEndedSession_taskEndedHook(OpenEndedSession self) {
    self.taskEndedHook();
  }
  public static void SwigDirector_OpenEndedSession_taskErroredHook(OpenEndedSession self) {
    self.taskErroredHook();
  }
  public static void SwigDirector_OpenEndedSession_taskInterruptedHook(OpenEndedSession self) {
    self.taskInterruptedHook();
  }
  public static void SwigDirector_OpenEndedSession_taskStartedHook(OpenEndedSession self) {
    self.taskStartedHook();
  }
  public static void SwigDirector_OpenEndedSession_taskSucceededHook(OpenEndedSession self) {
    self.taskSucceededHook();
  }
  public static void SwigDirector_OpenEndedSession_taskUpdatedHook(OpenEndedSession self) {
    self.taskUpdatedHook();
  }

  /**
   * OpenEndedSubwordsSession follows OpenEndedSession method for method. A change to one list
   * usually has to be mirrored in the other.
   */
  public static void SwigDirector_OpenEndedSubwordsSession_addCustomSessionData(OpenEndedSubwordsSession self, long jarg2) {
    self.addCustomSessionData(new SWIGTYPE_p_XMLNode(jarg2, false));
  }
  public static void SwigDirector_OpenEndedSubwordsSession_addSessionData(OpenEndedSubwordsSession self, long jarg2) {
    self.addSessionData(new SWIGTYPE_p_XMLNode(jarg2, false));
  }
  public static void SwigDirector_OpenEndedSubwordsSession_addTask(OpenEndedSubwordsSession self, long jarg2) {
    self.addTask(jarg2 == 0L ? null : new Task(jarg2, false));
  }
  public static void SwigDirector_OpenEndedSubwordsSession_clearAudioBuffer(OpenEndedSubwordsSession self, long jarg2) {
    self.clearAudioBuffer(jarg2 == 0L ? null : new Task(jarg2, false));
  }
  public static void SwigDirector_OpenEndedSubwordsSession_customRun(OpenEndedSubwordsSession self) {
    self.customRun();
  }
  public static long SwigDirector_OpenEndedSubwordsSession_getAudioQuality(OpenEndedSubwordsSession self) {
    return audio_quality_t.getCPtr(self.getAudioQuality());
  }
  public static long SwigDirector_OpenEndedSubwordsSession_getHypothesis(OpenEndedSubwordsSession self) {
    return Hypothesis.getCPtr(self.getHypothesis());
  }
  public static float SwigDirector_OpenEndedSubwordsSession_getLastFrameEnergy(OpenEndedSubwordsSession self) {
    return self.getLastFrameEnergy();
  }
  public static long SwigDirector_OpenEndedSubwordsSession_getListenTask(OpenEndedSubwordsSession self) {
    return SWIGTYPE_p_ListenTask.getCPtr(self.getListenTask());
  }
  public static float SwigDirector_OpenEndedSubwordsSession_getMeanFrameEnergy(OpenEndedSubwordsSession self) {
    return self.getMeanFrameEnergy();
  }
  public static String SwigDirector_OpenEndedSubwordsSession_getMetadata(OpenEndedSubwordsSession self) {
    return self.getMetadata();
  }
  public static String SwigDirector_OpenEndedSubwordsSession_getMicAccessDialogShowed(OpenEndedSubwordsSession self) {
    return self.getMicAccessDialogShowed();
  }
  public static String SwigDirector_OpenEndedSubwordsSession_getMicAccessStatus(OpenEndedSubwordsSession self) {
    return self.getMicAccessStatus();
  }
  public static int SwigDirector_OpenEndedSubwordsSession_getStopReason(OpenEndedSubwordsSession self) {
    return self.getStopReason().swigValue();
  }
  public static boolean SwigDirector_OpenEndedSubwordsSession_hasHypothesis(OpenEndedSubwordsSession self) {
    return self.hasHypothesis();
  }
  public static int SwigDirector_OpenEndedSubwordsSession_interrupt(OpenEndedSubwordsSession self) {
    return self.interrupt();
  }
  public static void SwigDirector_OpenEndedSubwordsSession_onTaskComplete(OpenEndedSubwordsSession self) {
    self.onTaskComplete();
  }
  public static void SwigDirector_OpenEndedSubwordsSession_onTaskError(OpenEndedSubwordsSession self, int jarg2) {
    self.onTaskError(jarg2);
  }
  public static void SwigDirector_OpenEndedSubwordsSession_onTaskInterrupt(OpenEndedSubwordsSession self) {
    self.onTaskInterrupt();
  }
  public static void SwigDirector_OpenEndedSubwordsSession_onTaskUpdate(OpenEndedSubwordsSession self, long jarg2) {
    self.onTaskUpdate(jarg2 == 0L ? null : new Task(jarg2, false));
  }
  public static void SwigDirector_OpenEndedSubwordsSession_setRecognitionMode(OpenEndedSubwordsSession self, long jarg2) {
    self.setRecognitionMode(jarg2 == 0L ? null : new Task(jarg2, false));
  }
  public static void SwigDirector_OpenEndedSubwordsSession_taskEndedHook(OpenEndedSubwordsSession self) {
    self.taskEndedHook();
  }
  public static void SwigDirector_OpenEndedSubwordsSession_taskErroredHook(OpenEndedSubwordsSession self) {
    self.taskErroredHook();
  }
  public static void SwigDirector_OpenEndedSubwordsSession_taskInterruptedHook(OpenEndedSubwordsSession self) {
    self.taskInterruptedHook();
  }
  public static void SwigDirector_OpenEndedSubwordsSession_taskStartedHook(OpenEndedSubwordsSession self) {
    self.taskStartedHook();
  }
  public static void SwigDirector_OpenEndedSubwordsSession_taskSucceededHook(OpenEndedSubwordsSession self) {
    self.taskSucceededHook();
  }
  public static void SwigDirector_OpenEndedSubwordsSession_taskUpdatedHook(OpenEndedSubwordsSession self) {
    self.taskUpdatedHook();
  }

  /**
   * PlaySoundSession has the data and task callbacks of the other sessions plus the millisecond
   * timing calls below.
   */
  public static void SwigDirector_PlaySoundSession_addSessionData(PlaySoundSession self, long jarg2) {
    self.addSessionData(new SWIGTYPE_p_XMLNode(jarg2, false));
  }
  public static void SwigDirector_PlaySoundSession_addTask(PlaySoundSession self, long jarg2) {
    self.addTask(jarg2 == 0L ? null : new Task(jarg2, false));
  }
  public static void SwigDirector_PlaySoundSession_clearAudioBuffer(PlaySoundSession self, long jarg2) {
    self.clearAudioBuffer(jarg2 == 0L ? null : new Task(jarg2, false));
  }
  public static void SwigDirector_PlaySoundSession_customRun(PlaySoundSession self) {
    self.customRun();
  }
  /**
   * Times are int milliseconds. The largest value, 2,147,483,647 ms, is about 24.8 days, and int
   * arithmetic past that in an override wraps to a negative number before it reaches native code.
   */
  public static int SwigDirector_PlaySoundSession_getCurrentTimeMS(PlaySoundSession self) {
    return self.getCurrentTimeMS();
  }
  public static int SwigDirector_PlaySoundSession_getStartTimeMS(PlaySoundSession self) {
    return self.getStartTimeMS();
  }
  public static int SwigDirector_PlaySoundSession_getTotalTimeMS(PlaySoundSession self) {
    return self.getTotalTimeMS();
  }
  public static int SwigDirector_PlaySoundSession_interrupt(PlaySoundSession self) {
    return self.interrupt();
  }
  public static void SwigDirector_PlaySoundSession_onTaskComplete(PlaySoundSession self) {
    self.onTaskComplete();
  }
  public static void SwigDirector_PlaySoundSession_onTaskError(PlaySoundSession self, int jarg2) {
    self.onTaskError(jarg2);
  }
  public static void SwigDirector_PlaySoundSession_onTaskInterrupt(PlaySoundSession self) {
    self.onTaskInterrupt();
  }
  public static void SwigDirector_PlaySoundSession_onTaskUpdate(PlaySoundSession self, long jarg2) {
    self.onTaskUpdate(jarg2 == 0L ? null : new Task(jarg2, false));
  }
  public static void SwigDirector_PlaySoundSession_taskEndedHook(PlaySoundSession self) {
    self.taskEndedHook();
  }
  public static void SwigDirector_PlaySoundSession_taskErroredHook(PlaySoundSession self) {
    self.taskErroredHook();
  }
  public static void SwigDirector_PlaySoundSession_taskInterruptedHook(PlaySoundSession self) {
    self.taskInterruptedHook();
  }
  public static void SwigDirector_PlaySoundSession_taskStartedHook(PlaySoundSession self) {
    self.taskStartedHook();
  }
  public static void SwigDirector_PlaySoundSession_taskSucceededHook(PlaySoundSession self) {
    self.taskSucceededHook();
  }
  public static void SwigDirector_PlaySoundSession_taskUpdatedHook(PlaySoundSession self) {
    self.taskUpdatedHook();
  }
  /**
   * The start offset arrives as int milliseconds and is passed on unchecked, so negative or
   * out-of-range values reach the override as given.
   */
  public static void SwigDirector_PlaySoundSession_withStartTimeMS(PlaySoundSession self, int jarg2) {
    self.withStartTimeMS(jarg2);
  }

  /**
   * PlaySoundTask exposes the same millisecond getters and interrupt result as PlaySoundSession,
   * with the same int range and no conversion here.
   */
  public static void SwigDirector_PlaySoundTask_customRun(PlaySoundTask self) {
    self.customRun();
  }
  public static int SwigDirector_PlaySoundTask_getCurrentTimeMS(PlaySoundTask self) {
    return self.getCurrentTimeMS();
  }
  public static int SwigDirector_PlaySoundTask_getStartTimeMS(PlaySoundTask self) {
    return self.getStartTimeMS();
  }
  public static int SwigDirector_PlaySoundTask_getTotalTimeMS(PlaySoundTask self) {
    return self.getTotalTimeMS();
  }
  public static int SwigDirector_PlaySoundTask_interrupt(PlaySoundTask self) {
    return self.interrupt();
  }
  /**
   * The millisecond value is passed through unchanged. No range or sign check happens here.
   */
  public static void SwigDirector_PlaySoundTask_setStartTimeMS(PlaySoundTask task1, int jStartTimeMS) {
    task1.setStartTimeMS(jStartTimeMS);
  }

  public static void SwigDirector_PlaySoundTask_startPlaying(PlaySoundTask task1) {
    task1.startPlaying();
  }

  public static void SwigDirector_PlaySoundTask_taskStartedHook(PlaySoundTask task1) {
    task1.taskStartedHook();
  }

  public static void SwigDirector_PlaySoundTask_taskInterruptedHook(PlaySoundTask task1) {
    task1.taskInterruptedHook();
  }

  public static void SwigDirector_PlaySoundTask_taskUpdatedHook(PlaySoundTask task1) {
    task1.taskUpdatedHook();
  }

  public static void SwigDirector_PlaySoundTask_taskEndedHook(PlaySoundTask task1) {
    task1.taskEndedHook();
  }

  public static void SwigDirector_PlaySoundTask_taskSucceededHook(PlaySoundTask task1) {
    task1.taskSucceededHook();
  }

  public static void SwigDirector_PlaySoundTask_taskErroredHook(PlaySoundTask task1) {
    task1.taskErroredHook();
  }

  /**
   * Unlike the Task callbacks, this does not map a zero pointer to null. The override always
   * receives a wrapper, possibly around address 0. The false flag makes the wrapper borrow the
   * native node rather than own it.
   */
  public static void SwigDirector_ReadingTrackerListenSession_addCustomSessionData(ReadingTrackerListenSession session, long cXmlNode) {
    session.addCustomSessionData(new SWIGTYPE_p_XMLNode(cXmlNode, false));
  }

  public static void SwigDirector_ReadingTrackerListenSession_addSessionData(ReadingTrackerListenSession session, long cXmlNode) {
    session.addSessionData(new SWIGTYPE_p_XMLNode(cXmlNode, false));
  }

  /**
   * A zero native pointer becomes null, so overrides must accept a null task. A non-zero pointer
   * gets a fresh wrapper on every call, created with false so the Java side does not take
   * ownership. Two calls for the same native task therefore give two distinct Java objects, and
   * identity comparison between them fails.
   */
  public static void SwigDirector_ReadingTrackerListenSession_addTask(ReadingTrackerListenSession session, long cTask) {
    session.addTask(cTask == 0L ? null : new Task(cTask, false));
  }

  public static void SwigDirector_ReadingTrackerListenSession_clearAudioBuffer(ReadingTrackerListenSession session, long cTask) {
    session.clearAudioBuffer(cTask == 0L ? null : new Task(cTask, false));
  }

  public static void SwigDirector_ReadingTrackerListenSession_customRun(ReadingTrackerListenSession session) {
    session.customRun();
  }

  /**
   * Only the raw native address of the returned Java wrapper crosses back to native code.
   * Ownership of that object is not transferred by this call.
   */
  public static long SwigDirector_ReadingTrackerListenSession_getAudioQuality(ReadingTrackerListenSession session) {
    return audio_quality_t.getCPtr(session.getAudioQuality());
  }

  public static long SwigDirector_ReadingTrackerListenSession_getFinalResult(ReadingTrackerListenSession session) {
    return ReadingTrackerFinalResult.getCPtr(session.getFinalResult());
  }

  public static long SwigDirector_ReadingTrackerListenSession_getHypothesis(ReadingTrackerListenSession session) {
    return Hypothesis.getCPtr(session.getHypothesis());
  }

  public static float SwigDirector_ReadingTrackerListenSession_getLastFrameEnergy(ReadingTrackerListenSession session) {
    return session.getLastFrameEnergy();
  }

  public static long SwigDirector_ReadingTrackerListenSession_getListenTask(ReadingTrackerListenSession session) {
    return SWIGTYPE_p_ListenTask.getCPtr(session.getListenTask());
  }

  public static float SwigDirector_ReadingTrackerListenSession_getMeanFrameEnergy(ReadingTrackerListenSession session) {
    return session.getMeanFrameEnergy();
  }

  public static String SwigDirector_ReadingTrackerListenSession_getMetadata(ReadingTrackerListenSession session) {
    return session.getMetadata();
  }

  /**
   * Strings go back to native code as returned, including null, with no conversion or default
   * applied here.
   */
  public static String SwigDirector_ReadingTrackerListenSession_getMicAccessDialogShowed(ReadingTrackerListenSession session) {
    return session.getMicAccessDialogShowed();
  }

  public static String SwigDirector_ReadingTrackerListenSession_getMicAccessStatus(ReadingTrackerListenSession session) {
    return session.getMicAccessStatus();
  }

  /**
   * The enum crosses as its numeric value. If the override returns null, swigValue() throws
   * NullPointerException inside the upcall.
   */
  public static int SwigDirector_ReadingTrackerListenSession_getStopReason(ReadingTrackerListenSession session) {
    return session.getStopReason().swigValue();
  }

  public static long SwigDirector_ReadingTrackerListenSession_getUpdateResult(ReadingTrackerListenSession session) {
    return ReadingTrackerUpdateResult.getCPtr(session.getUpdateResult());
  }

  public static boolean SwigDirector_ReadingTrackerListenSession_hasHypothesis(ReadingTrackerListenSession session) {
    return session.hasHypothesis();
  }

  /**
   * The int result reaches native code unchanged. Its meaning is defined by the native caller.
   */
  public static int SwigDirector_ReadingTrackerListenSession_interrupt(ReadingTrackerListenSession session) {
    return session.interrupt();
  }

  public static boolean SwigDirector_ReadingTrackerListenSession_isResultAvailable(ReadingTrackerListenSession session) {
    return session.isResultAvailable();
  }

  public static void SwigDirector_ReadingTrackerListenSession_onTaskComplete(ReadingTrackerListenSession session) {
    session.onTaskComplete();
  }

  /**
   * The error code is forwarded as received, with no mapping or validation.
   */
  public static void SwigDirector_ReadingTrackerListenSession_onTaskError(ReadingTrackerListenSession session, int jErrorCode) {
    session.onTaskError(jErrorCode);
  }

  public static void SwigDirector_ReadingTrackerListenSession_onTaskInterrupt(ReadingTrackerListenSession session) {
    session.onTaskInterrupt();
  }

  /**
   * Same zero-to-null mapping as addTask. The updated task is seen through a new borrowing wrapper
   * each time.
   */
  public static void SwigDirector_ReadingTrackerListenSession_onTaskUpdate(ReadingTrackerListenSession session, long cTask) {
    session.onTaskUpdate(cTask == 0L ? null : new Task(cTask, false));
  }

  public static void SwigDirector_ReadingTrackerListenSession_setRecognitionMode(ReadingTrackerListenSession session, long cTask) {
    session.setRecognitionMode(cTask == 0L ? null : new Task(cTask, false));
  }

  public static void SwigDirector_ReadingTrackerListenSession_taskEndedHook(ReadingTrackerListenSession session) {
    session.taskEndedHook();
  }

  public static void SwigDirector_ReadingTrackerListenSession_taskErroredHook(ReadingTrackerListenSession session) {
    session.taskErroredHook();
  }

  public static void SwigDirector_ReadingTrackerListenSession_taskInterruptedHook(ReadingTrackerListenSession session) {
    session.taskInterruptedHook();
  }

  public static void SwigDirector_ReadingTrackerListenSession_taskStartedHook(ReadingTrackerListenSession session) {
    session.taskStartedHook();
  }

  public static void SwigDirector_ReadingTrackerListenSession_taskSucceededHook(ReadingTrackerListenSession session) {
    session.taskSucceededHook();
  }

  public static void SwigDirector_ReadingTrackerListenSession_taskUpdatedHook(ReadingTrackerListenSession session) {
    session.taskUpdatedHook();
  }

  /**
   * The playback session uses the same conversions as the listen session above. Only the
   * time-related methods below are specific to it.
   */
  public static void SwigDirector_ReadingTrackerPlaybackSession_addCustomSessionData(ReadingTrackerPlaybackSession session, long cXmlNode) {
    session.addCustomSessionData(new SWIGTYPE_p_XMLNode(cXmlNode, false));
  }

  public static void SwigDirector_ReadingTrackerPlaybackSession_addSessionData(ReadingTrackerPlaybackSession session, long cXmlNode) {
    session.addSessionData(new SWIGTYPE_p_XMLNode(cXmlNode, false));
  }

  public static void SwigDirector_ReadingTrackerPlaybackSession_addTask(ReadingTrackerPlaybackSession session, long cTask) {
    session.addTask(cTask == 0L ? null : new Task(cTask, false));
  }

  public static void SwigDirector_ReadingTrackerPlaybackSession_clearAudioBuffer(ReadingTrackerPlaybackSession session, long cTask) {
    session.clearAudioBuffer(cTask == 0L ? null : new Task(cTask, false));
  }

  public static void SwigDirector_ReadingTrackerPlaybackSession_customRun(ReadingTrackerPlaybackSession session) {
    session.customRun();
  }

  public static long SwigDirector_ReadingTrackerPlaybackSession_getAudioQuality(ReadingTrackerPlaybackSession session) {
    return audio_quality_t.getCPtr(session.getAudioQuality());
  }

  /**
   * Times cross as 32-bit signed milliseconds. The largest value, 2147483647 ms, is about 24.8
   * days, and anything beyond that cannot be represented here.
   */
  public static int SwigDirector_ReadingTrackerPlaybackSession_getCurrentTimeMS(ReadingTrackerPlaybackSession session) {
    return session.getCurrentTimeMS();
  }

  public static long SwigDirector_ReadingTrackerPlaybackSession_getFinalResult(ReadingTrackerPlaybackSession session) {
    return ReadingTrackerFinalResult.getCPtr(session.getFinalResult());
  }

  public static long SwigDirector_ReadingTrackerPlaybackSession_getHypothesis(ReadingTrackerPlaybackSession session) {
    return Hypothesis.getCPtr(session.getHypothesis());
  }

  public static float SwigDirector_ReadingTrackerPlaybackSession_getLastFrameEnergy(ReadingTrackerPlaybackSession session) {
    return session.getLastFrameEnergy();
  }

  public static long SwigDirector_ReadingTrackerPlaybackSession_getListenTask(ReadingTrackerPlaybackSession session) {
    return SWIGTYPE_p_ListenTask.getCPtr(session.getListenTask());
  }

  public static float SwigDirector_ReadingTrackerPlaybackSession_getMeanFrameEnergy(ReadingTrackerPlaybackSession session) {
    return session.getMeanFrameEnergy();
  }

  public static String SwigDirector_ReadingTrackerPlaybackSession_getMetadata(ReadingTrackerPlaybackSession session) {
    return session.getMetadata();
  }

  public static String SwigDirector_ReadingTrackerPlaybackSession_getMicAccessDialogShowed(ReadingTrackerPlaybackSession session) {
    return session.getMicAccessDialogShowed();
  }

  public static String SwigDirector_ReadingTrackerPlaybackSession_getMicAccessStatus(ReadingTrackerPlaybackSession session) {
    return session.getMicAccessStatus();
  }

  public static int SwigDirector_ReadingTrackerPlaybackSession_getStartTimeMS(ReadingTrackerPlaybackSession session) {
    return session.getStartTimeMS();
  }

  public static int SwigDirector_ReadingTrackerPlaybackSession_getStopReason(ReadingTrackerPlaybackSession session) {
    return session.getStopReason().swigValue();
  }

  public static int SwigDirector_ReadingTrackerPlaybackSession_getTotalTimeMS(ReadingTrackerPlaybackSession session) {
    return session.getTotalTimeMS();
  }

  public static long SwigDirector_ReadingTrackerPlaybackSession_getUpdateResult(ReadingTrackerPlaybackSession session) {
    return ReadingTrackerUpdateResult.getCPtr(session.getUpdateResult());
  }

  public static boolean SwigDirector_ReadingTrackerPlaybackSession_hasHypothesis(ReadingTrackerPlaybackSession session) {
    return session.hasHypothesis();
  }

  public static int SwigDirector_ReadingTrackerPlaybackSession_interrupt(ReadingTrackerPlaybackSession session) {
    return session.interrupt();
  }

  public static boolean SwigDirector_ReadingTrackerPlaybackSession_isResultAvailable(ReadingTrackerPlaybackSession session) {
    return session.isResultAvailable();
  }

  public static void SwigDirector_ReadingTrackerPlaybackSession_onTaskComplete(ReadingTrackerPlaybackSession session) {
    session.onTaskComplete();
  }

  public static void SwigDirector_ReadingTrackerPlaybackSession_onTaskError(ReadingTrackerPlaybackSession session, int jErrorCode) {
    session.onTaskError(jErrorCode);
  }

  public static void SwigDirector_ReadingTrackerPlaybackSession_onTaskInterrupt(ReadingTrackerPlaybackSession session) {
    session.onTaskInterrupt();
  }

  public static void SwigDirector_ReadingTrackerPlaybackSession_onTaskUpdate(ReadingTrackerPlaybackSession session, long cTask) {
    session.onTaskUpdate(cTask == 0L ? null : new Task(cTask, false));
  }

  public static void SwigDirector_ReadingTrackerPlaybackSession_setRecognitionMode(ReadingTrackerPlaybackSession session, long cTask) {
    session.setRecognitionMode(cTask == 0L ? null : new Task(cTask, false));
  }

  public static void SwigDirector_ReadingTrackerPlaybackSession_taskEndedHook(ReadingTrackerPlaybackSession session) {
    session.taskEndedHook();
  }

  public static void SwigDirector_ReadingTrackerPlaybackSession_taskErroredHook(ReadingTrackerPlaybackSession session) {
    session.taskErroredHook();
  }

  public static void SwigDirector_ReadingTrackerPlaybackSession_taskInterruptedHook(ReadingTrackerPlaybackSession session) {
    session.taskInterruptedHook();
  }

  public static void SwigDirector_ReadingTrackerPlaybackSession_taskStartedHook(ReadingTrackerPlaybackSession session) {
    session.taskStartedHook();
  }

  public static void SwigDirector_ReadingTrackerPlaybackSession_taskSucceededHook(ReadingTrackerPlaybackSession session) {
    session.taskSucceededHook();
  }

  public static void SwigDirector_ReadingTrackerPlaybackSession_taskUpdatedHook(ReadingTrackerPlaybackSession session) {
    session.taskUpdatedHook();
  }

  /**
   * No value is sent back to native code, so only the effect on the session matters.
   */
  public static void SwigDirector_ReadingTrackerPlaybackSession_withStartTimeMS(ReadingTrackerPlaybackSession session, int jStartTimeMS) {
    session.withStartTimeMS(jStartTimeMS);
  }

  /**
   * The base session repeats the listen session's conversions: borrowing wrappers, zero task
   * pointers to null, and enum and object results as raw values.
   */
  public static void SwigDirector_ReadingTrackerSession_addCustomSessionData(ReadingTrackerSession session, long cXmlNode) {
    session.addCustomSessionData(new SWIGTYPE_p_XMLNode(cXmlNode, false));
  }

  public static void SwigDirector_ReadingTrackerSession_addSessionData(ReadingTrackerSession session, long cXmlNode) {
    session.addSessionData(new SWIGTYPE_p_XMLNode(cXmlNode, false));
  }

  public static void SwigDirector_ReadingTrackerSession_addTask(ReadingTrackerSession session, long cTask) {
    session.addTask(cTask == 0L ? null : new Task(cTask, false));
  }

  public static void SwigDirector_ReadingTrackerSession_clearAudioBuffer(ReadingTrackerSession session, long cTask) {
    session.clearAudioBuffer(cTask == 0L ? null : new Task(cTask, false));
  }

  public static void SwigDirector_ReadingTrackerSession_customRun(ReadingTrackerSession session) {
    session.customRun();
  }

  public static long SwigDirector_ReadingTrackerSession_getAudioQuality(ReadingTrackerSession session) {
    return audio_quality_t.getCPtr(session.getAudioQuality());
  }

  public static long SwigDirector_ReadingTrackerSession_getFinalResult(ReadingTrackerSession session) {
    return ReadingTrackerFinalResult.getCPtr(session.getFinalResult());
  }

  public static long SwigDirector_ReadingTrackerSession_getHypothesis(ReadingTrackerSession session) {
    return Hypothesis.getCPtr(session.getHypothesis());
  }

  public static float SwigDirector_ReadingTrackerSession_getLastFrameEnergy(ReadingTrackerSession session) {
    return session.getLastFrameEnergy();
  }

  public static long SwigDirector_ReadingTrackerSession_getListenTask(ReadingTrackerSession session) {
    return SWIGTYPE_p_ListenTask.getCPtr(session.getListenTask());
  }

  public static float SwigDirector_ReadingTrackerSession_getMeanFrameEnergy(ReadingTrackerSession session) {
    return session.getMeanFrameEnergy();
  }

  public static String SwigDirector_ReadingTrackerSession_getMetadata(ReadingTrackerSession session) {
    return session.getMetadata();
  }

  public static String SwigDirector_ReadingTrackerSession_getMicAccessDialogShowed(ReadingTrackerSession session) {
    return session.getMicAccessDialogShowed();
  }

  public static String SwigDirector_ReadingTrackerSession_getMicAccessStatus(ReadingTrackerSession session) {
    return session.getMicAccessStatus();
  }

  public static int SwigDirector_ReadingTrackerSession_getStopReason(ReadingTrackerSession session) {
    return session.getStopReason().swigValue();
  }

  public static long SwigDirector_ReadingTrackerSession_getUpdateResult(ReadingTrackerSession session) {
    return ReadingTrackerUpdateResult.getCPtr(session.getUpdateResult());
  }

  public static boolean SwigDirector_ReadingTrackerSession_hasHypothesis(ReadingTrackerSession session) {
    return session.hasHypothesis();
  }

  public static int SwigDirector_ReadingTrackerSession_interrupt(ReadingTrackerSession session) {
    return session.interrupt();
  }

  public static boolean SwigDirector_ReadingTrackerSession_isResultAvailable(ReadingTrackerSession session) {
    return session.isResultAvailable();
  }

  public static void SwigDirector_ReadingTrackerSession_onTaskComplete(ReadingTrackerSession session) {
    session.onTaskComplete();
  }

  public static void SwigDirector_ReadingTrackerSession_onTaskError(ReadingTrackerSession session, int jErrorCode) {
    session.onTaskError(jErrorCode);
  }

  public static void SwigDirector_ReadingTrackerSession_onTaskInterrupt(ReadingTrackerSession session) {
    session.onTaskInterrupt();
  }

  public static void SwigDirector_ReadingTrackerSession_onTaskUpdate(ReadingTrackerSession session, long cTask) {
    session.onTaskUpdate(cTask == 0L ? null : new Task(cTask, false));
  }

  public static void SwigDirector_ReadingTrackerSession_setRecognitionMode(ReadingTrackerSession session, long cTask) {
    session.setRecognitionMode(cTask == 0L ? null : new Task(cTask, false));
  }

  public static void SwigDirector_ReadingTrackerSession_taskEndedHook(ReadingTrackerSession session) {
    session.taskEndedHook();
  }

  public static void SwigDirector_ReadingTrackerSession_taskErroredHook(ReadingTrackerSession session) {
    session.taskErroredHook();
  }

  public static void SwigDirector_ReadingTrackerSession_taskInterruptedHook(ReadingTrackerSession session) {
    session.taskInterruptedHook();
  }

  public static void SwigDirector_ReadingTrackerSession_taskStartedHook(ReadingTrackerSession session) {
    session.taskStartedHook();
  }

  public static void SwigDirector_ReadingTrackerSession_taskSucceededHook(ReadingTrackerSession session) {
    session.taskSucceededHook();
  }

  public static void SwigDirector_ReadingTrackerSession_taskUpdatedHook(ReadingTrackerSession session) {
    session.taskUpdatedHook();
  }

  public static void SwigDirector_SaveSoundLogTask_customRun(SaveSoundLogTask task) {
    task.customRun();
  }

  public static void SwigDirector_SaveSoundLogTask_taskStartedHook(SaveSoundLogTask task) {
    task.taskStartedHook();
  }

  public static void SwigDirector_SaveSoundLogTask_taskEndedHook(SaveSoundLogTask task) {
    task.taskEndedHook();
  }

  public static void SwigDirector_SaveSoundLogTask_taskSucceededHook(SaveSoundLogTask task) {
    task.taskSucceededHook();
  }

  public static void SwigDirector_SaveSoundLogTask_taskInterruptedHook(SaveSoundLogTask task) {
    task.taskInterruptedHook();
  }

  public static void SwigDirector_SaveSoundLogTask_taskErroredHook(SaveSoundLogTask task) {
    task.taskErroredHook();
  }

  public static void SwigDirector_SaveSoundLogTask_taskUpdatedHook(SaveSoundLogTask task) {
    task.taskUpdatedHook();
  }

  /**
   * As with the sessions, the interrupt result is returned to native code without interpretation.
   */
  public static int SwigDirector_SaveSoundLogTask_interrupt(SaveSoundLogTask task) {
    return task.interrupt();
  }

  /**
   * The id string is passed to the override exactly as received.
   */
  public static void SwigDirector_SaveSoundLogTask_saveSoundLog(SaveSoundLogTask task, String jSaveSoundLogID) {
    task.saveSoundLog(jSaveSoundLogID);
  }

  public static String SwigDirector_SaveSoundLogTask_getSaveSoundLogID(SaveSoundLogTask task) {
    return task.getSaveSoundLogID();
  }

  public static void SwigDirector_SerialTask_customRun(SerialTask task) {
    task.customRun();
  }

  public static void SwigDirector_SerialTask_taskStartedHook(SerialTask task) {
    task.taskStartedHook();
  }

  public static void SwigDirector_SerialTask_taskEndedHook(SerialTask task) {
    task.taskEndedHook();
  }

  public static void SwigDirector_SerialTask_taskSucceededHook(SerialTask task) {
    task.taskSucceededHook();
  }

  public static void SwigDirector_SerialTask_taskInterruptedHook(SerialTask task) {
    task.taskInterruptedHook();
  }

  public static void SwigDirector_SerialTask_taskErroredHook(SerialTask task) {
    task.taskErroredHook();
  }

  public static void SwigDirector_SerialTask_taskUpdatedHook(SerialTask task) {
    task.taskUpdatedHook();
  }

  /**
   * The serial task receives child updates with the same zero-to-null task mapping.
   */
  public static void SwigDirector_SerialTask_onTaskUpdate(SerialTask task, long cTask) {
    task.onTaskUpdate(cTask == 0L ? null : new Task(cTask, false));
  }

  public static void SwigDirector_SerialTask_onTaskComplete(SerialTask task) {
    task.onTaskComplete();
  }

  public static void SwigDirector_SerialTask_onTaskInterrupt(SerialTask task) {
    task.onTaskInterrupt();
  }

  public static void SwigDirector_SerialTask_onTaskError(SerialTask task, int jErrorCode) {
    task.onTaskError(jErrorCode);
  }

  /**
   * A zero pointer adds null, so the override decides how to treat a missing task.
   */
  public static void SwigDirector_SerialTask_addTask(SerialTask task, long cTask) {
    task.addTask(cTask == 0L ? null : new Task(cTask, false));
  }

  public static int SwigDirector_SerialTask_interrupt(SerialTask task) {
    return task.interrupt();
  }

  /**
   * The local holds the wrapper only until its native address is taken. The address alone is what
   * native code receives.
   */
  public static long SwigDirector_SpeechEngineBase_getActiveLanguageModel(SpeechEngineBase engine) {
    LanguageModelReference ref = engine.getActiveLanguageModel();

    return LanguageModelReference.getCPtr(ref);
  }

  /**
   * The numeric suffix distinguishes native overloads. This variant carries the extra float
   * argument, and __SWIG_1 omits it. Both must stay routed to the matching Java overload.
   */
  public static long SwigDirector_SpeechEngineBase_createNGramLanguageModelFromFile__SWIG_0(SpeechEngineBase engine, String path, float value) {
    LanguageModelReference ref = engine.createNGramLanguageModelFromFile(path, value);

    return LanguageModelReference.getCPtr(ref);
  }

  /**
   * Overload without the float argument. It is not forwarded to the two-argument Java method with
   * a filled-in value.
   */
  public static long SwigDirector_SpeechEngineBase_createNGramLanguageModelFromFile__SWIG_1(SpeechEngineBase engine, String path) {
    LanguageModelReference ref = engine.createNGramLanguageModelFromFile(path);

    return LanguageModelReference.getCPtr(ref);
  }

  /**
   * Binary-file counterpart of the overload pair above, with the same __SWIG_0/__SWIG_1 split.
   */
  public static long SwigDirector_SpeechEngineBase_createNGramLanguageModelFromBinary__SWIG_0(SpeechEngineBase engine, String path, float value) {
    LanguageModelReference ref = engine.createNGramLanguageModelFromBinary(path, value);

    return LanguageModelReference.getCPtr(ref);
  }

  public static long SwigDirector_SpeechEngineBase_createNGramLanguageModelFromBinary__SWIG_1(SpeechEngineBase engine, String path) {
    LanguageModelReference ref = engine.createNGramLanguageModelFromBinary(path);

    return LanguageModelReference.getCPtr(ref);
  }

  public static long SwigDirector_SpeechEngineBase_getLogger(SpeechEngineBase engine) {
    return Logger.getCPtr(engine.getLogger());
  }

  public static long SwigDirector_SpeechEngineBase_createGetSpeechModelTask(SpeechEngineBase engine, long cSpeechModelDescriptor) {
    // The descriptor is wrapped without a zero check, so the override receives a borrowing wrapper
    // even for address 0.
    return GetSpeechModelTask.getCPtr(engine.createGetSpeechModelTask(new SpeechModelDescriptor(cSpeechModelDescriptor, false)));
  }

  public static void SwigDirector_SpeechEngineBase_destroyGetSpeechModelTask(SpeechEngineBase engine, long cGetSpeechModelTask) {
    // The wrapper is created with false, so building it frees nothing. Any destruction happens
    // only in the override. A zero pointer arrives as null.
    engine.destroyGetSpeechModelTask(cGetSpeechModelTask == 0L ? null : new GetSpeechModelTask(cGetSpeechModelTask, false));
  }
  public static long SwigDirector_SpeechEngineBase_getSpeechModelProvider(SpeechEngineBase self) {
    // Only the raw address of the returned proxy goes back to native code. The returned object
    // must stay valid on the native side after this call, because no Java-side reference travels
    // with the address.
    return SpeechModelProvider.getCPtr(self.getSpeechModelProvider());
  }

  /**
   * A zero address becomes Java null instead of a proxy around address 0. The second constructor
   * argument false is the SWIG flag that marks the proxy as not owning the native Task. Because it
   * does not own the Task, collecting the proxy never deletes it.
   */
  public static void SwigDirector_SpeechEngineBase_onTaskCreated(SpeechEngineBase self, long jarg1) {
    self.onTaskCreated(jarg1 == 0L ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_SpeechEngineBase_setLogger(SpeechEngineBase self, long jarg1) {
    self.setLogger(jarg1 == 0L ? null : new Logger(jarg1, false));
  }

  public static void SwigDirector_SpeechEngineBase_setSpeechModelProvider(SpeechEngineBase self, long jarg1) {
    self.setSpeechModelProvider(jarg1 == 0L ? null : new SpeechModelProvider(jarg1, false));
  }

  public static void SwigDirector_SpeechEngine_activateSession(SpeechEngine self, long jarg1) {
    self.activateSession(jarg1 == 0L ? null : new SpeechSession(jarg1, false));
  }

  /**
   * addRef and removeRef are forwarded unchanged and unpaired. Each native call reaches the
   * override exactly once, so any count the override keeps must match native calls one for one.
   */
  public static void SwigDirector_SpeechEngine_addRef(SpeechEngine self) {
    self.addRef();
  }

  public static long SwigDirector_SpeechEngine_createCalibrateSession(SpeechEngine self) {
    return CalibrateSession.getCPtr(self.createCalibrateSession());
  }

  public static long SwigDirector_SpeechEngine_createCheckMicAccessSession(SpeechEngine self) {
    return CheckMicAccessSession.getCPtr(self.createCheckMicAccessSession());
  }

  public static long SwigDirector_SpeechEngine_createDefaultPlayPromptSoundTask(SpeechEngine self, String jarg1) {
    return PlaySoundTask.getCPtr(self.createDefaultPlayPromptSoundTask(jarg1));
  }

  public static long SwigDirector_SpeechEngine_createEnergySession(SpeechEngine self) {
    return EnergySession.getCPtr(self.createEnergySession());
  }

  public static long SwigDirector_SpeechEngine_createGetSpeechModelTask(SpeechEngine self, long jarg1) {
    // Unlike the pointer arguments elsewhere, the descriptor is wrapped without a zero check. The
    // override therefore never receives null here, even for a zero address.
    return GetSpeechModelTask.getCPtr(self.createGetSpeechModelTask(new SpeechModelDescriptor(jarg1, false)));
  }

  public static long SwigDirector_SpeechEngine_createGrammarSession(SpeechEngine self, String jarg1) {
    return GrammarSession.getCPtr(self.createGrammarSession(jarg1));
  }

  public static long SwigDirector_SpeechEngine_createHTTPRequestTask(SpeechEngine self, String jarg1) {
    return HTTPRequestTask.getCPtr(self.createHTTPRequestTask(jarg1));
  }

  public static long SwigDirector_SpeechEngine_createLanguageFrameSession(SpeechEngine self, long jarg1) {
    return LanguageFrameSession.getCPtr(self.createLanguageFrameSession(new LanguageFrameParameters(jarg1, false)));
  }

  public static long SwigDirector_SpeechEngine_createListenForKeyphrasesSession(SpeechEngine self, long jarg1) {
    return ListenForKeyphrasesSession.getCPtr(self.createListenForKeyphrasesSession(new StringList(jarg1, false)));
  }

  public static long SwigDirector_SpeechEngine_createListenForOnePhraseSession(SpeechEngine self, String jarg1) {
    return ListenForOnePhraseSession.getCPtr(self.createListenForOnePhraseSession(jarg1));
  }

  public static long SwigDirector_SpeechEngine_createListenForPhrasesSession(SpeechEngine self, long jarg1) {
    return ListenForPhrasesSession.getCPtr(self.createListenForPhrasesSession(new StringList(jarg1, false)));
  }

  public static long SwigDirector_SpeechEngine_createListenForSyllableSession(SpeechEngine self, String jarg1, String jarg2) {
    return ListenForSyllableSession.getCPtr(self.createListenForSyllableSession(jarg1, jarg2));
  }

  public static long SwigDirector_SpeechEngine_createLoadModelSession(SpeechEngine self, long jarg1, int jarg2) {
    return LoadModelSession.getCPtr(self.createLoadModelSession(new SpeechModelDescriptor(jarg1, false), jarg2));
  }

  public static long SwigDirector_SpeechEngine_createMultiTimer(SpeechEngine self, String jarg1) {
    return MultiTimerTask.getCPtr(self.createMultiTimer(jarg1));
  }

  /**
   * The __SWIG_0 and __SWIG_1 suffixes separate native overloads that JNI cannot tell apart by
   * name. This variant passes the float through.
   */
  public static long SwigDirector_SpeechEngine_createNGramLanguageModelFromBinary__SWIG_0(SpeechEngine self, String jarg1, float jarg2) {
    return LanguageModelReference.getCPtr(self.createNGramLanguageModelFromBinary(jarg1, jarg2));
  }

  /**
   * This variant has no float argument. The one-argument Java overload is called, so whatever
   * value that overload uses applies instead.
   */
  public static long SwigDirector_SpeechEngine_createNGramLanguageModelFromBinary__SWIG_1(SpeechEngine self, String jarg1) {
    return LanguageModelReference.getCPtr(self.createNGramLanguageModelFromBinary(jarg1));
  }

  public static long SwigDirector_SpeechEngine_createNGramLanguageModelFromFile__SWIG_0(SpeechEngine self, String jarg1, float jarg2) {
    return LanguageModelReference.getCPtr(self.createNGramLanguageModelFromFile(jarg1, jarg2));
  }

  public static long SwigDirector_SpeechEngine_createNGramLanguageModelFromFile__SWIG_1(SpeechEngine self, String jarg1) {
    return LanguageModelReference.getCPtr(self.createNGramLanguageModelFromFile(jarg1));
  }

  public static long SwigDirector_SpeechEngine_createOpenEndedSession(SpeechEngine self, long jarg1) {
    return OpenEndedSession.getCPtr(self.createOpenEndedSession(new StringList(jarg1, false)));
  }

  public static long SwigDirector_SpeechEngine_createOpenEndedSubwordsSession(SpeechEngine self, String jarg1) {
    return OpenEndedSubwordsSession.getCPtr(self.createOpenEndedSubwordsSession(jarg1));
  }

  /**
   * All three createPlaySoundSession upcalls receive a bare long. The entry name alone decides
   * whether the address is read as a SoundObject, SoundFragment or ListenSession, so swapping the
   * suffixes would reinterpret the memory as the wrong type.
   */
  public static long SwigDirector_SpeechEngine_createPlaySoundSession__SWIG_0(SpeechEngine self, long jarg1) {
    return PlaySoundSession.getCPtr(self.createPlaySoundSession(jarg1 == 0L ? null : new SoundObject(jarg1, false)));
  }

  public static long SwigDirector_SpeechEngine_createPlaySoundSession__SWIG_1(SpeechEngine self, long jarg1) {
    return PlaySoundSession.getCPtr(self.createPlaySoundSession(jarg1 == 0L ? null : new SoundFragment(jarg1, false)));
  }

  public static long SwigDirector_SpeechEngine_createPlaySoundSession__SWIG_2(SpeechEngine self, long jarg1) {
    return PlaySoundSession.getCPtr(self.createPlaySoundSession(jarg1 == 0L ? null : new ListenSession(jarg1, false)));
  }

  public static long SwigDirector_SpeechEngine_createPlaySoundTask__SWIG_0(SpeechEngine self, long jarg1) {
    return PlaySoundTask.getCPtr(self.createPlaySoundTask(jarg1 == 0L ? null : new SoundFragment(jarg1, false)));
  }

  public static long SwigDirector_SpeechEngine_createPlaySoundTask__SWIG_1(SpeechEngine self, String jarg1) {
    return PlaySoundTask.getCPtr(self.createPlaySoundTask(jarg1));
  }

  public static long SwigDirector_SpeechEngine_createReadingTrackerPlaybackSession__SWIG_0(SpeechEngine self, String jarg1, long jarg2, long jarg3) {
    // The SoundObject may be null when its address is zero. The Hypothesis is always wrapped
    // without a check, so it is never null.
    return ReadingTrackerPlaybackSession.getCPtr(self.createReadingTrackerPlaybackSession(jarg1,
        jarg2 == 0L ? null : new SoundObject(jarg2, false), new Hypothesis(jarg3, false)));
  }

  public static long SwigDirector_SpeechEngine_createReadingTrackerPlaybackSession__SWIG_1(SpeechEngine self, String jarg1, String jarg2, long jarg3) {
    // The Hypothesis is wrapped with no zero check, as in the overload above; only the two string
    // arguments differ from it.
    return ReadingTrackerPlaybackSession.getCPtr(self.createReadingTrackerPlaybackSession(jarg1, jarg2,
        new Hypothesis(jarg3, false)));
  }

  public static long SwigDirector_SpeechEngine_createReadingTrackerSession(SpeechEngine self, String jarg1, boolean jarg2) {
    return ReadingTrackerSession.getCPtr(self.createReadingTrackerSession(jarg1, jarg2));
  }

  public static long SwigDirector_SpeechEngine_createSaveSoundLogTask(SpeechEngine self) {
    return SaveSoundLogTask.getCPtr(self.createSaveSoundLogTask());
  }

  public static long SwigDirector_SpeechEngine_createTimer(SpeechEngine self, String jarg1) {
    return TimerTask.getCPtr(self.createTimer(jarg1));
  }

  public static long SwigDirector_SpeechEngine_createUnzipLocalResourceTask(SpeechEngine self, long jarg1, String jarg2, String jarg3, String jarg4) {
    return UnzipLocalResourceTask.getCPtr(self.createUnzipLocalResourceTask(new SpeechModelDescriptor(jarg1, false),
        jarg2, jarg3, jarg4));
  }

  public static long SwigDirector_SpeechEngine_createUnzipSpeechModelTask(SpeechEngine self, String jarg1, String jarg2) {
    return UnzipSpeechModelTask.getCPtr(self.createUnzipSpeechModelTask(jarg1, jarg2));
  }

  public static long SwigDirector_SpeechEngine_createVadSession(SpeechEngine self) {
    return VadSession.getCPtr(self.createVadSession());
  }

  /**
   * Every upcall builds a fresh proxy. The session passed here is a different Java object from the
   * one given to activateSession or onSessionCreated for the same native session. Identity checks
   * (==) or identity-keyed maps will not match it; compare by native address instead.
   */
  public static void SwigDirector_SpeechEngine_deactivateSession(SpeechEngine self, long jarg1) {
    self.deactivateSession(jarg1 == 0L ? null : new SpeechSession(jarg1, false));
  }

  public static void SwigDirector_SpeechEngine_destroyGetSpeechModelTask(SpeechEngine self, long jarg1) {
    self.destroyGetSpeechModelTask(jarg1 == 0L ? null : new GetSpeechModelTask(jarg1, false));
  }

  public static void SwigDirector_SpeechEngine_destroyHTTPRequestTask(SpeechEngine self, long jarg1) {
    self.destroyHTTPRequestTask(jarg1 == 0L ? null : new HTTPRequestTask(jarg1, false));
  }

  public static void SwigDirector_SpeechEngine_destroyMultiTimer(SpeechEngine self, long jarg1) {
    self.destroyMultiTimer(jarg1 == 0L ? null : new MultiTimerTask(jarg1, false));
  }

  public static void SwigDirector_SpeechEngine_destroyPlaySoundTask(SpeechEngine self, long jarg1) {
    // The proxy is non-owning, so dropping it frees nothing. Any release of the native task
    // happens only through what the override itself does.
    self.destroyPlaySoundTask(jarg1 == 0L ? null : new PlaySoundTask(jarg1, false));
  }

  public static void SwigDirector_SpeechEngine_destroySaveSoundLogTask(SpeechEngine self, long jarg1) {
    self.destroySaveSoundLogTask(jarg1 == 0L ? null : new SaveSoundLogTask(jarg1, false));
  }

  public static void SwigDirector_SpeechEngine_destroyTimer(SpeechEngine self, long jarg1) {
    self.destroyTimer(jarg1 == 0L ? null : new TimerTask(jarg1, false));
  }

  public static void SwigDirector_SpeechEngine_destroyUnzipLocalResourceTask(SpeechEngine self, long jarg1) {
    self.destroyUnzipLocalResourceTask(jarg1 == 0L ? null : new UnzipLocalResourceTask(jarg1, false));
  }

  public static void SwigDirector_SpeechEngine_destroyUnzipSpeechModelTask(SpeechEngine self, long jarg1) {
    self.destroyUnzipSpeechModelTask(jarg1 == 0L ? null : new UnzipSpeechModelTask(jarg1, false));
  }

  public static long SwigDirector_SpeechEngine_getActiveLanguageModel(SpeechEngine self) {
    return LanguageModelReference.getCPtr(self.getActiveLanguageModel());
  }

  public static long SwigDirector_SpeechEngine_getAudioEnumerator(SpeechEngine self) {
    return AudioEnumerator.getCPtr(self.getAudioEnumerator());
  }

  public static long SwigDirector_SpeechEngine_getLogger(SpeechEngine self) {
    return Logger.getCPtr(self.getLogger());
  }

  public static long SwigDirector_SpeechEngine_getMicrophone(SpeechEngine self) {
    return AudioDevice.getCPtr(self.getMicrophone());
  }

  public static long SwigDirector_SpeechEngine_getSpeechModelProvider(SpeechEngine self) {
    return SpeechModelProvider.getCPtr(self.getSpeechModelProvider());
  }

  public static void SwigDirector_SpeechEngine_onSessionCreated(SpeechEngine self, long jarg1) {
    self.onSessionCreated(jarg1 == 0L ? null : new SpeechSession(jarg1, false));
  }

  public static void SwigDirector_SpeechEngine_onTaskCreated(SpeechEngine self, long jarg1) {
    self.onTaskCreated(jarg1 == 0L ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_SpeechEngine_removeRef(SpeechEngine self) {
    self.removeRef();
  }

  public static void SwigDirector_SpeechEngine_setLogger(SpeechEngine self, long jarg1) {
    self.setLogger(jarg1 == 0L ? null : new Logger(jarg1, false));
  }

  public static void SwigDirector_SpeechEngine_setSpeechModelProvider(SpeechEngine self, long jarg1) {
    self.setSpeechModelProvider(jarg1 == 0L ? null : new SpeechModelProvider(jarg1, false));
  }

  public static long SwigDirector_SpeechModelProvider_createPlatformGetSpeechModelTask(SpeechModelProvider self, long jarg1) {
    return GetSpeechModelTask.getCPtr(self.createPlatformGetSpeechModelTask(new SpeechModelDescriptor(jarg1, false)));
  }

  public static String SwigDirector_SpeechModelProvider_getConfigDir(SpeechModelProvider self) {
    return self.getConfigDir();
  }

  public static String SwigDirector_SpeechModelProvider_getIdentifier(SpeechModelProvider self) {
    return self.getIdentifier();
  }

  public static void SwigDirector_SpeechModelProvider_setIdentifier(SpeechModelProvider self, String jarg1) {
    self.setIdentifier(jarg1);
  }

  public static void SwigDirector_SpeechSession_addSessionData(SpeechSession self, long jarg1) {
    // The XML node has no Java class of its own, so it arrives as an opaque SWIG pointer type. It
    // is wrapped without a zero check and is never null.
    self.addSessionData(new SWIGTYPE_p_XMLNode(jarg1, false));
  }

  public static void SwigDirector_SpeechSession_addTask(SpeechSession self, long jarg1) {
    self.addTask(jarg1 == 0L ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_SpeechSession_clearAudioBuffer(SpeechSession self, long jarg1) {
    self.clearAudioBuffer(jarg1 == 0L ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_SpeechSession_customRun(SpeechSession self) {
    self.customRun();
  }

  /**
   * The int returned by the override is handed straight back to native code as the interrupt
   * result, with no translation.
   */
  public static int SwigDirector_SpeechSession_interrupt(SpeechSession self) {
    return self.interrupt();
  }

  public static void SwigDirector_SpeechSession_onTaskComplete(SpeechSession self) {
    self.onTaskComplete();
  }

  public static void SwigDirector_SpeechSession_onTaskError(SpeechSession self, int jarg1) {
    // The error code arrives as a plain int and is passed on unchanged.
    self.onTaskError(jarg1);
  }

  public static void SwigDirector_SpeechSession_onTaskInterrupt(SpeechSession self) {
    self.onTaskInterrupt();
  }

  public static void SwigDirector_SpeechSession_onTaskUpdate(SpeechSession self, long jarg1) {
    self.onTaskUpdate(jarg1 == 0L ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_SpeechSession_taskEndedHook(SpeechSession self) {
    self.taskEndedHook();
  }

  public static void SwigDirector_SpeechSession_taskErroredHook(SpeechSession self) {
    self.taskErroredHook();
  }

  public static void SwigDirector_SpeechSession_taskInterruptedHook(SpeechSession self) {
    self.taskInterruptedHook();
  }

  public static void SwigDirector_SpeechSession_taskStartedHook(SpeechSession self) {
    self.taskStartedHook();
  }

  public static void SwigDirector_SpeechSession_taskSucceededHook(SpeechSession self) {
    self.taskSucceededHook();
  }

  public static void SwigDirector_SpeechSession_taskUpdatedHook(SpeechSession self) {
    self.taskUpdatedHook();
  }

  /**
   * The two strings are passed through as received; no null or empty check is applied to them.
   */
  public static void SwigDirector_StringLogger_processLogMessage(StringLogger self, String jarg1, int jarg2, String jarg3) {
    // The log level crosses JNI as an int and is mapped back to the SRELogLevel enum before the
    // override sees it.
    self.processLogMessage(jarg1, SRELogLevel.swigToEnum(jarg2), jarg3);
  }

  public static void SwigDirector_TimerTask_customRun(TimerTask self) {
    self.customRun();
  }

  public static int SwigDirector_TimerTask_interrupt(TimerTask self) {
    return self.interrupt();
  }

  public static void SwigDirector_TimerTask_reset(TimerTask self) {
    self.reset();
  }

  public static void SwigDirector_TimerTask_taskEndedHook(TimerTask self) {
    self.taskEndedHook();
  }

  public static void SwigDirector_TimerTask_taskErroredHook(TimerTask self) {
    self.taskErroredHook();
  }

  public static void SwigDirector_TimerTask_taskInterruptedHook(TimerTask self) {
    self.taskInterruptedHook();
  }

  public static void SwigDirector_TimerTask_taskStartedHook(TimerTask self) {
    self.taskStartedHook();
  }

  public static void SwigDirector_TimerTask_taskSucceededHook(TimerTask self) {
    self.taskSucceededHook();
  }

  public static void SwigDirector_TimerTask_taskUpdatedHook(TimerTask self) {
    self.taskUpdatedHook();
  }

  public static long SwigDirector_UnzipLocalResourceTask_createUnzipTask(UnzipLocalResourceTask self) {
    // The unzip task created by the override is returned only as an address. Pairing it with
    // destroyUnzipTask is left to the override.
    return UnzipSpeechModelTask.getCPtr(self.createUnzipTask());
  }

  public static void SwigDirector_UnzipLocalResourceTask_customRun(UnzipLocalResourceTask self) {
    self.customRun();
  }

  public static void SwigDirector_UnzipLocalResourceTask_destroyUnzipTask(UnzipLocalResourceTask self) {
    self.destroyUnzipTask();
  }

  public static int SwigDirector_UnzipLocalResourceTask_interrupt(UnzipLocalResourceTask self) {
    return self.interrupt();
  }

  public static void SwigDirector_UnzipLocalResourceTask_taskEndedHook(UnzipLocalResourceTask self) {
    self.taskEndedHook();
  }

  public static void SwigDirector_UnzipLocalResourceTask_taskErroredHook(UnzipLocalResourceTask self) {
    self.taskErroredHook();
  }

  public static void SwigDirector_UnzipLocalResourceTask_taskInterruptedHook(UnzipLocalResourceTask self) {
    self.taskInterruptedHook();
  }

  public static void SwigDirector_UnzipLocalResourceTask_taskStartedHook(UnzipLocalResourceTask self) {
    self.taskStartedHook();
  }

  public static void SwigDirector_UnzipLocalResourceTask_taskSucceededHook(UnzipLocalResourceTask self) {
    self.taskSucceededHook();
  }

  public static void SwigDirector_UnzipLocalResourceTask_taskUpdatedHook(UnzipLocalResourceTask self) {
    self.taskUpdatedHook();
  }

  public static void SwigDirector_UnzipSpeechModelTask_UnzipData(UnzipSpeechModelTask self) {
    self.UnzipData();
  }

  public static void SwigDirector_UnzipSpeechModelTask_customRun(UnzipSpeechModelTask self) {
    self.customRun();
  }

  public static int SwigDirector_UnzipSpeechModelTask_interrupt(UnzipSpeechModelTask self) {
    return self.interrupt();
  }

  public static void SwigDirector_UnzipSpeechModelTask_taskEndedHook(UnzipSpeechModelTask self) {
    self.taskEndedHook();
  }

  public static void SwigDirector_UnzipSpeechModelTask_taskErroredHook(UnzipSpeechModelTask self) {
    self.taskErroredHook();
  }

  public static void SwigDirector_UnzipSpeechModelTask_taskInterruptedHook(UnzipSpeechModelTask self) {
    self.taskInterruptedHook();
  }

  public static void SwigDirector_UnzipSpeechModelTask_taskStartedHook(UnzipSpeechModelTask self) {
    self.taskStartedHook();
  }

  public static void SwigDirector_UnzipSpeechModelTask_taskSucceededHook(UnzipSpeechModelTask self) {
    self.taskSucceededHook();
  }

  public static void SwigDirector_UnzipSpeechModelTask_taskUpdatedHook(UnzipSpeechModelTask self) {
    self.taskUpdatedHook();
  }

  /**
   * UtilitySpeechEngine has its own set of entry points, separate from SpeechEngine's. Changing a
   * signature on one class does not update the matching upcalls of the other.
   */
  public static long SwigDirector_UtilitySpeechEngine_createGetSpeechModelTask(UtilitySpeechEngine self, long jarg1) {
    return GetSpeechModelTask.getCPtr(self.createGetSpeechModelTask(new SpeechModelDescriptor(jarg1, false)));
  }

  public static long SwigDirector_UtilitySpeechEngine_createNGramLanguageModelFromBinary__SWIG_0(UtilitySpeechEngine self, String jarg1, float jarg2) {
    return LanguageModelReference.getCPtr(self.createNGramLanguageModelFromBinary(jarg1, jarg2));
  }

  public static long SwigDirector_UtilitySpeechEngine_createNGramLanguageModelFromBinary__SWIG_1(UtilitySpeechEngine self, String jarg1) {
    return LanguageModelReference.getCPtr(self.createNGramLanguageModelFromBinary(jarg1));
  }

  public static long SwigDirector_UtilitySpeechEngine_createNGramLanguageModelFromFile__SWIG_0(UtilitySpeechEngine self, String jarg1, float jarg2) {
    return LanguageModelReference.getCPtr(self.createNGramLanguageModelFromFile(jarg1, jarg2));
  }

  public static long SwigDirector_UtilitySpeechEngine_createNGramLanguageModelFromFile__SWIG_1(UtilitySpeechEngine self, String jarg1) {
    return LanguageModelReference.getCPtr(self.createNGramLanguageModelFromFile(jarg1));
  }

  public static void SwigDirector_UtilitySpeechEngine_destroyGetSpeechModelTask(UtilitySpeechEngine self, long jarg1) {
    self.destroyGetSpeechModelTask(jarg1 == 0L ? null : new GetSpeechModelTask(jarg1, false));
  }

  public static long SwigDirector_UtilitySpeechEngine_getActiveLanguageModel(UtilitySpeechEngine self) {
    return LanguageModelReference.getCPtr(self.getActiveLanguageModel());
  }

  public static long SwigDirector_UtilitySpeechEngine_getLogger(UtilitySpeechEngine self) {
    return Logger.getCPtr(self.getLogger());
  }

  public static long SwigDirector_UtilitySpeechEngine_getSpeechModelProvider(UtilitySpeechEngine self) {
    return SpeechModelProvider.getCPtr(self.getSpeechModelProvider());
  }

  public static void SwigDirector_UtilitySpeechEngine_onTaskCreated(UtilitySpeechEngine self, long jarg1) {
    self.onTaskCreated(jarg1 == 0L ? null : new Task(jarg1, false));
  }

  public static void SwigDirector_UtilitySpeechEngine_setLogger(UtilitySpeechEngine self, long jarg1) {
    self.setLogger(jarg1 == 0L ? null : new Logger(jarg1, false));
  }

  public static void SwigDirector_UtilitySpeechEngine_setSpeechModelProvider(UtilitySpeechEngine self, long jarg1) {
    self.setSpeechModelProvider(jarg1 == 0L ? null : new SpeechModelProvider(jarg1, false));
  }

  public static void SwigDirector_VadSession_addCustomSessionData(VadSession self, long jarg1) {
    // addCustomSessionData and addSessionData both receive the opaque XML node wrapped the same
    // way. They differ only in which override is invoked.
    self.addCustomSessionData(new SWIGTYPE_p_XMLNode(jarg1, false));
  }

  public static void SwigDirector_VadSession_addSessionData(VadSession self, long jarg1) {
    self.addSessionData(new SWIGTYPE_p_XMLNode(jarg1, false));
  }

  public static void SwigDirector_VadSession_addTask(VadSession self, long jarg1) {
    // As with the other Task upcalls, a zero address arrives as null, and a non-zero one arrives
    // as a fresh non-owning proxy.
    self.addTask(jarg1 == 0L ? null : new Task(jarg1, false));
  }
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
  /**
   * JNI finds each native method by package, class and method name. Renaming a method or moving
   * this class breaks the link until the native side changes too. The failure appears as
   * UnsatisfiedLinkError on the first call.
   */
  public final static native void audio_quality_t_ssnr_set(long jarg1, audio_quality_t jarg1_, float jarg2);
  /**
   * Java int is signed 32-bit, so a sample count above 2,147,483,647 cannot be represented here
   * and would read back negative.
   */
  public final static native int audio_quality_t_total_samples_get(long jarg1, audio_quality_t jarg1_);
  public final static native void audio_quality_t_total_samples_set(long jarg1, audio_quality_t jarg1_, int jarg2);
  /**
   * jarg2 is a bare address with no Java object beside it. Nothing in this call keeps its owner
   * reachable, so the caller must hold on to that owner until the call returns.
   */
  public final static native void audio_quality_to_xml(long jarg1, audio_quality_t jarg1_, long jarg2);

  /**
   * Each delete_* takes back a handle produced by the matching constructor. The long still holds
   * the old address afterwards, and Java cannot tell it is stale. A handle must not be used or
   * deleted again once passed here.
   */
  public final static native void delete_AlignedHypothesis(long jarg1);
  public final static native void delete_AudioDevicePlaySoundTask(long jarg1);
  public final static native void delete_AudioDevice(long jarg1);
  public final static native void delete_AudioEnumerator(long jarg1);
  public final static native void delete_AudioFactory(long jarg1);
  public final static native void delete_AudioQualityResult(long jarg1);
  public final static native void delete_CalibrateSession(long jarg1);
  public final static native void delete_DecoderSettings(long jarg1);
  public final static native void delete_EnergySession(long jarg1);
  public final static native void delete_FileLogger(long jarg1);
  public final static native void delete_GetSpeechModelTask(long jarg1);
  public final static native void delete_GradedHypothesis(long jarg1);
  public final static native void delete_GrammarSession(long jarg1);
  public final static native void delete_HTTPRequestTask(long jarg1);
  public final static native void delete_Hypothesis(long jarg1);
  public final static native void delete_ITimeProvider(long jarg1);
  public final static native void delete_KeyphraseInstance(long jarg1);
  public final static native void delete_KeyphraseInstanceList(long jarg1);
  public final static native void delete_LanguageFrameFinalResult(long jarg1);
  public final static native void delete_LanguageFrameParameters(long jarg1);
  public final static native void delete_LanguageFrameScoring(long jarg1);
  public final static native void delete_LanguageFrameSession(long jarg1);
  public final static native void delete_LanguageFrameToken(long jarg1);
  public final static native void delete_LanguageFrameUpdateResult(long jarg1);
  public final static native void delete_LPCMWavAudioDevice(long jarg1);
  public final static native void delete_LoadModelSession(long jarg1);
  public final static native void delete_LanguageModel(long jarg1);
  public final static native void delete_LanguageModelReference(long jarg1);
  public final static native void delete_ListenForKeyphrasesSession(long jarg1);
  public final static native void delete_ListenForOnePhraseSession(long jarg1);
  public final static native void delete_ListenForPhrasesDNNSession(long jarg1);
  public final static native void delete_ListenForPhrasesFinalResult(long jarg1);
  public final static native void delete_ListenForPhrasesSession(long jarg1);
  public final static native void delete_ListenForPhrasesUpdateResult(long jarg1);
  public final static native void delete_ListenForPhrasesGMMSession(long jarg1);
  public final static native void delete_ListenForSyllableSession(long jarg1);
  public final static native void delete_ListenSession(long jarg1);
  public final static native void delete_Logger(long jarg1);
  public final static native void delete_StringLogger(long jarg1);
  public final static native void delete_MetaDataBaseResults(long jarg1);
  public final static native void delete_MetaDataFinalResults(long jarg1);
  public final static native void delete_MetaDataUpdateResults(long jarg1);
  public final static native void delete_MultiLogger(long jarg1);
  public final static native void delete_MultiTimerTask(long jarg1);
  public final static native void delete_NGramSession(long jarg1);
  public final static native void delete_NoopStream(long jarg1);
  public final static native void delete_SynchronizedNoopStream(long jarg1);
  public final static native void delete_OnlineSaveSoundLogTask(long jarg1);
  public final static native void delete_OnlineSpeechModelProvider(long jarg1);
  public final static native void delete_OpenEndedResponse(long jarg1);
  public final static native void delete_OpenEndedSession(long jarg1);
  public final static native void delete_OpenEndedSubwordsSession(long jarg1);
  public final static native void delete_OptionalNode(long jarg1);
  public final static native void delete_AutoCompletingTask(long jarg1);
  public final static native void delete_CheckMicAccessSession(long jarg1);
  public final static native void delete_PhoneHypothesis(long jarg1);
  public final static native void delete_PlaySoundSession(long jarg1);
  public final static native void delete_PlaySoundTask(long jarg1);
  public final static native void delete_ReadingTrackerAlignment(long jarg1);
  public final static native void delete_ReadingTrackerListenSession(long jarg1);
  public final static native void delete_ReadingTrackerUpdateResult(long jarg1);
  public final static native void delete_ReadingTrackerFinalResult(long jarg1);
  public final static native void delete_ReadingTrackerPauseData(long jarg1);
  public final static native void delete_ReferenceReadingResultsWordCounts(long jarg1);
  public final static native void delete_ReferenceReadingResultsDuration(long jarg1);
  public final static native void delete_ReadingTrackerPlaybackSession(long jarg1);
  public final static native void delete_ReferenceReadingResultsPausing(long jarg1);
  public final static native void delete_ReferenceReadingResultsRateOfSpeech(long jarg1);
  public final static native void delete_ReadingTrackerSession(long jarg1);
  public final static native void delete_ReadingTrackerWordResult(long jarg1);
  public final static native void delete_Reference(long jarg1);
  public final static native void delete_ReferenceMetrics(long jarg1);
  public final static native void delete_ReferenceMetricsReadability(long jarg1);
  public final static native void delete_ReferenceReadingResults(long jarg1);
  public final static native void delete_ReferenceReadingResultsScoring(long jarg1);
  public final static native void delete_ReadingTrackerScore(long jarg1);
  public final static native void delete_ReadingTrackerMetrics(long jarg1);
  public final static native void delete_ReferenceWord(long jarg1);
  public final static native void delete_SaveSoundLogTask(long jarg1);
  public final static native void delete_SerialTask(long jarg1);
  public final static native void delete_SoundFragment(long jarg1);
  public final static native void delete_SoundLog(long jarg1);
  public final static native void delete_SoundObject(long jarg1);
  public final static native void delete_SoundFormat(long jarg1);
  public final static native void delete_SoundType(long jarg1);
  public final static native void delete_SoundStream(long jarg1);
  public final static native void delete_SpeechEngineBase(long jarg1);
  public final static native void delete_SpeechEngine(long jarg1);
  public final static native void delete_SpeechModel(long jarg1);
  public final static native void delete_SpeechModelDescriptor(long jarg1);
  public final static native void delete_StringList(long jarg1);
  public final static native void delete_RunOnCppThreadUtil(long jarg1);
  public final static native void delete_IRunOnThreadUtil(long jarg1);
  public final static native void delete_IRunnable(long jarg1);
  public final static native void delete_VadSession(long jarg1);
  public final static native void delete_SpeechSession(long jarg1);
  public final static native void delete_SpeechModelProvider(long jarg1);
  public final static native void delete_ReadingTrackerWindow(long jarg1);
  public final static native void delete_ReadingTrackerWordIndex(long jarg1);
  public final static native void delete_TimerTask(long jarg1);
  public final static native void delete_Task(long jarg1);
  public final static native void delete_TaskError(long jarg1);
  public final static native void delete_ULongList(long jarg1);
  public final static native void delete_UtilitySpeechEngine(long jarg1);
  public final static native void delete_WordFinalResult(long jarg1);
  public final static native void delete_WordUpdateResult(long jarg1);
  public final static native void delete_WordHypothesis(long jarg1);
  public final static native void delete_WordHypothesisList(long jarg1);
  /**
   * delete_audio_quality_t and free_audio_quality below both accept an audio_quality_t. Use of one
   * handle with both is not shown to be supported.
   */
  public final static native void delete_audio_quality_t(long jarg1);
  public final static native void delete_FolderSpeechModelProvider(long jarg1);
  public final static native void delete_UnzipLocalResourceTask(long jarg1);
  public final static native void delete_UnzipSpeechModelTask(long jarg1);
  public final static native void delete_CheckAccessTask(long jarg1);

  public final static native void delete_LMVocabulary(long jarg1);

  /**
   * Unlike the delete_* methods, free_audio_quality and free_sound also take the Java object,
   * which stays reachable until the native side has finished with the address.
   */
  public final static native void free_audio_quality(long arg1, audio_quality_t arg2);
  public final static native void free_sound(long arg1, SoundObject arg2);
  /**
   * The samples come back as a Java short[], so each value is a signed 16-bit sample in the range
   * -32768 to 32767.
   */
  public final static native short[] get_samples(long arg1, SoundObject arg2);
  public final static native void get_samples_broken(long arg1, SoundObject arg2, long arg3, long arg4);
  public final static native long init_audio_quality();
  /**
   * The __SWIG_n suffixes give each overload of one native function its own name. Here _0 takes
   * four arguments, _1 drops the trailing int and _2 drops the long as well. Arguments left off
   * are filled in by the native side, not here.
   */
  public final static native long init_sound__SWIG_0(int arg1, int arg2, long arg3, int arg4);
  public final static native long init_sound__SWIG_1(int arg1, int arg2, long arg3);
  public final static native long init_sound__SWIG_2(int arg1, int arg2);
  /**
   * This takes no handle, so it acts on no object created in this class.
   */
  public final static native void init_speex_encoding_parameters(String arg1, int arg2);
  public final static native boolean is_audio_quality_valid(long arg1, audio_quality_t arg2);

  /**
   * Every new_* returns a fresh handle as a long. The caller owns it and must pass it to the
   * matching delete_* exactly once.
   */
  public final static native long new_AlignedHypothesis__SWIG_0();
  public final static native long new_AlignedHypothesis__SWIG_1(float arg1, float arg2);
  /**
   * Higher suffixes drop trailing arguments. _0 takes seven values (engine, fragment, logger,
   * string), _1 drops the string, _2 drops the logger pair and _3 keeps only the engine pair. Each
   * object pair is two Java parameters, which is why the counts step 7, 6, 4, 2.
   */
  public final static native long new_AudioDevicePlaySoundTask__SWIG_3(long arg1, SpeechEngine arg2);
  public final static native long new_AudioDevicePlaySoundTask__SWIG_2(long arg1, SpeechEngine arg2, long arg3, SoundFragment arg4);
  public final static native long new_AudioDevicePlaySoundTask__SWIG_1(long arg1, SpeechEngine arg2, long arg3, SoundFragment arg4, long arg5, Logger arg6);
  public final static native long new_AudioDevicePlaySoundTask__SWIG_0(long arg1, SpeechEngine arg2, long arg3, SoundFragment arg4, long arg5, Logger arg6, String arg7);
  public final static native long new_AudioDevice__SWIG_2(long arg1, AudioDevice arg2);
  public final static native long new_AudioDevice__SWIG_1();
  public final static native long new_AudioDevice__SWIG_0(String arg1);
  public final static native long new_AudioEnumerator();
  public final static native long new_AudioFactory();
  public final static native long new_AudioQualityResult__SWIG_0();
  /**
   * A _SWIG_1 constructor taking one handle plus an object of its own type builds from an existing
   * instance. The two handles are separate and each needs its own delete.
   */
  public final static native long new_AudioQualityResult__SWIG_1(long arg1, AudioQualityResult arg2);
  public final static native long new_AutoCompletingTask(long arg1, Logger arg2, String arg3);
  public final static native long new_CalibrateSession(long arg1, SpeechEngine arg2);
  public final static native long new_CheckAccessTask__SWIG_0(long arg1, Logger arg2, String arg3, long arg4, IRunOnThreadUtil arg5);
  public final static native long new_CheckAccessTask__SWIG_1(long arg1, Logger arg2, String arg3);
  public final static native long new_CheckAccessTask__SWIG_2(long arg1, Logger arg2);
  public final static native long new_CheckMicAccessSession(long arg1, SpeechEngine arg2);
  public final static native long new_DecoderSettings();
  public final static native long new_EnergySession(long arg1, SpeechEngine arg2);
  public final static native long new_FileLogger(String arg1, String arg2);
  public final static native long new_FolderSpeechModelProvider(String arg1, long arg2, Logger arg3);
  public final static native long new_GetSpeechModelTask__SWIG_2();
  public final static native long new_GetSpeechModelTask__SWIG_1(long arg1, Logger arg2);
  public final static native long new_GetSpeechModelTask__SWIG_0(long arg1, Logger arg2, String arg3);
  public final static native long new_GradedHypothesis__SWIG_0();
  public final static native long new_GradedHypothesis__SWIG_1(int arg1, float arg2, int arg3);
  public final static native long new_GradedHypothesis__SWIG_2(int arg1, float arg2);
  public final static native long new_GrammarSession(long arg1, SpeechEngine arg2, String arg3);
  public final static native long new_HTTPRequestTask__SWIG_2();
  public final static native long new_HTTPRequestTask__SWIG_1(long arg1, Logger arg2);
  public final static native long new_HTTPRequestTask__SWIG_0(long arg1, Logger arg2, String arg3);
  public final static native long new_Hypothesis();
  public final static native long new_IRunOnThreadUtil();
  /**
   * arg2 is a bare long with no object beside it, so nothing here keeps whatever it points at
   * alive.
   */
  public final static native long new_IRunnable__SWIG_0(String arg1, long arg2);
  public final static native long new_IRunnable__SWIG_1(String arg1);
  public final static native long new_IRunnable__SWIG_2(long arg1, IRunnable arg2);
  public final static native long new_ITimeProvider();
  public final static native long new_KeyphraseInstance();
  public final static native long new_KeyphraseInstanceList__SWIG_0();
  /**
   * The single long here has no typed partner, unlike the object handles elsewhere in this class.
   */
  public final static native long new_KeyphraseInstanceList__SWIG_1(long arg1);
  public final static native long new_LanguageFrameFinalResult__SWIG_0();
  public final static native long new_LanguageFrameFinalResult__SWIG_1(long arg1, LanguageFrameFinalResult arg2);
  public final static native long new_LPCMWavAudioDevice();
  public final static native long new_LanguageFrameParameters__SWIG_0();
  public final static native long new_LanguageFrameParameters__SWIG_1(long arg1, LanguageFrameParameters arg2);
  public final static native long new_LanguageFrameScoring__SWIG_0();
  public final static native long new_LanguageFrameScoring__SWIG_1(long arg1, LanguageFrameScoring arg2);
  public final static native long new_LanguageFrameSession(long arg1, SpeechEngine arg2, long arg3, LanguageFrameParameters arg4);
  public final static native long new_LanguageFrameToken__SWIG_0();
  public final static native long new_LanguageFrameToken__SWIG_2(long arg1, LanguageFrameToken arg2);
  public final static native long new_LanguageFrameToken__SWIG_1(String arg1, int arg2, double arg3);
  public final static native long new_LanguageFrameUpdateResult__SWIG_0();
  public final static native long new_LanguageFrameUpdateResult__SWIG_1(long arg1, LanguageFrameUpdateResult arg2);
  public final static native long new_LoadModelSession(long arg1, SpeechEngine arg2, long arg3, SpeechModelDescriptor arg4, int arg5);
  public final static native long new_LanguageModelReference__SWIG_0();
  public final static native long new_LanguageModelReference__SWIG_1(long arg1, LanguageModel arg2);
  public final static native long new_LanguageModelReference__SWIG_2(long arg1);
  public final static native long new_ListenForKeyphrasesSession(long arg1, SpeechEngine arg2, long arg3, StringList arg4);
  public final static native long new_ListenForOnePhraseSession(long arg1, SpeechEngine arg2, String arg3);
  public final static native long new_ListenForPhrasesDNNSession__SWIG_1(long arg1, SpeechEngine arg2, long arg3, StringList arg4);
  /**
   * typed_keyphrases is present only in _0. _1 leaves it to the native side, so the two can behave
   * differently for the same StringList.
   */
  public final static native long new_ListenForPhrasesDNNSession__SWIG_0(long arg1, SpeechEngine arg2, long arg3, StringList arg4, boolean typed_keyphrases);
  public final static native long new_ListenForPhrasesFinalResult__SWIG_0();
  public final static native long new_ListenForPhrasesFinalResult__SWIG_1(long arg1, ListenForPhrasesFinalResult arg2);
  public final static native long new_ListenForPhrasesUpdateResult__SWIG_0();
  public final static native long new_ListenForPhrasesUpdateResult__SWIG_1(long arg1, ListenForPhrasesUpdateResult arg2);
  /**
   * Two families share this name. _3 and _2 take a StringList handle, _1 and _0 take a String.
   * Within each family the lower suffix adds typed_keyphrases.
   */
  public final static native long new_ListenForPhrasesGMMSession__SWIG_3(long arg1, SpeechEngine arg2, long arg3, StringList arg4);
  public final static native long new_ListenForPhrasesGMMSession__SWIG_2(long arg1, SpeechEngine arg2, long arg3, StringList arg4, boolean typed_keyphrases);
  public final static native long new_ListenForPhrasesGMMSession__SWIG_1(long arg1, SpeechEngine arg2, String arg3);
  public final static native long new_ListenForPhrasesGMMSession__SWIG_0(long arg1, SpeechEngine arg2, String arg3, boolean typed_keyphrases);
  /**
   * Six overloads in two families: _5 to _3 take a StringList handle, _2 to _0 take a String. Each
   * step down adds one flag in the order typed_keyphrases, then enableRapidFeedback. Rapid
   * feedback can only be chosen together with an explicit typed_keyphrases.
   */
  public final static native long new_ListenForPhrasesSession__SWIG_5(long arg1, SpeechEngine arg2, long arg3, StringList arg4, String arg5);
  public final static native long new_ListenForPhrasesSession__SWIG_4(long arg1, SpeechEngine arg2, long arg3, StringList arg4, String arg5, boolean typed_keyphrases);
  public final static native long new_ListenForPhrasesSession__SWIG_3(long arg1, SpeechEngine arg2, long arg3, StringList arg4, String arg5, boolean typed_keyphrases, boolean enableRapidFeedback);
  public final static native long new_ListenForPhrasesSession__SWIG_2(long arg1, SpeechEngine arg2, String arg3, String arg4);
  public final static native long new_ListenForPhrasesSession__SWIG_1(long arg1, SpeechEngine arg2, String arg3, String arg4, boolean typed_keyphrases);
  public final static native long new_ListenForPhrasesSession__SWIG_0(long arg1, SpeechEngine arg2, String arg3, String arg4, boolean typed_keyphrases, boolean enableRapidFeedback);
  public final static native long new_ListenForSyllableSession(long arg1, SpeechEngine arg2, String arg3, String arg4);
  /**
   * live_training comes before enableRapidFeedback, so rapid feedback cannot be set without also
   * choosing live_training.
   */
  public final static native long new_ListenSession__SWIG_2(long arg1, SpeechEngine arg2, String arg3);
  public final static native long new_ListenSession__SWIG_1(long arg1, SpeechEngine arg2, String arg3, boolean live_training);
  public final static native long new_ListenSession__SWIG_0(long arg1, SpeechEngine arg2, String arg3, boolean live_training, boolean enableRapidFeedback);
  public final static native long new_Logger__SWIG_1();
  public final static native long new_Logger__SWIG_0(String arg1);
  public final static native long new_Logger__SWIG_2(String arg1, int arg2);
  public final static native long new_MetaDataBaseResults__SWIG_0();
  public final static native long new_MetaDataBaseResults__SWIG_1(long arg1, MetaDataBaseResults arg2);
  public final static native long new_MetaDataFinalResults__SWIG_0();
  public final static native long new_MetaDataFinalResults__SWIG_1(long arg1, MetaDataFinalResults arg2);
  public final static native long new_MetaDataUpdateResults__SWIG_0();
  public final static native long new_MetaDataUpdateResults__SWIG_1(long arg1, MetaDataUpdateResults arg2);
  public final static native long new_MultiLogger();
  public final static native long new_MultiTimerTask__SWIG_2();
  public final static native long new_MultiTimerTask__SWIG_1(long arg1, Logger arg2);
  public final static native long new_MultiTimerTask__SWIG_0(long arg1, Logger arg2, String arg3);
  public final static native long new_NGramSession(long arg1, SpeechEngine arg2, long arg3, LanguageModelReference arg4);
  public final static native long new_NoopStream();
  public final static native long new_OnlineSaveSoundLogTask__SWIG_2(long arg1, SpeechEngine arg2);
  public final static native long new_OnlineSaveSoundLogTask__SWIG_1(long arg1, SpeechEngine arg2, String arg3);
  public final static native long new_OnlineSaveSoundLogTask__SWIG_0(long arg1, SpeechEngine arg2, String arg3, long arg4, Logger arg5);
  public final static native long new_OnlineSpeechModelProvider__SWIG_2(long arg1, SpeechEngine arg2);
  public final static native long new_OnlineSpeechModelProvider__SWIG_1(long arg1, SpeechEngine arg2, String arg3);
  public final static native long new_OnlineSpeechModelProvider__SWIG_0(long arg1, SpeechEngine arg2, String arg3, long arg4, Logger arg5);
  public final static native long new_OpenEndedResponse();
  public final static native long new_OpenEndedSession(long arg1, SpeechEngine arg2, long arg3, StringList arg4);
  public final static native long new_OpenEndedSubwordsSession(long arg1, SpeechEngine arg2, String arg3);
  public final static native long new_PhoneHypothesis();
  public final static native long new_PlaySoundSession__SWIG_2(long arg1, SpeechEngine arg2, long arg3, ListenSession arg4);
  public final static native long new_PlaySoundSession__SWIG_1(long arg1, SpeechEngine arg2, long arg3, SoundObject arg4);
  public final static native long new_PlaySoundSession__SWIG_0(long arg1, SpeechEngine arg2, long arg3, SoundFragment arg4);
  public final static native long new_PlaySoundTask__SWIG_3();
  public final static native long new_PlaySoundTask__SWIG_2(long arg1, SoundFragment arg2);
  public final static native long new_PlaySoundTask__SWIG_1(long arg1, SoundFragment arg2, long arg3, Logger arg4);
  public final static native long new_PlaySoundTask__SWIG_0(long arg1, SoundFragment arg2, long arg3, Logger arg4, String arg5);
  /**
   * Three object pairs follow, in the order model descriptor, hypothesis, reference. Every handle
   * is a plain long, so passing them in the wrong order compiles and fails only in native code.
   */
  public final static native long new_ReadingTrackerAlignment__SWIG_1(long arg1, SpeechModelDescriptor arg2, long arg3, Hypothesis arg4, long arg5, Reference arg6);
  public final static native long new_ReadingTrackerAlignment__SWIG_0();
  public final static native long new_ReadingTrackerListenSession(long arg1, SpeechEngine arg2, String arg3, boolean enableRapidFeedback);
  public final static native long new_ReadingTrackerFinalResult__SWIG_0();
  public final static native long new_ReadingTrackerFinalResult__SWIG_1(long arg1, ReadingTrackerFinalResult arg2);
  public final static native long new_ReadingTrackerUpdateResult__SWIG_0();
  public final static native long new_ReadingTrackerUpdateResult__SWIG_1(long arg1, ReadingTrackerUpdateResult arg2);
  public final static native long new_ReadingTrackerPauseData__SWIG_0();
  public final static native long new_ReadingTrackerPauseData__SWIG_1(long arg1, ReadingTrackerPauseData arg2);
  /**
   * _1 takes two strings before the hypothesis, while _0 takes one string and a SoundObject.
   */
  public final static native long new_ReadingTrackerPlaybackSession__SWIG_1(long arg1, SpeechEngine arg2, String arg3, String arg4, long arg5, Hypothesis arg6);
  /**
   * The typed objects and their longs must describe the same instance. A long from one object
   * paired with another object compiles but hands native code a mismatched address.
   */
  public final static native long new_ReadingTrackerPlaybackSession__SWIG_0(long arg1, SpeechEngine arg2, String arg3, long arg4, SoundObject arg5, long arg6, Hypothesis arg7);
  public final static native long new_ReadingTrackerSession__SWIG_2(long arg1, SpeechEngine arg2, String arg3);
  public final static native long new_ReadingTrackerSession__SWIG_1(long arg1, SpeechEngine arg2, String arg3, boolean live_training);
  public final static native long new_ReadingTrackerSession__SWIG_0(long arg1, SpeechEngine arg2, String arg3, boolean live_training, boolean enableRapidFeedback);
  public final static native long new_ReadingTrackerWindow__SWIG_0();
  public final static native long new_ReadingTrackerWindow__SWIG_1(float arg1);
  public final static native long new_ReadingTrackerWordIndex__SWIG_0();
  /**
   * Overloads _1 to _3 drop trailing ints one at a time, three, two, then one.
   */
  public final static native long new_ReadingTrackerWordIndex__SWIG_1(int arg1, int arg2, int arg3);
  public final static native long new_ReadingTrackerWordIndex__SWIG_2(int arg1, int arg2);
  public final static native long new_ReadingTrackerWordIndex__SWIG_3(int arg1);
  public final static native long new_ReadingTrackerWordResult__SWIG_0();
  public final static native long new_ReadingTrackerWordResult__SWIG_1(long arg1, ReadingTrackerWordResult arg2);
  public final static native long new_Reference();
  public final static native long new_ReferenceMetrics();
  public final static native long new_ReferenceMetricsReadability__SWIG_0();
  /**
   * The three floats are positional with identical types, so swapping two of them compiles and
   * silently changes the result.
   */
  public final static native long new_ReferenceMetricsReadability__SWIG_1(float arg1, float arg2, float arg3);
  public final static native long new_ReferenceReadingResults();
  public final static native long new_ReferenceReadingResultsWordCounts__SWIG_0();
  public final static native long new_ReferenceReadingResultsWordCounts__SWIG_1(int arg1, int arg2, int arg3);
  public final static native long new_ReferenceReadingResultsDuration__SWIG_0();
  public final static native long new_ReferenceReadingResultsDuration__SWIG_1(float arg1, float arg2);
  public final static native long new_ReferenceReadingResultsPausing__SWIG_0();
  /**
   * Four ints in a fixed order. The compiler cannot catch a swapped pair, so callers must follow
   * the native parameter order exactly.
   */
  public final static native long new_ReferenceReadingResultsPausing__SWIG_1(int arg1, int arg2, int arg3, int arg4);
  public final static native long new_ReferenceReadingResultsRateOfSpeech__SWIG_0();
  public final static native long new_ReferenceReadingResultsRateOfSpeech__SWIG_1(float arg1, float arg2, float arg3, float arg4);
  public final static native long new_ReferenceReadingResultsScoring__SWIG_0();
  /**
   * Six floats, all positional. A reordering in native code has to be mirrored here by hand, since
   * the signature would still match.
   */
  public final static native long new_ReferenceReadingResultsScoring__SWIG_1(float arg1, float arg2, float arg3, float arg4, float arg5, float arg6);
  public final static native long new_ReadingTrackerScore__SWIG_0();
  public final static native long new_ReadingTrackerScore__SWIG_1(long arg1, ReadingTrackerScore arg2);
  public final static native long new_ReadingTrackerMetrics__SWIG_0();
  public final static native long new_ReadingTrackerMetrics__SWIG_1(long arg1, ReadingTrackerMetrics arg2);
  /**
   * Twelve positional arguments mixing String, int, long and float. Of these, arg4 to arg6 and
   * arg9 to arg11 are runs of ints, and arg7 and arg8 are longs. Within each run a swap still
   * compiles, so ordering errors surface only as wrong results.
   */
  public final static native long new_ReferenceWord__SWIG_1(String arg1, int arg2, String arg3, int arg4, int arg5, int arg6, long arg7, long arg8, int arg9, int arg10, int arg11, float arg12);
  public final static native long new_ReferenceWord__SWIG_0();
  /**
   * Only one overload exists, taking a Logger handle and object. Any other argument choice is not
   * exposed here.
   */
  public final static native long new_RunOnCppThreadUtil__SWIG_0(long arg1, Logger arg2);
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

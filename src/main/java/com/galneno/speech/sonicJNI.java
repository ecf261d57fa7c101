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

}

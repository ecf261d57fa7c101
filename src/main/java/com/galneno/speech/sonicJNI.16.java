package com.galneno.speech;

// Native JNI methods that create, delete and access speech engine, audio, reading tracker
// and result objects.
public class sonicJNI {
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

}

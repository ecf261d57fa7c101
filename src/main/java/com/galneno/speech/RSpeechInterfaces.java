/*
 * Gathers the public contract of the speech API in one holder class: default settings, the
 * callback interfaces a caller implements for each asynchronous operation, the engine interface
 * SonicSREInterface, and the enums its methods take or report. Each of the eight callback
 * interfaces has the same four-part shape: a start notice, update calls carrying progress or
 * partial results, a completion that can carry a final result, and an error carrying an int code.
 * Language and VoiceType convert to and from text tags such as "en-US" through toString and
 * fromString, and Difficulty turns into a number from 1 to 10 through getValue. The class holds no
 * state beyond its constants.
 */
package com.galneno.speech;

import android.content.Context;
import android.os.Handler;

import java.util.List;

public class RSpeechInterfaces {
	/**
	 * Default difficulty for callers that have no level of their own; LEVEL3.getValue() yields 3.
	 */
	public static final Difficulty defaultDifficulty
			= Difficulty.LEVEL3;
	/**
	 * Read as milliseconds, the unit named by setBeginOfSpeechTimeout's parameter, this is ten
	 * seconds; the end-of-speech default is 2.5 seconds and the calibration length is 4 seconds.
	 */
	public static final int defaultBeginOfSpeechTimeout
			= 10000;
	public static final int defaultEndOfSpeechTimeout
			= 2500;
	public static final int defaultCalibrationLengthInMS
			= 4000;
	public static final int defaultDurationTimeout
			= -1;
	
	/**
	 * Receives the progress of configure: a float progress value in updates, then either
	 * completion or an int error code.
	 */
	public interface ConfigurationCallback {
		void onConfigureStart();
		void onConfigureUpdate(float progress);
		void onConfigureComplete();
		void onConfigureError(int errorCode);
	}
	
	/**
	 * Calibration updates carry the current signal energy in dB, and completion reports the
	 * outcome as a CalibrationResult rather than a boolean.
	 */
	public interface CalibrationCallback {
		void onCalibrateStart();
		void onCalibrateUpdate(float signalEnergyDb);
		void onCalibrateComplete(CalibrationResult result);
		void onCalibrateError(int errorCode);
	}
	
	public interface ListenForEnergyCallback {
		void onListenForEnergyStart();
		void onListenForEnergyUpdate(float energyLevel);
		void onListenForEnergyComplete();
		void onListenForEnergyError(int errorCode);
	}
	
	public interface ListenForPhrasesCallback {
		void onListenForPhrasesStart();
		void onListenForPhrasesUpdate(ListenForPhrasesUpdateResult listenForPhrasesUpdateResult);
		void onListenForPhrasesComplete(ListenForPhrasesFinalResult listenForPhrasesFinalResult);
		void onListenForPhrasesError(int errorCode);
	}
	
	public interface ListenForPhrasesPlaybackCallback {
		void onListenForPhrasesPlaybackStart();
		void onListenForPhrasesPlaybackUpdate(int currentPositionMS);
		void onListenForPhrasesPlaybackComplete();
		void onListenForPhrasesPlaybackError(int errorCode);
	}
	
	public interface ReadingTrackerCallback {
		void onReadingTrackerStart();
		void onReadingTrackerUpdate(ReadingTrackerUpdateResult readingTrackerUpdateResult);
		void onReadingTrackerComplete(ReadingTrackerFinalResult readingTrackerFinalResult);
		void onReadingTrackerError(int errorCode);
	}
	
	public interface ReadingTrackerPlaybackCallback {
		void onReadingTrackerPlaybackStart();
		/**
		 * Playback updates pair the current position with a ReadingTrackerUpdateResult, so a
		 * caller can line up tracking results with the audio being played.
		 */
		void onReadingTrackerPlaybackUpdate(int currentPositionMS, ReadingTrackerUpdateResult readingTrackerUpdateResult);
		void onReadingTrackerPlaybackComplete();
		void onReadingTrackerPlaybackError(int errorCode);
	}
	
	public interface ListenForLanguageFrameCallback {
		void onListenForLanguageFrameStart();
		void onListenForLanguageFrameUpdate(LanguageFrameUpdateResult languageFrameUpdateResult);
		void onListenForLanguageFrameComplete(LanguageFrameFinalResult languageFrameFinalResult);
		void onListenForLanguageFrameError(int errorCode);
	}
	
	public interface SonicSREInterface {
		
		//Initialization methods
		
		void setLogLevel(RSpeechLogLevel level);
		void setSoundLogIdentifiers(String organizationID, String userID);
		void setServiceURL(String URL);
		void setSpeechModelPath(String path);
		void setDownloadPath(String path) ;
		void useDefaultPromptSound();
		void usePromptSound(int soundResourceID);
		void setSaveSoundLogs(SoundLogSaveLocation saveSoundLogsLocation);
		void setSaveSoundLogPath(String path);
		void deleteLocalSoundLogs();
		void setUseThickModelBundle(boolean useThickBundle);
		void setUseHttpsForModelDownload(boolean useHttps);
		
		//Methods to configure the speech engine
		
		void configure(Language language, VoiceType voiceType, Difficulty difficulty, int beginOfSpeechTimeoutMS, ConfigurationCallback configurationCallback);
		void setDownloadLatestSpeechModel(boolean downloadLatest);
		boolean isConfigured();
		Language getConfiguredLanguage();
		VoiceType getConfiguredVoiceType();
		void initWithParameters(Context context, int debugServerListenPort);
		/**
		 * Overload that also takes a Handler; the other overload takes only the context and the
		 * debug port.
		 */
		void initWithParameters(Context context, Handler listenHandler, int debugServerListenPort);
		
	
		//Methods that control a running speech session
		
		void calibrate(CalibrationCallback calibrationCallback);
		void setCalibrationDuration(int durationMS);
		boolean isCalibrated();
		void setBeginOfSpeechTimeout(int beginOfSpeechTimeoutMS);
		void listenForEnergy(ListenForEnergyCallback listenForEnergyCallback);
		
		void listenForPhrases(List<String> phrases, ListenForPhrasesCallback listenForPhrasesCallback);
		void listenForSyllable(String syllable, String language, ListenForPhrasesCallback listenForPhrasesCallback) ;
		/**
		 * Playback methods name the run to replay by an int task ID and report the playback
		 * position in milliseconds through their callbacks.
		 */
		void playbackListenForPhrases(int lastTaskID, ListenForPhrasesPlaybackCallback resultCallback) ;
		void listenForOnePhrase(String phrase, ListenForPhrasesCallback resultCallback) ;
		
		void readingTracker(String text, ReadingTrackerCallback readingTrackerCallback);
		void playbackReadingTracker(int taskID, ReadingTrackerPlaybackCallback playbackCallback);
		void listenForLanguageFrame(LanguageFrameParameters languageFrameParameters, ListenForLanguageFrameCallback languageFrameCallback);
		
		void setEndOfSpeechTimeout(int endOfSpeechTimeoutMS);
		void setEnableSpectrogramData(boolean enable);
		void setEnablePitchData(boolean enable);
		
		void setScoreThreshold(int threshold);
		int getScoreThreshold();

		//Methods that configure and monitor SDK status
		
		int interrupt();
		void destroySingleton();
		boolean isSessionRunning();
		
		int getTotalTimeMS();
		void setRequestAudioLock(boolean requestAudioLock);
		void initSystemAudio();
		String getVersionString();
		
		void setContext(Context context);
		void removeContext(Context context);
	}

	
	/**
	 * Each constant carries its language tag, which toString returns and fromString matches.
	 */
	public enum Language {
		AR("ar"), 		AR_IQ("ar-IQ"), 	CIC_US("cic-US"), 	CM_US("cm-US"), 	CY_GB("cy-GB"),
		DA_DK("da-DK"), DE_DE("de-DE"), 	EL_GR("el-GR"), 	EN_GB("en-GB"), 	EN_US("en-US"),
		ES_419("es-419"),ES_ES("es-ES"), FA_AF("fa-AF"), 	FA_IR("fa-IR"), 	FR_FR("fr-FR"),
		GA_IE("ga-IE"),  HE_IL("he-IL"), 	HI_IN("hi-IN"), ID_ID("id-ID"), 	IK_CO("ik-CO"),
		IK_NS("ik-NS"), IT_IT("it-IT"),  	IU("iu"), 		JA_JP("ja-JP"), 	KO_KR("ko-KR"),
		LA("la"), 		LUI("lui"), 		MA("ma"), 		NL_NL("nl-NL"), 	NV("nv"),
		OJI("oji"),		PL_PL("pl-PL"), 	PS_AF("ps-AF"), PT_BR("pt-BR"), 	RU_RU("ru-RU"),
		SV_SE("sv-SE"), SW_TZ("sw-TZ"), 	TH_TH("th-TH"), TL_PH("tl-PH"), 	TR_TR("tr-TR"),
		UN_UN("un-UN"), UR_PK("ur-PK"),		VI_VN("vi-VN"), ZH_CN("zh-CN");

		private final String text;
		
		private Language(String text) {
			this.text = text;
		}
		
		@Override
		public String toString() {
			return text;
		}
		
		/**
		 * Linear scan with a case-insensitive match, so "EN-us" returns EN_US. An unknown tag
		 * returns null, and so does a null argument, because equalsIgnoreCase(null) is false;
		 * callers must check for null before using the result.
		 */
		public static Language fromString(String text) {
			for (Language l : Language.values()) {
				if( l.text.equalsIgnoreCase(text)) {
					return l;
				}
			}
			return null;
		}
	};
	
	public enum VoiceType {
		MALE("male"),
		FEMALE("female"),
		CHILD("child"),
		INDEPENDENT("independent");

		private final String text;
		
		private VoiceType(String text) {
			this.text = text;
		}
		
		@Override
		public String toString() {
			return text;
		}
		
		/**
		 * Matches like Language.fromString: "Female" returns FEMALE, and unknown or null text
		 * returns null.
		 */
		public static VoiceType fromString(String text) {
			for (VoiceType v : VoiceType.values()) {
				if( v.text.equalsIgnoreCase(text)) {
					return v;
				}
			}
			return null;
		}
	}
	
	/**
	 * toString returns the readable message, not the constant name, so CALIBRATION_RESULT_TOO_SOFT
	 * prints as "Calibration failed, audio too soft".
	 */
	public enum CalibrationResult {
		CALIBRATION_RESULT_OK("Calibration succeeded"),
		CALIBRATION_RESULT_TOO_LOUD("Calibration failed, audio too loud"),
		CALIBRATION_RESULT_TOO_SOFT("Calibration failed, audio too soft"),
		CALIBRATION_RESULT_NO_SIGNAL("Calibration failed, no audio signal");
		
		private final String text;
		
		private CalibrationResult(String text) {
			this.text = text;
		}
		
		@Override
		public String toString() {
			return text;
		}
	};
	
	public enum RSpeechLogLevel {
		LEVEL_TRACE,
		LEVEL_DEBUG,
		LEVEL_INFO,
		LEVEL_WARN,
		LEVEL_ERROR,
		LEVEL_FATAL,
		LEVEL_SILENT
	};
	
	public enum SoundLogSaveLocation {
		DISABLED,
		MEMORY,
		LOCAL,
		REMOTE,
		REMOTE_NO_AUDIO
	}
	public enum Difficulty {
		LEVEL1,
		LEVEL2,
		LEVEL3,
		LEVEL4,
		LEVEL5,
		LEVEL6,
		LEVEL7,
		LEVEL8,
		LEVEL9,
		LEVEL10;
		
		/**
		 * Derived from declaration order: LEVEL1 gives 1 and LEVEL10 gives 10. Inserting or
		 * reordering constants changes every value after that point.
		 */
		public int getValue() {
			return this.ordinal() + 1;
		}
	};
}

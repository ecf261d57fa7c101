/*
 * Exposes speech recognition, calibration, energy metering and playback as a process-wide
 * singleton that wraps one AndroidSpeechEngine and runs at most one session at a time on it.
 * Settings given before the engine exists are kept in fields and pushed into it by
 * createSpeechEngine; each setter also forwards its value at once when an engine already exists.
 * Each session method checks the engine and the activeSession guard, builds a session with the
 * options that apply to it, attaches an observer and runs it. The observer relays start and update
 * events to the caller's callback, and the recording and playback observers also take audio focus.
 * On end the observer stores any recording for the playback methods, posts the final callback,
 * releases focus and clears the guard.
 */
package com.galneno.speech;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

import java.io.File;
import java.io.FileFilter;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The single enum constant gives one shared instance whose fields outlive any activity that uses
 * it. Fields are read and written without locking, and observer events and caller requests all
 * touch the same state.
 */
public enum RSpeechImpl implements RSpeechInterfaces.SonicSREInterface {
    /**
     * The only instance; callers reach every method through it.
     */
    INSTANCE;

    /**
     * Delay, in milliseconds as Handler.postDelayed counts them, before a final callback runs.
     * Posting instead of calling directly lets the rest of onEnd clear activeSession and release
     * audio focus first, so the callback can start a new session without getting
     * SPSESSION_ALREADY_ACTIVE.
     */
    private final int POST_DELAY = 2;

    /**
     * Used for the app files directory and for AudioManager. It is null until initWithParameters
     * or setContext and becomes null again after a matching removeContext; in that state configure
     * reports an invalid activity and audio focus is skipped.
     */
    private Context context;

    /**
     * Kept here so a level chosen before the engine exists is applied when createSpeechEngine
     * builds it; the default is the error level.
     */
    private RSpeechInterfaces.RSpeechLogLevel logLevel = RSpeechInterfaces.RSpeechLogLevel.LEVEL_ERROR;
    /**
     * Created by initWithParameters and null until then.
     */
    private Logger logger;

    /**
     * Reset to false at the start of each calibrate run. It becomes true only when a run ends with
     * CALIBRATION_RESULT_OK, so an errored, interrupted or weak calibration leaves it false.
     */
    private boolean isCalibrated = false;

    /**
     * Prompt sound id handed to the engine: either the default from initWithParameters or a custom
     * id from usePromptSound.
     */
    private int speechPromptResourceId;
    /**
     * Last default given to initWithParameters. Both ids start at the int default of 0, so they
     * are equal on the first init and the prompt adopts the default.
     */
    private int defaultSpeechPromptResourceId;
    /**
     * Guard for the one-session rule. It is set just before a session runs and cleared in that
     * session's onEnd, and every method that starts a session refuses with
     * SPSESSION_ALREADY_ACTIVE while it is non-null.
     */
    private SpeechSession activeSession;
    /**
     * Recording detached from the last successful listening or reading-tracker session. All of
     * them write this one field, so playbackListenForPhrases and getTotalTimeMS use whichever of
     * them finished most recently.
     */
    private SoundObject soundObject;
    /**
     * Hypothesis of the last successful reading-tracker run, kept as XML and rebuilt into a
     * Hypothesis object on each playback.
     */
    private String readingTrackerHypXML;
    /**
     * Text of that same run, stored together with the XML and the recording so playback receives
     * the inputs the recognition used.
     */
    private String readingTrackerText;

    /**
     * Bit set of extra audio data to request from sessions. initWithParameters sets it to the
     * energy flag, and the pitch and spectrogram setters add or remove single bits; a value of
     * zero means sessions are built without a withMetadata call.
     */
    private int metadataFlags;

    /**
     * Stored before it is forwarded so deleteLocalSoundLogs can check it and an engine created
     * later gets the same choice.
     */
    private RSpeechInterfaces.SoundLogSaveLocation saveSoundLogs = RSpeechInterfaces.SoundLogSaveLocation.DISABLED;
    /**
     * When this stays null, createSpeechEngine does not set a log path and the engine keeps its
     * own.
     */
    private String saveSoundLogPath = null;
    /**
     * The engine always receives identifiers; these empty strings are sent when
     * setSoundLogIdentifiers was never called.
     */
    private String appId = "";
    private String userId = "";

    /**
     * Sent to the engine on creation and on each change; true unless setDownloadLatestSpeechModel
     * turns it off.
     */
    private boolean downloadModels = true;
    /**
     * When null, createSpeechEngine leaves the engine's service URL untouched.
     */
    private String serviceURL = null;
    /**
     * Null until a caller sets it or createSpeechEngine fills in the default folder; after that
     * the stored value is reused by later engines.
     */
    private String downloadPath = null;
    private String speechModelPath = null;
    private boolean forceHttps = false;
    private boolean forceThickBundle = false;

    /**
     * When false, sessions neither request nor abandon audio focus; the flag is read at each start
     * and end.
     */
    private boolean requestAudioLock = true;

    /**
     * The listener ignores every focus change. It is kept in one final field because AudioManager
     * pairs a request with its abandon by listener object, so both helpers must pass this same
     * instance.
     */
    private final AudioManager.OnAudioFocusChangeListener audioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int arg0) {
        }
    };

    /**
     * Timeouts in milliseconds, read only when a listening session is built; a change therefore
     * affects sessions started afterward, never one already running.
     */
    private int beginOfSpeechTimeoutMs = 10000;
    private int endOfSpeechTimeoutMs = 2500;
    /**
     * Length of each calibration run in milliseconds, 4000 ms being four seconds; read when
     * calibrate builds its session.
     */
    private int calibrationDurationMs = 4000;

    /**
     * Null before the first initWithParameters and after destroySingleton; most methods check it
     * and either report NOT_INITIALIZED or do nothing.
     */
    private AndroidSpeechEngine speechEngine;

    /**
     * Builds the engine with the current prompt and pushes every stored setting into it, so values
     * set before init take effect. It needs context and logger, which initWithParameters sets
     * before calling it.
     */
    private void createSpeechEngine(Handler handler) {
        speechEngine = new AndroidSpeechEngine(context, handler, speechPromptResourceId);

        // Both paths default to the same folder under the app's files directory. The result is
        // stored in the field, so a later engine reuses it rather than recomputing.
        if (downloadPath == null) {
            downloadPath = context.getApplicationContext().getFilesDir() + "/SonicDownload";
        }
        if (speechModelPath == null) {
            speechModelPath = context.getApplicationContext().getFilesDir() + "/SonicDownload";
        }

        speechEngine.setDownloadPath(downloadPath);
        speechEngine.setSpeechModelResourcePath(speechModelPath);
        // Log levels and save locations go through translate helpers because the engine uses its
        // own enums.
        speechEngine.setLogLevel(translateLogLevel(this.logLevel));
        speechEngine.setDownloadSpeechModels(downloadModels);
        speechEngine.setUseHttpsForModelDownload(forceHttps);
        speechEngine.setUseThickModelBundle(forceThickBundle);
        // translateSoundLogSaveLocation writes through logger, which is why logger must already
        // exist at this point.
        speechEngine.setSoundLogSaveLocation(translateSoundLogSaveLocation(this.saveSoundLogs));

        if (serviceURL != null) {
            speechEngine.setServiceURL(serviceURL);
        }

        // Like the service URL, the log path is only sent when one was given.
        if (this.saveSoundLogPath != null) {
            speechEngine.setSaveLogPath(this.saveSoundLogPath);
        }

        speechEngine.setSoundLogIdentifiers(this.appId, this.userId);

        // Logs the engine version once for each engine created.
        logger.debug("RSpeech", "Version=" + speechEngine.getVersion());
    }

    /**
     * Convenience overload. new Handler() binds to the Looper of the calling thread, so this must
     * be called from a thread that has one, such as the main thread.
     */
    @Override
    public void initWithParameters(Context context, int defaultPromptSoundResourceId) {
        initWithParameters(context, new Handler(), defaultPromptSoundResourceId);
    }

    /**
     * Stores the context, settles the prompt ids, creates a logger and resets the metadata flags,
     * then either creates the engine on the first call or swaps only its handler on later calls.
     */
    @Override
    public void initWithParameters(Context context, Handler handler, int defaultPromptSoundResourceId) {
        this.context = context;

        // A prompt chosen with usePromptSound is kept; otherwise the prompt follows the default.
        if (this.speechPromptResourceId == this.defaultSpeechPromptResourceId) {
            // Worked case: on the first call both ids are 0, so a default A becomes the prompt.
            // After usePromptSound(B) and a re-init with C, B differs from A, so the prompt stays
            // B and only the default becomes C.
            this.speechPromptResourceId = defaultPromptSoundResourceId;
        }
        this.defaultSpeechPromptResourceId = defaultPromptSoundResourceId;

        // Each call replaces the logger with a fresh one.
        logger = new Logger();

        // This replaces the whole bit set, so pitch or spectrogram data enabled before this call
        // is dropped; enable them after init.
        this.metadataFlags = sonicConstants.AUDIO_METADATA_ENERGY;

        if (speechEngine == null) {
            createSpeechEngine(handler);
        } else {
            // On re-init the existing engine keeps its paths and settings; only the handler it
            // reports through is replaced.
            speechEngine.setHandler(handler);
        }
    }

    /**
     * Reads straight from the engine with no null check, so initWithParameters must have run
     * first.
     */
    @Override
    public int getScoreThreshold() {
        return speechEngine.getScoreThreshold();
    }

    /**
     * Also goes straight to the engine and is not stored here, so a destroyed and recreated engine
     * does not get this threshold back.
     */
    @Override
    public void setScoreThreshold(int threshold) {
        speechEngine.setScoreThreshold(threshold);
    }

    /**
     * Same store-then-forward pattern as the other setters: the field feeds createSpeechEngine and
     * the engine, if present, gets the value now.
     */
    @Override
    public void setServiceURL(String url) {
        serviceURL = url;
        if (speechEngine != null) {
            speechEngine.setServiceURL(serviceURL);
        }
    }

    /**
     * Replaces the default download folder for this and any later engine.
     */
    @Override
    public void setDownloadPath(String path) {
        downloadPath = path;
        if (speechEngine != null) {
            speechEngine.setDownloadPath(path);
        }
    }

    @Override
    public void setSpeechModelPath(String path) {
        speechModelPath = path;
        if (speechEngine != null) {
            speechEngine.setSpeechModelResourcePath(path);
        }
    }

    /**
     * The translated value goes to the engine, while the untranslated one stays here for
     * deleteLocalSoundLogs.
     */
    @Override
    public void setSaveSoundLogs(RSpeechInterfaces.SoundLogSaveLocation location) {
        saveSoundLogs = location;
        if (speechEngine != null) {
            speechEngine.setSoundLogSaveLocation(translateSoundLogSaveLocation(location));
        }
    }

    @Override
    public void setSaveSoundLogPath(String path) {
        saveSoundLogPath = path;
        if (speechEngine != null) {
            speechEngine.setSaveLogPath(path);
        }
    }

    /**
     * Both identifiers are replaced together; passing one null and one value stores exactly that.
     */
    @Override
    public void setSoundLogIdentifiers(String appId, String userId) {
        this.appId = appId;
        this.userId = userId;
        if (speechEngine != null) {
            speechEngine.setSoundLogIdentifiers(appId, userId);
        }
    }

    /**
     * Acts only when the stored location is LOCAL and an engine exists. It asks the engine for the
     * folder instead of using saveSoundLogPath, so it also covers the engine's own default folder.
     */
    @Override
    public void deleteLocalSoundLogs() {
        if (saveSoundLogs == RSpeechInterfaces.SoundLogSaveLocation.LOCAL) {
            logger.debug("RSpeech", "Deleting local soundlogs");

            if (speechEngine != null) {
                final String savePath = speechEngine.getSaveLogPath();

                // A null or empty folder means there is nothing to scan, and the method returns
                // quietly.
                if (savePath == null || savePath.isEmpty()) {
                    return;
                }

                File savePathFile = new File(savePath);

                if (savePathFile.exists()) {
                    // matches() needs the whole file name to fit: "soundLog_1.log" is deleted,
                    // while "soundLog_1.log.gz" and "mysoundLog_1.log" are kept.
                    final Pattern soundLogPattern = Pattern.compile("soundLog_.*\\.log");
                    FileFilter fileFilter = new FileFilter() {
                        @Override
                        public boolean accept(File file) {
                            Matcher m = soundLogPattern.matcher(file.getName());
                            return m.matches();
                        }
                    };
                    // listFiles looks only at entries directly inside the folder; subfolders are
                    // not searched.
                    File[] files = savePathFile.listFiles(fileFilter);
                    for (File file : files) {
                        if (file.exists()) {
                            // A file that cannot be deleted is only logged, and the loop goes on
                            // with the rest; nothing is thrown for it.
                            if (file.delete()) {
                                logger.debug("RSpeech", "file Deleted :" + file.getPath());
                            } else {
                                logger.debug("RSpeech", "file NOT Deleted :" + file.getPath());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * OR sets the pitch bit and leaves the others as they are; AND with the complement clears only
     * that bit. The change applies to the next session built.
     */
    @Override
    public void setEnablePitchData(boolean enable) {
        if (enable) {
            metadataFlags |= sonicConstants.AUDIO_METADATA_PITCH;
        } else {
            metadataFlags &= ~sonicConstants.AUDIO_METADATA_PITCH;
        }
    }

    /**
     * Same bit handling as pitch, for the spectrogram flag.
     */
    @Override
    public void setEnableSpectrogramData(boolean enable) {
        if (enable) {
            metadataFlags |= sonicConstants.AUDIO_METADATA_SPECTROGRAM;
        } else {
            metadataFlags &= ~sonicConstants.AUDIO_METADATA_SPECTROGRAM;
        }
    }

    /**
     * Measures the input level for calibrationDurationMs and reports a CalibrationResult. A
     * missing engine or a running session is reported at once on the calling thread, while the
     * outcome of a run arrives later through a posted runnable.
     */
    @Override
    public void calibrate(final RSpeechInterfaces.CalibrationCallback calibrationCallback) {
        if (speechEngine == null) {
            if (calibrationCallback != null) {
                calibrationCallback.onCalibrateError(sreError_t.SRE_ERROR_NOT_INITIALIZED.swigValue());
            }

            return;
        }

        if (this.activeSession != null) {
            if (calibrationCallback != null) {
                calibrationCallback.onCalibrateError(sreError_t.SRE_ERROR_SPSESSION_ALREADY_ACTIVE.swigValue());
            }

            return;
        }

        // Cleared before the run so that only a successful new calibration can set it again.
        isCalibrated = false;

        final CalibrateSession calibrateSession = speechEngine.createCalibrateSession();

        calibrateSession.withDefaultPromptSound();
        // The duration is read from the field now, so changing it during a run has no effect on
        // that run.
        calibrateSession.withDuration(calibrationDurationMs);

        // With no flags set, no metadata is requested at all.
        if (metadataFlags != 0) {
            calibrateSession.withMetadata(metadataFlags);
        }

        calibrateSession.addObserver(new ISonicObserver() {
            @Override
            public void onStart(SonicEvent e) {
                // Focus is taken when the session actually starts, not when it is built, and
                // released in onEnd.
                getAudioLock();

                if (calibrationCallback != null) {
                    calibrationCallback.onCalibrateStart();
                }
            }

            @Override
            public void onUpdate(SonicEvent e) {
                if (calibrationCallback != null) {
                    // Each update reports the energy of the latest audio frame, which callers can
                    // use to show a live level.
                    calibrationCallback.onCalibrateUpdate(calibrateSession.getLastFrameEnergy());
                }
            }

            @Override
            public void onEnd(SonicEvent e) {
                // getErrorCode gives the session's own code for finished states and
                // UNEXPECTED_TASK_STATE for any other, so a non-zero value always leads to
                // onCalibrateError.
                final int result = getErrorCode(calibrateSession);

                if (result == sreError_t.SRE_NO_ERROR.swigValue()) {
                    // A run that ends without an audio quality report is treated as no signal, and
                    // isCalibrated stays false.
                    if ((calibrateSession == null) || (calibrateSession.getAudioQuality() == null)) {
                        if (calibrationCallback != null) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    calibrationCallback.onCalibrateComplete(RSpeechInterfaces.CalibrationResult.CALIBRATION_RESULT_NO_SIGNAL);
                                }
                            }, POST_DELAY);
                        }
                    } else {
                        // The engine's result is mapped to the public enum; a value with no
                        // mapping becomes null and is passed on as it is.
                        final RSpeechInterfaces.CalibrationResult calibrationResult = translateCalibrationResult(calibrateSession.getAudioQuality().getCalibration_result());

                        // Only CALIBRATION_RESULT_OK marks the device as calibrated; TOO_SOFT,
                        // TOO_LOUD and NO_SIGNAL leave it false.
                        isCalibrated = (calibrationResult == RSpeechInterfaces.CalibrationResult.CALIBRATION_RESULT_OK);

                        if (calibrationCallback != null) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    calibrationCallback.onCalibrateComplete(calibrationResult);
                                }
                            }, POST_DELAY);
                        }
                    }
                } else {
                    if (calibrationCallback != null) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                calibrationCallback.onCalibrateError(result);
                            }
                        }, POST_DELAY);
                    }
                }

                // Cleared after the result is posted but before the posted runnable runs, so the
                // callback sees no active session.
                activeSession = null;
                releaseAudioLock();
            }

            @Override
            public void onInterrupt(SonicEvent e) {
            }

            @Override
            public void onSuccess(SonicEvent e) {
            }

            @Override
            public void onError(SonicEvent e) {
            }
        });

        // Assigned before run(): if the session ended inside run() and onEnd cleared the field,
        // assigning afterward would leave a finished session blocking every new request.
        this.activeSession = calibrateSession;
        this.activeSession.run();
    }

    @Override
    public boolean isCalibrated() {
        return isCalibrated;
    }

    /**
     * Reflects the engine's configured state; false when no engine exists.
     */
    @Override
    public boolean isConfigured() {
        if (speechEngine != null) {
            return speechEngine.getConfigured();
        }

        return false;
    }

    /**
     * Loads a speech model for a language and voice. Checks run in order context, engine, active
     * session, language, voice, each failure reported at once; a null difficulty falls back to the
     * default. Unlike the audio sessions it requests no audio focus and no metadata.
     */
    @Override
    public void configure(RSpeechInterfaces.Language language, RSpeechInterfaces.VoiceType voiceType, RSpeechInterfaces.Difficulty difficulty, int modelResourceId, final RSpeechInterfaces.ConfigurationCallback configCallback) {
        if (context == null) {
            if (configCallback != null) {
                configCallback.onConfigureError(sreError_t.SRE_ERROR_ANDROID_INVALID_ACTIVITY.swigValue());
            }

            return;
        }

        if (speechEngine == null) {
            if (configCallback != null) {
                configCallback.onConfigureError(sreError_t.SRE_ERROR_NOT_INITIALIZED.swigValue());
            }

            return;
        }

        if (activeSession != null) {
            if (configCallback != null) {
                configCallback.onConfigureError(sreError_t.SRE_ERROR_SPSESSION_ALREADY_ACTIVE.swigValue());
            }

            return;
        }

        if (language == null) {
            if (configCallback != null) {
                configCallback.onConfigureError(sreError_t.SRE_ERROR_MISSING_PARAM.swigValue());
            }

            return;
        }

        if (voiceType == null) {
            if (configCallback != null) {
                configCallback.onConfigureError(sreError_t.SRE_ERROR_MISSING_PARAM.swigValue());
            }

            return;
        }

        if (difficulty == null) {
            difficulty = RSpeechInterfaces.defaultDifficulty;
        }

        // Enum names become the descriptor strings; getConfiguredLanguage and
        // getConfiguredVoiceType map them back with fromString.
        String theLanguage = language.toString();
        String theVoiceType = voiceType.toString();

        SpeechModelDescriptor desc = new SpeechModelDescriptor(theLanguage, theVoiceType);
        // The provider identifier is set to a fixed name before every load, and the model resource
        // id is passed through as given.
        speechEngine.getSpeechModelProvider().setIdentifier("Callisto");
        speechEngine.setSpeechModelResourceId(modelResourceId);

        // Difficulty reaches the engine as its numeric value.
        final LoadModelSession configureSession = speechEngine.createLoadModelSession(desc, difficulty.getValue());

        configureSession.addObserver(new ISonicObserver() {
            @Override
            public void onStart(SonicEvent e) {
                if (configCallback != null) {
                    configCallback.onConfigureStart();
                }
            }

            @Override
            public void onUpdate(SonicEvent e) {
                if (configCallback != null) {
                    // Reports loading progress on each update.
                    configCallback.onConfigureUpdate(configureSession.getProgress());
                }
            }

            @Override
            public void onEnd(SonicEvent e) {
                if (configCallback != null) {
                    // The state is read directly instead of through getErrorCode: an interruption
                    // is reported as CONFIGURE_INTERRUPTED, only ERRORED uses the session's code,
                    // and any other state becomes UNEXPECTED_TASK_STATE.
                    Task.TaskState state = configureSession.getState();
                    if (state == Task.TaskState.SUCCEEDED) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                configCallback.onConfigureComplete();
                            }
                        }, POST_DELAY);
                    } else if (state == Task.TaskState.INTERRUPTED) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                configCallback.onConfigureError(sreError_t.SRE_ERROR_CONFIGURE_INTERRUPTED.swigValue());
                            }
                        }, POST_DELAY);
                    } else if (state == Task.TaskState.ERRORED) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                configCallback.onConfigureError(configureSession.getErrorCode());
                            }
                        }, POST_DELAY);
                    } else {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                configCallback.onConfigureError(sreError_t.SRE_ERROR_UNEXPECTED_TASK_STATE.swigValue());
                            }
                        }, POST_DELAY);
                    }
                }

                // Cleared even when no callback was given, so the next request is not refused.
                activeSession = null;
            }

            @Override
            public void onInterrupt(SonicEvent e) {
            }

            @Override
            public void onSuccess(SonicEvent e) {
            }

            @Override
            public void onError(SonicEvent e) {
            }
        });

        this.activeSession = configureSession;
        this.activeSession.run();
    }

    /**
     * Frees the engine and drops the reference. The enum instance and all stored settings remain,
     * so the next initWithParameters builds a fresh engine from them.
     */
    @Override
    public void destroySingleton() {
        if (speechEngine != null) {
            speechEngine.delete();
        }

        speechEngine = null;
    }

    /**
     * Asks the engine for its active session rather than reading the activeSession field.
     */
    @Override
    public boolean isSessionRunning() {
        if (speechEngine != null) {
            return (speechEngine.getActiveSession() != null);
        }

        return false;
    }

    /**
     * Null when there is no engine or no model has been configured yet.
     */
    @Override
    public RSpeechInterfaces.Language getConfiguredLanguage() {
        if ((speechEngine != null) && (speechEngine.getConfiguredModelDescriptor() != null)) {
            return RSpeechInterfaces.Language.fromString(speechEngine.getConfiguredModelDescriptor().getLanguage());
        }

        return null;
    }

    /**
     * Same lookup as the language, for the voice type.
     */
    @Override
    public RSpeechInterfaces.VoiceType getConfiguredVoiceType() {
        if ((speechEngine != null) && (speechEngine.getConfiguredModelDescriptor() != null)) {
            return RSpeechInterfaces.VoiceType.fromString(speechEngine.getConfiguredModelDescriptor().getVoiceType());
        }

        return null;
    }

    /**
     * Returns "unknown" when no engine exists.
     */
    @Override
    public String getVersionString() {
        if (speechEngine != null) {
            return speechEngine.getVersion();
        }

        return "unknown";
    }

    /**
     * After this both ids are equal, so the next initWithParameters makes the prompt follow its
     * new default again.
     */
    @Override
    public void useDefaultPromptSound() {
        usePromptSound(defaultSpeechPromptResourceId);
    }

    /**
     * Stored first so the choice also reaches an engine created later.
     */
    @Override
    public void usePromptSound(int customPromptSoundResourceId) {
        this.speechPromptResourceId = customPromptSoundResourceId;
        if (speechEngine != null) {
            speechEngine.setSpeechPromptResourceId(customPromptSoundResourceId);
        }
    }

    /**
     * Replaces the context used for audio focus and configure checks; the engine keeps the context
     * it was built with.
     */
    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Compares by reference, so only the current owner can clear it. Example: after setContext(B)
     * replaces A, removeContext(A) leaves B in place.
     */
    @Override
    public void removeContext(Context context) {
        if (this.context == context) {
            this.context = null;
        }
    }

    /**
     * Returns whatever the active session's interrupt gives; with no session it returns
     * NO_ACTIVE_SESSION. The field itself is left for that session's onEnd to clear.
     */
    @Override
    public int interrupt() {
        if (this.activeSession != null) {
            return this.activeSession.interrupt();
        }

        return sreError_t.SRE_ERROR_NO_ACTIVE_SESSION.swigValue();
    }

    /**
     * Stored for later engines and forwarded now if one exists; the helper maps it to the engine's
     * level.
     */
    @Override
    public void setLogLevel(RSpeechInterfaces.RSpeechLogLevel logLevel) {
        this.logLevel = logLevel;
        if (speechEngine != null) {
            speechEngine.setLogLevel(translateLogLevel(logLevel));
        }
    }

    /**
     * Controls whether the engine downloads speech models; stored and forwarded like the other
     * settings.
     */
    @Override
    public void setDownloadLatestSpeechModel(boolean downloadLatest) {
        downloadModels = downloadLatest;
        if (speechEngine != null) {
            speechEngine.setDownloadSpeechModels(downloadLatest);
        }
    }

    @Override
    public void setUseHttpsForModelDownload(boolean useHttps) {
        forceHttps = useHttps;
        if (speechEngine != null) {
            speechEngine.setUseHttpsForModelDownload(useHttps);
        }
    }

    @Override
    public void setUseThickModelBundle(boolean useThickBundle) {
        forceThickBundle = useThickBundle;
        if (speechEngine != null) {
            speechEngine.setUseThickModelBundle(useThickBundle);
        }
    }

    @Override
    public void setRequestAudioLock(boolean requestAudioLock) {
        this.requestAudioLock = requestAudioLock;
    }

    /**
     * Stored only; takes effect from the next listening session.
     */
    @Override
    public void setEndOfSpeechTimeout(int timeoutMs) {
        endOfSpeechTimeoutMs = timeoutMs;
    }

    @Override
    public void setBeginOfSpeechTimeout(int timeoutMs) {
        beginOfSpeechTimeoutMs = timeoutMs;
    }

    /**
     * Stored only; read by the next calibrate call.
     */
    @Override
    public void setCalibrationDuration(int durationMs) {
        calibrationDurationMs = durationMs;
    }

    /**
     * Listens while the given text is read aloud. On success it keeps the recording, hypothesis
     * XML and text for playbackReadingTracker; on failure the values from an earlier run stay in
     * place.
     */
    @Override
    public void readingTracker(final String text, final RSpeechInterfaces.ReadingTrackerCallback readingTrackerCallback) {
        if (speechEngine == null) {
            if (readingTrackerCallback != null) {
                readingTrackerCallback.onReadingTrackerError(sreError_t.SRE_ERROR_NOT_INITIALIZED.swigValue());
            }

            return;
        }

        if (this.activeSession != null) {
            if (readingTrackerCallback != null) {
                readingTrackerCallback.onReadingTrackerError(sreError_t.SRE_ERROR_SPSESSION_ALREADY_ACTIVE.swigValue());
            }

            return;
        }

        final ReadingTrackerSession readingTrackerSession = speechEngine.createReadingTrackerSession(text, false);

        // Reading-tracker sessions get the prompt sound and both timeouts as they stand now.
        readingTrackerSession.withDefaultPromptSound();
        readingTrackerSession.withBeginOfSpeechTimeout(beginOfSpeechTimeoutMs);
        readingTrackerSession.withEndOfSpeechTimeout(endOfSpeechTimeoutMs);

        if (metadataFlags != 0) {
            readingTrackerSession.withMetadata(metadataFlags);
        }

        readingTrackerSession.addObserver(new ISonicObserver() {
            @Override
            public void onStart(SonicEvent e) {
                getAudioLock();

                if (readingTrackerCallback != null) {
                    readingTrackerCallback.onReadingTrackerStart();
                }
            }

            @Override
            public void onUpdate(SonicEvent e) {
                if (readingTrackerCallback != null) {
                    // Each update passes the session's current partial result to the callback.
                    readingTrackerCallback.onReadingTrackerUpdate(readingTrackerSession.getUpdateResult());
                }
            }

            @Override
            public void onEnd(SonicEvent e) {
                final int result = getErrorCode(readingTrackerSession);

                if (result == sreError_t.SRE_NO_ERROR.swigValue()) {
                    // detachSoundObject takes the recording out of the session so it outlives it;
                    // this replaces any earlier recording.
                    soundObject = readingTrackerSession.detachSoundObject();
                    // Saved as XML so playback can rebuild a Hypothesis without this session.
                    readingTrackerHypXML = readingTrackerSession.getHypothesis().toXMLString();
                    // Stored for playbackReadingTracker, which passes the same text to the playback session.
                    readingTrackerText = text;

                    if (readingTrackerCallback != null) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The final result is read inside the runnable, after onEnd has
                                // already cleared the guard.
                                readingTrackerCallback.onReadingTrackerComplete(readingTrackerSession.getFinalResult());
                            }
                        }, POST_DELAY);
                    }
                } else {
                    if (readingTrackerCallback != null) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                readingTrackerCallback.onReadingTrackerError(result);
                            }
                        }, POST_DELAY);
                    }
                }

                releaseAudioLock();

                activeSession = null;
            }

            @Override
            public void onInterrupt(SonicEvent e) {
            }

            @Override
            public void onSuccess(SonicEvent e) {
            }

            @Override
            public void onError(SonicEvent e) {
            }
        });

        this.activeSession = readingTrackerSession;
        this.activeSession.run();
    }

    /**
     * Streams input energy until the session ends. No prompt sound or timeouts are set, and no
     * recording is kept, so playback methods are unaffected.
     */
    @Override
    public void listenForEnergy(final RSpeechInterfaces.ListenForEnergyCallback listenForEnergyCallback) {
        if (speechEngine == null) {
            if (listenForEnergyCallback != null) {
                listenForEnergyCallback.onListenForEnergyError(sreError_t.SRE_ERROR_NOT_INITIALIZED.swigValue());
            }

            return;
        }

        if (this.activeSession != null) {
            if (listenForEnergyCallback != null) {
                listenForEnergyCallback.onListenForEnergyError(sreError_t.SRE_ERROR_SPSESSION_ALREADY_ACTIVE.swigValue());
            }

            return;
        }

        final EnergySession energySession = speechEngine.createEnergySession();

        if (metadataFlags != 0) {
            energySession.withMetadata(metadataFlags);
        }

        energySession.addObserver(new ISonicObserver() {
            @Override
            public void onStart(SonicEvent e) {
                getAudioLock();

                if (listenForEnergyCallback != null) {
                    listenForEnergyCallback.onListenForEnergyStart();
                }
            }

            @Override
            public void onUpdate(SonicEvent e) {
                if (listenForEnergyCallback != null) {
                    // Each update passes the current energy value.
                    listenForEnergyCallback.onListenForEnergyUpdate(energySession.getEnergy());
                }
            }

            @Override
            public void onEnd(SonicEvent e) {
                final int result = getErrorCode(energySession);

                if (result == sreError_t.SRE_NO_ERROR.swigValue()) {
                    if (listenForEnergyCallback != null) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                listenForEnergyCallback.onListenForEnergyComplete();
                            }
                        }, POST_DELAY);
                    }
                } else {
                    if (listenForEnergyCallback != null) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                listenForEnergyCallback.onListenForEnergyError(result);
                            }
                        }, POST_DELAY);
                    }
                }

                // The guard is cleared before focus is released here; the order makes no
                // difference to the posted callback, which runs later.
                activeSession = null;
                releaseAudioLock();
            }

            @Override
            public void onInterrupt(SonicEvent e) {
            }

            @Override
            public void onSuccess(SonicEvent e) {
            }

            @Override
            public void onError(SonicEvent e) {
            }
        });

        this.activeSession = energySession;
        this.activeSession.run();
    }

    /**
     * Replays the last reading-tracker recording with its hypothesis, starting lastMS milliseconds
     * in.
     */
    @Override
    public void playbackReadingTracker(final int lastMS, final RSpeechInterfaces.ReadingTrackerPlaybackCallback readingTrackerPlaybackCallback) {
        if (speechEngine == null) {
            if (readingTrackerPlaybackCallback != null) {
                readingTrackerPlaybackCallback.onReadingTrackerPlaybackError(sreError_t.SRE_ERROR_NOT_INITIALIZED.swigValue());
            }

            return;
        }

        if (this.activeSession != null) {
            if (readingTrackerPlaybackCallback != null) {
                readingTrackerPlaybackCallback.onReadingTrackerPlaybackError(sreError_t.SRE_ERROR_SPSESSION_ALREADY_ACTIVE.swigValue());
            }

            return;
        }

        // All three stored values are needed; without a successful readingTracker run,
        // NO_RECORDING_TO_PLAYBACK is reported.
        if ((soundObject == null) || (readingTrackerHypXML == null) || (readingTrackerText.length() == 0)) {
            if (readingTrackerPlaybackCallback != null) {
                readingTrackerPlaybackCallback.onReadingTrackerPlaybackError(sreError_t.SRE_ERROR_NO_RECORDING_TO_PLAYBACK.swigValue());
            }

            return;
        }

        // A new Hypothesis is built from the XML for each playback, so the stored XML can be
        // replayed any number of times.
        Hypothesis hypothesis = new Hypothesis();
        hypothesis.fromXMLString(readingTrackerHypXML);

        final ReadingTrackerPlaybackSession readingTrackerPlaybackSession = speechEngine.createReadingTrackerPlaybackSession(readingTrackerText, soundObject, hypothesis);

        // Playback starts at this offset in milliseconds, letting a caller resume where an earlier
        // playback stopped.
        readingTrackerPlaybackSession.withStartTimeMS(lastMS);

        readingTrackerPlaybackSession.addObserver(new ISonicObserver() {
            @Override
            public void onStart(SonicEvent e) {
                getAudioLock();

                if (readingTrackerPlaybackCallback != null) {
                    readingTrackerPlaybackCallback.onReadingTrackerPlaybackStart();
                }
            }

            @Override
            public void onUpdate(SonicEvent e) {
                if (readingTrackerPlaybackCallback != null) {
                    // Each update pairs the playback position in milliseconds with the result at
                    // that point.
                    readingTrackerPlaybackCallback.onReadingTrackerPlaybackUpdate(readingTrackerPlaybackSession.getCurrentTimeMS(), readingTrackerPlaybackSession.getUpdateResult());
                }
            }

            @Override
            public void onEnd(SonicEvent e) {
                // Here the error code is read only when there is a callback to receive it; focus
                // release and guard clearing happen either way.
                if (readingTrackerPlaybackCallback != null) {
                    final int result = getErrorCode(readingTrackerPlaybackSession);

                    if (result == sreError_t.SRE_NO_ERROR.swigValue()) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                readingTrackerPlaybackCallback.onReadingTrackerPlaybackComplete();
                            }
                        }, POST_DELAY);
                    } else {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                readingTrackerPlaybackCallback.onReadingTrackerPlaybackError(result);
                            }
                        }, POST_DELAY);
                    }
                }

                releaseAudioLock();

                activeSession = null;
            }

            @Override
            public void onInterrupt(SonicEvent e) {
            }

            @Override
            public void onSuccess(SonicEvent e) {
            }

            @Override
            public void onError(SonicEvent e) {
            }
        });

        this.activeSession = readingTrackerPlaybackSession;
        this.activeSession.run();
    }

    /**
     * Listens for any of the given phrases. The list is copied into an array and sent on without
     * an emptiness check, unlike listenForOnePhrase.
     */
    @Override
    public void listenForPhrases(List<String> keyPhrases, final RSpeechInterfaces.ListenForPhrasesCallback listenForPhrasesCallback) {
        if (speechEngine == null) {
            if (listenForPhrasesCallback != null) {
                listenForPhrasesCallback.onListenForPhrasesError(sreError_t.SRE_ERROR_NOT_INITIALIZED.swigValue());
            }

            return;
        }

        if (this.activeSession != null) {
            if (listenForPhrasesCallback != null) {
                listenForPhrasesCallback.onListenForPhrasesError(sreError_t.SRE_ERROR_SPSESSION_ALREADY_ACTIVE.swigValue());
            }

            return;
        }

        // Presizing the array lets toArray fill it directly.
        String[] phrases = keyPhrases.toArray(new String[keyPhrases.size()]);

        final ListenForPhrasesSession listenForPhrasesSession = speechEngine.createListenForPhrasesSession(phrases);

        listenForPhrasesSession.withDefaultPromptSound();
        listenForPhrasesSession.withBeginOfSpeechTimeout(beginOfSpeechTimeoutMs);
        listenForPhrasesSession.withEndOfSpeechTimeout(endOfSpeechTimeoutMs);

        if (metadataFlags != 0) {
            listenForPhrasesSession.withMetadata(metadataFlags);
        }

        listenForPhrasesSession.addObserver(new ISonicObserver() {
            @Override
            public void onStart(SonicEvent e) {
                getAudioLock();

                if (listenForPhrasesCallback != null) {
                    listenForPhrasesCallback.onListenForPhrasesStart();
                }
            }

            @Override
            public void onUpdate(SonicEvent e) {
                if (listenForPhrasesCallback != null) {
                    listenForPhrasesCallback.onListenForPhrasesUpdate(listenForPhrasesSession.getUpdateResult());
                }
            }

            @Override
            public void onEnd(SonicEvent e) {
                final int result = getErrorCode(listenForPhrasesSession);

                if (result == sreError_t.SRE_NO_ERROR.swigValue()) {
                    // Kept for playbackListenForPhrases and getTotalTimeMS.
                    soundObject = listenForPhrasesSession.detachSoundObject();

                    if (listenForPhrasesCallback != null) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                listenForPhrasesCallback.onListenForPhrasesComplete(listenForPhrasesSession.getFinalResult());
                            }
                        }, POST_DELAY);
                    }
                } else {
                    if (listenForPhrasesCallback != null) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                listenForPhrasesCallback.onListenForPhrasesError(result);
                            }
                        }, POST_DELAY);
                    }
                }

                releaseAudioLock();

                activeSession = null;
            }

            @Override
            public void onInterrupt(SonicEvent e) {
            }

            @Override
            public void onSuccess(SonicEvent e) {
            }

            @Override
            public void onError(SonicEvent e) {
            }
        });

        this.activeSession = listenForPhrasesSession;
        this.activeSession.run();
    }

    /**
     * Single-phrase variant using the same session type and callback interface. A null or
     * whitespace-only phrase such as "   " is refused with NO_KEYPHRASES before any session is
     * built.
     */
    @Override
    public void listenForOnePhrase(String keyPhrase, final RSpeechInterfaces.ListenForPhrasesCallback listenForOnePhraseCallback) {
        if (speechEngine == null) {
            if (listenForOnePhraseCallback != null) {
                listenForOnePhraseCallback.onListenForPhrasesError(sreError_t.SRE_ERROR_NOT_INITIALIZED.swigValue());
            }

            return;
        }

        if (this.activeSession != null) {
            if (listenForOnePhraseCallback != null) {
                listenForOnePhraseCallback.onListenForPhrasesError(sreError_t.SRE_ERROR_SPSESSION_ALREADY_ACTIVE.swigValue());
            }

            return;
        }

        if ((keyPhrase == null) || (keyPhrase.trim().equals(""))) {
            if (listenForOnePhraseCallback != null) {
                listenForOnePhraseCallback.onListenForPhrasesError(sreError_t.SRE_ERROR_NO_KEYPHRASES.swigValue());
            }

            return;
        }

        // Wrapped in a one-element array because the session takes a phrase list.
        String[] phrases = {keyPhrase};

        final ListenForPhrasesSession listenForOnePhraseSession = speechEngine.createListenForPhrasesSession(phrases);

        listenForOnePhraseSession.withDefaultPromptSound();
        listenForOnePhraseSession.withBeginOfSpeechTimeout(beginOfSpeechTimeoutMs);
        listenForOnePhraseSession.withEndOfSpeechTimeout(endOfSpeechTimeoutMs);

        if (metadataFlags != 0) {
            listenForOnePhraseSession.withMetadata(metadataFlags);
        }

        listenForOnePhraseSession.addObserver(new ISonicObserver() {
            @Override
            public void onStart(SonicEvent e) {
                getAudioLock();

                if (listenForOnePhraseCallback != null) {
                    listenForOnePhraseCallback.onListenForPhrasesStart();
                }
            }

            @Override
            public void onUpdate(SonicEvent e) {
                if (listenForOnePhraseCallback != null) {
                    listenForOnePhraseCallback.onListenForPhrasesUpdate(listenForOnePhraseSession.getUpdateResult());
                }
            }

            @Override
            public void onEnd(SonicEvent e) {
                final int result = getErrorCode(listenForOnePhraseSession);

                if (result == sreError_t.SRE_NO_ERROR.swigValue()) {
                    // Replaces the shared recording, just as listenForPhrases does.
                    soundObject = listenForOnePhraseSession.detachSoundObject();

                    if (listenForOnePhraseCallback != null) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                listenForOnePhraseCallback.onListenForPhrasesComplete(listenForOnePhraseSession.getFinalResult());
                            }
                        }, POST_DELAY);
                    }
                } else {
                    if (listenForOnePhraseCallback != null) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                listenForOnePhraseCallback.onListenForPhrasesError(result);
                            }
                        }, POST_DELAY);
                    }
                }

                releaseAudioLock();

                activeSession = null;
            }

            @Override
            public void onInterrupt(SonicEvent e) {
            }

            @Override
            public void onSuccess(SonicEvent e) {
            }

            @Override
            public void onError(SonicEvent e) {
            }
        });

        this.activeSession = listenForOnePhraseSession;
        this.activeSession.run();
    }

    /**
     * Listens using the given language frame parameters, passed to the engine without checks.
     */
    @Override
    public void listenForLanguageFrame(LanguageFrameParameters parameters, final RSpeechInterfaces.ListenForLanguageFrameCallback listenForLanguageFrameCallback) {
        if (speechEngine == null) {
            if (listenForLanguageFrameCallback != null) {
                listenForLanguageFrameCallback.onListenForLanguageFrameError(sreError_t.SRE_ERROR_NOT_INITIALIZED.swigValue());
            }

            return;
        }

        if (this.activeSession != null) {
            if (listenForLanguageFrameCallback != null) {
                listenForLanguageFrameCallback.onListenForLanguageFrameError(sreError_t.SRE_ERROR_SPSESSION_ALREADY_ACTIVE.swigValue());
            }

            return;
        }

        final LanguageFrameSession lfSession = speechEngine.createLanguageFrameSession(parameters);

        lfSession.withDefaultPromptSound();
        lfSession.withBeginOfSpeechTimeout(beginOfSpeechTimeoutMs);
        lfSession.withEndOfSpeechTimeout(endOfSpeechTimeoutMs);

        if (metadataFlags != 0) {
            lfSession.withMetadata(metadataFlags);
        }

        lfSession.addObserver(new ISonicObserver() {
            @Override
            public void onStart(SonicEvent e) {
                getAudioLock();

                if (listenForLanguageFrameCallback != null) {
                    listenForLanguageFrameCallback.onListenForLanguageFrameStart();
                }
            }

            @Override
            public void onUpdate(SonicEvent e) {
                if (listenForLanguageFrameCallback != null) {
                    listenForLanguageFrameCallback.onListenForLanguageFrameUpdate(lfSession.getUpdateResult());
                }
            }

            @Override
            public void onEnd(SonicEvent e) {
                final int result = getErrorCode(lfSession);

                if (result == sreError_t.SRE_NO_ERROR.swigValue()) {
                    // A successful language frame run also becomes the recording used by
                    // playbackListenForPhrases.
                    soundObject = lfSession.detachSoundObject();

                    if (listenForLanguageFrameCallback != null) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                listenForLanguageFrameCallback.onListenForLanguageFrameComplete(lfSession.getFinalResult());
                            }
                        }, POST_DELAY);
                    }
                } else {
                    if (listenForLanguageFrameCallback != null) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                listenForLanguageFrameCallback.onListenForLanguageFrameError(result);
                            }
                        }, POST_DELAY);
                    }
                }

                releaseAudioLock();

                activeSession = null;
            }

            @Override
            public void onInterrupt(SonicEvent e) {
            }

            @Override
            public void onSuccess(SonicEvent e) {
            }

            @Override
            public void onError(SonicEvent e) {
            }
        });

        this.activeSession = lfSession;
        this.activeSession.run();
    }

    /**
     * Listens for a syllable spoken within a context word, reporting through the phrases callback.
     * The syllable is checked first, then the context word, and each blank value has its own error
     * code.
     */
    @Override
    public void listenForSyllable(String syllable, String contextWord, final RSpeechInterfaces.ListenForPhrasesCallback listenForPhrasesCallback) {
        if (speechEngine == null) {
            if (listenForPhrasesCallback != null) {
                listenForPhrasesCallback.onListenForPhrasesError(sreError_t.SRE_ERROR_NOT_INITIALIZED.swigValue());
            }

            return;
        }

        if (this.activeSession != null) {
            if (listenForPhrasesCallback != null) {
                listenForPhrasesCallback.onListenForPhrasesError(sreError_t.SRE_ERROR_SPSESSION_ALREADY_ACTIVE.swigValue());
            }

            return;
        }

        if ((syllable == null) || (syllable.trim().equals(""))) {
            if (listenForPhrasesCallback != null) {
                listenForPhrasesCallback.onListenForPhrasesError(sreError_t.SRE_ERROR_ANDROID_RSPEECH_NOSYLLABLE.swigValue());
            }

            return;
        }

        if ((contextWord == null) || (contextWord.trim().equals(""))) {
            if (listenForPhrasesCallback != null) {
                listenForPhrasesCallback.onListenForPhrasesError(sreError_t.SRE_ERROR_ANDROID_RSPEECH_NOCONTEXTWORD.swigValue());
            }

            return;
        }

        // Both strings go to the engine as given, untrimmed.
        final ListenForSyllableSession listenForSyllableSession = speechEngine.createListenForSyllableSession(syllable, contextWord);

        listenForSyllableSession.withDefaultPromptSound();
        listenForSyllableSession.withBeginOfSpeechTimeout(beginOfSpeechTimeoutMs);
        listenForSyllableSession.withEndOfSpeechTimeout(endOfSpeechTimeoutMs);

        if (metadataFlags != 0) {
            listenForSyllableSession.withMetadata(metadataFlags);
        }

        listenForSyllableSession.addObserver(new ISonicObserver() {
            @Override
            public void onStart(SonicEvent e) {
                getAudioLock();

                if (listenForPhrasesCallback != null) {
                    listenForPhrasesCallback.onListenForPhrasesStart();
                }
            }

            @Override
            public void onUpdate(SonicEvent e) {
                if (listenForPhrasesCallback != null) {
                    listenForPhrasesCallback.onListenForPhrasesUpdate(listenForSyllableSession.getUpdateResult());
                }
            }

            @Override
            public void onEnd(SonicEvent e) {
                final int result = getErrorCode(listenForSyllableSession);

                if (result == sreError_t.SRE_NO_ERROR.swigValue()) {
                    // Stored as the shared recording like the other listening sessions.
                    soundObject = listenForSyllableSession.detachSoundObject();

                    if (listenForPhrasesCallback != null) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                listenForPhrasesCallback.onListenForPhrasesComplete(listenForSyllableSession.getFinalResult());
                            }
                        }, POST_DELAY);
                    }
                } else {
                    if (listenForPhrasesCallback != null) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                listenForPhrasesCallback.onListenForPhrasesError(result);
                            }
                        }, POST_DELAY);
                    }
                }

                releaseAudioLock();

                activeSession = null;
            }

            @Override
            public void onInterrupt(SonicEvent e) {
            }

            @Override
            public void onSuccess(SonicEvent e) {
            }

            @Override
            public void onError(SonicEvent e) {
            }
        });

        this.activeSession = listenForSyllableSession;
        this.activeSession.run();
    }

    /**
     * Plays the most recent recording from any listening or reading-tracker session, starting
     * lastMS milliseconds in.
     */
    @Override
    public void playbackListenForPhrases(final int lastMS, final RSpeechInterfaces.ListenForPhrasesPlaybackCallback listenForPhrasesPlaybackCallback) {
        if (speechEngine == null) {
            if (listenForPhrasesPlaybackCallback != null) {
                listenForPhrasesPlaybackCallback.onListenForPhrasesPlaybackError(sreError_t.SRE_ERROR_NOT_INITIALIZED.swigValue());
            }

            return;
        }

        if (this.activeSession != null) {
            if (listenForPhrasesPlaybackCallback != null) {
                listenForPhrasesPlaybackCallback.onListenForPhrasesPlaybackError(sreError_t.SRE_ERROR_SPSESSION_ALREADY_ACTIVE.swigValue());
            }

            return;
        }

        // No successful listening run yet means there is nothing to play.
        if (soundObject == null) {
            if (listenForPhrasesPlaybackCallback != null) {
                listenForPhrasesPlaybackCallback.onListenForPhrasesPlaybackError(sreError_t.SRE_ERROR_NO_RECORDING_TO_PLAYBACK.swigValue());
            }

            return;
        }

        // The recording is not cleared by playback, so it can be replayed until another session
        // replaces it.
        final PlaySoundSession lfpPlaybackSession = speechEngine.createPlaySoundSession(soundObject);

        lfpPlaybackSession.withStartTimeMS(lastMS);

        lfpPlaybackSession.addObserver(new ISonicObserver() {
            @Override
            public void onStart(SonicEvent e) {
                getAudioLock();

                if (listenForPhrasesPlaybackCallback != null) {
                    listenForPhrasesPlaybackCallback.onListenForPhrasesPlaybackStart();
                }
            }

            @Override
            public void onUpdate(SonicEvent e) {
                if (listenForPhrasesPlaybackCallback != null) {
                    // Updates carry only the playback position in milliseconds.
                    listenForPhrasesPlaybackCallback.onListenForPhrasesPlaybackUpdate(lfpPlaybackSession.getCurrentTimeMS());
                }
            }

            @Override
            public void onEnd(SonicEvent e) {
                if (listenForPhrasesPlaybackCallback != null) {
                    final int result = getErrorCode(lfpPlaybackSession);

                    if (result == sreError_t.SRE_NO_ERROR.swigValue()) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                listenForPhrasesPlaybackCallback.onListenForPhrasesPlaybackComplete();
                            }
                        }, POST_DELAY);
                    } else {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                listenForPhrasesPlaybackCallback.onListenForPhrasesPlaybackError(result);
                            }
                        }, POST_DELAY);
                    }
                }

                releaseAudioLock();

                activeSession = null;
            }

            @Override
            public void onInterrupt(SonicEvent e) {
            }

            @Override
            public void onSuccess(SonicEvent e) {
            }

            @Override
            public void onError(SonicEvent e) {
            }
        });

        this.activeSession = lfpPlaybackSession;
        this.activeSession.run();
    }

    /**
     * Converts the recording length from seconds to milliseconds, truncating: 2.5 s gives 2500 and
     * 1.2345 s gives 1234. Returns 0 when there is no recording.
     */
    @Override
    public int getTotalTimeMS() {
        if (soundObject != null) {
            return (int) (soundObject.getSizeInSeconds() * 1000);
        }

        return 0;
    }

    /**
     * Does nothing before init or after destroySingleton.
     */
    @Override
    public void initSystemAudio() {
        if (speechEngine != null) {
            speechEngine.initAudioDevices();
        }
    }

    /**
     * SUCCEEDED, INTERRUPTED and ERRORED are the finished states whose error codes are meaningful;
     * any other state, such as one still running, is reported as UNEXPECTED_TASK_STATE.
     */
    private int getErrorCode(SpeechSession session) {
        Task.TaskState state = session.getState();

        if ((state == Task.TaskState.SUCCEEDED) || (state == Task.TaskState.INTERRUPTED) || (state == Task.TaskState.ERRORED)) {
            return session.getErrorCode();
        }

        return sreError_t.SRE_ERROR_UNEXPECTED_TASK_STATE.swigValue();
    }

    /**
     * True only when the session holds a hypothesis and that hypothesis is final; false when there
     * is none.
     */
    private boolean isResultAvailable(ListenSession listenSession) {
        boolean finalResultAvailable = false;

        if (listenSession.hasHypothesis()) {
            finalResultAvailable = listenSession.getHypothesis().isFinal();
        }

        return finalResultAvailable;
    }

    /**
     * Requests transient focus on the music stream. A denied request is only left unlogged, and
     * the session carries on either way.
     */
    private void getAudioLock() {
        if ((context != null) && (requestAudioLock)) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            int result = audioManager.requestAudioFocus(audioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                logger.trace("RSpeech", "Audio lock granted");
            }
        }
    }

    /**
     * Abandons focus with the same listener used to request it, which is how AudioManager matches
     * the two calls.
     */
    private void releaseAudioLock() {
        if ((context != null) && (requestAudioLock)) {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            audioManager.abandonAudioFocus(audioFocusChangeListener);
            logger.trace("RSpeech", "Released audio lock");
        }
    }

    /**
     * Maps engine calibration results one to one; any other value yields null.
     */
    private RSpeechInterfaces.CalibrationResult translateCalibrationResult(AudioQualityCalibrationResult calibrationResult) {
        if (calibrationResult == AudioQualityCalibrationResult.CALIBRATION_RESULT_OK) {
            return RSpeechInterfaces.CalibrationResult.CALIBRATION_RESULT_OK;
        } else if (calibrationResult == AudioQualityCalibrationResult.CALIBRATION_RESULT_NO_SIGNAL) {
            return RSpeechInterfaces.CalibrationResult.CALIBRATION_RESULT_NO_SIGNAL;
        } else if (calibrationResult == AudioQualityCalibrationResult.CALIBRATION_RESULT_TOO_SOFT) {
            return RSpeechInterfaces.CalibrationResult.CALIBRATION_RESULT_TOO_SOFT;
        } else if (calibrationResult == AudioQualityCalibrationResult.CALIBRATION_RESULT_TOO_LOUD) {
            return RSpeechInterfaces.CalibrationResult.CALIBRATION_RESULT_TOO_LOUD;
        }

        return null;
    }

    /**
     * An unmatched level, including null, becomes LEVEL_ERROR, the same as the field's default.
     */
    private SRELogLevel translateLogLevel(RSpeechInterfaces.RSpeechLogLevel logLevel) {
        if (logLevel == RSpeechInterfaces.RSpeechLogLevel.LEVEL_TRACE) {
            return SRELogLevel.LEVEL_TRACE;
        } else if (logLevel == RSpeechInterfaces.RSpeechLogLevel.LEVEL_DEBUG) {
            return SRELogLevel.LEVEL_DEBUG;
        } else if (logLevel == RSpeechInterfaces.RSpeechLogLevel.LEVEL_INFO) {
            return SRELogLevel.LEVEL_INFO;
        } else if (logLevel == RSpeechInterfaces.RSpeechLogLevel.LEVEL_WARN) {
            return SRELogLevel.LEVEL_WARN;
        } else if (logLevel == RSpeechInterfaces.RSpeechLogLevel.LEVEL_ERROR) {
            return SRELogLevel.LEVEL_ERROR;
        } else if (logLevel == RSpeechInterfaces.RSpeechLogLevel.LEVEL_FATAL) {
            return SRELogLevel.LEVEL_FATAL;
        } else if (logLevel == RSpeechInterfaces.RSpeechLogLevel.LEVEL_SILENT) {
            return SRELogLevel.LEVEL_SILENT;
        }

        return SRELogLevel.LEVEL_ERROR;
    }

    /**
     * An unmatched location, including null, becomes DISABLED. It logs first, so logger must
     * already exist.
     */
    private SpeechEngine.SoundLogSaveLocation translateSoundLogSaveLocation(RSpeechInterfaces.SoundLogSaveLocation location) {
        logger.debug("RSpeech", "Translating Location: " + location);

        if (location == RSpeechInterfaces.SoundLogSaveLocation.MEMORY) {
            return SpeechEngine.SoundLogSaveLocation.MEMORY;
        } else if (location == RSpeechInterfaces.SoundLogSaveLocation.LOCAL) {
            return SpeechEngine.SoundLogSaveLocation.LOCAL;
        } else if (location == RSpeechInterfaces.SoundLogSaveLocation.REMOTE) {
            return SpeechEngine.SoundLogSaveLocation.REMOTE;
        } else if (location == RSpeechInterfaces.SoundLogSaveLocation.REMOTE_NO_AUDIO) {
            return SpeechEngine.SoundLogSaveLocation.REMOTE_NO_AUDIO;
        }

        return SpeechEngine.SoundLogSaveLocation.DISABLED;
    }

    static {
        // Runs once when the enum class is initialized, before any method of INSTANCE can be
        // called; if the library cannot be found, UnsatisfiedLinkError is thrown at that point.
        System.loadLibrary("sonic");
    }
}

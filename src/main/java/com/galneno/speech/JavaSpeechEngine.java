package com.galneno.speech;

/**
 * <b>The primary public interface to the Speech Recognition Engine.</b>
 * <p>
 * This is a concrete implementation of SpeechEngine, with speech model
 * files supplied by a {@link SpeechModelProvider SpeechModelProvider}.
 * <p>
 * Logging and debugging can be fine-tuned
 * via the SpeechEngine {@link Logger Logger}.
 */
public class JavaSpeechEngine extends SpeechEngine
{
    /**
     * Creates a new Speech Engine.
     */
    public JavaSpeechEngine()
    {
        // NOP
    }

    /**
     * Constructs the Java version of the Speech Engine.
     *
     * @param provider
     * The provider of speech model files.
     * @param logger
     * The engine logging facility.
     * @param logSaveLocation
     * Location for saved sound logs.
     */
    public JavaSpeechEngine(SpeechModelProvider provider, Logger logger, SoundLogSaveLocation logSaveLocation)
    {
        super(provider, logger, logSaveLocation);
        // Keeps Java-side references so that getLogger and getSpeechModelProvider return the
        // objects passed in here.
        _logger = logger;
        _speechModelProvider = provider;
    }

    // 
    // Types and Factory Methods
    //
    
    /** ClassFactory function to create a new CalibrateSession (Java memory layout requirements only)
     */
    public CalibrateSession createCalibrateSession()
    {
        return new CalibrateSession(this);
    }

    /** ClassFactory function to create a new EnergySession (Java memory layout requirements only)
     */
    public EnergySession createEnergySession()
    {
        return new EnergySession(this);
    }

    /** ClassFactory function to create a new GrammarSession (Java memory layout requirements only)
     */
    public GrammarSession createGrammarSession(String path)
    {
        return new GrammarSession(this, path);
    }

    /** ClassFactory function to create a new LanguageFrameSession (Java memory layout requirements only)
     */
    public LanguageFrameSession createLanguageFrameSession(LanguageFrameParameters params)
    {
        return new LanguageFrameSession(this, params);
    }

    /** ClassFactory function to create a new ListenForKeyphrasesSession (Java memory layout requirements only)
     */
    public ListenForKeyphrasesSession createListenForKeyphrasesSession(StringList str)
    {
        return new ListenForKeyphrasesSession(this, str);
    }

    /** ClassFactory function to create a new ListenForKeyphrasesSession (Java memory layout requirements only)
     */
    public ListenForKeyphrasesSession createListenForKeyphrasesSession(String[] str)
    {
        // The String[] overloads convert to a StringList first and build the same session as the
        // StringList overloads.
        StringList strList = StringList.createNewFromArray(str);
        return new ListenForKeyphrasesSession(this, strList);
    }

    /** ClassFactory function to create a new ListenForOnePhraseSession (Java memory layout requirements only)
     */
    public ListenForOnePhraseSession createListenForOnePhraseSession(String str)
    {
        return new ListenForOnePhraseSession(this, str);
    }

    /** ClassFactory function to create a new ListenForPhrasesSession (Java memory layout requirements only)
     */
    public ListenForPhrasesSession createListenForPhrasesSession(StringList str)
    {
        // Returns the GMM subtype; both overloads do the same.
        return new ListenForPhrasesGMMSession(this, str);
    }

    /** ClassFactory function to create a new ListenForPhrasesSession (Java memory layout requirements only)
     */
    public ListenForPhrasesSession createListenForPhrasesSession(String[] str)
    {
        StringList strList = StringList.createNewFromArray(str);
        return new ListenForPhrasesGMMSession(this, strList);
    }

    /** ClassFactory function to create a new LoadModelSession (Java memory layout requirements only)
     */
    public LoadModelSession createLoadModelSession(SpeechModelDescriptor model, int lps)
    {
        return new LoadModelSession(this, model, lps);
    }

    /** ClassFactory function to create a new OpenEndedSession (Java memory layout requirements only)
     */
    public OpenEndedSession createOpenEndedSession(StringList str)
    {
        return new OpenEndedSession(this, str);
    }

    /** ClassFactory function to create a new OpenEndedSession (Java memory layout requirements only)
     */
    public OpenEndedSession createOpenEndedSession(String[] str)
    {
        StringList strList = StringList.createNewFromArray(str);
        return new OpenEndedSession(this, strList);
    }

    /** ClassFactory function to create a new OpenEndedSubwordsSession (Java memory layout requirements only)
     */
    public OpenEndedSubwordsSession createOpenEndedSubwordsSession(String str)
    {
        return new OpenEndedSubwordsSession(this, str);
    }

    /** ClassFactory function to create a new PlaySoundSession (Java memory layout requirements only)
     */
    public PlaySoundSession createPlaySoundSession(ListenSession session)
    {
        // The three overloads build playback from a listen session, a whole sound, or a sound
        // fragment.
        return new PlaySoundSession(this, session);
    }
    /** ClassFactory function to create a new PlaySoundSession (Java memory layout requirements only)
     */
    public PlaySoundSession createPlaySoundSession(SoundObject sound)
    {
        return new PlaySoundSession(this, sound);
    }
    /** ClassFactory function to create a new PlaySoundSession (Java memory layout requirements only)
     */
    public PlaySoundSession createPlaySoundSession(SoundFragment soundFrag)
    {
        return new PlaySoundSession(this, soundFrag);
    }
    /** ClassFactory function to create a new ReadingTrackerPlaybackSession (Java memory layout requirements only) */
    
    public ReadingTrackerPlaybackSession createReadingTrackerPlaybackSession(String str, SoundObject sound, Hypothesis hypothesis)
    {
        return new ReadingTrackerPlaybackSession(this, str, sound, hypothesis);
    }

    /** ClassFactory function to create a new ReadingTrackerSession (Java memory layout requirements only) */
    
    public ReadingTrackerSession createReadingTrackerSession(String str, boolean embedded)
    {
        // Returns the listen subtype of ReadingTrackerSession.
        return new ReadingTrackerListenSession(this, str, embedded);
    }

    /** ClassFactory function to create a new VadSession (Java memory layout requirements only)
     */
    public VadSession createVadSession()
    {
        return new VadSession(this);
    }

    //
    // Accessors
    // 
    
    /**
     * @return
     * The engine's attached Logger.
     */
    public Logger getLogger()
    {
        return _logger;
    }

    /* (non-Javadoc)
     * @see com.galneno.speech.SpeechEngine#getSpeechModelProvider()
     */
    public SpeechModelProvider getSpeechModelProvider()
    {
        return _speechModelProvider;
    }

    /**
     * Sets the Logger to use for SRE logging.
     *
     * @param logger
     * The logger with which the SpeechEngine will attempt logging.
     */
    public void setLogger(Logger logger)
    {
        // Updates both the base engine and the Java field so the two stay in step.
        super.setLogger(logger);
        _logger = logger;
    }

    /**
     * Sets the source for all Sonic SpeechModel files.
     *
     * @param provider
     * The provider of SpeechModel files. (see SpeechModelProvider.)
     */
    public void setSpeechModelProvider(SpeechModelProvider provider)
    {
        // Updated in both places, as setLogger does.
        super.setSpeechModelProvider(provider);
        _speechModelProvider = provider;
    }

    // 
    // Control methods
    // 
    
    /* (non-Javadoc)
     * @see com.galneno.speech.SpeechEngine#activateSession(com.galneno.speech.SpeechSession)
     */
    public void activateSession(SpeechSession session)
    {
        // A new session is activated only after the last one has reached ERRORED, INTERRUPTED or
        // SUCCEEDED. Otherwise the call returns without activating it and reports nothing. The
        // first call, with no previous session, always activates.
        if (_lastActiveSession != null)
        {
            if (Task.TaskState.ERRORED != _lastActiveSession.getState() &&
                Task.TaskState.INTERRUPTED != _lastActiveSession.getState() &&
                Task.TaskState.SUCCEEDED != _lastActiveSession.getState())
            {
                return;
            }
        }

        super.setActiveSession(session);

        // Stores the instance that SonicObjectCache holds for the session's pointer rather than
        // the argument itself.
        _lastActiveSession = (SpeechSession) SonicObjectCache.lookUpInstance(SpeechSession.getCPtr(session));
    }
    
    // 
    // Java specific fields
    // 
    protected Logger _logger;
    protected SpeechModelProvider _speechModelProvider;
    /**
     * Set and read by activateSession to gate the next activation.
     */
    SpeechSession _lastActiveSession;
    AudioFactory _audioFactory;
    AudioEnumerator _audioEnumerator;
    AudioDevice _inputDevice;
    AudioDevice _outputDevice;
}

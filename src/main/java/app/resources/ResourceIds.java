package app.resources;

public final class ResourceIds {
    /** The speech engine's default prompt sound (RSpeechEngineFactory). */
    public static final int RESOURCE_ID = com.galneno.R.raw.speech_prompt;
}

/*
 * Immutable bundle of the four arguments the engine's configure call takes, with value equality so
 * RSpeechEngineFactory can tell whether a request matches the configuration it stored.
 */
package app.speech;

import com.galneno.speech.RSpeechInterfaces;

public class SpeechEngineConfiguration {

    public final RSpeechInterfaces.Language language;

    public final RSpeechInterfaces.VoiceType voiceType;

    public final RSpeechInterfaces.Difficulty difficulty;

    public final int speechModelResourceId;

    public SpeechEngineConfiguration(RSpeechInterfaces.Language language, RSpeechInterfaces.VoiceType voiceType, RSpeechInterfaces.Difficulty difficulty, int speechModelResourceId) {
        this.language = language;

        this.voiceType = voiceType;

        this.difficulty = difficulty;

        this.speechModelResourceId = speechModelResourceId;
    }

    @Override
    public boolean equals(Object o) {
        // Fields are compared with ==, so the three engine values must be the same instances and
        // the resource id must match exactly; instanceof makes equals return false for null.
        return o instanceof SpeechEngineConfiguration && ((SpeechEngineConfiguration) o).language == this.language && ((SpeechEngineConfiguration) o).voiceType == this.voiceType && ((SpeechEngineConfiguration) o).difficulty == this.difficulty && ((SpeechEngineConfiguration) o).speechModelResourceId == this.speechModelResourceId;
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0, so hashCode never throws, and equal objects hold the same
        // references and therefore get the same hash. For example, all three fields null with id 5
        // gives 5.
        int result = language != null ? language.hashCode() : 0;
        result = 31 * result + (voiceType != null ? voiceType.hashCode() : 0);
        result = 31 * result + (difficulty != null ? difficulty.hashCode() : 0);
        return 31 * result + speechModelResourceId;
    }

    @Override
    public String toString() {
        return "SpeechEngineConfiguration{language=" + language + ", voiceType=" + voiceType + ", difficulty=" + difficulty + ", speechModelResourceId=" + speechModelResourceId + '}';
    }

}

/*
 * Describes one audio media item: a media URI tagged with the audio resource type, plus the format
 * the audio is declared in.
 */
package activity.resource;

import androidx.annotation.NonNull;

public final class AudioResourceModel extends ResourceModel {

    @NonNull
    public final AudioFormat audioFormat;

    public AudioResourceModel(@NonNull String mediaUri, @NonNull AudioFormat audioFormat) {
        // The resource type is fixed here, so every instance reports audio whatever the caller
        // passes.
        super(mediaUri, ResourceType.RESOURCE_TYPE_AUDIO);
        this.audioFormat = audioFormat;
    }

    @NonNull
    @Override
    public String toString() {
        return "AudioResourceModel{" + "audioFormat=" + audioFormat +
                ", mediaUri='" + mediaUri + '\'' +
                '}';
    }

    public enum AudioFormat {
        AUDIO_FORMAT_ANY,
        AUDIO_FORMAT_MP3
    }
}

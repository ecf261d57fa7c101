package activity.resource;

import androidx.annotation.NonNull;

/**
 * One word of a read-aloud text with the times, in seconds, at which the recording speaks it.
 */
public final class WordModel {

    public final String text;
    public final float startTime;
    public final float endTime;

    public WordModel(String text, float startTime, float endTime) {
        this.text = text;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @NonNull
    @Override
    public String toString() {
        return "WordModel{text='" + text + "', startTime=" + startTime + ", endTime=" + endTime + '}';
    }
}

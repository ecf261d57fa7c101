package activity.resource;

/**
 * One word of a read-aloud alignment: its text and the times it starts and ends in the audio.
 */
public final class WordModel {

    public final String word;
    public final Float startTime;
    public final Float endTime;

    public WordModel(String word, Float startTime, Float endTime) {
        this.word = word;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public String toString() {
        return "WordModel{word='" + word + "', startTime=" + startTime + ", endTime=" + endTime + '}';
    }
}

/*
 * Throwable carrying a media player error message; AndroidPlayer passes it to the action logger.
 */
package ea;

public class PlaybackException extends Throwable {
    public PlaybackException(String s) {
        super(s);
    }
}

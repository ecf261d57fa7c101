/*
 * Playback contract the sequencer drives: load a source, then start it, with Completables marking
 * when each step ends.
 */
package ea;

import rx.Completable;

public interface Jukebox {
    void rewind();

    Completable start();

    Completable load(AudioSource audioSource);

    int getCurrentPosition();

    int getDuration();

    boolean isConfigured();

    boolean isPlaying();

    void pause();

    void stop();

    void release();
}

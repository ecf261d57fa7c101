/*
 * State-machine operations that JukeboxPlayer drives; setDataSource expects an idle player, and
 * start returns a Completable that ends with the playback round.
 */
package ea;

import java.io.FileDescriptor;

import rx.Completable;

public interface Player {

    void release();

    boolean isIdle();

    void setDataSource(FileDescriptor fd, long offset, long length);

    boolean isCompleted();

    int getCurrentPosition();

    int getDuration();

    boolean isPlaying();

    void reset();

    void pause();

    void seekTo(int msec);

    Completable start();

    void stop();
}

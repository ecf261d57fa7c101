/*
 * Plays a list of jukeboxes as one cancellable sequence, and stops it.
 */
package ea;

import java.util.List;

import rx.Subscription;

public interface JukeboxSequencer {

    Subscription playAll(List<? extends Jukebox> jukeboxes);

    void stop();
}

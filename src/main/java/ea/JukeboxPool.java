/*
 * Creates jukeboxes and releases all those it created in one call.
 */
package ea;

public interface JukeboxPool {
    Jukebox createJukebox();

    void releaseAll();
}

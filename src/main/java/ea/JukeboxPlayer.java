/*
 * Adapts a Player to the Jukebox contract by adding loading: a source is written through the
 * MediaDataVerifier into a reset player, only when the returned Completable is subscribed. It
 * tracks the loaded source and a configured flag, so loading the same name again is a no-op, while
 * the playback calls pass straight through to the player.
 */
package ea;

import rx.Completable;

public final class JukeboxPlayer implements Jukebox {
    private final MediaDataVerifier verifier;
    private final Player player;
    private AudioSource currentSource = AudioSource.EMPTY;
    private boolean configured = false;

    public JukeboxPlayer(final MediaDataVerifier verifier,
                         final Player player) {
        this.verifier = verifier;
        this.player = player;
    }

    private boolean isSameSource(final AudioSource source) {
        // Case-insensitive, so names differing only in case count as the loaded source and are not
        // reloaded.
        return currentSource.name.equalsIgnoreCase(source.name);
    }

    private void loadNow(final AudioSource audioSource) {
        tryLoad(audioSource);
    }

    private boolean tryLoad(final AudioSource audioSource) {
        resetPlayer(); // because setDataSource method requires player to be in Idle state
        // uses source object to initialize a data source for the player
        configured = verifier.writeAndVerify(player, audioSource);
        // A failed load clears currentSource, so the next load of the same name retries instead of
        // being skipped.
        currentSource = configured ? audioSource : AudioSource.EMPTY;
        return configured;
    }

    private Completable loadDeferred(final AudioSource audioSource) {
        // Nothing happens until subscription, and each subscription loads again.
        return Completable.fromAction(() -> loadNow(audioSource));
    }

    private void resetPlayer() {
        configured = false;
        // Skips reset when already IDLE; AndroidPlayer.reset also completes the player's start
        // Completable.
        if (!player.isIdle()) {
            player.reset();
        }
    }

    @Override
    public void release() {
        configured = false;
        player.release();
    }

    @Override
    public void rewind() {
        seekTo(0);
    }

    @Override
    public Completable start() {
        return player.start();
    }

    @Override
    public Completable load(final AudioSource audioSource) {
        return isSameSource(audioSource) ? Completable.complete() : loadDeferred(audioSource);
    }

    @Override
    public int getCurrentPosition() {
        return player.getCurrentPosition();
    }

    @Override
    public int getDuration() {
        return player.getDuration();
    }

    @Override
    public boolean isConfigured() {
        return configured;
    }

    @Override
    public synchronized boolean isPlaying() {
        return player.isPlaying();
    }

    public void seekTo(final int pos) {
        player.seekTo(pos);
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public synchronized void stop() {
        // A completed player is left in COMPLETED instead of being moved to STOPPED.
        if (!player.isCompleted()) {
            player.stop();
        }
    }
}

/*
 * Wraps an Android MediaPlayer in a state machine that checks the state before each control call,
 * logging and skipping calls made from a state it does not allow. The int state field is changed
 * by the control methods and by the completion and error callbacks, and every guard reads it. A
 * BehaviorSubject signals the end of playback: start hands out a Completable over it, and stop,
 * reset, natural completion and errors complete it. A completed subject cannot fire again, so
 * setDataSource and a successful start swap in a fresh subject once the old one has terminated.
 */
package ea;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;
import android.util.Log;

import com.galneno.data.util.ActionLogger;

import java.io.FileDescriptor;
import java.io.IOException;

import rx.Completable;
import rx.Observer;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

public class AndroidPlayer implements Player, MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener {


    private final static String TAG = "p";

    /**
     * Current state, one of the int codes declared below; the invalid-action log lines print it as
     * a raw number.
     */
    private int state;

    private final ActionLogger actionLogger;
    private MediaPlayer mediaPlayer;
    /**
     * Not final: resetSubjectIfTerminated replaces it, so a Completable handed out earlier stays
     * tied to the old subject.
     */
    private BehaviorSubject completionSubject;

    public AndroidPlayer(final MediaPlayer mediaPlayer,
                         final ActionLogger actionLogger) {
        this.actionLogger = actionLogger;
        this.mediaPlayer = mediaPlayer;
        this.mediaPlayer.setOnErrorListener(this);
        this.mediaPlayer.setOnCompletionListener(this);
        this.completionSubject = BehaviorSubject.create();
        // Moves the player to IDLE, which also completes the subject just created; the first
        // setDataSource or start then replaces it.
        reset();
    }

    /**
     * A terminated BehaviorSubject replays its terminal event to new subscribers, so it is swapped
     * for a new one before the next playback round.
     */
    private void resetSubjectIfTerminated() {
        if (completionSubject.hasCompleted() || completionSubject.hasThrowable()) {
            completionSubject = BehaviorSubject.create();
        }
    }

    @SuppressLint("DefaultLocale")
    private void logInvalidAction(final String actionName) {
        Log.e(TAG, String.format("Tried to perform %s action in %d player state.", actionName, state));
    }

    @SuppressLint("DefaultLocale")
    private void logInvalidActionWithError(final String actionName, final Throwable throwable) {
        Log.e(TAG, String.format("Tried to perform %s action in %d player state.", actionName, state));
        throwable.printStackTrace();
    }

    private boolean canPause() {
        return state == PLAYING || state == PAUSED;
    }

    private boolean canSeek() {
        return state == PREPARED || state == PLAYING || state == PAUSED || state == COMPLETED;
    }

    private boolean canStart() {
        return state == PREPARED || state == PLAYING || state == PAUSED || state == COMPLETED;
    }

    private boolean canStop() {
        return state == PREPARED
                || state == PLAYING
                || state == COMPLETED
                || state == PAUSED
                || state == STOPPED;
    }

    /**
     * State is left unchanged if prepare throws, so a failed prepare from STOPPED stays in
     * STOPPED.
     */
    private void prepareMedia() throws IOException {
        // prepares synchronously; valid only from INITIALIZED or STOPPED state
        if (state == INITIALIZED || state == STOPPED) {
            mediaPlayer.prepare();
            state = PREPARED;
        } else {
            logInvalidAction("Prepare");
        }
    }

    /**
     * Distinct state codes; the guards compare them only with ==, and the numbers appear in log
     * messages.
     */
    private static final int ERROR = 110;
    private static final int IDLE = 100;
    private static final int INITIALIZED = 120;
    private static final int PREPARED = 140;
    private static final int PLAYING = 150;
    private static final int STOPPED = 160;
    private static final int COMPLETED = 170;
    private static final int PAUSED = 180;

    private void notifyCompleted() {
        notifySubject(Observer::onCompleted);
    }

    /**
     * Errors reach the action logger as a PlaybackException and end the waiting Completable with
     * completion, not with an error.
     */
    private void handleError(int detailedWhat, int detailedExtra) {
        Log.e(TAG, "Media player error " + detailedWhat + ", " + detailedExtra);
        actionLogger.log(new PlaybackException("Media player error " + detailedWhat + ", " + detailedExtra));
        notifySubject(Observer::onCompleted);
    }

    /**
     * Skips the call once the subject has terminated, so repeated completions from stop, reset and
     * the callbacks do not reach a finished subject.
     */
    private void notifySubject(Action1<Subject> subjectFunction) {
        if (!(completionSubject.hasCompleted() || completionSubject.hasThrowable())) {
            subjectFunction.call(completionSubject);
        }
    }

    @Override
    public void release() {
        // After this, pause and stop return early on IDLE, and with mediaPlayer null
        // getCurrentPosition and getDuration return 0.
        state = IDLE;
        mediaPlayer.reset();
        mediaPlayer.release();
        mediaPlayer = null;
    }

    // Whether player is in COMPLETED state.
    public boolean isCompleted() {
        return state == COMPLETED;
    }

    // Whether player is in IDLE state.
    public boolean isIdle() {
        return state == IDLE;
    }

    // The only way to switch from IDLE to INITIALIZED. Here player gets the data source.
    public void setDataSource(FileDescriptor fileDescriptor, long offset, long length) {
        if (state == IDLE) {
            // Fresh subject before loading, so the next start returns a Completable that has not
            // already completed.
            resetSubjectIfTerminated();

            try {
                mediaPlayer.setDataSource(fileDescriptor, offset, length);
                state = INITIALIZED;
                // Prepares right away, so success ends in PREPARED; any exception is logged and
                // swallowed, leaving IDLE if setDataSource failed or INITIALIZED if prepare
                // failed.
                prepareMedia();
            } catch (final Exception e) {
                logInvalidActionWithError("Load " + fileDescriptor, e);
            }
        } else {
            logInvalidAction("Load " + fileDescriptor);
        }
    }

    // Returns the current playback position of a sound.
    // If the media player has been released, this returns 0.
    public int getCurrentPosition() {
        if (mediaPlayer != null) {
            return mediaPlayer.getCurrentPosition();
        } else {
            actionLogger.log(new NullPointerException("trying to fetch currentPosition from null mediaPlayer"));
            return 0;
        }
    }

    // Returns duration of current audio source.
    // If the media player has been released, this returns 0.
    public int getDuration() {
        if (mediaPlayer != null) {
            return mediaPlayer.getDuration();
        } else {
            actionLogger.log(new NullPointerException("trying to fetch duration from null mediaPlayer"));
            return 0;
        }
    }

    // Whether player is in PLAYING state
    public boolean isPlaying() {
        return state == PLAYING;
    }

    // Listener
    @Override
    public void onCompletion(MediaPlayer mp) {
        // MediaPlayer calls this when playback reaches the end; completing the subject finishes
        // the Completable from start.
        state = COMPLETED;
        notifyCompleted();
    }

    // Listener
    @Override
    public boolean onError(MediaPlayer mp, int detailedWhat, int detailedExtra) {
        // ERROR lasts only briefly: reset below moves the state straight to IDLE.
        state = ERROR;

        handleError(detailedWhat, detailedExtra);

        reset();
        // Returning true tells MediaPlayer the error was handled, so it does not also call
        // onCompletion.
        return true;
    }

    // Works only from PLAYING or PAUSED state.
    public void pause() {
        // IDLE returns silently, so pausing an unloaded or released player logs nothing.
        if (state == IDLE) {
            return;
        }

        if (canPause()) {
            mediaPlayer.pause();
            state = PAUSED;
        } else {
            logInvalidAction("Pause");
        }
    }

    @Override
    public void reset() {
        // Completing the subject here releases anyone waiting on a start Completable when the
        // player is reset.
        state = IDLE;
        mediaPlayer.reset();
        notifyCompleted();
    }

    // Seeks to specified time position.
    public void seekTo(int msec) {
        if (canSeek()) {
            // Seeking leaves the state unchanged.
            mediaPlayer.seekTo(msec);
        } else {
            logInvalidAction("Seek");
        }
    }

    // The only way to switch from PREPARED, PLAYING, PAUSED, COMPLETED states to PLAYING state.
    // A STOPPED player is prepared again first, as MediaPlayer requires after stop.
    public Completable start() {
        // If this prepare fails the state stays STOPPED, canStart is false, and an invalid Start
        // is logged as well.
        if (state == STOPPED) {
            try {
                prepareMedia();
            } catch (final IOException e) {
                logInvalidActionWithError("Prepare", e);
            }
        }
        if (canStart()) {
            mediaPlayer.start();
            state = PLAYING;
            // Renews the subject only when the previous one terminated, so repeated start calls
            // while playing share one Completable.
            resetSubjectIfTerminated();
        } else {
            logInvalidAction("Start");
        }

        // Returned even when start was refused; then it may already be completed, e.g. on a
        // never-loaded player, because the constructor completed the first subject.
        return completionSubject.toCompletable();
    }

    // The only way to switch from PREPARED, PLAYING, COMPLETED, PAUSED, STOPPED states to STOPPED state.
    public void stop() {
        // As in pause, IDLE is ignored without a log line.
        if (state == IDLE) {
            return;
        }

        if (canStop()) {
            mediaPlayer.stop();
            state = STOPPED;
            // Stopping ends the current playback round, so the Completable from start completes.
            notifyCompleted();
        } else {
            logInvalidAction("Stop");
        }
    }
}

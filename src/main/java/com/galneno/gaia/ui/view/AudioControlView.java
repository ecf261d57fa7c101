/*
 * Wraps an Android MediaPlayer in a play/pause button, a 10-second rewind button and a seek bar,
 * and reports playback events to an optional PlaybackListener. setAudioFile loads a file and
 * prepares the player asynchronously. A play request made before preparation is remembered and
 * carried out in onPrepared, along with any initial seek. While playing, an RxJava interval ticks
 * every 10 ms on the main thread to move the seek bar and report progress. A static set of live
 * instances lets starting one player pause every other one, and AudioProgressButton as well;
 * release drops the player and leaves that set.
 */
package com.galneno.gaia.ui.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import app.resources2.DrawableIds;
import app.resources2.LayoutIds;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class AudioControlView extends FrameLayout {
    private static final String TAG = "AudioControlView";
    /**
     * init adds every constructed view here, and only release removes it, so pauseAll can reach
     * every control that has not been released.
     */
    private static final HashSet<AudioControlView> instances = new HashSet<>();
    private MediaPlayer mediaPlayer;
    /**
     * Set in onPrepared and cleared when a new file is loaded; startPlayback and updateSeekBar
     * both check it before using the player.
     */
    private boolean prepared = false;
    /**
     * Remembers a start request made before the player was prepared; onPrepared consumes it, and
     * reset and release clear it.
     */
    private boolean playRequested = false;
    private boolean playing = false;
    /**
     * True when at rest at the start or end rather than paused mid-track; a stopped view draws its
     * seek bar at zero.
     */
    private boolean stopped = true;
    /**
     * Track length in milliseconds, read from the player once it is prepared.
     */
    private int duration;
    /**
     * Position in milliseconds to jump to once preparation finishes; zero means none, and
     * onPrepared clears it after use.
     */
    private int initialSeek;
    /**
     * Whether the track was playing when the user began dragging the seek bar, so playback can
     * resume when the drag ends.
     */
    private boolean seekResumePending;
    private PlaybackListener playbackListener;
    /**
     * Starts as an empty subscription so stopProgressUpdates can unsubscribe even before any
     * playback.
     */
    private Subscription progressSubscription = Subscriptions.empty();
    private Unbinder binding;
    @BindView(2640) ImageView mButtonPlay;
    @BindView(2642) ImageView mButtonSeek10;
    @BindView(3176) SeekBar mSeekBar;

    public AudioControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AudioControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Pauses every registered control that reports playing; startPlayback calls this before
     * starting its own player, so the caller is paused first if it is already running.
     */
    public static void pauseAll() {
        for (AudioControlView control : instances) {
            if (control.isPlaying()) {
                control.pause();
            }
        }
    }

    private static void ignoreError(Throwable error) {
    }

    private void updateProgress(int progress) {
        if (mSeekBar != null) {
            mSeekBar.setProgress(progress);
        }
    }

    /**
     * Starts asynchronous preparation of the new player and wires the player callbacks and the
     * three controls to this view; does nothing when no player is set.
     */
    private void attachListeners() {
        if (mediaPlayer == null)
            return;

        mediaPlayer.prepareAsync();
        mediaPlayer.setOnCompletionListener(this::onCompletion);
        mediaPlayer.setOnPreparedListener(this::onPrepared);
        mButtonPlay.setOnClickListener(this::onPlayClicked);
        mButtonSeek10.setOnClickListener(this::onSeekBackClicked);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // init sets the seek bar range to 0 to 100000, so progress becomes a fraction
                    // of the track: with a duration of 200000 ms, progress 25000 gives 0.25 and a
                    // seek to 50000 ms.
                    float scrubPercent = (float) progress / 100000;
                    int seekPosition = (int) (duration * scrubPercent);
                    mediaPlayer.seekTo(seekPosition);
                    updateSeekBar(false);
                }
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
                // Pausing also stops the progress ticks while the user drags; the flag records
                // whether to resume afterwards.
                seekResumePending = playing;
                if (playing) {
                    pausePlayback();
                }
            }

            // Reports one seek for the whole drag, using the position the player ended on, then
            // resumes if it was playing before.
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (playbackListener != null) {
                    playbackListener.onSeek(AudioControlView.this, mediaPlayer.getCurrentPosition(), duration);
                }
                if (seekResumePending) {
                    startPlayback();
                }
            }
        });
    }

    /**
     * Inflates the layout and binds the three child views, then sets the seek bar scale to 100000
     * steps and registers this view in the instance set.
     */
    private void init(Context context) {
        View view = View.inflate(context, LayoutIds.audioControlView, null);
        addView(view);
        binding = ButterKnife.bind(this, view);

        mSeekBar.setMax(100000);
        mSeekBar.setProgress(0);
        instances.add(this);
    }

    /**
     * At the end of the track the listener hears about completion first, then the view returns to
     * its stopped state with the seek bar at zero.
     */
    private void onCompletion(MediaPlayer mp) {
        if (playbackListener != null)
            playbackListener.onCompletion(AudioControlView.this);

        stopPlayback();
    }

    /**
     * Runs when prepareAsync finishes: caches the duration, marks the player ready, then applies
     * any pending initial seek and then any pending play request, so playback starts from the
     * seeked position.
     */
    private void onPrepared(MediaPlayer mp) {
        duration = mp.getDuration();

        if (getAudioPlaybackListener() != null)
            getAudioPlaybackListener().onDurationReady(duration);

        prepared = true;
        if (initialSeek > 0) {
            seekTo(initialSeek);
            initialSeek = 0;
        }

        if (playRequested) {
            playRequested = false;
            startPlayback();
        }
    }

    private void onPlayClicked(View view) {
        synchronized (mediaPlayer) {
            if (!playing)
                startPlayback();
            else
                pausePlayback();
        }
    }

    /**
     * Moves back 10 seconds and clamps at the start: from 7000 ms it goes to 0, and from 25000 ms
     * to 15000 ms.
     */
    private void onSeekBackClicked(View view) {
        synchronized (mediaPlayer) {
            int seekPos = mediaPlayer.getCurrentPosition() - 10000;

            if (seekPos < 0)
                seekPos = 0;

            mediaPlayer.seekTo(seekPos);
            updateSeekBar(false);

            if (playbackListener != null)
                playbackListener.onSeek(AudioControlView.this, mediaPlayer.getCurrentPosition(), duration);
        }
    }

    /**
     * Each interval tick carries a count that is ignored; every tick just refreshes progress.
     */
    private void onTick(Long time) {
        onProgressTick();
    }

    /**
     * Notifies onPause only if the view was playing, then pauses the player and marks the view
     * paused rather than stopped, so the seek bar keeps its position.
     */
    private void pausePlayback() {
        if (mediaPlayer == null)
            return;

        if (playing && playbackListener != null) {
            playbackListener.onPause(AudioControlView.this);
        }

        synchronized (mediaPlayer) {
            mediaPlayer.pause();
            mButtonPlay.setImageResource(DrawableIds.controlPlay);
            playing = false;
            stopped = false;
            stopProgressUpdates();
        }
    }

    /**
     * Clamps the target to the track: negative values become 0, and a value past the player's
     * duration is logged and also replaced by 0 rather than by the end.
     */
    private void seekTo(long ms) {
        synchronized (mediaPlayer) {
            mediaPlayer.getDuration();
            int seekPosition = (int) ms;

            if (seekPosition < 0)
                seekPosition = 0;

            if (seekPosition > mediaPlayer.getDuration()) {
                Log.w(TAG, "Attempt to seek past max duration " + seekPosition + "/" + mediaPlayer.getDuration());
                seekPosition = 0;
            }

            mediaPlayer.seekTo(seekPosition);
            updateSeekBar(false);

            if (playbackListener != null) {
                playbackListener.onSeek(AudioControlView.this, mediaPlayer.getCurrentPosition(), duration);
            }
        }
    }

    /**
     * Starts only when prepared: it pauses every other control and progress button, starts the
     * player and subscribes the 10 ms progress ticker. Before preparation it only records the
     * request for onPrepared.
     */
    private void startPlayback() {
        synchronized (mediaPlayer) {
            if (prepared) {
                pauseAll();
                AudioProgressButton.pauseAll();
                mediaPlayer.start();

                if (playbackListener != null)
                    playbackListener.onPlay(AudioControlView.this);

                playing = true;
                mButtonPlay.setImageResource(DrawableIds.controlPause);
                stopped = false;

                // Ticks run on the computation scheduler and are delivered on the main thread,
                // where the seek bar and listener are updated; stopProgressUpdates cancels this
                // subscription.
                progressSubscription = Observable.interval(10, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.computation())
                        .subscribe(this::onTick, AudioControlView::ignoreError);
            } else {
                playRequested = true;
            }
        }
    }

    /**
     * Marks the view stopped and shows the play icon, then redraws the seek bar at zero; the
     * player itself is neither paused nor rewound here.
     */
    private void stopPlayback() {
        if (mediaPlayer == null)
            return;

        synchronized (mediaPlayer) {
            playing = false;
            mButtonPlay.setImageResource(DrawableIds.controlPlay);
            stopped = true;
            stopProgressUpdates();
            updateSeekBar(true);
        }
    }

    private void stopProgressUpdates() {
        progressSubscription.unsubscribe();
    }

    private void onProgressTick() {
        updateSeekBar(stopped);

        if (playing && playbackListener != null) {
            playbackListener.onProgress(AudioControlView.this, mediaPlayer.getCurrentPosition(), duration);
        }
    }

    /**
     * Maps the player position onto the 0 to 100000 seek bar: 30000 ms into a 120000 ms track
     * gives 25000. A stopped view, an unprepared player or position zero yields 0, so the division
     * never runs before a duration is known. The update is posted to the seek bar's thread.
     */
    private void updateSeekBar(boolean stopped) {
        int duration = this.mediaPlayer != null && prepared ? this.duration : 0;
        int position = mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
        int seekPercentage = 0;

        if (!stopped && position != 0) {
            seekPercentage = (int) ((position * 100000.0f) / duration);
        }
        int finalSeekPercentage = seekPercentage;
        mSeekBar.post(() -> updateProgress(finalSeekPercentage));
    }

    public void pause() {
        pausePlayback();
    }

    /**
     * Tells the listener playback stopped if it was playing and puts the view into its stopped
     * state. If the player is still running, it is then paused and rewound to the start.
     */
    public void reset() {
        synchronized (this) {
            playRequested = false;
            if (playing && playbackListener != null) {
                playbackListener.onStop(AudioControlView.this);
            }

            stopPlayback();
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                mediaPlayer.seekTo(0);
            }
        }
    }

    public PlaybackListener getAudioPlaybackListener() {
        return playbackListener;
    }

    /**
     * Clears the pending play, the listener and every click and seek listener, then releases the
     * player. It then removes this view from the instance set and unbinds the child views. Any
     * error from unbinding, such as on a second release, is ignored.
     */
    public void release() {
        synchronized (this) {
            playRequested = false;
            stopPlayback();
            playbackListener = null;
            mButtonPlay.setOnClickListener(null);
            mButtonSeek10.setOnClickListener(null);
            mSeekBar.setOnSeekBarChangeListener(null);

            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer.setOnCompletionListener(null);
                mediaPlayer.setOnPreparedListener(null);
                mediaPlayer.setOnSeekCompleteListener(null);
                mediaPlayer = null;
            }

            instances.remove(this);
            setOnClickListener(null);
            try {
              binding.unbind();
            } catch(Exception e) {}
        }
    }

    public void hideSeekBackButton() {
        mButtonSeek10.setVisibility(View.GONE);
    }

    /**
     * Opens the file and hands its descriptor to a fresh player; on either failure the new player
     * is released and the current one is kept. The stream is closed once the data source is set,
     * and only then is any old player stopped and released and the new one prepared through
     * attachListeners.
     */
    public void setAudioFile(File file) {
        MediaPlayer mp = new MediaPlayer();
        FileInputStream fileInputStream;

        try {
            fileInputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            mp.release();
            return;
        }

        try {
            mp.setDataSource(fileInputStream.getFD());
        } catch (IOException e) {
            e.printStackTrace();
            mp.release();
            return;
        } finally {
            try {
                fileInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (mediaPlayer != null) {
            stopPlayback();
            mediaPlayer.release();
        }
        prepared = false;
        mediaPlayer = mp;
        attachListeners();
    }

    public void setAudioPlaybackListener(PlaybackListener listener) {
        this.playbackListener = listener;
    }

    /**
     * Milliseconds applied once in onPrepared, so it takes effect only if set before the player
     * finishes preparing.
     */
    public void setInitialSeek(int initialSeek) {
        this.initialSeek = initialSeek;
    }

    /**
     * Asks the player directly, so it is false while unprepared or paused, whatever the playing
     * flag says.
     */
    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * Callbacks for playback events, with positions and durations in milliseconds; onSeek follows
     * seek-bar drags, the rewind button and seekTo.
     */
    public interface PlaybackListener {

        void onDurationReady(int duration);

        void onPlay(AudioControlView view);

        void onStop(AudioControlView view);

        void onPause(AudioControlView view);

        void onProgress(AudioControlView view, int position, int duration);

        void onSeek(AudioControlView view, int position, int duration);

        void onCompletion(AudioControlView view);
    }
}

/*
 * A circular play button that drives a Jukebox: a quick tap toggles playback, and while playing a
 * Handler polls every 30 ms to fill a progress wheel from the current position. Starting one
 * button pauses every AudioControlView and every other button, found through a static set of weak
 * references. When the wheel is full and the jukebox has stopped, the button resets itself to
 * idle. setJukebox must be called before use; it also installs the touch handling.
 */
package com.galneno.gaia.ui.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ea.Jukebox;

import java.lang.ref.WeakReference;
import java.util.HashSet;

import app.resources2.ColorIds;
import app.resources2.DrawableIds;
import app.resources2.LayoutIds;

public final class AudioProgressButton extends FrameLayout {
    private static final int defaultPlayResource = DrawableIds.progressButtonPlay;
    private static final int defaultPauseResource = defaultPlayResource;
    /**
     * Weak references let buttons be collected without explicit removal; entries for collected
     * buttons stay in the set and are skipped by pauseAll.
     */
    private static HashSet<WeakReference<AudioProgressButton>> instances = new HashSet<>();
    private boolean playing = false;
    /**
     * Chooses what updateProgress draws: true shows the play image with an empty wheel, and false
     * fills the wheel from the jukebox position.
     */
    private boolean showingPlay = true;
    private boolean disabled = false;
    /**
     * The current tick handler; its identity marks the live polling loop, and clearing it ends
     * that loop at its next tick.
     */
    private Handler handler;
    private int playResource = defaultPlayResource;
    private int pauseResource = defaultPauseResource;
    private Jukebox jukebox;
    @BindView(3105) RosettaProgressWheel mProgressWheel;
    @BindView(2942) ImageView mImageView;
    private boolean pendingLongPress;
    /**
     * Time of the last ACTION_DOWN, used to tell a tap under 200 ms from a longer press.
     */
    private long pressTime;
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL; the 200 ms long-press timer reads
     * it.
     */
    private boolean pressed;
    private Handler pressHandler;

    @SuppressWarnings("unused")
    public AudioProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @SuppressWarnings("unused")
    public AudioProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Pauses each live button that reports playing; startPlayback calls this only when its own
     * button is not playing, so a button never pauses itself here.
     */
    public static void pauseAll() {
        for (WeakReference<AudioProgressButton> instance : instances) {
            if (instance != null && instance.get() != null) {
                AudioProgressButton button = instance.get();
                if (button.isPlaying()) {
                    button.pausePlayback();
                }
            }
        }
    }

    @SuppressWarnings("unused")
    public DragListener getDragListener() {
        return null;
    }

    @SuppressWarnings("unused")
    public ButtonListener getListener() {
        return null;
    }

    @SuppressWarnings("unused")
    public void setDragListener(DragListener dragListener) {
    }

    @SuppressWarnings("unused")
    public void setListener(ButtonListener listener) {
    }

    private void onLongPress() {
    }

    /**
     * Starts the polling loop only if none is running, so repeated starts do not create parallel
     * loops.
     */
    private void startProgressUpdates() {
        if (handler == null) {
            handler = new Handler();
            scheduleTick(handler);
        }
    }

    /**
     * Pauses the jukebox if it is running, stops polling and shows the play image, while the wheel
     * keeps its partial progress because showingPlay stays false.
     */
    private void pausePlayback() {
        if (jukebox == null) {
            return;
        }

        synchronized (jukebox) {
            if (jukebox.isPlaying()) {
                jukebox.pause();
            }
            playing = false;
            showingPlay = false;
            clearHandler();
            mImageView.setImageResource(playResource);
        }
    }

    /**
     * Returns to the idle look: stops polling and, on the UI thread, empties the wheel and shows
     * the play image. The context must be an Activity for the cast to succeed.
     */
    private void resetToIdle() {
        if (jukebox == null) return;

        synchronized (jukebox) {
            playing = false;
            showingPlay = true;
            clearHandler();
            ((Activity) getContext()).runOnUiThread(this::resetProgressView);
        }
    }

    private void clearHandler() {
        handler = null;
    }

    private void clearPendingLongPress() {
        synchronized (this) {
            pendingLongPress = false;
        }
    }

    /**
     * Queues one tick 30 ms ahead on the given handler; onTick reschedules itself to form the
     * loop.
     */
    private void scheduleTick(final Handler eventHandler) {
        eventHandler.postDelayed(() -> onTick(eventHandler), 30);
    }

    public void setPlayResource(int id) {
        this.playResource = id;
    }

    @SuppressWarnings("unused")
    public void setPauseResource(int id) {
        this.pauseResource = id;
    }

    /**
     * Inflates into this layout, binds the wheel and image, colours the wheel and registers a weak
     * reference for pauseAll.
     */
    private void init(Context context) {
        View view = View.inflate(context, LayoutIds.audioProgressButton, this);
        ButterKnife.bind(this, view);

        mProgressWheel.setRimColor(getContext().getResources().getColor(ColorIds.progressRim));
        mProgressWheel.setCircleColor(getContext().getResources().getColor(ColorIds.progressCircle));
        instances.add(new WeakReference<>(this));
    }

    /**
     * While playing, progress is position divided by duration: 6000 ms into a 12000 ms clip gives
     * 0.5. For a 2000 ms clip the divisor is 1700, so the wheel fills at 1700 ms and is capped at
     * 1. A full wheel with the jukebox no longer playing resets the button to idle.
     */
    private void updateProgress() {
        if (showingPlay) {
            mProgressWheel.setProgress(0);
            mImageView.setImageResource(playResource);
        } else {
            int duration = jukebox.getDuration();
            if (jukebox.getDuration() < 3000) {
                // clips shorter than three seconds count as 85% of their duration
                duration = (int) (duration * 0.85f);
            }

            float progress = ((float) jukebox.getCurrentPosition()) / duration;

            if (progress > 1) progress = 1;

            mProgressWheel.setProgress(progress);

            if (progress == 1 && !jukebox.isPlaying()) {
                resetToIdle();
            }
        }
    }

    protected boolean isPlaying() {
        return playing;
    }

    public void release() {
        synchronized (this) {
            resetToIdle();
            setOnClickListener(null);
            setOnTouchListener(null);
        }
    }

    /**
     * Does nothing if the jukebox is not configured, the button is disabled or it is already
     * playing. Otherwise it pauses every other player, starts the jukebox, shows the pause image
     * and begins polling.
     */
    public void startPlayback() {
        if (!jukebox.isConfigured()) {
            return;
        }

        synchronized (jukebox) {
            if (!disabled && !isPlaying()) {
                AudioControlView.pauseAll();
                pauseAll();

                jukebox.start();

                playing = true;
                showingPlay = false;

                mImageView.setImageResource(pauseResource);

                startProgressUpdates();
            }
        }
    }

    /**
     * Resets the look to idle; if audio is still running, it pauses it and rewinds it 100 ms later
     * on a new Handler.
     */
    public void finishPlayback() {
        synchronized (this) {
            resetToIdle();
            if (jukebox != null && jukebox.isPlaying()) {
                jukebox.pause();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (jukebox != null) {
                            jukebox.rewind();
                        }
                    }
                }, 100);
            }
        }
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    /**
     * Maps onto the disabled flag that startPlayback and the touch listener check.
     */
    @SuppressWarnings("unused")
    @Override
    public void setEnabled(boolean isEnabled) {
        this.disabled = !isEnabled;
    }

    /**
     * Returns without updating, which ends the loop, when the jukebox is not configured. The loop
     * continues only while playing and while this handler is still the current one; pausing or
     * resetting sets the field to null, so the next tick sees a mismatch and stops.
     */
    private void onTick(final Handler eventHandler) {
        if (!jukebox.isConfigured()) {
            return;
        }

        ((Activity) getContext()).runOnUiThread(this::updateProgress);

        if (playing && eventHandler == this.handler) {
            scheduleTick(eventHandler);
        }
    }

    private void resetProgressView() {
        mProgressWheel.setProgress(0);
        mImageView.setImageResource(playResource);
    }

    /**
     * Binds a jukebox and resets the wheel to the idle look. The touch listener consumes every
     * event; a press shorter than 200 ms toggles playback, and the 200 ms timer calls onLongPress
     * if the finger is still down.
     */
    public void setJukebox(Jukebox jukebox) {
        this.jukebox = jukebox;

        pendingLongPress = false;
        mProgressWheel.setProgress(0);
        mImageView.setImageResource(playResource);

        setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Inside the anonymous listener, this is the listener object, so the lock is on
                // the listener rather than the button.
                synchronized (this) {
                    if (disabled)
                        return true;

                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        pressTime = System.currentTimeMillis();
                        pressed = true;

                        pressHandler = new Handler();
                        pressHandler.postDelayed(this::onLongPressTimeout, 200);
                    }

                    // Measured on every event but used only on ACTION_UP.
                    long elapsed = System.currentTimeMillis() - pressTime;

                    if (event.getAction() == MotionEvent.ACTION_CANCEL)
                        pressed = false;

                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        pressed = false;
                        if (elapsed < 200) {
                            if (pendingLongPress) {
                                clearPendingLongPress();
                            }

                            togglePlayback();
                        }
                    }

                    return true;
                }
            }

            private void onLongPressTimeout() {
                if (pressed)
                    onLongPress();
            }
        });
    }

    /**
     * Starts or pauses according to the playing flag; does nothing before a jukebox is set.
     */
    public void togglePlayback() {
        if (jukebox == null)
            return;

        synchronized (jukebox) {
            if (!playing)
                startPlayback();
            else
                pausePlayback();
        }
    }

    @SuppressWarnings("unused")
    public interface ButtonListener {
    }

    @SuppressWarnings("unused")
    public interface DragListener {
    }
}

/*
 * A frame layout that inflates an audio button and toggles playback on a shared Jukebox when
 * tapped. setJukebox stores the player and installs the click listener, so taps do nothing before
 * it is called. Start and pause both check the playing state while holding the Jukebox's monitor.
 * Setting the button disabled blocks starting and dims the icon found through a per-instance view
 * cache.
 */
package com.galneno.gaia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.resources2.LayoutIds;
import app.resources2.WidgetIds;

import ea.Jukebox;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SimpleAudioButton extends FrameLayout {

    private Jukebox jukebox;

    private boolean disabled;

    public SimpleAudioButton(Context context, AttributeSet attrs) {
        // Passing mask 4 makes the mask constructor replace defStyleAttr with 0 while keeping
        // attrs, because bit 2 is clear.
        this(context, attrs, 0 /* defStyleAttr */, 4, null);
    }

    public SimpleAudioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The cache is created before inflation, so findCachedView can be used as soon as the
        // layout is attached.
        viewCache = new LinkedHashMap<>();

        View.inflate(context, LayoutIds.simple_audio_button, this);
    }

    private static final void onButtonClick(SimpleAudioButton audioButton, View view) {
        audioButton.togglePlayback();
    }

    /**
     * A cache hit returns directly. On a miss it searches the hierarchy with findViewById and
     * stores only non-null results, so an id that is absent is searched again on every call.
     */
    public View findCachedView(int i) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(i);
        if (view == null) {
            view = this.findViewById(i);
            if (view != null) {
                cache.put(i, view);
            } else {
                view = null;
            }
        }

        return view;
    }

    public Map<Integer, View> viewCache;

    /**
     * With no jukebox set this does nothing; otherwise it chooses start or pause from the current
     * playing state.
     */
    public final void togglePlayback() {
        Jukebox jukebox = this.jukebox;
        if (jukebox != null) {
            if (!jukebox.isPlaying()) {
                this.startPlayback();
            } else {
                this.pausePlayback();
            }
        }
    }

    public final void pausePlayback() {
        Jukebox jukebox = this.jukebox;
        if (jukebox != null) {
            // Holding the jukebox monitor makes the isPlaying check and the pause one step for any
            // other code that locks the same object.
            synchronized (jukebox) {
                if (jukebox.isPlaying()) {
                    jukebox.pause();
                }
            }
        }
    }

    public final void startPlayback() {
        Jukebox jukebox = this.jukebox;
        if (jukebox != null) {
            synchronized (jukebox) {
                // Being disabled only prevents starting; pausePlayback still works on a disabled
                // button.
                if (!jukebox.isPlaying() && !this.disabled) {
                    jukebox.start();
                }
            }
        }
    }

    public final void stopPlayback() {
        this.pausePlayback();
    }

    /**
     * The icon must exist in the inflated layout, or the cast result is null and setAlpha throws.
     * Disabled dims it to 0.6.
     */
    public final void setDisabled(boolean disabled) {
        this.disabled = disabled;
        ImageView icon = (ImageView) this.findCachedView(WidgetIds.audio_button_icon);
        float alpha;
        if (disabled) {
            alpha = 0.6F;
        } else {
            alpha = 1.0F;
        }

        icon.setAlpha(alpha);
    }

    public final void setJukebox(Jukebox jukebox) {
        this.jukebox = jukebox;
        // A new listener replaces any earlier one each time this is called.
        this.setOnClickListener(v -> onButtonClick(this, v));
    }

    // Uses the default for every parameter whose bit is set in mask.
    public SimpleAudioButton(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // For example, mask 6 gives a null attrs and a defStyleAttr of 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}

/*
 * Shows a microphone icon whose look follows a ListenPhraseState. updateState stores the state and
 * the volume, then redraws. Waiting and processing show the plain microphone on the plain
 * background, and both listening states run an animated background. The result state shows a
 * low-volume or high-volume icon. Every redraw outside the listening states first stops and drops
 * any running animation.
 */
package com.galneno.gaia.ui.view

import android.content.Context
import android.graphics.drawable.AnimatedVectorDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.resources2.ColorIds
import app.resources2.DrawableIds
import app.resources2.LayoutIds
import app.resources2.WidgetIds
import com.galneno.gaia.ui.view.AnimatingMicrophoneView.ListenPhraseState

class SimpleMicrophoneView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Readable from outside but changed only through updateState.
     */
    var state: ListenPhraseState = ListenPhraseState.LISTEN_PHRASE_STATE_WAITING
        private set
    /**
     * Only read when the state is LISTEN_PHRASE_STATE_RESULT.
     */
    private var volumeLevel: Int = 0

    /**
     * Kept so the next stopAnimation can stop it. It is null whenever no listening animation has
     * been started since the last stop.
     */
    private var listeningAnimation: AnimatedVectorDrawable? = null

    init {
        View.inflate(context, LayoutIds.simpleMicrophoneView, this)
    }

    private fun updateVolumeIcon() {
        stopAnimation()

        findViewById<ImageView>(WidgetIds.microphoneImage)!!.run {
            setImageResource(
                    if (volumeLevel <= 6) {
                        DrawableIds.microphoneLowVolume
                    } else {
                        DrawableIds.microphoneHighVolume
                    }
            )
        }
    }

    private fun startListeningAnimation() {
        findViewById<ImageView>(WidgetIds.microphoneImage)!!.run {
            setImageResource(DrawableIds.microphone)
            setBackgroundResource(DrawableIds.listeningBackground)
            // The background resource has to inflate as an AnimatedVectorDrawable, or this cast
            // throws ClassCastException.
            listeningAnimation = background as AnimatedVectorDrawable
            listeningAnimation?.start()
        }
    }

    private fun stopAnimation() {
        listeningAnimation?.stop()
        listeningAnimation = null

        findViewById<ImageView>(WidgetIds.microphoneImage)!!.run {
            // A color resource is used as the background, which replaces the animated drawable so
            // that it no longer shows.
            setBackgroundResource(ColorIds.microphoneBackground)
            setImageResource(DrawableIds.microphone)
        }
    }

    private fun updateForState() {
        when (state) {
            ListenPhraseState.LISTEN_PHRASE_STATE_WAITING -> stopAnimation()
            ListenPhraseState.LISTEN_PHRASE_STATE_LISTENING,
            ListenPhraseState.LISTEN_PHRASE_STATE_LISTENING_STOPPABLE -> startListeningAnimation()
            ListenPhraseState.LISTEN_PHRASE_STATE_PROCESSING -> stopAnimation()
            ListenPhraseState.LISTEN_PHRASE_STATE_RESULT -> updateVolumeIcon()
        }
    }

    /**
     * Redraws on every call, even when the state and level have not changed.
     */
    fun updateState(state: ListenPhraseState, volumeLevel: Int) {
        this.state = state
        this.volumeLevel = volumeLevel
        updateForState()
    }
}

/*
 * A vertical layout that pairs an audio button with a drag-and-drop answer slot, inflated from its
 * own layout. setupAnswerBox fills the slot with a fresh empty answer box and attaches the drag
 * listener. It also hands over the jukebox and records the id that MatchingView uses as this
 * slot's key. After that, answer reads and state changes pass straight through to the slot
 * container.
 */
package com.galneno.gaia.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ea.Jukebox
import app.resources2.DimenIds
import app.resources2.LayoutIds
import app.resources2.WidgetIds

class EmptyAnswerBoxLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val audioButton: SimpleAudioButton
    private val answerBoxSize = resources.getDimension(DimenIds.answerBoxSize).toInt()
    private val answerBox: DragAndDropContainer
    /**
     * Stays empty until setupAnswerBox runs; MatchingView's collected answers are keyed by this
     * value.
     */
    var audioId = ""

    init {
        LayoutInflater.from(context).inflate(LayoutIds.emptyAnswerBoxLayout, this, true)
        // Children may draw outside this layout's bounds.
        clipChildren = false
        orientation = LinearLayout.VERTICAL
        audioButton = findViewById(WidgetIds.audioButton)!!
        answerBox = findViewById(WidgetIds.emptyAnswerBox)!!
    }

    private fun createAnswerBoxView() = EmptyAnswerBoxView(context).apply {
        layoutParams = LinearLayout.LayoutParams(answerBoxSize, answerBoxSize)
    }

    private fun setAudio(jukebox: Jukebox?) {
        // A null jukebox leaves the button with whatever jukebox it already had.
        jukebox?.let { audioButton.setJukebox(it) }
    }

    fun setupAnswerBox(onDraggingListener: ViewEventListener, jukebox: Jukebox?, audioId: String) {
        answerBox.setContentWithListener(createAnswerBoxView(), onDraggingListener)
        setAudio(jukebox)
        this.audioId = audioId
    }

    /**
     * Gives the promptId of an AnswerBoxView dropped onto the slot, or "" while only the empty
     * placeholder is there. For example, after a box with promptId "p2" lands here the result is
     * "p2".
     */
    fun getPopulatedAnswer(): String {
        return (if (answerBox.hasAnswerBox()) {
            answerBox.getContent() as AnswerBoxView
        } else {
            null
        })?.promptId ?: ""
    }

    fun setAnswerState(state: AnswerState) {
        answerBox.setAnswerState(state)
    }

    fun setAnswer(answer: String) {
        answerBox.setAnswer(answer)
    }

    fun setEmptyState(state: HighlightStyle) {
        answerBox.setEmptyState(state)
    }
}

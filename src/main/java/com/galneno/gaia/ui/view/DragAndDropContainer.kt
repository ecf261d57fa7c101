/*
 * A frame that holds at most two child views and treats the topmost one as its content. It
 * re-reads that content after every add, remove and layout pass, so drag-and-drop code can ask
 * whether it is empty or holds an answer box. Answer text and states are forwarded only when the
 * content has the matching box type. Setting content with a listener also installs a drag listener
 * that wraps the given event listener.
 */
package com.galneno.gaia.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class DragAndDropContainer @JvmOverloads constructor(context: Context,
                                                     attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private var content: View? = null
        private set

    /**
     * This runs after the view is already attached, so adding a third child through setContent
     * throws while that child stays in the container.
     */
    private fun checkChildCount() {
        if (childCount > 2) {
            throw IllegalStateException("There should be a maximum of 2 children inside of a DragAndDropContainer, but" +
                    " there were $childCount")
        }
    }

    fun hasAnswerBox(): Boolean {
        return content is AnswerBoxView
    }

    fun isEmpty(): Boolean {
        return content == null
    }

    fun removeContent(view: View) {
        removeView(view)
        updateContent()
    }

    fun setContent(view: View) {
        addView(view)
        updateContent()
    }

    fun getContent() = this.content

    private fun updateContent() {
        checkChildCount()
        content = getTopMostChild()
    }

    /**
     * With no children the index is -1 and getChildAt returns null, which is how isEmpty becomes
     * true after the last view is removed.
     */
    private fun getTopMostChild() = getChildAt(childCount - 1)

    /**
     * Re-reading content here keeps it in step with children that arrived without going through
     * setContent, such as views inflated from XML.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        updateContent()
    }

    fun setAnswer(answer: String) {
        if (hasAnswerBox()) {
            (content as AnswerBoxView).text = answer
        }
    }

    /**
     * Does nothing unless the content is an EmptyAnswerBoxView, for example once a dragged answer
     * box sits on top of it.
     */
    fun setEmptyState(state: HighlightStyle) {
        (content as? EmptyAnswerBoxView)?.setState(state)
    }

    fun setAnswerState(state: AnswerState) {
        if (hasAnswerBox()) {
            (content as AnswerBoxView).setState(state)
        }
    }

    fun setContentWithListener(view: View, onDraggingListener: ViewEventListener) {
        setContent(view)
        setOnDragListener(DragListenerWrapper(onDraggingListener))
    }
}

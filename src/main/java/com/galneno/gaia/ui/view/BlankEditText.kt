/*
 * Input field for one blank: on each touch-down it passes its position to its image span before
 * normal EditText touch handling runs.
 */
package com.galneno.gaia.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import answer.render.ClickableImageSpan2

class BlankEditText(
    context: Context,
    private val span: ClickableImageSpan2,
    private val position: Int
) : AppCompatEditText(context) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            span.onNestedSpanClicked(position)
        }
        // Returning super's result keeps the usual focus and cursor behavior.
        return super.onTouchEvent(event)
    }
}

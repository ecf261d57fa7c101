/*
 * Extends the span-aware movement method with a listener that hears taps outside clickable spans.
 * Each touch goes to the parent handler first. When that handler does not consume it, the touch
 * point is mapped to an offset again, and the listener is told on press.
 */
package answer.render;

import android.text.Layout;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public final class TapCallbackMovementMethod extends SpanLinkMovementMethod {
    private final OnTapListener listener;

    public TapCallbackMovementMethod(OnTapListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean canSelectArbitrarily() {
        // Returning false turns off free text selection while this method is installed.
        return false;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        // Span hits on press or release are consumed by the parent, and this method stops there.
        if (super.onTouchEvent(widget, buffer, event)) {
            return true;
        }
        // The masked action strips the pointer index, so multi-touch events still compare equal to
        // the plain press and release values.
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, (float) x);
            ClickableSpan[] spans = buffer.getSpans(off, off, ClickableSpan.class);
            if (spans.length > 0) {
                if (action == MotionEvent.ACTION_UP) {
                    spans[0].onClick(widget);
                } else if (this.listener != null) {
                    this.listener.onTap();
                }
                return true;
            }
            // When no span is hit, the tap callback runs once, on the down event.
            if (action == MotionEvent.ACTION_DOWN && this.listener != null) {
                this.listener.onTap();
            }
        }
        return false;
    }

    /**
     * Callback for a tap; it has no arguments, so the listener is not told the position.
     */
    public interface OnTapListener {
        void onTap();
    }
}

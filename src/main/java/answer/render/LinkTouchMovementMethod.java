/*
 * Routes taps in a TextView to regions inside ClickableImageSpan2 images, handling only down and
 * up events. A down over an image span is consumed, so the matching up follows. An up is converted
 * to layout coordinates, matched to the span, and then to the nested region under the finger by
 * adding up widths. A region with an index triggers the span's listener. A region with a null
 * index, or an up outside any image span, triggers onNonSpanClick.
 */
package answer.render;

import android.graphics.Rect;
import android.text.Layout;
import android.text.Spannable;
import android.view.MotionEvent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LinkTouchMovementMethod extends SpanLinkMovementMethod {
   private final Function0<Unit> onNonSpanClick;

   public LinkTouchMovementMethod(Function0<Unit> onNonSpanClick) {
      super();
      Intrinsics.checkNotNullParameter(onNonSpanClick, "onNonSpanClick");
      this.onNonSpanClick = onNonSpanClick;
   }

   @Override
   public boolean canSelectArbitrarily() {
      return false;
   }

   @Override
   public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
      if (widget != null && event != null && buffer != null) {
         int action = event.getActionMasked();
         // getActionMasked values 0 and 1 are down and up; moves, cancels and all other actions
         // are left unconsumed.
         if (action != 0 && action != 1) {
            return false;
         } else {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Converts view coordinates to layout coordinates by removing the padding and adding
            // the scroll, so x matches the layout's horizontal positions used below.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), (float) x);
            ClickableImageSpan2[] link = buffer.getSpans(offset, offset, ClickableImageSpan2.class);
            Intrinsics.checkNotNullExpressionValue(link, "link");
            if (!(link.length == 0)) {
               if (action != 1) {
                  return true;
               }

               ClickableImageSpan2 span = link[0];
               if (span != null) {
                  int start = buffer.getSpanStart(span);
                  int end = buffer.getSpanEnd(span);
                  // The span's extent starts at the line's left bound plus the horizontal position
                  // of the span's start offset. Its width is the distance to the end offset's
                  // position.
                  double startX = layout.getPrimaryHorizontal(start);
                  double endX = layout.getPrimaryHorizontal(end);
                  int line = layout.getLineForOffset(start);
                  Rect rect = new Rect();
                  layout.getLineBounds(line, rect);
                  rect.left += (int) startX;
                  rect.right = (int) (rect.left + endX - startX);
                  Iterable<ClickableImageSpan2.NestedSpan> nestedSpans = span.getNestedSpans();
                  Number left = rect.left;
                  // Regions are laid end to end from the span's left edge. With left 20 and widths
                  // 50 and 30 they cover [20, 70) and [70, 100), so a tap at x 75 hits the second.
                  // An empty list calls nothing.
                  int estimatedSize = CollectionsKt.collectionSizeOrDefault(nestedSpans, 9);
                  List<Number> offsets;
                  if (estimatedSize == 0) {
                     offsets = CollectionsKt.listOf(left);
                  } else {
                     // Walk the nested spans left to right, tracking each one's left edge.
                     ArrayList<Number> runningOffsets = new ArrayList<>(estimatedSize + 1);
                     runningOffsets.add(left);
                     for (ClickableImageSpan2.NestedSpan nested : nestedSpans) {
                        int nestedLeft = left.intValue();
                        // Every region that contains x fires. With non-negative widths the ranges
                        // do not overlap, so at most one fires. A tap past the last region fires
                        // nothing.
                        if (nestedLeft <= x && x < nested.getWidth() + nestedLeft) {
                           Integer index = nested.getIndex();
                           Unit clicked;
                           if (index != null) {
                              span.onNestedSpanClicked(index.intValue());
                              clicked = Unit.INSTANCE;
                           } else {
                              clicked = null;
                           }

                           if (clicked == null) {
                              this.onNonSpanClick.invoke();
                           }
                        }

                        left = nestedLeft + nested.getWidth();
                        runningOffsets.add(left);
                     }
                     offsets = runningOffsets;
                  }

                  if (offsets != null) {
                     return true;
                  }
               }

               this.onNonSpanClick.invoke();
            } else if (action == 1) {
               this.onNonSpanClick.invoke();
            }

            return true;
         }
      } else {
         return false;
      }
   }
}

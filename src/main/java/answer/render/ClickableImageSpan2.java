/*
 * Inline image span that shows a prerendered bitmap, stretches its line to the bitmap's height and
 * centers the image on the text's vertical middle. It carries a list of NestedSpan regions laid
 * end to end across the image. LinkTouchMovementMethod resolves a tap to one region and calls
 * onNestedSpanClicked with that region's index, which forwards it to the listener. The inherited
 * onClick is empty, so taps act only through that path.
 */
package answer.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.LineHeightSpan;
import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class ClickableImageSpan2 extends ClickableImageSpan implements LineHeightSpan {
   private final Bitmap bitmap;
   /**
    * Order matters here: the touch handler gives each region its left edge by summing the widths
    * of the regions before it.
    */
   private final List<NestedSpan> nestedSpans;
   private final Function1<Integer, Unit> onClickListener;

   @SuppressWarnings("unchecked")
   public ClickableImageSpan2(Context context, Bitmap bitmap, List<NestedSpan> nestedSpans,
         Function1<? super Integer, Unit> onClickListener) {
      super(context, bitmap);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(bitmap, "bitmap");
      Intrinsics.checkNotNullParameter(nestedSpans, "nestedSpans");
      Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
      this.bitmap = bitmap;
      this.nestedSpans = nestedSpans;
      this.onClickListener = (Function1<Integer, Unit>) onClickListener;
   }

   @Override
   public void onClick(View view) {
   }

   public final List<NestedSpan> getNestedSpans() {
      return this.nestedSpans;
   }

   /**
    * Only receives the index of a NestedSpan whose index is not null; taps on regions with a null
    * index never reach this method.
    */
   public final void onNestedSpanClicked(int index) {
      this.onClickListener.invoke(index);
   }

   @Override
   public void chooseHeight(CharSequence text, int start, int end, int ignored, int spanTop, Paint.FontMetricsInt fontMetricsInt) {
      // Null metrics are left unchanged, and a zero or negative line height returns early, before
      // the division. With ascent -30, descent 10 and a 60-high bitmap, the ratio is 1.5, descent
      // becomes 15 and ascent -45, giving a line height of 60.
      if (fontMetricsInt != null) {
         int suggestedHeight = fontMetricsInt.descent - fontMetricsInt.ascent;
         if (suggestedHeight <= 0) {
            return;
         }

         // Scale the line so its height matches the bitmap.
         float ratio = (float) this.bitmap.getHeight() * 1.0F / suggestedHeight;
         fontMetricsInt.descent = MathKt.roundToInt((float) fontMetricsInt.descent * ratio);
         fontMetricsInt.ascent = fontMetricsInt.descent - this.bitmap.getHeight();
      }

   }

   @Override
   public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      Intrinsics.checkNotNullParameter(paint, "paint");
      Drawable drawable = this.getDrawable();
      canvas.save();
      Paint.FontMetricsInt textAscent = paint.getFontMetricsInt();
      Intrinsics.checkNotNullExpressionValue(textAscent, "paint.fontMetricsInt");
      int descent = textAscent.descent;
      // textCenter is the middle of the paint's font box, measured from the baseline y, and the
      // drawable's own bounds height is halved to center it. Ascent -30, descent 10 and a 60-high
      // drawable give textCenter -10 and a top at y - 40. save and restore keep the translation
      // from affecting later drawing on the canvas.
      int textCenter = descent - (textAscent.descent - textAscent.ascent) / 2;
      Rect bounds = drawable.getBounds();
      int drawableBottom = bounds.bottom;
      Rect topBounds = drawable.getBounds();
      // Center the drawable vertically on the text line.
      canvas.translate(x, (float) (y + textCenter - (drawableBottom - topBounds.top) / 2));
      drawable.draw(canvas);
      canvas.restore();
   }

   /**
    * One tappable region inside the image. Its width sets its horizontal extent, and a null index
    * makes a tap on it call the non-span callback instead of the listener. Equality and hashing
    * cover all five fields.
    */
   public static final class NestedSpan {
      private final String spanId;
      private final Integer index;
      private final int width;
      private final String answer;
      private final int highlightColor;

      public NestedSpan(String spanId, Integer index, int width, String answer, int highlightColor) {
         this.spanId = spanId;
         this.index = index;
         this.width = width;
         this.answer = answer;
         this.highlightColor = highlightColor;
      }

      public final Integer getIndex() {
         return this.index;
      }

      public final String getSpanId() {
         return this.spanId;
      }

      public final int getWidth() {
         return this.width;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof NestedSpan)) {
            return false;
         }
         NestedSpan span = (NestedSpan) other;
         if (!Intrinsics.areEqual(this.spanId, span.spanId)) {
            return false;
         }
         if (!Intrinsics.areEqual(this.index, span.index)) {
            return false;
         }
         if (this.width != span.width) {
            return false;
         }
         if (!Intrinsics.areEqual(this.answer, span.answer)) {
            return false;
         }
         return this.highlightColor == span.highlightColor;
      }

      @Override
      public int hashCode() {
         // Combines the fields with the usual multiply-by-31 scheme and treats a null spanId,
         // index or answer as 0, so it agrees with equals.
         String spanId = this.spanId;
         int result = (spanId == null ? 0 : spanId.hashCode()) * 31;
         Integer index = this.index;
         int combined = ((result + (index == null ? 0 : index.hashCode())) * 31 + Integer.hashCode(this.width)) * 31;
         String answer = this.answer;
         return (combined + (answer != null ? answer.hashCode() : 0)) * 31 + Integer.hashCode(this.highlightColor);
      }

      @Override
      public String toString() {
         return "NestedSpan(spanId=" + this.spanId + ", index=" + this.index + ", width=" + this.width + ", answer="
               + this.answer + ", highlightColor=" + this.highlightColor + ")";
      }
   }
}

/*
 * Draws one answer chip into a new bitmap and returns it with its metadata. renderAnswer first
 * sets the shared text, background and border paints from the display mode and flags. It then
 * sizes the bitmap from the longest possible text, so chips measured against the same text share
 * one size. Next it may fill a rounded two-tone background and lay out the HTML-formatted text,
 * centered vertically. Colors come from five lazily resolved resource pairs, and each pair is
 * resolved once and then cached.
 */
package answer.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.StaticLayout;
import android.text.TextPaint;

import app.activity.DisplayMode;
import app.resources2.DimenIds;
import app.ui.TextFormatter;

import com.galneno.data.util.resource.ResourceUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class AnswerRenderer {
   private final TextFormatter htmlFormatter;
   private final TextPaint textPaint;
   /**
    * Captured once at construction, so a non-highlighted render can restore the paint's original
    * color after a highlighted render has overridden it.
    */
   private final int textColor;
   private final Paint backgroundPaint;
   private final Paint borderPaint;
   private final float cornerRadius;
   private final float horizontalPadding;
   private final float verticalPadding;
   /**
    * Each delegate resolves its pair from resources on first access. The first color of a pair
    * goes to the background paint, and the second goes to the border paint.
    */
   private final Lazy defaultColors$delegate;
   private final Lazy selectedNormalColors$delegate;
   private final Lazy selectedResultColors$delegate;
   private final Lazy resultColors$delegate;
   private final Lazy answerColors$delegate;

   public AnswerRenderer(ResourceUtils resourceUtils, TextFormatter htmlUtils, TextPaint textPaint) {
      Intrinsics.checkNotNullParameter(resourceUtils, "resourceUtils");
      Intrinsics.checkNotNullParameter(htmlUtils, "htmlUtils");
      Intrinsics.checkNotNullParameter(textPaint, "textPaint");
      this.htmlFormatter = htmlUtils;
      this.textPaint = textPaint;
      this.textColor = this.textPaint.getColor();
      Paint backgroundFill = new Paint();
      backgroundFill.setStyle(Paint.Style.FILL);
      backgroundFill.setAntiAlias(true);
      this.backgroundPaint = backgroundFill;
      Paint borderFill = new Paint();
      borderFill.setStyle(Paint.Style.FILL);
      borderFill.setAntiAlias(true);
      this.borderPaint = borderFill;
      // Corner radius and horizontal padding both come from the answer spacing dimension. Vertical
      // padding comes from the border width and also serves as the border inset in drawOutline.
      this.cornerRadius = resourceUtils.getDimension(DimenIds.answerSpacing);
      this.horizontalPadding = resourceUtils.getDimension(DimenIds.answerSpacing);
      this.verticalPadding = resourceUtils.getDimension(DimenIds.answerBorderWidth);
      this.defaultColors$delegate = LazyKt.lazy(new DefaultColorFactory(resourceUtils));
      this.selectedNormalColors$delegate = LazyKt.lazy(new ResultColorFactory(resourceUtils));
      this.selectedResultColors$delegate = LazyKt.lazy(new SelectedResultColorFactory(resourceUtils));
      this.resultColors$delegate = LazyKt.lazy(new SelectedNormalColorFactory(resourceUtils));
      this.answerColors$delegate = LazyKt.lazy(new AnswerColorFactory(resourceUtils));
   }

   /**
    * Overwrites the shared paints, so it must run before drawing on each render. isSelected
    * matters only in normal mode, and isCorrect only in the result and showing-answers modes.
    */
   private void applyColors(DisplayMode inputMode, boolean isHighlighted, boolean isSelected, boolean isCorrect) {
      // Highlighted chips draw their text in a fixed color constant; other chips get back the
      // color the paint had at construction.
      this.textPaint.setColor(isHighlighted ? -16777216 : this.textColor);
      OffsetPair colors;
      switch (inputMode) {
         case DISPLAY_MODE_NORMAL:
            if (isSelected) {
               colors = this.getSelectedNormalColors();
            } else {
               colors = this.getDefaultColors();
            }
            break;
         case DISPLAY_MODE_RESULT:
            if (isCorrect) {
               colors = this.getSelectedResultColors();
            } else {
               colors = this.getResultColors();
            }
            break;
         case DISPLAY_MODE_SHOWING_ANSWERS:
            if (isCorrect) {
               colors = this.getSelectedResultColors();
            } else {
               colors = this.getAnswerColors();
            }
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      this.backgroundPaint.setColor(colors.getStart());
      this.borderPaint.setColor(colors.getEnd());
   }

   /**
    * Fills defaulted arguments from the mask bits: 0x08 showText, 0x10 isHighlighted, 0x20
    * isSelected, 0x40 isCorrect, 0x80 initialHeightOffset. For example, mask 0x18 forces showText
    * and isHighlighted to true and keeps the other passed values.
    */
   public static BitmapInfo renderAnswer$default(AnswerRenderer renderer, DisplayMode answerDisplayMode, String content,
         String longestPossibleText, boolean showText, boolean isHighlighted, boolean isSelected, boolean isCorrect,
         float initialHeightOffset, int mask, Object marker) {
      return renderer.renderAnswer(answerDisplayMode, content, longestPossibleText,
            (mask & 8) != 0 ? true : showText,
            (mask & 0x10) != 0 ? true : isHighlighted,
            (mask & 0x20) != 0 ? false : isSelected,
            (mask & 0x40) != 0 ? false : isCorrect,
            (mask & 0x80) != 0 ? 0.0F : initialHeightOffset);
   }

   /**
    * content may be null, in which case the longest possible text is drawn in its place. The
    * bitmap size always derives from longestPossibleText, never from content.
    */
   public final BitmapInfo renderAnswer(DisplayMode answerDisplayMode, String content, String longestPossibleText,
         boolean showText, boolean isHighlighted, boolean isSelected, boolean isCorrect, float initialHeightOffset) {
      Intrinsics.checkNotNullParameter(answerDisplayMode, "answerDisplayMode");
      Intrinsics.checkNotNullParameter(longestPossibleText, "longestPossibleText");
      this.applyColors(answerDisplayMode, isHighlighted, isSelected, isCorrect);
      TextMeasurement measurement = this.measureAnswer(longestPossibleText, isHighlighted, initialHeightOffset);
      // Float sizes are truncated, so 120.7 by 60.2 becomes a 120 by 60 bitmap. A width or height
      // below 1, such as empty measuring text with no padding or offset, is rejected by
      // createBitmap.
      Bitmap bitmap = Bitmap.createBitmap(
         (int) measurement.getWidth(),
         (int) measurement.getHeight(),
         Bitmap.Config.ARGB_8888
      );
      Canvas canvas = new Canvas(bitmap);
      if (isHighlighted) {
         this.drawBackground(canvas, measurement);
      }

      if (showText) {
         this.drawText(canvas, measurement, content == null ? longestPossibleText : content, isHighlighted);
      }

      Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
      // The length is that of the longest text, not of content. The color is whatever applyColors
      // set for this call.
      return new BitmapInfo(bitmap, content, longestPossibleText.length(), this.backgroundPaint.getColor());
   }

   /**
    * Shrinks the rect by the border width on every side and reduces the radius by the same amount.
    * For example, radius 8 and width 2 draw a radius-6 fill, leaving a 2-wide ring of background
    * color around it. The rect is changed in place.
    */
   private void drawOutline(Canvas canvas, RectF rect) {
      float radius = this.cornerRadius;
      float inset = this.verticalPadding;
      radius -= inset;
      rect.inset(inset, inset);
      canvas.drawRoundRect(rect, radius, radius, this.borderPaint);
   }

   private void drawBackground(Canvas canvas, TextMeasurement reqBounds) {
      // Spans from the measurement's start to its full width and height. The background must be
      // filled before the outline, or it would cover the inset border fill.
      RectF fullRect = new RectF(reqBounds.getStart(), 0.0F, reqBounds.getWidth(), reqBounds.getHeight());
      this.drawBackgroundRect(canvas, fullRect);
      this.drawOutline(canvas, fullRect);
   }

   private void drawBackgroundRect(Canvas canvas, RectF fullRect) {
      float radius = this.cornerRadius;
      canvas.drawRoundRect(fullRect, radius, radius, this.backgroundPaint);
   }

   /**
    * Lays out the formatted text at the rounded chip width. It then shifts the canvas right by the
    * start, plus the horizontal padding when highlighted, and down by half the spare height: chip
    * height 60 and layout height 40 shift it down by 10.
    */
   private void drawText(Canvas canvas, TextMeasurement reqBounds, String content, boolean isHighlighted) {
      CharSequence htmlText = this.htmlFormatter.formatHtml(content);
      StaticLayout layout = StaticLayout.Builder.obtain(htmlText, 0, htmlText.length(), this.textPaint,
            MathKt.roundToInt(reqBounds.getWidth()))
         .build();
      Intrinsics.checkNotNullExpressionValue(layout, "obtain(htmlText, 0, html\u2026t())\n            .build()");
      canvas.translate(
         reqBounds.getStart() + (isHighlighted ? this.horizontalPadding : 0.0F),
         (reqBounds.getHeight() - layout.getHeight()) / 2
      );
      layout.draw(canvas);
   }

   private OffsetPair getSelectedResultColors() {
      return (OffsetPair) this.selectedResultColors$delegate.getValue();
   }

   private OffsetPair getResultColors() {
      return (OffsetPair) this.resultColors$delegate.getValue();
   }

   private OffsetPair getSelectedNormalColors() {
      return (OffsetPair) this.selectedNormalColors$delegate.getValue();
   }

   private OffsetPair getAnswerColors() {
      return (OffsetPair) this.answerColors$delegate.getValue();
   }

   private OffsetPair getDefaultColors() {
      return (OffsetPair) this.defaultColors$delegate.getValue();
   }

   /**
    * Width is the single-line text measure, plus padding on both sides when highlighted, plus the
    * offset; height always includes both paddings. With text width 100, horizontal padding 8,
    * vertical padding 2 and text size 40, a highlighted chip is 120 plus the offset wide and 40 +
    * 16 + 4 = 60 high.
    */
   private TextMeasurement measureAnswer(String content, boolean isHighlighted, float initialHeightOffset) {
      CharSequence htmlText = this.htmlFormatter.formatHtml(content);
      float textWidth = this.textPaint.measureText(htmlText, 0, htmlText.length());
      float padding;
      if (isHighlighted) {
         padding = (this.horizontalPadding + this.verticalPadding) * 2;
      } else {
         padding = 0.0F;
      }

      float width = textWidth + padding + initialHeightOffset;
      float height = this.textPaint.getTextSize() + this.horizontalPadding * 2 + this.verticalPadding * 2;
      return new TextMeasurement(width, height, initialHeightOffset);
   }

   public final float getHorizontalPadding() {
      return this.horizontalPadding;
   }
}

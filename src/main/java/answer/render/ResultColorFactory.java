/*
 * Lazily builds the default and selected color pair. AnswerRenderer stores it as its
 * selected-normal pair and uses it in normal mode for a selected answer; the first color fills the
 * outer ring.
 */
package answer.render;

import app.resources2.ColorIds;

import com.galneno.data.util.resource.ResourceUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ResultColorFactory extends Lambda<OffsetPair> implements Function0<OffsetPair> {
   final ResourceUtils $resourceUtils;

   ResultColorFactory(ResourceUtils resourceUtils) {
      super(0);
      this.$resourceUtils = resourceUtils;
   }

   @Override
   public final OffsetPair invoke() {
      return new OffsetPair(this.$resourceUtils.getColor(ColorIds.answerDefaultColor),
            this.$resourceUtils.getColor(ColorIds.answerSelectedColor));
   }
}

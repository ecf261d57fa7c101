/*
 * Serves as the default Function3 for the rollup select, building a CourseProgressRollup from the
 * course id, total count and decoded id list. The invoke method narrows the count with intValue
 * and passes the list through without copying it.
 */
package app.db;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import app.progress5.CourseProgressRollup;
import app.progress6.SequenceIdentifierModel;

final class RollupMapper extends Lambda implements Function3 {
   public static final RollupMapper INSTANCE = new RollupMapper();

   RollupMapper() {
      super(3);
   }

   public final CourseProgressRollup create(String courseId, int sequenceTotalCount, List<SequenceIdentifierModel> completedSequenceIds) {
      return new CourseProgressRollup(courseId, sequenceTotalCount, completedSequenceIds);
   }

   @Override
   public Object invoke(Object courseId, Object sequenceTotalCount, Object completedSequenceIds) {
      return create((String) courseId, ((Number) sequenceTotalCount).intValue(), (List) completedSequenceIds);
   }
}

/*
 * Binds the step attempt ids, in iteration order, to the numbered placeholders of the DELETE
 * statement that deleteByIds builds, acting as the binder callback the driver runs.
 */
package app.db;

import java.util.Collection;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ActivityStepAttemptIdBinder extends Lambda implements Function1 {
  final Collection $activityStepAttemptIds;

  ActivityStepAttemptIdBinder(final Collection $activityStepAttemptIds) {
    super(1);
    this.$activityStepAttemptIds = $activityStepAttemptIds;
  }

  // Binds each id to its 1-based placeholder position.
  public final void bind(com.squareup.sqldelight.db.SqlPreparedStatement receiver$0) {
    Intrinsics.checkNotNullParameter(receiver$0, "$receiver");
    int index = 0;
    Iterator<Object> iterator = this.$activityStepAttemptIds.iterator();
    while (iterator.hasNext()) {
      int position = index + 1;
      // The index goes negative only after wrapping past Integer.MAX_VALUE elements, and then the
      // call throws instead of binding.
      if (index < 0) {
        CollectionsKt.throwIndexOverflow();
      }
      // Each element is cast to String, so a non-String element throws ClassCastException.
      receiver$0.bindString(position, (String) iterator.next());
      index = position;
    }
  }

  @Override
  public Object invoke(Object o) {
    bind((com.squareup.sqldelight.db.SqlPreparedStatement) o);
    return Unit.INSTANCE;
  }
}

package app.db;

import java.util.Collection;
import java.util.Iterator;
import kd.w_2;
import ld.n_2;
import vd.l_2;
import wd.r_2;
import wd.s_2;

/**
 * Supplies values for the IN list of deleteByIds in iteration order. The collection must not
 * change between sizing the statement and binding, or the two counts disagree.
 */
final class ActivityStepAttemptIdBinder extends s_2 implements l_2 {
  final Collection $activityStepAttemptIds;

  ActivityStepAttemptIdBinder(final Collection $activityStepAttemptIds) {
    super(1);
    this.$activityStepAttemptIds = $activityStepAttemptIds;
  }

  // Binds each id to its 1-based placeholder position.
  public final void bind(qc.c_2 receiver$0) {
    r_2.e(receiver$0, "$receiver");
    int index = 0;
    Iterator<Object> iterator = this.$activityStepAttemptIds.iterator();
    while (iterator.hasNext()) {
      int position = index + 1;
      if (index < 0) {
        n_2.q();
      }
      receiver$0.a(position, (String) iterator.next());
      index = position;
    }
  }

  @Override
  public Object g(Object o) {
    bind((qc.c_2) o);
    return w_2.a;
  }
}

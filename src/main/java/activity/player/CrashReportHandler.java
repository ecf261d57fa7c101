/*
 * Records each throwable it receives as a non-fatal exception in Firebase Crashlytics; the single
 * shared instance serves as a Kotlin one-argument error callback that returns Unit.
 */
package activity.player;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CrashReportHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {
   public static final CrashReportHandler instance = new CrashReportHandler();

   CrashReportHandler() {
      super(1);
   }

   @Override
   public Unit invoke(Throwable it) {
      FirebaseCrashlytics.getInstance().recordException(it);
      return Unit.INSTANCE;
   }
}

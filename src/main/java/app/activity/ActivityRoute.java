/*
 * Navigation targets for the activity screen. Back and Close are single shared instances, and
 * ShowActivity carries an activity id, a step id and a step index with value equality. Every
 * nested subclass reaches the base through the marker constructor. Serializable lets a route be
 * written out and read back, which is why the identity rule noted on Back matters.
 */
package app.activity;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityRoute implements Serializable {

    private ActivityRoute() {
    }

    /**
     * Passing null is enough, because the marker value is ignored. It only selects this overload,
     * which delegates to the private no-argument constructor.
     */
    public ActivityRoute(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final Companion Companion = new Companion(null);

    /**
     * Single shared instance with no equals override, so comparison is by identity. A deserialized
     * copy is a new object that is not == INSTANCE, while an instanceof check holds for both.
     */
    public static final class Back extends ActivityRoute {

        public static final Back INSTANCE = new Back();

        private Back() {
            super(null);
        }
    }

    /**
     * Like Back, Close is compared by identity, so a deserialized Close is not == INSTANCE and
     * callers must test with instanceof.
     */
    public static final class Close extends ActivityRoute {

        public static final Close INSTANCE = new Close();

        private Close() {
            super(null);
        }
    }

    public static final class ShowActivity extends ActivityRoute {

        private final String activityId;
        private final String activityStepId;
        private final int stepIndex;

        /**
         * Both ids fail fast when null, while stepIndex is stored with no range check.
         */
        public ShowActivity(String activityId, String activityStepId, int stepIndex) {
            super(null);
            Intrinsics.checkNotNullParameter(activityId, "activityId");
            Intrinsics.checkNotNullParameter(activityStepId, "activityStepId");
            this.activityId = activityId;
            this.activityStepId = activityStepId;
            this.stepIndex = stepIndex;
        }

        public final String getActivityId() {
            return activityId;
        }

        public final int getStepIndex() {
            return stepIndex;
        }

        /**
         * Routes are equal only when all three fields match, so a deserialized copy still equals
         * the route it was written from.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShowActivity)) {
                return false;
            }
            ShowActivity showActivity = (ShowActivity) o;
            if (!Intrinsics.areEqual(activityId, showActivity.activityId)) {
                return false;
            }
            if (!Intrinsics.areEqual(activityStepId, showActivity.activityStepId)) {
                return false;
            }
            if (stepIndex != showActivity.stepIndex) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the fields in the 31-based pattern. For id hashes a and b and index 2 the
            // result is (a*31+b)*31+2, and because it uses the same three fields it agrees with
            // equals.
            int result = (activityId.hashCode() * 31 + activityStepId.hashCode()) * 31 + Integer.hashCode(stepIndex);
            return result;
        }

        @Override
        public String toString() {
            return "ShowActivity(activityId=" + activityId + ", activityStepId="
                    + activityStepId + ", stepIndex=" + stepIndex + ")";
        }
    }

    /**
     * Empty holder with no members, created once for the static field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

}

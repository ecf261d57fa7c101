/*
 * Represents entries of a sequence list as three value types, each pairing a SequenceModel with
 * its progress rollup; the test kind also records whether the test is completed. Each subclass
 * stores its own copies and answers the abstract getters from them, so the base fields are written
 * but not read. Equality and hashing are by value and by exact kind, and toString prints the short
 * labels Other, Reference and Test. Hashing dereferences the model and the progress, so both must
 * be non-null for any item that gets hashed.
 */
package app.objectives;

import activity.progress.SequenceProgressRollupModel;

import app.sequence.model.SequenceModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SequenceItem {
    public static final class OtherSequenceItem extends SequenceItem {
        private final SequenceModel sequenceModel2;
        private final SequenceProgressRollupModel sequenceProgress2;

        /**
         * Passes both values to the base constructor and also keeps its own copies, which are the
         * ones the getters return.
         */
        public OtherSequenceItem(SequenceModel sequenceModel, SequenceProgressRollupModel sequenceProgress) {
            super(sequenceModel, sequenceProgress, null);
            this.sequenceModel2 = sequenceModel;
            this.sequenceProgress2 = sequenceProgress;
        }

        @Override
        public SequenceModel getSequenceModel() {
            return this.sequenceModel2;
        }

        @Override
        public SequenceProgressRollupModel getSequenceProgress() {
            return this.sequenceProgress2;
        }

        /**
         * Equal only to another OtherSequenceItem; a ReferenceSequenceItem with the same model and
         * progress fails the instanceof check.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OtherSequenceItem)) {
                return false;
            }
            OtherSequenceItem otherSequenceItem = (OtherSequenceItem) other;
            if (!Intrinsics.areEqual(getSequenceModel(), otherSequenceItem.getSequenceModel())) {
                return false;
            }
            return Intrinsics.areEqual(getSequenceProgress(), otherSequenceItem.getSequenceProgress());
        }

        @Override
        public int hashCode() {
            // Model hash times 31 plus progress hash; both values must be non-null here.
            return (getSequenceModel().hashCode() * 31) + getSequenceProgress().hashCode();
        }

        @Override
        public String toString() {
            // Prints the label Other rather than the class name, so log lines show the short form.
            return "Other(sequenceModel=" + getSequenceModel() + ", sequenceProgress=" + getSequenceProgress() + ')';
        }
    }

    /**
     * Same fields and rules as OtherSequenceItem but a distinct kind, so the two never compare
     * equal.
     */
    public static final class ReferenceSequenceItem extends SequenceItem {
        private final SequenceModel sequenceModel3;
        private final SequenceProgressRollupModel sequenceProgress3;

        public ReferenceSequenceItem(SequenceModel sequenceModel, SequenceProgressRollupModel sequenceProgress) {
            super(sequenceModel, sequenceProgress, null);
            this.sequenceModel3 = sequenceModel;
            this.sequenceProgress3 = sequenceProgress;
        }

        @Override
        public SequenceModel getSequenceModel() {
            return this.sequenceModel3;
        }

        @Override
        public SequenceProgressRollupModel getSequenceProgress() {
            return this.sequenceProgress3;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ReferenceSequenceItem)) {
                return false;
            }
            ReferenceSequenceItem referenceSequenceItem = (ReferenceSequenceItem) other;
            if (!Intrinsics.areEqual(getSequenceModel(), referenceSequenceItem.getSequenceModel())) {
                return false;
            }
            return Intrinsics.areEqual(getSequenceProgress(), referenceSequenceItem.getSequenceProgress());
        }

        @Override
        public int hashCode() {
            // Same formula as the other kinds, so equal model and progress give equal hashes
            // across kinds; only equals tells the kinds apart.
            return (getSequenceModel().hashCode() * 31) + getSequenceProgress().hashCode();
        }

        @Override
        public String toString() {
            return "Reference(sequenceModel=" + getSequenceModel() + ", sequenceProgress=" + getSequenceProgress() + ')';
        }
    }

    /**
     * Adds a completion flag, which takes part in equality, hashing and toString.
     */
    public static final class TestSequenceItem extends SequenceItem {

        public TestSequenceItem(SequenceModel sequenceModel, SequenceProgressRollupModel sequenceProgress, boolean isTestCompleted) {
            super(sequenceModel, sequenceProgress, null);
            this.sequenceModel4 = sequenceModel;
            this.sequenceProgress4 = sequenceProgress;
            this.isTestCompleted = isTestCompleted;
        }

        @Override
        public SequenceModel getSequenceModel() {
            return this.sequenceModel4;
        }
        /**
         * Declared after the methods that read them. Field order has no effect here, because all
         * three fields are assigned in the constructor.
         */
        private final SequenceModel sequenceModel4;
        private final SequenceProgressRollupModel sequenceProgress4;
        private final boolean isTestCompleted;
        @Override
        public SequenceProgressRollupModel getSequenceProgress() {
            return sequenceProgress4;
        }

        public final boolean isTestCompleted() {
            return this.isTestCompleted;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TestSequenceItem)) {
                return false;
            }
            TestSequenceItem testSequenceItem = (TestSequenceItem) other;
            if (!Intrinsics.areEqual(getSequenceModel(), testSequenceItem.getSequenceModel())) {
                return false;
            }
            if (!Intrinsics.areEqual(getSequenceProgress(), testSequenceItem.getSequenceProgress())) {
                return false;
            }
           // Two items with the same model and progress but different completion flags are
           // unequal.
           return this.isTestCompleted == testSequenceItem.isTestCompleted;
        }

        @Override
        public int hashCode() {
            // The flag adds 1 when completed and 0 otherwise. With model hash 3 and progress hash
            // 4: (3*31+4)*31 = 3007, or 3008 when completed.
            int hashCode = ((getSequenceModel().hashCode() * 31) + getSequenceProgress().hashCode()) * 31;
          return hashCode + (this.isTestCompleted ? 1 : 0);
        }

        @Override
        public String toString() {
            return "Test(sequenceModel=" + getSequenceModel() + ", sequenceProgress=" + getSequenceProgress() + ", isTestCompleted=" + this.isTestCompleted + ')';
        }
    }

    /**
     * Private, so construction goes through the marker constructor below, which ignores its
     * marker.
     */
    private SequenceItem(SequenceModel sequenceModel, SequenceProgressRollupModel sequenceProgressRollupModel) {
        this.sequenceModel = sequenceModel;
        this.sequenceProgress = sequenceProgressRollupModel;
    }

    public abstract SequenceModel getSequenceModel();

    public abstract SequenceProgressRollupModel getSequenceProgress();

    /**
     * Written by the constructor but read nowhere in this class; the getters come from subclass
     * fields.
     */
    private final SequenceModel sequenceModel;
    private final SequenceProgressRollupModel sequenceProgress;

    public SequenceItem(final SequenceModel sequenceModel, final SequenceProgressRollupModel sequenceProgress, DefaultConstructorMarker defaultConstructorMarker) {
        this(sequenceModel, sequenceProgress);
    }
}

/*
 * Pairs a rollup value of any type with a list of exception and ProgressModel pairs, exposing both
 * through getters and comparing by value.
 */
package activity.progress;

import java.util.List;

import kotlin.Pair;

import app.progress6.ProgressModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * T may be null: the constructor checks only the list, and equals and hashCode treat a null rollup
 * as a value.
 */
public final class RollupResultModel<T> {
    private final T rollup;
    private final List<Pair<Exception, ProgressModel>> droppedProgress;

    public final List<Pair<Exception, ProgressModel>> getDroppedProgress() {
        return this.droppedProgress;
    }

    public final T getRollup() {
        return this.rollup;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RollupResultModel) {
                RollupResultModel that = (RollupResultModel) other;
                // Two results are equal only when both rollups are equal and every dropped pair
                // matches in list order.
                if (Intrinsics.areEqual(this.rollup, that.rollup) && Intrinsics.areEqual(this.droppedProgress, that.droppedProgress)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        T value = this.rollup;
        int result = (value != null ? value.hashCode() : 0) * 31;
        List<Pair<Exception, ProgressModel>> dropped = this.droppedProgress;
        return result + (dropped != null ? dropped.hashCode() : 0);
    }

    public String toString() {
        return "RollupResultModel(rollup=" + this.rollup + ", droppedProgress=" + this.droppedProgress + ")";
    }

    /**
     * A null droppedProgress fails the Kotlin not-null check; an empty list is accepted.
     */
    public RollupResultModel(T rollup, List<? extends Pair<? extends Exception, ProgressModel>> droppedProgress) {
        Intrinsics.checkNotNullParameter(droppedProgress, "droppedProgress");
        this.rollup = rollup;
        // Unchecked cast of the same list, not a copy: it fixes the wildcard type so the getter
        // can expose List<Pair<Exception, ProgressModel>>. Any later change to the caller's list
        // shows through here.
        this.droppedProgress = (List<Pair<Exception, ProgressModel>>) (List) droppedProgress;
    }
}

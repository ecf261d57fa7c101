package activity.progress;

import java.util.HashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * This model is used to pass along rollup delta information for many objects in a set. This object contains
 * a map of [RollupDeltaModel] objects that correspond to each object that was changed. This model provides a
 * convenience function for merging two [RollupDeltaMapModel] objects together.
 */
public final class RollupDeltaMapModel {
    public static final RollupDeltaMapModel.Companion Companion = new RollupDeltaMapModel.Companion();
    
    /**
     * One shared instance; getEmpty always returns it.
     */
    private static final RollupDeltaMapModel EMPTY = new RollupDeltaMapModel(MapsKt.emptyMap());

    private final Map<String, RollupDeltaModel> rollupMap;

    /**
     * Key-by-key overwrite, not a deep merge: on a shared key the second model's delta replaces
     * this one's, with no call to RollupDeltaModel.mergeWith. Example: {a: x, b: y} merged with
     * {b: z} gives {a: x, b: z}. Neither input map is written to.
     */
    public final RollupDeltaMapModel mergeWith(RollupDeltaMapModel secondRollup) {
        Intrinsics.checkNotNullParameter(secondRollup, "secondRollup");
        Map<String, RollupDeltaModel> mergedMap = new HashMap<>(this.rollupMap);

        for (Map.Entry<String, RollupDeltaModel> entry : secondRollup.rollupMap.entrySet()) {
            mergedMap.put(entry.getKey(), entry.getValue());
        }

        return new RollupDeltaMapModel(mergedMap);
    }

    public final Map<String, RollupDeltaModel> getRollupMap() {
        return this.rollupMap;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RollupDeltaMapModel) {
                RollupDeltaMapModel that = (RollupDeltaMapModel) other;
                if (Intrinsics.areEqual(this.rollupMap, that.rollupMap)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        Map<String, RollupDeltaModel> map = this.rollupMap;
        return map != null ? map.hashCode() : 0;
    }

    public String toString() {
        return "RollupDeltaMapModel(rollupMap=" + this.rollupMap + ")";
    }

    public RollupDeltaMapModel(Map<String, RollupDeltaModel> rollupMap) {
        Intrinsics.checkNotNullParameter(rollupMap, "rollupMap");
        this.rollupMap = rollupMap;
    }

    public static final class Companion {
        public final RollupDeltaMapModel getEmpty() {
            return RollupDeltaMapModel.EMPTY;
        }

    }
}

/*
 * Holds one sequence's rolled-up activity progress: per-activity rollups keyed by activity id, the
 * ids sorted into correct, incorrect and skipped lists, a total activity count and a list of ids
 * left out of scoring. Companion.createFromDescription starts an empty snapshot.
 * applyActivityProgress merges incoming activity rollups into a new instance and rebuilds the
 * three lists from each rollup's status, in description order. The count and rate getters read
 * those lists, minus excluded ids, and isPassed compares the share of answered scored activities
 * with 0.8; CourseProgressRollupModel uses it to pick completed sequences.
 */
package activity.progress;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import app.progress6.SequenceIdentifierModel;

import app.course3.ActivityProgressDescription;
import app.course3.SequenceProgressDescription;

import app.error.ActivityProgressException;

import kotlin.jvm.internal.Intrinsics;

/**
 * This model is an aggregation of all progress information for a sequence including progress at the
 * activity level. It contains a list of all activities in the sequence that have been marked as completed,
 * a list of all activities that have been marked as incorrect, a list of all activities that have been
 * skipped, and a map of all [ActivityProgressRollupModel] objects that correspond to the activities in the
 * sequence.
 * <br/>
 * This model contains convenience methods for performing the merge operation with a [SequenceProgressDescription]
 * object.
 */
public final class SequenceProgressRollupModel {
    public static final SequenceProgressRollupModel.Companion Companion = new SequenceProgressRollupModel.Companion();
    
    private final SequenceIdentifierModel sequenceIdentifier;
    /**
     * Set from the number of activity descriptions, so an activity id listed twice is counted
     * twice.
     */
    private final int activityTotalCount;
    /**
     * Ids whose rollup status is CORRECT, in description order.
     */
    private final List<String> completedActivityIds;
    private final List<String> incorrectActivityIds;
    private final List<String> skippedActivityIds;
    /**
     * Filled from the description's getActivityIds(). Ids in it are dropped from the excluding
     * counts, and its size is subtracted from the total to give the scored count.
     */
    private final List<String> activityIdsToExcludeFromCalculations;
    private final Map<String, ActivityProgressRollupModel> activityProgressRollupMap;

    /**
     * Applies the same merge as the course level, one level down. Each incoming activity must have
     * a description, else an ActivityProgressException is thrown. A rollup already held is merged
     * by applyProgress with the incoming step score map, an unknown one is stored as given, and
     * untouched activities keep their rollup. Returns a new instance; this one is not changed.
     */
    public final SequenceProgressRollupModel applyActivityProgress(SequenceProgressDescription sequenceProgressDescription, Map<String, ActivityProgressRollupModel> activitiesWithUpdatedProgress) throws ActivityProgressException {
        Intrinsics.checkNotNullParameter(sequenceProgressDescription, "sequenceProgressDescription");
        Intrinsics.checkNotNullParameter(activitiesWithUpdatedProgress, "activitiesWithUpdatedProgress");
        Iterable<ActivityProgressDescription> descriptions = sequenceProgressDescription.getActivityProgressDescriptions();
        Collection pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(descriptions, 10));
        for (ActivityProgressDescription description : descriptions) {
            pairs.add(TuplesKt.to(description.getActivityId(), description));
        }
        // Kotlin's toMap keeps the last description for a repeated activity id.
        Map descriptionsById = MapsKt.toMap(pairs);
        Map mergedRollupMap = MapsKt.toMutableMap(this.activityProgressRollupMap);

        for (Map.Entry<String, ActivityProgressRollupModel> entry : activitiesWithUpdatedProgress.entrySet()) {
            ActivityProgressDescription activityDescription = (ActivityProgressDescription) descriptionsById.get(entry.getKey());
            if (activityDescription == null) {
                throw new ActivityProgressException("Activity progress description not found for activity " + entry.getKey() + " on sequence " + sequenceProgressDescription.getSequenceIdentifier());
            }

            ActivityProgressRollupModel currentRollup = (ActivityProgressRollupModel) mergedRollupMap.get(entry.getKey());
            if (currentRollup != null) {
                // Only the incoming rollup's step score map is passed on; the merged rollup's
                // status then drives the classification below.
                ActivityProgressRollupModel updatedRollup = currentRollup.applyProgress(activityDescription, entry.getValue().getActivityStepScoreMap());
                mergedRollupMap.put(entry.getKey(), updatedRollup);
            } else {
                mergedRollupMap.put(entry.getKey(), entry.getValue());
            }
        }

        List<String> completedIds = new ArrayList<>();
        List<String> incorrectIds = new ArrayList<>();
        List<String> skippedIds = new ArrayList<>();
        // The description is read again for order, so the lists follow description order rather
        // than the map's; activities held in the map but no longer described are not classified.
        Iterable<ActivityProgressDescription> orderedDescriptions = sequenceProgressDescription.getActivityProgressDescriptions();
        List<String> activityIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orderedDescriptions, 10));
        for (ActivityProgressDescription description : orderedDescriptions) {
            activityIds.add(description.getActivityId());
        }

        for (String activityId : activityIds) {
            ActivityProgressRollupModel rollup = (ActivityProgressRollupModel) mergedRollupMap.get(activityId);
            // An activity with no rollup, or with a rollup whose status is null, lands in none of
            // the three lists.
            ActivityStatus status = rollup != null ? rollup.getStatus() : null;
            if (status == null) {
                continue;
            }
            switch (status) {
                case CORRECT:
                    completedIds.add(activityId);
                    break;
                case INCORRECT:
                    incorrectIds.add(activityId);
                    break;
                case SKIPPED:
                    skippedIds.add(activityId);
                    break;
                // Any other status goes into no list, though the activity still counts toward the
                // total.
                default:
                    break;
            }
        }

        // The total and the exclusion list are read fresh from the description, so they can change
        // between updates while the merged map keeps older entries.
        return new SequenceProgressRollupModel(sequenceProgressDescription.getSequenceIdentifier(), sequenceProgressDescription.getActivityProgressDescriptions().size(), completedIds, incorrectIds, skippedIds, sequenceProgressDescription.getActivityIds(), mergedRollupMap);
    }

    public final int getCompletedActivityCount() {
        return this.completedActivityIds.size();
    }

    /**
     * Counts completed ids not found in the exclusion list. contains is a linear scan, so the cost
     * grows with the product of both sizes. Example: completed [a, b, c] with excluded [b] gives
     * 2.
     */
    public final int getCompletedCountExcludingExcluded() {
        Collection<String> includedIds = new ArrayList<>();
        for (String activityId : this.completedActivityIds) {
            if (!this.activityIdsToExcludeFromCalculations.contains(activityId)) {
                includedIds.add(activityId);
            }
        }

        return includedIds.size();
    }

    public final List<String> getActivityIdsToExcludeFromCalculations() {
        return this.activityIdsToExcludeFromCalculations;
    }

    public final int getIncorrectActivityCount() {
        return this.incorrectActivityIds.size();
    }

    /**
     * Same filter as the completed count, applied to the incorrect ids.
     */
    public final int getIncorrectCountExcludingExcluded() {
        Collection<String> includedIds = new ArrayList<>();
        for (String activityId : this.incorrectActivityIds) {
            if (!this.activityIdsToExcludeFromCalculations.contains(activityId)) {
                includedIds.add(activityId);
            }
        }

        return includedIds.size();
    }

    public final ActivityProgressRollupModel getActivityProgress(String activityId) {
        Intrinsics.checkNotNullParameter(activityId, "activityId");
        return this.activityProgressRollupMap.get(activityId);
    }

    public final Map<String, ActivityProgressRollupModel> getActivityProgressRollupMap() {
        return this.activityProgressRollupMap;
    }

    /**
     * Example: 10 described activities with 2 excluded give 8 scored activities. The exclusion
     * list's size is subtracted whether or not its ids are described.
     */
    public final int getScoredActivityCount() {
        return this.activityTotalCount - this.activityIdsToExcludeFromCalculations.size();
    }

    public final int getSkippedActivityCount() {
        return this.skippedActivityIds.size();
    }

    public final int getActivityTotalCount() {
        return this.activityTotalCount;
    }

    public final List<String> getCompletedActivityIds() {
        return this.completedActivityIds;
    }

    public final List<String> getIncorrectActivityIds() {
        return this.incorrectActivityIds;
    }

    /**
     * Share of scored activities answered correctly, with excluded ids left out of both sides.
     * Example: 6 correct of 8 scored gives 0.75.
     */
    public final float getCompletionRate() {
        return (float) this.getCompletedCountExcludingExcluded() / (float) this.getScoredActivityCount();
    }

    public final SequenceIdentifierModel getSequenceIdentifier() {
        return this.sequenceIdentifier;
    }

    public final List<String> getSkippedActivityIds() {
        return this.skippedActivityIds;
    }

    /**
     * Correct and incorrect answers both count; skipped ones don't. Example: 8 scored, 4 correct
     * and 3 incorrect give 7/8 = 0.875, so the sequence passes. With zero scored and zero
     * answered, the float 0/0 is NaN and the test is false.
     */
    public final boolean isPassed() {
        return (float) (this.getIncorrectCountExcludingExcluded() + this.getCompletedCountExcludingExcluded()) / (float) this.getScoredActivityCount() >= 0.8F;
    }

    /**
     * Continuing the example, 4 of 8 correct gives a completion rate of 0.5, which is below 0.8,
     * so this returns true.
     */
    public final boolean isPassedWithLowCompletion() {
        return this.isPassed() && this.getCompletionRate() < 0.8F;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SequenceProgressRollupModel) {
                SequenceProgressRollupModel that = (SequenceProgressRollupModel) other;
                // Compares all seven fields, list order included, so the same ids in another order
                // are not equal.
                if (Intrinsics.areEqual(this.sequenceIdentifier, that.sequenceIdentifier) && this.activityTotalCount == that.activityTotalCount && Intrinsics.areEqual(this.completedActivityIds, that.completedActivityIds) && Intrinsics.areEqual(this.incorrectActivityIds, that.incorrectActivityIds) && Intrinsics.areEqual(this.skippedActivityIds, that.skippedActivityIds) && Intrinsics.areEqual(this.activityIdsToExcludeFromCalculations, that.activityIdsToExcludeFromCalculations) && Intrinsics.areEqual(this.activityProgressRollupMap, that.activityProgressRollupMap)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        int identifierHash = this.sequenceIdentifier != null ? this.sequenceIdentifier.hashCode() : 0;
        int result = 31 * identifierHash + Integer.hashCode(this.activityTotalCount);
        List<String> ids = this.completedActivityIds;
        result = 31 * result + (ids != null ? ids.hashCode() : 0);
        ids = this.incorrectActivityIds;
        result = 31 * result + (ids != null ? ids.hashCode() : 0);
        ids = this.skippedActivityIds;
        result = 31 * result + (ids != null ? ids.hashCode() : 0);
        ids = this.activityIdsToExcludeFromCalculations;
        result = 31 * result + (ids != null ? ids.hashCode() : 0);
        Map<String, ActivityProgressRollupModel> rollupMap = this.activityProgressRollupMap;
        return 31 * result + (rollupMap != null ? rollupMap.hashCode() : 0);
    }

    public String toString() {
        return "SequenceProgressRollupModel(sequenceIdentifier=" + this.sequenceIdentifier + ", activityTotalCount=" + this.activityTotalCount + ", completedActivityIds=" + this.completedActivityIds + ", incorrectActivityIds=" + this.incorrectActivityIds + ", skippedActivityIds=" + this.skippedActivityIds + ", activityIdsToExcludeFromCalculations=" + this.activityIdsToExcludeFromCalculations + ", activityProgressRollupMap=" + this.activityProgressRollupMap + ")";
    }

    /**
     * Lists and map are stored as passed, without copying.
     */
    public SequenceProgressRollupModel(SequenceIdentifierModel sequenceIdentifier, int activityTotalCount, List<String> completedActivityIds, List<String> incorrectActivityIds, List<String> skippedActivityIds, List<String> activityIdsToExcludeFromCalculations, Map<String, ActivityProgressRollupModel> activityProgressRollupMap) {
        super();
        Intrinsics.checkNotNullParameter(sequenceIdentifier, "sequenceIdentifier");
        Intrinsics.checkNotNullParameter(completedActivityIds, "completedActivityIds");
        Intrinsics.checkNotNullParameter(incorrectActivityIds, "incorrectActivityIds");
        Intrinsics.checkNotNullParameter(skippedActivityIds, "skippedActivityIds");
        Intrinsics.checkNotNullParameter(activityIdsToExcludeFromCalculations, "activityIdsToExcludeFromCalculations");
        Intrinsics.checkNotNullParameter(activityProgressRollupMap, "activityProgressRollupMap");
        this.sequenceIdentifier = sequenceIdentifier;
        this.activityTotalCount = activityTotalCount;
        this.completedActivityIds = completedActivityIds;
        this.incorrectActivityIds = incorrectActivityIds;
        this.skippedActivityIds = skippedActivityIds;
        this.activityIdsToExcludeFromCalculations = activityIdsToExcludeFromCalculations;
        this.activityProgressRollupMap = activityProgressRollupMap;
    }

    public static final class Companion {
        public final SequenceProgressRollupModel createFromDescription(SequenceProgressDescription sequenceProgressDescriptionModel) {
            Intrinsics.checkNotNullParameter(sequenceProgressDescriptionModel, "sequenceProgressDescriptionModel");
            // No activity is classified yet, but the total and the exclusion list already come
            // from the description; with a positive scored count, isPassed is false until an
            // update.
            return new SequenceProgressRollupModel(sequenceProgressDescriptionModel.getSequenceIdentifier(), sequenceProgressDescriptionModel.getActivityProgressDescriptions().size(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), sequenceProgressDescriptionModel.getActivityIds(), MapsKt.emptyMap());
        }

    }
}

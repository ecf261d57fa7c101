/*
 * Holds a course's rolled-up progress as immutable snapshots: a course id, a sequence total, the
 * ids of passed sequences and a map from sequence id to SequenceProgressRollupModel. A first
 * snapshot comes from Companion.createFromDescription with nothing completed. applyCourseProgress
 * or mergeWith then take a CourseProgressDescription plus incoming sequence rollups and return a
 * new instance, leaving this one untouched. Each update merges per sequence through
 * SequenceProgressRollupModel.applyActivityProgress, then rebuilds the completed list from
 * isPassed in the description's order. isCompleted compares that list's size with the total.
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

import app.course3.CourseProgressDescription;
import app.course3.SequenceProgressDescription;

import app.error.ActivityProgressException;

import kotlin.jvm.internal.Intrinsics;

/**
 * This model is an aggregation of all progress information for a course including all progress information at
 * the sequence and activity level. It contains a total count of the number of sequences present in the course
 * and a list of sequences that have been completed. This model also contains a map of all
 * [SequenceProgressRollupModel] objects that correspond to the sequences in the course. This model contains
 * convenience methods for performing the merge operation with a [CourseProgressDescription] object.
 */
public final class CourseProgressRollupModel {
    public static final CourseProgressRollupModel.Companion Companion = new CourseProgressRollupModel.Companion();
    
    private final String courseId;

    /**
     * Taken from the description's countUniqueSequences at creation and on every update;
     * isCompleted compares it with the size of completedSequenceIds, so both must count the same
     * sequences.
     */
    private final int sequenceTotalCount;

    /**
     * Ids of sequences whose rollup isPassed, in the order the description lists them; rebuilt on
     * every update, never edited in place here.
     */
    private final List<SequenceIdentifierModel> completedSequenceIds;

    /**
     * Keyed by sequence id. Entries survive updates even when the description no longer lists
     * them, but only listed sequences can enter completedSequenceIds.
     */
    private final Map<SequenceIdentifierModel, SequenceProgressRollupModel> sequenceProgressRollupMap;

    /**
     * Returns a new rollup. For each incoming sequence, a rollup already held is merged with the
     * incoming one's activity map, and an unknown one is stored as given; sequences not in the
     * incoming map keep their current rollup. Example: held {A}, incoming {A', B'}, description
     * lists A, B, C: A becomes A.applyActivityProgress(descA, A'.activities), B' is stored, and C
     * stays absent, so it can't count as completed.
     */
    public final CourseProgressRollupModel applyCourseProgress(CourseProgressDescription courseProgressDescription, Map<SequenceIdentifierModel, SequenceProgressRollupModel> sequencesWithUpdatedProgress) {
        try {
            Intrinsics.checkNotNullParameter(courseProgressDescription, "courseProgressDescription");
            Intrinsics.checkNotNullParameter(sequencesWithUpdatedProgress, "sequencesWithUpdatedProgress");
            // Get a map of all the sequences provided from the progress description
            Iterable<SequenceProgressDescription> descriptions = courseProgressDescription.getSequenceProgressDescription();
            Collection pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(descriptions, 10));
            for (SequenceProgressDescription description : descriptions) {
                pairs.add(TuplesKt.to(description.getSequenceIdentifier(), description));
            }
            // Kotlin's toMap keeps the last pair for a repeated key, so a sequence listed twice is
            // looked up by its later description.
            Map descriptionsBySequence = MapsKt.toMap(pairs);
            // Get a mutable copy of the current sequence progress map
            Map mergedRollupMap = MapsKt.toMutableMap(this.sequenceProgressRollupMap);

            for (Map.Entry<SequenceIdentifierModel, SequenceProgressRollupModel> entry : sequencesWithUpdatedProgress.entrySet()) {
                SequenceProgressDescription sequenceDescription = (SequenceProgressDescription) descriptionsBySequence.get(entry.getKey());
                // Every incoming key must be described. This throws midway through the loop, and
                // the partly filled working copy is dropped with the exception.
                if (sequenceDescription == null) {
                    throw new ActivityProgressException("Activity progress description not found for sequence " + entry.getKey() + " on course " + courseProgressDescription.getCourseId());
                }

                SequenceProgressRollupModel currentRollup = (SequenceProgressRollupModel) mergedRollupMap.get(entry.getKey());
                if (currentRollup != null) {
                    // Only the incoming rollup's activity map is used; applyActivityProgress
                    // rebuilds the completed, incorrect and skipped lists itself from the
                    // description.
                    SequenceProgressRollupModel updatedRollup = currentRollup.applyActivityProgress(sequenceDescription, entry.getValue().getActivityProgressRollupMap());
                    mergedRollupMap.put(entry.getKey(), updatedRollup);
                } else {
                    mergedRollupMap.put(entry.getKey(), entry.getValue());
                }
            }

            // Walked in description order, so completedIds follows that order; a sequence with no
            // rollup in the merged map counts as not passed.
            List<SequenceProgressDescription> passedDescriptions = new ArrayList<>();
            for (SequenceProgressDescription description : courseProgressDescription.getSequenceProgressDescription()) {
                SequenceProgressRollupModel rollup = (SequenceProgressRollupModel) mergedRollupMap.get(description.getSequenceIdentifier());
                if (rollup != null && rollup.isPassed()) {
                    passedDescriptions.add(description);
                }
            }

            List<SequenceIdentifierModel> completedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(passedDescriptions, 10));
            for (SequenceProgressDescription description : passedDescriptions) {
                completedIds.add(description.getSequenceIdentifier());
            }

            // The course id and total come from the description, not from this instance, so an
            // update also refreshes them.
            return new CourseProgressRollupModel(courseProgressDescription.getCourseId(), courseProgressDescription.countUniqueSequences(), completedIds, mergedRollupMap);
        } catch (Throwable thrown) {
            // Catches every Throwable, including the ActivityProgressException raised above or
            // inside applyActivityProgress, and rethrows that same object through sneakyThrow, so
            // the method needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A null second rollup returns this unchanged, without refreshing the course id or total from
     * the description. Otherwise only the second rollup's sequence map is applied; its completed
     * list and counts are ignored and recomputed from the merged map.
     */
    public final CourseProgressRollupModel mergeWith(CourseProgressDescription courseProgressDescription, CourseProgressRollupModel secondRollup) {
        Intrinsics.checkNotNullParameter(courseProgressDescription, "courseProgressDescription");
        return secondRollup == null ? this : this.applyCourseProgress(courseProgressDescription, secondRollup.sequenceProgressRollupMap);
    }

    public final List<SequenceIdentifierModel> getCompletedSequenceIds() {
        return this.completedSequenceIds;
    }

    public final String getCourseId() {
        return this.courseId;
    }

    public final int getCompletedSequenceCount() {
        return this.completedSequenceIds.size();
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CourseProgressRollupModel) {
                CourseProgressRollupModel that = (CourseProgressRollupModel) other;
                // Compares all four fields, including the whole nested sequence map, so equality
                // needs every held sequence rollup to be equal too.
                if (Intrinsics.areEqual(this.courseId, that.courseId) && this.sequenceTotalCount == that.sequenceTotalCount && Intrinsics.areEqual(this.completedSequenceIds, that.completedSequenceIds) && Intrinsics.areEqual(this.sequenceProgressRollupMap, that.sequenceProgressRollupMap)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public final SequenceProgressRollupModel getSequenceProgress(SequenceIdentifierModel sequenceIdentifier) {
        Intrinsics.checkNotNullParameter(sequenceIdentifier, "sequenceIdentifier");
        return this.sequenceProgressRollupMap.get(sequenceIdentifier);
    }

    public final Map<SequenceIdentifierModel, SequenceProgressRollupModel> getSequenceProgressRollupMap() {
        return this.sequenceProgressRollupMap;
    }

    public final int getSequenceTotalCount() {
        return this.sequenceTotalCount;
    }

    public int hashCode() {
        int courseIdHash = this.courseId != null ? this.courseId.hashCode() : 0;
        int result = 31 * courseIdHash + Integer.hashCode(this.sequenceTotalCount);
        List<SequenceIdentifierModel> ids = this.completedSequenceIds;
        result = 31 * result + (ids != null ? ids.hashCode() : 0);
        Map<SequenceIdentifierModel, SequenceProgressRollupModel> rollupMap = this.sequenceProgressRollupMap;
        return 31 * result + (rollupMap != null ? rollupMap.hashCode() : 0);
    }

    /**
     * True when the completed count equals the total, so a course with a total of zero and no
     * passed sequences counts as completed.
     */
    public final boolean isCompleted() {
        return this.sequenceTotalCount == this.getCompletedSequenceCount();
    }

    public String toString() {
        return "CourseProgressRollupModel(courseId=" + this.courseId + ", sequenceTotalCount=" + this.sequenceTotalCount + ", completedSequenceIds=" + this.completedSequenceIds + ", sequenceProgressRollupMap=" + this.sequenceProgressRollupMap + ")";
    }

    /**
     * The list and map are kept as passed, without copying, so changes made through the caller's
     * references show through this instance.
     */
    public CourseProgressRollupModel(String courseId, int sequenceTotalCount, List<SequenceIdentifierModel> completedSequenceIds, Map<SequenceIdentifierModel, SequenceProgressRollupModel> sequenceProgressRollupMap) {
        super();
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        Intrinsics.checkNotNullParameter(completedSequenceIds, "completedSequenceIds");
        Intrinsics.checkNotNullParameter(sequenceProgressRollupMap, "sequenceProgressRollupMap");
        this.courseId = courseId;
        this.sequenceTotalCount = sequenceTotalCount;
        this.completedSequenceIds = completedSequenceIds;
        this.sequenceProgressRollupMap = sequenceProgressRollupMap;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public final CourseProgressRollupModel createFromDescription(CourseProgressDescription courseProgressDescription) {
            Intrinsics.checkNotNullParameter(courseProgressDescription, "courseProgressDescription");
            // Starts with no completed sequences and an empty map, so isCompleted is true only
            // when the unique count is zero.
            return new CourseProgressRollupModel(courseProgressDescription.getCourseId(), courseProgressDescription.countUniqueSequences(), CollectionsKt.emptyList(), MapsKt.emptyMap());
        }

    }
}

package activity.progress;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import answerformat.SubstepAnswerFormat;

import app.course3.ActivityProgressDescription;
import app.course3.ActivityStepProgressDescription;
import app.error.ActivityProgressException;
import app.progress6.ActivityIdentifier;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable rollup of one activity's step results. applyProgress never changes this instance; it
 * returns a new one built from a copy of the step map.
 */
public final class ActivityProgressRollupModel {
    public static final RollupFactory Companion;
    private final ActivityIdentifier activityIdentifierModel;
    /**
     * Countable steps from countStepsOf, or 1 for branching activities. Zero makes the status
     * depend on the incorrect and skip counts alone.
     */
    private final int stepDenominator;
    private final int correctCount;
    private final int incorrectCount;
    /**
     * In linear activities, the steps or substeps whose stored answer was skipped. In branching
     * activities, 1 when a step was started but no completion step was answered.
     */
    private final int skipCount;
    private final boolean hasScoredSteps;
    private final boolean ignoreForCalculations;
    private final Map<String, ActivityStepProgressModel> activityStepScoreMap;
    /**
     * Linear activities hold exactly one id when exactly one step or substep is still unanswered,
     * otherwise none. Branching activities hold all completion step ids until one of them is
     * answered.
     */
    private final List<String> idsNeededForCompletion;

    static {
        RollupFactory rollupFactory = new RollupFactory();
        Companion = rollupFactory;
    }

    /**
     * Counts are stored as given; nothing checks them against stepDenominator.
     */
    public ActivityProgressRollupModel(final ActivityIdentifier activityIdentifierModel, final int stepDenominator, final int correctCount, final int incorrectCount, final int skipCount, final boolean hasScoredSteps, final boolean ignoreForCalculations, final Map<String, ActivityStepProgressModel> activityStepScoreMap, final List<String> idsNeededForCompletion) {
        Intrinsics.checkNotNullParameter(activityIdentifierModel, "activityIdentifierModel");
        Intrinsics.checkNotNullParameter(activityStepScoreMap, "activityStepScoreMap");
        Intrinsics.checkNotNullParameter(idsNeededForCompletion, "idsNeededForCompletion");
        this.activityIdentifierModel = activityIdentifierModel;
        this.stepDenominator = stepDenominator;
        this.correctCount = correctCount;
        this.incorrectCount = incorrectCount;
        this.skipCount = skipCount;
        this.hasScoredSteps = hasScoredSteps;
        this.ignoreForCalculations = ignoreForCalculations;
        this.activityStepScoreMap = activityStepScoreMap;
        this.idsNeededForCompletion = idsNeededForCompletion;
    }

    // Failing means less than 75% correct, or any incorrect step when there is no denominator
    private final boolean isFailing() {
        final int i;
        boolean b = true;
        if (this.stepDenominator == 0) {
            if (this.incorrectCount <= 0) {
                b = false;
            }
            i = b ? 1 : 0;
        } else if (this.correctCount / (float)this.stepDenominator < 0.75f) {
            i = b ? 1 : 0;
        } else {
            i = 0;
        }
        return i != 0;
    }

    /**
     * True only when no step has been answered or skipped. The denominator plays no part, so an
     * activity with no steps and no answers is NOT_STARTED.
     */
    private final boolean isNotStarted() {
        final int skipCount = this.skipCount;
        boolean b = true;
        final boolean b2 = skipCount == 0;
        final boolean b3 = this.correctCount == 0;
        if (this.incorrectCount != 0) {
            b = false;
        }
        return b2 && b3 && b;
    }

    private final boolean isSkipped() {
        // With a denominator, skipping means fewer graded answers than countable steps, whatever
        // skipCount says: 3 correct and 1 incorrect of 5 is skipped. Without a denominator, any
        // skip counts.
        return (this.stepDenominator == 0) ? (this.skipCount > 0) : (this.incorrectCount + this.correctCount < this.stepDenominator);
    }

    /**
     * Merges updated step progress into a copy of the stored map, then recounts everything from
     * the description. When an updated step is not in the description, this throws
     * ActivityProgressException, the copy is dropped and nothing changes.
     */
    public final ActivityProgressRollupModel applyProgress(final ActivityProgressDescription activityProgressDescription, final Map<String, ActivityStepProgressModel> map) throws ActivityProgressException {
        Intrinsics.checkNotNullParameter(activityProgressDescription, "activityProgressDescription");
        Intrinsics.checkNotNullParameter(map, "activityStepsWithUpdatedProgress");
        final Iterable<ActivityStepProgressDescription> iterable = activityProgressDescription.getActivityStepProgressDescription();
        final Collection<Pair<String, ActivityStepProgressDescription>> list = new ArrayList<Pair<String, ActivityStepProgressDescription>>(CollectionsKt.collectionSizeOrDefault((Iterable<?>)iterable, 10));
        for (final ActivityStepProgressDescription activityStepProgressDescription : iterable) {
            list.add(TuplesKt.to((String)activityStepProgressDescription.getActivityStepId(), (ActivityStepProgressDescription)activityStepProgressDescription));
        }
        // Indexed by step id; if the description repeats an id, the later entry wins.
        final Map<String, ActivityStepProgressDescription> map2 = MapsKt.toMap((Iterable<? extends Pair<? extends String, ? extends ActivityStepProgressDescription>>)list);
        // Copied so this instance's map stays untouched. The result keeps entries for steps no
        // longer described; only the counting below filters them out.
        final Map<String, ActivityStepProgressModel> mutable = MapsKt.toMutableMap(this.activityStepScoreMap);
        for (final Map.Entry<String, ActivityStepProgressModel> entry : map.entrySet()) {
            final ActivityStepProgressDescription activityStepProgressDescription2 = map2.get(entry.getKey());
            if (activityStepProgressDescription2 == null) {
                final StringBuilder sb = new StringBuilder();
                sb.append("Activity step progress description not found for activity step ");
                sb.append(entry.getKey());
                sb.append(" on activity ");
                sb.append(activityProgressDescription.getActivityId());
                throw new ActivityProgressException(sb.toString());
            }
            final ActivityStepProgressModel activityStepProgressModel = mutable.get(entry.getKey());
            final Map<String, ActivityStepProgressModel> map3 = mutable;
            // Stored progress goes through mergeProgress so a better earlier answer is kept; a
            // step with no stored progress takes the new progress as is.
            if (activityStepProgressModel != null) {
                map3.put(entry.getKey(), activityStepProgressModel.mergeProgress(activityStepProgressDescription2, entry.getValue()));
            }
            else {
                map3.put(entry.getKey(), entry.getValue());
            }
            Unit instance = Unit.INSTANCE;
        }
        // Branching activities roll up into a single step
        if (activityProgressDescription.hasBranchingSteps()) {
            // Only steps still present in the description take part.
            final Map<String, ActivityStepProgressModel> map4 = new LinkedHashMap<String, ActivityStepProgressModel>();
            for (final Map.Entry<String, ActivityStepProgressModel> entry2 : mutable.entrySet()) {
                if (map2.get(entry2.getKey()) != null) {
                    map4.put(entry2.getKey(), entry2.getValue());
                }
            }
            // After the loop, b is set when a completion step is correct, b2 when a completion
            // step is answered, and b3 when any described step is present, since step getStatus
            // never yields NOT_STARTED. A null completion list leaves all three unset.
            boolean b = false;
            boolean b2 = false;
            boolean b3 = false;
            for (final ActivityStepProgressModel activityStepProgressModel2 : map4.values()) {
                final StepStatus status = activityStepProgressModel2.getStatus();
                final List<String> branchingActivityStepIdsForCompletion = activityProgressDescription.getBranchingActivityStepIdsForCompletion();
                if (branchingActivityStepIdsForCompletion != null) {
                    if (status != StepStatus.NOT_STARTED) {
                        b3 = true;
                    }
                    if (branchingActivityStepIdsForCompletion.contains(activityStepProgressModel2.getActivityStepId())) {
                        if (status == StepStatus.CORRECT) {
                            b = true;
                            b2 = true;
                        }
                        else if (status == StepStatus.INCORRECT) {
                            b2 = true;
                        }
                    }
                    Unit instance2 = Unit.INSTANCE;
                }
            }
            List listOf;
            // Once any completion step is answered nothing more is needed; until then every
            // completion step id stays needed.
            if (b2 || (listOf = activityProgressDescription.getBranchingActivityStepIdsForCompletion()) == null) {
                listOf = CollectionsKt.emptyList();
            }
            final boolean b5 = b;
            final boolean b6 = !b && b2;
            boolean b7;
            if (!b5 && !b6 && b3) {
                b7 = true;
            }
            else {
                b7 = false;
            }
            // Denominator 1 gives one outcome. Correct 1 reads CORRECT and incorrect 1 reads
            // INCORRECT. Skip 1 reads SKIPPED, since 0 of 1 steps is graded, and all zero reads
            // NOT_STARTED.
            return new ActivityProgressRollupModel(this.activityIdentifierModel, 1, b ? 1 : 0, (b || !b2) ? 0 : 1, (int)(b7 ? 1 : 0), this.hasScoredSteps, activityProgressDescription.isAllStepsComplete(), mutable, listOf);
        }
        // Every step id starts open, or each of its substep ids when it has substeps; excluded
        // steps are included here too.
        final Iterable<ActivityStepProgressDescription> iterable2 = (Iterable<ActivityStepProgressDescription>)map2.values();
        final Collection<String> list2 = new ArrayList<String>();
        for (final ActivityStepProgressDescription activityStepProgressDescription3 : iterable2) {
            final List<String> substepIds = activityStepProgressDescription3.getSubstepIds();
            List<String> listOf2;
            if ((listOf2 = substepIds) == null) {
                listOf2 = CollectionsKt.listOf(activityStepProgressDescription3.getActivityStepId());
            }
            CollectionsKt.addAll((Collection<? super String>)list2, (Iterable<? extends String>)listOf2);
        }
        // Ids still open; answered ones are removed below
        final Set set = CollectionsKt.toMutableSet((Iterable<? extends Object>)list2);
        // As in the branching case, steps absent from the description are left out of the counts.
        final Map<String, ActivityStepProgressModel> map5 = new LinkedHashMap<String, ActivityStepProgressModel>();
        for (final Map.Entry<String, ActivityStepProgressModel> entry3 : mutable.entrySet()) {
            if (map2.get(entry3.getKey()) != null) {
                map5.put(entry3.getKey(), entry3.getValue());
            }
        }
        final Iterable<ActivityStepProgressModel> iterable3 = (Iterable<ActivityStepProgressModel>)map5.values();
        final Collection<StepStatus> list3 = new ArrayList<StepStatus>();
        for (final ActivityStepProgressModel activityStepProgressModel3 : iterable3) {
            final ActivityStepProgressDescription activityStepProgressDescription4 = map2.get(activityStepProgressModel3.getActivityStepId());
            final Collection<StepStatus> collection;
            // Steps with substeps add one status per stored substep answer, not per described
            // substep, so a substep that was never answered adds no status.
            if (activityStepProgressDescription4 != null && activityStepProgressDescription4.hasSubstepIds() && activityStepProgressModel3.getSubstepScoreMap() != null) {
                final Iterable<Map.Entry<String, SubstepAnswerFormat>> iterable4 = (Iterable<Map.Entry<String, SubstepAnswerFormat>>)activityStepProgressModel3.getSubstepScoreMap().entrySet();
                collection = new ArrayList<StepStatus>(CollectionsKt.collectionSizeOrDefault((Iterable<?>)iterable4, 10));
                for (final Map.Entry<String, SubstepAnswerFormat> entry4 : iterable4) {
                    final StepStatus substepStatus = activityStepProgressModel3.getSubstepStatus(entry4.getKey());
                    // Only a graded answer closes a substep; a skipped one stays needed.
                    if (substepStatus == StepStatus.CORRECT || substepStatus == StepStatus.INCORRECT) {
                        set.remove(entry4.getKey());
                    }
                    collection.add(substepStatus);
                }
            }
            else {
                final StepStatus status2 = activityStepProgressModel3.getStatus();
                // A skipped step reads INCOMPLETE and, like a null status, keeps its id open.
                if (status2 != null && status2 != StepStatus.INCOMPLETE && status2 != StepStatus.NOT_STARTED) {
                    set.remove(activityStepProgressModel3.getActivityStepId());
                }
                final StepStatus stepStatus = status2;
                collection = CollectionsKt.listOf(stepStatus);
            }
            CollectionsKt.addAll((Collection<? super StepStatus>)list3, (Iterable<? extends StepStatus>)collection);
        }
        // NOT_STARTED falls to the default branch and is counted nowhere; INCOMPLETE counts as a
        // skip.
        final Iterator<StepStatus> iterator5 = list3.iterator();
        int n = 0;
        int n2 = 0;
        int n3 = 0;
        while (iterator5.hasNext()) {
            final StepStatus stepStatus2 = iterator5.next();
            switch (stepStatus2) {
                default:
                    continue;
                case CORRECT: {
                    ++n3;
                    continue;
                }
                case INCOMPLETE: {
                    ++n;
                    continue;
                }
                case INCORRECT: {
                    ++n2;
                    continue;
                }
            }
        }
        // The denominator comes from the description, not from the statuses counted above.
        // Excluded steps add 0 here, but their stored statuses are still counted.
        final int countSteps = ActivityProgressRollupModel.Companion.countStepsOf(activityProgressDescription);
        List<String> list4;
        // An open set of {s3} yields [s3]; two or more open ids, or none, yield an empty list.
        if (set.size() == 1) {
            list4 = CollectionsKt.toList(set);
        }
        else {
            list4 = CollectionsKt.emptyList();
        }
        // hasScoredSteps carries over from this instance; ignoreForCalculations is recomputed from
        // the description.
        return new ActivityProgressRollupModel(this.activityIdentifierModel, countSteps, n3, n2, n, this.hasScoredSteps, activityProgressDescription.isAllStepsComplete(), mutable, list4);
    }

    public final ActivityIdentifier getActivityIdentifierModel() {
        return this.activityIdentifierModel;
    }

    public final int getCorrectCount() {
        return this.correctCount;
    }

    public final int getStepDenominator() {
        return this.stepDenominator;
    }

    public final int getIncorrectCount() {
        return this.incorrectCount;
    }

    /**
     * Compares every field, including the whole step map and the list of needed ids.
     */
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ActivityProgressRollupModel) {
                final ActivityProgressRollupModel activityProgressRollupModel = (ActivityProgressRollupModel)o;
                if (Intrinsics.areEqual(this.activityIdentifierModel, activityProgressRollupModel.activityIdentifierModel) && this.stepDenominator == activityProgressRollupModel.stepDenominator && this.correctCount == activityProgressRollupModel.correctCount && this.incorrectCount == activityProgressRollupModel.incorrectCount && this.skipCount == activityProgressRollupModel.skipCount && this.hasScoredSteps == activityProgressRollupModel.hasScoredSteps && this.ignoreForCalculations == activityProgressRollupModel.ignoreForCalculations && Intrinsics.areEqual(this.activityStepScoreMap, activityProgressRollupModel.activityStepScoreMap) && Intrinsics.areEqual(this.idsNeededForCompletion, activityProgressRollupModel.idsNeededForCompletion)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final ActivityStepProgressModel getStepScore(final String s) {
        Intrinsics.checkNotNullParameter(s, "activityStepId");
        return this.activityStepScoreMap.get(s);
    }

    public final Map<String, ActivityStepProgressModel> getActivityStepScoreMap() {
        return this.activityStepScoreMap;
    }

    public final int getSkipCount() {
        return this.skipCount;
    }

    @Override
    public int hashCode() {
        final ActivityIdentifier activityIdentifierModel = this.activityIdentifierModel;
        int hashCode = 0;
        int hashCode2;
        if (activityIdentifierModel != null) {
            hashCode2 = activityIdentifierModel.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        int n = ((((hashCode2 * 31 + Integer.hashCode(this.stepDenominator)) * 31 + Integer.hashCode(this.correctCount)) * 31 + Integer.hashCode(this.incorrectCount)) * 31 + Integer.hashCode(this.skipCount)) * 31 + (this.hasScoredSteps ? 1 : 0);
        final int ignoreForCalculations = this.ignoreForCalculations ? 1 : 0;
        final int n2 = (n * 31 + ignoreForCalculations) * 31;
        final Map<String, ActivityStepProgressModel> activityStepScoreMap = this.activityStepScoreMap;
        int hashCode3;
        if (activityStepScoreMap != null) {
            hashCode3 = activityStepScoreMap.hashCode();
        }
        else {
            hashCode3 = 0;
        }
        final int n3 = (n2 + hashCode3) * 31;
        final List<String> idsNeededForCompletion = this.idsNeededForCompletion;
        if (idsNeededForCompletion != null) {
            hashCode = idsNeededForCompletion.hashCode();
        }
        return n3 + hashCode;
    }

    /**
     * Order matters. A partly answered activity reads SKIPPED even when every answer so far is
     * wrong, and failing is only checked once all countable steps are graded.
     */
    public final ActivityStatus getStatus() {
        final boolean notStarted = this.isNotStarted();
        final ActivityStatus activityStatus = ActivityStatus.NOT_STARTED;
        if (notStarted) {
            return activityStatus;
        }
        if (this.isSkipped()) {
            return ActivityStatus.SKIPPED;
        }
        if (this.isFailing()) {
            return ActivityStatus.INCORRECT;
        }
        return ActivityStatus.CORRECT;
    }

    public final boolean getHasScoredSteps() {
        return this.hasScoredSteps;
    }

    public final List<String> getIdsNeededForCompletion() {
        return this.idsNeededForCompletion;
    }

    public final boolean getIgnoreForCalculations() {
        return this.ignoreForCalculations;
    }

    /**
     * SKIPPED and NOT_STARTED activities are not complete.
     */
    public final boolean isComplete() {
        final boolean b = this.getStatus() == ActivityStatus.CORRECT || this.getStatus() == ActivityStatus.INCORRECT;
        return b;
    }

    public final boolean isStepComplete(final String s) {
        Intrinsics.checkNotNullParameter(s, "activityStepId");
        // Also true for any id in idsNeededForCompletion, even though those are the ids not yet
        // answered.
        return this.isComplete() || this.idsNeededForCompletion.contains(s);
    }

    public final boolean isSubstepComplete(final String s, final String s2) {
        Intrinsics.checkNotNullParameter(s, "activityStepId");
        Intrinsics.checkNotNullParameter(s2, "activitySubstepId");
        // Only the substep id is matched; the step id is checked for null and otherwise unused.
        return this.isComplete() || this.idsNeededForCompletion.contains(s2);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ActivityProgressRollupModel(activityIdentifierModel=");
        sb.append(this.activityIdentifierModel);
        sb.append(", activityStepDenominator=");
        sb.append(this.stepDenominator);
        sb.append(", activityStepCorrectCount=");
        sb.append(this.correctCount);
        sb.append(", activityStepIncorrectCount=");
        sb.append(this.incorrectCount);
        sb.append(", activityStepSkipCount=");
        sb.append(this.skipCount);
        sb.append(", hasScoredSteps=");
        sb.append(this.hasScoredSteps);
        sb.append(", ignoreForCalculations=");
        sb.append(this.ignoreForCalculations);
        sb.append(", activityStepScoreMap=");
        sb.append(this.activityStepScoreMap);
        sb.append(", idsNeededForCompletion=");
        sb.append(this.idsNeededForCompletion);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Builds the starting model for an activity before any answers are applied.
     */
    public static final class RollupFactory
    {
        private RollupFactory() {
        }

        // Excluded steps count 0, steps with substeps count each substep, others count 1
        private final int countStepsOf(final ActivityProgressDescription activityProgressDescription) {
            // Example: an excluded step, a step with 3 substeps and a plain step count 0 + 3 + 1 =
            // 4.
            final Iterable<ActivityStepProgressDescription> iterable = activityProgressDescription.getActivityStepProgressDescription();
            final Collection<Integer> list = new ArrayList<Integer>(CollectionsKt.collectionSizeOrDefault((Iterable<?>)iterable, 10));
            for (final ActivityStepProgressDescription activityStepProgressDescription : iterable) {
                int n;
                if (activityStepProgressDescription.getActivityStepType().isUploadRequired()) {
                    n = 0;
                }
                else if (activityStepProgressDescription.hasSubstepIds()) {
                    n = activityStepProgressDescription.getSubstepCount();
                }
                else {
                    n = 1;
                }
                list.add(n);
            }
            return CollectionsKt.sumOfInt((Iterable<Integer>)list);
        }

        /**
         * When the activity has exactly one countable unit, returns one id: the first step's first
         * substep id, or its step id when it has no substep list. Otherwise returns an empty list.
         */
        private final List<String> idsNeededFor(final ActivityProgressDescription activityProgressDescription) {
            final List<String> list;
            if (this.countStepsOf(activityProgressDescription) == 1) {
                final ActivityStepProgressDescription activityStepProgressDescription = activityProgressDescription.getActivityStepProgressDescription().get(0);
                final List<String> list2 = activityStepProgressDescription.getSubstepIds();
                String activityStepId;
                if (list2 == null || (activityStepId = list2.get(0)) == null) {
                    activityStepId = activityStepProgressDescription.getActivityStepId();
                }
                list = CollectionsKt.listOf(activityStepId);
            }
            else {
                list = CollectionsKt.emptyList();
            }
            return list;
        }

        /**
         * All counts start at zero with an empty step map, so the new model reads NOT_STARTED.
         * hasScoredSteps is true when the description already reports completed steps.
         */
        public final ActivityProgressRollupModel fromProgressDescription(final ActivityIdentifier activityIdentifier, final ActivityProgressDescription activityProgressDescription) {
            Intrinsics.checkNotNullParameter(activityIdentifier, "activityIdentifierModel");
            Intrinsics.checkNotNullParameter(activityProgressDescription, "activityProgressDescription");
            return new ActivityProgressRollupModel(activityIdentifier, this.countStepsOf(activityProgressDescription), 0, 0, 0, activityProgressDescription.countCompletedSteps() > 0, activityProgressDescription.isAllStepsComplete(), MapsKt.emptyMap(), this.idsNeededFor(activityProgressDescription));
        }
    }
}

package app.course3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.progress6.SequenceIdentifierModel;

import app.progress6.ActivityStepIdentifier;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * <pre>
 * Progress made for a course, divided into sequences.
 * Individual sequences progress is described by {@link SequenceProgressDescription}
 * See {@link SequenceProgressDescription} for more info
 * </pre>
 */
public final class CourseProgressDescription {

    public static final Companion Companion = new Companion(null);

    private final String courseId;

    private final List<SequenceProgressDescription> sequenceProgressDescription;

    /**
     * Both arguments must be non-null, and the list is stored as given.
     */
    public CourseProgressDescription(String courseId, List<SequenceProgressDescription> sequenceProgressDescription) {
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        Intrinsics.checkNotNullParameter(sequenceProgressDescription, "sequenceProgressDescription");
        this.courseId = courseId;
        this.sequenceProgressDescription = sequenceProgressDescription;
    }

    /**
     * Scans through the entire course progress as tree structure to locate matching sequence, activity, activity step
     * This search method traverses the tree structure and stops when the matching conditions are met.
     * Returns null if the identifier belongs to another course or nothing matches.
     */
    public final ActivityStepProgressDescription findActivityProgress(ActivityStepIdentifier activityStepIdentifierModel) {
        Intrinsics.checkNotNullParameter(activityStepIdentifierModel, "activityStepIdentifierModel");
        // An identifier for a different course never matches, even when its sequence, activity and
        // step ids would.
        if (!Intrinsics.areEqual(activityStepIdentifierModel.getCourseId(), this.courseId))
            return null;

        // The lookup goes sequence, then activity, then step, and a miss at any level gives null.
        SequenceProgressDescription sequence = findSequence(activityStepIdentifierModel.toActivityIdentifier().toSequenceIdentifier());
        ActivityStepProgressDescription stepProgress;
        if (sequence != null) {
            ActivityProgressDescription activity = sequence.findActivity(activityStepIdentifierModel.getActivityId());
            if (activity != null) {
                stepProgress = activity.findActivityStep(activityStepIdentifierModel.getActivityStepId());
            } else {
                stepProgress = null;
            }
        } else {
            stepProgress = null;
        }

        return stepProgress;
    }

    public final String getCourseId() {
        return this.courseId;
    }

    public final List<SequenceProgressDescription> getSequenceProgressDescription() {
        return this.sequenceProgressDescription;
    }

    /**
     * Returns the first sequence whose identifier equals the argument, or null when none does.
     * Later duplicates are never reached, and an empty list gives null.
     */
    public final SequenceProgressDescription findSequence(SequenceIdentifierModel sequenceIdentifierModel) {
        Intrinsics.checkNotNullParameter(sequenceIdentifierModel, "sequenceIdentifierModel");
        Iterator iterator = this.sequenceProgressDescription.iterator();

        Object candidate;
        // The continue goes to the always-true loop test, so scanning resumes with the next
        // element. The return runs only on a match or after the last element.
        do {
            if (iterator.hasNext()) {
                candidate = iterator.next();
                if (!Intrinsics.areEqual(((SequenceProgressDescription) candidate).getSequenceIdentifier(), sequenceIdentifierModel)) {
                    continue;
                }
            } else {
                candidate = null;
            }

            return (SequenceProgressDescription) candidate;
        } while (true);
    }

    /**
     * Groups the sequences in this.sequenceProgressDescription by the sequenceId of their
     * identifier and returns the number of groups
     */
    public final int countUniqueSequences() {
        // Versions of one sequence count once. Example: sequence ids A, A and B give 2. An empty
        // list gives 0.
        Map<String, List<SequenceProgressDescription>> groups = new LinkedHashMap<>();

        for (SequenceProgressDescription sequence : this.sequenceProgressDescription) {
            String key = sequence.getSequenceIdentifier().getSequenceId();
            List<SequenceProgressDescription> group = groups.get(key);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(key, group);
            }
            group.add(sequence);
        }

        return groups.size();
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CourseProgressDescription) {
                CourseProgressDescription other = (CourseProgressDescription) o;
                // The lists are compared with List.equals, so the same sequences in a different
                // order are not equal.
                if (Intrinsics.areEqual(this.courseId, other.courseId) && Intrinsics.areEqual(this.sequenceProgressDescription, other.sequenceProgressDescription)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String id = this.courseId;
        // Computed as 31 * courseId hash + list hash, from the same fields equals compares. A null
        // field counts as 0.
        int result = (id != null ? id.hashCode() : 0) * 31;
        List<SequenceProgressDescription> sequences = this.sequenceProgressDescription;
        return result + (sequences != null ? sequences.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CourseProgressDescriptionModel(courseId=" + this.courseId + ", sequenceProgressDescription=" + this.sequenceProgressDescription + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

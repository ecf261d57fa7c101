/*
 * Holds the header data for an objectives section in one of two shapes: one flat list of objective
 * rows, or three separate lists for categorised objectives, lesson topics and targeted skills.
 * Both shapes share header text, an activity count, images and a sequence id. The base class
 * declares these through abstract getters, and each subclass answers them from its own copies.
 * Equality and hashing are by value over every field, in declaration order. Header text and
 * sequence id are dereferenced when hashing, so they must be non-null, while images and each
 * objective list may be null.
 */
package app.objectives;

import java.util.List;

import activity.resource.ImageModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ObjectivesSection {
    /**
     * Set by the constructor but not read in this class; the abstract getters are answered from
     * subclass fields instead.
     */
    private final String headerText;
    private final List<ImageModel> images;

    private final int numberOfActivities;

    private final String sequenceId;

    public static final class ObjectivesViewModel extends ObjectivesSection {
        private final List<ObjectiveItem> objectives;

        private final String headerText3;

        private final int numberOfActivities3;

        private final List<ImageModel> images3;

        private final String sequenceId3;

        /**
         * The objectives list is stored by reference after an unchecked cast from the wildcard
         * type, so the section sees any later change made to the caller's list.
         */
        public ObjectivesViewModel(String headerText, int numberOfActivities, List<ImageModel> images, String sequenceId, List<? extends ObjectiveItem> objectives) {
            super(headerText, numberOfActivities, images, sequenceId, null);
            this.headerText3 = headerText;
            this.numberOfActivities3 = numberOfActivities;
            this.images3 = images;
            this.sequenceId3 = sequenceId;
            this.objectives = (List<ObjectiveItem>) objectives;
        }

        @Override
        public String getHeaderText() {
            return this.headerText3;
        }

        @Override
        public List<ImageModel> getImages() {
            return this.images3;
        }

        @Override
        public int getNumberOfActivities() {
            return this.numberOfActivities3;
        }

        @Override
        public String getSequenceId() {
            return this.sequenceId3;
        }

        /**
         * Returns the list exactly as given to the constructor, which may be null; equals and
         * hashCode both allow for that.
         */
        public final List<ObjectiveItem> getObjectives() {
            return this.objectives;
        }

        /**
         * Checks the fields in order and stops at the first mismatch. Lists compare element by
         * element in order, so the same rows in a different order make two sections unequal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ObjectivesViewModel)) {
                return false;
            }
            ObjectivesViewModel objectivesViewModel = (ObjectivesViewModel) other;
            if (!Intrinsics.areEqual(getHeaderText(), objectivesViewModel.getHeaderText())) {
                return false;
            }
            if (getNumberOfActivities() != objectivesViewModel.getNumberOfActivities()) {
                return false;
            }
            if (!Intrinsics.areEqual(getImages(), objectivesViewModel.getImages())) {
                return false;
            }
            if (!Intrinsics.areEqual(getSequenceId(), objectivesViewModel.getSequenceId())) {
                return false;
            }
            return Intrinsics.areEqual(this.objectives, objectivesViewModel.objectives);
        }

        @Override
        public int hashCode() {
            // Folds each field into a running value with the usual multiply-by-31 step, and a null
            // images or objectives list adds 0. With header hash 5, count 2, null images, sequence
            // id hash 7 and null objectives: 5*31+2 = 157, then 157*31+0 = 4867, then 4867*31+7 =
            // 150884, then 150884*31+0 = 4677404. Int overflow wraps silently.
            int hashCode = (((((((getHeaderText().hashCode() * 31) + Integer.hashCode(getNumberOfActivities())) * 31) + (getImages() == null ? 0 : getImages().hashCode())) * 31) + getSequenceId().hashCode()) * 31) + (this.objectives == null ? 0 : this.objectives.hashCode());
            return hashCode;
        }

        @Override
        public String toString() {
            return "ObjectivesViewModel(headerText=" + getHeaderText() + ", numberOfActivities=" + getNumberOfActivities() + ", images=" + getImages() + ", sequenceId=" + getSequenceId() + ", objectives=" + this.objectives + ')';
        }
    }

    /**
     * Three-list shape. Any of the lists may be null, and the mapper in this package passes null
     * when the source data for a list is absent.
     */
    public static final class CategorisedObjectivesViewModel extends ObjectivesSection {

        private final List<ObjectiveItem> categorizedObjectives;

        private final List<ObjectiveItem> lessonTopics;

        private final List<ObjectiveItem> targetedSkills;

        private final String headerText2;

        private final int numberOfActivities2;

        private final List<ImageModel> images2;

        private final String sequenceId2;

        /**
         * All three lists are kept by reference after unchecked casts. The order categorised,
         * lesson topics, targeted skills is the same one that equals, hashCode and toString
         * follow.
         */
        public CategorisedObjectivesViewModel(String headerText, int numberOfActivities, List<ImageModel> images, String sequenceId, List<? extends ObjectiveItem> categorizedObjectives, List<? extends ObjectiveItem> lessonTopics, List<? extends ObjectiveItem> targetedSkills) {
            super(headerText, numberOfActivities, images, sequenceId, null);
            this.headerText2 = headerText;
            this.numberOfActivities2 = numberOfActivities;
            this.images2 = images;
            this.sequenceId2 = sequenceId;
            this.categorizedObjectives = (List<ObjectiveItem>) categorizedObjectives;
            this.lessonTopics = (List<ObjectiveItem>) lessonTopics;
            this.targetedSkills = (List<ObjectiveItem>) targetedSkills;
        }

        @Override
        public String getHeaderText() {
            return this.headerText2;
        }

        @Override
        public List<ImageModel> getImages() {
            return this.images2;
        }

        @Override
        public int getNumberOfActivities() {
            return this.numberOfActivities2;
        }

        @Override
        public String getSequenceId() {
            return this.sequenceId2;
        }

        /**
         * Null when the sequence had no categories; an empty list when categories existed but held
         * no texts.
         */
        public final List<ObjectiveItem> getCategorizedObjectives() {
            return this.categorizedObjectives;
        }

        public final List<ObjectiveItem> getLessonTopics() {
            return this.lessonTopics;
        }

        public final List<ObjectiveItem> getTargetedSkills() {
            return this.targetedSkills;
        }

        /**
         * Compares the four shared fields first, then the three lists in order. Two sections
         * holding the same rows split differently across the lists are unequal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CategorisedObjectivesViewModel)) {
                return false;
            }
            CategorisedObjectivesViewModel categorisedObjectivesViewModel = (CategorisedObjectivesViewModel) other;
            if (!Intrinsics.areEqual(getHeaderText(), categorisedObjectivesViewModel.getHeaderText())) {
                return false;
            }
            if (getNumberOfActivities() != categorisedObjectivesViewModel.getNumberOfActivities()) {
                return false;
            }
            if (!Intrinsics.areEqual(getImages(), categorisedObjectivesViewModel.getImages())) {
                return false;
            }
            if (!Intrinsics.areEqual(getSequenceId(), categorisedObjectivesViewModel.getSequenceId())) {
                return false;
            }
            if (!Intrinsics.areEqual(this.categorizedObjectives, categorisedObjectivesViewModel.categorizedObjectives)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.lessonTopics, categorisedObjectivesViewModel.lessonTopics)) {
                return false;
            }
            return Intrinsics.areEqual(this.targetedSkills, categorisedObjectivesViewModel.targetedSkills);
        }

        @Override
        public int hashCode() {
            // Same fold as the flat shape up to the first list. The next line extends it with
            // lesson topics and then targeted skills, and each null list adds 0.
            int hashCode = (((((((getHeaderText().hashCode() * 31) + Integer.hashCode(getNumberOfActivities())) * 31) + (getImages() == null ? 0 : getImages().hashCode())) * 31) + getSequenceId().hashCode()) * 31) + (this.categorizedObjectives == null ? 0 : this.categorizedObjectives.hashCode());
            return (((hashCode * 31) + (this.lessonTopics == null ? 0 : this.lessonTopics.hashCode())) * 31) + (this.targetedSkills == null ?  0 : this.targetedSkills.hashCode());
        }

        @Override
        public String toString() {
            return "CategorisedObjectivesViewModel(headerText=" + getHeaderText() + ", numberOfActivities=" + getNumberOfActivities() + ", images=" + getImages() + ", sequenceId=" + getSequenceId() + ", categorizedObjectives=" + this.categorizedObjectives + ", lessonTopics=" + this.lessonTopics + ", targetedSkills=" + this.targetedSkills + ')';
        }
    }

    /**
     * Private, so the only way in is the marker constructor below; it just copies the four shared
     * values.
     */
    private ObjectivesSection(String headerText, int numberOfActivities, List<ImageModel> images, String sequenceId) {
        this.headerText = headerText;
        this.numberOfActivities = numberOfActivities;
        this.images = images;
        this.sequenceId = sequenceId;
    }

    /**
     * The marker is ignored, and the raw List is passed through without a type check.
     */
    public ObjectivesSection(String headerText, int numberOfActivities, List images, String sequenceId, DefaultConstructorMarker marker) {
        this(headerText, numberOfActivities, images, sequenceId);
    }

    /**
     * Subclasses here answer these getters from their own copies, which hold the same values they
     * pass to the constructor.
     */
    public abstract String getHeaderText();

    public abstract List<ImageModel> getImages();

    public abstract int getNumberOfActivities();

    public abstract String getSequenceId();
}

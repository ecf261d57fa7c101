/*
 * Holds one course sequence record as mutable fields, with a getter and setter for each one. Each
 * sequence carries a courseId, its own sequenceId, an int version, an int orderIndex and a
 * SequenceKind type. The remaining data sits in strings whose names end in Serialized, and this
 * class keeps them exactly as given without parsing them. The id stays null until it is assigned
 * through setId or the key-carrying constructor. The two constructors order their int arguments
 * differently, so callers must match each signature carefully.
 */
package com.galneno.data.course.database;

import app.sequence.model.SequenceKind;

/**
 * Database representation of a course sequence model
 */

public final class CourseSequenceEntity {

    /**
     * While null, the id marks a sequence that has not yet been given a stored key.
     */
    private Long id;

    /**
     * courseId is held as a plain string next to sequenceId; this class does not check it against
     * any course.
     */
    private String courseId;
    private String sequenceId;
    /**
     * Primitive, so it defaults to 0 with the no-argument constructor and can never be null.
     */
    private int version;
    private String imagesSerialized;
    private String localizedTitlesSerialized;

    /**
     * Like the other Serialized fields, this string is stored and returned unchanged and may be
     * null.
     */
    private String objectivesSerialized;
    private String objectivesHeadingSerialized;

    private String categorizedObjectivesSerialized;

    private String targetedSkillsSerialized;

    private String lessonTopicsSerialized;

    /**
     * A primitive that defaults to 0; in the key-carrying constructor it comes before version.
     */
    private int orderIndex;
    /**
     * This is the only field of a non-string object type. It may be null if the caller passes null
     * or leaves it unset.
     */
    private SequenceKind sequenceType;

    public CourseSequenceEntity() {
    }

    /**
     * This constructor leaves id null. orderIndex comes after objectivesHeadingSerialized,
     * followed by sequenceType and the three remaining serialized strings.
     */
    public CourseSequenceEntity(
            String courseId,
            String sequenceId,
            int version,
            String imagesSerialized,
            String localizedTitlesSerialized,
            String objectivesSerialized,
            String objectivesHeadingSerialized,
            int orderIndex,
            SequenceKind sequenceType,
            String categorizedObjectivesSerialized,
            String targetedSkillsSerialized,
            String lessonTopicsSerialized) {

        this.courseId = courseId;
        this.sequenceId = sequenceId;
        this.version = version;
        this.imagesSerialized = imagesSerialized;
        this.localizedTitlesSerialized = localizedTitlesSerialized;
        this.objectivesSerialized = objectivesSerialized;
        this.objectivesHeadingSerialized = objectivesHeadingSerialized;
        this.orderIndex = orderIndex;
        this.sequenceType = sequenceType;
        this.categorizedObjectivesSerialized = categorizedObjectivesSerialized;
        this.targetedSkillsSerialized = targetedSkillsSerialized;
        this.lessonTopicsSerialized = lessonTopicsSerialized;
    }

    /**
     * Here orderIndex comes directly after sequenceId and before version. Both are ints, so
     * swapping them still compiles. For example, passing (id, "c", "s", 2, 5, ...) gives
     * orderIndex 2 and version 5, while the other constructor places its ints elsewhere.
     */
    public CourseSequenceEntity(
            Long id,
            String courseId,
            String sequenceId,
            int orderIndex,
            int version,
            String imagesSerialized,
            String localizedTitlesSerialized,
            String objectivesSerialized,
            String objectivesHeadingSerialized,
            SequenceKind sequenceType,
            String categorizedObjectivesSerialized,
            String targetedSkillsSerialized,
            String lessonTopicsSerialized
    ) {
        this.id = id;
        this.courseId = courseId;
        this.sequenceId = sequenceId;
        this.version = version;
        this.imagesSerialized = imagesSerialized;
        this.localizedTitlesSerialized = localizedTitlesSerialized;
        this.objectivesSerialized = objectivesSerialized;
        this.objectivesHeadingSerialized = objectivesHeadingSerialized;
        this.orderIndex = orderIndex;
        this.sequenceType = sequenceType;
        this.categorizedObjectivesSerialized = categorizedObjectivesSerialized;
        this.targetedSkillsSerialized = targetedSkillsSerialized;
        this.lessonTopicsSerialized = lessonTopicsSerialized;
    }

    public String getCategorizedObjectivesSerialized() {
        return categorizedObjectivesSerialized;
    }

    public String getCourseId() {
        return courseId;
    }

    public Long getId() {
        return id;
    }

    public String getImagesSerialized() {
        return imagesSerialized;
    }

    public String getLessonTopicsSerialized() {
        return lessonTopicsSerialized;
    }

    public String getLocalizedTitlesSerialized() {
        return localizedTitlesSerialized;
    }

    public String getObjectivesHeadingSerialized() {
        return objectivesHeadingSerialized;
    }

    public String getObjectivesSerialized() {
        return objectivesSerialized;
    }

    public int getOrderIndex() {
        return orderIndex;
    }

    public String getSequenceId() {
        return sequenceId;
    }

    /**
     * This returns the stored enum reference as is, which may be null.
     */
    public SequenceKind getSequenceType() {
        return sequenceType;
    }

    public String getTargetedSkillsSerialized() {
        return targetedSkillsSerialized;
    }

    public int getVersion() {
        return version;
    }

    public void setCategorizedObjectivesSerialized(
            String categorizedObjectivesSerialized) {
        this.categorizedObjectivesSerialized = categorizedObjectivesSerialized;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    /**
     * This is the only way to give a sequence built by the keyless constructor its id later.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setImagesSerialized(String imagesSerialized) {
        this.imagesSerialized = imagesSerialized;
    }

    public void setLessonTopicsSerialized(String lessonTopicsSerialized) {
        this.lessonTopicsSerialized = lessonTopicsSerialized;
    }

    public void setLocalizedTitlesSerialized(String localizedTitlesSerialized) {
        this.localizedTitlesSerialized = localizedTitlesSerialized;
    }

    public void setObjectivesHeadingSerialized(String objectivesHeadingSerialized) {
        this.objectivesHeadingSerialized = objectivesHeadingSerialized;
    }

    public void setObjectivesSerialized(String objectivesSerialized) {
        this.objectivesSerialized = objectivesSerialized;
    }

    public void setOrderIndex(int orderIndex) {
        this.orderIndex = orderIndex;
    }

    public void setSequenceId(String sequenceId) {
        this.sequenceId = sequenceId;
    }

    /**
     * This replaces the kind with no validation; passing null is accepted.
     */
    public void setSequenceType(SequenceKind sequenceType) {
        this.sequenceType = sequenceType;
    }

    public void setTargetedSkillsSerialized(String targetedSkillsSerialized) {
        this.targetedSkillsSerialized = targetedSkillsSerialized;
    }

    /**
     * This overwrites version directly; no ordering or increment rule is enforced here.
     */
    public void setVersion(int version) {
        this.version = version;
    }
}

/*
 * Holds one course record as plain mutable fields, with a getter and setter for each one.
 * CourseEntityDao copies these fields to and from the COURSE table, in a fixed column order from
 * id through orderIndex. The id stays null until the row is inserted or read back; after that the
 * DAO fills it in with setId. The text fields whose names end in Serialized are stored and
 * returned exactly as given and are never parsed here. The three int fields default to 0 and map
 * to NOT NULL columns.
 */
package com.galneno.data.course.database;

public final class CourseEntity {

    /**
     * A null id means the entity has no row yet: hasKey returns false, and bindValues leaves the
     * primary-key parameter unbound so SQLite assigns one. updateKeyAfterInsert then stores the
     * assigned rowId here.
     */
    private Long id;

    private String cefrLevel;
    /**
     * The COURSE_ID column has a unique index, so a second row carrying the same courseId breaks
     * that constraint when it is written.
     */
    private String courseId;
    private String description;
    /**
     * Any of these strings may be null; bindValues skips binding a null, so the column is stored
     * as NULL and read back as null.
     */
    private String imagesSerialized;
    private String localizedDescriptionsSerialized;
    private String localizedTitlesSerialized;
    private String localizedTopicsSerialized;
    /**
     * This is a primitive, so it can never be null and starts at 0 when the no-argument
     * constructor is used; the matching column is INTEGER NOT NULL.
     */
    private int numberOfSequences;
    private String sequenceIdsSerialized;
    private String sequenceTitlesSerialized;

    private String topicColor;
    private int topicLevel;

    /**
     * This position value is persisted in ORDER_INDEX (column 13) like any other field; nothing in
     * this class sorts by it.
     */
    private int orderIndex;

    /**
     * greenDAO's in-place readEntity overload fills an instance like this one field by field
     * through the setters.
     */
    public CourseEntity() {
    }

    /**
     * Use this for a course that has not been saved yet: id stays null, so an insert gets an
     * autoincremented key.
     */
    public CourseEntity(
            String courseId,
            String cefrLevel,
            String description,
            String topicColor,
            int topicLevel,
            String imagesSerialized,
            String localizedTitlesSerialized,
            String localizedTopicsSerialized,
            String sequenceTitlesSerialized,
            String localizedDescriptionsSerialized,
            int numberOfSequences,
            String sequenceIdsSerialized,
            int orderIndex) {

        this.courseId = courseId;
        this.cefrLevel = cefrLevel;
        this.description = description;
        this.topicColor = topicColor;
        this.topicLevel = topicLevel;
        this.imagesSerialized = imagesSerialized;
        this.localizedTitlesSerialized = localizedTitlesSerialized;
        this.localizedTopicsSerialized = localizedTopicsSerialized;
        this.sequenceTitlesSerialized = sequenceTitlesSerialized;
        this.localizedDescriptionsSerialized = localizedDescriptionsSerialized;
        this.numberOfSequences = numberOfSequences;
        this.sequenceIdsSerialized = sequenceIdsSerialized;
        this.orderIndex = orderIndex;
    }

    /**
     * Arguments follow the column order 0 to 13 exactly, which lets CourseEntityDao.readEntity
     * pass cursor columns offset+0 through offset+13 straight through.
     */
    public CourseEntity(
            Long id,
            String courseId,
            String cefrLevel,
            String description,
            String topicColor,
            int topicLevel,
            String imagesSerialized,
            String localizedTitlesSerialized,
            String localizedTopicsSerialized,
            String sequenceTitlesSerialized,
            String localizedDescriptionsSerialized,
            int numberOfSequences,
            String sequenceIdsSerialized,
            int orderIndex) {

        this.id = id;
        this.courseId = courseId;
        this.cefrLevel = cefrLevel;
        this.description = description;
        this.topicColor = topicColor;
        this.topicLevel = topicLevel;
        this.imagesSerialized = imagesSerialized;
        this.localizedTitlesSerialized = localizedTitlesSerialized;
        this.localizedTopicsSerialized = localizedTopicsSerialized;
        this.sequenceTitlesSerialized = sequenceTitlesSerialized;
        this.localizedDescriptionsSerialized = localizedDescriptionsSerialized;
        this.numberOfSequences = numberOfSequences;
        this.sequenceIdsSerialized = sequenceIdsSerialized;
        this.orderIndex = orderIndex;
    }

    public String getCefrLevel() {
        return cefrLevel;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getDescription() {
        return description;
    }

    public Long getId() {
        return id;
    }

    public String getImagesSerialized() {
        return imagesSerialized;
    }

    public String getLocalizedDescriptionsSerialized() {
        return localizedDescriptionsSerialized;
    }

    public String getLocalizedTitlesSerialized() {
        return localizedTitlesSerialized;
    }

    public String getLocalizedTopicsSerialized() {
        return localizedTopicsSerialized;
    }

    public int getNumberOfSequences() {
        return numberOfSequences;
    }

    public String getSequenceIdsSerialized() {
        return sequenceIdsSerialized;
    }

    /**
     * This returns the same field as getSequenceTitlesSerialized; CourseEntityDao.bindValues reads
     * through the capitalised getter.
     */
    public String getsequenceTitlesSerialized() {
        return sequenceTitlesSerialized;
    }

    public String getTopicColor() {
        return topicColor;
    }

    public int getTopicLevel() {
        return topicLevel;
    }

    public String getSequenceTitlesSerialized() {
        return sequenceTitlesSerialized;
    }

    public int getOrderIndex() {
        return orderIndex;
    }

    public void setCefrLevel(String cefrLevel) {
        this.cefrLevel = cefrLevel;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Called by CourseEntityDao.updateKeyAfterInsert with the new rowId and by the in-place
     * readEntity with the stored _id.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setImagesSerialized(String imagesSerialized) {
        this.imagesSerialized = imagesSerialized;
    }

    public void setLocalizedDescriptionsSerialized(String localizedDescriptionsSerialized) {
        this.localizedDescriptionsSerialized = localizedDescriptionsSerialized;
    }

    public void setLocalizedTitlesSerialized(String localizedTitlesSerialized) {
        this.localizedTitlesSerialized = localizedTitlesSerialized;
    }

    public void setLocalizedTopicsSerialized(String localizedTopicsSerialized) {
        this.localizedTopicsSerialized = localizedTopicsSerialized;
    }

    public void setNumberOfSequences(int numberOfSequences) {
        this.numberOfSequences = numberOfSequences;
    }

    public void setSequenceIdsSerialized(String sequenceIdsSerialized) {
        this.sequenceIdsSerialized = sequenceIdsSerialized;
    }

    public void setSequenceTitlesSerialized(String sequenceTitlesSerialized) {
        this.sequenceTitlesSerialized = sequenceTitlesSerialized;
    }

    public void setTopicColor(String topicColor) {
        this.topicColor = topicColor;
    }

    public void setTopicLevel(int topicLevel) {
        this.topicLevel = topicLevel;
    }

    public void setOrderIndex(int orderIndex) {
        this.orderIndex = orderIndex;
    }

    /**
     * Builds a debug string in which string values are wrapped in single quotes; per Java string
     * concatenation, a null field appears as the text null.
     */
    @Override
    public String toString() {
        return "CourseEntity{" +
                "id=" + id +
                ", courseId='" + courseId + '\'' +
                ", cefrLevel='" + cefrLevel + '\'' +
                ", description='" + description + '\'' +
                ", topicColor='" + topicColor + '\'' +
                ", topicLevel=" + topicLevel +
                ", imagesSerialized='" + imagesSerialized + '\'' +
                ", localizedTitlesSerialized='" + localizedTitlesSerialized + '\'' +
                ", localizedTopicsSerialized='" + localizedTopicsSerialized + '\'' +
                ", sequenceTitlesSerialized='" + sequenceTitlesSerialized + '\'' +
                ", localizedDescriptionsSerialized='" + localizedDescriptionsSerialized + '\'' +
                ", numberOfSequences=" + numberOfSequences +
                '}';
    }
}

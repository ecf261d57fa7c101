/*
 * Mutable holder for one row of sequence activities: a database id, the course and sequence it
 * belongs to, a version, and one serialized string of activities. It has only constructors,
 * getters and setters, with no logic.
 */
package com.galneno.data.course.database;

public final class SequenceActivitiesEntity {
    /**
     * A boxed Long, so null can stand for a row id not yet assigned.
     */
    private Long id;

    private String courseId;

    private String sequenceId;

    private int version;

    private String activityStringsSerialized;

    public SequenceActivitiesEntity() {
    }

    /**
     * Leaves id null, unlike the all-fields constructor below.
     */
    public SequenceActivitiesEntity(String courseId, String sequenceId, int version, String activityStringsSerialized) {
        this.courseId = courseId;
        this.sequenceId = sequenceId;
        this.version = version;
        this.activityStringsSerialized = activityStringsSerialized;
    }

    /**
     * Takes every field, in the same order as the fields are declared.
     */
    public SequenceActivitiesEntity(Long id, String courseId, String sequenceId, int version,
                                    String activityStringsSerialized) {
        this.id = id;
        this.courseId = courseId;
        this.sequenceId = sequenceId;
        this.version = version;
        this.activityStringsSerialized = activityStringsSerialized;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getSequenceId() {
        return sequenceId;
    }

    public void setSequenceId(String sequenceId) {
        this.sequenceId = sequenceId;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getActivityStringsSerialized() {
        return activityStringsSerialized;
    }

    public void setActivityStringsSerialized(String activityStringsSerialized) {
        this.activityStringsSerialized = activityStringsSerialized;
    }
}

/*
 * Holds one progress row per user and course: how many sequences the course has and how many are
 * done. `CourseProgressEntityDao` maps it to and from the `COURSE_PROGRESS` table. `id` stays null
 * until the row is inserted, and the DAO then writes the generated row id back through `setId`.
 */
package com.galneno.data.progress.database;

public final class CourseProgressEntity {

    private Long id;
    private String userId;
    private String courseId;
    private int sequenceCount;
    private int sequenceDoneCount;

    public CourseProgressEntity() {
    }

    /**
     * The argument order here is done count then total, the reverse of the five-argument
     * constructor below, so callers must pass the values in this order.
     */
    public CourseProgressEntity(String userId, String courseId, int sequenceDoneCount, int sequenceCount) {
        this.userId = userId;
        this.courseId = courseId;
        this.sequenceCount = sequenceCount;
        this.sequenceDoneCount = sequenceDoneCount;
    }

    /**
     * Used by the DAO when reading a row, with columns in table order: id, userId, courseId,
     * sequenceCount, sequenceDoneCount.
     */
    public CourseProgressEntity(
            Long id,
            String userId,
            String courseId,
            int sequenceCount,
            int sequenceDoneCount) {
        this.id = id;
        this.userId = userId;
        this.courseId = courseId;
        this.sequenceCount = sequenceCount;
        this.sequenceDoneCount = sequenceDoneCount;
    }

    public String getCourseId() {
        return courseId;
    }

    public Long getId() {
        return id;
    }

    public int getSequenceCount() {
        return sequenceCount;
    }

    public int getSequenceDoneCount() {
        return sequenceDoneCount;
    }

    public String getUserId() {
        return userId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setSequenceCount(int sequenceCount) {
        this.sequenceCount = sequenceCount;
    }

    public void setSequenceDoneCount(int sequenceDoneCount) {
        this.sequenceDoneCount = sequenceDoneCount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

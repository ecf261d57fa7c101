/*
 * Holds one progress record in seventeen fields, one for each column of the PROGRESS table that
 * ProgressEntityDao reads and writes. When reading rows, the DAO builds instances with the
 * seventeen-argument constructor or refills them through the setters. When binding insert or
 * update statements, it reads them back through the getters. The id stays null until a row is
 * inserted, and then the DAO stores the generated row id here.
 */
package com.galneno.data.progress.database;

import java.util.Date;

public final class ProgressEntity {

  /**
   * Row key. Null means the entity has not been stored yet, and the DAO's hasKey reports false for
   * such an entity.
   */
  private Long id;

  private String userId;

  private String courseId;

  private String sequenceId;

  /**
   * Primitive, so it is never null and maps to a NOT NULL column; an entity made with the
   * no-argument constructor holds 0.
   */
  private int version;

  private String activityId;

  private String activityAttemptId;

  private String activityStepId;

  private String activityStepAttemptId;

  /**
   * Kept as plain text; this class neither parses nor checks its format.
   */
  private String answersSerialized;

  /**
   * Primitive float written to a NOT NULL REAL column and read back as a float.
   */
  private float score;

  /**
   * Stored in the table as 1 or 0.
   */
  private boolean skip;

  /**
   * An int holds durations up to 2,147,483,647 ms, about 24.8 days.
   */
  private int durationMs;

  /**
   * Stored as epoch milliseconds from getTime; null leaves the column NULL.
   */
  private Date endTimestamp;

  /**
   * Set only by the full constructor or the setter; the shorter constructor leaves both completion
   * fields null.
   */
  private Double sequenceCompletion;

  private Double sequenceScorableCompletion;

  /**
   * A wrapper type, so the value has three states: true, false, or null. Null is stored as NULL
   * and reads back as null, not false.
   */
  private Boolean syncedToServer;

  /**
   * Leaves every object field null and every primitive at zero or false, ready for readEntity to
   * fill through the setters.
   */
  public ProgressEntity() {

  }

  /**
   * Builds an entity without a key or completion values: id, sequenceCompletion and
   * sequenceScorableCompletion stay null, so the database assigns the id on insert.
   */
  public ProgressEntity(
      String userId,
      String courseId,
      String sequenceId,
      int version,
      String activityId,
      String activityAttemptId,
      String activityStepId,
      String activityStepAttemptId,
      String answersSerialized,
      float score,
      boolean skip,
      int durationMs,
      Date endTimestamp,
      Boolean syncedToServer) {
    this.userId = userId;
    this.courseId = courseId;
    this.sequenceId = sequenceId;
    this.version = version;
    this.activityId = activityId;
    this.activityAttemptId = activityAttemptId;
    this.activityStepId = activityStepId;
    this.activityStepAttemptId = activityStepAttemptId;
    this.answersSerialized = answersSerialized;
    this.score = score;
    this.skip = skip;
    this.durationMs = durationMs;
    this.endTimestamp = endTimestamp;
    this.syncedToServer = syncedToServer;
  }

  /**
   * Sets all seventeen fields; the DAO's readEntity passes the columns here in table order.
   */
  public ProgressEntity(
      Long id,
      String userId,
      String courseId,
      String sequenceId,
      int version,
      String activityId,
      String activityAttemptId,
      String activityStepId,
      String activityStepAttemptId,
      String answersSerialized,
      float score,
      boolean skip,
      int durationMs,
      Date endTimestamp,
      Double sequenceCompletion,
      Double sequenceScorableCompletion,
      Boolean syncedToServer) {
    this.id = id;
    this.userId = userId;
    this.courseId = courseId;
    this.sequenceId = sequenceId;
    this.version = version;
    this.activityId = activityId;
    this.activityAttemptId = activityAttemptId;
    this.activityStepId = activityStepId;
    this.activityStepAttemptId = activityStepAttemptId;
    this.answersSerialized = answersSerialized;
    this.score = score;
    this.skip = skip;
    this.durationMs = durationMs;
    this.endTimestamp = endTimestamp;
    this.sequenceCompletion = sequenceCompletion;
    this.sequenceScorableCompletion = sequenceScorableCompletion;
    this.syncedToServer = syncedToServer;
  }

  public String getActivityAttemptId() {
    return activityAttemptId;
  }

  public String getActivityId() {
    return activityId;
  }

  public String getActivityStepAttemptId() {
    return activityStepAttemptId;
  }

  public String getActivityStepId() {
    return activityStepId;
  }

  public String getAnswersSerialized() {
    return answersSerialized;
  }

  public String getCourseId() {
    return courseId;
  }

  public int getDurationMs() {
    return durationMs;
  }

  public Date getEndTimestamp() {
    return endTimestamp;
  }

  public Long getId() {
    return id;
  }

  public float getScore() {
    return score;
  }

  public Double getSequenceCompletion() {
    return sequenceCompletion;
  }

  public String getSequenceId() {
    return sequenceId;
  }

  public Double getSequenceScorableCompletion() {
    return sequenceScorableCompletion;
  }

  /**
   * Returns the same field as isSkip; the DAO uses this getter when binding.
   */
  public boolean getSkip() {
    return skip;
  }

  public Boolean getSyncedToServer() {
    return syncedToServer;
  }

  public String getUserId() {
    return userId;
  }

  public int getVersion() {
    return version;
  }

  /**
   * Same value as getSkip.
   */
  public boolean isSkip() {
    return skip;
  }

  public void setActivityAttemptId(String activityAttemptId) {
    this.activityAttemptId = activityAttemptId;
  }

  public void setActivityId(String activityId) {
    this.activityId = activityId;
  }

  public void setActivityStepAttemptId(String activityStepAttemptId) {
    this.activityStepAttemptId = activityStepAttemptId;
  }

  public void setActivityStepId(String activityStepId) {
    this.activityStepId = activityStepId;
  }

  public void setAnswersSerialized(String answersSerialized) {
    this.answersSerialized = answersSerialized;
  }

  public void setCourseId(String courseId) {
    this.courseId = courseId;
  }

  public void setDurationMs(int durationMs) {
    this.durationMs = durationMs;
  }

  public void setEndTimestamp(Date endTimestamp) {
    this.endTimestamp = endTimestamp;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setScore(float score) {
    this.score = score;
  }

  public void setSequenceCompletion(Double sequenceCompletion) {
    this.sequenceCompletion = sequenceCompletion;
  }

  public void setSequenceId(String sequenceId) {
    this.sequenceId = sequenceId;
  }

  public void setSequenceScorableCompletion(Double sequenceScorableCompletion) {
    this.sequenceScorableCompletion = sequenceScorableCompletion;
  }

  public void setSkip(boolean skip) {
    this.skip = skip;
  }

  public void setSyncedToServer(Boolean syncedToServer) {
    this.syncedToServer = syncedToServer;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public void setVersion(int version) {
    this.version = version;
  }

  /**
   * Includes answersSerialized in full, so the output grows with the stored answers.
   */
  @Override
  public String toString() {
    return "ProgressEntity{" +
        "id=" + id +
        ", userId='" + userId + '\'' +
        ", courseId='" + courseId + '\'' +
        ", sequenceId='" + sequenceId + '\'' +
        ", version=" + version +
        ", activityId='" + activityId + '\'' +
        ", activityAttemptId='" + activityAttemptId + '\'' +
        ", activityStepId='" + activityStepId + '\'' +
        ", activityStepAttemptId='" + activityStepAttemptId + '\'' +
        ", answersSerialized='" + answersSerialized + '\'' +
        ", score=" + score +
        ", skip=" + skip +
        ", durationMs=" + durationMs +
        ", endTimestamp=" + endTimestamp +
        ", sequenceCompletion=" + sequenceCompletion +
        ", sequenceScorableCompletion=" + sequenceScorableCompletion +
        ", syncedToServer=" + syncedToServer +
        '}';
  }
}

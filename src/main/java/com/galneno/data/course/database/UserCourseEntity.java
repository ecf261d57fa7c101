package com.galneno.data.course.database;

/**
 * Row object pairing a user with one of the courses assigned to them. id stays null until the row
 * is inserted and the DAO writes the key back.
 */
public final class UserCourseEntity {
    private Long id;

    private String userId;

    private String courseId;

    public UserCourseEntity() {
    }

    public UserCourseEntity(String userId, String courseId) {
        this.userId = userId;
        this.courseId = courseId;
    }

    public UserCourseEntity(Long id, String userId, String courseId) {
        this.id = id;
        this.userId = userId;
        this.courseId = courseId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}

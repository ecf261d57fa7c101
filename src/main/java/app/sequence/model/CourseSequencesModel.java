/*
 * Pairs a course id with its LessonItem list. It defines no equals or hashCode, so two instances
 * with equal contents still compare by identity.
 */
package app.sequence.model;

import app.lesson.LessonItem;

import java.util.List;

public final class CourseSequencesModel {
  public final String courseId;
  public final List<LessonItem> userSequences;

  public CourseSequencesModel(String courseId, List<LessonItem> userSequences) {
    this.courseId = courseId;
    this.userSequences = userSequences;
  }

  @Override public String toString() {
    return "CourseSequencesModel{" + "courseId='" + courseId + '\'' + ", userSequences=" + userSequences + '}';
  }
}

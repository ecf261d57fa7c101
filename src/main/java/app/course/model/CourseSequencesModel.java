package app.course.model;

import app.sequence.model.SequenceModel;

import java.util.List;

/**
 * A course id and the sequences of that course; neither is null-checked.
 */
public final class CourseSequencesModel {
  public final String courseId;
  public final List<SequenceModel> sequences;

  public CourseSequencesModel(String courseId, List<SequenceModel> sequences) {
    this.courseId = courseId;
    this.sequences = sequences;
  }

  @Override public String toString() {
    return "CourseSequencesModel{" + "courseId='" + courseId + '\'' + ", sequences=" + sequences + '}';
  }
}

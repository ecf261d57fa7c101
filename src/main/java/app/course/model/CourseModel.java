/*
 * A course record holding identity, level, topic, images, localized texts and its sequence ids.
 * Equality and hashing use only courseId, and toString prints the scalar fields.
 */
package app.course.model;

import activity.resource.ImageModel;
import activity.resource.LocalizationModel;
import app.sequence.model.SequenceIdModel;

import java.util.List;

/**
 * One course as the server and the database give it. Lists are stored as passed.
 */
public final class CourseModel {
  public final String courseId;
  public final String cefrLevel;
  public final String description;
  public final String topicColor;
  public final int topicLevel;
  public final List<ImageModel> images;
  public final List<LocalizationModel> localizedTitles;
  public final List<LocalizationModel> localizedTopics;
  public final List<String> sequenceTitles;
  public final List<LocalizationModel> localizedDescriptions;
  /**
   * A separate count that no check ties to the size of sequences.
   */
  public final int numberOfSequences;
  public final List<SequenceIdModel> sequences;

  public CourseModel(String courseId, String cefrLevel, String description, String topicColor, int topicLevel, List<ImageModel> images,
      List<LocalizationModel> localizedTitles, List<LocalizationModel> localizedTopics, List<String> sequenceTitles,
      List<LocalizationModel> localizedDescriptions, int numberOfSequences, List<SequenceIdModel> sequences) {
    this.courseId = courseId;
    this.cefrLevel = cefrLevel;
    this.description = description;
    this.topicColor = topicColor;
    this.topicLevel = topicLevel;
    this.images = images;
    this.localizedTitles = localizedTitles;
    this.localizedTopics = localizedTopics;
    this.sequenceTitles = sequenceTitles;
    this.localizedDescriptions = localizedDescriptions;
    this.numberOfSequences = numberOfSequences;
    this.sequences = sequences;
  }

  /**
   * Topics above the default level 1 are the advanced ones.
   */
  public boolean isAdvanced() {
    // For example, topicLevel 2 gives true, while 1 or 0 gives false.
    return topicLevel > 1;
  }

  /**
   * A course is the same course by its courseId, as the lists loaded apart hold it.
   */
  @Override public boolean equals(Object other) {
    // Two models with the same courseId are equal whatever their other fields hold. Two models
    // whose courseIds are both null are also equal.
    return other instanceof CourseModel && java.util.Objects.equals(courseId, ((CourseModel) other).courseId);
  }

  @Override public int hashCode() {
    // Hashes the same single field as equals, so equal courses land in the same hash bucket.
    return java.util.Objects.hashCode(courseId);
  }

  @Override public String toString() {
    // The lists are left out, so the output stays short however many sequences or images a course
    // has.
    return "CourseModel{courseId='" + courseId + "', cefrLevel='" + cefrLevel + "', topicLevel=" + topicLevel + ", numberOfSequences=" + numberOfSequences + '}';
  }
}

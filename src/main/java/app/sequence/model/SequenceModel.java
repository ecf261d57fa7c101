/*
 * Holds one sequence's data: id, version, position, kind, and lists of images, localized titles
 * and descriptions, objectives, categorized objectives, targeted skills and objective texts. The
 * fields are public and final, but the lists are stored as given. Their contents can therefore
 * still change through the caller's references.
 */
package app.sequence.model;

import activity.resource.ImageModel;
import activity.resource.LocalizationModel;
import activity.resource.ObjectiveTextsModel;
import activity.resource.TargetedSkillModel;

import java.util.Collections;
import java.util.List;

public final class SequenceModel {
  /**
   * EMPTY uses an empty id, zero version and position, the OTHER kind, and Collections.emptyList
   * for every list. Reading any list on it gives an empty, unmodifiable list, never null.
   */
  public static final SequenceModel EMPTY =
      new SequenceModel("", 0, Collections.<ImageModel>emptyList(), Collections.<LocalizationModel>emptyList(), Collections.<ObjectiveModel>emptyList(),
          Collections.<CategorizedObjectiveModel>emptyList(), 0, SequenceKind.OTHER, Collections.<LocalizationModel>emptyList(),
          Collections.<TargetedSkillModel>emptyList(), Collections.<ObjectiveTextsModel>emptyList());
  public final List<TargetedSkillModel> activities;
  public final List<CategorizedObjectiveModel> categories;
  public final List<ImageModel> images;
  public final List<ObjectiveTextsModel> courseSequences;
  public final List<LocalizationModel> localizedDescriptions;
  public final List<LocalizationModel> localizedTitles;
  public final List<ObjectiveModel> objectives;
  public final int position;
  public final String sequenceId;
  public final SequenceKind sequenceType;
  public final int version;

  /**
   * Parameter order differs from field declaration order. titles is the fourth argument and
   * descriptions the ninth, and both are LocalizationModel lists, so they are easy to swap by
   * mistake.
   */
  public SequenceModel(String sequenceId, int version, List<ImageModel> images, List<LocalizationModel> titles, List<ObjectiveModel> objectives, List<CategorizedObjectiveModel> categories, int position,
      SequenceKind type, List<LocalizationModel> descriptions, List<TargetedSkillModel> activities, List<ObjectiveTextsModel> courseSequences) {
    this.sequenceId = sequenceId;
    this.version = version;
    this.images = images;
    this.localizedTitles = titles;
    this.objectives = objectives;
    this.categories = categories;
    this.position = position;
    sequenceType = type;
    this.localizedDescriptions = descriptions;
    this.activities = activities;
    this.courseSequences = courseSequences;
  }

  public boolean isPractice() {
    // Calls equals on sequenceType, so a null kind throws NullPointerException. PRACTICE is the
    // only kind that returns true.
    return sequenceType.equals(SequenceKind.PRACTICE);
  }

  @Override public String toString() {
    // Prints only id, version, images, titles and objectives. It leaves out categories, position,
    // kind, descriptions, activities and courseSequences.
    return "SequenceModel{sequenceId='" + sequenceId + "', version=" + version + ", images=" + images + ", localizedTitles=" + localizedTitles + ", objectives=" + objectives + '}';
  }
}

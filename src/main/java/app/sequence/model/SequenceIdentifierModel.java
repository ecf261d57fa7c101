/*
 * Serializable identifier for one sequence within a course at a given version, with a practice
 * flag. equals and hashCode cover all four fields. toSequenceKey converts it to the app.progress6
 * identifier, which takes only the course id, sequence id and version.
 */
package app.sequence.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class SequenceIdentifierModel implements Serializable {
  private final String courseId;
  private final boolean isPractice;
  private final String sequenceId;
  private final int sequenceVersion;

  public SequenceIdentifierModel(String courseId, String sequenceId, int sequenceVersion, boolean isPractice) {
    // Both ids must be non-null; otherwise the constructor throws. hashCode relies on this when it
    // calls their hashCode directly.
    Intrinsics.checkNotNullParameter(courseId, "courseId");
    Intrinsics.checkNotNullParameter(sequenceId, "sequenceId");
    this.courseId = courseId;
    this.sequenceId = sequenceId;
    this.sequenceVersion = sequenceVersion;
    this.isPractice = isPractice;
  }

  public final String getCourseId() {
    return this.courseId;
  }

  public final String getSequenceId() {
    return this.sequenceId;
  }

  public final int getSequenceVersion() {
    return this.sequenceVersion;
  }

  public final boolean isPractice() {
    return this.isPractice;
  }

  public final app.progress6.SequenceIdentifierModel toSequenceKey() {
    // The practice flag is dropped here. A practice identifier and a non-practice identifier with
    // the same other three fields therefore produce keys built from identical values.
    return new app.progress6.SequenceIdentifierModel(this.courseId, this.sequenceId, this.sequenceVersion);
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SequenceIdentifierModel)) {
      return false;
    }
    SequenceIdentifierModel sequenceIdentifierModel = (SequenceIdentifierModel)obj;
    if (!Intrinsics.areEqual(this.courseId, sequenceIdentifierModel.courseId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.sequenceId, sequenceIdentifierModel.sequenceId)) {
      return false;
    }
    if (this.sequenceVersion != sequenceIdentifierModel.sequenceVersion) {
      return false;
    }
    if (this.isPractice != sequenceIdentifierModel.isPractice) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    // Combines the field hashes with multiplier 31 in field order, then adds the flag as 1 or 0.
    // For example, id hashes 1 and 2, version 3 and practice true give ((1*31+2)*31+3)*31+1 =
    // 31807. Larger values wrap silently on int overflow.
    int hashCode = ((((this.courseId.hashCode() * 31) + this.sequenceId.hashCode()) * 31) + Integer.hashCode(this.sequenceVersion)) * 31;
    boolean practice = this.isPractice;
    int practiceHash = practice ? 1 : 0;
    return hashCode + practiceHash;
  }

  public String toString() {
    return "SequenceIdentifierModel(courseId=" + this.courseId + ", sequenceId=" + this.sequenceId + ", sequenceVersion=" + this.sequenceVersion + ", isPractice=" + this.isPractice + ')';
  }
}

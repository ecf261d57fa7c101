/*
 * Holds one submission record read from a GraphQL response, together with its list of rubric
 * scores, as immutable value objects. SubmissionSummaryMapper reads each field through an Apollo
 * ResponseReader in the index order of FIELDS and passes the values to the constructor; each
 * rubric score list item is built by a shared RubricScoreMapper reading RubricScore.FIELDS. Only
 * __typename is checked to be non-null; every other field may be null. Both classes compare all
 * fields in equals, and build their toString and hashCode results lazily, caching them in volatile
 * fields.
 */
package app.content;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import app.telemetry.ValueType;
import java.util.Collections;
import java.util.List;

/**
 * Every data field is final, so an instance does not change after construction; only the three
 * cache fields are written later.
 */
public class SubmissionSummary {
  /**
   * The mapper reads this array by position, so adding or reordering an entry shifts the indices
   * used there. Entries 8 and 21 must stay forCustomType fields, because the mapper casts them to
   * ResponseField.CustomTypeField and any other kind would throw ClassCastException. Only
   * __typename is marked non-optional (the false argument).
   */
  static final ResponseField[] FIELDS = new ResponseField[] {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("product", "product", null, true, Collections.emptyList()),
    ResponseField.forString("courseId", "courseId", null, true, Collections.emptyList()),
    ResponseField.forString("sequenceId", "sequenceId", null, true, Collections.emptyList()),
    ResponseField.forString("activityId", "activityId", null, true, Collections.emptyList()),
    ResponseField.forString("activityStepId", "activityStepId", null, true, Collections.emptyList()),
    ResponseField.forString("submissionText", "submissionText", null, true, Collections.emptyList()),
    ResponseField.forString("signedSubmissionAudioUri", "signedSubmissionAudioUri", null, true, Collections.emptyList()),
    ResponseField.forCustomType("step", "step", null, true, ValueType.JSON, Collections.emptyList()),
    ResponseField.forString("comment", "comment", null, true, Collections.emptyList()),
    ResponseField.forString("signedCommentAudioUri", "signedCommentAudioUri", null, true, Collections.emptyList()),
    ResponseField.forString("gradedBy", "gradedBy", null, true, Collections.emptyList()),
    ResponseField.forString("gradedOn", "gradedOn", null, true, Collections.emptyList()),
    ResponseField.forBoolean("ungradable", "ungradable", null, true, Collections.emptyList()),
    ResponseField.forInt("version", "version", null, true, Collections.emptyList()),
    ResponseField.forList("rubricScores", "rubricScores", null, true, Collections.emptyList()),
    ResponseField.forString("lessonTitle", "lessonTitle", null, true, Collections.emptyList()),
    ResponseField.forString("learnerName", "learnerName", null, true, Collections.emptyList()),
    ResponseField.forString("activityType", "activityType", null, true, Collections.emptyList()),
    ResponseField.forString("learnerLanguage", "learnerLanguage", null, true, Collections.emptyList()),
    ResponseField.forString("createdAt", "createdAt", null, true, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, true, ValueType.ID, Collections.emptyList())
  };

  /**
   * Never null: the constructor rejects null, which is why equals and hashCode call methods on it
   * without a null check.
   */
  final String __typename;

  final String product;

  final String courseId;

  final String sequenceId;

  final String activityId;

  final String activityStepId;

  final String submissionText;

  final String signedSubmissionAudioUri;

  /**
   * Declared as Object because it is read through the JSON custom type, so its runtime class,
   * equals and hashCode come from whatever adapter produced it.
   */
  final Object step;

  final String comment;

  final String signedCommentAudioUri;

  final String gradedBy;

  final String gradedOn;

  final Boolean ungradable;

  final Integer version;

  /**
   * May be null. Comparison goes through List.equals, so two summaries whose scores differ only in
   * order are not equal.
   */
  final List<RubricScore> rubricScores;

  final String lessonTitle;

  final String learnerName;

  final String activityType;

  final String learnerLanguage;

  final String createdAt;

  final String id;

  /**
   * Cache for toString. It is transient, so it is left out of Java serialization, and volatile, so
   * a string built by one thread is seen by others. Concurrent first calls may each build it, but
   * each build reads the same final fields.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag is needed because 0 is a legal hash value and so cannot mark "not yet
   * computed".
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Every argument except __typename is stored as given, with null allowed.
   */
  public SubmissionSummary(String __typename, String product,
      String courseId, String sequenceId, String activityId,
      String activityStepId, String submissionText,
      String signedSubmissionAudioUri, Object step, String comment,
      String signedCommentAudioUri, String gradedBy,
      String gradedOn, Boolean ungradable, Integer version,
      List<RubricScore> rubricScores, String lessonTitle,
      String learnerName, String activityType,
      String learnerLanguage, String createdAt, String id) {
    // Utils.checkNotNull throws NullPointerException with this message, so a response missing
    // __typename fails here rather than later in equals or hashCode.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.product = product;
    this.courseId = courseId;
    this.sequenceId = sequenceId;
    this.activityId = activityId;
    this.activityStepId = activityStepId;
    this.submissionText = submissionText;
    this.signedSubmissionAudioUri = signedSubmissionAudioUri;
    this.step = step;
    this.comment = comment;
    this.signedCommentAudioUri = signedCommentAudioUri;
    this.gradedBy = gradedBy;
    this.gradedOn = gradedOn;
    this.ungradable = ungradable;
    this.version = version;
    this.rubricScores = rubricScores;
    this.lessonTitle = lessonTitle;
    this.learnerName = learnerName;
    this.activityType = activityType;
    this.learnerLanguage = learnerLanguage;
    this.createdAt = createdAt;
    this.id = id;
  }

  public String getProduct() {
    return this.product;
  }

  public String getCourseId() {
    return this.courseId;
  }

  public String getSequenceId() {
    return this.sequenceId;
  }

  public String getActivityId() {
    return this.activityId;
  }

  public String getActivityStepId() {
    return this.activityStepId;
  }

  public String getSubmissionText() {
    return this.submissionText;
  }

  public String getSignedSubmissionAudioUri() {
    return this.signedSubmissionAudioUri;
  }

  public Object getStep() {
    return this.step;
  }

  public String getComment() {
    return this.comment;
  }

  public String getSignedCommentAudioUri() {
    return this.signedCommentAudioUri;
  }

  public String getGradedBy() {
    return this.gradedBy;
  }

  public String getGradedOn() {
    return this.gradedOn;
  }

  public Boolean getUngradable() {
    return this.ungradable;
  }

  public Integer getVersion() {
    return this.version;
  }

  /**
   * Returns null, not an empty list, when no list was supplied, so callers must check before
   * iterating.
   */
  public List<RubricScore> getRubricScores() {
    return this.rubricScores;
  }

  public String getLessonTitle() {
    return this.lessonTitle;
  }

  public String getLearnerName() {
    return this.learnerName;
  }

  public String getActivityType() {
    return this.activityType;
  }

  public String getLearnerLanguage() {
    return this.learnerLanguage;
  }

  public String getCreatedAt() {
    return this.createdAt;
  }

  public String getId() {
    return this.id;
  }

  @Override
  public String toString() {
    // The string is built only on the first call. Null fields appear as the text "null" through
    // string concatenation.
    if ($toString == null) {
      $toString = "SubmissionSummary{"
        + "__typename=" + __typename + ", "
        + "product=" + product + ", "
        + "courseId=" + courseId + ", "
        + "sequenceId=" + sequenceId + ", "
        + "activityId=" + activityId + ", "
        + "activityStepId=" + activityStepId + ", "
        + "submissionText=" + submissionText + ", "
        + "signedSubmissionAudioUri=" + signedSubmissionAudioUri + ", "
        + "step=" + step + ", "
        + "comment=" + comment + ", "
        + "signedCommentAudioUri=" + signedCommentAudioUri + ", "
        + "gradedBy=" + gradedBy + ", "
        + "gradedOn=" + gradedOn + ", "
        + "ungradable=" + ungradable + ", "
        + "version=" + version + ", "
        + "rubricScores=" + rubricScores + ", "
        + "lessonTitle=" + lessonTitle + ", "
        + "learnerName=" + learnerName + ", "
        + "activityType=" + activityType + ", "
        + "learnerLanguage=" + learnerLanguage + ", "
        + "createdAt=" + createdAt + ", "
        + "id=" + id
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false without a separate check.
    if (o instanceof SubmissionSummary) {
      SubmissionSummary that = (SubmissionSummary) o;
      // Compares fields in the same order they are mixed into hashCode. Each nullable field counts
      // as equal when both sides are null or when equals says they match.
      return this.__typename.equals(that.__typename)
       && (this.product == null ? that.product == null : this.product.equals(that.product))
       && (this.courseId == null ? that.courseId == null : this.courseId.equals(that.courseId))
       && (this.sequenceId == null ? that.sequenceId == null : this.sequenceId.equals(that.sequenceId))
       && (this.activityId == null ? that.activityId == null : this.activityId.equals(that.activityId))
       && (this.activityStepId == null ? that.activityStepId == null : this.activityStepId.equals(that.activityStepId))
       && (this.submissionText == null ? that.submissionText == null : this.submissionText.equals(that.submissionText))
       && (this.signedSubmissionAudioUri == null ? that.signedSubmissionAudioUri == null : this.signedSubmissionAudioUri.equals(that.signedSubmissionAudioUri))
       && (this.step == null ? that.step == null : this.step.equals(that.step))
       && (this.comment == null ? that.comment == null : this.comment.equals(that.comment))
       && (this.signedCommentAudioUri == null ? that.signedCommentAudioUri == null : this.signedCommentAudioUri.equals(that.signedCommentAudioUri))
       && (this.gradedBy == null ? that.gradedBy == null : this.gradedBy.equals(that.gradedBy))
       && (this.gradedOn == null ? that.gradedOn == null : this.gradedOn.equals(that.gradedOn))
       && (this.ungradable == null ? that.ungradable == null : this.ungradable.equals(that.ungradable))
       && (this.version == null ? that.version == null : this.version.equals(that.version))
       && (this.rubricScores == null ? that.rubricScores == null : this.rubricScores.equals(that.rubricScores))
       && (this.lessonTitle == null ? that.lessonTitle == null : this.lessonTitle.equals(that.lessonTitle))
       && (this.learnerName == null ? that.learnerName == null : this.learnerName.equals(that.learnerName))
       && (this.activityType == null ? that.activityType == null : this.activityType.equals(that.activityType))
       && (this.learnerLanguage == null ? that.learnerLanguage == null : this.learnerLanguage.equals(that.learnerLanguage))
       && (this.createdAt == null ? that.createdAt == null : this.createdAt.equals(that.createdAt))
       && (this.id == null ? that.id == null : this.id.equals(that.id));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash, using 0
    // for null. Int overflow wraps silently, so large intermediate values are expected. Because
    // equals compares the same fields, equal objects always get equal hashes.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= (product == null) ? 0 : product.hashCode();
      h *= 1000003;
      h ^= (courseId == null) ? 0 : courseId.hashCode();
      h *= 1000003;
      h ^= (sequenceId == null) ? 0 : sequenceId.hashCode();
      h *= 1000003;
      h ^= (activityId == null) ? 0 : activityId.hashCode();
      h *= 1000003;
      h ^= (activityStepId == null) ? 0 : activityStepId.hashCode();
      h *= 1000003;
      h ^= (submissionText == null) ? 0 : submissionText.hashCode();
      h *= 1000003;
      h ^= (signedSubmissionAudioUri == null) ? 0 : signedSubmissionAudioUri.hashCode();
      h *= 1000003;
      h ^= (step == null) ? 0 : step.hashCode();
      h *= 1000003;
      h ^= (comment == null) ? 0 : comment.hashCode();
      h *= 1000003;
      h ^= (signedCommentAudioUri == null) ? 0 : signedCommentAudioUri.hashCode();
      h *= 1000003;
      h ^= (gradedBy == null) ? 0 : gradedBy.hashCode();
      h *= 1000003;
      h ^= (gradedOn == null) ? 0 : gradedOn.hashCode();
      h *= 1000003;
      h ^= (ungradable == null) ? 0 : ungradable.hashCode();
      h *= 1000003;
      h ^= (version == null) ? 0 : version.hashCode();
      h *= 1000003;
      h ^= (rubricScores == null) ? 0 : rubricScores.hashCode();
      h *= 1000003;
      h ^= (lessonTitle == null) ? 0 : lessonTitle.hashCode();
      h *= 1000003;
      h ^= (learnerName == null) ? 0 : learnerName.hashCode();
      h *= 1000003;
      h ^= (activityType == null) ? 0 : activityType.hashCode();
      h *= 1000003;
      h ^= (learnerLanguage == null) ? 0 : learnerLanguage.hashCode();
      h *= 1000003;
      h ^= (createdAt == null) ? 0 : createdAt.hashCode();
      h *= 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      // The hash must be stored before the flag is set. A thread that reads the volatile flag as
      // true is then guaranteed to see the stored value instead of the default 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Value type for one element of rubricScores, following the same caching and equality pattern as
   * the outer class.
   */
  public static class RubricScore {
    /**
     * Inside RubricScore and its mapper, the name FIELDS refers to this four-entry array, which
     * hides the outer SubmissionSummary.FIELDS.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, true, ValueType.ID, Collections.emptyList()),
      ResponseField.forString("rubric", "rubric", null, true, Collections.emptyList()),
      ResponseField.forInt("score", "score", null, true, Collections.emptyList())
    };

    final String __typename;

    final String id;

    final String rubric;

    final Integer score;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public RubricScore(String __typename, String id, String rubric,
        Integer score) {
      // Only __typename is checked; id, rubric and score may all be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.rubric = rubric;
      this.score = score;
    }

    public String getRubric() {
      return this.rubric;
    }

    public Integer getScore() {
      return this.score;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RubricScore{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "rubric=" + rubric + ", "
          + "score=" + score
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RubricScore) {
        RubricScore that = (RubricScore) o;
        // A score of null and a score of 0 are not equal here, even though both add 0 to hashCode.
        return this.__typename.equals(that.__typename)
         && (this.id == null ? that.id == null : this.id.equals(that.id))
         && (this.rubric == null ? that.rubric == null : this.rubric.equals(that.rubric))
         && (this.score == null ? that.score == null : this.score.equals(that.score));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example with only __typename set, its hash being T: h goes 1, 1000003, 1000003^T, then is
      // multiplied by 1000003 three more times with 0 XORed in each time, giving
      // (1000003^T)*1000003³ wrapped to an int. A score of 0 gives the same result as a null
      // score, because Integer.hashCode of 0 is 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (rubric == null) ? 0 : rubric.hashCode();
        h *= 1000003;
        h ^= (score == null) ? 0 : score.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds one RubricScore from a reader positioned on a rubric score object, reading the four
     * entries of RubricScore.FIELDS by index.
     */
    public static final class RubricScoreMapper implements ResponseFieldMapper<RubricScore> {
      @Override
      public RubricScore map(ResponseReader reader) {
        // If the response has no __typename, this yields null and the constructor below throws
        // NullPointerException.
        final String __typename = reader.readString(FIELDS[0]);
        // The cast requires FIELDS[1] to be a forCustomType entry. The ID value is assigned
        // straight to a String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String rubric = reader.readString(FIELDS[2]);
        final Integer score = reader.readInt(FIELDS[3]);
        return new RubricScore(__typename, id, rubric, score);
      }
    }
  }

  /**
   * Holds no per-response state other than the reusable rubric score mapper, so one instance can
   * map many responses.
   */
  public static final class SubmissionSummaryMapper implements ResponseFieldMapper<SubmissionSummary> {
    /**
     * Created once per SubmissionSummaryMapper and reused for every rubric score item instead of
     * being allocated per element.
     */
    final RubricScore.RubricScoreMapper rubricScoreFieldMapper = new RubricScore.RubricScoreMapper();

    @Override
    public SubmissionSummary map(ResponseReader reader) {
      // Each read names its entry by index, and the index must match the entry's position in
      // FIELDS; the reader looks values up by that field's response name.
      final String __typename = reader.readString(FIELDS[0]);
      final String product = reader.readString(FIELDS[1]);
      final String courseId = reader.readString(FIELDS[2]);
      final String sequenceId = reader.readString(FIELDS[3]);
      final String activityId = reader.readString(FIELDS[4]);
      final String activityStepId = reader.readString(FIELDS[5]);
      final String submissionText = reader.readString(FIELDS[6]);
      final String signedSubmissionAudioUri = reader.readString(FIELDS[7]);
      // Reads the value through the adapter for ValueType.JSON; the result is kept as a plain
      // Object.
      final Object step = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[8]);
      final String comment = reader.readString(FIELDS[9]);
      final String signedCommentAudioUri = reader.readString(FIELDS[10]);
      final String gradedBy = reader.readString(FIELDS[11]);
      final String gradedOn = reader.readString(FIELDS[12]);
      final Boolean ungradable = reader.readBoolean(FIELDS[13]);
      final Integer version = reader.readInt(FIELDS[14]);
      // For each element of the list the ListReader is called. It reads the element as an object
      // and hands the nested reader to rubricScoreFieldMapper, so elements come back in response
      // order.
      final List<RubricScore> rubricScores = reader.readList(FIELDS[15], new ResponseReader.ListReader<RubricScore>() {
        @Override
        public RubricScore read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<RubricScore>() {
            @Override
            public RubricScore read(ResponseReader reader) {
              return rubricScoreFieldMapper.map(reader);
            }
          });
        }
      });
      final String lessonTitle = reader.readString(FIELDS[16]);
      final String learnerName = reader.readString(FIELDS[17]);
      final String activityType = reader.readString(FIELDS[18]);
      final String learnerLanguage = reader.readString(FIELDS[19]);
      final String createdAt = reader.readString(FIELDS[20]);
      // The cast requires FIELDS[21] to stay a forCustomType entry; the ID value is read as a
      // String.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) FIELDS[21]);
      // Arguments must follow the constructor's parameter order exactly. Most of them are Strings,
      // so swapping two of them would still compile and silently mix up the fields.
      return new SubmissionSummary(__typename, product, courseId, sequenceId, activityId, activityStepId, submissionText, signedSubmissionAudioUri, step, comment, signedCommentAudioUri, gradedBy, gradedOn, ungradable, version, rubricScores, lessonTitle, learnerName, activityType, learnerLanguage, createdAt, id);
    }
  }
}

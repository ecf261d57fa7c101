package app.telemetry;

import a2.a_2;
import a2.b_2;
import a2.j_2;

import graphql.i_2;

/**
 * All fields are final, so the hash is computed once and cached. Build through builder(), since
 * the constructor is package-private.
 */
public final class ActivitySubmission {
  private final String activityId;

  private final String activityStepId;

  private final String activityType;

  private final String courseId;

  private final String learnerLanguage;

  private final String learnerLevel;

  private final String learnerName;

  private final String lessonTitle;

  private final String product;

  private final String sequenceId;

  private final i_2<String> submissionAudioUri;

  private final i_2<String> submissionText;

  /**
   * This is a primitive, so it is never null and build() does not check it; left unset it is 0.
   */
  private final int version;

  private transient volatile int cachedHash;

  private transient volatile boolean hashCached;

  ActivitySubmission(String activityId, String activityStepId, String activityType, String courseId,
      String learnerLanguage, String learnerLevel, String learnerName, String lessonTitle,
      String product, String sequenceId, i_2<String> submissionAudioUri,
      i_2<String> submissionText, int version) {
    this.activityId = activityId;
    this.activityStepId = activityStepId;
    this.activityType = activityType;
    this.courseId = courseId;
    this.learnerLanguage = learnerLanguage;
    this.learnerLevel = learnerLevel;
    this.learnerName = learnerName;
    this.lessonTitle = lessonTitle;
    this.product = product;
    this.sequenceId = sequenceId;
    this.submissionAudioUri = submissionAudioUri;
    this.submissionText = submissionText;
    this.version = version;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every required string is always written, and the two optional ones only when set. version is
   * written last, after them.
   */
  public a_2 serialize() {
    return new a_2() {
      @Override
      public void a(
          b_2 writer) {
        writer.f("activityId", ActivitySubmission.this.activityId);
        writer.f("activityStepId", ActivitySubmission.this.activityStepId);
        writer.f("activityType", ActivitySubmission.this.activityType);
        writer.f("courseId", ActivitySubmission.this.courseId);
        writer.f("learnerLanguage", ActivitySubmission.this.learnerLanguage);
        writer.f("learnerLevel", ActivitySubmission.this.learnerLevel);
        writer.f("learnerName", ActivitySubmission.this.learnerName);
        writer.f("lessonTitle", ActivitySubmission.this.lessonTitle);
        writer.f("product", ActivitySubmission.this.product);
        writer.f("sequenceId", ActivitySubmission.this.sequenceId);
        // Optional inputs: b tells whether the value was set, a holds the value
        if (ActivitySubmission.this.submissionAudioUri.b) {
          // A set value is passed to writer.f as given, null included.
          writer.f("submissionAudioUri", (String) ActivitySubmission.this.submissionAudioUri.a);
        }
        if (ActivitySubmission.this.submissionText.b) {
          writer.f("submissionText", (String) ActivitySubmission.this.submissionText.a);
        }
        // Written as a number through writer.a, unlike the string fields before it.
        writer.a("version", ActivitySubmission.this.version);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ActivitySubmission) {
      ActivitySubmission that = (ActivitySubmission) o;
      // Twelve fields are compared with equals and must be non-null; version is a primitive
      // compared with ==.
      return (this.activityId.equals(that.activityId))
           && (this.activityStepId.equals(that.activityStepId))
           && (this.activityType.equals(that.activityType))
           && (this.courseId.equals(that.courseId))
           && (this.learnerLanguage.equals(that.learnerLanguage))
           && (this.learnerLevel.equals(that.learnerLevel))
           && (this.learnerName.equals(that.learnerName))
           && (this.lessonTitle.equals(that.lessonTitle))
           && (this.product.equals(that.product))
           && (this.sequenceId.equals(that.sequenceId))
           && (this.submissionAudioUri.equals(that.submissionAudioUri))
           && (this.submissionText.equals(that.submissionText))
           && (this.version == that.version);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCached) {
      // Worked start: h = 1 * 1000003, then XOR activityId's hash. Each further field repeats
      // multiply-then-XOR in equals order, wrapping on int overflow.
      int h = 1;
      h *= 1000003;
      h ^= this.activityId.hashCode();
      h *= 1000003;
      h ^= this.activityStepId.hashCode();
      h *= 1000003;
      h ^= this.activityType.hashCode();
      h *= 1000003;
      h ^= this.courseId.hashCode();
      h *= 1000003;
      h ^= this.learnerLanguage.hashCode();
      h *= 1000003;
      h ^= this.learnerLevel.hashCode();
      h *= 1000003;
      h ^= this.learnerName.hashCode();
      h *= 1000003;
      h ^= this.lessonTitle.hashCode();
      h *= 1000003;
      h ^= this.product.hashCode();
      h *= 1000003;
      h ^= this.sequenceId.hashCode();
      h *= 1000003;
      h ^= this.submissionAudioUri.hashCode();
      h *= 1000003;
      h ^= this.submissionText.hashCode();
      h *= 1000003;
      // An int hashes to itself, so version is XORed in directly.
      h ^= this.version;
      // Value first, flag second: both are volatile, so a thread seeing hashCached true also sees
      // cachedHash. Concurrent first calls compute the same number.
      cachedHash = h;
      hashCached = true;
    }
    return cachedHash;
  }

  /**
   * Strings start null, the two optional holders start as i_2.a(), and version starts at 0.
   */
  public static final class Builder {
    private String activityId;

    private String activityStepId;

    private String activityType;

    private String courseId;

    private String learnerLanguage;

    private String learnerLevel;

    private String learnerName;

    private String lessonTitle;

    private String product;

    private String sequenceId;

    private i_2<String> submissionAudioUri = i_2.a();

    private i_2<String> submissionText = i_2.a();

    private int version;

    Builder() {
    }

    /**
     * The ten strings go through j_2.a in field order; the optional holders and version are passed
     * on without checks.
     */
    public ActivitySubmission build() {
      j_2.a(this.activityId, "activityId == null");
      j_2.a(this.activityStepId, "activityStepId == null");
      j_2.a(this.activityType, "activityType == null");
      j_2.a(this.courseId, "courseId == null");
      j_2.a(this.learnerLanguage, "learnerLanguage == null");
      j_2.a(this.learnerLevel, "learnerLevel == null");
      j_2.a(this.learnerName, "learnerName == null");
      j_2.a(this.lessonTitle, "lessonTitle == null");
      j_2.a(this.product, "product == null");
      j_2.a(this.sequenceId, "sequenceId == null");
      // Argument order must match the constructor's parameter order. Most adjacent parameters are
      // String, so a swapped pair would still compile.
      return new ActivitySubmission(
          this.activityId, 
          this.activityStepId, 
          this.activityType, 
          this.courseId, 
          this.learnerLanguage, 
          this.learnerLevel, 
          this.learnerName, 
          this.lessonTitle, 
          this.product, 
          this.sequenceId, 
          this.submissionAudioUri, 
          this.submissionText, 
          this.version);
    }

    public Builder setActivityId(String activityId) {
      this.activityId = activityId;
      return this;
    }

    public Builder setActivityStepId(String activityStepId) {
      this.activityStepId = activityStepId;
      return this;
    }

    public Builder setActivityType(String activityType) {
      this.activityType = activityType;
      return this;
    }

    public Builder setCourseId(String courseId) {
      this.courseId = courseId;
      return this;
    }

    public Builder setLearnerLanguage(String learnerLanguage) {
      this.learnerLanguage = learnerLanguage;
      return this;
    }

    public Builder setLearnerLevel(String learnerLevel) {
      this.learnerLevel = learnerLevel;
      return this;
    }

    public Builder setLearnerName(String learnerName) {
      this.learnerName = learnerName;
      return this;
    }

    public Builder setLessonTitle(String lessonTitle) {
      this.lessonTitle = lessonTitle;
      return this;
    }

    public Builder setProduct(String product) {
      this.product = product;
      return this;
    }

    public Builder setSequenceId(String sequenceId) {
      this.sequenceId = sequenceId;
      return this;
    }

    public Builder setSubmissionAudioUri(String submissionAudioUri) {
      this.submissionAudioUri = i_2.b(submissionAudioUri);
      return this;
    }

    public Builder setSubmissionText(String submissionText) {
      this.submissionText = i_2.b(submissionText);
      return this;
    }

    /**
     * Any int is accepted, negative values included; no range is checked here or in build().
     */
    public Builder setVersion(int version) {
      this.version = version;
      return this;
    }
  }
}

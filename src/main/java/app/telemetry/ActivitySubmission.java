/*
 * Bundles an activity submission's identifiers, learner and lesson strings, two optional
 * submission values and a version number into a GraphQL input object. Instances come from
 * builder(): the Builder collects values through chained setters, and build() rejects unset
 * required strings before calling the package-private constructor. serialize() writes the ten
 * strings, then each optional holder only when it is defined, then version. equals and hashCode
 * cover all thirteen fields, and the hash is cached after its first computation.
 */
package app.telemetry;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.Input;

public final class ActivitySubmission {
  /**
   * All fields are final and set once in the constructor, which is why the cached hash can never
   * go stale.
   */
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

  /**
   * An absent holder leaves the key out of the output entirely, which a server can tell apart from
   * an explicit null.
   */
  private final Input<String> submissionAudioUri;

  private final Input<String> submissionText;

  private final int version;

  private transient volatile int cachedHash;

  private transient volatile boolean hashCached;

  /**
   * Package-private and unchecked: the null checks live in Builder.build. Code in this package
   * that calls it directly must supply non-null strings and holders itself, or equals and hashCode
   * will throw.
   */
  ActivitySubmission(String activityId, String activityStepId, String activityType, String courseId,
      String learnerLanguage, String learnerLevel, String learnerName, String lessonTitle,
      String product, String sequenceId, Input<String> submissionAudioUri,
      Input<String> submissionText, int version) {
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

  /**
   * Each call returns a fresh Builder, so no builder state is shared between submissions.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The marshaller reads this instance's fields at marshal time. Because they are final,
   * marshalling the same instance twice writes the same output.
   */
  public InputFieldMarshaller serialize() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws java.io.IOException {
        writer.writeString("activityId", ActivitySubmission.this.activityId);
        writer.writeString("activityStepId", ActivitySubmission.this.activityStepId);
        writer.writeString("activityType", ActivitySubmission.this.activityType);
        writer.writeString("courseId", ActivitySubmission.this.courseId);
        writer.writeString("learnerLanguage", ActivitySubmission.this.learnerLanguage);
        writer.writeString("learnerLevel", ActivitySubmission.this.learnerLevel);
        writer.writeString("learnerName", ActivitySubmission.this.learnerName);
        writer.writeString("lessonTitle", ActivitySubmission.this.lessonTitle);
        writer.writeString("product", ActivitySubmission.this.product);
        writer.writeString("sequenceId", ActivitySubmission.this.sequenceId);
        // Optional inputs: defined tells whether the value was set, value holds it
        if (ActivitySubmission.this.submissionAudioUri.defined) {
          writer.writeString("submissionAudioUri", (String) ActivitySubmission.this.submissionAudioUri.value);
        }
        if (ActivitySubmission.this.submissionText.defined) {
          writer.writeString("submissionText", (String) ActivitySubmission.this.submissionText.value);
        }
        // Written as a number through writeInt, unlike the string fields before it.
        writer.writeInt("version", ActivitySubmission.this.version);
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
      // Compares the same fields in the same order as hashCode. When a field is added, both must
      // change together, or equal objects could hash differently.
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
      // Same multiply-then-XOR scheme as the other input types. version is XORed in raw as the
      // last step, so two submissions that differ only in version, say 1 and 3, get hashes whose
      // XOR is exactly 1 ^ 3 = 2.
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
      h ^= this.version;
      // The value is stored before the flag, so a thread that sees hashCached true never returns
      // the default 0.
      cachedHash = h;
      hashCached = true;
    }
    return cachedHash;
  }

  /**
   * Strings start null, the two optional holders start as Input.absent(), and version starts at 0.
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

    /**
     * Keeping these non-null means build can pass them on unchecked, and equals and hashCode never
     * meet a null holder.
     */
    private Input<String> submissionAudioUri = Input.absent();

    private Input<String> submissionText = Input.absent();

    private int version;

    /**
     * Package-private; code outside the package obtains a builder only through
     * ActivitySubmission.builder().
     */
    Builder() {
    }

    /**
     * The ten strings go through Utils.checkNotNull in field order; the optional holders and version are passed
     * on without checks.
     */
    public ActivitySubmission build() {
      // Only the first failing check fires. A builder missing both activityStepId and product
      // therefore reports activityStepId.
      Utils.checkNotNull(this.activityId, "activityId == null");
      Utils.checkNotNull(this.activityStepId, "activityStepId == null");
      Utils.checkNotNull(this.activityType, "activityType == null");
      Utils.checkNotNull(this.courseId, "courseId == null");
      Utils.checkNotNull(this.learnerLanguage, "learnerLanguage == null");
      Utils.checkNotNull(this.learnerLevel, "learnerLevel == null");
      Utils.checkNotNull(this.learnerName, "learnerName == null");
      Utils.checkNotNull(this.lessonTitle, "lessonTitle == null");
      Utils.checkNotNull(this.product, "product == null");
      Utils.checkNotNull(this.sequenceId, "sequenceId == null");
      // Argument order must match the constructor's parameters. The first ten are all Strings, so
      // a swapped pair would compile without complaint.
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

    /**
     * Each setter overwrites the previous value and returns the same builder, so calls chain and
     * the last call for a field wins.
     */
    public Builder activityId(String activityId) {
      this.activityId = activityId;
      return this;
    }

    public Builder activityStepId(String activityStepId) {
      this.activityStepId = activityStepId;
      return this;
    }

    public Builder activityType(String activityType) {
      this.activityType = activityType;
      return this;
    }

    public Builder courseId(String courseId) {
      this.courseId = courseId;
      return this;
    }

    public Builder learnerLanguage(String learnerLanguage) {
      this.learnerLanguage = learnerLanguage;
      return this;
    }

    public Builder learnerLevel(String learnerLevel) {
      this.learnerLevel = learnerLevel;
      return this;
    }

    public Builder learnerName(String learnerName) {
      this.learnerName = learnerName;
      return this;
    }

    public Builder lessonTitle(String lessonTitle) {
      this.lessonTitle = lessonTitle;
      return this;
    }

    public Builder product(String product) {
      this.product = product;
      return this;
    }

    public Builder sequenceId(String sequenceId) {
      this.sequenceId = sequenceId;
      return this;
    }

    /**
     * Wraps the value with Input.optional, which replaces the absent default. The plain string
     * setters store their argument as it is.
     */
    public Builder submissionAudioUri(String submissionAudioUri) {
      this.submissionAudioUri = Input.optional(submissionAudioUri);
      return this;
    }

    public Builder submissionText(String submissionText) {
      this.submissionText = Input.optional(submissionText);
      return this;
    }

    /**
     * An int, so the builder cannot tell "never set" from an explicit 0.
     */
    public Builder version(int version) {
      this.version = version;
      return this;
    }
  }
}

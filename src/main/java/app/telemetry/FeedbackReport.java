package app.telemetry;

import a2.a_2;
import a2.b_2;
import a2.j_2;

import graphql.i_2;

/**
 * All fields are final, so the hash can be cached once. Create instances through builder(), since
 * the constructor is package-private.
 */
public final class FeedbackReport {
  private final i_2<String> userEmail;

  private final String description;

  private final i_2<BrowserInfo> webData;

  private final i_2<ClientInfo> mobileData;

  private final String learningLanguage;

  private final String interfaceLanguage;

  private final i_2<String> path;

  private final i_2<String> courseId;

  private final i_2<String> sequenceId;

  private final i_2<Integer> sequenceVersion;

  private final i_2<String> activityId;

  private final i_2<String> activityStepId;

  private transient volatile int cachedHash;

  private transient volatile boolean hashCached;

  FeedbackReport(i_2<String> userEmail, String description, i_2<BrowserInfo> webData,
      i_2<ClientInfo> mobileData, String learningLanguage, String interfaceLanguage,
      i_2<String> path, i_2<String> courseId, i_2<String> sequenceId,
      i_2<Integer> sequenceVersion, i_2<String> activityId,
      i_2<String> activityStepId) {
    this.userEmail = userEmail;
    this.description = description;
    this.webData = webData;
    this.mobileData = mobileData;
    this.learningLanguage = learningLanguage;
    this.interfaceLanguage = interfaceLanguage;
    this.path = path;
    this.courseId = courseId;
    this.sequenceId = sequenceId;
    this.sequenceVersion = sequenceVersion;
    this.activityId = activityId;
    this.activityStepId = activityStepId;
  }

  public static Builder builder() {
    return new Builder();
  }

  public a_2 serialize() {
    return new a_2() {
      @Override
      public void a(
          b_2 writer) {
        // Optional inputs: b tells whether the value was set, a holds the value
        if (FeedbackReport.this.userEmail.b) {
          writer.f("userEmail", (String) FeedbackReport.this.userEmail.a);
        }
        // description, learningLanguage and interfaceLanguage are always written; build() passes
        // each of them to j_2.a first.
        writer.f("description", FeedbackReport.this.description);
        // A set value that is null is still written, as null; an unset one is left out entirely.
        // mobileData below follows the same rule.
        if (FeedbackReport.this.webData.b) {
          writer.d("webData", FeedbackReport.this.webData.a != null ? FeedbackReport.this.webData.a.serialize() : null);
        }
        if (FeedbackReport.this.mobileData.b) {
          writer.d("mobileData", FeedbackReport.this.mobileData.a != null ? FeedbackReport.this.mobileData.a.serialize() : null);
        }
        writer.f("learningLanguage", FeedbackReport.this.learningLanguage);
        writer.f("interfaceLanguage", FeedbackReport.this.interfaceLanguage);
        if (FeedbackReport.this.path.b) {
          writer.f("path", (String) FeedbackReport.this.path.a);
        }
        if (FeedbackReport.this.courseId.b) {
          writer.f("courseId", (String) FeedbackReport.this.courseId.a);
        }
        if (FeedbackReport.this.sequenceId.b) {
          writer.f("sequenceId", (String) FeedbackReport.this.sequenceId.a);
        }
        if (FeedbackReport.this.sequenceVersion.b) {
          // This is the only numeric field, so it goes through writer.a instead of writer.f.
          writer.a("sequenceVersion", (Integer) FeedbackReport.this.sequenceVersion.a);
        }
        if (FeedbackReport.this.activityId.b) {
          writer.f("activityId", (String) FeedbackReport.this.activityId.a);
        }
        if (FeedbackReport.this.activityStepId.b) {
          writer.f("activityStepId", (String) FeedbackReport.this.activityStepId.a);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false without a separate check.
    if (o instanceof FeedbackReport) {
      FeedbackReport that = (FeedbackReport) o;
      // Every field is dereferenced here, so none may be null. The builder starts the optional
      // holders with i_2.a() instead of null.
      return (this.userEmail.equals(that.userEmail))
           && (this.description.equals(that.description))
           && (this.webData.equals(that.webData))
           && (this.mobileData.equals(that.mobileData))
           && (this.learningLanguage.equals(that.learningLanguage))
           && (this.interfaceLanguage.equals(that.interfaceLanguage))
           && (this.path.equals(that.path))
           && (this.courseId.equals(that.courseId))
           && (this.sequenceId.equals(that.sequenceId))
           && (this.sequenceVersion.equals(that.sequenceVersion))
           && (this.activityId.equals(that.activityId))
           && (this.activityStepId.equals(that.activityStepId));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field's hash, in the same field
    // order as equals; reordering changes every hash.
    if (!hashCached) {
      int h = 1;
      h *= 1000003;
      h ^= this.userEmail.hashCode();
      h *= 1000003;
      h ^= this.description.hashCode();
      h *= 1000003;
      h ^= this.webData.hashCode();
      h *= 1000003;
      h ^= this.mobileData.hashCode();
      h *= 1000003;
      h ^= this.learningLanguage.hashCode();
      h *= 1000003;
      h ^= this.interfaceLanguage.hashCode();
      h *= 1000003;
      h ^= this.path.hashCode();
      h *= 1000003;
      h ^= this.courseId.hashCode();
      h *= 1000003;
      h ^= this.sequenceId.hashCode();
      h *= 1000003;
      h ^= this.sequenceVersion.hashCode();
      h *= 1000003;
      h ^= this.activityId.hashCode();
      h *= 1000003;
      h ^= this.activityStepId.hashCode();
      // cachedHash is written before hashCached; both are volatile, so a thread seeing the flag
      // sees the value. Racing first calls compute the same number.
      cachedHash = h;
      hashCached = true;
    }
    return cachedHash;
  }

  /**
   * Holds values until build(). Optional fields default to i_2.a(); required ones default to null.
   */
  public static final class Builder {
    private i_2<String> userEmail = i_2.a();

    private String description;

    private i_2<BrowserInfo> webData = i_2.a();

    private i_2<ClientInfo> mobileData = i_2.a();

    private String learningLanguage;

    private String interfaceLanguage;

    private i_2<String> path = i_2.a();

    private i_2<String> courseId = i_2.a();

    private i_2<String> sequenceId = i_2.a();

    private i_2<Integer> sequenceVersion = i_2.a();

    private i_2<String> activityId = i_2.a();

    private i_2<String> activityStepId = i_2.a();

    Builder() {
    }

    /**
     * Only the three required strings go through j_2.a; the optional holders are passed on as they
     * are.
     */
    public FeedbackReport build() {
      j_2.a(this.description, "description == null");
      j_2.a(this.learningLanguage, "learningLanguage == null");
      j_2.a(this.interfaceLanguage, "interfaceLanguage == null");
      // Arguments follow the constructor's parameter order. Most are String or i_2<String>, so a
      // swapped pair would still compile.
      return new FeedbackReport(
          this.userEmail, 
          this.description, 
          this.webData, 
          this.mobileData, 
          this.learningLanguage, 
          this.interfaceLanguage, 
          this.path, 
          this.courseId, 
          this.sequenceId, 
          this.sequenceVersion, 
          this.activityId, 
          this.activityStepId);
    }

    /**
     * A later call replaces the earlier value, and each setter returns this for chaining.
     */
    public Builder setActivityId(String activityId) {
      this.activityId = i_2.b(activityId);
      return this;
    }

    public Builder setActivityStepId(String activityStepId) {
      this.activityStepId = i_2.b(activityStepId);
      return this;
    }

    public Builder setCourseId(String courseId) {
      this.courseId = i_2.b(courseId);
      return this;
    }

    /**
     * Required: build() checks this field along with the two language fields.
     */
    public Builder setDescription(String description) {
      this.description = description;
      return this;
    }

    public Builder setInterfaceLanguage(String interfaceLanguage) {
      this.interfaceLanguage = interfaceLanguage;
      return this;
    }

    public Builder setLearningLanguage(String learningLanguage) {
      this.learningLanguage = learningLanguage;
      return this;
    }

    public Builder setMobileData(ClientInfo mobileData) {
      this.mobileData = i_2.b(mobileData);
      return this;
    }

    public Builder setPath(String path) {
      this.path = i_2.b(path);
      return this;
    }

    public Builder setSequenceId(String sequenceId) {
      this.sequenceId = i_2.b(sequenceId);
      return this;
    }

    public Builder setSequenceVersion(Integer sequenceVersion) {
      this.sequenceVersion = i_2.b(sequenceVersion);
      return this;
    }

    public Builder setUserEmail(String userEmail) {
      this.userEmail = i_2.b(userEmail);
      return this;
    }
  }
}

/*
 * Carries a feedback message as a GraphQL input object: three required strings plus nine optional
 * holders for an email, a nested web or mobile client object, and location fields. Callers fill a
 * Builder whose optional setters wrap values with Input.optional; build() checks the required
 * strings and hands all twelve values to the package-private constructor. serialize() always emits
 * the required keys and emits optional keys only when their holder is defined, nesting BrowserInfo
 * and ClientInfo through their own marshallers. equals and hashCode cover all twelve fields and
 * cache the hash.
 */
package app.telemetry;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import com.apollographql.apollo.api.Input;

public final class FeedbackReport {
  /**
   * Absent means the key is left out of the output, while a defined holder writes its value.
   */
  private final Input<String> userEmail;

  private final String description;

  /**
   * Nothing in the builder makes webData and mobileData exclusive; when both are defined,
   * serialize writes both objects.
   */
  private final Input<BrowserInfo> webData;

  private final Input<ClientInfo> mobileData;

  private final String learningLanguage;

  private final String interfaceLanguage;

  private final Input<String> path;

  private final Input<String> courseId;

  private final Input<String> sequenceId;

  /**
   * Holds a boxed Integer so that it fits Input's generic type; at marshal time it reaches
   * writeInt as an Integer.
   */
  private final Input<Integer> sequenceVersion;

  private final Input<String> activityId;

  private final Input<String> activityStepId;

  private transient volatile int cachedHash;

  private transient volatile boolean hashCached;

  /**
   * Package-private and unchecked: the non-null rules for the required strings and the holders are
   * enforced only by Builder.build and the builder's defaults.
   */
  FeedbackReport(Input<String> userEmail, String description, Input<BrowserInfo> webData,
      Input<ClientInfo> mobileData, String learningLanguage, String interfaceLanguage,
      Input<String> path, Input<String> courseId, Input<String> sequenceId,
      Input<Integer> sequenceVersion, Input<String> activityId,
      Input<String> activityStepId) {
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

  /**
   * Keys are written in field order, with the required strings placed between the optional ones
   * rather than grouped first.
   */
  public InputFieldMarshaller serialize() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws java.io.IOException {
        // Optional inputs: defined tells whether the value was set, value holds it
        if (FeedbackReport.this.userEmail.defined) {
          writer.writeString("userEmail", (String) FeedbackReport.this.userEmail.value);
        }
        // description, learningLanguage and interfaceLanguage are always written; build() passes
        // each of them to Utils.checkNotNull first.
        writer.writeString("description", FeedbackReport.this.description);
        if (FeedbackReport.this.webData.defined) {
          // A defined holder with a null value writes the key with a null object. Otherwise, the
          // nested BrowserInfo marshaller writes its four strings inside that key.
          writer.writeObject("webData", FeedbackReport.this.webData.value != null ? FeedbackReport.this.webData.value.serialize() : null);
        }
        if (FeedbackReport.this.mobileData.defined) {
          // Same pattern for ClientInfo, whose marshaller writes os and clientVersion inside the
          // mobileData object.
          writer.writeObject("mobileData", FeedbackReport.this.mobileData.value != null ? FeedbackReport.this.mobileData.value.serialize() : null);
        }
        writer.writeString("learningLanguage", FeedbackReport.this.learningLanguage);
        writer.writeString("interfaceLanguage", FeedbackReport.this.interfaceLanguage);
        if (FeedbackReport.this.path.defined) {
          writer.writeString("path", (String) FeedbackReport.this.path.value);
        }
        if (FeedbackReport.this.courseId.defined) {
          writer.writeString("courseId", (String) FeedbackReport.this.courseId.value);
        }
        if (FeedbackReport.this.sequenceId.defined) {
          writer.writeString("sequenceId", (String) FeedbackReport.this.sequenceId.value);
        }
        if (FeedbackReport.this.sequenceVersion.defined) {
          // This is the only numeric field, so it goes through writeInt instead of writer.f.
          writer.writeInt("sequenceVersion", (Integer) FeedbackReport.this.sequenceVersion.value);
        }
        if (FeedbackReport.this.activityId.defined) {
          writer.writeString("activityId", (String) FeedbackReport.this.activityId.value);
        }
        if (FeedbackReport.this.activityStepId.defined) {
          writer.writeString("activityStepId", (String) FeedbackReport.this.activityStepId.value);
        }
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FeedbackReport) {
      FeedbackReport that = (FeedbackReport) o;
      // Every field is dereferenced here, so none may be null. The builder starts the optional
      // holders with Input.absent() instead of null.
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
    if (!hashCached) {
      // Covers the same fields in the same order as equals. Adding a field means updating both,
      // plus serialize and the Builder.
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
      // The value is stored before the flag, so a concurrent reader never sees the flag without
      // the hash.
      cachedHash = h;
      hashCached = true;
    }
    return cachedHash;
  }

  /**
   * Holds values until build(). Optional fields default to Input.absent(); required ones default to null.
   */
  public static final class Builder {
    private Input<String> userEmail = Input.absent();

    private String description;

    private Input<BrowserInfo> webData = Input.absent();

    private Input<ClientInfo> mobileData = Input.absent();

    private String learningLanguage;

    private String interfaceLanguage;

    private Input<String> path = Input.absent();

    private Input<String> courseId = Input.absent();

    private Input<String> sequenceId = Input.absent();

    private Input<Integer> sequenceVersion = Input.absent();

    private Input<String> activityId = Input.absent();

    private Input<String> activityStepId = Input.absent();

    /**
     * Package-private; code outside the package reaches it through FeedbackReport.builder().
     */
    Builder() {
    }

    /**
     * Only the three required strings go through Utils.checkNotNull; the optional holders are passed on as they
     * are.
     */
    public FeedbackReport build() {
      // Only the first failing check fires, so when description and interfaceLanguage are both
      // unset, the description message is raised.
      Utils.checkNotNull(this.description, "description == null");
      Utils.checkNotNull(this.learningLanguage, "learningLanguage == null");
      Utils.checkNotNull(this.interfaceLanguage, "interfaceLanguage == null");
      // Arguments follow the constructor's parameter order. Most are String or Input<String>, so a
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
     * Optional setters wrap their argument with Input.optional, which replaces the absent default.
     * The three required setters store raw strings.
     */
    public Builder activityId(String activityId) {
      this.activityId = Input.optional(activityId);
      return this;
    }

    public Builder activityStepId(String activityStepId) {
      this.activityStepId = Input.optional(activityStepId);
      return this;
    }

    public Builder courseId(String courseId) {
      this.courseId = Input.optional(courseId);
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder interfaceLanguage(String interfaceLanguage) {
      this.interfaceLanguage = interfaceLanguage;
      return this;
    }

    public Builder learningLanguage(String learningLanguage) {
      this.learningLanguage = learningLanguage;
      return this;
    }

    /**
     * Takes an already built ClientInfo, whose own build() has checked both of its strings.
     */
    public Builder mobileData(ClientInfo mobileData) {
      this.mobileData = Input.optional(mobileData);
      return this;
    }

    public Builder path(String path) {
      this.path = Input.optional(path);
      return this;
    }

    public Builder sequenceId(String sequenceId) {
      this.sequenceId = Input.optional(sequenceId);
      return this;
    }

    /**
     * Takes Integer rather than int to match the Input<Integer> holder it fills.
     */
    public Builder sequenceVersion(Integer sequenceVersion) {
      this.sequenceVersion = Input.optional(sequenceVersion);
      return this;
    }

    public Builder userEmail(String userEmail) {
      this.userEmail = Input.optional(userEmail);
      return this;
    }

    /**
     * Takes a BrowserInfo, whose public constructor checks nothing, so its four strings must be
     * non-null before it is passed here.
     */
    public Builder webData(BrowserInfo webData) {
      this.webData = Input.optional(webData);
      return this;
    }
  }
}

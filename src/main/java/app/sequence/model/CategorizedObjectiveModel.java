/*
 * Carries a category and its list of objective texts, and turns itself into a JSON string token
 * and back with Gson. getToken serializes the current instance, while createToken parses a string
 * into a new instance and ignores the fields of the instance it is called on. equals and hashCode
 * compare both fields and treat null safely. A single shared default, with both fields null, is
 * reachable statically and through the Companion.
 */
package app.sequence.model;

import activity.resource.ObjectiveTextsModel;
import app.models.TokenFactory;
import app.models.TokenProvider;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CategorizedObjectiveModel implements TokenProvider<CategorizedObjectiveModel>,
    TokenFactory<CategorizedObjectiveModel> {
  public static final Companion Companion = new Companion(null);
  /**
   * Built with mask 3, which has both bits set, so category and objectiveTexts are both null.
   */
  private static final CategorizedObjectiveModel DEFAULT = new CategorizedObjectiveModel(null, null, 3, null);
  private final ObjectiveTextsModel category;
  private final List<ObjectiveTextsModel> objectiveTexts;

  public CategorizedObjectiveModel(ObjectiveTextsModel category,
      List<ObjectiveTextsModel> objectiveTexts) {
    this.category = category;
    this.objectiveTexts = objectiveTexts;
  }

  // Default-argument constructor: each set bit in mask makes the matching argument null.
  public CategorizedObjectiveModel(ObjectiveTextsModel category, List objectiveTexts, int mask,
      DefaultConstructorMarker marker) {
    // With mask 2, for example, category is kept and objectiveTexts becomes null. With mask 0,
    // both arguments pass through unchanged.
    this((mask & 1) != 0 ? null : category, (mask & 2) != 0 ? null : objectiveTexts);
  }

  public CategorizedObjectiveModel() {
    this(null, null, 3, null);
  }

  public static final CategorizedObjectiveModel getDefault() {
    return DEFAULT;
  }

  public String getToken() {
    // A new Gson with default settings skips null fields, so the default instance serializes to
    // {}.
    String json = new Gson().toJson(this);
    Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(this)");
    return json;
  }

  public final ObjectiveTextsModel getCategory() {
    return category;
  }

  public final List<ObjectiveTextsModel> getObjectiveTexts() {
    return objectiveTexts;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof CategorizedObjectiveModel)) {
      return false;
    }
    CategorizedObjectiveModel categorizedObjectiveModel = (CategorizedObjectiveModel)obj;
    if (!Intrinsics.areEqual(category, categorizedObjectiveModel.category)) {
      return false;
    }
    if (!Intrinsics.areEqual(objectiveTexts, categorizedObjectiveModel.objectiveTexts)) {
      return false;
    }
    return true;
  }

  /**
   * Null, empty or whitespace-only input returns null. Any other string is parsed by Gson into a
   * new instance, using the generic type captured by CategorizedObjectiveModelToken.
   */
  public CategorizedObjectiveModel createToken(String json) {
    CategorizedObjectiveModel categorizedObjectiveModel;
    if (json == null || StringsKt.isBlank(json)) {
      return null;
    }
    Type type = new CategorizedObjectiveModelToken().getType();
    // Malformed JSON makes Gson throw JsonSyntaxException rather than return null.
    categorizedObjectiveModel = (CategorizedObjectiveModel)new Gson().fromJson(json, type);
    return categorizedObjectiveModel;
  }

  public int hashCode() {
    ObjectiveTextsModel objectiveTextsModel = category;
    // A null field counts as 0, so the default instance hashes to 0*31+0 = 0. Equal instances get
    // equal hashes because equals compares the same two fields.
    int hashCode = (objectiveTextsModel == null ? 0 : objectiveTextsModel.hashCode()) * 31;
    List<ObjectiveTextsModel> list = objectiveTexts;
    return hashCode + (list != null ? list.hashCode() : 0);
  }

  public String toString() {
    return "CategorizedObjectiveModel(category=" + category + ", objectiveTexts=" + objectiveTexts + ')';
  }

  /**
   * Static-style holder whose getDefault returns the same shared DEFAULT instance every time.
   */
  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    public final CategorizedObjectiveModel getDefault() {
      return CategorizedObjectiveModel.getDefault();
    }
  }
}

/*
 * Wraps a list of LocalizationModel entries and turns it into a single string token, and back,
 * through StringListCodec.
 */
package app.sequence.model;

import activity.resource.LocalizationModel;
import app.models.TokenFactory;
import app.models.TokenProvider;
import app.serialization.StringListCodec;

import java.util.List;

public final class ObjectiveModel implements TokenProvider, TokenFactory<ObjectiveModel> {
  /**
   * EMPTY holds a null list, so calling getToken on it passes null to joinModels.
   */
  public static final ObjectiveModel EMPTY = new ObjectiveModel(null);
  public final List<LocalizationModel> localizations;

  public ObjectiveModel(List<LocalizationModel> localizations) {
    this.localizations = localizations;
  }

  @Override public String getToken() {
    return StringListCodec.joinModels(localizations);
  }

  /**
   * A null or empty token returns null instead of an instance. Any other token is split by
   * splitModels, which is given LocalizationModel.EMPTY. The raw List cast drops the element type
   * of the result.
   */
  @Override public ObjectiveModel createToken(String token) {
    return (token != null && !token.isEmpty()) ? new ObjectiveModel(
        (List)StringListCodec.splitModels(token, LocalizationModel.EMPTY)) : null;
  }

  @Override public String toString() {
    return "ObjectiveModel{localizations='" + localizations + "}";
  }
}

package app.sequence.model;

import com.google.gson.reflect.TypeToken;

// Captures the generic type for Gson deserialization.
public final class CategorizedObjectiveModelToken extends TypeToken<CategorizedObjectiveModel> {
  /**
   * Package-private, so only this package can build the type token.
   */
  CategorizedObjectiveModelToken() {
  }
}

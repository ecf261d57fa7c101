/*
 * Wraps a non-null sequence id and acts as its own token: getToken returns the id unchanged, and
 * createToken builds a new instance from a string. A shared instance with an empty id serves as
 * the factory. getEmpty, getFactory and the Companion all return that same instance.
 */
package app.sequence.model;

import app.models.TokenFactory;
import app.models.TokenProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SequenceIdModel implements TokenProvider<SequenceIdModel>, TokenFactory<SequenceIdModel> {
  public static final Companion Companion = new Companion(null);
  private static final TokenFactory<SequenceIdModel> EMPTY;
  private final String sequenceId;

  static {
    SequenceIdModel sequenceIdModel = new SequenceIdModel("");
    EMPTY = sequenceIdModel;
  }

  public SequenceIdModel(String id) {
    Intrinsics.checkNotNullParameter(id, "id");
    sequenceId = id;
  }

  public static final TokenFactory getEmpty() {
    return EMPTY;
  }

  public static final TokenFactory<SequenceIdModel> getFactory() {
    return Companion.getFactory();
  }

  public String getToken() {
    return sequenceId;
  }

  public SequenceIdModel createToken(String token) {
    // Unlike the constructor, this accepts null and maps it to the empty string. So
    // createToken(null) returns an instance equal to EMPTY.
    return new SequenceIdModel(token != null ? token : "");
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SequenceIdModel)) {
      return false;
    }
    SequenceIdModel sequenceIdModel = (SequenceIdModel)obj;
    if (!Intrinsics.areEqual(sequenceId, sequenceIdModel.sequenceId)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    // The constructor's null check guarantees that sequenceId is non-null here.
    return sequenceId.hashCode();
  }

  /**
   * The output labels the field id, after the constructor parameter, not sequenceId.
   */
  public String toString() {
    return "SequenceIdModel(id=" + sequenceId + ')';
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    public final TokenFactory<SequenceIdModel> getFactory() {
      return SequenceIdModel.getEmpty();
    }
  }
}

/*
 * Value that may or may not be set, where the present flag and not the value decides. of(null) is
 * present with a null value and so differs from empty(). Instances are built through the static
 * helpers, which delegate to the Companion factory.
 */
package graphql;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Optional<V> {
  public final V value;
  public final boolean present;

  public Optional(V value, boolean present) {
    this.value = value;
    this.present = present;
  }

  public static final class Factory {
    private Factory() {
    }

    public Factory(DefaultConstructorMarker i) {
      this();
    }

    public final <V> Optional<V> of(V value) {
      return new Optional<>(value, true);
    }

    public final <V> Optional<V> empty() {
      // Empty instances carry a null value and present set to false.
      return new Optional<>(null, false);
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Optional)) return false;
    if (!Intrinsics.areEqual(value, ((Optional<?>) other).value)) return false;
    // Compares present as well as value, so of(null) and empty() are unequal even though both
    // values are null.
    return present == ((Optional<?>) other).present;
  }

  @Override
  public int hashCode() {
    int result = value != null ? value.hashCode() : 0;
    // Boolean.hashCode gives 1231 for true and 1237 for false, so empty() hashes to 1237 and
    // of(null) to 1231.
    result = 31 * result + Boolean.hashCode(present);
    return result;
  }

  public static final <V> Optional<V> of(V value) {
    return Companion.of(value);
  }

  public static final <V> Optional<V> empty() {
    return Companion.empty();
  }

  public static final Factory Companion = new Factory(null);
}

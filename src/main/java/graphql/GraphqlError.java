/*
 * Holds one error reported for an operation: a message, the source locations it refers to, and
 * extra attributes keyed by name. All three are required non-null and stored by reference as
 * given. Equality and hashing cover all three, and nested Location values compare by line and
 * column.
 */
package graphql;

import java.util.List;
import java.util.Map;

import wd.Intrinsics;

public final class GraphqlError {
  private final String message;
  private final List<Location> locations;
  private final Map<String, Object> customAttributes;

  public GraphqlError(String message, List<Location> locations,
      Map<String, ? extends Object> customAttributes) {
    Intrinsics.e(message, "message");
    Intrinsics.e(locations, "locations");
    Intrinsics.e(customAttributes, "customAttributes");
    this.message = message;
    this.locations = locations;
    // The unchecked cast only widens the value type for storage; the map is stored by reference,
    // not copied.
    this.customAttributes = (Map<String, Object>) customAttributes;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof GraphqlError)) return false;
    if (!Intrinsics.a(message, ((GraphqlError) other).message)) return false;
    if (!Intrinsics.a(locations, ((GraphqlError) other).locations)) return false;
    return Intrinsics.a(customAttributes, ((GraphqlError) other).customAttributes);
  }

  @Override
  public int hashCode() {
    int result = message.hashCode();
    result = 31 * result + locations.hashCode();
    // Folds the three hashes left to right: message * 961 + locations * 31 + customAttributes.
    result = 31 * result + customAttributes.hashCode();
    return result;
  }

  public static final class Location {
    private final long line;
    private final long column;

    /**
     * No range check, so zero or negative line and column values are kept as given.
     */
    public Location(long line, long column) {
      this.line = line;
      this.column = column;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof Location)) return false;
      if (line != ((Location) other).line) return false;
      return column == ((Location) other).column;
    }

    @Override
    public int hashCode() {
      int result = Long.hashCode(line);
      // Long.hashCode mixes the high and low 32 bits. For Location(3, 5) this gives 3, then 31 * 3
      // + 5 = 98.
      result = 31 * result + Long.hashCode(column);
      return result;
    }
  }
}

/*
 * Closed family of wrappers for raw scalar values, one subclass each for maps, lists, booleans,
 * numbers and strings. The private constructor is reachable from outside only through the marker
 * constructor, which the nested subclasses call with null. Factory.of picks the subclass from the
 * runtime type of a value and falls back to the string form. Each subclass compares only with its
 * own kind, so equal raw values wrapped in different subclasses are unequal.
 */
package graphql;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScalarValue<T> {
  public final T value;

  /**
   * Map value
   */
  public static final class MapValue extends ScalarValue<Map<String, ? extends Object>> {
    public MapValue(Map<String, ? extends Object> value) {
      // Java forces the super call first, so the value is stored before the null check runs; a
      // null argument still fails construction.
      super(value, null);
      Intrinsics.checkNotNullParameter(value, "value");
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof MapValue)) return false;
      return Intrinsics.areEqual(value, ((MapValue) other).value);
    }

    @Override
    public int hashCode() {
      return value.hashCode();
    }
  }

  /**
   * List value
   */
  public static final class ListValue extends ScalarValue<List<? extends Object>> {
    public ListValue(List<? extends Object> value) {
      super(value, null);
      Intrinsics.checkNotNullParameter(value, "value");
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ListValue)) return false;
      return Intrinsics.areEqual(value, ((ListValue) other).value);
    }

    @Override
    public int hashCode() {
      return value.hashCode();
    }
  }

  /**
   * Boolean value
   */
  public static final class BooleanValue extends ScalarValue<Boolean> {
    public BooleanValue(boolean value) {
      // The primitive is boxed on the way into the generic field, so the stored value is never
      // null.
      super(value, null);
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof BooleanValue)) return false;
      // Both sides are unboxed, so comparison is by truth value.
      return value.booleanValue() == ((BooleanValue) other).value.booleanValue();
    }

    @Override
    public int hashCode() {
      return Boolean.hashCode(value);
    }
  }

  /**
   * String value
   */
  public static final class StringValue extends ScalarValue<String> {
    public StringValue(String value) {
      super(value, null);
      Intrinsics.checkNotNullParameter(value, "value");
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof StringValue)) return false;
      return Intrinsics.areEqual(value, ((StringValue) other).value);
    }

    @Override
    public int hashCode() {
      return value.hashCode();
    }
  }

  /**
   * Number value
   */
  public static final class NumberValue extends ScalarValue<Number> {
    public NumberValue(Number value) {
      super(value, null);
      Intrinsics.checkNotNullParameter(value, "value");
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof NumberValue)) return false;
      // Compares the boxed numbers with equals, so NumberValue(1) and NumberValue(1L) are unequal
      // because Integer.equals(Long) is false.
      return Intrinsics.areEqual(value, ((NumberValue) other).value);
    }

    @Override
    public int hashCode() {
      return value.hashCode();
    }
  }

  /**
   * Shared factory that builds instances through of.
   */
  public static final Factory Companion = new Factory(null);

  private ScalarValue(T value) {
    this.value = value;
  }

  /**
   * The only non-private constructor; its marker argument is unused and the value cast to T is
   * unchecked.
   */
  public ScalarValue(Object value, DefaultConstructorMarker i) {
    this((T) value);
  }

  public static final class Factory {
    private Factory() {
    }

    public Factory(DefaultConstructorMarker i) {
      this();
    }

    /**
     * Builds the ScalarValue matching the runtime type of the given value
     */
    public final ScalarValue<?> of(Object value) {
      Intrinsics.checkNotNullParameter(value, "value");
      // Order matters only where types overlap. Map and List come before everything else, and
      // Boolean before Number. A BigDecimal passes through toNumber, which returns it unchanged,
      // so it ends up in the same NumberValue as any other Number. Anything else becomes its
      // toString(); for example, the Character 'x' becomes StringValue("x").
      return value instanceof Map ? new MapValue((Map) value) :
          value instanceof List ? new ListValue((List) value) :
              value instanceof Boolean ? new BooleanValue((boolean) value) :
                  value instanceof BigDecimal ? new NumberValue(BigDecimalKt.toNumber((BigDecimal) value)) :
                      value instanceof Number ? new NumberValue((Number) value) :
                          new StringValue(value.toString());
    }
  }
}

/*
 * Exposes a BigDecimal as a Number: toNumber rejects null and returns its argument unchanged.
 */
package graphql;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class BigDecimalKt {
  public static final Number toNumber(BigDecimal $this$toNumber) {
    Intrinsics.checkNotNullParameter($this$toNumber, "$this$toNumber");
    return $this$toNumber;
  }
}

/*
 * Enum-like class with three named constants numbered 0, 1 and 2 in declaration order, convertible
 * to and from their int values.
 */
package com.galneno.speech;

public final class WordState {
  public final static WordState UNSPOKEN = new WordState("UNSPOKEN");
  public final static WordState SPOKEN = new WordState("SPOKEN");
  public final static WordState PARTIAL_SPOKEN = new WordState("PARTIAL_SPOKEN");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries indexing by value first, then falls back to a linear scan. For example, swigToEnum(1)
   * returns SPOKEN directly, and any value outside 0..2 throws IllegalArgumentException.
   */
  public static WordState swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + WordState.class + " with value " + swigValue);
  }

  private WordState(String swigName) {
    this.swigName = swigName;
    // The three constants are initialized before swigNext's declared initializer runs, so they
    // count up from the default 0. That initializer then resets the counter to 0 afterwards.
    this.swigValue = swigNext++;
  }

  private WordState(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private WordState(String swigName, WordState swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Built after the constants, in declaration order, so each entry's index equals its value.
   */
  private static WordState[] swigValues = { UNSPOKEN, SPOKEN, PARTIAL_SPOKEN };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

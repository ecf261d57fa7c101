/*
 * Maps native log-level integers to seven fixed Java constants and back. LEVEL_TRACE takes its
 * value from the native library, and each later constant takes the previous value plus one through
 * the shared counter swigNext. swigToEnum then finds a constant by value in swigValues.
 */
package com.galneno.speech;

public final class SRELogLevel {
  /**
   * Built first, so its constructor seeds swigNext; DEBUG through SILENT follow in declaration
   * order.
   */
  public final static SRELogLevel LEVEL_TRACE = new SRELogLevel("LEVEL_TRACE", sonicJNI.LEVEL_TRACE_get());
  public final static SRELogLevel LEVEL_DEBUG = new SRELogLevel("LEVEL_DEBUG");
  public final static SRELogLevel LEVEL_INFO = new SRELogLevel("LEVEL_INFO");
  public final static SRELogLevel LEVEL_WARN = new SRELogLevel("LEVEL_WARN");
  public final static SRELogLevel LEVEL_ERROR = new SRELogLevel("LEVEL_ERROR");
  public final static SRELogLevel LEVEL_FATAL = new SRELogLevel("LEVEL_FATAL");
  public final static SRELogLevel LEVEL_SILENT = new SRELogLevel("LEVEL_SILENT");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static SRELogLevel swigToEnum(int swigValue) {
    // The fast path works when values equal array positions, as when trace is 0 and DEBUG is 1;
    // with trace 5, DEBUG is 6, so the loop scans instead, and an unknown value throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + SRELogLevel.class + " with value " + swigValue);
  }

  private SRELogLevel(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private SRELogLevel(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private SRELogLevel(String swigName, SRELogLevel swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * This must follow the constants, since static fields initialize in textual order. swigNext is
   * reset to 0 only after every constant exists.
   */
  private static SRELogLevel[] swigValues = { LEVEL_TRACE, LEVEL_DEBUG, LEVEL_INFO, LEVEL_WARN, LEVEL_ERROR, LEVEL_FATAL, LEVEL_SILENT };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}

/*
 * Fixed build constants for the performance SDK: debug flag, version and SDK name.
 */
package app.perf;

public final class PerfBuildConfig {
    public static final Boolean debugEnabled = Boolean.FALSE;
    public static final String versionName = "20.0.5";
    public static final String sdkName = "FIREPERF";
}

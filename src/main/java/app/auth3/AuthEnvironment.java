/*
 * Enumerates the auth environments, each with a lowercase lookup value and a display label, and
 * maps a value string back to its constant.
 */
package app.auth3;

public enum AuthEnvironment {

    AUTH_ENVIRONMENT_DEV("dev", "DEV"),
    AUTH_ENVIRONMENT_PRODUCTION("production", "Production"),
    AUTH_ENVIRONMENT_QA1("qa1", "QA1"),
    AUTH_ENVIRONMENT_QA2("qa2", "QA2"),
    AUTH_ENVIRONMENT_QA3("qa3", "QA3"),
    AUTH_ENVIRONMENT_QA4("qa4", "QA4"),
    AUTH_ENVIRONMENT_QA5("qa5", "QA5"),
    AUTH_ENVIRONMENT_QA6("qa6", "QA6");

    public final String value;
    public final String label;

    AuthEnvironment(String value, String label) {
        this.value = value;
        this.label = label;
    }

    /**
     * Linear, case-sensitive scan: "qa3" yields AUTH_ENVIRONMENT_QA3, while "QA3", an unknown
     * string or null all yield null, so callers must check.
     */
    public static AuthEnvironment fromValue(String value) {
        AuthEnvironment[] environments = values();
        for (AuthEnvironment e : environments) {
            if (e.value.equals(value)) {
                return e;
            }
        }

        return null;
    }

}

/*
 * Reports the Kotlin runtime version string, or null when the Kotlin classes are absent at run
 * time and NoClassDefFoundError is raised.
 */
package app.versioninfo;

public final class RuntimeVersion {
    public static String getVersion() {
        try {
            return kotlin.KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }
}

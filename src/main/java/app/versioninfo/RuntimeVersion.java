package app.versioninfo;

public final class RuntimeVersion {
    public static String getVersion() {
        try {
            return kd.f_2.f.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }
}

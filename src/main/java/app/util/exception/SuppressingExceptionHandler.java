/*
 * Attaches one throwable to another as suppressed and chooses the route by the Android SDK level,
 * which is read once when the class loads.
 */
package app.util.exception;

import kotlin.jvm.internal.Intrinsics;


public class SuppressingExceptionHandler extends kotlin.internal.PlatformImplementations {

    private static final class SdkVersion {
        public static final SdkVersion INSTANCE = new SdkVersion();
        public static final Integer sdkInt;

        // Reads the Android SDK level reflectively; stays null outside Android or for a non-positive value.
        static {
            Integer num;
            try {
                Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                num = obj instanceof Integer ? (Integer) obj : null;
            } catch (Throwable e) {
                num = null;
            }
            sdkInt = num != null && num.intValue() > 0 ? num : null;
        }
    }

    /**
     * An unknown level counts as new enough, so outside Android this returns true for any
     * apiLevel.
     */
    private final boolean isApiAtLeast(int apiLevel) {
        Integer num = SdkVersion.sdkInt;
        if (num == null) {
            return true;
        }
        return num.intValue() >= apiLevel;
    }

    @Override
    public void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // At level 19 or above, or with an unknown level, Throwable.addSuppressed is called
        // directly; below that, for example at 18, the superclass implementation handles the call.
        if (isApiAtLeast(19)) {
            cause.addSuppressed(exception);
        } else {
            super.addSuppressed(cause, exception);
        }
    }
}

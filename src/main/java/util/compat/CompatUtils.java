/*
 * Helpers for building an interface proxy from an invocation handler, and for checking a flag that
 * has a ":dev" variant honoured only on eng or userdebug builds.
 */
package util.compat;

import android.annotation.SuppressLint;
import android.os.Build;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Collection;

@SuppressLint("BanTargetApiAnnotation")
public class CompatUtils {

  public static <T> T createProxy(Class<T> clazz, InvocationHandler handler) {
    // A null handler yields null instead of a proxy.
    if (handler == null) {
      return null;
    }
    // Proxy.newProxyInstance needs clazz to be an interface visible to this class's loader, and
    // throws IllegalArgumentException otherwise.
    return clazz.cast(Proxy.newProxyInstance(CompatUtils.class.getClassLoader(), new Class<?>[] { clazz }, handler));
  }
    public static boolean containsFlag(final Collection<String> flagsList, final String fFlag) {
        // For the flag "x", a list holding only "x:dev" matches on eng or userdebug builds and
        // fails on any other build type.
        return flagsList.contains(fFlag) || (isDebugBuild() && flagsList.contains(fFlag + ":dev"));
    }

    private static boolean isDebugBuild() {
        final String buildType = Build.TYPE;
        return "eng".equals(buildType) || "userdebug".equals(buildType);
    }
}

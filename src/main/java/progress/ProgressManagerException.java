/*
 * Checked exception for progress management failures. It also provides one shared "not
 * initialized" instance, reachable through a static getter and through the Companion.
 */
package progress;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressManagerException extends Exception {

  public static final Companion Companion = new Companion(null);
  /**
   * Built once during class initialization and reused, so its stack trace shows where the class
   * was loaded, not where the exception is later thrown.
   */
  private static final ProgressManagerException NOT_INITIALIZED = new ProgressManagerException(
      "Progress Manager not initialize. Call initialize()");

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final ProgressManagerException getNotInitialized() {
      // Delegates to the static getter, so both paths return the same instance.
      return ProgressManagerException.getNotInitialized();
    }
  }

  public ProgressManagerException(String message) {
    super(message);
    // The null check runs after super because Java requires the super call first; a null message
    // still fails construction.
    Intrinsics.checkNotNullParameter(message, "message");
  }

  public static final ProgressManagerException getNotInitialized() {
    return NOT_INITIALIZED;
  }
}

/*
 * Exception carrying a nonzero install error code, with a message built from that code.
 */
package app.install;

import t5.a_2;
import z5.q_2;

public class InstallException extends q_2 {
  private final int errorCode;

  public InstallException(int errorCode) {
    super(String.format("Install Error(%d): %s", errorCode, a_2.a(errorCode)));
    // This check runs after super has built the message, so code 0 is formatted before it is
    // rejected.
    if (errorCode == 0) {
      throw new IllegalArgumentException("errorCode should not be 0.");
    }
    this.errorCode = errorCode;
  }
}

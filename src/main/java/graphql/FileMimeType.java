/*
 * Value pair of a MIME type string and a file path. Both must be non-null, and both take part in
 * equality and hashing.
 */
package graphql;

import kotlin.jvm.internal.Intrinsics;

public final class FileMimeType {
  private final String mimetype;
  private final String filePath;

  public FileMimeType(String mimetype, String filePath) {
    Intrinsics.checkNotNullParameter(mimetype, "mimetype");
    // Both strings are checked for null at construction, so hashCode can call them without a null
    // guard.
    Intrinsics.checkNotNullParameter(filePath, "filePath");
    this.mimetype = mimetype;
    this.filePath = filePath;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof FileMimeType)) return false;
    if (!Intrinsics.areEqual(mimetype, ((FileMimeType) other).mimetype)) return false;
    return Intrinsics.areEqual(filePath, ((FileMimeType) other).filePath);
  }

  @Override
  public int hashCode() {
    int result = mimetype.hashCode();
    // For example, if mimetype hashes to 2 and filePath to 5, the result is 31 * 2 + 5 = 67.
    result = 31 * result + filePath.hashCode();
    return result;
  }
}

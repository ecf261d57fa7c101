/*
 * Holds one cached result as public final fields: expiry time, error, payload, source and attempt
 * counts. The source and payload are also served through the ProgressData getters.
 */
package app.cache;

public class CachedEntry implements ProgressData {
  public final long expiresAt;
  public final EntryError error;
  public final ExitPath payload;
  public final int attempts;
  public final int maxAttempts;
  public final EntrySource source;

  public CachedEntry(
      long expiresAt,
      EntryError error,
      ExitPath payload,
      EntrySource source,
      int attempts,
      int maxAttempts) {
    this.expiresAt = expiresAt;
    this.error = error;
    this.payload = payload;
    this.source = source;
    this.attempts = attempts;
    this.maxAttempts = maxAttempts;
  }

  @Override
  public EntrySource getSource() {
    return this.source;
  }

  @Override
  public ExitPath getPayload() {
    return this.payload;
  }

  public EntryError getError() {
    return this.error;
  }

  public long getExpiresAt() {
    return this.expiresAt;
  }

  /**
   * The comparison is strict. With expiresAt 1000, now 1000 is still live and now 1001 is expired.
   */
  public boolean isExpired(long now) {
    return this.expiresAt < now;
  }
}

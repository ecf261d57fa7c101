package app.telemetry;

import a2.a_2;
import a2.b_2;

public final class BrowserInfo {
  private String url;

  private String browser;

  private String os;

  private String clientVersion;

  private transient volatile int cachedHash;

  private transient volatile boolean hashCached;

  /**
   * All four strings are written unconditionally, in field order.
   */
  public a_2 serialize() {
    return new a_2() {
      @Override
      public void a(
          b_2 writer) {
        writer.f("url", BrowserInfo.this.url);
        writer.f("browser", BrowserInfo.this.browser);
        writer.f("os", BrowserInfo.this.os);
        writer.f("clientVersion", BrowserInfo.this.clientVersion);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BrowserInfo) {
      BrowserInfo that = (BrowserInfo) o;
      // All four fields are dereferenced, so each must be non-null.
      return (this.url.equals(that.url))
           && (this.browser.equals(that.browser))
           && (this.os.equals(that.os))
           && (this.clientVersion.equals(that.clientVersion));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCached) {
      int h = 1;
      h *= 1000003;
      h ^= this.url.hashCode();
      h *= 1000003;
      h ^= this.browser.hashCode();
      h *= 1000003;
      h ^= this.os.hashCode();
      h *= 1000003;
      h ^= this.clientVersion.hashCode();
      // Value before flag: both are volatile, so a thread that sees hashCached true also sees
      // cachedHash. The cache is never cleared.
      cachedHash = h;
      hashCached = true;
    }
    return cachedHash;
  }
}

/*
 * Holds four strings, written as a flat input object; FeedbackReport embeds it under webData by
 * calling serialize(). The public constructor checks nothing, yet equals and hashCode dereference
 * all four strings, so each must be non-null. The hash is computed once and cached.
 */
package app.telemetry;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

public final class BrowserInfo {
  private String url;

  private String browser;

  private String os;

  private String clientVersion;

  private transient volatile int cachedHash;

  private transient volatile boolean hashCached;

  /**
   * Public and unchecked, unlike ClientInfo, which hands out instances only after its builder's
   * null checks.
   */
  public BrowserInfo(String url, String browser, String os, String clientVersion) {
    this.url = url;
    this.browser = browser;
    this.os = os;
    this.clientVersion = clientVersion;
  }

  public InputFieldMarshaller serialize() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws java.io.IOException {
        // All four keys are always written, in constructor order; there are no Input holders here
        // to omit any of them.
        writer.writeString("url", BrowserInfo.this.url);
        writer.writeString("browser", BrowserInfo.this.browser);
        writer.writeString("os", BrowserInfo.this.os);
        writer.writeString("clientVersion", BrowserInfo.this.clientVersion);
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
      // Multiplies by 1000003 and XORs in each of the four strings in field order, wrapping on int
      // overflow; equals compares the same four.
      int h = 1;
      h *= 1000003;
      h ^= this.url.hashCode();
      h *= 1000003;
      h ^= this.browser.hashCode();
      h *= 1000003;
      h ^= this.os.hashCode();
      h *= 1000003;
      h ^= this.clientVersion.hashCode();
      cachedHash = h;
      hashCached = true;
    }
    return cachedHash;
  }
}

/*
 * Holds os and clientVersion as an input object that FeedbackReport embeds under its mobileData
 * key. Callers fill the Builder from builder(), and build() rejects either string being null
 * before the package-private constructor stores them. serialize() always writes both keys. equals
 * and hashCode compare both fields, and the hash is cached after its first computation.
 */
package app.telemetry;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

public final class ClientInfo {
  /**
   * Final and only set in the constructor, so the cached hash stays valid for the object's
   * lifetime.
   */
  private final String os;

  private final String clientVersion;

  private transient volatile int cachedHash;

  private transient volatile boolean hashCached;

  /**
   * Package-private, so outside code gets instances only through builder() and its checks.
   */
  ClientInfo(String os, String clientVersion) {
    this.os = os;
    this.clientVersion = clientVersion;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller serialize() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws java.io.IOException {
        writer.writeString("os", ClientInfo.this.os);
        writer.writeString("clientVersion", ClientInfo.this.clientVersion);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ClientInfo) {
      ClientInfo that = (ClientInfo) o;
      return (this.os.equals(that.os))
           && (this.clientVersion.equals(that.clientVersion));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!hashCached) {
      // With two fields, h = ((1 * 1000003) ^ os.hashCode()) * 1000003 ^ clientVersion.hashCode(),
      // computed once and then reused.
      int h = 1;
      h *= 1000003;
      h ^= this.os.hashCode();
      h *= 1000003;
      h ^= this.clientVersion.hashCode();
      cachedHash = h;
      hashCached = true;
    }
    return cachedHash;
  }

  public static final class Builder {
    private String os;

    private String clientVersion;

    Builder() {
    }

    /**
     * Both strings go through Utils.checkNotNull before construction; the constructor itself checks nothing.
     */
    public ClientInfo build() {
      Utils.checkNotNull(this.os, "os == null");
      Utils.checkNotNull(this.clientVersion, "clientVersion == null");
      return new ClientInfo(
          this.os, 
          this.clientVersion);
    }

    /**
     * Setters may be called in any order and repeated, and the last value wins. A null passed here
     * is stored and only rejected when build() runs.
     */
    public Builder clientVersion(String clientVersion) {
      this.clientVersion = clientVersion;
      return this;
    }

    public Builder os(String os) {
      this.os = os;
      return this;
    }
  }
}

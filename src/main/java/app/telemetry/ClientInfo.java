package app.telemetry;

import a2.a_2;
import a2.b_2;
import a2.j_2;

/**
 * Both fields are final and required, so equals and hashCode may dereference them and cache the
 * hash.
 */
public final class ClientInfo {
  private final String os;

  private final String clientVersion;

  private transient volatile int cachedHash;

  private transient volatile boolean hashCached;

  ClientInfo(String os, String clientVersion) {
    this.os = os;
    this.clientVersion = clientVersion;
  }

  public static Builder builder() {
    return new Builder();
  }

  public a_2 serialize() {
    return new a_2() {
      @Override
      public void a(
          b_2 writer) {
        writer.f("os", ClientInfo.this.os);
        writer.f("clientVersion", ClientInfo.this.clientVersion);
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
      int h = 1;
      h *= 1000003;
      h ^= this.os.hashCode();
      h *= 1000003;
      h ^= this.clientVersion.hashCode();
      // Write the value before the flag; both are volatile, so a thread that reads hashCached true
      // also reads this cachedHash.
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
     * Both strings go through j_2.a before construction; the constructor itself checks nothing.
     */
    public ClientInfo build() {
      j_2.a(this.os, "os == null");
      j_2.a(this.clientVersion, "clientVersion == null");
      return new ClientInfo(
          this.os, 
          this.clientVersion);
    }

    public Builder setClientVersion(String clientVersion) {
      this.clientVersion = clientVersion;
      return this;
    }

    public Builder setOs(String os) {
      this.os = os;
      return this;
    }
  }
}

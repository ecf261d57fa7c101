package account;

/**
 * The client data a learner feedback report carries (its mobileData): client version and OS.
 */
public final class Profile {
    public final String clientVersion;
    public final String os;

    public Profile(String clientVersion, String os) {
        this.clientVersion = clientVersion;
        this.os = os;
    }
}
